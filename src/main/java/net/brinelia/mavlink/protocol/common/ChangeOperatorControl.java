/*
 * Holds a CHANGE_OPERATOR_CONTROL payload made of three single-byte values followed by a
 * 25-character passkey field. decode reads them from the buffer in that order and encode writes
 * them back, giving 1 + 1 + 1 + 25 = 28 bytes. The passkey getter and the CharSequence setter
 * substitute CharArray.EMPTY for null, while the CharArray setter stores whatever it is given.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * [CHANGE_OPERATOR_CONTROL]
 */
@MavlinkMsg(crc = 217, msgId = 5, payloadLength = 28)
public final class ChangeOperatorControl implements PayloadCodec<ChangeOperatorControl> {

    /**
     * targetSystem, controlRequest and version each lie in 0 to 255 after decode.
     */
    private int targetSystem;
    private int controlRequest;
    private int version;
    private CharArray passkey;

    @Override
    public ChangeOperatorControl decode(ByteBuffer buffer) throws Exception {
        targetSystem = (buffer.get() & 0xff);
        controlRequest = (buffer.get() & 0xff);
        version = (buffer.get() & 0xff);
        // The passkey comes last, and its fixed width of 25 is passed to the decoder, matching the
        // width encode uses.
        passkey = DecoderUtils.decodeCharArray(buffer, 25);
        return this;
    }

    @Override
    public ChangeOperatorControl encode(ByteBuffer buffer) throws Exception {
        // The byte casts keep only the low 8 bits, so a targetSystem of 256 goes out as 0.
        buffer.put((byte) targetSystem);
        buffer.put((byte) controlRequest);
        buffer.put((byte) version);
        EncoderUtils.encodeArray(buffer, passkey, 25);
        return this;
    }

    /**
     * 目标系统ID
     */
    public int getTargetSystem() {
        return targetSystem;
    }

    /**
     * 目标系统ID
     */
    public ChangeOperatorControl setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * 控制请求
     */
    public int getControlRequest() {
        return controlRequest;
    }

    /**
     * 控制请求
     */
    public ChangeOperatorControl setControlRequest(int controlRequest) {
        this.controlRequest = controlRequest;
        return this;
    }

    /**
     * 密码格式版本
     */
    public int getVersion() {
        return version;
    }

    /**
     * 密码格式版本
     */
    public ChangeOperatorControl setVersion(int version) {
        this.version = version;
        return this;
    }

    /**
     * 操作员的密码
     */
    public CharArray getPasskey() {
        // The EMPTY placeholder is stored, so calling this getter turns a null passkey into a
        // non-null one for equals and hashCode.
        if (Objects.isNull(passkey)) {
            passkey = CharArray.EMPTY;
        }
        return passkey;
    }

    /**
     * 操作员的密码
     */
    public ChangeOperatorControl setPasskey(CharArray passkey) {
        this.passkey = passkey;
        return this;
    }

    /**
     * 操作员的密码
     */
    public ChangeOperatorControl setPasskey(CharSequence passkey) {
        // null becomes CharArray.EMPTY; any other sequence is wrapped in a new CharArray and
        // passed to the CharArray overload.
        if (Objects.isNull(passkey)) {
            this.passkey = CharArray.EMPTY;
            return this;
        }
        return setPasskey(new CharArray(passkey));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangeOperatorControl)) {
            return false;
        }

        ChangeOperatorControl that = (ChangeOperatorControl) o;
        return !(targetSystem != that.targetSystem ||
                controlRequest != that.controlRequest ||
                version != that.version ||
                !Objects.equals(passkey, that.passkey));
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetSystem, controlRequest, version, passkey);
    }

    /**
     * The passkey is placed between quotes in the output through its own toString, so its text
     * appears in any logged form of this object.
     */
    @Override
    public String toString() {
        return "{\"ChangeOperatorControl\":{"
                + "\"targetSystem\":" + targetSystem
                + "\"controlRequest\":" + controlRequest
                + "\"version\":" + version
                + "\"passkey\":\"" + passkey
                + "\"}}";
    }

    /**
     * 28 matches the annotation's payloadLength and the 3 + 25 bytes handled by decode and encode.
     */
    @Override
    public final int estimatedLength() {
        return 28;
    }

}
