package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.user.info.UserInfoType;

/**
 * Represents a pair of user information.
 *
 */
public final class UserInfo implements Codec<UserInfo> {

    /**
     * Estimated length of binary form of this message body.
     */
    public static final int ESTIMATED_LENGTH = (24 + 2) + (5 + 11) + (2 + 48) + (2 + 20) + (2 + 2) * 3;

    /**
     * User nickname.
     */
    private Utf8String nickname;

    /**
     * Mobile phone area code.
     * <p>Mobile phone area code: such as 86.</p>
     */
    private Integer areaCode;

    /**
     * Mobile phone number.
     */
    private AsciiString mobileNumber;

    /**
     * Email address.
     */
    private Utf8String emailAddress;

    /**
     * User CID.
     */
    private AsciiString userCid;

    /**
     * The number of terminals bound to the current user.
     */
    private Integer numberOfTrml;

    /**
     * Number of teams currently created by the user.
     */
    private Integer numberOfCreationTeam;

    /**
     * Number of teams to which the user currently belongs.
     */
    private Integer numberOfJoinTeam;


    /**
     * Unset Integer fields print as the literal null.
     */
    @Override
    public String getString() {
        return "\"nickname\":\"" + getNickname() + '\"' +
                ",\"areaCode\":" + this.areaCode +
                ",\"mobileNumber\":\"" + getMobileNumber() + '\"' +
                ",\"emailAddress\":\"" + getEmailAddress() + '\"' +
                ",\"userCid\":\"" + getUserCid() + '\"' +
                ",\"numberOfTrml\":" + this.numberOfTrml +
                ",\"numberOfCreationTeam\":" + this.numberOfCreationTeam +
                ",\"numberOfJoinTeam\":" + this.numberOfJoinTeam;
    }

    /**
     * Tag-length-value records until the buffer is empty: one tag byte, one size byte, then a
     * slice of size bytes. Each case reads only from its slice, so a short field cannot run into
     * the next record, and unknown tags are passed over. A size past the end makes readSlice
     * throw. Repeated tags overwrite; absent tags leave fields as they were.
     */
    @Override
    public UserInfo decode(final ByteBuf buf) throws Exception {
        while (buf.isReadable()) {
            final int id = buf.readUnsignedByte();
            final int size = buf.readUnsignedByte();
            final ByteBuf subBuf = buf.readSlice(size);
            switch (id) {
                case UserInfoType.USER_INFO_TYPE_NICKNAME: {
                    this.nickname = DecoderUtil.decodeUtf8(subBuf, size, "nickname");
                    this.nickname.getString();
                    break;
                }
                case UserInfoType.USER_INFO_TYPE_MOBILE: {
                    // Tag 0x02 carries two values from one slice: the 16-bit area code, then the
                    // mobile number.
                    this.areaCode = subBuf.readUnsignedShort();
                    this.mobileNumber = DecoderUtil.decodeUint8AsciiNoSkip(subBuf, 11, "mobileNumber");
                    break;
                }
                case UserInfoType.USER_INFO_TYPE_EMAIL: {
                    this.emailAddress = DecoderUtil.decodeUtf8(subBuf, size, "emailAddress");
                    break;
                }
                case UserInfoType.USER_INFO_TYPE_USER_CID: {
                    this.userCid = DecoderUtil.decodeCid(subBuf, "userCid");
                    break;
                }
                case UserInfoType.USER_INFO_TYPE_TRML_COUNT: {
                    this.numberOfTrml = subBuf.readUnsignedShort();
                    break;
                }
                case UserInfoType.USER_INFO_TYPE_CREATION_TEAM_COUNT: {
                    this.numberOfCreationTeam = subBuf.readUnsignedShort();
                    break;
                }
                case UserInfoType.USER_INFO_TYPE_JOIN_TEAM_COUNT: {
                    this.numberOfJoinTeam = subBuf.readUnsignedShort();
                    break;
                }
                default:
                    break;
            }
        }
        return this;
    }

