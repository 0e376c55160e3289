/*
 * Holds one EFI status payload as sixteen floats and one unsigned byte, and converts it to and
 * from a ByteBuffer at the buffer's current position. decode reads the fields in the order of the
 * payload table, overwrites this instance and returns it, while encode writes the same order, so
 * encoding and then decoding gives back equal fields as long as health stays within 0..255.
 * Setters return this for chaining and store values without checks, so a range only takes effect
 * at encode. equals, hashCode and toString cover all seventeen fields, and estimatedLength reports
 * the 65 bytes that encode writes.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>
 * <i>
 * EFI status output.<br>
 * </i>
 * Message ID: <i>225</i> (EFI_STATUS)<br>
 * CRC extra: <i>208</i><br>
 * Payload length: <i>65</i>.<br>
 * </p>
 * <p>
 * For more details see {@link PayloadCodec}, {@link MavlinkMsg}.<br>
 * This class implements the interface {@link PayloadCodec} to provide
 * serialization and deserialization capabilities for the following payload:<br>
 * </p>
 * 
 * <pre>
Payload Layout:
============================================================================================================
Data    | Type      | C                           | rel offset| abs offset| Comment
------------------------------------------------------------------------------------------------------------
float   | float     | ecu_index                   | 4         | 0         | ECU index
float   | float     | rpm                         | 4         | 4         | RPM
float   | float     | fuel_consumed               | 4         | 8         | Fuel consumed
float   | float     | fuel_flow                   | 4         | 12        | Fuel flow rate
float   | float     | engine_load                 | 4         | 16        | Engine load
float   | float     | throttle_position           | 4         | 20        | Throttle position
float   | float     | spark_dwell_time            | 4         | 24        | Spark dwell time
float   | float     | barometric_pressure         | 4         | 28        | Barometric pressure
float   | float     | intake_manifold_pressure    | 4         | 32        | Intake manifold pressure
float   | float     | intake_manifold_temperature | 4         | 36        | Intake manifold temperature
float   | float     | cylinder_head_temperature   | 4         | 40        | Cylinder head temperature
float   | float     | ignition_timing             | 4         | 44        | Ignition timing (Crank angle degrees)
float   | float     | injection_time              | 4         | 48        | Injection time
float   | float     | exhaust_gas_temperature     | 4         | 52        | Exhaust gas temperature
float   | float     | throttle_out                | 4         | 56        | Output throttle
float   | float     | pt_compensation             | 4         | 60        | Pressure/temperature compensation
byte    | uint8_t   | health                      | 1         | 64        | EFI health status
 * </pre>
 *
 */
@MavlinkMsg(crc = 208, msgId = 225, payloadLength = 65)
public final class EfiStatus implements PayloadCodec<EfiStatus> {

    /**
     * The float fields are kept as raw Java floats with no scaling, so each one moves through the
     * buffer as exactly four bytes.
     */
    private float ecuIndex;

    private float rpm;

    private float fuelConsumed;

    private float fuelFlow;

    private float engineLoad;

    private float throttlePosition;

    private float sparkDwellTime;

    private float barometricPressure;

    private float intakeManifoldPressure;

    private float intakeManifoldTemperature;

    private float cylinderHeadTemperature;

    private float ignitionTiming;

    private float injectionTime;

    private float exhaustGasTemperature;

    private float throttleOut;

    private float ptCompensation;

    /**
     * Stored as an int so that the unsigned byte range 0..255 fits without a sign. A byte read as
     * 0xC8 is held as 200, not -56.
     */
    private int health;

