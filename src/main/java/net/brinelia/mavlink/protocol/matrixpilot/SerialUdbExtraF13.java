/*
 * Holds the F13 serial extra payload, a start-up latitude, longitude and altitude plus a week
 * number, and converts it to and from 14 bytes. decode and encode use the same order, three 32-bit
 * integers then one 16-bit value, and all four are signed. Setters return this so a message can be
 * built in one chain.
 */
package net.brinelia.mavlink.protocol.matrixpilot;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The 14 bytes are three 4-byte integers plus one 2-byte value, as estimatedLength returns.
 */
@MavlinkMsg(msgId = 177, crc = 249, payloadLength = 14)
public final class SerialUdbExtraF13 implements PayloadCodec<SerialUdbExtraF13> {

    /**
     * Serial UDB Extra GPS Start Up Latitude
     */
    private int sueLatOrigin;

    /**
     * Serial UDB Extra GPS Start Up Longitude
     */
    private int sueLonOrigin;

    /**
     * Serial UDB Extra MP Start Up Altitude
     */
    private int sueAltOrigin;

    /**
     * Serial UDB Extra MP Week Number
     */
    private int sueWeekNo;


    @Override
    public SerialUdbExtraF13 decode(ByteBuffer buffer) throws Exception {

        // Read as a full signed int with no scaling applied; any unit conversion is left to the
        // caller.
        this.sueLatOrigin = buffer.getInt();

        this.sueLonOrigin = buffer.getInt();

        this.sueAltOrigin = buffer.getInt();

        // Signed 16-bit read, so the week number ranges from -32768 to 32767 after decode.
        this.sueWeekNo = buffer.getShort();

        return this;
    }

    @Override
    public SerialUdbExtraF13 encode(ByteBuffer buffer) throws Exception {

        buffer.putInt(this.sueLatOrigin);

        buffer.putInt(this.sueLonOrigin);

        buffer.putInt(this.sueAltOrigin);

        // The cast keeps the low 16 bits: a week number of 40000 is sent as -25536 and decodes as
        // -25536.
        buffer.putShort((short) this.sueWeekNo);

        return this;
    }


    @Override
    public final int estimatedLength() {
        return 14;
    }


    public int getSueLatOrigin() {
        return this.sueLatOrigin;
    }

    public SerialUdbExtraF13 setSueLatOrigin(int sueLatOrigin) {
        this.sueLatOrigin = sueLatOrigin;
        return this;
    }

    public int getSueLonOrigin() {
        return this.sueLonOrigin;
    }

    public SerialUdbExtraF13 setSueLonOrigin(int sueLonOrigin) {
        this.sueLonOrigin = sueLonOrigin;
        return this;
    }

    public int getSueAltOrigin() {
        return this.sueAltOrigin;
    }

    public SerialUdbExtraF13 setSueAltOrigin(int sueAltOrigin) {
        this.sueAltOrigin = sueAltOrigin;
        return this;
    }

    public int getSueWeekNo() {
        return this.sueWeekNo;
    }

    public SerialUdbExtraF13 setSueWeekNo(int sueWeekNo) {
        this.sueWeekNo = sueWeekNo;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerialUdbExtraF13)) {
            return false;
        }
        SerialUdbExtraF13 that = (SerialUdbExtraF13) o;
        // All four fields are compared, and hashCode uses the same four, so equal messages hash
        // alike.
        return this.sueLatOrigin == that.sueLatOrigin
                && this.sueLonOrigin == that.sueLonOrigin
                && this.sueAltOrigin == that.sueAltOrigin
                && this.sueWeekNo == that.sueWeekNo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.sueLatOrigin, this.sueLonOrigin, this.sueAltOrigin, this.sueWeekNo);
    }

    @Override
    public String toString() {
        return "{\"SerialUdbExtraF13\":{\"sueLatOrigin\":" + this.sueLatOrigin
                + ",\"sueLonOrigin\":" + this.sueLonOrigin
                + ",\"sueAltOrigin\":" + this.sueAltOrigin
                + ",\"sueWeekNo\":" + this.sueWeekNo + "}}";
    }
}
