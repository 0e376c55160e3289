/*
 * Maps a 10-byte payload of two floats and two unsigned bytes onto fields. decode and encode use
 * the same field order, so a decoded instance re-encodes to the same layout. Each call works at
 * the buffer's current position in its byte order and returns this, as the setters do, for
 * chaining. equals and hashCode compare all four fields.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 185, payloadLength = 10, crc = 113)
public final class ControlSurface implements PayloadCodec<ControlSurface> {
    private float mcontrol;
    private float bcontrol;
    private int target;
    private int idsurface;

    @Override
    public ControlSurface decode(ByteBuffer buffer) throws Exception {
        this.mcontrol = buffer.getFloat();
        this.bcontrol = buffer.getFloat();
        // Masking with 0xFF turns the signed byte into 0 to 255, so a wire byte of 0xC8 reads as
        // 200 rather than -56.
        this.target = 0xFF & buffer.get();
        this.idsurface = 0xFF & buffer.get();
        return this;
    }

    @Override
    public ControlSurface encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.mcontrol);
        buffer.putFloat(this.bcontrol);
        // Setters do not check range, and the cast keeps only the low 8 bits, so a target of 300
        // is sent as 44.
        buffer.put((byte)this.target);
        buffer.put((byte)this.idsurface);
        return this;
    }

    public float getMcontrol() {
        return mcontrol;
    }

    public ControlSurface setMcontrol(float mcontrol) {
        this.mcontrol = mcontrol;
        return this;
    }

    public float getBcontrol() {
        return bcontrol;
    }

    public ControlSurface setBcontrol(float bcontrol) {
        this.bcontrol = bcontrol;
        return this;
    }

    public int getTarget() {
        return target;
    }

    public ControlSurface setTarget(int target) {
        this.target = target;
        return this;
    }

    public int getIdsurface() {
        return idsurface;
    }

    public ControlSurface setIdsurface(int idsurface) {
        this.idsurface = idsurface;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ControlSurface)) return false;

        ControlSurface other = (ControlSurface)object;
        // Float.compare treats two NaN values as equal and 0.0f as different from -0.0f, which
        // matches the Float.equals behind Objects.hash below.
        return (Float.compare(mcontrol, other.mcontrol) == 0)
            && (Float.compare(bcontrol, other.bcontrol) == 0)
            && (target == other.target)
            && (idsurface == other.idsurface);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mcontrol, bcontrol, target, idsurface);
    }

    @Override
    public String toString() {
        return "{"
            + "\"ControlSurface\":{"
                + "\"mcontrol\":" + mcontrol
                + "\"bcontrol\":" + bcontrol
                + "\"target\":" + target
                + "\"idsurface\":" + idsurface
            + "}"
        + "}";
    }

    @Override
    public final int estimatedLength() {
        return 10;
    }
}
