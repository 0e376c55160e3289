package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Gps2Rtk.
 * <p>
 * gps2_rtk (#128).
 *
 */
@MavlinkMsg(msgId = Gps2Rtk.MSG_ID,
    payloadLength = Gps2Rtk.MSG_LENGTH,
    crc = Gps2Rtk.CRC
)
public final class Gps2Rtk implements PayloadCodec<Gps2Rtk> {

    /**
     * decode and encode both return this so calls chain. decode overwrites this object's fields in
     * place rather than building a new object.
     */
    public static final int MSG_ID = 128;
    /**
     * Sum of wire sizes in decode order: seven 4-byte ints (28) + one 2-byte short (2) + five
     * single bytes (5) = 35. estimatedLength reports this same value.
     */
    public static final int MSG_LENGTH = 35;
    public static final int CRC = 226;

    /* Time since boot of last baseline message received. */
    private long timeLastBaselineMs;
    /* GPS Time of Week of last baseline.  */
    private long tow;
    /* Current baseline in ECEF x or NED north component. */
    private int baselineAMm;
    /* Current baseline in ECEF y or NED east component. */
    private int baselineBMm;
    /* Current baseline in ECEF z or NED down component. */
    private int baselineCMm;
    /* Current estimate of baseline accuracy. */
    private long accuracy;
    /* Current number of integer ambiguity hypotheses. */
    private int iarNumHypotheses;
    /* GPS Week Number of last baseline. */
    private int wn;
    /* Identification of connected RTK receiver. */
    private int rtkReceiverId;
    /* GPS-specific health report for RTK data. */
    private int rtkHealth;
    /* Rate of baseline messages being received by GPS. */
    private int rtkRate;
    /* Current number of sats used for RTK calculation. */
    private int nsats;
    /* Coordinate system of baseline. 0 == ECEF, 1 == NED. */
    private int baselineCoordsType;

    @Override
    public Gps2Rtk decode(ByteBuffer byteBuffer) throws Exception {
        // The read order must match encode exactly, because reordering either side shifts every
        // later field. Multi-byte values use the buffer's current byte order, which this method
        // never sets. The mask widens the signed int to its unsigned 32-bit value, so bytes FF FF
        // FF FF give 4294967295 rather than -1. That is why these fields are long.
        timeLastBaselineMs = byteBuffer.getInt() & 0xffffffffL;
        tow = byteBuffer.getInt() & 0xffffffffL;
        // Baseline components and iarNumHypotheses are kept signed, so they are not masked.
        baselineAMm = byteBuffer.getInt();
        baselineBMm = byteBuffer.getInt();
        baselineCMm = byteBuffer.getInt();
        accuracy = byteBuffer.getInt() & 0xffffffffL;
        iarNumHypotheses = byteBuffer.getInt();
        // These masks keep unsigned ranges: wn is 0..65535 and the five byte fields are 0..255, so
        // byte 0xFF reads as 255.
        wn = byteBuffer.getShort() & 0xffff;
        rtkReceiverId = byteBuffer.get() & 0xff;
        rtkHealth = byteBuffer.get() & 0xff;
        rtkRate = byteBuffer.get() & 0xff;
        nsats = byteBuffer.get() & 0xff;
        baselineCoordsType = byteBuffer.get() & 0xff;

        return this;
    }

    @Override
    public Gps2Rtk encode(ByteBuffer byteBuffer) throws Exception {
        // Each cast keeps only the low bits, and out-of-range values are truncated without error.
        // A long above 4294967295 loses its high bits, wn 65536 goes out as 0, and nsats 256 goes
        // out as 0.
        byteBuffer.putInt((int) timeLastBaselineMs);
        byteBuffer.putInt((int) tow);
        byteBuffer.putInt(baselineAMm);
        byteBuffer.putInt(baselineBMm);
        byteBuffer.putInt(baselineCMm);
        byteBuffer.putInt((int) accuracy);
        byteBuffer.putInt(iarNumHypotheses);
        byteBuffer.putShort((short) wn);
        byteBuffer.put((byte) rtkReceiverId);
        byteBuffer.put((byte) rtkHealth);
        byteBuffer.put((byte) rtkRate);
        byteBuffer.put((byte) nsats);
        byteBuffer.put((byte) baselineCoordsType);

        return this;
    }

    /**
     * Time since boot of last baseline message received.
     */
    public long getTimeLastBaselineMs() {
        return timeLastBaselineMs;
    }

    /**
     * Time since boot of last baseline message received.
     */
    public Gps2Rtk setTimeLastBaselineMs(long timeLastBaselineMs) {
        this.timeLastBaselineMs = timeLastBaselineMs;
        return this;
    }

    /**
     * GPS Time of Week of last baseline. 
     */
    public long getTow() {
        return tow;
    }

    /**
     * GPS Time of Week of last baseline. 
     */
    public Gps2Rtk setTow(long tow) {
        this.tow = tow;
        return this;
    }

    /**
     * Current baseline in ECEF x or NED north component.
     */
    public int getBaselineAMm() {
        return baselineAMm;
    }

    /**
     * Current baseline in ECEF x or NED north component.
     */
    public Gps2Rtk setBaselineAMm(int baselineAMm) {
        this.baselineAMm = baselineAMm;
        return this;
    }

    /**
     * Current baseline in ECEF y or NED east component.
     */
    public int getBaselineBMm() {
        return baselineBMm;
    }

    /**
     * Current baseline in ECEF y or NED east component.
     */
    public Gps2Rtk setBaselineBMm(int baselineBMm) {
        this.baselineBMm = baselineBMm;
        return this;
    }

    /**
     * Current baseline in ECEF z or NED down component.
     */
    public int getBaselineCMm() {
        return baselineCMm;
    }

    /**
     * Current baseline in ECEF z or NED down component.
     */
    public Gps2Rtk setBaselineCMm(int baselineCMm) {
        this.baselineCMm = baselineCMm;
        return this;
    }

    /**
     * Current estimate of baseline accuracy.
     */
    public long getAccuracy() {
        return accuracy;
    }

    /**
     * Current estimate of baseline accuracy.
     */
    public Gps2Rtk setAccuracy(long accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    /**
     * Current number of integer ambiguity hypotheses.
     */
    public int getIarNumHypotheses() {
        return iarNumHypotheses;
    }

    /**
     * Current number of integer ambiguity hypotheses.
     */
    public Gps2Rtk setIarNumHypotheses(int iarNumHypotheses) {
        this.iarNumHypotheses = iarNumHypotheses;
        return this;
    }

    /**
     * GPS Week Number of last baseline.
     */
    public int getWn() {
        return wn;
    }

    /**
     * GPS Week Number of last baseline.
     */
    public Gps2Rtk setWn(int wn) {
        this.wn = wn;
        return this;
    }

    /**
     * Identification of connected RTK receiver.
     */
    public int getRtkReceiverId() {
        return rtkReceiverId;
    }

    /**
     * Identification of connected RTK receiver.
     */
    public Gps2Rtk setRtkReceiverId(int rtkReceiverId) {
        this.rtkReceiverId = rtkReceiverId;
        return this;
    }

    /**
     * GPS-specific health report for RTK data.
     */
    public int getRtkHealth() {
        return rtkHealth;
    }

    /**
     * GPS-specific health report for RTK data.
     */
    public Gps2Rtk setRtkHealth(int rtkHealth) {
        this.rtkHealth = rtkHealth;
        return this;
    }

    /**
     * Rate of baseline messages being received by GPS.
     */
    public int getRtkRate() {
        return rtkRate;
    }

    /**
     * Rate of baseline messages being received by GPS.
     */
    public Gps2Rtk setRtkRate(int rtkRate) {
        this.rtkRate = rtkRate;
        return this;
    }

    /**
     * Current number of sats used for RTK calculation.
     */
    public int getNsats() {
        return nsats;
    }

    /**
     * Current number of sats used for RTK calculation.
     */
    public Gps2Rtk setNsats(int nsats) {
        this.nsats = nsats;
        return this;
    }

    /**
     * Coordinate system of baseline. 0 == ECEF, 1 == NED.
     */
    public int getBaselineCoordsType() {
        return baselineCoordsType;
    }

    /**
     * Coordinate system of baseline. 0 == ECEF, 1 == NED.
     */
    public Gps2Rtk setBaselineCoordsType(int baselineCoordsType) {
        this.baselineCoordsType = baselineCoordsType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Gps2Rtk)) {
            return false;
        }
        Gps2Rtk that = (Gps2Rtk) o;
        // All thirteen fields take part here, the same list hashCode uses, so equal objects hash
        // alike.
        return timeLastBaselineMs == that.timeLastBaselineMs &&
            tow == that.tow &&
            baselineAMm == that.baselineAMm &&
            baselineBMm == that.baselineBMm &&
            baselineCMm == that.baselineCMm &&
            accuracy == that.accuracy &&
            iarNumHypotheses == that.iarNumHypotheses &&
            wn == that.wn &&
            rtkReceiverId == that.rtkReceiverId &&
            rtkHealth == that.rtkHealth &&
            rtkRate == that.rtkRate &&
            nsats == that.nsats &&
            baselineCoordsType == that.baselineCoordsType;
    }

    @Override
    public int hashCode() {
        // Keep this field list in step with equals.
        return Objects.hash(timeLastBaselineMs, tow, baselineAMm, baselineBMm, baselineCMm, accuracy, iarNumHypotheses, wn, rtkReceiverId, rtkHealth, rtkRate, nsats, baselineCoordsType);
    }

    @Override
    public String toString() {
        return "{\"Gps2Rtk\":{" + "\"timeLastBaselineMs\":" + timeLastBaselineMs +
            ",\"tow\":" + tow +
            ",\"baselineAMm\":" + baselineAMm +
            ",\"baselineBMm\":" + baselineBMm +
            ",\"baselineCMm\":" + baselineCMm +
            ",\"accuracy\":" + accuracy +
            ",\"iarNumHypotheses\":" + iarNumHypotheses +
            ",\"wn\":" + wn +
            ",\"rtkReceiverId\":" + rtkReceiverId +
            ",\"rtkHealth\":" + rtkHealth +
            ",\"rtkRate\":" + rtkRate +
            ",\"nsats\":" + nsats +
            ",\"baselineCoordsType\":" + baselineCoordsType +
            "}}";
    }

    @Override
    public final int estimatedLength() {
        // Every field is always written, so the payload size is fixed.
        return MSG_LENGTH;
    }
}
