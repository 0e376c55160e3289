/*
 * Codes a 9-byte payload (id 109) made of two unsigned 16-bit counters followed by five unsigned
 * 8-bit values. decode fills this instance from a ByteBuffer and encode writes the same fields
 * back in the same order. Setters return this for chaining, and equals, hashCode and toString
 * cover all seven fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 9 = 2 × 2 bytes for the counters, plus 5 × 1 byte for the remaining values.
 */
@MavlinkMsg(
        msgId = 109,
        payloadLength = 9,
        crc = 185
)
public final class RadioStatus implements PayloadCodec<RadioStatus> {
    /**
     * Count of radio packet receive errors.
     */
    private int rxerrors;

    /**
     * Count of error corrected radio packets.
     */
    private int fixed;

    /**
     * Local signal strength.
     */
    private int rssi;

    /**
     * Remote signal strength.
     */
    private int remrssi;

    /**
     * Remaining free buffer space.
     */
    private int txbuf;

    /**
     * Local background noise level.
     */
    private int noise;

    /**
     * Remote background noise level.
     */
    private int remnoise;

    /**
     * Needs 9 bytes remaining and follows the buffer's own byte order. Fields read before an
     * underflow have already been overwritten.
     */
    @Override
    public final RadioStatus decode(final ByteBuffer buffer) throws Exception {
        // The 0xFFFF mask keeps the counters unsigned, so a raw 0xFFFF gives 65535.
        rxerrors = buffer.getShort() & 0xFFFF;
        fixed = buffer.getShort() & 0xFFFF;
        // The 0xFF mask turns a raw byte of 0xC8 into 200 rather than -56, and the four bytes
        // after it are handled the same way.
        rssi = buffer.get() & 0xFF;
        remrssi = buffer.get() & 0xFF;
        txbuf = buffer.get() & 0xFF;
        noise = buffer.get() & 0xFF;
        remnoise = buffer.get() & 0xFF;
        return this;
    }

    /**
     * Writes exactly the 9 bytes that decode reads, in the same order.
     */
    @Override
    public final RadioStatus encode(final ByteBuffer buffer) throws Exception {
        buffer.putShort((short) rxerrors);
        buffer.putShort((short) fixed);
        // Only the low 8 bits are written, so an rssi set to 256 goes out as 0 and one set to 300
        // goes out as 44.
        buffer.put((byte) rssi);
        buffer.put((byte) remrssi);
        buffer.put((byte) txbuf);
        buffer.put((byte) noise);
        buffer.put((byte) remnoise);
        return this;
    }

    public final int getRxerrors() {
        return rxerrors;
    }

    /**
     * No setter checks ranges. Out-of-range values are cut down only when encode runs.
     */
    public final RadioStatus setRxerrors(final int rxerrors) {
        this.rxerrors = rxerrors;
        return this;
    }

    public final int getFixed() {
        return fixed;
    }

    public final RadioStatus setFixed(final int fixed) {
        this.fixed = fixed;
        return this;
    }

    public final int getRssi() {
        return rssi;
    }

    public final RadioStatus setRssi(final int rssi) {
        this.rssi = rssi;
        return this;
    }

    public final int getRemrssi() {
        return remrssi;
    }

    public final RadioStatus setRemrssi(final int remrssi) {
        this.remrssi = remrssi;
        return this;
    }

    public final int getTxbuf() {
        return txbuf;
    }

    public final RadioStatus setTxbuf(final int txbuf) {
        this.txbuf = txbuf;
        return this;
    }

    public final int getNoise() {
        return noise;
    }

    public final RadioStatus setNoise(final int noise) {
        this.noise = noise;
        return this;
    }

    public final int getRemnoise() {
        return remnoise;
    }

    public final RadioStatus setRemnoise(final int remnoise) {
        this.remnoise = remnoise;
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RadioStatus)) {
            return false;
        }

        RadioStatus msg = (RadioStatus) o;
        return rxerrors == msg.rxerrors
                && fixed == msg.fixed
                && rssi == msg.rssi
                && remrssi == msg.remrssi
                && txbuf == msg.txbuf
                && noise == msg.noise
                && remnoise == msg.remnoise;
    }

    /**
     * Boxes the seven ints in declaration order, matching the fields that equals compares.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(rxerrors, fixed, rssi, remrssi, txbuf, noise, remnoise);
    }

    @Override
    public final String toString() {
        return "{\"RadioStatus\":{\"rxerrors\":" + rxerrors
                + "\"fixed\":" + fixed
                + "\"rssi\":" + rssi
                + "\"remrssi\":" + remrssi
                + "\"txbuf\":" + txbuf
                + "\"noise\":" + noise
                + "\"remnoise\":" + remnoise
                + "}}";
    }

    /**
     * Matches the annotation's 9-byte payload and the 9 bytes that encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 9;
    }
}
