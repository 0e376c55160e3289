/*
 * Holds the as101 captcha request for mid 0x009a, valid in any login state. It extends the
 * inherited captcha operator fields with one trailing 4-byte int captcha. Decode and encode each
 * run the superclass step first and then handle the int, so the captcha always follows the
 * inherited fields on the wire, and estimatedLength adds the same 4 bytes.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCaptchaOperatorBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;

@Msg(login = LoginStatueEnum.LOGIN_STATUS_ANY, mid = As101Mid.AS101_0X009A)
public final class As101Body0x009a extends AbstractCaptchaOperatorBody<As101Body0x009a> implements RequestBody<As101Body0x009a> {
    private int captcha;

    @Override
    public int estimatedLength() {
        // The 4 bytes are the captcha int that encode writes after the inherited fields.
        return super.estimatedLength() + 4;
    }

    @Override
    public As101Body0x009a decode(ByteBuf buffer) throws Exception {
        // The superclass must read first because the captcha sits after the inherited fields;
        // reversing the order would misread both.
        super.decode(buffer);
        this.captcha = buffer.readInt();
        return this;
    }

    @Override
    public As101Body0x009a encode(ByteBuf buffer) throws Exception {
        super.encode(buffer);
        buffer.writeInt(this.captcha);
        return this;
    }

    public int getCaptcha() {
        return this.captcha;
    }

    public As101Body0x009a setCaptcha(int captcha) {
        this.captcha = captcha;
        return this;
    }

    public As101Body0x009a setCaptcha(Number captcha) {
        // Null becomes 0. Wider values are narrowed by intValue: for example, a Long of 4294967297
        // (2^32 + 1) becomes 1.
        return setCaptcha(Objects.isNull(captcha) ? 0 : captcha.intValue());
    }
}
