/*
 * Holds the size and value limits of protocol fields, with simple predicates that test inputs
 * against them. The constants give fixed wire widths, signed and unsigned maxima, and per-field
 * length or list-size bounds. Each isInvalid method returns true when a reference argument is null
 * or a value falls outside its bounds, so callers reject on true. String checks trim before
 * measuring, while AsciiString and Utf8String checks use the length those types report, with no
 * trimming. The class holds only static members and cannot be instantiated.
 */
package net.brinelia.cdlt.codec.msg;

import java.util.Objects;

import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

public final class FieldRange {

    private FieldRange() {
        throw new AssertionError();
    }

    /**
     * Fixed byte widths of integer wire fields. The 24-bit forms take three bytes and the 64-bit
     * forms take eight.
     */
    public static final int FIELD_RANGE_BOOL_BYTES = 1;

    public static final int FIELD_RANGE_INT8_BYTES = 1;

    public static final int FIELD_RANGE_INT16_BYTES = 2;

    public static final int FIELD_RANGE_INT24_BYTES = 3;

    public static final int FIELD_RANGE_INT32_BYTES = 4;

    public static final int FIELD_RANGE_INT64_BYTES = 8;

    public static final int FIELD_RANGE_UINT8_BYTES = 1;

    public static final int FIELD_RANGE_UINT16_BYTES = 2;

    public static final int FIELD_RANGE_UINT24_BYTES = 3;

    public static final int FIELD_RANGE_UINT32_BYTES = 4;

    public static final int FIELD_RANGE_UINT64_BYTES = 8;

    public static final int FIELD_RANGE_TOKEN_BYTES = 20;

    public static final int FIELD_RANGE_MD5_BYTES = 16;

    /**
     * Held as a long because 2^32-1 = 4294967295 exceeds the int range.
     */
    public static final long FIELD_RANGE_MAX_UINT32 = 0xffffffffL;

    public static final long FIELD_RANGE_MAX_UINT64 = 0xffffffffffffffffL;

    /**
     * Signed maxima are 2^(8n-1)-1 for an n-byte field. For example, two bytes give 0x7fff = 32767
     * and three bytes give 2^23-1 = 8388607.
     */
    public static final byte FIELD_RANGE_MAX_INT8 = 0x7f;

    public static final short FIELD_RANGE_MAX_INT16 = 0x7fff;

    public static final int FIELD_RANGE_MAX_INT24 = 8388607;

    public static final int FIELD_RANGE_MAX_INT32 = 2147483647;

    public static final long FIELD_RANGE_MAX_INT64 = 9223372036854775807L;

    /**
     * Unsigned maxima are 2^(8n)-1. The value 255 is stored as a short because it does not fit a
     * signed byte; 65535 and 16777215 follow for two and three bytes.
     */
    public static final short FIELD_RANGE_MAX_UINT8 = 255;

    public static final int FIELD_RANGE_MAX_UINT16 = 65535;

    public static final int FIELD_RANGE_MAX_UINT24 = 16777215;

    /**
     * Fixed lengths of identifiers and addresses. The IP address maximum equals the IPv6 width, so
     * both the 4-byte and 16-byte forms fit.
     */
    public static final int FIELD_RANGE_CID_BYTES = 20;

    public static final int FIELD_RANGE_IP_V4_BYTES = 4;

    public static final int FIELD_RANGE_IP_V6_BYTES = 16;

    public static final int FIELD_RANGE_MAX_IP_ADDRESS_BYTES = 16;

    /**
     * Password bounds of 8 to 16, checked by isInvalidPassword.
     */
    public static final int FIELD_RANGE_MAX_PASSWORD_BYTES = 16;

    public static final int FIELD_RANGE_MIN_PASSWORD_BYTES = 8;

    /**
     * Email length bounds of 6 to 48, applied to the trimmed text by isInvalidEmailAddress.
     */
    public static final int FIELD_RANGE_MAX_EMAIL_ADDRESS_BYTES = 48;

    public static final int FIELD_RANGE_MIN_EMAIL_ADDRESS_BYTES = 6;

    /**
     * Nickname bounds of 1 to 24, checked by isInvalidNickname.
     */
    public static final int FIELD_RANGE_MAX_NICKNAME_BYTES = 24;

    public static final int FIELD_RANGE_MIN_NICKNAME_BYTES = 1;

    public static final int FIELD_RANGE_MAX_CONTACT_BYTES = 48;

    public static final int FIELD_RANGE_MIN_CONTACT_BYTES = 0;

