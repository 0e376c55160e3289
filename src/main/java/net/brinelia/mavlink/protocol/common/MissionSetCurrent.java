/*
 * Holds a 16-bit sequence number and target system and target component bytes, and moves them to
 * and from a fixed 4-byte payload. decode reads exactly these three fields into this instance,
 * with no optional trailing field. encode writes them back in the same order. The result of decode
 * is the same object, so repeated decodes reuse and overwrite it.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 28, msgId = 0x29, payloadLength = 4)
public final class MissionSetCurrent implements PayloadCodec<MissionSetCurrent> {
    private int seq;
    private int targetComponent;
    private int targetSystem;

    @Override
    public MissionSetCurrent decode(ByteBuffer buffer) throws Exception {
        // The 0xFFFF mask gives 0..65535. For example, bytes 80 00 read as -32768 become 32768.
        this.seq = buffer.getShort() & 0xFFFF;
        // Each target byte is masked to 0..255. No hasRemaining check follows, so all 4 bytes are
        // required, and a shorter buffer throws BufferUnderflowException.
        this.targetSystem = buffer.get() & 255;
        this.targetComponent = buffer.get() & 255;
        return this;
    }

    @Override
    public MissionSetCurrent encode(ByteBuffer buffer) throws Exception {
        // Only the low 16 bits of seq are written. For example, 65537 is sent as 1.
        buffer.putShort((short) this.seq);
        buffer.put((byte) this.targetSystem);
        buffer.put((byte) this.targetComponent);
        return this;
    }

    public int getSeq() {
        return this.seq;
    }

    public MissionSetCurrent setSeq(int seq) {
        this.seq = seq;
        return this;
    }

    public int getTargetSystem() {
        return this.targetSystem;
    }

    public MissionSetCurrent setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public MissionSetCurrent setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MissionSetCurrent)) {
            return false;
        }
        MissionSetCurrent that = (MissionSetCurrent) o;
        // The three fields compared here are the three hashed below.
        if (this.seq == that.seq && this.targetSystem == that.targetSystem && this.targetComponent == that.targetComponent) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.seq), Integer.valueOf(this.targetSystem), Integer.valueOf(this.targetComponent)});
    }

    @Override
    public String toString() {
        return "{\"MissionSetCurrent\":{\"seq\":" + this.seq + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "}}";
    }

    @Override
    public final int estimatedLength() {
        // 2 bytes of seq plus two target bytes make 4.
        return 4;
    }
}
