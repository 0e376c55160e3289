/*
 * Converts the 26-byte navigation-controller payload (message id 62) between a ByteBuffer and
 * eight fields: five 32-bit floats followed by three 16-bit integers. decode and encode walk the
 * fields in one fixed order and must stay matched, since a field's place in the buffer is its only
 * identification. Both start at the buffer's current position, advance it by 26 bytes and return
 * this, so an instance is refilled in place and calls chain with the fluent setters. equals,
 * hashCode and toString cover all eight fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The state of the navigation and position controller.
 *
 */
@MavlinkMsg(msgId = 62, crc = 183, payloadLength = 26)
public final class NavControllerOutput implements PayloadCodec<NavControllerOutput> {

    /**
     * <p>Current desired roll</p>
     */
    private float navRoll;

    /**
     * <p>Current desired pitch</p>
     */
    private float navPitch;

    /**
     * <p>Current altitude error</p>
     */
    private float altError;

    /**
     * <p>Current airspeed error</p>
     */
    private float aspdError;

    /**
     * <p>Current crosstrack error</p>
     */
    private float xtrackError;

    /**
     * <p>Current desired heading</p>
     */
    private int navBearing;

    /**
     * <p>Bearing to current waypoint/target</p>
     */
    private int targetBearing;

    /**
     * <p>Distance to active waypoint</p>
     */
    private int wpDist;

    @Override
    public NavControllerOutput decode(ByteBuffer buffer) throws Exception {
        // Byte order is whatever the caller set on the buffer; fewer than 26 remaining bytes make
        // a get call throw BufferUnderflowException partway, with earlier fields already
        // overwritten.
        this.navRoll = buffer.getFloat();
        this.navPitch = buffer.getFloat();
        this.altError = buffer.getFloat();
        this.aspdError = buffer.getFloat();
        this.xtrackError = buffer.getFloat();
        // getShort sign-extends, so navBearing and targetBearing range from -32768 to 32767.
        this.navBearing = buffer.getShort();
        this.targetBearing = buffer.getShort();
        // wpDist is unsigned: masking with 0xFFFF turns the bytes FF FF into 65535 instead of -1.
        this.wpDist = buffer.getShort() & 0xFFFF;
        return this;
    }

    @Override
    public NavControllerOutput encode(ByteBuffer buffer) throws Exception {
        // Encoding needs 26 bytes of room from the current position, or a put call throws
        // BufferOverflowException.
        buffer.putFloat(this.navRoll);
        buffer.putFloat(this.navPitch);
        buffer.putFloat(this.altError);
        buffer.putFloat(this.aspdError);
        buffer.putFloat(this.xtrackError);
        // The casts keep only the low 16 bits; setting wpDist to 70000 writes 4464 (70000 -
        // 65536), and decode then returns 4464.
        buffer.putShort((short) this.navBearing);
        buffer.putShort((short) this.targetBearing);
        buffer.putShort((short) this.wpDist);
        return this;
    }

    public float getNavRoll() {
        return this.navRoll;
    }

    public NavControllerOutput setNavRoll(float navRoll) {
        this.navRoll = navRoll;
        return this;
    }

    public float getNavPitch() {
        return this.navPitch;
    }

    public NavControllerOutput setNavPitch(float navPitch) {
        this.navPitch = navPitch;
        return this;
    }

    public float getAltError() {
        return this.altError;
    }

    public NavControllerOutput setAltError(float altError) {
        this.altError = altError;
        return this;
    }

    public float getAspdError() {
        return this.aspdError;
    }

    public NavControllerOutput setAspdError(float aspdError) {
        this.aspdError = aspdError;
        return this;
    }

    public float getXtrackError() {
        return this.xtrackError;
    }

    public NavControllerOutput setXtrackError(float xtrackError) {
        this.xtrackError = xtrackError;
        return this;
    }

    public int getNavBearing() {
        return this.navBearing;
    }

    public NavControllerOutput setNavBearing(int navBearing) {
        this.navBearing = navBearing;
        return this;
    }

    public int getTargetBearing() {
        return this.targetBearing;
    }

    public NavControllerOutput setTargetBearing(int targetBearing) {
        this.targetBearing = targetBearing;
        return this;
    }

    public int getWpDist() {
        return this.wpDist;
    }

    public NavControllerOutput setWpDist(int wpDist) {
        this.wpDist = wpDist;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavControllerOutput)) return false;
        NavControllerOutput that = (NavControllerOutput) o;
        // Float.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps
        // equals consistent with the Float.hashCode values that Objects.hash uses.
        return Float.compare(that.navRoll, this.navRoll) == 0
                && Float.compare(that.navPitch, this.navPitch) == 0
                && Float.compare(that.altError, this.altError) == 0
                && Float.compare(that.aspdError, this.aspdError) == 0
                && Float.compare(that.xtrackError, this.xtrackError) == 0
                && this.navBearing == that.navBearing
                && this.targetBearing == that.targetBearing
                && this.wpDist == that.wpDist;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field, so the result follows Float.hashCode and Integer.hashCode
        // and agrees with the equality rules of equals.
        return Objects.hash(
                this.navRoll,
                this.navPitch,
                this.altError,
                this.aspdError,
                this.xtrackError,
                this.navBearing,
                this.targetBearing,
                this.wpDist
        );
    }

    @Override
    public String toString() {
        return "{"
                + "\"" + NavControllerOutput.class.getSimpleName() + "\":"
                + "{"
                + "\"navRoll\":" + this.navRoll
                + "\"navPitch\":" + this.navPitch
                + "\"altError\":" + this.altError
                + "\"aspdError\":" + this.aspdError
                + "\"xtrackError\":" + this.xtrackError
                + "\"navBearing\":" + this.navBearing
                + "\"targetBearing\":" + this.targetBearing
                + "\"wpDist\":" + this.wpDist
                + "}"
                + "}";
    }

    @Override
    public final int estimatedLength() {
        // Five floats of 4 bytes plus three shorts of 2 bytes give 20 + 6 = 26, the annotation's
        // payloadLength.
        return 26;
    }

}
