/*
 * Response body that appends one unsigned byte, the captcha application result, after whatever
 * AbstractTimestampBody reads and writes. Both decode and encode call the parent first, so this
 * byte always follows the parent's bytes in the buffer, and estimatedLength adds exactly one to
 * the parent's figure. The result is kept as a raw int. getCaptchaApplicationResultEnum maps it
 * through CaptchaResultEnum.valueOf on each call. The enum and Number setters turn null into 0
 * before storing.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.captcha.CaptchaResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(mid = As101Mid.AS101_0X8099, login = LoginStatueEnum.LOGIN_STATUS_ANY)
public final class As101Body0x8099 extends AbstractTimestampBody<As101Body0x8099> implements ResponseBody<As101Body0x8099> {
    /**
     * Raw result code. Decoding always yields 0 to 255, but the int setter stores any value
     * unchanged.
     */
    private int captchaApplicationResult;

    @Override
    public int estimatedLength() {
        return super.estimatedLength() + 1;
    }

    @Override
    public String getString() {
        // Appends to the parent's fragment. The code is unquoted and follows a literal 0x prefix,
        // with its digits formatted by HexDump.hexDumpByte.
        return super.getString() + ",\"captchaApplicationResult\":0x" + HexDump.hexDumpByte(captchaApplicationResult);
    }

    @Override
    public As101Body0x8099 decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // readUnsignedByte keeps the value non-negative, so a wire byte 0xFF decodes as 255 rather
        // than -1.
        this.captchaApplicationResult = buf.readUnsignedByte();
        return this;
    }

    @Override
    public As101Body0x8099 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // writeByte keeps only the low eight bits, so a value of 256 set through the int setter is
        // written as 0 and decodes back as 0.
        buf.writeByte(this.captchaApplicationResult);
        return this;
    }

    public int getCaptchaApplicationResult() {
        return this.captchaApplicationResult;
    }

    public CaptchaResultEnum getCaptchaApplicationResultEnum() {
        // Converts the stored int each time it is called and leaves the field unchanged.
        return CaptchaResultEnum.valueOf(this.captchaApplicationResult);
    }

    public As101Body0x8099 setCaptchaApplicationResult(final int captchaApplicationResult) {
        this.captchaApplicationResult = captchaApplicationResult;
        return this;
    }

    public As101Body0x8099 setCaptchaApplicationResult(final CaptchaResultEnum captchaApplicationResult) {
        // A null enum stores 0 instead of throwing. Otherwise the enum's intValue is stored.
        return this.setCaptchaApplicationResult(Objects.isNull(captchaApplicationResult) ? 0 : captchaApplicationResult.intValue());
    }

    public As101Body0x8099 setCaptchaApplicationResult(final Number captchaApplicationResult) {
        // Any Number is narrowed by intValue, so a Double of 3.9 stores 3. Null stores 0.
        return this.setCaptchaApplicationResult(Objects.isNull(captchaApplicationResult) ? 0 : captchaApplicationResult.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, only instances of this exact
        // class pass.
        if (!(obj instanceof As101Body0x8099)) {
            return false;
        }
        // Parent state must match before the result code is compared.
        if (!super.equals(obj)) {
            return false;
        }

        final As101Body0x8099 other = (As101Body0x8099) obj;
        return this.captchaApplicationResult == other.captchaApplicationResult;
    }

    @Override
    public int hashCode() {
        // Mixes the parent hash with the code, so objects that are equal under equals get equal
        // hashes.
        return Objects.hash(super.hashCode(), this.captchaApplicationResult);
    }

}
