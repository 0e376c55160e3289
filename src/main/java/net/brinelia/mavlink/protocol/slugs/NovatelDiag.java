/*
 * Holds one fourteen-byte diagnostic payload and copies it to and from a ByteBuffer at the
 * buffer's current position and in its byte order. decode reads a 32-bit value, a float, a 16-bit
 * value and four single bytes, and encode writes the same widths in the same order. Unsigned wire
 * values are widened into long or int fields by masking on the way in and narrowed by casts on the
 * way out, so values within range survive a round trip. Setters return this for chaining, and
 * equals and hashCode cover all seven fields.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 14 = 4 (receiverstatus) + 4 (possolage) + 2 (csfails) + 4 x 1 (the four byte fields). The
 * annotation, the encode order and estimatedLength must agree.
 */
@MavlinkMsg(msgId = SlugsMessageId.NOVATEL_DIAG_MESSAGE_ID, payloadLength = 14, crc = 59)
public final class NovatelDiag implements PayloadCodec<NovatelDiag> {

    /**
     * Unsigned 32-bit value.
     */
    private long receiverstatus;

    private float possolage;

    /**
     * Unsigned 16-bit value.
     */
    private int csfails;

    /**
     * timestatus, solstatus, postype and veltype each carry one unsigned wire byte, 0 to 255 after
     * decode.
     */
    private int timestatus;

    private int solstatus;

    private int postype;

    private int veltype;

    @Override
    public NovatelDiag decode(ByteBuffer byteBuffer) throws Exception {
        // getInt returns a signed int, so masking with 0xffffffffL in long arithmetic recovers the
        // unsigned value: bits 0xFFFFFFFF read as -1 and become 4294967295.
        receiverstatus = byteBuffer.getInt() & 0xffffffffL;
        possolage = byteBuffer.getFloat();
        // The same widening for 16 bits: a wire value of 0xFFFF reads as -1 and becomes 65535.
        csfails = byteBuffer.getShort() & 0xffff;
        timestatus = byteBuffer.get() & 0xff;
        solstatus = byteBuffer.get() & 0xff;
        postype = byteBuffer.get() & 0xff;
        veltype = byteBuffer.get() & 0xff;
        return this;
    }

    @Override
    public NovatelDiag encode(ByteBuffer byteBuffer) throws Exception {
        // Narrowing the long to int keeps the low 32 bits. So 4294967295 is written as the bytes
        // of -1, which decode turns back into 4294967295, while larger values lose their high
        // bits.
        byteBuffer.putInt((int) receiverstatus);
        byteBuffer.putFloat(possolage);
        // Casting to short keeps the low 16 bits: 65535 goes out as 0xFFFF, while 70000 would go
        // out as 4464.
        byteBuffer.putShort((short) csfails);
        byteBuffer.put((byte) timestatus);
        byteBuffer.put((byte) solstatus);
        byteBuffer.put((byte) postype);
        byteBuffer.put((byte) veltype);
        return this;
    }

    /**
     * Getter for property 'receiverstatus'.
     */
    public long getReceiverstatus() {
        return receiverstatus;
    }

    /**
     * Setter for property 'receiverstatus'.
     */
    public NovatelDiag setReceiverstatus(long receiverstatus) {
        this.receiverstatus = receiverstatus;
        return this;
    }

    /**
     * Getter for property 'possolage'.
     */
    public float getPossolage() {
        return possolage;
    }

    /**
     * Setter for property 'possolage'.
     */
    public NovatelDiag setPossolage(float possolage) {
        this.possolage = possolage;
        return this;
    }

    /**
     * Getter for property 'csfails'.
     */
    public int getCsfails() {
        return csfails;
    }

    /**
     * Setter for property 'csfails'.
     */
    public NovatelDiag setCsfails(int csfails) {
        this.csfails = csfails;
        return this;
    }

    /**
     * Getter for property 'timestatus'.
     */
    public int getTimestatus() {
        return timestatus;
    }

    /**
     * Setter for property 'timestatus'.
     */
    public NovatelDiag setTimestatus(int timestatus) {
        this.timestatus = timestatus;
        return this;
    }

    /**
     * Getter for property 'solstatus'.
     */
    public int getSolstatus() {
        return solstatus;
    }

    /**
     * Setter for property 'solstatus'.
     */
    public NovatelDiag setSolstatus(int solstatus) {
        this.solstatus = solstatus;
        return this;
    }

    /**
     * Getter for property 'postype'.
     */
    public int getPostype() {
        return postype;
    }

    /**
     * Setter for property 'postype'.
     */
    public NovatelDiag setPostype(int postype) {
        this.postype = postype;
        return this;
    }

    /**
     * Getter for property 'veltype'.
     */
    public int getVeltype() {
        return veltype;
    }

    /**
     * Setter for property 'veltype'.
     */
    public NovatelDiag setVeltype(int veltype) {
        this.veltype = veltype;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NovatelDiag)) {
            return false;
        }
        NovatelDiag other = (NovatelDiag) obj;
        // receiverstatus is compared as a long, so unsigned values above the int range stay
        // distinct. The float uses Float.compare, so NaN matches NaN.
        return this.receiverstatus == other.receiverstatus &&
                Float.compare(this.possolage, other.possolage) == 0 &&
                this.csfails == other.csfails &&
                this.timestatus == other.timestatus &&
                this.solstatus == other.solstatus &&
                this.postype == other.postype &&
                this.veltype == other.veltype;
    }

    @Override
    public int hashCode() {
        return Objects.hash(receiverstatus, possolage, csfails, timestatus, solstatus, postype, veltype);
    }

    @Override
    public String toString() {
        return "{\"NovatelDiag\":" +
                "{\"receiverstatus\":" + receiverstatus +
                "\"possolage\":" + possolage +
                "\"csfails\":" + csfails +
                "\"timestatus\":" + timestatus +
                "\"solstatus\":" + solstatus +
                "\"postype\":" + postype +
                "\"veltype\":" + veltype +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        return 14;
    }

}