    /**
     * Reads 16 floats (64 bytes) and then one byte, 65 bytes in all, and advances the buffer
     * position by that much. If fewer bytes remain, ByteBuffer throws BufferUnderflowException at
     * the first read that runs short, and any fields assigned before it keep their new values.
     */
    @Override
    public EfiStatus decode(ByteBuffer buffer) throws Exception {
        // The read order must match the absolute offsets in the payload table (0, 4, 8 … 60, then
        // 64). Swapping two reads would put values into the wrong fields without any error. The
        // byte order used is whatever the caller set on the buffer.
        this.ecuIndex = buffer.getFloat();
        this.rpm = buffer.getFloat();
        this.fuelConsumed = buffer.getFloat();
        this.fuelFlow = buffer.getFloat();
        this.engineLoad = buffer.getFloat();
        this.throttlePosition = buffer.getFloat();
        this.sparkDwellTime = buffer.getFloat();
        this.barometricPressure = buffer.getFloat();
        this.intakeManifoldPressure = buffer.getFloat();
        this.intakeManifoldTemperature = buffer.getFloat();
        this.cylinderHeadTemperature = buffer.getFloat();
        this.ignitionTiming = buffer.getFloat();
        this.injectionTime = buffer.getFloat();
        this.exhaustGasTemperature = buffer.getFloat();
        this.throttleOut = buffer.getFloat();
        this.ptCompensation = buffer.getFloat();
        // The mask turns the signed byte into 0..255. For example, the stored byte -1 becomes 255
        // rather than -1.
        this.health = buffer.get() & 0xFF;
        return this;
    }

    /**
     * Writes the same 65 bytes in the same order that decode reads them, starting at the buffer's
     * position. If fewer than 65 bytes of space remain, ByteBuffer throws BufferOverflowException
     * partway through, leaving the earlier fields already written.
     */
    @Override
    public EfiStatus encode(ByteBuffer buffer) throws Exception {
        // The write order mirrors decode exactly, and the peer relies on these offsets, so fields
        // must never be reordered here alone.
        buffer.putFloat(this.ecuIndex);
        buffer.putFloat(this.rpm);
        buffer.putFloat(this.fuelConsumed);
        buffer.putFloat(this.fuelFlow);
        buffer.putFloat(this.engineLoad);
        buffer.putFloat(this.throttlePosition);
        buffer.putFloat(this.sparkDwellTime);
        buffer.putFloat(this.barometricPressure);
        buffer.putFloat(this.intakeManifoldPressure);
        buffer.putFloat(this.intakeManifoldTemperature);
        buffer.putFloat(this.cylinderHeadTemperature);
        buffer.putFloat(this.ignitionTiming);
        buffer.putFloat(this.injectionTime);
        buffer.putFloat(this.exhaustGasTemperature);
        buffer.putFloat(this.throttleOut);
        buffer.putFloat(this.ptCompensation);
        // The cast keeps only the low eight bits. For example, health 300 is sent as 44 and -1 is
        // sent as 255, so values outside 0..255 do not survive a round trip.
        buffer.put((byte) this.health);
        return this;
    }

    /**
     * ECU index
     */
    public float getEcuIndex() {
        // Returns whatever decode or the setter last stored. Before either runs it returns the
        // default 0.0f.
        return this.ecuIndex;
    }

    /**
     * ECU index
     */
    public EfiStatus setEcuIndex(float ecuIndex) {
        // No range or NaN check is made here, and any float value is encoded as it is.
        this.ecuIndex = ecuIndex;
        return this;
    }

    /**
     * RPM
     */
    public float getRpm() {
        return this.rpm;
    }

    /**
     * RPM
     */
    public EfiStatus setRpm(float rpm) {
        this.rpm = rpm;
        return this;
    }

    /**
     * Fuel consumed
     */
    public float getFuelConsumed() {
        return this.fuelConsumed;
    }

    /**
     * Fuel consumed
     */
    public EfiStatus setFuelConsumed(float fuelConsumed) {
        this.fuelConsumed = fuelConsumed;
        return this;
    }

    /**
     * Fuel flow rate
     */
    public float getFuelFlow() {
        return this.fuelFlow;
    }

    /**
     * Fuel flow rate
     */
    public EfiStatus setFuelFlow(float fuelFlow) {
        this.fuelFlow = fuelFlow;
        return this;
    }

    /**
     * Engine load
     */
    public float getEngineLoad() {
        return this.engineLoad;
    }

