package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Payload is 52 bytes: 30 base bytes (8 + 3*4 + 4*2 + 2*1) followed by 22 extension bytes (5*4 +
 * 2). The annotation, encode and estimatedLength must all agree on this size.
 */
@MavlinkMsg(msgId = 24, payloadLength = 52, crc = 24)
public final class GpsRawInt implements PayloadCodec<GpsRawInt> {
    // Latitude (WGS84), in degrees * 1E7
    private int lat;

    // Longitude (WGS84), in degrees * 1E7
    private int lon;

    // Altitude (AMSL, NOT WGS84), in meters * 1000 (positive for up). Note that virtually all GPS modules provide the AMSL altitude in addition to the WGS84 altitude.
    private int alt;

    // GPS HDOP horizontal dilution of position in cm (m*100). If unknown, set to: UINT16_MAX
    private int eph;

    // GPS VDOP vertical dilution of position in cm (m*100). If unknown, set to: UINT16_MAX
    private int epv;

    // GPS ground speed (m/s * 100). If unknown, set to: UINT16_MAX
    private int vel;

    // Course over ground (NOT heading, but direction of movement) in degrees * 100, 0.0..359.99 degrees. If unknown, set to: UINT16_MAX
    private int cog;

    // Timestamp (UNIX Epoch time or time since system boot). The receiving end can infer timestamp format (since 1.1.1970 or since system boot) by checking for the magnitude of the number.
    private long timeUsec;

  //GPS fix type.
  private int fixType;

  //Estimate (std dev) of horizontal accuracy, in meters * 1000. 0 means no estimation.
  private long hAcc;

  //number of satellites visible. If unknown, set to 255
  private int satellitesVisible;

  //Estimate (std dev) of vertical accuracy, in meters * 1000. 0 means no estimation.
  private long vAcc;

  //Estimate (std dev) of speed accuracy, in mm/s. 0 means no estimation.
  private long velAcc;

  //GPS altitude (above WGS84, EGM96 ellipsoid). Positive for up.
  private int altEllipsoid;

  //Heading accuracy estimate
  private long hdgAcc;

  //GPS yaw in centidegrees (1/100 degree). If unknown, set to: UINT16_MAX
  private int yaw;


    /**
     * Reads fields in wire order, largest types first, which differs from the declaration order
     * above. Moving any read shifts every later field. Fills and returns this same instance.
     */
    @Override
  public GpsRawInt decode(ByteBuffer payload) throws Exception {
      timeUsec = payload.getLong();
      lat = payload.getInt();
      lon = payload.getInt();
      alt = payload.getInt();
      // Unsigned 16-bit: 0xFFFF reads as 65535 (UINT16_MAX, unknown) rather than -1.
      eph = payload.getShort() & 0xffff;
      epv = payload.getShort() & 0xffff;
      vel = payload.getShort() & 0xffff;
      cog = payload.getShort() & 0xffff;
      // Unsigned byte: 0xFF reads as 255, which is the unknown value for satellitesVisible.
      fixType = payload.get() & 0xff;
      satellitesVisible = payload.get() & 0xff;
      // Extension fields are only present in longer payloads
      if(payload.hasRemaining()){
          altEllipsoid = payload.getInt();
          // Unsigned 32-bit value held in a long: 0xFFFFFFFF reads as 4294967295, not -1.
          hAcc = payload.getInt() & 0xFFFFFFFFL;
          vAcc = payload.getInt() & 0xFFFFFFFFL;
          velAcc = payload.getInt() & 0xFFFFFFFFL;
          hdgAcc = payload.getInt() & 0xFFFFFFFFL;
          yaw = payload.getShort() & 0xffff;
      }
      return this;
  }


    /**
     * Always writes all 52 bytes, extensions included, in the same order decode reads them.
     */
    @Override
    public GpsRawInt encode(ByteBuffer payload) throws Exception {
      payload.putLong(timeUsec);
      payload.putInt(lat);
      payload.putInt(lon);
      payload.putInt(alt);
      // The narrowing cast keeps only the low 16 bits: 65535 writes 0xFFFF, and 70000 would write
      // 4464.
      payload.putShort((short)eph);
      payload.putShort((short)epv);
      payload.putShort((short)vel);
      payload.putShort((short)cog);
      payload.put((byte)fixType);
      payload.put((byte)satellitesVisible);
      payload.putInt(altEllipsoid);
      // Keeps the low 32 bits of the long, so 4294967295 round-trips as 0xFFFFFFFF.
      payload.putInt((int)hAcc);
      payload.putInt((int)vAcc);
      payload.putInt((int)velAcc);
      payload.putInt((int)hdgAcc);
      payload.putShort((short)yaw);
      return this;
    }

    
      public long getTimeUsec() {
        return this.timeUsec;
      }

      public GpsRawInt setTimeUsec(long timeUsec) {
        this.timeUsec = timeUsec;
        return this;
      }

      public int getLat() {
        return this.lat;
      }

