/*
 * Holds six float values and copies them to and from a ByteBuffer as 24 bytes, 4 per float, at the
 * buffer's current position and in its byte order. decode and encode walk the fields in the same
 * fixed order: axbias, aybias, azbias, then gxbias, gybias, gzbias. That order is the wire layout,
 * so reordering one method without the other would swap values between fields. No field is masked
 * or narrowed, so a round trip returns the same numbers. Setters return this, and equals and
 * hashCode cover all six fields.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 24 = 6 floats x 4 bytes; estimatedLength returns the same figure.
 */
@MavlinkMsg(msgId = SlugsMessageId.SENSOR_BIAS_MESSAGE_ID, payloadLength = 24, crc = 168)
public final class SensorBias implements PayloadCodec<SensorBias> {

    private float axbias;

    private float aybias;

    private float azbias;

    private float gxbias;

    private float gybias;

    private float gzbias;

    /**
     * Each getFloat advances the position by 4. With fewer than 24 bytes left, one of the reads
     * throws BufferUnderflowException, and the fields read before it are already overwritten.
     */
    @Override
    public SensorBias decode(ByteBuffer byteBuffer) throws Exception {
        axbias = byteBuffer.getFloat();
        aybias = byteBuffer.getFloat();
        azbias = byteBuffer.getFloat();
        gxbias = byteBuffer.getFloat();
        gybias = byteBuffer.getFloat();
        gzbias = byteBuffer.getFloat();
        return this;
    }

    /**
     * Writes from the current position. With fewer than 24 bytes of room, a putFloat throws
     * BufferOverflowException after the earlier floats are already written.
     */
    @Override
    public SensorBias encode(ByteBuffer byteBuffer) throws Exception {
        byteBuffer.putFloat(axbias);
        byteBuffer.putFloat(aybias);
        byteBuffer.putFloat(azbias);
        byteBuffer.putFloat(gxbias);
        byteBuffer.putFloat(gybias);
        byteBuffer.putFloat(gzbias);
        return this;
    }

    /**
     * Getter for property 'axbias'.
     */
    public float getAxbias() {
        return axbias;
    }

    /**
     * Setter for property 'axbias'.
     */
    public SensorBias setAxbias(float axbias) {
        this.axbias = axbias;
        return this;
    }

    /**
     * Getter for property 'aybias'.
     */
    public float getAybias() {
        return aybias;
    }

    /**
     * Setter for property 'aybias'.
     */
    public SensorBias setAybias(float aybias) {
        this.aybias = aybias;
        return this;
    }

    /**
     * Getter for property 'azbias'.
     */
    public float getAzbias() {
        return azbias;
    }

    /**
     * Setter for property 'azbias'.
     */
    public SensorBias setAzbias(float azbias) {
        this.azbias = azbias;
        return this;
    }

    /**
     * Getter for property 'gxbias'.
     */
    public float getGxbias() {
        return gxbias;
    }

    /**
     * Setter for property 'gxbias'.
     */
    public SensorBias setGxbias(float gxbias) {
        this.gxbias = gxbias;
        return this;
    }

    /**
     * Getter for property 'gybias'.
     */
    public float getGybias() {
        return gybias;
    }

    /**
     * Setter for property 'gybias'.
     */
    public SensorBias setGybias(float gybias) {
        this.gybias = gybias;
        return this;
    }

    /**
     * Getter for property 'gzbias'.
     */
    public float getGzbias() {
        return gzbias;
    }

    /**
     * Setter for property 'gzbias'.
     */
    public SensorBias setGzbias(float gzbias) {
        this.gzbias = gzbias;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorBias)) {
            return false;
        }
        SensorBias other = (SensorBias) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, matching the boxed
        // Float values hashed in hashCode.
        return Float.compare(this.axbias, other.axbias) == 0 &&
                Float.compare(this.aybias, other.aybias) == 0 &&
                Float.compare(this.azbias, other.azbias) == 0 &&
                Float.compare(this.gxbias, other.gxbias) == 0 &&
                Float.compare(this.gybias, other.gybias) == 0 &&
                Float.compare(this.gzbias, other.gzbias) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(axbias, aybias, azbias, gxbias, gybias, gzbias);
    }

    @Override
    public String toString() {
        return "{\"SensorBias\":" +
                "{\"axbias\":" + axbias +
                "\"aybias\":" + aybias +
                "\"azbias\":" + azbias +
                "\"gxbias\":" + gxbias +
                "\"gybias\":" + gybias +
                "\"gzbias\":" + gzbias +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        return 24;
    }

}
