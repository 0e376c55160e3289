/*
 * Holds a voltage reading, a second reading and a one-byte type for that reading, and converts
 * them to and from a 5-byte payload. decode and encode use the same order (two unsigned 16-bit
 * values, then one unsigned byte) over the caller's ByteBuffer in its byte order. All three fields
 * are plain ints compared exactly in equals.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Voltage Sensor
 */
@MavlinkMsg(msgId = 191, crc = 17, payloadLength = 5)
public final class VoltSensor implements PayloadCodec<VoltSensor> {

    private int voltage;

    private int reading2;

    /** Kind of value carried in reading2 */
    private int r2type;

    @Override
    public VoltSensor decode(ByteBuffer buffer) throws Exception {
        // The 0xFFFF mask gives 0..65535, so wire bytes 0xFF 0xFF read as 65535 rather than -1.
        this.voltage = buffer.getShort() & 0xFFFF;
        this.reading2 = buffer.getShort() & 0xFFFF;
        this.r2type = buffer.get() & 0xFF;
        return this;
    }

    @Override
    public VoltSensor encode(ByteBuffer buffer) throws Exception {
        // The short cast keeps the low 16 bits, so 65536 is written as 0 and 65537 as 1.
        buffer.putShort((short) this.voltage);
        buffer.putShort((short) this.reading2);
        // r2type keeps only its low 8 bits on the wire.
        buffer.put((byte) this.r2type);
        return this;
    }

    public int getVoltage() {
        return this.voltage;
    }

    public VoltSensor setVoltage(int voltage) {
        this.voltage = voltage;
        return this;
    }

    public int getReading2() {
        return this.reading2;
    }

    public VoltSensor setReading2(int reading2) {
        this.reading2 = reading2;
        return this;
    }

    public int getR2type() {
        return this.r2type;
    }

    public VoltSensor setR2type(int r2type) {
        this.r2type = r2type;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof VoltSensor)) {
            return false;
        }

        VoltSensor message = ((VoltSensor) object);
        return this.voltage == message.voltage
            && this.reading2 == message.reading2
            && this.r2type == message.r2type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            this.voltage,
            this.reading2,
            this.r2type
        );
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"VoltSensor\":{");

        builder.append("\"voltage\":");
        builder.append(this.voltage);

        builder.append("\"reading2\":");
        builder.append(this.reading2);

        builder.append("\"r2type\":");
        builder.append(this.r2type);

        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        return 5;
    }
}
