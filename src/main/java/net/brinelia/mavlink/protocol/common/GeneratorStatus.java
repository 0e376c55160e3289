/*
 * Maps one generator status report between its fixed 34-byte payload and a mutable object. decode
 * reads every field from the buffer's current position in a fixed order and returns the same
 * instance. encode writes the fields back in that order, so the two must change together. Setters
 * return this for chaining and store values without range checks; narrowing to the wire widths
 * happens only in encode.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Status of a generator.
 *
 * @deprecated This message is deprecated.
 */
@Deprecated
@MavlinkMsg(payloadLength = 34, msgId = 373, crc = 192)
public final class GeneratorStatus implements PayloadCodec<GeneratorStatus> {

    //status flags
    private long status;
    //[A] Current into/out of battery
    private float batteryCurrent;
    //[A] Current going to the UAV
    private float loadCurrent;
    //[W] Power being generated
    private float powerGenerated;
    //[V] Bus voltage
    private float busVoltage;
    //[A] Battery current setpoint
    private float batCurrentSetpoint;
    //[RPM] Generator speed
    private int generatorSpeed;
    //[degC] The temperature of the rectifier
    private int rectifierTemperature;
    //[degC] Generator temperature
    private int generatorTemperature;

    /**
     * The 8-byte status comes first, then five 4-byte floats, then three 2-byte values. Reading
     * advances the buffer by 34 bytes.
     */
    @Override
    public GeneratorStatus decode(ByteBuffer payload) throws Exception {
        status = payload.getLong();
        batteryCurrent = payload.getFloat();
        loadCurrent = payload.getFloat();
        powerGenerated = payload.getFloat();
        busVoltage = payload.getFloat();
        batCurrentSetpoint = payload.getFloat();
        // Masking with 0xffff treats the speed as unsigned: wire bits 0xFFFF decode to 65535, not
        // -1.
        generatorSpeed = payload.getShort() & 0xffff;
        // The two temperatures are not masked, so they decode as signed values: 0xFFFF reads as
        // -1, and the range is -32768 to 32767.
        rectifierTemperature = payload.getShort();
        generatorTemperature = payload.getShort();
        return this;
    }

    /**
     * Must write the same order and widths that decode reads. If fewer than 34 bytes remain, one
     * of the puts throws BufferOverflowException.
     */
    @Override
    public GeneratorStatus encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(status);
        buffer.putFloat(batteryCurrent);
        buffer.putFloat(loadCurrent);
        buffer.putFloat(powerGenerated);
        buffer.putFloat(busVoltage);
        buffer.putFloat(batCurrentSetpoint);
        // The cast keeps only the low 16 bits: a speed of 65535 writes 0xFFFF and decodes back to
        // 65535, but 70000 writes 4464 (70000 - 65536) and decodes as 4464.
        buffer.putShort((short) generatorSpeed);
        // A temperature outside -32768..32767 also wraps here: 40000 is written as the bits of
        // -25536 and decodes as -25536.
        buffer.putShort((short) rectifierTemperature);
        buffer.putShort((short) generatorTemperature);
        return this;
    }

    /**
     * Sum of the field widths: 8 (status) + 5 × 4 (floats) + 3 × 2 (shorts) = 34, the same as the
     * annotation's payloadLength.
     */
    @Override
    public final int estimatedLength() {
        return 34;
    }

    public long getStatus() {
        return status;
    }

    /**
     * @param status status flags
     */
    public GeneratorStatus setStatus(long status) {
        this.status = status;
        return this;
    }

    public float getBatteryCurrent() {
        return batteryCurrent;
    }

    /**
     * @param batteryCurrent [A] Current into/out of battery
     */
    public GeneratorStatus setBatteryCurrent(float batteryCurrent) {
        this.batteryCurrent = batteryCurrent;
        return this;
    }

    public float getLoadCurrent() {
        return loadCurrent;
    }

    /**
     * @param loadCurrent [A] Current going to the UAV
     */
    public GeneratorStatus setLoadCurrent(float loadCurrent) {
        this.loadCurrent = loadCurrent;
        return this;
    }

    public float getPowerGenerated() {
        return powerGenerated;
    }

    /**
     * @param powerGenerated [W] Power being generated
     */
    public GeneratorStatus setPowerGenerated(float powerGenerated) {
        this.powerGenerated = powerGenerated;
        return this;
    }

    public float getBusVoltage() {
        return busVoltage;
    }

    /**
     * @param busVoltage [V] Bus voltage
     */
    public GeneratorStatus setBusVoltage(float busVoltage) {
        this.busVoltage = busVoltage;
        return this;
    }

    public float getBatCurrentSetpoint() {
        return batCurrentSetpoint;
    }

    /**
     * @param batCurrentSetpoint [A] Battery current setpoint
     */
    public GeneratorStatus setBatCurrentSetpoint(float batCurrentSetpoint) {
        this.batCurrentSetpoint = batCurrentSetpoint;
        return this;
    }

    public int getGeneratorSpeed() {
        return generatorSpeed;
    }

    /**
     * @param generatorSpeed [RPM] Generator speed
     */
    public GeneratorStatus setGeneratorSpeed(int generatorSpeed) {
        // Stored as given; a value above 65535 or below 0 does not survive an encode and decode
        // round trip unchanged.
        this.generatorSpeed = generatorSpeed;
        return this;
    }

    public int getRectifierTemperature() {
        return rectifierTemperature;
    }

    /**
     * @param rectifierTemperature [degC] The temperature of the rectifier
     */
    public GeneratorStatus setRectifierTemperature(int rectifierTemperature) {
        this.rectifierTemperature = rectifierTemperature;
        return this;
    }

    public int getGeneratorTemperature() {
        return generatorTemperature;
    }

    /**
     * @param generatorTemperature [degC] Generator temperature
     */
    public GeneratorStatus setGeneratorTemperature(int generatorTemperature) {
        this.generatorTemperature = generatorTemperature;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeneratorStatus)) return false;
        GeneratorStatus that = (GeneratorStatus) o;
        // Float fields use Float.compare, so NaN equals NaN and 0.0 differs from -0.0. The integer
        // fields compare directly.
        return status == that.status &&
                Float.compare(that.batteryCurrent, batteryCurrent) == 0 &&
                Float.compare(that.loadCurrent, loadCurrent) == 0 &&
                Float.compare(that.powerGenerated, powerGenerated) == 0 &&
                Float.compare(that.busVoltage, busVoltage) == 0 &&
                Float.compare(that.batCurrentSetpoint, batCurrentSetpoint) == 0 &&
                generatorSpeed == that.generatorSpeed &&
                rectifierTemperature == that.rectifierTemperature &&
                generatorTemperature == that.generatorTemperature;
    }

    @Override
    public int hashCode() {
        // Covers the same nine fields as equals, so equal objects get equal hashes; update both
        // together.
        return Objects.hash(status, batteryCurrent, loadCurrent, powerGenerated, busVoltage, batCurrentSetpoint,
                generatorSpeed, rectifierTemperature, generatorTemperature);
    }

    @Override
    public String toString() {
        return "{\"GeneratorStatus\":{" +
                "\"status\":" + status +
                "\"batteryCurrent\":" + batteryCurrent +
                "\"loadCurrent\":" + loadCurrent +
                "\"powerGenerated\":" + powerGenerated +
                "\"busVoltage\":" + busVoltage +
                "\"batCurrentSetpoint\":" + batCurrentSetpoint +
                "\"generatorSpeed\":" + generatorSpeed +
                "\"rectifierTemperature\":" + rectifierTemperature +
                "\"generatorTemperature\":" + generatorTemperature +
                "}}";
    }
}
