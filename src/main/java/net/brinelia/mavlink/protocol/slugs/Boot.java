/*
 * Converts one unsigned 32-bit version value to and from a 4-byte payload. decode fills this
 * instance and encode writes from it; each moves the buffer position by 4 and returns this for
 * chaining.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 197, payloadLength = 4, crc = 39)
public final class Boot implements PayloadCodec<Boot> {
    private long version;

    @Override
    public Boot decode(ByteBuffer buffer) throws Exception {
        // Masking keeps the value unsigned: bytes FF FF FF FF give getInt -1, which is stored as
        // 4294967295.
        this.version = 0xFFFFFFFFL & buffer.getInt();
        return this;
    }

    @Override
    public Boot encode(ByteBuffer buffer) throws Exception {
        // The cast keeps the low 32 bits, so 4294967295 is written back as FF FF FF FF.
        buffer.putInt((int)this.version);
        return this;
    }

    public long getVersion() {
        return version;
    }

    public Boot setVersion(long version) {
        this.version = version;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Boot)) return false;

        Boot other = (Boot)object;
        return (version == other.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(version);
    }

    @Override
    public String toString() {
        return "{"
            + "\"Boot\":{"
                + "\"version\":" + version
            + "}"
        + "}";
    }

    @Override
    public final int estimatedLength() {
        return 4;
    }
}
