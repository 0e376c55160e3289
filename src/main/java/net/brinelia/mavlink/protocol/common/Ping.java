/*
 * Carries a ping's timestamp, sequence number and target ids and maps them to and from a 14-byte
 * payload: 8 bytes for timeUsec, 4 for seq, and one byte each for the two targets. decode and
 * encode walk the fields in that same order from the buffer's current position, and both return
 * this so they chain with the setters.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(
        msgId = 4,
        crc = 237,
        payloadLength = 14
)
public final class Ping implements PayloadCodec<Ping> {
    private long timeUsec;

    /**
     * Held as a long so the full unsigned 32-bit range fits.
     */
    private long seq;

    private int targetSystem;

    private int targetComponent;

    public Ping decode(ByteBuffer buffer) throws Exception {
        timeUsec = buffer.getLong();

        // The mask keeps the four bytes unsigned: 0xFFFFFFFF reads as 4294967295 instead of -1.
        seq = buffer.getInt() & 0xffffffffL;

        targetSystem = buffer.get() & 0xff;

        targetComponent = buffer.get() & 0xff;

        return this;
    }

    public Ping encode(ByteBuffer buffer) throws Exception {
         buffer.putLong(timeUsec);

         // Only the low 32 bits are written, so a seq of 4294967296 goes out as 0.
         buffer.putInt((int) seq);

         // Each target id is cut to one byte on the way out; 256 encodes as 0 and decodes back as
         // 0, while 255 round-trips unchanged.
         buffer.put((byte) targetSystem);

         buffer.put((byte) targetComponent);

        return this;
    }

    public long getTimeUsec() {
        return timeUsec;
    }

    public Ping setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
    }

    public long getSeq() {
        return seq;
    }

    public Ping setSeq(long seq) {
        this.seq = seq;
        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    public Ping setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public Ping setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Ping) {
            Ping msg = (Ping) obj;
            // All four fields are integral, so plain == comparison is exact here.
            return timeUsec == msg.timeUsec
                   && seq == msg.seq
                   && targetSystem == msg.targetSystem
                   && targetComponent == msg.targetComponent
                ;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            timeUsec,
            seq,
            targetSystem,
            targetComponent
        );
    }

    @Override
    public String toString() {
        return "{\"Ping\":"
            + '{'
            + "\"timeUsec\":" + timeUsec
            + "\"seq\":" + seq
            + "\"targetSystem\":" + targetSystem
            + "\"targetComponent\":" + targetComponent
            + "}}"
        ;
    }

    @Override
    public final int estimatedLength() {
        return 14;
    }
}
