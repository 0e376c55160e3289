/*
 * Holds one fixed-size 14-byte payload, a 64-bit value followed by six unsigned bytes, and
 * converts it to and from a ByteBuffer. decode and encode walk the fields in the same order,
 * advance the buffer position and return this instance. The setters chain on that same instance,
 * and equals, hashCode and toString compare, hash or print every field.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * payloadLength 14 is 8 bytes for the long plus 6 single bytes, the same count that decode reads,
 * encode writes and estimatedLength returns.
 */
@MavlinkMsg(msgId = 213, crc = 200, payloadLength = 14)
public final class GsmLinkStatus implements PayloadCodec<GsmLinkStatus> {
    private long timestamp;
    private int gsmModemType;
    private int gsmLinkType;
    private int rssi;
    private int rsrpRscp;
    private int sinrEcio;
    private int rsrq;

    @Override
    public GsmLinkStatus decode(ByteBuffer buffer) throws Exception {
        this.timestamp = buffer.getLong();
        // Each & 0xFF turns the signed byte into 0 to 255, so a wire byte 0xFF decodes as 255
        // rather than -1.
        this.gsmModemType = buffer.get() & 0xFF;
        this.gsmLinkType = buffer.get() & 0xFF;
        this.rssi = buffer.get() & 0xFF;
        this.rsrpRscp = buffer.get() & 0xFF;
        this.sinrEcio = buffer.get() & 0xFF;
        this.rsrq = buffer.get() & 0xFF;
        return this;
    }

    @Override
    public GsmLinkStatus encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(this.timestamp);
        // Only the low 8 bits of each int are written: a value of 256 goes out as 0, and -1 goes
        // out as 0xFF and reads back as 255.
        buffer.put((byte) this.gsmModemType);
        buffer.put((byte) this.gsmLinkType);
        buffer.put((byte) this.rssi);
        buffer.put((byte) this.rsrpRscp);
        buffer.put((byte) this.sinrEcio);
        buffer.put((byte) this.rsrq);
        return this;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public GsmLinkStatus setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public int getGsmModemType() {
        return this.gsmModemType;
    }

    public GsmLinkStatus setGsmModemType(int gsmModemType) {
        this.gsmModemType = gsmModemType;
        return this;
    }

    public int getGsmLinkType() {
        return this.gsmLinkType;
    }

    public GsmLinkStatus setGsmLinkType(int gsmLinkType) {
        this.gsmLinkType = gsmLinkType;
        return this;
    }

    public int getRssi() {
        return this.rssi;
    }

    /**
     * Stores the int with no range check; anything outside 0 to 255 changes on its way through
     * encode and decode.
     */
    public GsmLinkStatus setRssi(int rssi) {
        this.rssi = rssi;
        return this;
    }

    public int getRsrpRscp() {
        return this.rsrpRscp;
    }

    public GsmLinkStatus setRsrpRscp(int rsrpRscp) {
        this.rsrpRscp = rsrpRscp;
        return this;
    }

    public int getSinrEcio() {
        return this.sinrEcio;
    }

    public GsmLinkStatus setSinrEcio(int sinrEcio) {
        this.sinrEcio = sinrEcio;
        return this;
    }

    public int getRsrq() {
        return this.rsrq;
    }

    public GsmLinkStatus setRsrq(int rsrq) {
        this.rsrq = rsrq;
        return this;
    }

    @Override
    public final int estimatedLength() {
        // Must stay equal to the annotation's payloadLength and to the bytes handled by decode and
        // encode.
        return 14;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GsmLinkStatus)) return false;
        GsmLinkStatus c = (GsmLinkStatus) o;
        // All fields are integers, so plain == is enough, and this stays consistent with the
        // Objects.hash values below.
        return this.timestamp == c.timestamp && this.gsmModemType == c.gsmModemType && this.gsmLinkType == c.gsmLinkType && this.rssi == c.rssi && this.rsrpRscp == c.rsrpRscp && this.sinrEcio == c.sinrEcio && this.rsrq == c.rsrq;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestamp, gsmModemType, gsmLinkType, rssi, rsrpRscp, sinrEcio, rsrq);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"GsmLinkStatus\":{");
        stringBuilder.append("\"timestamp\":");
        stringBuilder.append(this.timestamp);
        stringBuilder.append("\"gsmModemType\":");
        stringBuilder.append(this.gsmModemType);
        stringBuilder.append("\"gsmLinkType\":");
        stringBuilder.append(this.gsmLinkType);
        stringBuilder.append("\"rssi\":");
        stringBuilder.append(this.rssi);
        stringBuilder.append("\"rsrpRscp\":");
        stringBuilder.append(this.rsrpRscp);
        stringBuilder.append("\"sinrEcio\":");
        stringBuilder.append(this.sinrEcio);
        stringBuilder.append("\"rsrq\":");
        stringBuilder.append(this.rsrq);
        stringBuilder.append("}}");
        return stringBuilder.toString();
    }
}
