/*
 * Holds the RTK baseline payload (message 127) and converts it to and from a ByteBuffer in the
 * buffer's current byte order. decode and encode walk the fields in the same fixed wire order,
 * which differs from the order the fields are declared in. The wire holds seven 4-byte values, one
 * 2-byte value and five single bytes: 7*4 + 2 + 5 = 35 bytes, matching payloadLength and
 * estimatedLength. Unsigned wire fields are widened on decode and truncated back on encode, so
 * decoding and then encoding reproduces the bytes.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 127, payloadLength = 35, crc = 25)
public final class GpsRtk implements PayloadCodec<GpsRtk> {
    // Last baseline message, in ms since boot
    private long timeLastBaselineMs;

    // GPS TOW of last baseline
    private long tow;

    // Current baseline in ECEF x or NED north component
    private int baselineAMm;

    // Current baseline in ECEF y or NED east component
    private int baselineBMm;

    // Current baseline in ECEF z or NED down component
    private int baselineCMm;

    // Current estimate of baseline accuracy
    private long accuracy;

    // Current number of integer ambiguity hypotheses
    private int iarNumHypotheses;

    // GPS Week Number of last baseline
    private int wn;

  //RTK receiver ID
  private int rtkReceiverId;

    // GPS-specific health report for RTK data.
    private int rtkHealth;

  //Current number of sats used for RTK calculation
  private int nsats;

  //Coordinate system of baseline
  private int baselineCoordsType;

  //Rate of baseline messages being received by GPS
  private int rtkRate;

    @Override
  public GpsRtk decode(ByteBuffer payload) throws Exception {
      // Masking with 0xFFFFFFFFL reads the four bytes as unsigned. Bytes FF FF FF FF give getInt
      // -1, which is stored as 4294967295; encode's (int) cast turns it back into -1 and the same
      // bytes.
      timeLastBaselineMs = payload.getInt() & 0xFFFFFFFFL;
      tow = payload.getInt() & 0xFFFFFFFFL;
      // The baseline components are signed and stored without masking, so negative values survive
      // as they are.
      baselineAMm = payload.getInt();
      baselineBMm = payload.getInt();
      baselineCMm = payload.getInt();
      accuracy = payload.getInt() & 0xFFFFFFFFL;
      // Read as a signed int with no mask, unlike the other 4-byte counters above.
      iarNumHypotheses = payload.getInt();
      wn = payload.getShort() & 0xffff;
      // From here the wire order is receiver id, health, rate, nsats, coordinate type. encode must
      // write them in exactly this order or every later byte shifts meaning. Each & 0xff maps a
      // byte to 0..255; for example 0xC8 reads as -56 and is stored as 200.
      rtkReceiverId = payload.get() & 0xff;
      rtkHealth = payload.get() & 0xff;
      rtkRate = payload.get() & 0xff;
      nsats = payload.get() & 0xff;
      baselineCoordsType = payload.get() & 0xff;
      return this;
  }


    @Override
    public GpsRtk encode(ByteBuffer payload) throws Exception {
      // Setters do no range check, so out-of-range values are truncated here: a timeLastBaselineMs
      // of 4294967296 is written as 0.
      payload.putInt((int)timeLastBaselineMs);
      payload.putInt((int)tow);
      payload.putInt(baselineAMm);
      payload.putInt(baselineBMm);
      payload.putInt(baselineCMm);
      payload.putInt((int)accuracy);
      payload.putInt(iarNumHypotheses);
      payload.putShort((short)wn);
      // Only the low 8 bits of each byte field are written. setRtkRate(300) puts 300 - 256 = 44 on
      // the wire, and a later decode returns 44.
      payload.put((byte)rtkReceiverId);
      payload.put((byte)rtkHealth);
      payload.put((byte)rtkRate);
      payload.put((byte)nsats);
      payload.put((byte)baselineCoordsType);
      return this;
    }

    
      public long getTimeLastBaselineMs() {
        return this.timeLastBaselineMs;
      }

      /**
       * Stores the value as given. The long type can hold the full unsigned 32-bit range, but
       * nothing stops values beyond it.
       */
      public GpsRtk setTimeLastBaselineMs(long timeLastBaselineMs) {
        this.timeLastBaselineMs = timeLastBaselineMs;
        return this;
      }

      public long getTow() {
        return this.tow;
      }

      public GpsRtk setTow(long tow) {
        this.tow = tow;
        return this;
      }

      public int getBaselineAMm() {
        return this.baselineAMm;
      }

      public GpsRtk setBaselineAMm(int baselineAMm) {
        this.baselineAMm = baselineAMm;
        return this;
      }

      public int getBaselineBMm() {
        return this.baselineBMm;
      }

      public GpsRtk setBaselineBMm(int baselineBMm) {
        this.baselineBMm = baselineBMm;
        return this;
      }

      public int getBaselineCMm() {
        return this.baselineCMm;
      }

      public GpsRtk setBaselineCMm(int baselineCMm) {
        this.baselineCMm = baselineCMm;
        return this;
      }

      public long getAccuracy() {
        return this.accuracy;
      }

      public GpsRtk setAccuracy(long accuracy) {
        this.accuracy = accuracy;
        return this;
      }

      public int getIarNumHypotheses() {
        return this.iarNumHypotheses;
      }

      public GpsRtk setIarNumHypotheses(int iarNumHypotheses) {
        this.iarNumHypotheses = iarNumHypotheses;
        return this;
      }

      public int getWn() {
        return this.wn;
      }

      public GpsRtk setWn(int wn) {
        this.wn = wn;
        return this;
      }

      public int getRtkReceiverId() {
        return this.rtkReceiverId;
      }

      public GpsRtk setRtkReceiverId(int rtkReceiverId) {
        this.rtkReceiverId = rtkReceiverId;
        return this;
      }

      public int getRtkHealth() {
        return this.rtkHealth;
      }

      public GpsRtk setRtkHealth(int rtkHealth) {
        this.rtkHealth = rtkHealth;
        return this;
      }

      public int getRtkRate() {
        return this.rtkRate;
      }

      public GpsRtk setRtkRate(int rtkRate) {
        this.rtkRate = rtkRate;
        return this;
      }

      public int getNsats() {
        return this.nsats;
      }

      public GpsRtk setNsats(int nsats) {
        this.nsats = nsats;
        return this;
      }

      public int getBaselineCoordsType() {
        return this.baselineCoordsType;
      }

      public GpsRtk setBaselineCoordsType(int baselineCoordsType) {
        this.baselineCoordsType = baselineCoordsType;
        return this;
      }

    /**
     * Compares every field by value. Since decode sets all thirteen primitive fields, two
     * instances decoded from the same 35 bytes compare equal.
     */
    @Override
    public boolean equals(Object o) {
          if(this == o)
              return true;
          if(!(o instanceof GpsRtk))
              return false;
          GpsRtk that = (GpsRtk) o;
          return 	timeLastBaselineMs == that.timeLastBaselineMs &&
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
      // Hashes the same thirteen fields that equals compares, keeping the two consistent.
      return Objects.hash(timeLastBaselineMs, tow, baselineAMm, baselineBMm, baselineCMm, accuracy, iarNumHypotheses, wn, rtkReceiverId, rtkHealth, rtkRate, nsats, baselineCoordsType);
    }

    @Override
    public String toString() {
          // Builds a JSON-like string by appending each field name and value in turn, wrapped in
          // an outer object keyed by the class name.
          StringBuilder builder = new StringBuilder();
          builder.append("{");
          builder.append("\"GpsRtk\":{");
            builder.append("\"timeLastBaselineMs\":").append(timeLastBaselineMs);
            builder.append("\"tow\":").append(tow);
            builder.append("\"baselineAMm\":").append(baselineAMm);
            builder.append("\"baselineBMm\":").append(baselineBMm);
            builder.append("\"baselineCMm\":").append(baselineCMm);
            builder.append("\"accuracy\":").append(accuracy);
            builder.append("\"iarNumHypotheses\":").append(iarNumHypotheses);
            builder.append("\"wn\":").append(wn);
            builder.append("\"rtkReceiverId\":").append(rtkReceiverId);
            builder.append("\"rtkHealth\":").append(rtkHealth);
            builder.append("\"rtkRate\":").append(rtkRate);
            builder.append("\"nsats\":").append(nsats);
            builder.append("\"baselineCoordsType\":").append(baselineCoordsType);
          builder.append("}");
          builder.append("}");
          return builder.toString();
    }

      /**
       * Returns the fixed 35-byte size from the same arithmetic as the annotation, independent of
       * field values.
       */
      @Override
      public final int estimatedLength() {
          return 35;
      }
  }
