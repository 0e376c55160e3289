/*
 * Holds a five-byte payload of five single-byte fields and copies it to and from a ByteBuffer, one
 * byte per field, in the order target, pan, tilt, zoom, movehome. Only target is read as unsigned
 * and the other four keep their sign, so the same wire byte decodes differently depending on the
 * field. Setters take any int, but encode keeps just the low 8 bits of each. equals and hashCode
 * compare all five fields.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 5 = five one-byte fields; estimatedLength returns the same.
 */
@MavlinkMsg(msgId = SlugsMessageId.SLUGS_CAMERA_ORDER_MESSAGE_ID, payloadLength = 5, crc = 45)
public final class SlugsCameraOrder implements PayloadCodec<SlugsCameraOrder> {

    private int target;

    private int pan;

    private int tilt;

    private int zoom;

    private int movehome;

    @Override
    public SlugsCameraOrder decode(ByteBuffer byteBuffer) throws Exception {
        // Masked to 0..255: a byte of 0xFF becomes 255 here.
        target = byteBuffer.get() & 0xff;
        // Not masked, so pan, tilt, zoom and movehome range over -128..127. The same 0xFF byte
        // becomes -1 in any of them.
        pan = byteBuffer.get();
        tilt = byteBuffer.get();
        zoom = byteBuffer.get();
        movehome = byteBuffer.get();
        return this;
    }

    @Override
    public SlugsCameraOrder encode(ByteBuffer byteBuffer) throws Exception {
        // Each cast keeps the low 8 bits, so a target of 255 and a pan of -1 both go out as 0xFF.
        // A pan of 128 would come back from decode as -128.
        byteBuffer.put((byte) target);
        byteBuffer.put((byte) pan);
        byteBuffer.put((byte) tilt);
        byteBuffer.put((byte) zoom);
        byteBuffer.put((byte) movehome);
        return this;
    }

    /**
     * Getter for property 'target'.
     */
    public int getTarget() {
        return target;
    }

    /**
     * Setter for property 'target'.
     */
    public SlugsCameraOrder setTarget(int target) {
        this.target = target;
        return this;
    }

    /**
     * Getter for property 'pan'.
     */
    public int getPan() {
        return pan;
    }

    /**
     * Setter for property 'pan'.
     */
    public SlugsCameraOrder setPan(int pan) {
        this.pan = pan;
        return this;
    }

    /**
     * Getter for property 'tilt'.
     */
    public int getTilt() {
        return tilt;
    }

    /**
     * Setter for property 'tilt'.
     */
    public SlugsCameraOrder setTilt(int tilt) {
        this.tilt = tilt;
        return this;
    }

    /**
     * Getter for property 'zoom'.
     */
    public int getZoom() {
        return zoom;
    }

    /**
     * Setter for property 'zoom'.
     */
    public SlugsCameraOrder setZoom(int zoom) {
        this.zoom = zoom;
        return this;
    }

    /**
     * Getter for property 'movehome'.
     */
    public int getMovehome() {
        return movehome;
    }

    /**
     * Setter for property 'movehome'.
     */
    public SlugsCameraOrder setMovehome(int movehome) {
        this.movehome = movehome;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlugsCameraOrder)) {
            return false;
        }
        SlugsCameraOrder other = (SlugsCameraOrder) obj;
        return this.target == other.target &&
                this.pan == other.pan &&
                this.tilt == other.tilt &&
                this.zoom == other.zoom &&
                this.movehome == other.movehome;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, pan, tilt, zoom, movehome);
    }

    @Override
    public String toString() {
        return "{\"SlugsCameraOrder\":" +
                "{\"target\":" + target +
                "\"pan\":" + pan +
                "\"tilt\":" + tilt +
                "\"zoom\":" + zoom +
                "\"movehome\":" + movehome +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        return 5;
    }

}