    /**
     * Each field becomes a tagged record only when set; empty strings and null counts are left
     * out, so they decode as unset.
     */
    @Override
    public UserInfo encode(final ByteBuf buf) throws Exception {
        // 用户昵称
        Optional.ofNullable(this.getNickname()).filter(value -> !value.isEmpty()).ifPresent(value -> {
            // 用户昵称标识符
            buf.writeByte(UserInfoType.USER_INFO_TYPE_NICKNAME);
            // Only the tag is written above; decode expects a size byte next, so this call must
            // supply it. Nicknames are limited to 24 bytes, email addresses below to 48.
            EncoderUtil.encodeUint8Utf8NoPadding(buf, value, 24, "nickname");
        });

        // 手机号
        // 注意：留出空间填充长度
        Optional.ofNullable(this.getMobileNumber())
                .filter(value -> !value.isEmpty() && Objects.nonNull(this.areaCode) && this.areaCode != 0)
                .ifPresent(value -> {
                    // 手机号标识符
                    buf.writeByte(UserInfoType.USER_INFO_TYPE_MOBILE);
                    // 留出空间填充长度
                    final int indexOfLength = buf.writerIndex();
                    // The value is known only after the number is encoded; setByte overwrites it
                    // later without moving writerIndex.
                    buf.writeByte(0x00);

                    // Reached only with a non-empty number and a non-null, non-zero area code;
                    // decode reads both from this one record, so neither is sent alone.
                    buf.writeShort(this.areaCode);
                    // The patched size counts every byte after the size byte: 2 for the area code
                    // plus whatever this call writes. If it writes 12 bytes, the size is 14.
                    EncoderUtil.encodeUint8AsciiNoPadding(buf, value, 11, "mobileNumber");

                    // 填充长度
                    final int finalIndex = buf.writerIndex();
                    // 填充长度：总长度减标识符长度的值
                    buf.setByte(indexOfLength, finalIndex - indexOfLength - 1);
                });

        // 邮箱
        Optional.ofNullable(this.getEmailAddress()).filter(value -> !value.isEmpty()).ifPresent(value -> {
            // 邮箱标识符
            buf.writeByte(UserInfoType.USER_INFO_TYPE_EMAIL);
            EncoderUtil.encodeUint8Utf8NoPadding(buf, value, 48, "emailAddress");
        });

        // 用户CID
        Optional.ofNullable(this.getUserCid()).filter(value -> !value.isEmpty()).ifPresent(value -> {
            // The declared size is fixed at 20, so encodeCid must write exactly 20 bytes; any
            // other count shifts every later record when decoding.
            buf
                    // CID标识符
                    .writeByte(UserInfoType.USER_INFO_TYPE_USER_CID)
                    // CID占的字节数
                    .writeByte(20);
            // CID
            EncoderUtil.encodeCid(buf, value, "userCid");
        });

        // 用户绑定的终端数目
        Optional.ofNullable(this.numberOfTrml).ifPresent(value -> buf.writeByte(UserInfoType.USER_INFO_TYPE_TRML_COUNT).writeByte(2).writeShort(value));

        // 用户当前创建的团队数目
        Optional.ofNullable(this.numberOfCreationTeam).ifPresent(value -> buf.writeByte(UserInfoType.USER_INFO_TYPE_CREATION_TEAM_COUNT).writeByte(2).writeShort(value));
        // 用户当前加入的团队数目
        Optional.ofNullable(this.numberOfJoinTeam).ifPresent(value -> buf.writeByte(UserInfoType.USER_INFO_TYPE_JOIN_TEAM_COUNT).writeByte(2).writeShort(value));
        return this;
    }

    /**
     * Gets the user nickname.
     *
     * @return The user nickname.
     */
    public Utf8String getNickname() {
        return Utf8String.safe(this.nickname);
    }

    /**
     * Gets the user nickname in string.
     *
     * @return The user nickname.
     */
    public String getNicknameString() {
        return getNickname().getString();
    }

