/*
 * Converts a 4-byte payload to and from fields: an unsigned 16-bit value followed by two unsigned
 * bytes. decode and encode walk the fields in the same order, advance the buffer by 4 bytes, and
 * return this for chaining with the setters.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 170, payloadLength = 4, crc = 75)
public final class CpuLoad implements PayloadCodec<CpuLoad> {
    private int batvolt;
    private int sensload;
    private int ctrlload;

    @Override
    public CpuLoad decode(ByteBuffer buffer) throws Exception {
        // The 0xFFFF mask undoes sign extension from getShort: a raw 0xFFFF would read as -1 and
        // is stored as 65535.
        this.batvolt = 0xFFFF & buffer.getShort();
        this.sensload = 0xFF & buffer.get();
        this.ctrlload = 0xFF & buffer.get();
        return this;
    }

    @Override
    public CpuLoad encode(ByteBuffer buffer) throws Exception {
        // Only the low 16 bits are written, so values from 0 to 65535 round-trip, while 65536
        // would go out as 0.
        buffer.putShort((short)this.batvolt);
        buffer.put((byte)this.sensload);
        buffer.put((byte)this.ctrlload);
        return this;
    }

    public int getBatvolt() {
        return batvolt;
    }

    public CpuLoad setBatvolt(int batvolt) {
        this.batvolt = batvolt;
        return this;
    }

    public int getSensload() {
        return sensload;
    }

    public CpuLoad setSensload(int sensload) {
        this.sensload = sensload;
        return this;
    }

    public int getCtrlload() {
        return ctrlload;
    }

    public CpuLoad setCtrlload(int ctrlload) {
        this.ctrlload = ctrlload;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CpuLoad)) return false;

        CpuLoad other = (CpuLoad)object;
        return (batvolt == other.batvolt)
            && (sensload == other.sensload)
            && (ctrlload == other.ctrlload);
    }

    @Override
    public int hashCode() {
        return Objects.hash(batvolt, sensload, ctrlload);
    }

    @Override
    public String toString() {
        return "{"
            + "\"CpuLoad\":{"
                + "\"batvolt\":" + batvolt
                + "\"sensload\":" + sensload
                + "\"ctrlload\":" + ctrlload
            + "}"
        + "}";
    }

    @Override
    public final int estimatedLength() {
        // Kept equal to the payloadLength in the annotation: 2 bytes for the short plus one each
        // for the two loads.
        return 4;
    }
}
