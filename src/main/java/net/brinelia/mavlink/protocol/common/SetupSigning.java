/*
 * Carries the payload of MAVLink message 256 and moves it to and from a ByteBuffer. decode fills
 * the fields from the buffer's current position, and encode writes them back in the same order;
 * both return this so calls can chain. The layout is an 8-byte timestamp, two 1-byte target ids
 * and a 32-entry key, which gives 8 + 1 + 1 + 32 = 42 bytes, the figure in the annotation and in
 * estimatedLength.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/***
 Setup a MAVLink2 signing key. If called with secret_key of all zero and zero initial_timestamp will disable signing
 */
@MavlinkMsg(crc = 71, msgId = 256, payloadLength = 42)
public final class SetupSigning implements PayloadCodec<SetupSigning> {

    /**
     *  initial timestamp
     */
    private long initialTimestamp;

    /**
     *  system id of the target
     */
    private int targetSystem;

    /**
     * component ID of the target
     */
    private int targetComponent;

    /**
     *  signing key, 32 bytes
     */
    private Uint8Array secretKey;

    @Override
    public SetupSigning decode(ByteBuffer buffer) throws Exception {
        // The timestamp is read as a signed long with no masking, so its top bit simply becomes
        // the sign.
        this.initialTimestamp = buffer.getLong();
        // Masking with 0xff turns the signed byte into 0–255 before storing it, so a wire byte
        // 0xFF becomes 255, not -1.
        this.targetSystem = (short) (buffer.get()&0xff);
        this.targetComponent = (short) (buffer.get()&0xff);
        // The key length 32 appears here and in encode; change both together or the 42-byte layout
        // shifts.
        this.secretKey = DecoderUtils.decodeUint8Array(buffer,32);
        return this;
    }

    @Override
    public SetupSigning encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(this.initialTimestamp);
        // Only the low 8 bits are written, so a target id of 300 goes out as 44.
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        EncoderUtils.encodeArray(buffer,this.secretKey,32);
        return this;
    }

    public long getInitialTimestamp() {
        return initialTimestamp;
    }

    public SetupSigning setInitialTimestamp(long initialTimestamp) {
        this.initialTimestamp = initialTimestamp;
        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    public SetupSigning setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public SetupSigning setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public Uint8Array getSecretKey() {
        // A missing key is replaced by a fresh 32-entry array of zeros and stored in the field, so
        // later equals, hashCode and encode calls see that array too.
        if(Objects.isNull(secretKey)){
            secretKey = new Uint8Array(new int[32]);
        }
        return secretKey;
    }

    public SetupSigning setSecretKey(Uint8Array secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    /**
     * A null array becomes a fresh 32-entry array of zeros; any other array is wrapped without a
     * length check here.
     */
    public SetupSigning setSecretKey(int[] key){
        if(Objects.isNull(key)){
            this.secretKey = new Uint8Array(new int[32]);
            return this;
        }
        return setSecretKey(new Uint8Array(key));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetupSigning)) return false;
        SetupSigning that = (SetupSigning) o;
        return initialTimestamp == that.initialTimestamp &&
                targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent &&
                Objects.equals(secretKey, that.secretKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initialTimestamp, targetSystem, targetComponent, secretKey);
    }

    @Override
    public String toString() {
        return "{\"SetupSigning\":" +
                "{\"initialTimestamp\":" + this.initialTimestamp +
                "\"targetSystem\":" + this.targetSystem +
                "\"targetComponent\":" + this.targetComponent +
                "\"secretKey\":" + this.secretKey +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        return 42;
    }
}