    /**
     * Header URL bounds of 10 to 255, applied after trimming by isInvalidHeader.
     */
    public static final int FIELD_RANGE_MAX_HEADER_URL_BYTES = 255;

    public static final int FIELD_RANGE_MIN_HEADER_URL_BYTES = 10;

    /**
     * Upper limits on raw payload sizes in bytes.
     */
    public static final int FIELD_RANGE_MAX_VIDEO_DATA_BYTES = 1400;

    public static final int FIELD_RANGE_MAX_MAVLINK_DATA_BYTES = 280;

    public static final int FIELD_RANGE_MAX_ERROR_MESSAGE_BYTES = 256;

    public static final int FIELD_RANGE_MIN_ERROR_MESSAGE_BYTES = 0;

    /**
     * List-size and count bounds. A minimum of zero permits empty lists.
     */
    public static final int FIELD_RANGE_MAX_TRML_COUNT = 10;

    public static final int FIELD_RANGE_MIN_TRML_COUNT = 0;

    public static final int FIELD_RANGE_MAX_MESSAGE_LIST_SIZE = 10;

    public static final int FIELD_RANGE_MIN_MESSAGE_LIST_SIZE = 0;

    public static final int FIELD_RANGE_MAX_VIDEO_QUALITY_LIST_SIZE = 4;

    public static final int FIELD_RANGE_MIN_VIDEO_QUALITY_LIST_SIZE = 0;

    public static final int FIELD_RANGE_MAX_MOBILE_NUMBER_BYTES = 11;

    /**
     * Only the maxima of these app fields are checked, by isInvalidAppBrand and isInvalidAppModel.
     */
    public static final int FIELD_RANGE_MAX_APP_BRAND_BYTES = 24;

    public static final int FIELD_RANGE_MIN_APP_BRAND_BYTES = 0;

    public static final int FIELD_RANGE_MAX_APP_MODEL_BYTES = 32;

    public static final int FIELD_RANGE_MIN_APP_MODEL_BYTES = 0;

    /**
     * Supported-group and key-share lists hold at most one entry each.
     */
    public static final int FIELD_RANGE_MAX_SUPPORTED_GROUPS_LIST_SIZE = 1;

    public static final int FIELD_RANGE_MIN_SUPPORTED_GROUPS_LIST_SIZE = 0;

    public static final int FIELD_RANGE_KEY_SHARE_SECP256R1_BYTES = 32;

    public static final int FIELD_RANGE_MAX_KEY_SHARE_LIST_SIZE = 1;

    public static final int FIELD_RANGE_MIN_KEY_SHARE_LIST_SIZE = 0;

    public static final int FIELD_RANGE_MAX_RECORDING_QUALITY_LIST_SIZE = 4;

    public static final int FIELD_RANGE_MIN_RECORDING_QUALITY_LIST_SIZE = 0;

    public static final int FIELD_RANGE_MAX_CAMERA_CHANNEL_LIST_SIZE = 4;

    public static final int FIELD_RANGE_MIN_CAMERA_CHANNEL_LIST_SIZE = 0;

    public static final int FIELD_RANGE_MAX_USER_AGENT_BYTES = 255;

    public static final int FIELD_RANGE_MIN_USER_AGENT_BYTES = 0;

    public static final int FIELD_RANGE_MAX_VERSION_BYTES = 32;

    public static final int FIELD_RANGE_MAX_TRML_MODEL_BYTES = 24;

    public static final int FIELD_RANGE_MIN_TRML_MODEL_BYTES = 0;

    public static final int FIELD_RANGE_MAX_TRML_BRAND_BYTES = 24;

    public static final int FIELD_RANGE_MIN_TRML_BRAND_BYTES = 0;

    public static final int FIELD_RANGE_MAX_VERSION_NAME_BYTES = 32;

    public static final int FIELD_RANGE_MIN_VERSION_NAME_BYTES = 0;

    public static final int FIELD_RANGE_MAX_FILE_DATA_BYTES = 1024;

    public static final int FIELD_RANGE_MAX_FILE_PATH_BYTES = 1024;

    /**
     * Area codes run from 1 to 1999; the minimum is written as hex 0X1.
     */
    public static final int FIELD_RANGE_MAX_AREA_CODE = 1999;

    public static final int FIELD_RANGE_MIN_AREA_CODE = 0X1;

    public static final int FIELD_RANGE_MAX_CREATED_SUB_COUNT = 3;

    public static final int FIELD_RANGE_MIN_CREATED_SUB_COUNT = 0;

    /**
     * The inclusive bounds 100000 to 999999 admit exactly the six-digit values.
     */
    public static final int FIELD_RANGE_MAX_CAPTCHA = 999999;

