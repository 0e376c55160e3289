/*
 * Maps a 38-byte payload onto twenty int fields and back: eight unsigned 16-bit channel values,
 * two unsigned target bytes, then ten more 16-bit channel values. The wire order follows the field
 * declaration order, which is why the two byte fields sit between the eighth and ninth channel.
 * encode writes all 38 bytes, while decode reads the trailing 20 bytes only when bytes remain
 * after the first 18. Both work on this one mutable instance and return it, so setters can be
 * chained before encode.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 70, payloadLength = 38, crc = 124)
public final class RcChannelsOverride implements PayloadCodec<RcChannelsOverride> {

    private int chan1Raw;
    private int chan2Raw;
    private int chan3Raw;
    private int chan4Raw;
    private int chan5Raw;
    private int chan6Raw;
    private int chan7Raw;
    private int chan8Raw;
    /**
     * Declared between chan8Raw and chan9Raw because the payload places these two single bytes
     * there. Moving them would misalign both decode and encode.
     */
    private int targetSystem;
    private int targetComponent;
    /**
     * The fields from here on are conditional in decode: they are read only when bytes remain
     * after the first 18.
     */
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
     * Reads the 18-byte leading section unconditionally, then reads the 20-byte trailing section
     * only if any bytes remain.
     */
    @Override
    public RcChannelsOverride decode(ByteBuffer buffer) throws Exception {
        this.chan1Raw = buffer.getShort() & 0xFFFF;
        this.chan2Raw = buffer.getShort() & 0xFFFF;
        this.chan3Raw = buffer.getShort() & 0xFFFF;
        this.chan4Raw = buffer.getShort() & 0xFFFF;
        this.chan5Raw = buffer.getShort() & 0xFFFF;
        this.chan6Raw = buffer.getShort() & 0xFFFF;
        this.chan7Raw = buffer.getShort() & 0xFFFF;
        this.chan8Raw = buffer.getShort() & 0xFFFF;
        // The byte mask keeps the target values in 0..255, so a raw 0xFF reads as 255.
        this.targetSystem = buffer.get() & 0xFF;
        this.targetComponent = buffer.get() & 0xFF;
        // If the buffer ends right after the target bytes, this block is skipped and chan9Raw to
        // chan18Raw keep the values this instance already held, which are zero on a fresh
        // instance. With 1 to 19 bytes remaining, a getShort runs out of data and throws
        // BufferUnderflowException, possibly after some fields were already replaced. Any bytes
        // beyond 20 are left unread.
        if(buffer.hasRemaining()) {
            // Each mask turns a negative short back into 0..65535, as for the leading channels.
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
        }
        return this;
    }

    /**
     * Always writes the full 38 bytes, including chan9Raw to chan18Raw. A message decoded from 18
     * bytes is therefore re-encoded with whatever trailing values it held, which are zeros on a
     * fresh instance.
     */
    @Override
    public RcChannelsOverride encode(ByteBuffer buffer) throws Exception {
        buffer.putShort((short) this.chan1Raw);
        buffer.putShort((short) this.chan2Raw);
        buffer.putShort((short) this.chan3Raw);
        buffer.putShort((short) this.chan4Raw);
        buffer.putShort((short) this.chan5Raw);
        buffer.putShort((short) this.chan6Raw);
        buffer.putShort((short) this.chan7Raw);
        buffer.putShort((short) this.chan8Raw);
        // Byte casts keep the low eight bits, so a target value of 256 is written as 0.
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        // Short casts keep the low 16 bits: 70000 is written as 4464 (70000 - 65536) and decodes
        // back as 4464.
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
        return this;
    }

    public int getChan1Raw() {
        return chan1Raw;
    }

    public RcChannelsOverride setChan1Raw(int chan1Raw) {
        this.chan1Raw = chan1Raw;
        return this;
    }

    public int getChan2Raw() {
        return chan2Raw;
    }

    public RcChannelsOverride setChan2Raw(int chan2Raw) {
        this.chan2Raw = chan2Raw;
        return this;
    }

    public int getChan3Raw() {
        return chan3Raw;
    }

    public RcChannelsOverride setChan3Raw(int chan3Raw) {
        this.chan3Raw = chan3Raw;
        return this;
    }

    public int getChan4Raw() {
        return chan4Raw;
    }

    public RcChannelsOverride setChan4Raw(int chan4Raw) {
        this.chan4Raw = chan4Raw;
        return this;
    }

    public int getChan5Raw() {
        return chan5Raw;
    }

    public RcChannelsOverride setChan5Raw(int chan5Raw) {
        this.chan5Raw = chan5Raw;
        return this;
    }

    public int getChan6Raw() {
        return chan6Raw;
    }

    public RcChannelsOverride setChan6Raw(int chan6Raw) {
        this.chan6Raw = chan6Raw;
        return this;
    }

    public int getChan7Raw() {
        return chan7Raw;
    }

    public RcChannelsOverride setChan7Raw(int chan7Raw) {
        this.chan7Raw = chan7Raw;
        return this;
    }

    public int getChan8Raw() {
        return chan8Raw;
    }

    public RcChannelsOverride setChan8Raw(int chan8Raw) {
        this.chan8Raw = chan8Raw;
        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    /**
     * Setters store any int without a range check. Values outside 0..255 here, or outside 0..65535
     * for channels, are only truncated at encode time.
     */
    public RcChannelsOverride setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public RcChannelsOverride setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getChan9Raw() {
        return chan9Raw;
    }

    public RcChannelsOverride setChan9Raw(int chan9Raw) {
        this.chan9Raw = chan9Raw;
        return this;
    }

    public int getChan10Raw() {
        return chan10Raw;
    }

    public RcChannelsOverride setChan10Raw(int chan10Raw) {
        this.chan10Raw = chan10Raw;
        return this;
    }

    public int getChan11Raw() {
        return chan11Raw;
    }

    public RcChannelsOverride setChan11Raw(int chan11Raw) {
        this.chan11Raw = chan11Raw;
        return this;
    }

    public int getChan12Raw() {
        return chan12Raw;
    }

    public RcChannelsOverride setChan12Raw(int chan12Raw) {
        this.chan12Raw = chan12Raw;
        return this;
    }

    public int getChan13Raw() {
        return chan13Raw;
    }

    public RcChannelsOverride setChan13Raw(int chan13Raw) {
        this.chan13Raw = chan13Raw;
        return this;
    }

    public int getChan14Raw() {
        return chan14Raw;
    }

    public RcChannelsOverride setChan14Raw(int chan14Raw) {
        this.chan14Raw = chan14Raw;
        return this;
    }

    public int getChan15Raw() {
        return chan15Raw;
    }

    public RcChannelsOverride setChan15Raw(int chan15Raw) {
        this.chan15Raw = chan15Raw;
        return this;
    }

    public int getChan16Raw() {
        return chan16Raw;
    }

    public RcChannelsOverride setChan16Raw(int chan16Raw) {
        this.chan16Raw = chan16Raw;
        return this;
    }

    public int getChan17Raw() {
        return chan17Raw;
    }

    public RcChannelsOverride setChan17Raw(int chan17Raw) {
        this.chan17Raw = chan17Raw;
        return this;
    }

    public int getChan18Raw() {
        return chan18Raw;
    }

    public RcChannelsOverride setChan18Raw(int chan18Raw) {
        this.chan18Raw = chan18Raw;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RcChannelsOverride)) return false;
        RcChannelsOverride that = (RcChannelsOverride) o;
        // Compares all twenty fields, including the trailing channels that decode may have left
        // untouched. Two instances decoded from the same 18 bytes can therefore differ if they
        // held different trailing values before.
        return chan1Raw == that.chan1Raw &&
                chan2Raw == that.chan2Raw &&
                chan3Raw == that.chan3Raw &&
                chan4Raw == that.chan4Raw &&
                chan5Raw == that.chan5Raw &&
                chan6Raw == that.chan6Raw &&
                chan7Raw == that.chan7Raw &&
                chan8Raw == that.chan8Raw &&
                targetSystem == that.targetSystem &&
                targetComponent == that.targetComponent &&
                chan9Raw == that.chan9Raw &&
                chan10Raw == that.chan10Raw &&
                chan11Raw == that.chan11Raw &&
                chan12Raw == that.chan12Raw &&
                chan13Raw == that.chan13Raw &&
                chan14Raw == that.chan14Raw &&
                chan15Raw == that.chan15Raw &&
                chan16Raw == that.chan16Raw &&
                chan17Raw == that.chan17Raw &&
                chan18Raw == that.chan18Raw;
    }

    @Override
    public int hashCode() {
        // Uses the same twenty fields as equals, so equal instances hash alike.
        return Objects.hash(chan1Raw, chan2Raw, chan3Raw, chan4Raw, chan5Raw, chan6Raw, chan7Raw, chan8Raw, targetSystem, targetComponent, chan9Raw, chan10Raw, chan11Raw, chan12Raw, chan13Raw, chan14Raw, chan15Raw, chan16Raw, chan17Raw, chan18Raw);
    }

    @Override
    public String toString() {
        // Lists the fields in wire order, with the target values between chan8Raw and chan9Raw.
        return "{\"RcChannelsOverride\":"
            + "{"
            + "\"chan1Raw\":" + chan1Raw
            + "\"chan2Raw\":" + chan2Raw
            + "\"chan3Raw\":" + chan3Raw
            + "\"chan4Raw\":" + chan4Raw
            + "\"chan5Raw\":" + chan5Raw
            + "\"chan6Raw\":" + chan6Raw
            + "\"chan7Raw\":" + chan7Raw
            + "\"chan8Raw\":" + chan8Raw
            + "\"targetSystem\":" + targetSystem
            + "\"targetComponent\":" + targetComponent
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
            + "}}";
    }

    /**
     * Returns the full payload size, 8*2 + 2 + 10*2 = 38, even though decode also accepts only the
     * 18-byte leading section.
     */
    @Override
    public final int estimatedLength() {
        return 38;
    }
}