    /**
     * Sets the user nickname.
     *
     * @param nickname The user nickname.
     */
    public UserInfo setNickname(final Utf8String nickname) {
        this.nickname = nickname;
        return this;
    }

    /**
     * Sets the string view of user nickname.
     *
     * @param nickname String view of user nickname.
     */
    public UserInfo setNickname(final CharSequence nickname) {
        return setNickname(Utf8String.copyFrom(nickname));
    }

    /**
     * Obtains mobile phone area code.
     *
     * @return Mobile phone area code.
     */
    public Integer getAreaCode() {
        return areaCode;
    }

    /**
     * Sets mobile phone area code.
     *
     * @param areaCode Mobile phone area code.
     */
    public UserInfo setAreaCode(final int areaCode) {
        // Masks to 0..65535: 70000 becomes 4464, -1 becomes 65535.
        this.areaCode = areaCode & 0xffff;
        return this;
    }

    /**
     * Sets mobile phone area code.
     *
     * @param areaCode Mobile phone area code.
     */
    public UserInfo setAreaCode(final Number areaCode) {
        // null marks the area code unset, which also keeps the mobile number record out of encode
        // even when a number is set.
        if (Objects.isNull(areaCode)) {
            this.areaCode = null;
        } else {
            setAreaCode(areaCode.intValue());
        }
        return this;
    }

    /**
     * Obtains mobile phone number.
     *
     * @return Mobile phone number.
     */
    public AsciiString getMobileNumber() {
        return AsciiString.safe(this.mobileNumber);
    }

    /**
     * Gets the user mobile phone number in string.
     *
     * @return the user mobile phone number.
     */
    public String getMobileNumberString() {
        return getMobileNumber().getString();
    }

