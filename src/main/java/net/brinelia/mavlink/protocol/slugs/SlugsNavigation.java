/*
 * Carries ten navigation values (seven floats, one unsigned 16-bit value and two unsigned 8-bit
 * values) and converts them to and from a 32-byte binary payload. decode fills the fields in place
 * from the buffer's current position and returns the same object, so a reused instance is
 * overwritten; encode writes them back in the identical order. Byte order comes from the
 * ByteBuffer the caller passes. equals, hashCode and toString cover all ten fields, so a field
 * added to the wire layout must be added to each of them.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * payloadLength 32 is seven 4-byte floats (28 bytes) plus one 2-byte short and two single bytes,
 * matching what encode writes.
 */
@MavlinkMsg(msgId = 176, crc = 228, payloadLength = 32)
public final class SlugsNavigation implements PayloadCodec<SlugsNavigation> {

    private float uM;

    /** Commanded Roll */
    private float phiC;

    /** Commanded Pitch */
    private float thetaC;

    /** Commanded Turn rate */
    private float psidotC;

    /** Y component of the body acceleration */
    private float ayBody;

    /** Total Distance to Run on this leg of Navigation */
    private float totaldist;

    /** Remaining distance to Run on this leg of Navigation */
    private float dist2go;

    /**
     * Held as an int but carried as an unsigned 16-bit value on the wire; see decode and encode.
     */
    private int hC;

    /** Origin WP */
    private int fromwp;

    /** Destination WP */
    private int towp;

    @Override
    public SlugsNavigation decode(ByteBuffer buffer) throws Exception {
        // Reading order is the wire layout: the floats come first, then the short, then the two
        // bytes, and any reordering here must be mirrored in encode. If fewer than 32 bytes
        // remain, a get call throws BufferUnderflowException partway and the fields read so far
        // have already changed.
        this.uM = buffer.getFloat();
        this.phiC = buffer.getFloat();
        this.thetaC = buffer.getFloat();
        this.psidotC = buffer.getFloat();
        this.ayBody = buffer.getFloat();
        this.totaldist = buffer.getFloat();
        this.dist2go = buffer.getFloat();
        // Masking with 0xFFFF yields 0..65535, so wire bytes 0xFF 0xFF read as 65535 instead of
        // -1.
        this.hC = buffer.getShort() & 0xFFFF;
        this.fromwp = buffer.get() & 0xFF;
        this.towp = buffer.get() & 0xFF;
        return this;
    }

