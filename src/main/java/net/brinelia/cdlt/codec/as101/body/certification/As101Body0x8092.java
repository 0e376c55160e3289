/*
 * Carries the as101 login result response for mid 0x8092. After the inherited timestamp it has one
 * unsigned result byte and three fixed 20-byte ASCII fields in the order exToken, auToken,
 * userCid. Encode writes the strings only when UserLoginResultType.isLoginSuccess accepts the
 * result; otherwise it writes 60 zero bytes, so the body has the same size either way. Decode
 * always reads all four parts. Getters wrap the stored strings through AsciiString.safe, and
 * equals and hashCode compare the raw stored fields.
 */
package net.brinelia.cdlt.codec.as101.body.certification;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTimestampBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.user.login.UserLoginResultEnum;
import net.brinelia.cdlt.codec.type.user.login.UserLoginResultType;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(login = LoginStatueEnum.LOGIN_STATUS_NOT_LOGGED, mid = As101Mid.AS101_0X8092)
public final class As101Body0x8092 extends AbstractTimestampBody<As101Body0x8092> implements ResponseBody<As101Body0x8092> {
    private AsciiString auToken;
    private AsciiString exToken;
    /**
     * This field is a single unsigned byte on the wire, so decode yields 0 to 255. The setter
     * accepts any int, but writeByte keeps only the low 8 bits, so 256 is sent as 0.
     */
    private int loginResult;
    private AsciiString userCid;

    @Override
    public int estimatedLength() {
        // The size is the inherited part plus 1 result byte plus three 20-byte strings, which is
        // super + 61.
        return (((super.estimatedLength() + 1) + 20) + 20) + 20;
    }

    @Override
    public String getString() {
        // The text shows the result as hex and the user cid; the two tokens are left out.
        return super.getString() + ",\"loginResult\":0x" + HexDump.hexDumpByte(this.loginResult) + ",\"userCid\":\"" + getUserCidString() + "\"";
    }

    @Override
    public As101Body0x8092 decode(ByteBuf buffer) throws Exception {
        super.decode(buffer);
        // Decode reads in the same order encode writes: result, exToken, auToken, userCid. Each
        // string takes exactly 20 bytes, whatever the result was.
        this.loginResult = buffer.readUnsignedByte();
        this.exToken = DecoderUtil.decodeAscii(buffer, 20, "exToken");
        this.auToken = DecoderUtil.decodeAscii(buffer, 20, "auToken");
        this.userCid = DecoderUtil.decodeAscii(buffer, 20, "userCid");
        return this;
    }

    @Override
    public As101Body0x8092 encode(ByteBuf buffer) throws Exception {
        super.encode(buffer);
        buffer.writeByte(this.loginResult);
        // When the result does not count as success, the three string fields are not written; zero
        // padding keeps the 61-byte tail the same size.
        if (UserLoginResultType.isLoginSuccess(this.loginResult)) {
            EncoderUtil.encodeAscii(buffer, this.exToken, 20, "exToken");
            EncoderUtil.encodeAscii(buffer, this.auToken, 20, "auToken");
            EncoderUtil.encodeAscii(buffer, this.userCid, 20, "userCid");
        } else {
            buffer.writeZero(20);
            buffer.writeZero(20);
            buffer.writeZero(20);
        }
        return this;
    }

    public final int getLoginResult() {
        return this.loginResult;
    }

    public final UserLoginResultEnum getLoginResultEnum() {
        return UserLoginResultEnum.valueOf(this.loginResult);
    }

    public final As101Body0x8092 setLoginResult(int loginResult) {
        this.loginResult = loginResult;
        return this;
    }

    public final As101Body0x8092 setLoginResult(UserLoginResultEnum loginResult) {
        // A null enum maps to result 0.
        return setLoginResult(Objects.isNull(loginResult) ? 0 : loginResult.intValue());
    }

    public final As101Body0x8092 setLoginResult(Number loginResult) {
        // Null becomes 0; otherwise the value is narrowed with intValue before the setter stores
        // it.
        return setLoginResult(Objects.isNull(loginResult) ? 0 : loginResult.intValue());
    }

    public AsciiString getExToken() {
        return AsciiString.safe(this.exToken);
    }

    public String getExTokenString() {
        return getExToken().getString();
    }

    public As101Body0x8092 setExToken(AsciiString exToken) {
        this.exToken = exToken;
        return this;
    }

    public As101Body0x8092 setExToken(CharSequence exToken) {
        return setExToken(AsciiString.copyFrom(exToken));
    }

    public AsciiString getAuToken() {
        return AsciiString.safe(this.auToken);
    }

    public String getAuTokenString() {
        return getAuToken().getString();
    }

    public As101Body0x8092 setAuToken(AsciiString auToken) {
        this.auToken = auToken;
        return this;
    }

    public As101Body0x8092 setAuToken(CharSequence auToken) {
        return setAuToken(AsciiString.copyFrom(auToken));
    }

    public AsciiString getUserCid() {
        return AsciiString.safe(this.userCid);
    }

    public String getUserCidString() {
        return getUserCid().getString();
    }

    public As101Body0x8092 setUserCid(AsciiString userCid) {
        this.userCid = userCid;
        return this;
    }

    public As101Body0x8092 setUserCid(CharSequence userCid) {
        return setUserCid(AsciiString.copyFrom(userCid));
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        // equals needs the exact same class and a match in the inherited state, then compares the
        // stored fields rather than the safe() views the getters return.
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            if (!super.equals(obj)) {
                return false;
            }
            As101Body0x8092 that = (As101Body0x8092) obj;
            if (this.loginResult == that.loginResult && Objects.equals(this.exToken, that.exToken) && Objects.equals(this.auToken, that.auToken) && Objects.equals(this.userCid, that.userCid)) {
                equal = true;
            }
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes the superclass hash with the same four fields that equals compares, which
        // keeps the two consistent.
        return Objects.hash(new Object[]{Integer.valueOf(super.hashCode()), Integer.valueOf(this.loginResult), this.exToken, this.auToken, this.userCid});
    }
}
