package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint16Array;

/**
 * Wire layout is 41 bytes. The core is 4 + 4 + 2 + 20 (ten 16-bit voltages) + 2 + 1 + 1 + 1 + 1 =
 * 36 bytes, then 4 + 1 = 5 extension bytes.
 */
@MavlinkMsg(
        msgId = 147,
        crc = 154,
        payloadLength = 41
)
public final class BatteryStatus implements PayloadCodec<BatteryStatus> {
    /**
     * Current consumed. Signed 32-bit.
     */
    private int currentConsumed;

    /**
     * Consumed energy. Signed 32-bit.
     */
    private int energyConsumed;

    /**
     * Temperature of the battery. Signed 16-bit.
     */
    private int temperature;

    /**
     * Battery voltage of cells. Ten unsigned 16-bit values.
     */
    private Uint16Array voltages;

    /**
     * Battery current. Signed 16-bit.
     */
    private int currentBattery;

    /**
     * Battery ID. Unsigned 8-bit.
     */
    private int id;

    /**
     * Function of the battery. Unsigned 8-bit.
     */
    private int batteryFunction;

    /**
     * Type of the battery. Unsigned 8-bit.
     */
    private int type;

    /**
     * Battery energy remaining. Signed 8-bit.
     */
    private int batteryRemaining;

    /**
     * Remaining battery time. Signed 32-bit, only decoded when present in the payload.
     */
    private int timeRemaining;

    /**
     * State for extent of discharge. Unsigned 8-bit, only decoded when present in the payload.
     */
    private int chargeState;

    @Override
    public BatteryStatus decode(ByteBuffer buffer) throws Exception {
        // Reads run in wire order using the buffer's current byte order. Moving any line shifts
        // every later field.
        currentConsumed = buffer.getInt();
        energyConsumed = buffer.getInt();
        // getShort sign-extends, so a raw 0xFFFF becomes -1.
        temperature = buffer.getShort();
        voltages = DecoderUtils.decodeUint16Array(buffer, 10);
        currentBattery = buffer.getShort();
        // Masking with 0xFF keeps unsigned fields in 0..255, so a raw 0xFF reads as 255, not -1.
        id = buffer.get() & 0xFF;
        batteryFunction = buffer.get() & 0xFF;
        type = buffer.get() & 0xFF;
        // This field is signed, so there is no mask: 0xFF reads as -1 and the range is -128..127.
        batteryRemaining = buffer.get();
        // extension fields
        if (buffer.hasRemaining()) {
            // Any byte left triggers both extension reads, which together need five bytes. With
            // one to four left, getInt throws BufferUnderflowException. When nothing is left,
            // timeRemaining and chargeState keep their earlier values, 0 on a new instance.
            timeRemaining = buffer.getInt();
            chargeState = buffer.get() & 0xFF;
        }

        return this;
    }

    @Override
    public final int estimatedLength() {
        // Counts the five extension bytes too, matching the 41 bytes encode always writes.
        return 41;
    }

    @Override
    public BatteryStatus encode(ByteBuffer buffer) throws Exception {
        // Same order as decode. Narrowing casts keep only the low bits, so out-of-range values
        // wrap: 40000 as the 16-bit temperature goes out as -25536, and 256 as the 8-bit id goes
        // out as 0.
        buffer.putInt(currentConsumed);
        buffer.putInt(energyConsumed);
        buffer.putShort((short) temperature);
        EncoderUtils.encodeArray(buffer, voltages, 10);
        buffer.putShort((short) currentBattery);
        buffer.put((byte) id);
        buffer.put((byte) batteryFunction);
        buffer.put((byte) type);
        buffer.put((byte) batteryRemaining);
        // Extension fields are written even when decode found none, so re-encoding a short payload
        // still yields 41 bytes carrying whatever these two fields hold.
        buffer.putInt(timeRemaining);
        buffer.put((byte) chargeState);

        return this;
    }

    /**
     * Current consumed. Signed 32-bit.
     */
    public int getCurrentConsumed() {
        return currentConsumed;
    }

    /**
     * Current consumed. Signed 32-bit.
     */
    public BatteryStatus setCurrentConsumed(int currentConsumed) {
        this.currentConsumed = currentConsumed;
        return this;
    }

    /**
     * Consumed energy. Signed 32-bit.
     */
    public int getEnergyConsumed() {
        return energyConsumed;
    }

    /**
     * Consumed energy. Signed 32-bit.
     */
    public BatteryStatus setEnergyConsumed(int energyConsumed) {
        this.energyConsumed = energyConsumed;
        return this;
    }

    /**
     * Temperature of the battery. Signed 16-bit.
     */
    public int getTemperature() {
        return temperature;
    }