    /**
     * Sets mobile phone number
     *
     * @param mobileNumber Mobile phone number
     */
    public UserInfo setMobileNumber(final AsciiString mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    /**
     * Sets the view of mobile phone number
     *
     * @param mobileNumber View of mobile phone number
     */
    public UserInfo setMobileNumber(final CharSequence mobileNumber) {
        return setMobileNumber(AsciiString.copyFrom(mobileNumber));
    }

    /**
     * Gets the email address.
     *
     * @return The email address.
     */
    public Utf8String getEmailAddress() {
        return Utf8String.safe(this.emailAddress);
    }

    /**
     * Gets the email address in string.
     *
     * @return The email address.
     */
    public String getEmailAddressString() {
        return getEmailAddress().getString();
    }

    /**
     * Sets the email address.
     *
     * @param emailAddress The email address.
     */
    public UserInfo setEmailAddress(final Utf8String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    /**
     * Sets the string view of email address.
     *
     * @param emailAddress String view of email address.
     */
    public UserInfo setEmailAddress(final CharSequence emailAddress) {
        return setEmailAddress(Utf8String.copyFrom(emailAddress));
    }

    /**
     * Gets the CID of user.
     *
     * @return The user CID.
     */
    public AsciiString getUserCid() {
        return AsciiString.safe(this.userCid);
    }

    /**
     * Gets the user CID in string.
     *
     * @return The user CID.
     */
    public String getUserCidString() {
        return getUserCid().getString();
    }

    /**
     * Sets the user CID.
     *
     * @param userCid The user CID.
     */
    public UserInfo setUserCid(final AsciiString userCid) {
        this.userCid = userCid;
        return this;
    }

    /**
     * Sets the user CID.
     *
     * @param userCid The user CID.
     */
    public UserInfo setUserCid(final CharSequence userCid) {
        return setUserCid(AsciiString.copyFrom(userCid));
    }

    /**
     * The number of terminals bound to the current user.
     *
     * @return The number of terminals bound to the current user.
     */
    public Integer getNumberOfTrml() {
        return numberOfTrml;
    }

    /**
     * Sets The number of terminals bound to the current user.
     *
     * @param numberOfTrml The number of terminals bound to the current user.
     */
    public UserInfo setNumberOfTrml(final int numberOfTrml) {
        // Stored unmasked; encode keeps only the low 16 bits, so 65536 goes out as 0 and decodes
        // as 0.
        this.numberOfTrml = numberOfTrml;
        return this;
    }

    /**
     * Sets The number of terminals bound to the current user.
     *
     * @param numberOfTrml The number of terminals bound to the current user.
     */
    public UserInfo setNumberOfTrml(final Number numberOfTrml) {
        // null clears the count so encode omits its record; otherwise intValue drops any fraction.
        if (Objects.isNull(numberOfTrml)) {
            this.numberOfTrml = null;
        } else {
            setNumberOfTrml(numberOfTrml.intValue());
        }
        return this;
    }

    /**
     * Gets the number of teams currently created by the user.
     *
     * @return The number of teams currently created by the user.
     */
    public Integer getNumberOfCreationTeam() {
        return numberOfCreationTeam;
    }

    /**
     * Sets the number of teams currently created by the user.
     *
     * @param numberOfCreationTeam The number of teams currently created by the user.
     */
    public UserInfo setNumberOfCreationTeam(final int numberOfCreationTeam) {
        // Same 16-bit limit on encode as the terminal count.
        this.numberOfCreationTeam = numberOfCreationTeam;
        return this;
    }

    /**
     * Sets the number of teams currently created by the user.
     *
     * @param numberOfCreatedTeam The number of teams currently created by the user.
     */
    public UserInfo setNumberOfCreationTeam(final Number numberOfCreatedTeam) {
        if (Objects.isNull(numberOfCreatedTeam)) {
            this.numberOfCreationTeam = null;
        } else {
            setNumberOfCreationTeam(numberOfCreatedTeam.intValue());
        }
        return this;
    }

    /**
     * Gets the number of teams to which the user currently belongs.
     *
     * @return The number of teams to which the user currently belongs.
     */
    public Integer getNumberOfJoinTeam() {
        return numberOfJoinTeam;
    }

    /**
     * Sets the number of teams to which the user currently belongs.
     *
     * @param numberOfJoinTeam The number of teams to which the user currently belongs.
     */
    public UserInfo setNumberOfJoinTeam(final int numberOfJoinTeam) {
        // Same 16-bit limit on encode as the terminal count.
        this.numberOfJoinTeam = numberOfJoinTeam;
        return this;
    }

    /**
     * Sets the number of teams to which the user currently belongs.
     *
     * @param numberOfJoinedTeam The number of teams to which the user currently belongs.
     */
    public UserInfo setNumberOfJoinTeam(final Number numberOfJoinedTeam) {
        if (Objects.isNull(numberOfJoinedTeam)) {
            this.numberOfJoinTeam = null;
        } else {
            setNumberOfJoinTeam(numberOfJoinedTeam.intValue());
        }
        return this;
    }

    /**
     * Compares raw fields, so an unset field is not equal to the value its getter returns in its
     * place.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (Objects.isNull(obj) || getClass() != obj.getClass()) {
            return false;
        }
        final UserInfo that = (UserInfo) obj;
        return Objects.equals(this.nickname, that.nickname) &&
                Objects.equals(this.areaCode, that.areaCode) &&
                Objects.equals(this.mobileNumber, that.mobileNumber) &&
                Objects.equals(this.emailAddress, that.emailAddress) &&
                Objects.equals(this.userCid, that.userCid) &&
                Objects.equals(this.numberOfTrml, that.numberOfTrml) &&
                Objects.equals(this.numberOfCreationTeam, that.numberOfCreationTeam) &&
                Objects.equals(this.numberOfJoinTeam, that.numberOfJoinTeam);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                this.nickname, this.areaCode, this.mobileNumber, this.emailAddress, this.userCid,
                this.numberOfTrml, this.numberOfCreationTeam, this.numberOfJoinTeam
        );
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{" + getString() + "}}";
    }

    /**
     * Always 126: 26 nickname + 16 mobile + 50 email + 22 CID + 3 × 4 for the counts.
     */
    @Override
    public int estimatedLength() {
        return ESTIMATED_LENGTH;
    }
}
