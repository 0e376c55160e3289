package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;

/**
 * Represents a pair of user and bind information.
 *
 */
public final class UserBindInfo implements Codec<UserBindInfo> {

    /**
     * Estimated length of binary form of this message body.
     */
    public static final int ESTIMATED_LENGTH = 5 + 28 + 30;

    /**
     * Area code.
     */
    private int areaCode;

    /**
     * Mobile number.
     */
    private AsciiString mobileNumber;

    /**
     * Email address.
     */
    private Utf8String emailAddress;

    @Override
    public String getString() {
        return "\"areaCode\":" + areaCode +
                ",\"mobileNumberBytes\":" + getMobileNumber().length() +
                ",\"mobileNumber\":\"" + getMobileNumber() + "\"" +
                ",\"emailAddressBytes\":" + getEmailAddress().length() +
                ",\"emailAddress\":\"" + getEmailAddress() + "\"";
    }

    /**
     * Fixed layout with no tags: unsigned 16-bit area code, mobile number of up to 11 ASCII bytes,
     * then email of up to 48 UTF-8 bytes. encode must write the same fields in the same order.
     */
    @Override
    public UserBindInfo decode(final ByteBuf buf) {
        this.areaCode = buf.readUnsignedShort();
        this.mobileNumber = DecoderUtil.decodeUint8AsciiSkip(buf, 11, "mobileNumber");
        this.emailAddress = DecoderUtil.decodeUint8Utf8Skip(buf, 48, "emailAddress");
        return this;
    }

    @Override
    public UserBindInfo encode(final ByteBuf buf) {
        buf.writeShort(this.areaCode);
        // Goes through the getters, not the fields, so an unset string reaches the encoder as the
        // getter's result rather than null.
        EncoderUtil.encodeUint8AsciiPadding(buf, this.getMobileNumber(), 11, "mobileNumber");
        EncoderUtil.encodeUint8Utf8Padding(buf, this.getEmailAddress(), 48, "emailAddress");
        return this;
    }

    /**
     * Obtains mobile phone area code.
     *
     * @return Mobile phone area code.
     */
    public int getAreaCode() {
        return areaCode;
    }

    /**
     * Sets mobile phone area code.
     *
     * @param areaCode Mobile phone area code.
     */
    public UserBindInfo setAreaCode(final int areaCode) {
        // Masks to 0..65535, the range readUnsignedShort returns, so the value survives an
        // encode/decode round trip and equals still holds: 65537 becomes 1, -1 becomes 65535.
        this.areaCode = areaCode & 0xffff;
        return this;
    }

    /**
     * Sets mobile phone area code.
     *
     * @param areaCode Mobile phone area code.
     */
    public UserBindInfo setAreaCode(final Number areaCode) {
        // null maps to 0. shortValue truncates first and the mask then makes it unsigned: 70000
        // becomes 4464, -1 becomes 65535.
        return setAreaCode(Objects.isNull(areaCode) ? 0 : areaCode.shortValue());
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
     * Obtains mobile phone number in string.
     *
     * @return Mobile phone number.
     */
    public String getMobileNumberString() {
        return getMobileNumber().getString();
    }

    /**
     * Sets mobile phone number
     *
     * @param mobileNumber Mobile phone number
     */
    public UserBindInfo setMobileNumber(final AsciiString mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    /**
     * Sets the view of mobile phone number
     *
     * @param mobileNumber View of mobile phone number
     */
    public UserBindInfo setMobileNumber(final CharSequence mobileNumber) {
        return setMobileNumber(AsciiString.copyFrom(mobileNumber));
    }

    /**
     * Obtains email address.
     *
     * @return Email address.
     */
    public Utf8String getEmailAddress() {
        return Utf8String.safe(this.emailAddress);
    }

    /**
     * Obtains email address in string.
     *
     * @return Email address.
     */
    public String getEmailAddressString() {
        return getEmailAddress().getString();
    }

    /**
     * Sets email address.
     *
     * @param emailAddress Email address.
     */
    public UserBindInfo setEmailAddress(final Utf8String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    /**
     * Sets the view of email address.
     *
     * @param emailAddress View of email address.
     */
    public UserBindInfo setEmailAddress(final CharSequence emailAddress) {
        return setEmailAddress(Utf8String.copyFrom(emailAddress));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBindInfo)) {
            return false;
        }
        final UserBindInfo that = (UserBindInfo) obj;
        return this.areaCode == that.areaCode &&
                Objects.equals(this.mobileNumber, that.mobileNumber) &&
                Objects.equals(this.emailAddress, that.emailAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.areaCode, this.mobileNumber, this.emailAddress);
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{" + getString() + "}}";
    }

    /**
     * Always 5 + 28 + 30 = 63, independent of the strings set.
     */
    @Override
    public int estimatedLength() {
        return ESTIMATED_LENGTH;
    }
}