    public static final int FIELD_RANGE_MIN_CAPTCHA = 100000;

    /**
     * The maximum equals Integer.MAX_VALUE.
     */
    public static final int FIELD_RANGE_MAX_SQL_LIMIT_OFFSET = 2147483647;

    public static final int FIELD_RANGE_MIN_SQL_LIMIT_OFFSET = 0;

    public static final int FIELD_RANGE_MAX_TOTAL_SUB_COUNT = 3;

    public static final int FIELD_RANGE_MIN_TOTAL_SUB_COUNT = 0;

    /**
     * Sub login name bounds of 1 to 16. isInvalidSubLoginName checks only the maximum.
     */
    public static final int FIELD_RANGE_MAX_SUB_LOGIN_NAME_BYTES = 16;

    public static final int FIELD_RANGE_MIN_SUB_LOGIN_NAME_BYTES = 1;

    public static final int FIELD_RANGE_MAX_TRML_UPDATE_CONTENT_BYTES = 1024;

    public static final int FIELD_RANGE_MIN_TRML_UPDATE_CONTENT_BYTES = 0;

    public static final int FIELD_RANGE_AUTHORIZATION_CODE_BYTES = 20;

    public static final int FIELD_RANGE_MAX_CIPHER_SUITE_LIST_SIZE = 3;

    public static final int FIELD_RANGE_MIN_CIPHER_SUITE_LIST_SIZE = 0;

    public static final int FIELD_RANGE_MAX_TRML_FEEDBACK_CONTENT_BYTES = 255;

    public static final int FIELD_RANGE_MIN_TRML_FEEDBACK_CONTENT_BYTES = 0;

    public static final int FIELD_RANGE_MAX_TEAM_MEMBER_LIST_SIZE = 10;

    public static final int FIELD_RANGE_MIN_TEAM_MEMBER_LIST_SIZE = 0;

    public static final int FIELD_RANGE_MAX_PERSON_TRML_LIST_SIZE = 10;

    public static final int FIELD_RANGE_MIN_PERSON_TRML_LIST_SIZE = 0;

    public static final int FIELD_RANGE_MAX_TEAM_INVITATION_LIST_SIZE = 10;

    public static final int FIELD_RANGE_MIN_TEAM_INVITATION_LIST_SIZE = 0;

    public static final int FIELD_RANGE_MAX_TEAM_TRML_LIST_SIZE = 10;

    public static final int FIELD_RANGE_MIN_TEAM_TRML_LIST_SIZE = 0;

    public static final int FIELD_RANGE_MAX_TEAM_NAME_LENGTH = 24;

    public static final int FIELD_RANGE_MIN_TEAM_NAME_BYTES = 2;

    public static final int FIELD_RANGE_MAX_USER_FEEDBACK_TITLE_BYTES = 64;

    public static final int FIELD_RANGE_MIN_USER_FEEDBACK_TITLE_BYTES = 0;

    public static final int FIELD_RANGE_MAX_USER_FEEDBACK_CONTENT_BYTES = 720;

    public static final int FIELD_RANGE_MIN_USER_FEEDBACK_CONTENT_BYTES = 10;

    public static final int FIELD_RANGE_MAX_USER_FEEDBACK_CONTACT_BYTES = 64;

    public static final int FIELD_RANGE_MIN_USER_FEEDBACK_CONTACT_BYTES = 0;

    /**
     * Remark bounds of 1 to 24, checked by isInvalidTrmlRemark.
     */
    public static final int FIELD_RANGE_MAX_TRML_REMARK_BYTES = 24;

    public static final int FIELD_RANGE_MIN_TRML_REMARK_BYTES = 1;

    /**
     * Only a maximum applies. A trimmed length above 24 is invalid, so an empty or all-space brand
     * passes.
     */
    public static boolean isInvalidAppBrand(String appBrand) {
        if (Objects.isNull(appBrand)) {
            return true;
        }
        return appBrand.trim().length() > FIELD_RANGE_MAX_APP_BRAND_BYTES;
    }

    /**
     * Same rule as the brand check, with a cap of 32.
     */
    public static boolean isInvalidAppModel(String appModel) {
        if (Objects.isNull(appModel)) {
            return true;
        }
        return appModel.trim().length() > FIELD_RANGE_MAX_APP_MODEL_BYTES;
    }

    public static boolean isInvalidEmailAddress(String emailAddress) {
        if (Objects.isNull(emailAddress)) {
            return true;
        }
        final int len = emailAddress.trim().length();
        return len < FIELD_RANGE_MIN_EMAIL_ADDRESS_BYTES || len > FIELD_RANGE_MAX_EMAIL_ADDRESS_BYTES;
    }

