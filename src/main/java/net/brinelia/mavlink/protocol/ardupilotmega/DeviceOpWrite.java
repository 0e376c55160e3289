package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * Write registers for a device
 */
@MavlinkMsg(crc = 234, msgId = 11002, payloadLength = 179)
public final class DeviceOpWrite implements PayloadCodec<DeviceOpWrite> {

    /**
     * request ID - copied to reply
     *
     * unit ID
     */
    private long requestId;

    /**
     * System ID
     */
    private int targetSystem;

    /**
     * Component ID
     */
    private int targetComponent;

    /**
     * Bus type
     */
    private int bustype;

    /**
     * Bus number
     */
    private int bus;

    /**
     * Bus address
     */
    private int address;

    /**
     * Name of device on bus (for SPI)
     */
    private CharArray busname;

    /**
     * First register to write
     */
    private int regstart;

    /**
     * Count of registers to write
     */
    private int count;

    /**
     * write data
     */
    private Uint8Array data;

    /**
     * Reads the 179-byte payload in wire order: a 4-byte request ID, five single bytes, a 40-byte
     * bus name, regstart, count, then 128 data bytes. It must stay in step with encode. With too
     * few bytes left, the get calls throw BufferUnderflowException.
     */
    @Override
    public DeviceOpWrite decode(ByteBuffer buf) throws Exception {
        // The mask gives the unsigned value, so FF FF FF FF reads as 4294967295 rather than -1.
        requestId = (buf.getInt() & 0XFFFFFFFFL);
        targetSystem = (buf.get() & 0XFF);
        targetComponent = (buf.get() & 0XFF);
        bustype = (buf.get() & 0XFF);
        bus = (buf.get() & 0XFF);
        address = (buf.get() & 0XFF);
        // The name field is a fixed 40 bytes, so regstart always sits at offset 49 (4 + 5 + 40).
        busname = DecoderUtils.decodeCharArray(buf, 40);
        regstart = (buf.get() & 0XFF);
        count = (buf.get() & 0XFF);
        // Always 128 bytes starting at offset 51; count does not limit how many data bytes are
        // read.
        data = DecoderUtils.decodeUint8Array(buf, 128);
        return this;
    }

    @Override
    public DeviceOpWrite encode(ByteBuffer buf) throws Exception {
        // Keeps the low 32 bits: 4294967295 round-trips, while 4294967296 is sent as 0.
        buf.putInt((int) requestId);
        // Single-byte fields keep only the low 8 bits, so values above 255 wrap, e.g. 256 goes out
        // as 0.
        buf.put((byte) targetSystem);
        buf.put((byte) targetComponent);
        buf.put((byte) bustype);
        buf.put((byte) bus);
        buf.put((byte) address);
        EncoderUtils.encodeArray(buf, busname, 40);
        buf.put((byte) regstart);
        buf.put((byte) count);
        // The length passed is the fixed 128, not count.
        EncoderUtils.encodeArray(buf, data, 128);
        return this;
    }


    /**
     * request ID - copied to reply
     * <p>unit ID</p>
     *
     * @return {@link #requestId}
     */
    public long getRequestId() {
        return requestId;
    }

    /**
     * request ID - copied to reply
     * <p>unit ID</p>
     *
     * @param requestId {@link #requestId}
     * @return this
     */
    public DeviceOpWrite setRequestId(long requestId) {
        this.requestId = requestId;
        return this;
    }

    /**
     * System ID
     *
     * @return {@link #targetSystem}
     */
    public int getTargetSystem() {
        return targetSystem;
    }