    /**
     * Temperature of the battery. Signed 16-bit.
     */
    public BatteryStatus setTemperature(int temperature) {
        this.temperature = temperature;
        return this;
    }

    /**
     * Battery voltage of cells. Ten unsigned 16-bit values.
     */
    public Uint16Array getVoltages() {
        // Creates ten zero values on first access so callers never get null. The replacement is
        // stored, so a later equals or hashCode sees the array instead of null.
        if (Objects.isNull(voltages)) voltages = new Uint16Array(new int[10]);

        return voltages;
    }

    /**
     * Battery voltage of cells. Ten unsigned 16-bit values.
     */
    public BatteryStatus setVoltages(Uint16Array voltages) {
        this.voltages = voltages;
        return this;
    }

    /**
     * A null array resets to ten zeros rather than storing null. A non-null array's length is not
     * checked here.
     */
    public BatteryStatus setVoltages(int[] voltages) {
        if (Objects.isNull(voltages)) {
            this.voltages = new Uint16Array(new int[10]);
            return this;
        }

        return setVoltages(new Uint16Array(voltages));
    }

    /**
     * Battery current. Signed 16-bit.
     */
    public int getCurrentBattery() {
        return currentBattery;
    }

    /**
     * Battery current. Signed 16-bit.
     */
    public BatteryStatus setCurrentBattery(int currentBattery) {
        this.currentBattery = currentBattery;
        return this;
    }

    /**
     * Battery ID. Unsigned 8-bit.
     */
    public int getId() {
        return id;
    }

    /**
     * Battery ID. Unsigned 8-bit.
     */
    public BatteryStatus setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * Function of the battery. Unsigned 8-bit.
     */
    public int getBatteryFunction() {
        return batteryFunction;
    }

    /**
     * Function of the battery. Unsigned 8-bit.
     */
    public BatteryStatus setBatteryFunction(int batteryFunction) {
        this.batteryFunction = batteryFunction;
        return this;
    }

    /**
     * Type of the battery. Unsigned 8-bit.
     */
    public int getType() {
        return type;
    }

    /**
     * Type of the battery. Unsigned 8-bit.
     */
    public BatteryStatus setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Battery energy remaining. Signed 8-bit.
     */
    public int getBatteryRemaining() {
        return batteryRemaining;
    }

    /**
     * Battery energy remaining. Signed 8-bit.
     */
    public BatteryStatus setBatteryRemaining(int batteryRemaining) {
        this.batteryRemaining = batteryRemaining;
        return this;
    }

    /**
     * Remaining battery time. Signed 32-bit.
     */
    public int getTimeRemaining() {
        return timeRemaining;
    }

    /**
     * Remaining battery time. Signed 32-bit.
     */
    public BatteryStatus setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
        return this;
    }

    /**
     * State for extent of discharge. Unsigned 8-bit.
     */
    public int getChargeState() {
        return chargeState;
    }

    /**
     * State for extent of discharge. Unsigned 8-bit.
     */
    public BatteryStatus setChargeState(int chargeState) {
        this.chargeState = chargeState;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof BatteryStatus)) return false;

        BatteryStatus other = (BatteryStatus) obj;
        // Voltages compare through Objects.equals, so null voltages never equal a non-null array.
        // Calling getVoltages, which replaces null, can therefore change the result.
        return this.currentConsumed != other.currentConsumed ? false : this.energyConsumed != other.energyConsumed ? false
                : this.temperature != other.temperature ? false : !Objects.equals(this.voltages, other.voltages) ? false
                : this.currentBattery != other.currentBattery ? false : this.id != other.id ? false : this.batteryFunction != other.batteryFunction ? false
                : this.type != other.type ? false : this.batteryRemaining != other.batteryRemaining ? false
                : this.timeRemaining != other.timeRemaining ? false : this.chargeState == other.chargeState;
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal messages hash alike.
        return Objects.hash(currentConsumed, energyConsumed, temperature, voltages, currentBattery, id, batteryFunction
                , type, batteryRemaining, timeRemaining, chargeState);
    }

    @Override
    public String toString() {
        return "{"
                + "\"BatteryStatus\":" + "{"
                + "\"currentConsumed\":" + currentConsumed
                + "\"energyConsumed\":" + energyConsumed
                + "\"temperature\":" + temperature
                + "\"voltages\":" + voltages
                + "\"currentBattery\":" + currentBattery
                + "\"id\":" + id
                + "\"batteryFunction\":" + batteryFunction
                + "\"type\":" + type
                + "\"batteryRemaining\":" + batteryRemaining
                + "\"timeRemaining\":" + timeRemaining
                + "\"chargeState\":" + chargeState
                + "}"
                + "}";
    }
}