      public GpsRawInt setLat(int lat) {
        this.lat = lat;
        return this;
      }

      public int getLon() {
        return this.lon;
      }

      public GpsRawInt setLon(int lon) {
        this.lon = lon;
        return this;
      }

      public int getAlt() {
        return this.alt;
      }

      public GpsRawInt setAlt(int alt) {
        this.alt = alt;
        return this;
      }

      public int getEph() {
        return this.eph;
      }

      public GpsRawInt setEph(int eph) {
        this.eph = eph;
        return this;
      }

      public int getEpv() {
        return this.epv;
      }

      public GpsRawInt setEpv(int epv) {
        this.epv = epv;
        return this;
      }

      public int getVel() {
        return this.vel;
      }

      public GpsRawInt setVel(int vel) {
        this.vel = vel;
        return this;
      }

      public int getCog() {
        return this.cog;
      }

      public GpsRawInt setCog(int cog) {
        this.cog = cog;
        return this;
      }

      public int getFixType() {
        return this.fixType;
      }

      public GpsRawInt setFixType(int fixType) {
        this.fixType = fixType;
        return this;
      }

      public int getSatellitesVisible() {
        return this.satellitesVisible;
      }

      public GpsRawInt setSatellitesVisible(int satellitesVisible) {
        this.satellitesVisible = satellitesVisible;
        return this;
      }

      public int getAltEllipsoid() {
        return this.altEllipsoid;
      }

      public GpsRawInt setAltEllipsoid(int altEllipsoid) {
        this.altEllipsoid = altEllipsoid;
        return this;
      }

      public long getHAcc() {
        return this.hAcc;
      }

      public GpsRawInt setHAcc(long hAcc) {
        this.hAcc = hAcc;
        return this;
      }

      public long getVAcc() {
        return this.vAcc;
      }

      public GpsRawInt setVAcc(long vAcc) {
        this.vAcc = vAcc;
        return this;
      }

      public long getVelAcc() {
        return this.velAcc;
      }

      public GpsRawInt setVelAcc(long velAcc) {
        this.velAcc = velAcc;
        return this;
      }

      public long getHdgAcc() {
        return this.hdgAcc;
      }

      public GpsRawInt setHdgAcc(long hdgAcc) {
        this.hdgAcc = hdgAcc;
        return this;
      }

      public int getYaw() {
        return this.yaw;
      }

      public GpsRawInt setYaw(int yaw) {
        this.yaw = yaw;
        return this;
      }

    /**
     * Compares all sixteen fields, extension fields included.
     */
    @Override
    public boolean equals(Object o) {
          if(this == o)
              return true;
          if(!(o instanceof GpsRawInt))
              return false;
          GpsRawInt that = (GpsRawInt) o;
          return 	timeUsec == that.timeUsec &&
                      lat == that.lat &&
                      lon == that.lon &&
                      alt == that.alt &&
                      eph == that.eph &&
                      epv == that.epv &&
                      vel == that.vel &&
                      cog == that.cog &&
                      fixType == that.fixType &&
                      satellitesVisible == that.satellitesVisible &&
                      altEllipsoid == that.altEllipsoid &&
                      hAcc == that.hAcc &&
                      vAcc == that.vAcc &&
                      velAcc == that.velAcc &&
                      hdgAcc == that.hdgAcc &&
                      yaw == that.yaw;
    }

    @Override
    public int hashCode() {
      return Objects.hash(timeUsec, lat, lon, alt, eph, epv, vel, cog, fixType, satellitesVisible, altEllipsoid, hAcc, vAcc, velAcc, hdgAcc, yaw);
    }

    @Override
    public String toString() {
          StringBuilder builder = new StringBuilder();
          builder.append("{");
          builder.append("\"GpsRawInt\":{");
            builder.append("\"timeUsec\":").append(timeUsec);
            builder.append(",\"lat\":").append(lat);
            builder.append(",\"lon\":").append(lon);
            builder.append(",\"alt\":").append(alt);
            builder.append(",\"eph\":").append(eph);
            builder.append(",\"epv\":").append(epv);
            builder.append(",\"vel\":").append(vel);
            builder.append(",\"cog\":").append(cog);
            builder.append(",\"fixType\":").append(fixType);
            builder.append(",\"satellitesVisible\":").append(satellitesVisible);
            builder.append(",\"altEllipsoid\":").append(altEllipsoid);
            builder.append(",\"hAcc\":").append(hAcc);
            builder.append(",\"vAcc\":").append(vAcc);
            builder.append(",\"velAcc\":").append(velAcc);
            builder.append(",\"hdgAcc\":").append(hdgAcc);
            builder.append(",\"yaw\":").append(yaw);
          builder.append("}");
          builder.append("}");
          return builder.toString();
    }

      /**
       * Matches the payloadLength in the annotation and the byte count encode writes.
       */
      @Override
      public final int estimatedLength() {
          return 52;
      }
  }
