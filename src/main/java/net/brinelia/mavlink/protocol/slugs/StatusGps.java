/*
 * Holds a GPS status report (a float, an unsigned 16-bit counter and five single-byte values) and
 * converts it to and from an 11-byte payload. decode and encode walk the same field order over the
 * caller's ByteBuffer, using its byte order and advancing its position. Four of the five byte
 * fields are read as unsigned 0..255, but magdir is read signed, so the same wire byte decodes
 * differently depending on the field.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * GPS Status
 */
@MavlinkMsg(msgId = 194, crc = 51, payloadLength = 11)
public final class StatusGps implements PayloadCodec<StatusGps> {

    /** MAGVar */
    private float magvar;

    /** CRC Fails */
    private int csfails;

    /** GPS Quality */
    private int gpsquality;

    /** Message Type */
    private int msgstype;

    /** Position Status */
    private int posstatus;

    /** Mag Dir */
    private int magdir;

    /** Mode Ind */
    private int modeind;

    @Override
    public StatusGps decode(ByteBuffer buffer) throws Exception {
        this.magvar = buffer.getFloat();
        // The 0xFFFF mask keeps the counter in 0..65535; a wire value of 0x8000 reads as 32768.
        this.csfails = buffer.getShort() & 0xFFFF;
        // Each & 0xFF maps a byte into 0..255, so 0xFE reads as 254.
        this.gpsquality = buffer.get() & 0xFF;
        this.msgstype = buffer.get() & 0xFF;
        this.posstatus = buffer.get() & 0xFF;
        // No mask here: the byte is sign-extended, so 0xFF reads as -1 and 0x7F as 127, giving a
        // range of -128..127.
        this.magdir = buffer.get();
        this.modeind = buffer.get() & 0xFF;
        return this;
    }

    @Override
    public StatusGps encode(ByteBuffer buffer) throws Exception {
        buffer.putFloat(this.magvar);
        // The short cast drops bits above 16, so a csfails of 65536 is written as 0.
        buffer.putShort((short) this.csfails);
        buffer.put((byte) this.gpsquality);
        buffer.put((byte) this.msgstype);
        buffer.put((byte) this.posstatus);
        // Casting back to byte keeps the low 8 bits, so -1 goes out as 0xFF and decodes to -1
        // again, while a value such as 200 set through setMagdir would decode as -56.
        buffer.put((byte) this.magdir);
        buffer.put((byte) this.modeind);
        return this;
    }

    /**
     * Get MAGVar
     */
    public float getMagvar() {
        return this.magvar;
    }

    /**
     * Set MAGVar
     */
    public StatusGps setMagvar(float magvar) {
        this.magvar = magvar;
        return this;
    }

    /**
     * Get CRC Fails
     */
    public int getCsfails() {
        return this.csfails;
    }

    /**
     * Set CRC Fails
     */
    public StatusGps setCsfails(int csfails) {
        this.csfails = csfails;
        return this;
    }

    /**
     * Get GPS Quality
     */
    public int getGpsquality() {
        return this.gpsquality;
    }

    /**
     * Set GPS Quality
     */
    public StatusGps setGpsquality(int gpsquality) {
        this.gpsquality = gpsquality;
        return this;
    }

    /**
     * Get Message Type
     */
    public int getMsgstype() {
        return this.msgstype;
    }

    /**
     * Set Message Type
     */
    public StatusGps setMsgstype(int msgstype) {
        this.msgstype = msgstype;
        return this;
    }

    /**
     * Get Position Status
     */
    public int getPosstatus() {
        return this.posstatus;
    }

    /**
     * Set Position Status
     */
    public StatusGps setPosstatus(int posstatus) {
        this.posstatus = posstatus;
        return this;
    }

    /**
     * Get Mag Dir
     */
    public int getMagdir() {
        return this.magdir;
    }

    /**
     * Set Mag Dir
     */
    public StatusGps setMagdir(int magdir) {
        this.magdir = magdir;
        return this;
    }

    /**
     * Get Mode Ind
     */
    public int getModeind() {
        return this.modeind;
    }

    /**
     * Set Mode Ind
     */
    public StatusGps setModeind(int modeind) {
        this.modeind = modeind;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof StatusGps)) {
            return false;
        }

        StatusGps message = ((StatusGps) object);
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, matching the
        // Float hashes in hashCode.
        return Float.compare(this.magvar, message.magvar) == 0
            && this.csfails == message.csfails
            && this.gpsquality == message.gpsquality
            && this.msgstype == message.msgstype
            && this.posstatus == message.posstatus
            && this.magdir == message.magdir
            && this.modeind == message.modeind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            this.magvar,
            this.csfails,
            this.gpsquality,
            this.msgstype,
            this.posstatus,
            this.magdir,
            this.modeind
        );
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"StatusGps\":{");

        builder.append("\"magvar\":");
        builder.append(this.magvar);

        builder.append(",\"csfails\":");
        builder.append(this.csfails);

        builder.append(",\"gpsquality\":");
        builder.append(this.gpsquality);

        builder.append(",\"msgstype\":");
        builder.append(this.msgstype);

        builder.append(",\"posstatus\":");
        builder.append(this.posstatus);

        builder.append(",\"magdir\":");
        builder.append(this.magdir);

        builder.append(",\"modeind\":");
        builder.append(this.modeind);

        builder.append("}}");
        return builder.toString();
    }

    /**
     * Fixed at 11 bytes; it must change together with the field layout in decode and encode and
     * with payloadLength.
     */
    @Override
    public final int estimatedLength() {
        return 11;
    }
}
