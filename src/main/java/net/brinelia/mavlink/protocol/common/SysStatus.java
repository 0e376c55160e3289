/*
 * Maps a fixed 31-byte message payload to thirteen numeric fields and back. decode reads the
 * fields in one fixed order from the buffer's current position into this instance, and encode
 * writes them in the same order, so the two must change together and stay in step with
 * estimatedLength and the annotation's payloadLength. Unsigned wire values are widened into long
 * or int with masks so they read as non-negative, while currentBattery and batteryRemaining are
 * read signed. The chained setters let a caller fill an instance before encode, and equals and
 * hashCode cover all thirteen fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payloadLength of 31 is the sum of three 4-byte, nine 2-byte and one 1-byte field: 12 + 18 +
 * 1.
 */
@MavlinkMsg(msgId = 1, payloadLength = 31, crc = 0x7c)
public final class SysStatus implements PayloadCodec<SysStatus> {
    /**
     * Unsigned 32-bit value at payload bytes 0-3, kept in a long so values above 2147483647 stay
     * positive; the next two fields follow the same way at bytes 4-7 and 8-11.
     */
    private long onboardControlSensorsPresent;

    private long onboardControlSensorsEnabled;

    private long onboardControlSensorsHealth;

    /**
     * Unsigned 16-bit value at bytes 12-13; like voltageBattery and the counters up to
     * errorsCount4, it holds 0..65535 after decode.
     */
    private int load;

    private int voltageBattery;

    /**
     * Signed 16-bit value at bytes 16-17: unlike its neighbours it is not masked, so a wire value
     * of 0xFFFF decodes to -1 rather than 65535.
     */
    private int currentBattery;

    private int dropRateComm;

    private int errorsComm;

    private int errorsCount1;

    private int errorsCount2;

    private int errorsCount3;

    private int errorsCount4;

    /**
     * Signed 8-bit value, the last payload byte at offset 30, so decode yields -128..127 and 0xFF
     * reads back as -1.
     */
    private int batteryRemaining;

    public SysStatus() {
    }