    /**
     * System ID
     *
     * @param targetSystem {@link #targetSystem}
     * @return this
     */
    public DeviceOpWrite setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * Component ID
     *
     * @return {@link #targetComponent}
     */
    public int getTargetComponent() {
        return targetComponent;
    }

    /**
     * Component ID
     *
     * @param targetComponent {@link #targetComponent}
     * @return this
     */
    public DeviceOpWrite setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * Bus type
     *
     * @return {@link #bustype}
     */
    public int getBustype() {
        return bustype;
    }

    /**
     * Bus type
     *
     * @param bustype {@link #bustype}
     * @return this
     */
    public DeviceOpWrite setBustype(int bustype) {
        this.bustype = bustype;
        return this;
    }

    /**
     * Bus number
     *
     * @return {@link #bus}
     */
    public int getBus() {
        return bus;
    }

    /**
     * Bus number
     *
     * @param bus {@link #bus}
     * @return this
     */
    public DeviceOpWrite setBus(int bus) {
        this.bus = bus;
        return this;
    }

    /**
     * Bus address
     *
     * @return {@link #address}
     */
    public int getAddress() {
        return address;
    }

    /**
     * Bus address
     *
     * @param address {@link #address}
     * @return this
     */
    public DeviceOpWrite setAddress(int address) {
        this.address = address;
        return this;
    }

    /**
     * Name of device on bus (for SPI)
     *
     * @return {@link #busname}
     */
    public CharArray getBusname() {
        // Assigning EMPTY means the getter never returns null, and equals and hashCode see EMPTY
        // from then on.
        if (Objects.isNull(busname)) {
            busname = CharArray.EMPTY;
        }
        return busname;
    }

    /**
     * Name of device on bus (for SPI)
     *
     * @param busname {@link #busname}
     * @return this
     */
    public DeviceOpWrite setBusname(CharArray busname) {
        this.busname = busname;
        return this;
    }

    /**
     * Name of device on bus (for SPI)
     *
     * @param busname {@link #busname}
     * @return this
     */
    public DeviceOpWrite setBusname(CharSequence busname) {
        // Null is stored as EMPTY, unlike the CharArray overload, which keeps its argument as
        // given, null included.
        if (Objects.isNull(busname)) {
            this.busname = CharArray.EMPTY;
            return this;
        }
        this.setBusname(new CharArray(busname));
        return this;
    }

    /**
     * First register to write
     *
     * @return {@link #regstart}
     */
    public int getRegstart() {
        return regstart;
    }

    /**
     * First register to write
     *
     * @param regstart {@link #regstart}
     * @return this
     */
    public DeviceOpWrite setRegstart(int regstart) {
        this.regstart = regstart;
        return this;
    }

    /**
     * Count of registers to write
     *
     * @return {@link #count}
     */
    public int getCount() {
        return count;
    }

    /**
     * Count of registers to write
     *
     * @param count {@link #count}
     * @return this
     */
    public DeviceOpWrite setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * write data
     *
     * @return {@link #data}
     */
    public Uint8Array getData() {
        // Defaults to 128 zeros, the wire size of the data slot. The assignment sticks, so later
        // comparisons use that array.
        if (Objects.isNull(data)) {
            data = new Uint8Array(new int[128]);
        }
        return data;
    }

    /**
     * write data
     *
     * @param data {@link #data}
     * @return this
     */
    public DeviceOpWrite setData(Uint8Array data) {
        this.data = data;
        return this;
    }

    /**
     * write data
     *
     * @param data {@link #data}
     * @return this
     */
    public DeviceOpWrite setData(int[] data) {
        // Null becomes the same 128 zeros the getter supplies.
        if (Objects.isNull(data)) {
            this.data = new Uint8Array(new int[128]);
            return this;
        }
        this.setData(new Uint8Array(data));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceOpWrite)) return false;
        DeviceOpWrite that = (DeviceOpWrite) o;
        // A null busname or data never equals EMPTY or a zero array, so whether the getters have
        // run can change the result.
        return requestId == that.requestId &&
                targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent &&
                bustype == that.bustype &&
                bus == that.bus &&
                address == that.address &&
                Objects.equals(busname, that.busname) &&
                regstart == that.regstart &&
                count == that.count &&
                Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(requestId, targetSystem, targetComponent, bustype, bus, address, busname, regstart, count, data);
    }

    @Override
    public String toString() {
        return "{" +
                "\"DeviceOpWrite\":" +
                "{\"requestId\":" + requestId +
                "\"targetSystem\":" + targetSystem +
                "\"targetComponent\":" + targetComponent +
                "\"bustype\":" + bustype +
                "\"bus\":" + bus +
                "\"address\":" + address +
                "\"busname\":" + "\"" + busname + "\"" +
                "\"regstart\":" + regstart +
                "\"count\":" + count +
                "\"data\":" + data +
                "}}";
    }

    /**
     * 4 + 5 + 40 + 2 + 128 = 179, matching payloadLength.
     */
    @Override
    public final int estimatedLength() {
        return 179;
    }
}