    /**
     * Engine load
     */
    public EfiStatus setEngineLoad(float engineLoad) {
        this.engineLoad = engineLoad;
        return this;
    }

    /**
     * Throttle position
     */
    public float getThrottlePosition() {
        return this.throttlePosition;
    }

    /**
     * Throttle position
     */
    public EfiStatus setThrottlePosition(float throttlePosition) {
        this.throttlePosition = throttlePosition;
        return this;
    }

    /**
     * Spark dwell time
     */
    public float getSparkDwellTime() {
        return this.sparkDwellTime;
    }

    /**
     * Spark dwell time
     */
    public EfiStatus setSparkDwellTime(float sparkDwellTime) {
        this.sparkDwellTime = sparkDwellTime;
        return this;
    }

    /**
     * Barometric pressure
     */
    public float getBarometricPressure() {
        return this.barometricPressure;
    }

    /**
     * Barometric pressure
     */
    public EfiStatus setBarometricPressure(float barometricPressure) {
        this.barometricPressure = barometricPressure;
        return this;
    }

    /**
     * Intake manifold pressure
     */
    public float getIntakeManifoldPressure() {
        return this.intakeManifoldPressure;
    }

    /**
     * Intake manifold pressure
     */
    public EfiStatus setIntakeManifoldPressure(float intakeManifoldPressure) {
        this.intakeManifoldPressure = intakeManifoldPressure;
        return this;
    }

    /**
     * Intake manifold temperature
     */
    public float getIntakeManifoldTemperature() {
        return this.intakeManifoldTemperature;
    }

    /**
     * Intake manifold temperature
     */
    public EfiStatus setIntakeManifoldTemperature(float intakeManifoldTemperature) {
        this.intakeManifoldTemperature = intakeManifoldTemperature;
        return this;
    }

    /**
     * Cylinder head temperature
     */
    public float getCylinderHeadTemperature() {
        return this.cylinderHeadTemperature;
    }

    /**
     * Cylinder head temperature
     */
    public EfiStatus setCylinderHeadTemperature(float cylinderHeadTemperature) {
        this.cylinderHeadTemperature = cylinderHeadTemperature;
        return this;
    }

    /**
     * Ignition timing (Crank angle degrees)
     */
    public float getIgnitionTiming() {
        return this.ignitionTiming;
    }

    /**
     * Ignition timing (Crank angle degrees)
     */
    public EfiStatus setIgnitionTiming(float ignitionTiming) {
        this.ignitionTiming = ignitionTiming;
        return this;
    }

    /**
     * Injection time
     */
    public float getInjectionTime() {
        return this.injectionTime;
    }

    /**
     * Injection time
     */
    public EfiStatus setInjectionTime(float injectionTime) {
        this.injectionTime = injectionTime;
        return this;
    }

    /**
     * Exhaust gas temperature
     */
    public float getExhaustGasTemperature() {
        return this.exhaustGasTemperature;
    }

    /**
     * Exhaust gas temperature
     */
    public EfiStatus setExhaustGasTemperature(float exhaustGasTemperature) {
        this.exhaustGasTemperature = exhaustGasTemperature;
        return this;
    }

    /**
     * Output throttle
     */
    public float getThrottleOut() {
        return this.throttleOut;
    }

    /**
     * Output throttle
     */
    public EfiStatus setThrottleOut(float throttleOut) {
        this.throttleOut = throttleOut;
        return this;
    }

    /**
     * Pressure/temperature compensation
     */
    public float getPtCompensation() {
        return this.ptCompensation;
    }

    /**
     * Pressure/temperature compensation
     */
    public EfiStatus setPtCompensation(float ptCompensation) {
        this.ptCompensation = ptCompensation;
        return this;
    }

    /**
     * EFI health status
     */
    public int getHealth() {
        return this.health;
    }

    /**
     * EFI health status
     */
    public EfiStatus setHealth(int health) {
        this.health = health;
        return this;
    }

