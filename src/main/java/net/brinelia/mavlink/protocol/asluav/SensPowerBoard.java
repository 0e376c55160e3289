/*
 * Holds one power-board sample of twelve fields and converts it to and from a ByteBuffer payload.
 * decode reads the fields in a fixed order into this same object, and encode writes them back in
 * that same order. The field order in both methods must therefore stay identical and add up to the
 * 46-byte length declared in the annotation and returned by estimatedLength. decode, encode and
 * every setter return this, so calls can be chained and one instance can be refilled by decoding
 * each new buffer into it. equals, hashCode and toString each cover all twelve fields.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Sensor and DC power monitoring data (currents, voltages).
 */
@MavlinkMsg(crc = 222, msgId = 212, payloadLength = 46)
public final class SensPowerBoard implements PayloadCodec<SensPowerBoard> {

    /**
     * Timestamp
     */
    private long timestamp;
    /**
     * Power board system voltage
     */
    private float pwrBrdSystemVolt;
    /**
     * Power board servo voltage
     */
    private float pwrBrdServoVolt;
    /**
     * Power board digital voltage
     */
    private float pwrBrdDigitalVolt;
    /**
     * Power board left motor current sensor
     */
    private float pwrBrdMotLAmp;
    /**
     * Power board right motor current sensor
     */
    private float pwrBrdMotRAmp;
    /**
     * Power board analog current sensor
     */
    private float pwrBrdAnalogAmp;
    /**
     * Power board digital current sensor
     */
    private float pwrBrdDigitalAmp;
    /**
     * Power board extension current sensor
     */
    private float pwrBrdExtAmp;
    /**
     * Power board aux current sensor
     */
    private float pwrBrdAuxAmp;
    /**
     * Power board status register
     */
    private int pwrBrdStatus;
    /**
     * Power board leds status
     */
    private int pwrBrdLedStatus;

    /**
     * Reads an 8-byte long, nine 4-byte floats and two single bytes, 8 + 36 + 2 = 46 bytes,
     * starting at the buffer's current position and using the buffer's own byte order. If fewer
     * than 46 bytes remain, ByteBuffer throws BufferUnderflowException, and the fields read before
     * that point stay overwritten.
     */
    @Override
    public SensPowerBoard decode(ByteBuffer buffer) throws Exception {
        this.timestamp = buffer.getLong();
        this.pwrBrdSystemVolt = buffer.getFloat();
        this.pwrBrdServoVolt = buffer.getFloat();
        this.pwrBrdDigitalVolt = buffer.getFloat();
        this.pwrBrdMotLAmp = buffer.getFloat();
        this.pwrBrdMotRAmp = buffer.getFloat();
        this.pwrBrdAnalogAmp = buffer.getFloat();
        this.pwrBrdDigitalAmp = buffer.getFloat();
        this.pwrBrdExtAmp = buffer.getFloat();
        this.pwrBrdAuxAmp = buffer.getFloat();
        // Masking with 0xff keeps the byte unsigned, so a wire byte of 0xF0 becomes 240 rather
        // than -16. Both status values therefore lie in 0..255 after decoding.
        this.pwrBrdStatus = buffer.get() & 0xff;
        this.pwrBrdLedStatus = buffer.get() & 0xff;
        return this;
    }

