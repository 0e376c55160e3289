/*
 * Response body that adds a single boolean, the captcha validation result, after the fields
 * handled by AbstractTimestampBody. The parent codec runs first in both directions, so the flag
 * byte trails the parent's bytes and estimatedLength grows by one. equals and hashCode both
 * combine the parent's state with the flag.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import io.netty.buffer.ByteBuf;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;

@Msg(mid = As101Mid.AS101_0X809A, login = LoginStatueEnum.LOGIN_STATUS_ANY)
public final class As101Body0x809a extends AbstractTimestampBody<As101Body0x809a> implements ResponseBody<As101Body0x809a> {
    private boolean captchaValidationResult;

    @Override
    public int estimatedLength() {
        return super.estimatedLength() + 1;
    }

    @Override
    public String getString() {
        return super.getString() + ",\"captchaValidationResult\":" + this.captchaValidationResult;
    }

    @Override
    public As101Body0x809a decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Netty's readBoolean treats any non-zero byte as true, so a wire byte 0x02 decodes as
        // true and re-encodes as 1.
        this.captchaValidationResult = buf.readBoolean();
        return this;
    }

    @Override
    public As101Body0x809a encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // Written as one byte, 1 for true and 0 for false.
        buf.writeBoolean(this.captchaValidationResult);
        return this;
    }

    public boolean getCaptchaValidationResult() {
        return this.captchaValidationResult;
    }

    public As101Body0x809a setCaptchaValidationResult(final boolean captchaValidationResult) {
        this.captchaValidationResult = captchaValidationResult;
        return this;
    }

    public As101Body0x809a setCaptchaValidationResult(final Boolean captchaValidationResult) {
        // Null and Boolean.FALSE both store false. Only Boolean.TRUE stores true.
        return this.setCaptchaValidationResult(Boolean.TRUE.equals(captchaValidationResult));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null. The parent's fields must match before the flag is
        // compared.
        if (!(o instanceof As101Body0x809a) || !super.equals(o)) {
            return false;
        }
        return this.captchaValidationResult == ((As101Body0x809a) o).captchaValidationResult;
    }

    @Override
    public int hashCode() {
        // Multiplies the parent hash by 31 and adds the flag's hash, so equal objects keep equal
        // hashes.
        return 31 * super.hashCode() + Boolean.hashCode(this.captchaValidationResult);
    }

}