    /**
     * Compares all seventeen fields by value and requires the other object to be an EfiStatus.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EfiStatus)) return false;
        EfiStatus that = (EfiStatus) o;
        // Float.compare is used instead of ==, so two NaN values count as equal and 0.0f differs
        // from -0.0f. This keeps equals consistent with the Float-based hashing in hashCode.
        return Float.compare(this.ecuIndex, that.ecuIndex) == 0 &&
                Float.compare(this.rpm, that.rpm) == 0 &&
                Float.compare(this.fuelConsumed, that.fuelConsumed) == 0 &&
                Float.compare(this.fuelFlow, that.fuelFlow) == 0 &&
                Float.compare(this.engineLoad, that.engineLoad) == 0 &&
                Float.compare(this.throttlePosition, that.throttlePosition) == 0 &&
                Float.compare(this.sparkDwellTime, that.sparkDwellTime) == 0 &&
                Float.compare(this.barometricPressure, that.barometricPressure) == 0 &&
                Float.compare(this.intakeManifoldPressure, that.intakeManifoldPressure) == 0 &&
                Float.compare(this.intakeManifoldTemperature, that.intakeManifoldTemperature) == 0 &&
                Float.compare(this.cylinderHeadTemperature, that.cylinderHeadTemperature) == 0 &&
                Float.compare(this.ignitionTiming, that.ignitionTiming) == 0 &&
                Float.compare(this.injectionTime, that.injectionTime) == 0 &&
                Float.compare(this.exhaustGasTemperature, that.exhaustGasTemperature) == 0 &&
                Float.compare(this.throttleOut, that.throttleOut) == 0 &&
                Float.compare(this.ptCompensation, that.ptCompensation) == 0 &&
                this.health == that.health;
    }

    /**
     * Hashes the same seventeen fields that equals compares, so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes each float into a Float, whose hash comes from its bit pattern. It
        // therefore agrees with the Float.compare rules in equals, for example for NaN and -0.0f.
        return Objects.hash(this.ecuIndex, this.rpm, this.fuelConsumed, this.fuelFlow, this.engineLoad, this.throttlePosition, this.sparkDwellTime, this.barometricPressure, this.intakeManifoldPressure, this.intakeManifoldTemperature, this.cylinderHeadTemperature, this.ignitionTiming, this.injectionTime, this.exhaustGasTemperature, this.throttleOut, this.ptCompensation, this.health);
    }

    /**
     * Builds a JSON-shaped string nested under the key EfiStatus, with one entry per field in
     * payload order. Floats use Java's default text form, such as 1.0E-5 or NaN.
     */
    @Override
    public String toString() {
        return "{\"EfiStatus\":{" +
                "\"ecuIndex\":" + this.ecuIndex +
                ",\"rpm\":" + this.rpm +
                ",\"fuelConsumed\":" + this.fuelConsumed +
                ",\"fuelFlow\":" + this.fuelFlow +
                ",\"engineLoad\":" + this.engineLoad +
                ",\"throttlePosition\":" + this.throttlePosition +
                ",\"sparkDwellTime\":" + this.sparkDwellTime +
                ",\"barometricPressure\":" + this.barometricPressure +
                ",\"intakeManifoldPressure\":" + this.intakeManifoldPressure +
                ",\"intakeManifoldTemperature\":" + this.intakeManifoldTemperature +
                ",\"cylinderHeadTemperature\":" + this.cylinderHeadTemperature +
                ",\"ignitionTiming\":" + this.ignitionTiming +
                ",\"injectionTime\":" + this.injectionTime +
                ",\"exhaustGasTemperature\":" + this.exhaustGasTemperature +
                ",\"throttleOut\":" + this.throttleOut +
                ",\"ptCompensation\":" + this.ptCompensation +
                ",\"health\":" + this.health +
                "}}";
    }

    /**
     * Matches the annotation's payload length and the byte count of encode: 16 × 4 + 1 = 65.
     */
    @Override
    public final int estimatedLength() {
        // If a field is added or removed, this constant, the annotation and both codec methods all
        // have to change together.
        return 65;
    }

}
