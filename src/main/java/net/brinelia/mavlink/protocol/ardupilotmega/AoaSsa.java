/*
 * Holds one angle-of-attack and side-slip payload and moves it to and from a ByteBuffer. decode
 * reads an 8-byte long and then two 4-byte floats into the fields and returns this. encode writes
 * the same three values in the same order, 16 bytes in all. Because both methods rely on the same
 * field order, changing one without the other breaks round trips. Byte order is whatever the
 * buffer is set to.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import lombok.Data;
import lombok.experimental.Accessors;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Angle of Attack and Side Slip Angle.
 */
@Data
@Accessors(chain = true)
@MavlinkMsg(msgId = 11020, crc = 205, payloadLength = 16)
public final class AoaSsa implements PayloadCodec<AoaSsa> {

    /**
     * Timestamp in microseconds
     */
    private long timeUsec;

    /**
     * Angle of Attack
     */
    private float aoa;

    /**
     * Side Slip Angle
     */
    private float ssa;

    @Override
    public AoaSsa decode(ByteBuffer byteBuffer) throws Exception {
        this.timeUsec = byteBuffer.getLong();
        this.aoa = byteBuffer.getFloat();
        this.ssa = byteBuffer.getFloat();
        return this;
    }

    @Override
    public AoaSsa encode(ByteBuffer byteBuffer) throws Exception {
        byteBuffer.putLong(this.timeUsec);
        byteBuffer.putFloat(this.aoa);
        byteBuffer.putFloat(this.ssa);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AoaSsa)) {
            return false;
        }
        AoaSsa other = (AoaSsa) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // how the boxed floats behave in hashCode, so equal objects keep equal hashes.
        return this.timeUsec == other.timeUsec
                && Float.compare(this.aoa, other.aoa) == 0
                && Float.compare(this.ssa, other.ssa) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timeUsec, this.aoa, this.ssa);
    }

    @Override
    public String toString() {
        return "{\"AoaSsa\":{\"timeUsec\":" + this.timeUsec
                + ",\"aoa\":" + this.aoa
                + ",\"ssa\":" + this.ssa + "}}";
    }

    @Override
    public final int estimatedLength() {
        // 8 bytes for the long plus 4 for each float gives 16, the same as payloadLength in the
        // annotation.
        return 16;
    }

}