    @Override
    public SlugsNavigation encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.uM);
        buffer.putFloat(this.phiC);
        buffer.putFloat(this.thetaC);
        buffer.putFloat(this.psidotC);
        buffer.putFloat(this.ayBody);
        buffer.putFloat(this.totaldist);
        buffer.putFloat(this.dist2go);
        // Only the low 16 bits survive the cast, so 70000 is written as 4464 (70000 - 65536) and
        // decodes back as that value.
        buffer.putShort((short) this.hC);
        // fromwp and towp each keep only their low 8 bits on the wire, so values above 255 do not
        // round-trip.
        buffer.put((byte) this.fromwp);
        buffer.put((byte) this.towp);
        return this;
    }

    public float getUM() {
        return this.uM;
    }

    public SlugsNavigation setUM(float uM) {
        this.uM = uM;
        return this;
    }

    /**
     * Get Commanded Roll
     */
    public float getPhiC() {
        return this.phiC;
    }

    /**
     * Set Commanded Roll
     */
    public SlugsNavigation setPhiC(float phiC) {
        this.phiC = phiC;
        return this;
    }

    /**
     * Get Commanded Pitch
     */
    public float getThetaC() {
        return this.thetaC;
    }

    /**
     * Set Commanded Pitch
     */
    public SlugsNavigation setThetaC(float thetaC) {
        this.thetaC = thetaC;
        return this;
    }

    /**
     * Get Commanded Turn rate
     */
    public float getPsidotC() {
        return this.psidotC;
    }

    /**
     * Set Commanded Turn rate
     */
    public SlugsNavigation setPsidotC(float psidotC) {
        this.psidotC = psidotC;
        return this;
    }

    /**
     * Get Y component of the body acceleration
     */
    public float getAyBody() {
        return this.ayBody;
    }

    /**
     * Set Y component of the body acceleration
     */
    public SlugsNavigation setAyBody(float ayBody) {
        this.ayBody = ayBody;
        return this;
    }

    /**
     * Get Total Distance to Run on this leg of Navigation
     */
    public float getTotaldist() {
        return this.totaldist;
    }

    /**
     * Set Total Distance to Run on this leg of Navigation
     */
    public SlugsNavigation setTotaldist(float totaldist) {
        this.totaldist = totaldist;
        return this;
    }

    /**
     * Get Remaining distance to Run on this leg of Navigation
     */
    public float getDist2go() {
        return this.dist2go;
    }

    /**
     * Set Remaining distance to Run on this leg of Navigation
     */
    public SlugsNavigation setDist2go(float dist2go) {
        this.dist2go = dist2go;
        return this;
    }

    public int getHC() {
        return this.hC;
    }

    public SlugsNavigation setHC(int hC) {
        this.hC = hC;
        return this;
    }

    /**
     * Get Origin WP
     */
    public int getFromwp() {
        return this.fromwp;
    }

    /**
     * Set Origin WP
     */
    public SlugsNavigation setFromwp(int fromwp) {
        this.fromwp = fromwp;
        return this;
    }

    /**
     * Get Destination WP
     */
    public int getTowp() {
        return this.towp;
    }

    /**
     * Set Destination WP
     */
    public SlugsNavigation setTowp(int towp) {
        this.towp = towp;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof SlugsNavigation)) {
            return false;
        }

        SlugsNavigation message = ((SlugsNavigation) object);
        // Float.compare makes NaN equal to itself and separates 0.0f from -0.0f, in step with the
        // boxed Float hashes used in hashCode.
        return Float.compare(this.uM, message.uM) == 0
            && Float.compare(this.phiC, message.phiC) == 0
            && Float.compare(this.thetaC, message.thetaC) == 0
            && Float.compare(this.psidotC, message.psidotC) == 0
            && Float.compare(this.ayBody, message.ayBody) == 0
            && Float.compare(this.totaldist, message.totaldist) == 0
            && Float.compare(this.dist2go, message.dist2go) == 0
            && this.hC == message.hC
            && this.fromwp == message.fromwp
            && this.towp == message.towp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            this.uM,
            this.phiC,
            this.thetaC,
            this.psidotC,
            this.ayBody,
            this.totaldist,
            this.dist2go,
            this.hC,
            this.fromwp,
            this.towp
        );
    }

    @Override
    public String toString() {
        // Builds an object nested under the class name, with float fields in Float.toString form,
        // so a NaN field appears as the bare word NaN.
        StringBuilder builder = new StringBuilder();
        builder.append("{\"SlugsNavigation\":{");

        builder.append("\"uM\":");
        builder.append(this.uM);

        builder.append(",\"phiC\":");
        builder.append(this.phiC);

        builder.append(",\"thetaC\":");
        builder.append(this.thetaC);

        builder.append(",\"psidotC\":");
        builder.append(this.psidotC);

        builder.append(",\"ayBody\":");
        builder.append(this.ayBody);

        builder.append(",\"totaldist\":");
        builder.append(this.totaldist);

        builder.append(",\"dist2go\":");
        builder.append(this.dist2go);

        builder.append(",\"hC\":");
        builder.append(this.hC);

        builder.append(",\"fromwp\":");
        builder.append(this.fromwp);

        builder.append(",\"towp\":");
        builder.append(this.towp);

        builder.append("}}");
        return builder.toString();
    }

    /**
     * Returns the fixed payload size; it must stay equal to the bytes encode writes and to
     * payloadLength.
     */
    @Override
    public final int estimatedLength() {
        return 32;
    }
}
