/*
 * Converts a 33-byte payload to and from typed fields: a timestamp, twelve unsigned 16-bit channel
 * values and a one-byte rssi value. decode reads them from the buffer's current position in
 * declaration order and stores them in this instance, and encode writes them back in the same
 * order. The fluent setters return this, so an instance can be built in one chain before encode.
 * The same instance is reused: decode overwrites every field and returns the object it was called
 * on. equals and hashCode cover all fourteen fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Class HilRcInputsRaw
 * Payload codec for MAVLink message 92.
 */
@MavlinkMsg(crc = 54, msgId = 92, payloadLength = 33)
public final class HilRcInputsRaw implements PayloadCodec<HilRcInputsRaw> {
    /**
     * Read as a signed 64-bit long with no mask, so a wire value above Long.MAX_VALUE appears
     * negative here but is written back unchanged.
     */
    private long timeUsec;

    /**
     * Each channel field holds an unsigned 16-bit wire value in 0 to 65535.
     */
    private int chan1Raw;

    private int chan2Raw;

    private int chan3Raw;

    private int chan4Raw;

    private int chan5Raw;

    private int chan6Raw;

    private int chan7Raw;

    private int chan8Raw;

    private int chan9Raw;

    private int chan10Raw;

    private int chan11Raw;

    private int chan12Raw;

    /**
     * Unsigned byte, 0 to 255 after decode.
     */
    private int rssi;

    @Override
    public final HilRcInputsRaw decode(final ByteBuffer buffer) throws Exception {
        // The layout is one 8-byte value, twelve 2-byte values and one byte, 8 + 24 + 1 = 33. Each
        // get advances the position, and a buffer with fewer bytes remaining throws
        // BufferUnderflowException after earlier fields have already been overwritten.
        this.timeUsec = buffer.getLong();
        // The 0xFFFF mask undoes the sign extension of getShort: bytes FF FF read as -1 and become
        // 65535, while 07 D0 stays 2000.
        this.chan1Raw = buffer.getShort() & 0XFFFF;
        this.chan2Raw = buffer.getShort() & 0XFFFF;
        this.chan3Raw = buffer.getShort() & 0XFFFF;
        this.chan4Raw = buffer.getShort() & 0XFFFF;
        this.chan5Raw = buffer.getShort() & 0XFFFF;
        this.chan6Raw = buffer.getShort() & 0XFFFF;
        this.chan7Raw = buffer.getShort() & 0XFFFF;
        this.chan8Raw = buffer.getShort() & 0XFFFF;
        this.chan9Raw = buffer.getShort() & 0XFFFF;
        this.chan10Raw = buffer.getShort() & 0XFFFF;
        this.chan11Raw = buffer.getShort() & 0XFFFF;
        this.chan12Raw = buffer.getShort() & 0XFFFF;
        // Masking makes a byte read as -1 come back as 255.
        this.rssi = buffer.get() & 0XFF;
        return this;
    }

    @Override
    public final HilRcInputsRaw encode(final ByteBuffer buffer) throws Exception {
        // The order must match decode exactly, because neither method uses fixed offsets and both
        // rely only on the sequence of calls.
        buffer.putLong(timeUsec);
        // The short cast keeps the low 16 bits: 65535 goes out as FF FF and decodes back to 65535,
        // but setChan1Raw(70000) wraps to 4464.
        buffer.putShort((short)chan1Raw);
        buffer.putShort((short)chan2Raw);
        buffer.putShort((short)chan3Raw);
        buffer.putShort((short)chan4Raw);
        buffer.putShort((short)chan5Raw);
        buffer.putShort((short)chan6Raw);
        buffer.putShort((short)chan7Raw);
        buffer.putShort((short)chan8Raw);
        buffer.putShort((short)chan9Raw);
        buffer.putShort((short)chan10Raw);
        buffer.putShort((short)chan11Raw);
        buffer.putShort((short)chan12Raw);
        // Only the low 8 bits of rssi are written, so 256 is sent as 0.
        buffer.put((byte)rssi);
        return this;
    }

    public final long getTimeUsec() {
        return timeUsec;
    }

