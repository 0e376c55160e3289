package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * MAVLink Message <code>SERIAL_UDB_EXTRA_F2_B</code>
 */
@MavlinkMsg(msgId = 171, crc = 245, payloadLength = 108)
public final class SerialUdbExtraF2B implements PayloadCodec<SerialUdbExtraF2B> {

    /**
     * <p>Field <code>SUE_TIME</code></p>
     */
    private long sueTime;

    /**
     * <p>Field <code>SUE_FLAGS</code></p>
     */
    private long sueFlags;

    /**
     * <p>Field <code>SUE_BAROM_PRESS</code></p>
     */
    private int sueBaromPress;

    /**
     * <p>Field <code>SUE_BAROM_ALT</code></p>
     */
    private int sueBaromAlt;

    /**
     * <p>Field <code>SUE_PWM_INPUT_1</code></p>
     */
    private int suePwmInput1;

    /**
     * <p>Field <code>SUE_PWM_INPUT_2</code></p>
     */
    private int suePwmInput2;

    /**
     * <p>Field <code>SUE_PWM_INPUT_3</code></p>
     */
    private int suePwmInput3;

    /**
     * <p>Field <code>SUE_PWM_INPUT_4</code></p>
     */
    private int suePwmInput4;

    /**
     * <p>Field <code>SUE_PWM_INPUT_5</code></p>
     */
    private int suePwmInput5;

    /**
     * <p>Field <code>SUE_PWM_INPUT_6</code></p>
     */
    private int suePwmInput6;

    /**
     * <p>Field <code>SUE_PWM_INPUT_7</code></p>
     */
    private int suePwmInput7;

    /**
     * <p>Field <code>SUE_PWM_INPUT_8</code></p>
     */
    private int suePwmInput8;

    /**
     * <p>Field <code>SUE_PWM_INPUT_9</code></p>
     */
    private int suePwmInput9;

    /**
     * <p>Field <code>SUE_PWM_INPUT_10</code></p>
     */
    private int suePwmInput10;

    /**
     * <p>Field <code>SUE_PWM_INPUT_11</code></p>
     */
    private int suePwmInput11;

    /**
     * <p>Field <code>SUE_PWM_INPUT_12</code></p>
     */
    private int suePwmInput12;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_1</code></p>
     */
    private int suePwmOutput1;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_2</code></p>
     */
    private int suePwmOutput2;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_3</code></p>
     */
    private int suePwmOutput3;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_4</code></p>
     */
    private int suePwmOutput4;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_5</code></p>
     */
    private int suePwmOutput5;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_6</code></p>
     */
    private int suePwmOutput6;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_7</code></p>
     */
    private int suePwmOutput7;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_8</code></p>
     */
    private int suePwmOutput8;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_9</code></p>
     */
    private int suePwmOutput9;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_10</code></p>
     */
    private int suePwmOutput10;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_11</code></p>
     */
    private int suePwmOutput11;

    /**
     * <p>Field <code>SUE_PWM_OUTPUT_12</code></p>
     */
    private int suePwmOutput12;

    /**
     * <p>Field <code>SUE_IMU_LOCATION_X</code></p>
     */
    private int sueImuLocationX;

    /**
     * <p>Field <code>SUE_IMU_LOCATION_Y</code></p>
     */
    private int sueImuLocationY;

    /**
     * <p>Field <code>SUE_IMU_LOCATION_Z</code></p>
     */
    private int sueImuLocationZ;

    /**
     * <p>Field <code>SUE_LOCATION_ERROR_EARTH_X</code></p>
     */
    private int sueLocationErrorEarthX;

    /**
     * <p>Field <code>SUE_LOCATION_ERROR_EARTH_Y</code></p>
     */
    private int sueLocationErrorEarthY;

    /**
     * <p>Field <code>SUE_LOCATION_ERROR_EARTH_Z</code></p>
     */
    private int sueLocationErrorEarthZ;

    /**
     * <p>Field <code>SUE_OSC_FAILS</code></p>
     */
    private int sueOscFails;

    /**
     * <p>Field <code>SUE_IMU_VELOCITY_X</code></p>
     */
    private int sueImuVelocityX;

    /**
     * <p>Field <code>SUE_IMU_VELOCITY_Y</code></p>
     */
    private int sueImuVelocityY;

    /**
     * <p>Field <code>SUE_IMU_VELOCITY_Z</code></p>
     */
    private int sueImuVelocityZ;

    /**
     * <p>Field <code>SUE_WAYPOINT_GOAL_X</code></p>
     */
    private int sueWaypointGoalX;

    /**
     * <p>Field <code>SUE_WAYPOINT_GOAL_Y</code></p>
     */
    private int sueWaypointGoalY;

    /**
     * <p>Field <code>SUE_WAYPOINT_GOAL_Z</code></p>
     */
    private int sueWaypointGoalZ;

    /**
     * <p>Field <code>SUE_AERO_X</code></p>
     */
    private int sueAeroX;

    /**
     * <p>Field <code>SUE_AERO_Y</code></p>
     */
    private int sueAeroY;

    /**
     * <p>Field <code>SUE_AERO_Z</code></p>
     */
    private int sueAeroZ;

    /**
     * <p>Field <code>SUE_BAROM_TEMP</code></p>
     */
    private int sueBaromTemp;

