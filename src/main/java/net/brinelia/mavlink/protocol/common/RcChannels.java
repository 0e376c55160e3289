/*
 * Maps a 42-byte payload onto int and long fields and back: one unsigned 32-bit counter, eighteen
 * unsigned 16-bit values and two unsigned bytes. decode reads from the buffer's current position
 * in field declaration order, and encode writes in that same order. The two are inverses as long
 * as each value fits its wire width. Both work on this one instance and return it, and the byte
 * order is whatever the caller set on the buffer. Getters, setters, equals, hashCode and toString
 * cover every field and do not check ranges.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 65, payloadLength = 42, crc = 118)
public final class RcChannels implements PayloadCodec<RcChannels> {

    /**
     * Held as a long because the wire value is an unsigned 32-bit integer, and its upper half
     * would go negative in an int.
     */
    private long timeBootMs;
    /**
     * Each channel field holds an unsigned 16-bit value in an int, in the range 0..65535 after
     * decode.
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
    private int chan13Raw;
    private int chan14Raw;
    private int chan15Raw;
    private int chan16Raw;
    private int chan17Raw;
    private int chan18Raw;
    /**
     * This field and rssi are single unsigned bytes on the wire, in the range 0..255 after decode.
     */
    private int chancount;
    private int rssi;

    /**
     * Consumes exactly 42 bytes from the buffer's position and advances it. With fewer bytes
     * remaining, a relative get throws BufferUnderflowException partway through, and the fields
     * read before it have already been overwritten.
     */
    @Override
    public RcChannels decode(ByteBuffer buffer) throws Exception {
        // Integer.toUnsignedLong keeps the raw bits as a positive count, so a wire value of
        // 0xFFFFFFFF becomes 4294967295 rather than -1.
        this.timeBootMs = Integer.toUnsignedLong(buffer.getInt());
        // Masking with 0xFFFF undoes the sign extension from getShort: the raw bits 0x8000 give
        // -32768 as a short and 32768 after the mask.
        this.chan1Raw = buffer.getShort() & 0xFFFF;
        this.chan2Raw = buffer.getShort() & 0xFFFF;
        this.chan3Raw = buffer.getShort() & 0xFFFF;
        this.chan4Raw = buffer.getShort() & 0xFFFF;
        this.chan5Raw = buffer.getShort() & 0xFFFF;
        this.chan6Raw = buffer.getShort() & 0xFFFF;
        this.chan7Raw = buffer.getShort() & 0xFFFF;
        this.chan8Raw = buffer.getShort() & 0xFFFF;
        this.chan9Raw = buffer.getShort() & 0xFFFF;
        this.chan10Raw = buffer.getShort() & 0xFFFF;
        this.chan11Raw = buffer.getShort() & 0xFFFF;
        this.chan12Raw = buffer.getShort() & 0xFFFF;
        this.chan13Raw = buffer.getShort() & 0xFFFF;
        this.chan14Raw = buffer.getShort() & 0xFFFF;
        this.chan15Raw = buffer.getShort() & 0xFFFF;
        this.chan16Raw = buffer.getShort() & 0xFFFF;
        this.chan17Raw = buffer.getShort() & 0xFFFF;
        this.chan18Raw = buffer.getShort() & 0xFFFF;
        // The two single-byte fields come last. Reordering any read here would shift every later
        // field and break agreement with encode.
        this.chancount = buffer.get() & 0xFF;
        this.rssi = buffer.get() & 0xFF;
        return this;
    }

    /**
     * Writes the same 42 bytes in the order decode reads them, so the buffer needs at least 42
     * bytes of room. Otherwise a put throws BufferOverflowException after the earlier fields have
     * been written.
     */
    @Override
    public RcChannels encode(ByteBuffer buffer) throws Exception {
        // The narrowing cast keeps the low 32 bits. Any value from 0 to 4294967295 round-trips
        // through decode unchanged, while larger values are truncated.
        buffer.putInt((int) this.timeBootMs);
        // Casting to short keeps the low 16 bits: 65535 is written as 0xFFFF and reads back as
        // 65535, but 65536 is written as 0 and reads back as 0.
        buffer.putShort((short) this.chan1Raw);
        buffer.putShort((short) this.chan2Raw);
        buffer.putShort((short) this.chan3Raw);
        buffer.putShort((short) this.chan4Raw);
        buffer.putShort((short) this.chan5Raw);
        buffer.putShort((short) this.chan6Raw);
        buffer.putShort((short) this.chan7Raw);
        buffer.putShort((short) this.chan8Raw);
        buffer.putShort((short) this.chan9Raw);
        buffer.putShort((short) this.chan10Raw);
        buffer.putShort((short) this.chan11Raw);
        buffer.putShort((short) this.chan12Raw);
        buffer.putShort((short) this.chan13Raw);
        buffer.putShort((short) this.chan14Raw);
        buffer.putShort((short) this.chan15Raw);
        buffer.putShort((short) this.chan16Raw);
        buffer.putShort((short) this.chan17Raw);
        buffer.putShort((short) this.chan18Raw);
        // Byte casts keep the low eight bits, so values above 255 do not survive a round trip.
        buffer.put((byte) this.chancount);
        buffer.put((byte) this.rssi);
        return this;
    }

    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * There is no range check here. A value outside 0..4294967295 is stored as given and is only
     * truncated when encode runs, so this getter can differ from what decoding the encoded bytes
     * returns.
     */
    public RcChannels setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    public int getChan1Raw() {
        return chan1Raw;
    }

    public RcChannels setChan1Raw(int chan1Raw) {
        this.chan1Raw = chan1Raw;
        return this;
    }

    public int getChan2Raw() {
        return chan2Raw;
    }

    public RcChannels setChan2Raw(int chan2Raw) {
        this.chan2Raw = chan2Raw;
        return this;
    }

    public int getChan3Raw() {
        return chan3Raw;
    }

    public RcChannels setChan3Raw(int chan3Raw) {
        this.chan3Raw = chan3Raw;
        return this;
    }

    public int getChan4Raw() {
        return chan4Raw;
    }

    public RcChannels setChan4Raw(int chan4Raw) {
        this.chan4Raw = chan4Raw;
        return this;
    }

    public int getChan5Raw() {
        return chan5Raw;
    }

    public RcChannels setChan5Raw(int chan5Raw) {
        this.chan5Raw = chan5Raw;
        return this;
    }

    public int getChan6Raw() {
        return chan6Raw;
    }

    public RcChannels setChan6Raw(int chan6Raw) {
        this.chan6Raw = chan6Raw;
        return this;
    }

    public int getChan7Raw() {
        return chan7Raw;
    }

    public RcChannels setChan7Raw(int chan7Raw) {
        this.chan7Raw = chan7Raw;
        return this;
    }

    public int getChan8Raw() {
        return chan8Raw;
    }

    public RcChannels setChan8Raw(int chan8Raw) {
        this.chan8Raw = chan8Raw;
        return this;
    }

    public int getChan9Raw() {
        return chan9Raw;
    }

    public RcChannels setChan9Raw(int chan9Raw) {
        this.chan9Raw = chan9Raw;
        return this;
    }

    public int getChan10Raw() {
        return chan10Raw;
    }

    public RcChannels setChan10Raw(int chan10Raw) {
        this.chan10Raw = chan10Raw;
        return this;
    }

    public int getChan11Raw() {
        return chan11Raw;
    }

    public RcChannels setChan11Raw(int chan11Raw) {
        this.chan11Raw = chan11Raw;
        return this;
    }

    public int getChan12Raw() {
        return chan12Raw;
    }

    public RcChannels setChan12Raw(int chan12Raw) {
        this.chan12Raw = chan12Raw;
        return this;
    }

    public int getChan13Raw() {
        return chan13Raw;
    }

    public RcChannels setChan13Raw(int chan13Raw) {
        this.chan13Raw = chan13Raw;
        return this;
    }

    public int getChan14Raw() {
        return chan14Raw;
    }

    public RcChannels setChan14Raw(int chan14Raw) {
        this.chan14Raw = chan14Raw;
        return this;
    }

    public int getChan15Raw() {
        return chan15Raw;
    }

    public RcChannels setChan15Raw(int chan15Raw) {
        this.chan15Raw = chan15Raw;
        return this;
    }

    public int getChan16Raw() {
        return chan16Raw;
    }

    public RcChannels setChan16Raw(int chan16Raw) {
        this.chan16Raw = chan16Raw;
        return this;
    }

    public int getChan17Raw() {
        return chan17Raw;
    }

    public RcChannels setChan17Raw(int chan17Raw) {
        this.chan17Raw = chan17Raw;
        return this;
    }

    public int getChan18Raw() {
        return chan18Raw;
    }

    public RcChannels setChan18Raw(int chan18Raw) {
        this.chan18Raw = chan18Raw;
        return this;
    }

    public int getChancount() {
        return chancount;
    }

    public RcChannels setChancount(int chancount) {
        this.chancount = chancount;
        return this;
    }

    public int getRssi() {
        return rssi;
    }

    public RcChannels setRssi(int rssi) {
        this.rssi = rssi;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RcChannels)) return false;
        RcChannels that = (RcChannels) o;
        // Compares every field with ==, so two messages decoded from identical bytes are equal
        // whichever instances hold them. hashCode hashes the same fields so the two stay
        // consistent.
        return timeBootMs == that.timeBootMs &&
                chan1Raw == that.chan1Raw &&
                chan2Raw == that.chan2Raw &&
                chan3Raw == that.chan3Raw &&
                chan4Raw == that.chan4Raw &&
                chan5Raw == that.chan5Raw &&
                chan6Raw == that.chan6Raw &&
                chan7Raw == that.chan7Raw &&
                chan8Raw == that.chan8Raw &&
                chan9Raw == that.chan9Raw &&
                chan10Raw == that.chan10Raw &&
                chan11Raw == that.chan11Raw &&
                chan12Raw == that.chan12Raw &&
                chan13Raw == that.chan13Raw &&
                chan14Raw == that.chan14Raw &&
                chan15Raw == that.chan15Raw &&
                chan16Raw == that.chan16Raw &&
                chan17Raw == that.chan17Raw &&
                chan18Raw == that.chan18Raw &&
                chancount == that.chancount &&
                rssi == that.rssi;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes all 21 fields into a new array on each call. Any field added to
        // equals must be added here too.
        return Objects.hash(timeBootMs, chan1Raw, chan2Raw, chan3Raw, chan4Raw, chan5Raw, chan6Raw, chan7Raw, chan8Raw, chan9Raw, chan10Raw, chan11Raw, chan12Raw, chan13Raw, chan14Raw, chan15Raw, chan16Raw, chan17Raw, chan18Raw, chancount, rssi);
    }

    @Override
    public String toString() {
        // Lists each field name with its current value in declaration order, which is also the
        // wire order.
        return "{\"RcChannels\":"
            + "{"
            + "\"timeBootMs\":" + timeBootMs
            + "\"chan1Raw\":" + chan1Raw
            + "\"chan2Raw\":" + chan2Raw
            + "\"chan3Raw\":" + chan3Raw
            + "\"chan4Raw\":" + chan4Raw
            + "\"chan5Raw\":" + chan5Raw
            + "\"chan6Raw\":" + chan6Raw
            + "\"chan7Raw\":" + chan7Raw
            + "\"chan8Raw\":" + chan8Raw
            + "\"chan9Raw\":" + chan9Raw
            + "\"chan10Raw\":" + chan10Raw
            + "\"chan11Raw\":" + chan11Raw
            + "\"chan12Raw\":" + chan12Raw
            + "\"chan13Raw\":" + chan13Raw
            + "\"chan14Raw\":" + chan14Raw
            + "\"chan15Raw\":" + chan15Raw
            + "\"chan16Raw\":" + chan16Raw
            + "\"chan17Raw\":" + chan17Raw
            + "\"chan18Raw\":" + chan18Raw
            + "\"chancount\":" + chancount
            + "\"rssi\":" + rssi
            + "}}";
    }

    /**
     * Returns the fixed payload size, 4 + 18*2 + 1 + 1 = 42. This matches the payloadLength in the
     * annotation and the number of bytes encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 42;
    }
}
