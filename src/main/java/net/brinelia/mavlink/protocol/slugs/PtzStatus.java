/*
 * Holds a five-byte pan, tilt and zoom status payload and copies it to and from a ByteBuffer in
 * that field order, at the buffer's current position. pan and tilt travel as signed 16-bit values
 * and zoom as an unsigned byte. After decode, the first two hold -32768 to 32767 and zoom holds 0
 * to 255. Setters return this, and equals and hashCode use all three fields.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = SlugsMessageId.PTZ_STATUS_MESSAGE_ID, payloadLength = 5, crc = 187)
public final class PtzStatus implements PayloadCodec<PtzStatus> {

    private int pan;

    private int tilt;

    private int zoom;

    @Override
    public PtzStatus decode(ByteBuffer byteBuffer) throws Exception {
        // No mask here, so the short keeps its sign: 0xFFFF decodes as -1, unlike zoom, which is
        // masked.
        pan = byteBuffer.getShort();
        tilt = byteBuffer.getShort();
        zoom = byteBuffer.get() & 0xff;
        return this;
    }

    @Override
    public PtzStatus encode(ByteBuffer byteBuffer) throws Exception {
        // The cast keeps the low 16 bits, so a pan of 40000 is written as -25536 and decodes back
        // as -25536, not 40000.
        byteBuffer.putShort((short) pan);
        byteBuffer.putShort((short) tilt);
        byteBuffer.put((byte) zoom);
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
    public PtzStatus setPan(int pan) {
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
    public PtzStatus setTilt(int tilt) {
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
    public PtzStatus setZoom(int zoom) {
        this.zoom = zoom;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PtzStatus)) {
            return false;
        }
        PtzStatus other = (PtzStatus) obj;
        return this.pan == other.pan &&
                this.tilt == other.tilt &&
                this.zoom == other.zoom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pan, tilt, zoom);
    }

    @Override
    public String toString() {
        return "{\"PtzStatus\":" +
                "{\"pan\":" + pan +
                "\"tilt\":" + tilt +
                "\"zoom\":" + zoom +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        // Matches payloadLength: 2 + 2 + 1.
        return 5;
    }

}
