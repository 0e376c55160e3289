/*
 * Holds one sensorpod status sample of eight fields and converts it to and from a 16-byte
 * ByteBuffer payload. decode fills this same object from the buffer, and encode writes the fields
 * back in the identical order. The two methods, the annotation's payload length and
 * estimatedLength must therefore agree. decode, encode and every setter return this, so calls can
 * be chained.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Monitoring of sensorpod status
 */
@MavlinkMsg(crc = 54, msgId = 211, payloadLength = 16)
public final class SensorpodStatus implements PayloadCodec<SensorpodStatus> {

    /**
     * Timestamp
     */
    private long timestamp;
    /**
     * Carried as an unsigned 16-bit value on the wire and held in an int, so the full range
     * 0..65535 fits without turning negative.
     */
    private int freeSpace;
    /**
     * This field and the five below are each one unsigned byte on the wire, so each holds 0..255
     * after decoding.
     */
    private int visensorRate1;
    private int visensorRate2;
    private int visensorRate3;
    private int visensorRate4;
    private int recordingNodesCount;
    private int cpuTemp;

    /**
     * Consumes 8 + 2 + 6 = 16 bytes from the buffer's current position in the buffer's byte order.
     * If fewer remain, BufferUnderflowException leaves the fields read before it already
     * overwritten.
     */
    @Override
    public SensorpodStatus decode(ByteBuffer buffer) throws Exception {
        this.timestamp = buffer.getLong();
        // Masking with 0xffff turns a wire short of 0xFFFF into 65535 instead of -1.
        this.freeSpace = buffer.getShort() & 0xffff;
        this.visensorRate1 = buffer.get() & 0xff;
        this.visensorRate2 = buffer.get() & 0xff;
        this.visensorRate3 = buffer.get() & 0xff;
        this.visensorRate4 = buffer.get() & 0xff;
        this.recordingNodesCount = buffer.get() & 0xff;
        this.cpuTemp = buffer.get() & 0xff;
        return this;
    }

    /**
     * Writes the 16 bytes in the order decode reads them. A buffer with fewer than 16 bytes
     * remaining raises BufferOverflowException partway through.
     */
    @Override
    public SensorpodStatus encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(this.timestamp);
        // The short cast keeps only the low 16 bits, so 70000 is written as 4464. The byte casts
        // below likewise reduce each value modulo 256, so 256 is written as 0.
        buffer.putShort((short) this.freeSpace);
        buffer.put((byte) this.visensorRate1);
        buffer.put((byte) this.visensorRate2);
        buffer.put((byte) this.visensorRate3);
        buffer.put((byte) this.visensorRate4);
        buffer.put((byte) this.recordingNodesCount);
        buffer.put((byte) this.cpuTemp);
        return this;
    }

    /**
     * Timestamp
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Timestamp
     */
    public SensorpodStatus setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }


    public int getFreeSpace() {
        return this.freeSpace;
    }

    /**
     * Any int is stored without a range check; values above 65535 are truncated only when encode
     * runs.
     */
    public SensorpodStatus setFreeSpace(int freeSpace) {
        this.freeSpace = freeSpace;
        return this;
    }


    public int getVisensorRate1() {
        return this.visensorRate1;
    }

    public SensorpodStatus setVisensorRate1(int visensorRate1) {
        this.visensorRate1 = visensorRate1;
        return this;
    }


    public int getVisensorRate2() {
        return this.visensorRate2;
    }

    public SensorpodStatus setVisensorRate2(int visensorRate2) {
        this.visensorRate2 = visensorRate2;
        return this;
    }


    public int getVisensorRate3() {
        return this.visensorRate3;
    }

    public SensorpodStatus setVisensorRate3(int visensorRate3) {
        this.visensorRate3 = visensorRate3;
        return this;
    }


    public int getVisensorRate4() {
        return this.visensorRate4;
    }

    public SensorpodStatus setVisensorRate4(int visensorRate4) {
        this.visensorRate4 = visensorRate4;
        return this;
    }


    public int getRecordingNodesCount() {
        return this.recordingNodesCount;
    }

    public SensorpodStatus setRecordingNodesCount(int recordingNodesCount) {
        this.recordingNodesCount = recordingNodesCount;
        return this;
    }


    public int getCpuTemp() {
        return this.cpuTemp;
    }

    public SensorpodStatus setCpuTemp(int cpuTemp) {
        this.cpuTemp = cpuTemp;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SensorpodStatus)) {
            return false;
        }
        SensorpodStatus other = (SensorpodStatus) o;
        // Every field is an int or a long, so plain == comparison is exact here and agrees with
        // the hashing in hashCode.
        return this.timestamp == other.timestamp && this.freeSpace == other.freeSpace
                && this.visensorRate1 == other.visensorRate1 && this.visensorRate2 == other.visensorRate2
                && this.visensorRate3 == other.visensorRate3 && this.visensorRate4 == other.visensorRate4
                && this.recordingNodesCount == other.recordingNodesCount && this.cpuTemp == other.cpuTemp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timestamp, this.freeSpace, this.visensorRate1,
                this.visensorRate2, this.visensorRate3, this.visensorRate4,
                this.recordingNodesCount, this.cpuTemp);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{\"SensorpodStatus\":{");
        builder.append("\"timestamp\":").append(this.timestamp);
        builder.append(",\"freeSpace\":").append(this.freeSpace);
        builder.append(",\"visensorRate1\":").append(this.visensorRate1);
        builder.append(",\"visensorRate2\":").append(this.visensorRate2);
        builder.append(",\"visensorRate3\":").append(this.visensorRate3);
        builder.append(",\"visensorRate4\":").append(this.visensorRate4);
        builder.append(",\"recordingNodesCount\":").append(this.recordingNodesCount);
        builder.append(",\"cpuTemp\":").append(this.cpuTemp);
        builder.append("}}");
        return builder.toString();
    }

    /**
     * Returns 16, the byte count decode reads and encode writes. It must stay equal to the
     * annotation's payload length.
     */
    @Override
    public final int estimatedLength() {
        return 16;
    }
}