    /**
     * Reads exactly 31 bytes from the buffer's current position in the buffer's own byte order,
     * overwriting every field and advancing the position; with fewer than 31 bytes remaining,
     * ByteBuffer throws BufferUnderflowException partway through, leaving earlier fields already
     * replaced.
     */
    @Override
    public SysStatus decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xffffffffL undoes sign extension: bytes FF FF FF FF give 4294967295
        // instead of -1.
        onboardControlSensorsPresent = buffer.getInt() & 0xffffffffL;
        onboardControlSensorsEnabled = buffer.getInt() & 0xffffffffL;
        onboardControlSensorsHealth = buffer.getInt() & 0xffffffffL;
        // The & 0xffff makes a short of -1 read as 65535.
        load = buffer.getShort() & 0xffff;
        voltageBattery = buffer.getShort() & 0xffff;
        currentBattery = buffer.getShort();
        dropRateComm = buffer.getShort() & 0xffff;
        errorsComm = buffer.getShort() & 0xffff;
        errorsCount1 = buffer.getShort() & 0xffff;
        errorsCount2 = buffer.getShort() & 0xffff;
        errorsCount3 = buffer.getShort() & 0xffff;
        errorsCount4 = buffer.getShort() & 0xffff;
        batteryRemaining = buffer.get();
        return this;
    }

    /**
     * Writes the same 31 bytes in the order decode reads them; with fewer than 31 bytes remaining,
     * ByteBuffer throws BufferOverflowException after part of the payload is written.
     */
    @Override
    public SysStatus encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 32 bits, so 4294967295 goes out as FF FF FF FF and decodes
        // back unchanged, while a larger value loses its high bits.
        buffer.putInt((int) onboardControlSensorsPresent);
        buffer.putInt((int) onboardControlSensorsEnabled);
        buffer.putInt((int) onboardControlSensorsHealth);
        // Casts to short keep the low 16 bits: a load of 70000 is written as 4464 and decodes back
        // as 4464.
        buffer.putShort((short) load);
        buffer.putShort((short) voltageBattery);
        buffer.putShort((short) currentBattery);
        buffer.putShort((short) dropRateComm);
        buffer.putShort((short) errorsComm);
        buffer.putShort((short) errorsCount1);
        buffer.putShort((short) errorsCount2);
        buffer.putShort((short) errorsCount3);
        buffer.putShort((short) errorsCount4);
        // Only the low 8 bits are written, so a batteryRemaining of 200 decodes back as -56.
        buffer.put((byte) batteryRemaining);
        return this;
    }

    /**
     * Getter for the {@code onboardControlSensorsPresent} field.
     */
    public long getOnboardControlSensorsPresent() {
        return onboardControlSensorsPresent;
    }

    /**
     * Setter for the {@code onboardControlSensorsPresent} field.
     */
    public SysStatus setOnboardControlSensorsPresent(long onboardControlSensorsPresent) {
        // No range check here; a value that does not fit is only truncated later, by encode.
        this.onboardControlSensorsPresent = onboardControlSensorsPresent;
        return this;
    }

    /**
     * Getter for the {@code onboardControlSensorsEnabled} field.
     */
    public long getOnboardControlSensorsEnabled() {
        return onboardControlSensorsEnabled;
    }

    /**
     * Setter for the {@code onboardControlSensorsEnabled} field.
     */
    public SysStatus setOnboardControlSensorsEnabled(long onboardControlSensorsEnabled) {
        this.onboardControlSensorsEnabled = onboardControlSensorsEnabled;
        return this;
    }

    /**
     * Getter for the {@code onboardControlSensorsHealth} field.
     */
    public long getOnboardControlSensorsHealth() {
        return onboardControlSensorsHealth;
    }

    /**
     * Setter for the {@code onboardControlSensorsHealth} field.
     */
    public SysStatus setOnboardControlSensorsHealth(long onboardControlSensorsHealth) {
        this.onboardControlSensorsHealth = onboardControlSensorsHealth;
        return this;
    }

    /**
     * Getter for the {@code load} field.
     */
    public int getLoad() {
        return load;
    }

    /**
     * Setter for the {@code load} field.
     */
    public SysStatus setLoad(int load) {
        this.load = load;
        return this;
    }

    /**
     * Getter for the {@code voltageBattery} field.
     */
    public int getVoltageBattery() {
        return voltageBattery;
    }

    /**
     * Setter for the {@code voltageBattery} field.
     */
    public SysStatus setVoltageBattery(int voltageBattery) {
        this.voltageBattery = voltageBattery;
        return this;
    }

    /**
     * Getter for the {@code currentBattery} field.
     */
    public int getCurrentBattery() {
        return currentBattery;
    }

    /**
     * Setter for the {@code currentBattery} field.
     */
    public SysStatus setCurrentBattery(int currentBattery) {
        this.currentBattery = currentBattery;
        return this;
    }

    /**
     * Getter for the {@code dropRateComm} field.
     */
    public int getDropRateComm() {
        return dropRateComm;
    }

    /**
     * Setter for the {@code dropRateComm} field.
     */
    public SysStatus setDropRateComm(int dropRateComm) {
        this.dropRateComm = dropRateComm;
        return this;
    }

    /**
     * Getter for the {@code errorsComm} field.
     */
    public int getErrorsComm() {
        return errorsComm;
    }

    /**
     * Setter for the {@code errorsComm} field.
     */
    public SysStatus setErrorsComm(int errorsComm) {
        this.errorsComm = errorsComm;
        return this;
    }

    /**
     * Getter for the {@code errorsCount1} field.
     */
    public int getErrorsCount1() {
        return errorsCount1;
    }

    /**
     * Setter for the {@code errorsCount1} field.
     */
    public SysStatus setErrorsCount1(int errorsCount1) {
        this.errorsCount1 = errorsCount1;
        return this;
    }

    /**
     * Getter for the {@code errorsCount2} field.
     */
    public int getErrorsCount2() {
        return errorsCount2;
    }

    /**
     * Setter for the {@code errorsCount2} field.
     */
    public SysStatus setErrorsCount2(int errorsCount2) {
        this.errorsCount2 = errorsCount2;
        return this;
    }

    /**
     * Getter for the {@code errorsCount3} field.
     */
    public int getErrorsCount3() {
        return errorsCount3;
    }

    /**
     * Setter for the {@code errorsCount3} field.
     */
    public SysStatus setErrorsCount3(int errorsCount3) {
        this.errorsCount3 = errorsCount3;
        return this;
    }

    /**
     * Getter for the {@code errorsCount4} field.
     */
    public int getErrorsCount4() {
        return errorsCount4;
    }

    /**
     * Setter for the {@code errorsCount4} field.
     */
    public SysStatus setErrorsCount4(int errorsCount4) {
        this.errorsCount4 = errorsCount4;
        return this;
    }

    /**
     * Getter for the {@code batteryRemaining} field.
     */
    public int getBatteryRemaining() {
        return batteryRemaining;
    }

    /**
     * Setter for the {@code batteryRemaining} field.
     */
    public SysStatus setBatteryRemaining(int batteryRemaining) {
        this.batteryRemaining = batteryRemaining;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysStatus)) return false;
        SysStatus that = (SysStatus) o;
        // Compares all thirteen fields with ==, returning false at the first field that differs
        // and true only if every one matches.
        return onboardControlSensorsPresent != that.onboardControlSensorsPresent ? false : onboardControlSensorsEnabled != that.onboardControlSensorsEnabled ? false : onboardControlSensorsHealth != that.onboardControlSensorsHealth ? false : load != that.load ? false : voltageBattery != that.voltageBattery ? false : currentBattery != that.currentBattery ? false : dropRateComm != that.dropRateComm ? false : errorsComm != that.errorsComm ? false : errorsCount1 != that.errorsCount1 ? false : errorsCount2 != that.errorsCount2 ? false : errorsCount3 != that.errorsCount3 ? false : errorsCount4 != that.errorsCount4 ? false : batteryRemaining != that.batteryRemaining ? false : true;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal instances hash alike.
        return Objects.hash(onboardControlSensorsPresent, onboardControlSensorsEnabled, onboardControlSensorsHealth, load, voltageBattery, currentBattery, dropRateComm, errorsComm, errorsCount1, errorsCount2, errorsCount3, errorsCount4, batteryRemaining);
    }

    @Override
    public String toString() {
        return "{\"SysStatus\":{\"onboardControlSensorsPresent\":" + onboardControlSensorsPresent + "\"onboardControlSensorsEnabled\":" + onboardControlSensorsEnabled + "\"onboardControlSensorsHealth\":" + onboardControlSensorsHealth + "\"load\":" + load + "\"voltageBattery\":" + voltageBattery + "\"currentBattery\":" + currentBattery + "\"dropRateComm\":" + dropRateComm + "\"errorsComm\":" + errorsComm + "\"errorsCount1\":" + errorsCount1 + "\"errorsCount2\":" + errorsCount2 + "\"errorsCount3\":" + errorsCount3 + "\"errorsCount4\":" + errorsCount4 + "\"batteryRemaining\":" + batteryRemaining + "}}";
    }

    /**
     * Returns the fixed size encode writes, 31, the same as payloadLength on the annotation.
     */
    @Override
    public final int estimatedLength() {
        return 31;
    }
}
