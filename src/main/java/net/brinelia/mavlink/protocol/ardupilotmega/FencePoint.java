/*
 * Holds a 12-byte MAVLink payload: a latitude and a longitude as 32-bit floats, followed by four
 * unsigned bytes for target system, target component, index and count. decode and encode walk
 * these fields in the same order, floats first, to convert the payload to and from a ByteBuffer.
 * Setters return this for chaining and perform no range checks.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The payloadLength of 12 is two 4-byte floats plus four 1-byte fields, and it matches
 * estimatedLength.
 */
@MavlinkMsg(msgId = 160, payloadLength = 12, crc = 78)
public final class FencePoint implements PayloadCodec<FencePoint> {
    private float lat;

    private float lng;

    private int targetSystem;

    private int targetComponent;

    private int idx;

    private int count;

    /**
     * The two floats are read before the byte fields because encode writes them in that order. The
     * byte order of each float follows whatever order the caller has set on the buffer.
     */
    public FencePoint decode(ByteBuffer buffer) throws Exception {
        this.lat = buffer.getFloat();

        this.lng = buffer.getFloat();

        // Masking with 0xFF maps each signed byte to 0 to 255; for example, a raw byte of -2 gives
        // 254.
        this.targetSystem = buffer.get() & 0xFF;

        this.targetComponent = buffer.get() & 0xFF;

        this.idx = buffer.get() & 0xFF;

        this.count = buffer.get() & 0xFF;

        return this;
    }

    public FencePoint encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.lat);

        buffer.putFloat(this.lng);

        // Each byte cast keeps only the low eight bits of the int, so values outside 0 to 255 do
        // not survive a round trip; for example, 256 is written as 0.
        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.targetComponent);

        buffer.put((byte) this.idx);

        buffer.put((byte) this.count);

        return this;
    }

    public float getLat() {
        return this.lat;
    }

    public FencePoint setLat(float lat) {
        this.lat = lat;
        return this;
    }

    public float getLng() {
        return this.lng;
    }

    public FencePoint setLng(float lng) {
        this.lng = lng;
        return this;
    }

    public int getTargetSystem() {
        return this.targetSystem;
    }

    public FencePoint setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return this.targetComponent;
    }

    public FencePoint setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public int getIdx() {
        return this.idx;
    }

    public FencePoint setIdx(int idx) {
        this.idx = idx;
        return this;
    }

    public int getCount() {
        return this.count;
    }

    public FencePoint setCount(int count) {
        this.count = count;
        return this;
    }

    public final int estimatedLength() {
        return 12;
    }

    /**
     * Compares the floats with Float.compare rather than ==. Two NaN coordinates therefore count
     * as equal and 0.0 differs from -0.0, which keeps equals consistent with the boxed Float
     * values hashed below.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FencePoint)) {
            return false;
        }
        FencePoint payload = (FencePoint) obj;
        return (Float.compare(this.lat, payload.lat) != 0) ? false : ((Float.compare(this.lng, payload.lng) != 0) ? false : ((this.targetSystem != payload.targetSystem) ? false : ((this.targetComponent != payload.targetComponent) ? false : ((this.idx != payload.idx) ? false : ((this.count == payload.count))))));
    }

    public int hashCode() {
        return Objects.hash(new Object[] {Float.valueOf(this.lat), Float.valueOf(this.lng), Integer.valueOf(this.targetSystem), Integer.valueOf(this.targetComponent), Integer.valueOf(this.idx), Integer.valueOf(this.count)});
    }

    public String toString() {
        return "{\"FencePoint\":{\"lat\":" + this.lat + "\"lng\":" + this.lng + "\"targetSystem\":" + this.targetSystem + "\"targetComponent\":" + this.targetComponent + "\"idx\":" + this.idx + "\"count\":" + this.count + "}}";
    }
}
