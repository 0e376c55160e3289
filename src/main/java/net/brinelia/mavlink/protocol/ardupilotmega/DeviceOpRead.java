package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * Read registers for a device
 */
@MavlinkMsg(crc = 134, msgId = 11000, payloadLength = 51)
public final class DeviceOpRead implements PayloadCodec<DeviceOpRead> {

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
     * First register to read
     */
    private int regstart;

    /**
     * Count of registers to read
     */
    private int count;

    /**
     * Reads the 51-byte payload in wire order: a 4-byte request ID, five single bytes, a 40-byte
     * bus name, then regstart and count. The order must match encode. If fewer bytes remain, the
     * get calls throw BufferUnderflowException.
     */
    @Override
    public DeviceOpRead decode(ByteBuffer buf) throws Exception {
        // Masking keeps the unsigned 32-bit value: wire bytes FF FF FF FF give 4294967295, not -1.
        requestId = (buf.getInt() & 0XFFFFFFFFL);
        targetSystem = (buf.get() & 0XFF);
        targetComponent = (buf.get() & 0XFF);
        bustype = (buf.get() & 0XFF);
        bus = (buf.get() & 0XFF);
        address = (buf.get() & 0XFF);
        // The bus name always takes exactly 40 bytes on the wire, so regstart is read at offset 49
        // (4 + 5 + 40) whatever the name's length.
        busname = DecoderUtils.decodeCharArray(buf, 40);
        regstart = (buf.get() & 0XFF);
        count = (buf.get() & 0XFF);
        return this;
    }

    @Override
    public DeviceOpRead encode(ByteBuffer buf) throws Exception {
        // The cast keeps the low 32 bits, so 4294967295 is written as FF FF FF FF and decodes back
        // unchanged. Larger values lose their high bits, e.g. 4294967296 is sent as 0.
        buf.putInt((int) requestId);
        // Each single-byte field keeps only its low 8 bits, so IDs, addresses and counts above 255
        // do not round-trip.
        buf.put((byte) targetSystem);
        buf.put((byte) targetComponent);
        buf.put((byte) bustype);
        buf.put((byte) bus);
        buf.put((byte) address);
        EncoderUtils.encodeArray(buf, busname, 40);
        buf.put((byte) regstart);
        buf.put((byte) count);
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
    public DeviceOpRead setRequestId(long requestId) {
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
    public DeviceOpRead setTargetSystem(int targetSystem) {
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
    public DeviceOpRead setTargetComponent(int targetComponent) {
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
    public DeviceOpRead setBustype(int bustype) {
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
    public DeviceOpRead setBus(int bus) {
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
    public DeviceOpRead setAddress(int address) {
        this.address = address;
        return this;
    }

    /**
     * Name of device on bus (for SPI)
     *
     * @return {@link #busname}
     */
    public CharArray getBusname() {
        // Assigning EMPTY here means the getter never returns null, and afterwards equals and
        // hashCode see EMPTY instead of null.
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
    public DeviceOpRead setBusname(CharArray busname) {
        this.busname = busname;
        return this;
    }

    /**
     * Name of device on bus (for SPI)
     *
     * @param busname {@link #busname}
     * @return this
     */
    public DeviceOpRead setBusname(CharSequence busname) {
        // A null name is stored as EMPTY rather than null, unlike the CharArray overload, which
        // stores its argument as given.
        if (Objects.isNull(busname)) {
            this.busname = CharArray.EMPTY;
            return this;
        }
        this.setBusname(new CharArray(busname));
        return this;
    }

    /**
     * First register to read
     *
     * @return {@link #regstart}
     */
    public int getRegstart() {
        return regstart;
    }

    /**
     * First register to read
     *
     * @param regstart {@link #regstart}
     * @return this
     */
    public DeviceOpRead setRegstart(int regstart) {
        this.regstart = regstart;
        return this;
    }

    /**
     * Count of registers to read
     *
     * @return {@link #count}
     */
    public int getCount() {
        return count;
    }

    /**
     * Count of registers to read
     *
     * @param count {@link #count}
     * @return this
     */
    public DeviceOpRead setCount(int count) {
        this.count = count;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceOpRead)) return false;
        DeviceOpRead that = (DeviceOpRead) o;
        // An instance holding a null busname never equals one holding EMPTY, since Objects.equals
        // returns false when only one side is null.
        return requestId == that.requestId &&
                targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent &&
                bustype == that.bustype &&
                bus == that.bus &&
                address == that.address &&
                Objects.equals(busname, that.busname) &&
                regstart == that.regstart &&
                count == that.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(requestId, targetSystem, targetComponent, bustype, bus, address, busname, regstart, count);
    }

    @Override
    public String toString() {
        return "{" +
                "\"DeviceOpRead\":" +
                "{\"requestId\":" + requestId +
                "\"targetSystem\":" + targetSystem +
                "\"targetComponent\":" + targetComponent +
                "\"bustype\":" + bustype +
                "\"bus\":" + bus +
                "\"address\":" + address +
                "\"busname\":" + "\"" + busname + "\"" +
                "\"regstart\":" + regstart +
                "\"count\":" + count +
                "}}";
    }

    /**
     * Matches payloadLength: 4 + 5 + 40 + 2 = 51.
     */
    @Override
    public final int estimatedLength() {
        return 51;
    }
}