    /**
     * Length must be 8 to 16 as AsciiString reports it. Null and empty values are rejected.
     */
    public static boolean isInvalidPassword(AsciiString password) {
        return Objects.isNull(password) || password.isEmpty()
                || password.length() < FIELD_RANGE_MIN_PASSWORD_BYTES
                || password.length() > FIELD_RANGE_MAX_PASSWORD_BYTES;
    }

    /**
     * An empty nickname is rejected because the minimum is 1; one of 25 is rejected by the maximum
     * of 24.
     */
    public static boolean isInvalidNickname(Utf8String nickname) {
        if (Objects.isNull(nickname)) {
            return true;
        }
        final int len = nickname.length();
        return len < FIELD_RANGE_MIN_NICKNAME_BYTES || len > FIELD_RANGE_MAX_NICKNAME_BYTES;
    }

    public static boolean isInvalidHeader(String headerUrl) {
        if (Objects.isNull(headerUrl)) {
            return true;
        }
        final int len = headerUrl.trim().length();
        return len < FIELD_RANGE_MIN_HEADER_URL_BYTES || len > FIELD_RANGE_MAX_HEADER_URL_BYTES;
    }

    /**
     * Same pattern as the nickname check, with bounds of 1 to 24.
     */
    public static boolean isInvalidTrmlRemark(Utf8String trmlRemark) {
        if (Objects.isNull(trmlRemark)) {
            return true;
        }
        final int len = trmlRemark.length();
        return len < FIELD_RANGE_MIN_TRML_REMARK_BYTES || len > FIELD_RANGE_MAX_TRML_REMARK_BYTES;
    }

    /**
     * A trimmed brand longer than 24 is invalid; shorter ones, empty included, pass.
     */
    public static boolean isInvalidTrmlBrand(String trmlBrand) {
        if (Objects.isNull(trmlBrand)) {
            return true;
        }
        return trmlBrand.trim().length() > FIELD_RANGE_MAX_TRML_BRAND_BYTES;
    }

    public static boolean isInvalidTrmlModel(String trmlModel) {
        if (Objects.isNull(trmlModel)) {
            return true;
        }
        return trmlModel.trim().length() > FIELD_RANGE_MAX_TRML_MODEL_BYTES;
    }

    /**
     * Rejects null and lengths above 16. No lower bound is applied here.
     */
    public static boolean isInvalidSubLoginName(AsciiString subLoginName) {
        if (Objects.isNull(subLoginName)) {
            return true;
        }
        return subLoginName.length() > FIELD_RANGE_MAX_SUB_LOGIN_NAME_BYTES;
    }

    /**
     * For example, 0 and 2000 give true, and 1 and 1999 give false.
     */
    public static boolean isInvalidAreaCode(short areaCode) {
        return areaCode < FIELD_RANGE_MIN_AREA_CODE || areaCode > FIELD_RANGE_MAX_AREA_CODE;
    }

    /**
     * The byte must be 0 to 3, so negative bytes are rejected as well.
     */
    public static boolean isInvalidCreatedSubCount(byte createdSubCount) {
        return createdSubCount < FIELD_RANGE_MIN_CREATED_SUB_COUNT
                || createdSubCount > FIELD_RANGE_MAX_CREATED_SUB_COUNT;
    }

    /**
     * For example, 99999 and 1000000 give true, and 123456 gives false.
     */
    public static boolean isInvalidVerificationCode(int verificationCode) {
        return verificationCode < FIELD_RANGE_MIN_CAPTCHA || verificationCode > FIELD_RANGE_MAX_CAPTCHA;
    }


    /**
     * Uses the same 0 to 3 range as the created-sub check.
     */
    public static boolean isInvalidTotalSubCount(byte total) {
        return total < FIELD_RANGE_MIN_TOTAL_SUB_COUNT || total > FIELD_RANGE_MAX_TOTAL_SUB_COUNT;
    }


    /**
     * Only negatives are rejected. For example, -1 gives true and 0 gives false.
     */
    public static boolean isInvalidSqlLimitOffset(long sqlLimitOffset) {
        return sqlLimitOffset < FIELD_RANGE_MIN_SQL_LIMIT_OFFSET;
    }

    /**
     * Only negative counts are rejected.
     */
    public static boolean isInvalidTrmlCount(int trmlCount) {
        return trmlCount < FIELD_RANGE_MIN_TRML_COUNT;
    }
}
