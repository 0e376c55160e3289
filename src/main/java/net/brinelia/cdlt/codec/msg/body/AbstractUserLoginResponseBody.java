/*
 * Encodes a login reply as the timestamp body followed by a one-byte result code and a fixed
 * 20-byte ASCII user id field, 21 bytes past the parent. The encoder writes the id only when
 * UserLoginResultType reports the result as a success and 20 zero bytes otherwise. Decode always
 * reads all 20 bytes, so the layout length never depends on the result.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.user.login.UserLoginResultEnum;
import net.brinelia.cdlt.codec.type.user.login.UserLoginResultType;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractUserLoginResponseBody<B extends AbstractUserLoginResponseBody<B>>
    extends AbstractTimestampBody<B> {

    private int loginResult;

    private AsciiString userCid;

    @Override
    public int estimatedLength() {
        // One result byte plus the 20-byte id field.
        return super.estimatedLength() + 1 + 20;
    }

    @Override
    public String getString() {
        final StringBuilder builder = new StringBuilder(super.getString());
        builder.append(',').append("\"loginResult\":0x").append(HexDump.hexDumpByte(loginResult));
        builder.append(',').append("\"userCid\":").append('"').append(getUserCidString()).append('"');
        return builder.toString();
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        loginResult = buf.readUnsignedByte();
        // Read whatever the result, keeping decode aligned with the encoder's zero fill.
        userCid = DecoderUtil.decodeAscii(buf, 20, "userCid");
        return self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // writeByte keeps only the low 8 bits of loginResult.
        buf.writeByte(loginResult);
        // On failure the stored userCid is not written, so re-encoding a reply drops its id unless
        // the result is a success.
        if (UserLoginResultType.isLoginSuccess(loginResult)) {
            EncoderUtil.encodeAscii(buf, userCid, 20, "userCid");
        }
        else {
            buf.writeZero(20);
        }
        return self();
    }

    public final int getLoginResult() {
        return loginResult;
    }

    public final UserLoginResultEnum getLoginResultEnum() {
        return UserLoginResultEnum.valueOf(loginResult);
    }

    public final B setLoginResult(final int loginResult) {
        this.loginResult = loginResult;
        return self();
    }

    public final B setLoginResult(final UserLoginResultEnum loginResult) {
        // A null enum stores 0.
        return setLoginResult(Objects.isNull(loginResult) ? 0 : loginResult.intValue());
    }

    public final B setLoginResult(final Number loginResult) {
        return setLoginResult(Objects.isNull(loginResult) ? 0 : loginResult.intValue());
    }

    public AsciiString getUserCid() {
        return AsciiString.safe(userCid);
    }

    public String getUserCidString() {
        return getUserCid().getString();
    }

    public B setUserCid(final AsciiString userCid) {
        this.userCid = userCid;
        return self();
    }

    public B setUserCid(final CharSequence userCid) {
        return setUserCid(AsciiString.copyFrom(userCid));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, unlike the instanceof checks in the sibling bodies, so
        // two different subclasses never compare equal even with equal fields.
        if (Objects.isNull(obj) || getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final AbstractUserLoginResponseBody<?> that = (AbstractUserLoginResponseBody<?>) obj;
        return loginResult == that.loginResult && Objects.equals(userCid, that.userCid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), loginResult, userCid);
    }

}