    /**
     * Held as an int, but carried on the wire as a signed 16-bit value at payload offset 98.
     * Decode therefore never yields more than 32767.
     */
    private int sueBatVolt;

    /**
     * Held as an int, but carried on the wire as a signed 16-bit value at payload offset 100.
     */
    private int sueBatAmp;

    /**
     * Held as an int, but carried on the wire as a signed 16-bit value at payload offset 102.
     */
    private int sueBatAmpHours;

    /**
     * Held as an int, but carried on the wire as a signed 16-bit value at payload offset 104.
     */
    private int sueDesiredHeight;

    /**
     * <p>Field <code>SUE_MEMORY_STACK_FREE</code></p>
     */
    private int sueMemoryStackFree;

    /**
     * {@inheritDoc}
     *
     * Decodes a {@link SerialUdbExtraF2B} MAVLink message from the raw octets in the provided {@link java.nio.ByteBuffer}.
     */
    @Override
    public SerialUdbExtraF2B decode(ByteBuffer buffer) throws Exception {
        // Reads start at the buffer's current position and advance it by exactly 108 bytes. Four
        // 4-byte fields sit at offsets 0, 4, 8 and 12, followed by 46 two-byte fields at offsets
        // 16 through 106. The order of these reads is the wire layout and must stay identical to
        // encode, because swapping two lines shifts every later field. Byte order is whatever the
        // caller set on the buffer, and nothing here changes it. If fewer than 108 bytes remain,
        // the first get that runs short throws BufferUnderflowException. Fields assigned before
        // that point keep their new values, so this object is left part old, part new. The mask
        // keeps the time unsigned: four 0xFF bytes give 4294967295, not -1.
        this.sueTime = (buffer.getInt()&0XFFFFFFFFL) ;
        // Flags get the same unsigned treatment as the time. With bit 31 set, the value reads as
        // 2147483648 or more rather than negative, so all 32 bits can be tested as a positive
        // long.
        this.sueFlags = (buffer.getInt()&0XFFFFFFFFL) ;
        // Pressure and altitude are read as plain signed 32-bit ints with no mask, so negative
        // values come through as negative.
        this.sueBaromPress = buffer.getInt() ;
        this.sueBaromAlt = buffer.getInt() ;
        // Every 16-bit field is read with getShort, which sign-extends. Bytes 0xFFFF decode as -1,
        // not 65535, and 0x8000 decodes as -32768. No mask is applied, unlike the two 32-bit
        // fields above, so decoded 16-bit values always lie in -32768..32767.
        this.suePwmInput1 = buffer.getShort() ;
        this.suePwmInput2 = buffer.getShort() ;
        this.suePwmInput3 = buffer.getShort() ;
        this.suePwmInput4 = buffer.getShort() ;
        this.suePwmInput5 = buffer.getShort() ;
        this.suePwmInput6 = buffer.getShort() ;
        this.suePwmInput7 = buffer.getShort() ;
        this.suePwmInput8 = buffer.getShort() ;
        this.suePwmInput9 = buffer.getShort() ;
        this.suePwmInput10 = buffer.getShort() ;
        this.suePwmInput11 = buffer.getShort() ;
        this.suePwmInput12 = buffer.getShort() ;
        // The twelve outputs follow the twelve inputs, which filled offsets 16..39, so output 1
        // sits at offset 40 and output 12 at 62.
        this.suePwmOutput1 = buffer.getShort() ;
        this.suePwmOutput2 = buffer.getShort() ;
        this.suePwmOutput3 = buffer.getShort() ;
        this.suePwmOutput4 = buffer.getShort() ;
        this.suePwmOutput5 = buffer.getShort() ;
        this.suePwmOutput6 = buffer.getShort() ;
        this.suePwmOutput7 = buffer.getShort() ;
        this.suePwmOutput8 = buffer.getShort() ;
        this.suePwmOutput9 = buffer.getShort() ;
        this.suePwmOutput10 = buffer.getShort() ;
        this.suePwmOutput11 = buffer.getShort() ;
        this.suePwmOutput12 = buffer.getShort() ;
        // The IMU location block starts at offset 64. The location error follows at 70, the
        // oscillator fail count at 76 and the IMU velocity at 78.
        this.sueImuLocationX = buffer.getShort() ;
        this.sueImuLocationY = buffer.getShort() ;
        this.sueImuLocationZ = buffer.getShort() ;
        this.sueLocationErrorEarthX = buffer.getShort() ;
        this.sueLocationErrorEarthY = buffer.getShort() ;
        this.sueLocationErrorEarthZ = buffer.getShort() ;
        this.sueOscFails = buffer.getShort() ;
        this.sueImuVelocityX = buffer.getShort() ;
        this.sueImuVelocityY = buffer.getShort() ;
        this.sueImuVelocityZ = buffer.getShort() ;
        // The waypoint goal occupies offsets 84..89, the aero block 90..95 and the barometer
        // temperature 96..97.
        this.sueWaypointGoalX = buffer.getShort() ;
        this.sueWaypointGoalY = buffer.getShort() ;
        this.sueWaypointGoalZ = buffer.getShort() ;
        this.sueAeroX = buffer.getShort() ;
        this.sueAeroY = buffer.getShort() ;
        this.sueAeroZ = buffer.getShort() ;
        this.sueBaromTemp = buffer.getShort() ;
        this.sueBatVolt = buffer.getShort() ;
        this.sueBatAmp = buffer.getShort() ;
        this.sueBatAmpHours = buffer.getShort() ;
        this.sueDesiredHeight = buffer.getShort() ;
        // The last field occupies bytes 106..107 and ends the 108-byte payload.
        this.sueMemoryStackFree = buffer.getShort() ;
        // Returns this same instance, filled in place, not a new one. A caller that decodes
        // repeatedly into one instance overwrites the previous message's values.
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * Encodes this {@link SerialUdbExtraF2B} MAVLink message into the raw octets in the provided {@link java.nio.ByteBuffer}.
     */
    @Override
    public SerialUdbExtraF2B encode(ByteBuffer buffer) throws Exception {
        // Writes exactly 108 bytes at the buffer's current position, in the same order decode
        // reads them. Masking and then casting to int keeps the low 32 bits: 4294967295 is written
        // as FF FF FF FF, and 0x100000005 is written as 5. If fewer than 108 bytes remain,
        // BufferOverflowException stops the write part way, and the bytes already put stay in the
        // buffer.
        buffer.putInt((int)(this.sueTime&0XFFFFFFFFL)) ;
        buffer.putInt((int)(this.sueFlags&0XFFFFFFFFL)) ;
        // Plain ints are written in full, with no truncation, so any int value survives a round
        // trip.
        buffer.putInt(this.sueBaromPress) ;
        buffer.putInt(this.sueBaromAlt) ;
        // The (short) cast keeps only the low 16 bits. 40000 is written as 0x9C40 and decodes back
        // as -25536, and 70000 is written as 4464. Only values in -32768..32767 come back
        // unchanged after an encode and decode round trip.
        buffer.putShort((short)this.suePwmInput1) ;
        buffer.putShort((short)this.suePwmInput2) ;
        buffer.putShort((short)this.suePwmInput3) ;
        buffer.putShort((short)this.suePwmInput4) ;
        buffer.putShort((short)this.suePwmInput5) ;
        buffer.putShort((short)this.suePwmInput6) ;
        buffer.putShort((short)this.suePwmInput7) ;
        buffer.putShort((short)this.suePwmInput8) ;
        buffer.putShort((short)this.suePwmInput9) ;
        buffer.putShort((short)this.suePwmInput10) ;
        buffer.putShort((short)this.suePwmInput11) ;
        buffer.putShort((short)this.suePwmInput12) ;
        buffer.putShort((short)this.suePwmOutput1) ;
        buffer.putShort((short)this.suePwmOutput2) ;
        buffer.putShort((short)this.suePwmOutput3) ;
        buffer.putShort((short)this.suePwmOutput4) ;
        buffer.putShort((short)this.suePwmOutput5) ;
        buffer.putShort((short)this.suePwmOutput6) ;
        buffer.putShort((short)this.suePwmOutput7) ;
        buffer.putShort((short)this.suePwmOutput8) ;
        buffer.putShort((short)this.suePwmOutput9) ;
        buffer.putShort((short)this.suePwmOutput10) ;
        buffer.putShort((short)this.suePwmOutput11) ;
        buffer.putShort((short)this.suePwmOutput12) ;
        buffer.putShort((short)this.sueImuLocationX) ;
        buffer.putShort((short)this.sueImuLocationY) ;
        buffer.putShort((short)this.sueImuLocationZ) ;
        buffer.putShort((short)this.sueLocationErrorEarthX) ;
        buffer.putShort((short)this.sueLocationErrorEarthY) ;
        buffer.putShort((short)this.sueLocationErrorEarthZ) ;
        buffer.putShort((short)this.sueOscFails) ;
        buffer.putShort((short)this.sueImuVelocityX) ;
        buffer.putShort((short)this.sueImuVelocityY) ;
        buffer.putShort((short)this.sueImuVelocityZ) ;
        buffer.putShort((short)this.sueWaypointGoalX) ;
        buffer.putShort((short)this.sueWaypointGoalY) ;
        buffer.putShort((short)this.sueWaypointGoalZ) ;
        buffer.putShort((short)this.sueAeroX) ;
        buffer.putShort((short)this.sueAeroY) ;
        buffer.putShort((short)this.sueAeroZ) ;
        buffer.putShort((short)this.sueBaromTemp) ;
        buffer.putShort((short)this.sueBatVolt) ;
        buffer.putShort((short)this.sueBatAmp) ;
        buffer.putShort((short)this.sueBatAmpHours) ;
        buffer.putShort((short)this.sueDesiredHeight) ;
        buffer.putShort((short)this.sueMemoryStackFree) ;
        // Returns this for chaining. The buffer position is now 108 bytes past where encode
        // started.
        return this;
    }

    /**
     * <p>Getter for the field <code>sueTime</code>.</p>
     *
     * @return a long.
     */
    public long getSueTime() {
        // After decode this lies in 0..4294967295. After setSueTime it is whatever value was set,
        // which may be negative or larger.
        return this.sueTime ;
    }

    /**
     * <p>Setter for the field <code>sueTime</code>.</p>
     *
     * @param sueTime a long.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueTime(long sueTime) {
        // There is no range check. A value outside 0..4294967295 is stored as given, but encode
        // sends only its low 32 bits, so it will not survive a round trip.
        this.sueTime = sueTime;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueFlags</code>.</p>
     *
     * @return a long.
     */
    public long getSueFlags() {
        // After decode this is never negative, because the 32-bit flag word is widened without
        // sign extension.
        return this.sueFlags ;
    }

    /**
     * <p>Setter for the field <code>sueFlags</code>.</p>
     *
     * @param sueFlags a long.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueFlags(long sueFlags) {
        // As with the time, there is no range check here. Only the low 32 bits of the stored value
        // are written by encode.
        this.sueFlags = sueFlags;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueBaromPress</code>.</p>
     *
     * @return a int.
     */
    public int getSueBaromPress() {
        return this.sueBaromPress ;
    }

    /**
     * <p>Setter for the field <code>sueBaromPress</code>.</p>
     *
     * @param sueBaromPress a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueBaromPress(int sueBaromPress) {
        this.sueBaromPress = sueBaromPress;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueBaromAlt</code>.</p>
     *
     * @return a int.
     */
    public int getSueBaromAlt() {
        return this.sueBaromAlt ;
    }

    /**
     * <p>Setter for the field <code>sueBaromAlt</code>.</p>
     *
     * @param sueBaromAlt a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueBaromAlt(int sueBaromAlt) {
        this.sueBaromAlt = sueBaromAlt;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput1</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput1() {
        return this.suePwmInput1 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput1</code>.</p>
     *
     * @param suePwmInput1 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput1(int suePwmInput1) {
        // Like every other 16-bit field setter in this class, this accepts any int. Encode sends
        // only the low 16 bits, so only -32768..32767 decodes back to the same number.
        this.suePwmInput1 = suePwmInput1;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput2</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput2() {
        return this.suePwmInput2 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput2</code>.</p>
     *
     * @param suePwmInput2 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput2(int suePwmInput2) {
        this.suePwmInput2 = suePwmInput2;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput3</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput3() {
        return this.suePwmInput3 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput3</code>.</p>
     *
     * @param suePwmInput3 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput3(int suePwmInput3) {
        this.suePwmInput3 = suePwmInput3;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput4</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput4() {
        return this.suePwmInput4 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput4</code>.</p>
     *
     * @param suePwmInput4 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput4(int suePwmInput4) {
        this.suePwmInput4 = suePwmInput4;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput5</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput5() {
        return this.suePwmInput5 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput5</code>.</p>
     *
     * @param suePwmInput5 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput5(int suePwmInput5) {
        this.suePwmInput5 = suePwmInput5;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput6</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput6() {
        return this.suePwmInput6 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput6</code>.</p>
     *
     * @param suePwmInput6 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput6(int suePwmInput6) {
        this.suePwmInput6 = suePwmInput6;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput7</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput7() {
        return this.suePwmInput7 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput7</code>.</p>
     *
     * @param suePwmInput7 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput7(int suePwmInput7) {
        this.suePwmInput7 = suePwmInput7;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput8</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput8() {
        return this.suePwmInput8 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput8</code>.</p>
     *
     * @param suePwmInput8 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput8(int suePwmInput8) {
        this.suePwmInput8 = suePwmInput8;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput9</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput9() {
        return this.suePwmInput9 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput9</code>.</p>
     *
     * @param suePwmInput9 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput9(int suePwmInput9) {
        this.suePwmInput9 = suePwmInput9;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput10</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput10() {
        return this.suePwmInput10 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput10</code>.</p>
     *
     * @param suePwmInput10 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput10(int suePwmInput10) {
        this.suePwmInput10 = suePwmInput10;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput11</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput11() {
        return this.suePwmInput11 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput11</code>.</p>
     *
     * @param suePwmInput11 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput11(int suePwmInput11) {
        this.suePwmInput11 = suePwmInput11;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmInput12</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmInput12() {
        return this.suePwmInput12 ;
    }

    /**
     * <p>Setter for the field <code>suePwmInput12</code>.</p>
     *
     * @param suePwmInput12 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmInput12(int suePwmInput12) {
        this.suePwmInput12 = suePwmInput12;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput1</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput1() {
        return this.suePwmOutput1 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput1</code>.</p>
     *
     * @param suePwmOutput1 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput1(int suePwmOutput1) {
        this.suePwmOutput1 = suePwmOutput1;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput2</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput2() {
        return this.suePwmOutput2 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput2</code>.</p>
     *
     * @param suePwmOutput2 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput2(int suePwmOutput2) {
        this.suePwmOutput2 = suePwmOutput2;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput3</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput3() {
        return this.suePwmOutput3 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput3</code>.</p>
     *
     * @param suePwmOutput3 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput3(int suePwmOutput3) {
        this.suePwmOutput3 = suePwmOutput3;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput4</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput4() {
        return this.suePwmOutput4 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput4</code>.</p>
     *
     * @param suePwmOutput4 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput4(int suePwmOutput4) {
        this.suePwmOutput4 = suePwmOutput4;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput5</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput5() {
        return this.suePwmOutput5 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput5</code>.</p>
     *
     * @param suePwmOutput5 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput5(int suePwmOutput5) {
        this.suePwmOutput5 = suePwmOutput5;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput6</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput6() {
        return this.suePwmOutput6 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput6</code>.</p>
     *
     * @param suePwmOutput6 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput6(int suePwmOutput6) {
        this.suePwmOutput6 = suePwmOutput6;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput7</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput7() {
        return this.suePwmOutput7 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput7</code>.</p>
     *
     * @param suePwmOutput7 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput7(int suePwmOutput7) {
        this.suePwmOutput7 = suePwmOutput7;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput8</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput8() {
        return this.suePwmOutput8 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput8</code>.</p>
     *
     * @param suePwmOutput8 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput8(int suePwmOutput8) {
        this.suePwmOutput8 = suePwmOutput8;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput9</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput9() {
        return this.suePwmOutput9 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput9</code>.</p>
     *
     * @param suePwmOutput9 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput9(int suePwmOutput9) {
        this.suePwmOutput9 = suePwmOutput9;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput10</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput10() {
        return this.suePwmOutput10 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput10</code>.</p>
     *
     * @param suePwmOutput10 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput10(int suePwmOutput10) {
        this.suePwmOutput10 = suePwmOutput10;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput11</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput11() {
        return this.suePwmOutput11 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput11</code>.</p>
     *
     * @param suePwmOutput11 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput11(int suePwmOutput11) {
        this.suePwmOutput11 = suePwmOutput11;
        return this;
    }

    /**
     * <p>Getter for the field <code>suePwmOutput12</code>.</p>
     *
     * @return a int.
     */
    public int getSuePwmOutput12() {
        return this.suePwmOutput12 ;
    }

    /**
     * <p>Setter for the field <code>suePwmOutput12</code>.</p>
     *
     * @param suePwmOutput12 a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSuePwmOutput12(int suePwmOutput12) {
        this.suePwmOutput12 = suePwmOutput12;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueImuLocationX</code>.</p>
     *
     * @return a int.
     */
    public int getSueImuLocationX() {
        return this.sueImuLocationX ;
    }

    /**
     * <p>Setter for the field <code>sueImuLocationX</code>.</p>
     *
     * @param sueImuLocationX a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueImuLocationX(int sueImuLocationX) {
        this.sueImuLocationX = sueImuLocationX;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueImuLocationY</code>.</p>
     *
     * @return a int.
     */
    public int getSueImuLocationY() {
        return this.sueImuLocationY ;
    }

    /**
     * <p>Setter for the field <code>sueImuLocationY</code>.</p>
     *
     * @param sueImuLocationY a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueImuLocationY(int sueImuLocationY) {
        this.sueImuLocationY = sueImuLocationY;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueImuLocationZ</code>.</p>
     *
     * @return a int.
     */
    public int getSueImuLocationZ() {
        return this.sueImuLocationZ ;
    }

    /**
     * <p>Setter for the field <code>sueImuLocationZ</code>.</p>
     *
     * @param sueImuLocationZ a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueImuLocationZ(int sueImuLocationZ) {
        this.sueImuLocationZ = sueImuLocationZ;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueLocationErrorEarthX</code>.</p>
     *
     * @return a int.
     */
    public int getSueLocationErrorEarthX() {
        return this.sueLocationErrorEarthX ;
    }

    /**
     * <p>Setter for the field <code>sueLocationErrorEarthX</code>.</p>
     *
     * @param sueLocationErrorEarthX a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueLocationErrorEarthX(int sueLocationErrorEarthX) {
        this.sueLocationErrorEarthX = sueLocationErrorEarthX;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueLocationErrorEarthY</code>.</p>
     *
     * @return a int.
     */
    public int getSueLocationErrorEarthY() {
        return this.sueLocationErrorEarthY ;
    }

    /**
     * <p>Setter for the field <code>sueLocationErrorEarthY</code>.</p>
     *
     * @param sueLocationErrorEarthY a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueLocationErrorEarthY(int sueLocationErrorEarthY) {
        this.sueLocationErrorEarthY = sueLocationErrorEarthY;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueLocationErrorEarthZ</code>.</p>
     *
     * @return a int.
     */
    public int getSueLocationErrorEarthZ() {
        return this.sueLocationErrorEarthZ ;
    }

    /**
     * <p>Setter for the field <code>sueLocationErrorEarthZ</code>.</p>
     *
     * @param sueLocationErrorEarthZ a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueLocationErrorEarthZ(int sueLocationErrorEarthZ) {
        this.sueLocationErrorEarthZ = sueLocationErrorEarthZ;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueOscFails</code>.</p>
     *
     * @return a int.
     */
    public int getSueOscFails() {
        return this.sueOscFails ;
    }

    /**
     * <p>Setter for the field <code>sueOscFails</code>.</p>
     *
     * @param sueOscFails a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueOscFails(int sueOscFails) {
        this.sueOscFails = sueOscFails;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueImuVelocityX</code>.</p>
     *
     * @return a int.
     */
    public int getSueImuVelocityX() {
        return this.sueImuVelocityX ;
    }

    /**
     * <p>Setter for the field <code>sueImuVelocityX</code>.</p>
     *
     * @param sueImuVelocityX a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueImuVelocityX(int sueImuVelocityX) {
        this.sueImuVelocityX = sueImuVelocityX;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueImuVelocityY</code>.</p>
     *
     * @return a int.
     */
    public int getSueImuVelocityY() {
        return this.sueImuVelocityY ;
    }

    /**
     * <p>Setter for the field <code>sueImuVelocityY</code>.</p>
     *
     * @param sueImuVelocityY a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueImuVelocityY(int sueImuVelocityY) {
        this.sueImuVelocityY = sueImuVelocityY;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueImuVelocityZ</code>.</p>
     *
     * @return a int.
     */
    public int getSueImuVelocityZ() {
        return this.sueImuVelocityZ ;
    }

    /**
     * <p>Setter for the field <code>sueImuVelocityZ</code>.</p>
     *
     * @param sueImuVelocityZ a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueImuVelocityZ(int sueImuVelocityZ) {
        this.sueImuVelocityZ = sueImuVelocityZ;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueWaypointGoalX</code>.</p>
     *
     * @return a int.
     */
    public int getSueWaypointGoalX() {
        return this.sueWaypointGoalX ;
    }

    /**
     * <p>Setter for the field <code>sueWaypointGoalX</code>.</p>
     *
     * @param sueWaypointGoalX a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueWaypointGoalX(int sueWaypointGoalX) {
        this.sueWaypointGoalX = sueWaypointGoalX;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueWaypointGoalY</code>.</p>
     *
     * @return a int.
     */
    public int getSueWaypointGoalY() {
        return this.sueWaypointGoalY ;
    }

    /**
     * <p>Setter for the field <code>sueWaypointGoalY</code>.</p>
     *
     * @param sueWaypointGoalY a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueWaypointGoalY(int sueWaypointGoalY) {
        this.sueWaypointGoalY = sueWaypointGoalY;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueWaypointGoalZ</code>.</p>
     *
     * @return a int.
     */
    public int getSueWaypointGoalZ() {
        return this.sueWaypointGoalZ ;
    }

    /**
     * <p>Setter for the field <code>sueWaypointGoalZ</code>.</p>
     *
     * @param sueWaypointGoalZ a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueWaypointGoalZ(int sueWaypointGoalZ) {
        this.sueWaypointGoalZ = sueWaypointGoalZ;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueAeroX</code>.</p>
     *
     * @return a int.
     */
    public int getSueAeroX() {
        return this.sueAeroX ;
    }

    /**
     * <p>Setter for the field <code>sueAeroX</code>.</p>
     *
     * @param sueAeroX a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueAeroX(int sueAeroX) {
        this.sueAeroX = sueAeroX;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueAeroY</code>.</p>
     *
     * @return a int.
     */
    public int getSueAeroY() {
        return this.sueAeroY ;
    }

    /**
     * <p>Setter for the field <code>sueAeroY</code>.</p>
     *
     * @param sueAeroY a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueAeroY(int sueAeroY) {
        this.sueAeroY = sueAeroY;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueAeroZ</code>.</p>
     *
     * @return a int.
     */
    public int getSueAeroZ() {
        return this.sueAeroZ ;
    }

    /**
     * <p>Setter for the field <code>sueAeroZ</code>.</p>
     *
     * @param sueAeroZ a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueAeroZ(int sueAeroZ) {
        this.sueAeroZ = sueAeroZ;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueBaromTemp</code>.</p>
     *
     * @return a int.
     */
    public int getSueBaromTemp() {
        return this.sueBaromTemp ;
    }

    /**
     * <p>Setter for the field <code>sueBaromTemp</code>.</p>
     *
     * @param sueBaromTemp a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueBaromTemp(int sueBaromTemp) {
        this.sueBaromTemp = sueBaromTemp;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueBatVolt</code>.</p>
     *
     * @return a int.
     */
    public int getSueBatVolt() {
        return this.sueBatVolt ;
    }

    /**
     * <p>Setter for the field <code>sueBatVolt</code>.</p>
     *
     * @param sueBatVolt a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueBatVolt(int sueBatVolt) {
        this.sueBatVolt = sueBatVolt;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueBatAmp</code>.</p>
     *
     * @return a int.
     */
    public int getSueBatAmp() {
        return this.sueBatAmp ;
    }

    /**
     * <p>Setter for the field <code>sueBatAmp</code>.</p>
     *
     * @param sueBatAmp a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueBatAmp(int sueBatAmp) {
        this.sueBatAmp = sueBatAmp;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueBatAmpHours</code>.</p>
     *
     * @return a int.
     */
    public int getSueBatAmpHours() {
        return this.sueBatAmpHours ;
    }

    /**
     * <p>Setter for the field <code>sueBatAmpHours</code>.</p>
     *
     * @param sueBatAmpHours a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueBatAmpHours(int sueBatAmpHours) {
        this.sueBatAmpHours = sueBatAmpHours;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueDesiredHeight</code>.</p>
     *
     * @return a int.
     */
    public int getSueDesiredHeight() {
        return this.sueDesiredHeight ;
    }

    /**
     * <p>Setter for the field <code>sueDesiredHeight</code>.</p>
     *
     * @param sueDesiredHeight a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueDesiredHeight(int sueDesiredHeight) {
        this.sueDesiredHeight = sueDesiredHeight;
        return this;
    }

    /**
     * <p>Getter for the field <code>sueMemoryStackFree</code>.</p>
     *
     * @return a int.
     */
    public int getSueMemoryStackFree() {
        return this.sueMemoryStackFree ;
    }

    /**
     * <p>Setter for the field <code>sueMemoryStackFree</code>.</p>
     *
     * @param sueMemoryStackFree a int.
     * @return a {@link SerialUdbExtraF2B} object.
     */
    public SerialUdbExtraF2B setSueMemoryStackFree(int sueMemoryStackFree) {
        this.sueMemoryStackFree = sueMemoryStackFree;
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * Checks equality of this object with an arbitrary one consistent with {@link Object#equals(Object)}.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof is false for null, which covers the null case. The class is final, so
        // instanceof gives the same answer as an exact class comparison and equals stays
        // symmetric.
        if (!(obj instanceof SerialUdbExtraF2B))
            return false;
        SerialUdbExtraF2B other = (SerialUdbExtraF2B)obj;
        // Because || binds tighter than ?:, the whole chain of != tests forms the condition. Any
        // one differing field gives false, and only a match on all 50 fields gives true. Fields
        // are compared as the stored int and long values. A 16-bit field set to 40000 therefore
        // differs from one decoded from the same bytes, which holds -25536.
        return
            other.sueTime != this.sueTime ||
            other.sueFlags != this.sueFlags ||
            other.sueBaromPress != this.sueBaromPress ||
            other.sueBaromAlt != this.sueBaromAlt ||
            other.suePwmInput1 != this.suePwmInput1 ||
            other.suePwmInput2 != this.suePwmInput2 ||
            other.suePwmInput3 != this.suePwmInput3 ||
            other.suePwmInput4 != this.suePwmInput4 ||
            other.suePwmInput5 != this.suePwmInput5 ||
            other.suePwmInput6 != this.suePwmInput6 ||
            other.suePwmInput7 != this.suePwmInput7 ||
            other.suePwmInput8 != this.suePwmInput8 ||
            other.suePwmInput9 != this.suePwmInput9 ||
            other.suePwmInput10 != this.suePwmInput10 ||
            other.suePwmInput11 != this.suePwmInput11 ||
            other.suePwmInput12 != this.suePwmInput12 ||
            other.suePwmOutput1 != this.suePwmOutput1 ||
            other.suePwmOutput2 != this.suePwmOutput2 ||
            other.suePwmOutput3 != this.suePwmOutput3 ||
            other.suePwmOutput4 != this.suePwmOutput4 ||
            other.suePwmOutput5 != this.suePwmOutput5 ||
            other.suePwmOutput6 != this.suePwmOutput6 ||
            other.suePwmOutput7 != this.suePwmOutput7 ||
            other.suePwmOutput8 != this.suePwmOutput8 ||
            other.suePwmOutput9 != this.suePwmOutput9 ||
            other.suePwmOutput10 != this.suePwmOutput10 ||
            other.suePwmOutput11 != this.suePwmOutput11 ||
            other.suePwmOutput12 != this.suePwmOutput12 ||
            other.sueImuLocationX != this.sueImuLocationX ||
            other.sueImuLocationY != this.sueImuLocationY ||
            other.sueImuLocationZ != this.sueImuLocationZ ||
            other.sueLocationErrorEarthX != this.sueLocationErrorEarthX ||
            other.sueLocationErrorEarthY != this.sueLocationErrorEarthY ||
            other.sueLocationErrorEarthZ != this.sueLocationErrorEarthZ ||
            other.sueOscFails != this.sueOscFails ||
            other.sueImuVelocityX != this.sueImuVelocityX ||
            other.sueImuVelocityY != this.sueImuVelocityY ||
            other.sueImuVelocityZ != this.sueImuVelocityZ ||
            other.sueWaypointGoalX != this.sueWaypointGoalX ||
            other.sueWaypointGoalY != this.sueWaypointGoalY ||
            other.sueWaypointGoalZ != this.sueWaypointGoalZ ||
            other.sueAeroX != this.sueAeroX ||
            other.sueAeroY != this.sueAeroY ||
            other.sueAeroZ != this.sueAeroZ ||
            other.sueBaromTemp != this.sueBaromTemp ||
            other.sueBatVolt != this.sueBatVolt ||
            other.sueBatAmp != this.sueBatAmp ||
            other.sueBatAmpHours != this.sueBatAmpHours ||
            other.sueDesiredHeight != this.sueDesiredHeight ||
            other.sueMemoryStackFree != this.sueMemoryStackFree ? false : true;
    }

    /**
     * {@inheritDoc}
     *
     * Returns the hash code for this {@link SerialUdbExtraF2B}.
     */
    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, so equal objects always hash alike.
        // Objects.hash boxes all 50 values into a new array on every call.
        return Objects.hash(
            this.sueTime,
            this.sueFlags,
            this.sueBaromPress,
            this.sueBaromAlt,
            this.suePwmInput1,
            this.suePwmInput2,
            this.suePwmInput3,
            this.suePwmInput4,
            this.suePwmInput5,
            this.suePwmInput6,
            this.suePwmInput7,
            this.suePwmInput8,
            this.suePwmInput9,
            this.suePwmInput10,
            this.suePwmInput11,
            this.suePwmInput12,
            this.suePwmOutput1,
            this.suePwmOutput2,
            this.suePwmOutput3,
            this.suePwmOutput4,
            this.suePwmOutput5,
            this.suePwmOutput6,
            this.suePwmOutput7,
            this.suePwmOutput8,
            this.suePwmOutput9,
            this.suePwmOutput10,
            this.suePwmOutput11,
            this.suePwmOutput12,
            this.sueImuLocationX,
            this.sueImuLocationY,
            this.sueImuLocationZ,
            this.sueLocationErrorEarthX,
            this.sueLocationErrorEarthY,
            this.sueLocationErrorEarthZ,
            this.sueOscFails,
            this.sueImuVelocityX,
            this.sueImuVelocityY,
            this.sueImuVelocityZ,
            this.sueWaypointGoalX,
            this.sueWaypointGoalY,
            this.sueWaypointGoalZ,
            this.sueAeroX,
            this.sueAeroY,
            this.sueAeroZ,
            this.sueBaromTemp,
            this.sueBatVolt,
            this.sueBatAmp,
            this.sueBatAmpHours,
            this.sueDesiredHeight,
            this.sueMemoryStackFree);
    }

    /**
     * {@inheritDoc}
     *
     * Returns a {@link String} representation of this {@link SerialUdbExtraF2B} MAVLink message.
     */
    @Override
    public String toString() {
        // Built by string concatenation on every call. Fields appear in the same order as on the
        // wire.
        return "{\"SerialUdbExtraF2B\":{"+
            "\"sueTime\":" + sueTime+ 
            ",\"sueFlags\":" + sueFlags+ 
            ",\"sueBaromPress\":" + sueBaromPress+ 
            ",\"sueBaromAlt\":" + sueBaromAlt+ 
            ",\"suePwmInput1\":" + suePwmInput1+ 
            ",\"suePwmInput2\":" + suePwmInput2+ 
            ",\"suePwmInput3\":" + suePwmInput3+ 
            ",\"suePwmInput4\":" + suePwmInput4+ 
            ",\"suePwmInput5\":" + suePwmInput5+ 
            ",\"suePwmInput6\":" + suePwmInput6+ 
            ",\"suePwmInput7\":" + suePwmInput7+ 
            ",\"suePwmInput8\":" + suePwmInput8+ 
            ",\"suePwmInput9\":" + suePwmInput9+ 
            ",\"suePwmInput10\":" + suePwmInput10+ 
            ",\"suePwmInput11\":" + suePwmInput11+ 
            ",\"suePwmInput12\":" + suePwmInput12+ 
            ",\"suePwmOutput1\":" + suePwmOutput1+ 
            ",\"suePwmOutput2\":" + suePwmOutput2+ 
            ",\"suePwmOutput3\":" + suePwmOutput3+ 
            ",\"suePwmOutput4\":" + suePwmOutput4+ 
            ",\"suePwmOutput5\":" + suePwmOutput5+ 
            ",\"suePwmOutput6\":" + suePwmOutput6+ 
            ",\"suePwmOutput7\":" + suePwmOutput7+ 
            ",\"suePwmOutput8\":" + suePwmOutput8+ 
            ",\"suePwmOutput9\":" + suePwmOutput9+ 
            ",\"suePwmOutput10\":" + suePwmOutput10+ 
            ",\"suePwmOutput11\":" + suePwmOutput11+ 
            ",\"suePwmOutput12\":" + suePwmOutput12+ 
            ",\"sueImuLocationX\":" + sueImuLocationX+ 
            ",\"sueImuLocationY\":" + sueImuLocationY+ 
            ",\"sueImuLocationZ\":" + sueImuLocationZ+ 
            ",\"sueLocationErrorEarthX\":" + sueLocationErrorEarthX+ 
            ",\"sueLocationErrorEarthY\":" + sueLocationErrorEarthY+ 
            ",\"sueLocationErrorEarthZ\":" + sueLocationErrorEarthZ+ 
            ",\"sueOscFails\":" + sueOscFails+ 
            ",\"sueImuVelocityX\":" + sueImuVelocityX+ 
            ",\"sueImuVelocityY\":" + sueImuVelocityY+ 
            ",\"sueImuVelocityZ\":" + sueImuVelocityZ+ 
            ",\"sueWaypointGoalX\":" + sueWaypointGoalX+ 
            ",\"sueWaypointGoalY\":" + sueWaypointGoalY+ 
            ",\"sueWaypointGoalZ\":" + sueWaypointGoalZ+ 
            ",\"sueAeroX\":" + sueAeroX+ 
            ",\"sueAeroY\":" + sueAeroY+ 
            ",\"sueAeroZ\":" + sueAeroZ+ 
            ",\"sueBaromTemp\":" + sueBaromTemp+ 
            ",\"sueBatVolt\":" + sueBatVolt+ 
            ",\"sueBatAmp\":" + sueBatAmp+ 
            ",\"sueBatAmpHours\":" + sueBatAmpHours+ 
            ",\"sueDesiredHeight\":" + sueDesiredHeight+ 
            ",\"sueMemoryStackFree\":" + sueMemoryStackFree +
        "}}";
    }

    /** {@inheritDoc} */
    @Override
    public final int estimatedLength() {
        // 108 = 4 fields × 4 bytes + 46 fields × 2 bytes = 16 + 92. This must match payloadLength
        // in the @MavlinkMsg annotation and the number of bytes decode reads and encode writes.
        // Adding, removing or resizing a field means changing all three together.
        return 108;
    }

}