    public final HilRcInputsRaw setTimeUsec(final long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public final int getChan1Raw() {
        return chan1Raw;
    }

    /**
     * No range check here; out-of-range values are truncated only when encode casts them.
     */
    public final HilRcInputsRaw setChan1Raw(final int chan1Raw) {
        this.chan1Raw = chan1Raw;
        return this;
    }

    public final int getChan2Raw() {
        return chan2Raw;
    }

    public final HilRcInputsRaw setChan2Raw(final int chan2Raw) {
        this.chan2Raw = chan2Raw;
        return this;
    }

    public final int getChan3Raw() {
        return chan3Raw;
    }

    public final HilRcInputsRaw setChan3Raw(final int chan3Raw) {
        this.chan3Raw = chan3Raw;
        return this;
    }

    public final int getChan4Raw() {
        return chan4Raw;
    }

    public final HilRcInputsRaw setChan4Raw(final int chan4Raw) {
        this.chan4Raw = chan4Raw;
        return this;
    }

    public final int getChan5Raw() {
        return chan5Raw;
    }

    public final HilRcInputsRaw setChan5Raw(final int chan5Raw) {
        this.chan5Raw = chan5Raw;
        return this;
    }

    public final int getChan6Raw() {
        return chan6Raw;
    }

    public final HilRcInputsRaw setChan6Raw(final int chan6Raw) {
        this.chan6Raw = chan6Raw;
        return this;
    }

    public final int getChan7Raw() {
        return chan7Raw;
    }

    public final HilRcInputsRaw setChan7Raw(final int chan7Raw) {
        this.chan7Raw = chan7Raw;
        return this;
    }

    public final int getChan8Raw() {
        return chan8Raw;
    }

    public final HilRcInputsRaw setChan8Raw(final int chan8Raw) {
        this.chan8Raw = chan8Raw;
        return this;
    }

    public final int getChan9Raw() {
        return chan9Raw;
    }

    public final HilRcInputsRaw setChan9Raw(final int chan9Raw) {
        this.chan9Raw = chan9Raw;
        return this;
    }

    public final int getChan10Raw() {
        return chan10Raw;
    }

    public final HilRcInputsRaw setChan10Raw(final int chan10Raw) {
        this.chan10Raw = chan10Raw;
        return this;
    }

    public final int getChan11Raw() {
        return chan11Raw;
    }

    public final HilRcInputsRaw setChan11Raw(final int chan11Raw) {
        this.chan11Raw = chan11Raw;
        return this;
    }

    public final int getChan12Raw() {
        return chan12Raw;
    }

    public final HilRcInputsRaw setChan12Raw(final int chan12Raw) {
        this.chan12Raw = chan12Raw;
        return this;
    }

    public final int getRssi() {
        return rssi;
    }

    public final HilRcInputsRaw setRssi(final int rssi) {
        this.rssi = rssi;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof HilRcInputsRaw)) return false;
        HilRcInputsRaw that = (HilRcInputsRaw)o;
        if (timeUsec != that.timeUsec) return false;
        // Plain int comparison is enough because every field is integral.
        if (chan1Raw != that.chan1Raw) return false;
        if (chan2Raw != that.chan2Raw) return false;
        if (chan3Raw != that.chan3Raw) return false;
        if (chan4Raw != that.chan4Raw) return false;
        if (chan5Raw != that.chan5Raw) return false;
        if (chan6Raw != that.chan6Raw) return false;
        if (chan7Raw != that.chan7Raw) return false;
        if (chan8Raw != that.chan8Raw) return false;
        if (chan9Raw != that.chan9Raw) return false;
        if (chan10Raw != that.chan10Raw) return false;
        if (chan11Raw != that.chan11Raw) return false;
        if (chan12Raw != that.chan12Raw) return false;
        return rssi == that.rssi;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(timeUsec, chan1Raw, chan2Raw, chan3Raw, chan4Raw, chan5Raw, chan6Raw, chan7Raw, chan8Raw, chan9Raw, chan10Raw, chan11Raw, chan12Raw, rssi);
    }

    public final String toString() {
        return "{\"HilRcInputsRaw\":{\"timeUsec\":" + timeUsec + "\"chan1Raw\":" + chan1Raw + "\"chan2Raw\":" + chan2Raw + "\"chan3Raw\":" + chan3Raw + "\"chan4Raw\":" + chan4Raw + "\"chan5Raw\":" + chan5Raw + "\"chan6Raw\":" + chan6Raw + "\"chan7Raw\":" + chan7Raw + "\"chan8Raw\":" + chan8Raw + "\"chan9Raw\":" + chan9Raw + "\"chan10Raw\":" + chan10Raw + "\"chan11Raw\":" + chan11Raw + "\"chan12Raw\":" + chan12Raw + "\"rssi\":" + rssi + "}}";
    }

    @Override
    public final int estimatedLength() {
        // Equals the 33 bytes encode writes and the payloadLength in the annotation.
        return 33;
    }
}