    /**
     * Writes the same 46 bytes in the order decode reads them and advances the buffer position. A
     * buffer with fewer than 46 bytes remaining raises BufferOverflowException partway through,
     * after the earlier fields are already written.
     */
    @Override
    public SensPowerBoard encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(this.timestamp);
        buffer.putFloat(this.pwrBrdSystemVolt);
        buffer.putFloat(this.pwrBrdServoVolt);
        buffer.putFloat(this.pwrBrdDigitalVolt);
        buffer.putFloat(this.pwrBrdMotLAmp);
        buffer.putFloat(this.pwrBrdMotRAmp);
        buffer.putFloat(this.pwrBrdAnalogAmp);
        buffer.putFloat(this.pwrBrdDigitalAmp);
        buffer.putFloat(this.pwrBrdExtAmp);
        buffer.putFloat(this.pwrBrdAuxAmp);
        // The byte cast keeps only the low 8 bits, so a value set outside 0..255 does not survive
        // a round trip. For example, 300 is written as 44 and decodes back as 44.
        buffer.put((byte) this.pwrBrdStatus);
        buffer.put((byte) this.pwrBrdLedStatus);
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
    public SensPowerBoard setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }


    /**
     * Power board system voltage
     */
    public float getPwrBrdSystemVolt() {
        return this.pwrBrdSystemVolt;
    }

    /**
     * Power board system voltage
     */
    public SensPowerBoard setPwrBrdSystemVolt(float pwrBrdSystemVolt) {
        this.pwrBrdSystemVolt = pwrBrdSystemVolt;
        return this;
    }


    /**
     * Power board servo voltage
     */
    public float getPwrBrdServoVolt() {
        return this.pwrBrdServoVolt;
    }

    /**
     * Power board servo voltage
     */
    public SensPowerBoard setPwrBrdServoVolt(float pwrBrdServoVolt) {
        this.pwrBrdServoVolt = pwrBrdServoVolt;
        return this;
    }


    /**
     * Power board digital voltage
     */
    public float getPwrBrdDigitalVolt() {
        return this.pwrBrdDigitalVolt;
    }

    /**
     * Power board digital voltage
     */
    public SensPowerBoard setPwrBrdDigitalVolt(float pwrBrdDigitalVolt) {
        this.pwrBrdDigitalVolt = pwrBrdDigitalVolt;
        return this;
    }


    /**
     * Power board left motor current sensor
     */
    public float getPwrBrdMotLAmp() {
        return this.pwrBrdMotLAmp;
    }

    /**
     * Power board left motor current sensor
     */
    public SensPowerBoard setPwrBrdMotLAmp(float pwrBrdMotLAmp) {
        this.pwrBrdMotLAmp = pwrBrdMotLAmp;
        return this;
    }


    /**
     * Power board right motor current sensor
     */
    public float getPwrBrdMotRAmp() {
        return this.pwrBrdMotRAmp;
    }

    /**
     * Power board right motor current sensor
     */
    public SensPowerBoard setPwrBrdMotRAmp(float pwrBrdMotRAmp) {
        this.pwrBrdMotRAmp = pwrBrdMotRAmp;
        return this;
    }


    /**
     * Power board analog current sensor
     */
    public float getPwrBrdAnalogAmp() {
        return this.pwrBrdAnalogAmp;
    }

    /**
     * Power board analog current sensor
     */
    public SensPowerBoard setPwrBrdAnalogAmp(float pwrBrdAnalogAmp) {
        this.pwrBrdAnalogAmp = pwrBrdAnalogAmp;
        return this;
    }


    /**
     * Power board digital current sensor
     */
    public float getPwrBrdDigitalAmp() {
        return this.pwrBrdDigitalAmp;
    }

    /**
     * Power board digital current sensor
     */
    public SensPowerBoard setPwrBrdDigitalAmp(float pwrBrdDigitalAmp) {
        this.pwrBrdDigitalAmp = pwrBrdDigitalAmp;
        return this;
    }


    /**
     * Power board extension current sensor
     */
    public float getPwrBrdExtAmp() {
        return this.pwrBrdExtAmp;
    }

    /**
     * Power board extension current sensor
     */
    public SensPowerBoard setPwrBrdExtAmp(float pwrBrdExtAmp) {
        this.pwrBrdExtAmp = pwrBrdExtAmp;
        return this;
    }


    /**
     * Power board aux current sensor
     */
    public float getPwrBrdAuxAmp() {
        return this.pwrBrdAuxAmp;
    }

    /**
     * Power board aux current sensor
     */
    public SensPowerBoard setPwrBrdAuxAmp(float pwrBrdAuxAmp) {
        this.pwrBrdAuxAmp = pwrBrdAuxAmp;
        return this;
    }


    /**
     * Power board status register
     */
    public int getPwrBrdStatus() {
        return this.pwrBrdStatus;
    }

    /**
     * Power board status register
     */
    public SensPowerBoard setPwrBrdStatus(int pwrBrdStatus) {
        // Any int is accepted here without a range check; the value is narrowed to one byte only
        // when encode runs.
        this.pwrBrdStatus = pwrBrdStatus;
        return this;
    }


    /**
     * Power board leds status
     */
    public int getPwrBrdLedStatus() {
        return this.pwrBrdLedStatus;
    }

    /**
     * Power board leds status
     */
    public SensPowerBoard setPwrBrdLedStatus(int pwrBrdLedStatus) {
        // As with the status register, the value is stored as given and truncated to its low 8
        // bits only on encode.
        this.pwrBrdLedStatus = pwrBrdLedStatus;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SensPowerBoard)) {
            return false;
        }
        SensPowerBoard other = (SensPowerBoard) o;
        // Floats are compared with Float.compare rather than ==, so two NaN readings count as
        // equal while 0.0 and -0.0 differ. This matches the boxed Float hashing in hashCode, so
        // equal objects get equal hash codes.
        return this.timestamp == other.timestamp && Float.compare(this.pwrBrdSystemVolt, other.pwrBrdSystemVolt) == 0
                && Float.compare(this.pwrBrdServoVolt, other.pwrBrdServoVolt) == 0 && Float.compare(this.pwrBrdDigitalVolt, other.pwrBrdDigitalVolt) == 0
                && Float.compare(this.pwrBrdMotLAmp, other.pwrBrdMotLAmp) == 0 && Float.compare(this.pwrBrdMotRAmp, other.pwrBrdMotRAmp) == 0
                && Float.compare(this.pwrBrdAnalogAmp, other.pwrBrdAnalogAmp) == 0 && Float.compare(this.pwrBrdDigitalAmp, other.pwrBrdDigitalAmp) == 0
                && Float.compare(this.pwrBrdExtAmp, other.pwrBrdExtAmp) == 0 && Float.compare(this.pwrBrdAuxAmp, other.pwrBrdAuxAmp) == 0
                && this.pwrBrdStatus == other.pwrBrdStatus && this.pwrBrdLedStatus == other.pwrBrdLedStatus;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes every field into a new array on each call. Its field list must stay
        // in step with the one checked in equals.
        return Objects.hash(this.timestamp, this.pwrBrdSystemVolt, this.pwrBrdServoVolt,
                this.pwrBrdDigitalVolt, this.pwrBrdMotLAmp, this.pwrBrdMotRAmp,
                this.pwrBrdAnalogAmp, this.pwrBrdDigitalAmp, this.pwrBrdExtAmp,
                this.pwrBrdAuxAmp, this.pwrBrdStatus, this.pwrBrdLedStatus);
    }

    @Override
    public String toString() {
        // Builds a JSON-shaped string with the class name as the single outer key, for example
        // {"SensPowerBoard":{"timestamp":0,"pwrBrdSystemVolt":0.0,...}}. Floats are printed in
        // StringBuilder's float formatting.
        StringBuilder builder = new StringBuilder("{\"SensPowerBoard\":{");
        builder.append("\"timestamp\":").append(this.timestamp);
        builder.append(",\"pwrBrdSystemVolt\":").append(this.pwrBrdSystemVolt);
        builder.append(",\"pwrBrdServoVolt\":").append(this.pwrBrdServoVolt);
        builder.append(",\"pwrBrdDigitalVolt\":").append(this.pwrBrdDigitalVolt);
        builder.append(",\"pwrBrdMotLAmp\":").append(this.pwrBrdMotLAmp);
        builder.append(",\"pwrBrdMotRAmp\":").append(this.pwrBrdMotRAmp);
        builder.append(",\"pwrBrdAnalogAmp\":").append(this.pwrBrdAnalogAmp);
        builder.append(",\"pwrBrdDigitalAmp\":").append(this.pwrBrdDigitalAmp);
        builder.append(",\"pwrBrdExtAmp\":").append(this.pwrBrdExtAmp);
        builder.append(",\"pwrBrdAuxAmp\":").append(this.pwrBrdAuxAmp);
        builder.append(",\"pwrBrdStatus\":").append(this.pwrBrdStatus);
        builder.append(",\"pwrBrdLedStatus\":").append(this.pwrBrdLedStatus);
        builder.append("}}");
        return builder.toString();
    }

    /**
     * Returns the fixed payload size of 46 bytes, the count decode consumes and encode produces.
     * It must change together with those two methods and the annotation.
     */
    @Override
    public final int estimatedLength() {
        return 46;
    }
}
