package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * <p>Global position report for UTM.</p>
 */
@Deprecated
@MavlinkMsg(msgId = 340, crc = 99, payloadLength = 70)
public final class UtmGlobalPosition implements PayloadCodec<UtmGlobalPosition> {

  /**
   * <p>Time of applicability of position.</p>
   */
  private long time;

  /**
   * <p>Latitude</p>
   */
  private int lat;

  /**
   * <p>Longitude</p>
   */
  private int lon;

  /**
   * <p>Altitude</p>
   */
  private int alt;

  /**
   * <p>Altitude above ground</p>
   */
  private int relativeAlt;

  /**
   * <p>Next waypoint, latitude</p>
   */
  private int nextLat;

  /**
   * <p>Next waypoint, longitude</p>
   */
  private int nextLon;

  /**
   * <p>Next waypoint, altitude</p>
   */
  private int nextAlt;

  /**
   * <p>Ground X speed</p>
   */
  private int vx;

  /**
   * <p>Ground Y speed</p>
   */
  private int vy;

  /**
   * <p>Ground Z speed</p>
   */
  private int vz;

  /**
   * <p>Horizontal position uncertainty</p>
   */
  private int hAcc;

  /**
   * <p>Altitude uncertainty</p>
   */
  private int vAcc;

  /**
   * <p>Speed uncertainty</p>
   */
  private int velAcc;

  /**
   * <p>Update rate</p>
   */
  private int updateRate;

  /**
   * <p>Unique UAS ID.</p>
   */
  private Uint8Array uasId;

  /**
   * <p>Flight state</p>
   */
  private int flightState;

  /**
   * <p>Flags</p>
   */
  private int flags;

  /**
   * Layout is time 8, seven int32 fields 28, three int16 fields 6, four uint16 fields 8, uasId 18
   * and two uint8 fields 2, for 70 bytes in total, the same as payloadLength. Reordering a field
   * in either method breaks this layout.
   */
  @Override
  public UtmGlobalPosition decode(final ByteBuffer buffer) throws Exception {
    // This uint64 is held in a signed long, so values from 2^63 come back negative.
    time = buffer.getLong();
    // The int32 fields need no mask because a Java int has the same range.
    lat = buffer.getInt();
    lon = buffer.getInt();
    alt = buffer.getInt();
    relativeAlt = buffer.getInt();
    nextLat = buffer.getInt();
    nextLon = buffer.getInt();
    nextAlt = buffer.getInt();
    // vx, vy and vz are int16 and are read without a mask, so they sign-extend: 0xFFFF reads as
    // -1.
    vx = buffer.getShort();
    vy = buffer.getShort();
    vz = buffer.getShort();
    // From here the uint16 fields are masked, so 0xFFFF reads as 65535. Moving a field between the
    // signed and unsigned groups changes how large values read.
    hAcc = buffer.getShort() & 0xFFFF;
    vAcc = buffer.getShort() & 0xFFFF;
    velAcc = buffer.getShort() & 0xFFFF;
    updateRate = buffer.getShort() & 0xFFFF;
    // uasId always takes exactly 18 bytes, and flightState and flags follow it directly.
    uasId = DecoderUtils.decodeUint8Array(buffer, 18);
    flightState = buffer.get() & 0xFF;
    flags = buffer.get() & 0xFF;
    return this;
  }

  @Override
  public UtmGlobalPosition encode(final ByteBuffer buffer) throws Exception {
    buffer.putLong(time);
    buffer.putInt(lat);
    buffer.putInt(lon);
    buffer.putInt(alt);
    buffer.putInt(relativeAlt);
    buffer.putInt(nextLat);
    buffer.putInt(nextLon);
    buffer.putInt(nextAlt);
    // The (short) cast keeps the low 16 bits. An int outside -32768..32767 wraps, so 40000 becomes
    // -25536.
    buffer.putShort((short)vx);
    buffer.putShort((short)vy);
    buffer.putShort((short)vz);
    // uint16 fields are truncated the same way, so 65536 is sent as 0. Only 0..65535 survives a
    // round trip.
    buffer.putShort((short)hAcc);
    buffer.putShort((short)vAcc);
    buffer.putShort((short)velAcc);
    buffer.putShort((short)updateRate);
    // The width must match the 18 used in decode.
    EncoderUtils.encodeArray(buffer, uasId, 18);
    buffer.put((byte)flightState);
    buffer.put((byte)flags);
    return this;
  }

  /**
   * Get time.
   *
   * @return time of type uint64_t
   */
  public long getTime() {
    return time;
  }

  /**
   * Set time.
   *
   * @param time
   *          of type uint64_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setTime(long time) {
    this.time = time;
    return this;
  }


  /**
   * Get lat.
   *
   * @return lat of type int32_t
   */
  public int getLat() {
    return lat;
  }

  /**
   * Set lat.
   *
   * @param lat
   *          of type int32_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setLat(int lat) {
    this.lat = lat;
    return this;
  }


  /**
   * Get lon.
   *
   * @return lon of type int32_t
   */
  public int getLon() {
    return lon;
  }

  /**
   * Set lon.
   *
   * @param lon
   *          of type int32_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setLon(int lon) {
    this.lon = lon;
    return this;
  }


  /**
   * Get alt.
   *
   * @return alt of type int32_t
   */
  public int getAlt() {
    return alt;
  }

  /**
   * Set alt.
   *
   * @param alt
   *          of type int32_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setAlt(int alt) {
    this.alt = alt;
    return this;
  }


  /**
   * Get relativeAlt.
   *
   * @return relativeAlt of type int32_t
   */
  public int getRelativeAlt() {
    return relativeAlt;
  }

  /**
   * Set relativeAlt.
   *
   * @param relativeAlt
   *          of type int32_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setRelativeAlt(int relativeAlt) {
    this.relativeAlt = relativeAlt;
    return this;
  }


  /**
   * Get nextLat.
   *
   * @return nextLat of type int32_t
   */
  public int getNextLat() {
    return nextLat;
  }

  /**
   * Set nextLat.
   *
   * @param nextLat
   *          of type int32_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setNextLat(int nextLat) {
    this.nextLat = nextLat;
    return this;
  }


  /**
   * Get nextLon.
   *
   * @return nextLon of type int32_t
   */
  public int getNextLon() {
    return nextLon;
  }

  /**
   * Set nextLon.
   *
   * @param nextLon
   *          of type int32_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setNextLon(int nextLon) {
    this.nextLon = nextLon;
    return this;
  }


  /**
   * Get nextAlt.
   *
   * @return nextAlt of type int32_t
   */
  public int getNextAlt() {
    return nextAlt;
  }

  /**
   * Set nextAlt.
   *
   * @param nextAlt
   *          of type int32_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setNextAlt(int nextAlt) {
    this.nextAlt = nextAlt;
    return this;
  }


  /**
   * Get vx.
   *
   * @return vx of type int16_t
   */
  public int getVx() {
    return vx;
  }

  /**
   * Set vx.
   *
   * @param vx
   *          of type int16_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setVx(int vx) {
    this.vx = vx;
    return this;
  }


  /**
   * Get vy.
   *
   * @return vy of type int16_t
   */
  public int getVy() {
    return vy;
  }

  /**
   * Set vy.
   *
   * @param vy
   *          of type int16_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setVy(int vy) {
    this.vy = vy;
    return this;
  }


  /**
   * Get vz.
   *
   * @return vz of type int16_t
   */
  public int getVz() {
    return vz;
  }

  /**
   * Set vz.
   *
   * @param vz
   *          of type int16_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setVz(int vz) {
    this.vz = vz;
    return this;
  }


  /**
   * Get hAcc.
   *
   * @return hAcc of type uint16_t
   */
  public int getHAcc() {
    return hAcc;
  }

  /**
   * Set hAcc.
   *
   * @param hAcc
   *          of type uint16_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setHAcc(int hAcc) {
    this.hAcc = hAcc;
    return this;
  }


  /**
   * Get vAcc.
   *
   * @return vAcc of type uint16_t
   */
  public int getVAcc() {
    return vAcc;
  }

  /**
   * Set vAcc.
   *
   * @param vAcc
   *          of type uint16_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setVAcc(int vAcc) {
    this.vAcc = vAcc;
    return this;
  }


  /**
   * Get velAcc.
   *
   * @return velAcc of type uint16_t
   */
  public int getVelAcc() {
    return velAcc;
  }

  /**
   * Set velAcc.
   *
   * @param velAcc
   *          of type uint16_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setVelAcc(int velAcc) {
    this.velAcc = velAcc;
    return this;
  }


  /**
   * Get updateRate.
   *
   * @return updateRate of type uint16_t
   */
  public int getUpdateRate() {
    return updateRate;
  }

  /**
   * Set updateRate.
   *
   * @param updateRate
   *          of type uint16_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setUpdateRate(int updateRate) {
    this.updateRate = updateRate;
    return this;
  }


  /**
   * Get uasId.
   *
   * @return uasId of type uint8_t[18]
   */
  public Uint8Array getUasId() {
    // A null id becomes a stored array of 18 zeros, so reading it changes what equals and hashCode
    // see afterwards.
    if (Objects.isNull(uasId)) {
      uasId = new Uint8Array(new int[18]);
    }
    return uasId;
  }

  /**
   * Set uasId.
   *
   * @param uasId
   *          of type uint8_t[18]
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setUasId(Uint8Array uasId) {
    this.uasId = uasId;
    return this;
  }

  /**
   * Set uasId.
   *
   * @param uasId
   *          of type uint8_t[18]
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setUasId(int[] uasId) {
      // Null resets the id to 18 zero bytes instead of storing null. A non-null array's length is
      // not checked here.
      if(Objects.isNull(uasId)){
        this.uasId = new Uint8Array(new int[18]);
        return this;
      }
      setUasId(new Uint8Array(uasId));
      return this;
  }

  /**
   * Get flightState.
   *
   * @return flightState of type uint8_t
   */
  public int getFlightState() {
    return flightState;
  }

  /**
   * Set flightState.
   *
   * @param flightState
   *          of type uint8_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setFlightState(int flightState) {
    this.flightState = flightState;
    return this;
  }


  /**
   * Get flags.
   *
   * @return flags of type uint8_t
   */
  public int getFlags() {
    return flags;
  }

  /**
   * Set flags.
   *
   * @param flags
   *          of type uint8_t
   * @return UtmGlobalPosition
   */
  public UtmGlobalPosition setFlags(int flags) {
    this.flags = flags;
    return this;
  }


  @Override
  public boolean equals(final Object o) {
    if(this == o) {
      return true;
    }
    if(!(o instanceof UtmGlobalPosition)) {
      return false;
      }
    UtmGlobalPosition that = (UtmGlobalPosition)o;
    return this.time == that.time &&
         this.lat == that.lat &&
         this.lon == that.lon &&
         this.alt == that.alt &&
         this.relativeAlt == that.relativeAlt &&
         this.nextLat == that.nextLat &&
         this.nextLon == that.nextLon &&
         this.nextAlt == that.nextAlt &&
         this.vx == that.vx &&
         this.vy == that.vy &&
         this.vz == that.vz &&
         this.hAcc == that.hAcc &&
         this.vAcc == that.vAcc &&
         this.velAcc == that.velAcc &&
         this.updateRate == that.updateRate &&
         Objects.equals(this.uasId, that.uasId) &&
         this.flightState == that.flightState &&
         this.flags == that.flags;
      }

  @Override
  public int hashCode() {
    return Objects.hash(time,lat,lon,alt,relativeAlt,nextLat,nextLon,nextAlt,vx,vy,vz,hAcc,vAcc,velAcc,updateRate,uasId,flightState,flags);
    }

  @Override
  public String toString() {
    return "{\"UtmGlobalPosition\":{"
      + "\"time\":" + this.time + "\"lat\":" + this.lat + "\"lon\":" + this.lon + "\"alt\":" + this.alt
      + "\"relativeAlt\":" + this.relativeAlt + "\"nextLat\":" + this.nextLat + "\"nextLon\":" + this.nextLon
      + "\"nextAlt\":" + this.nextAlt + "\"vx\":" + this.vx + "\"vy\":" + this.vy + "\"vz\":" + this.vz
      + "\"hAcc\":" + this.hAcc + "\"vAcc\":" + this.vAcc + "\"velAcc\":" + this.velAcc + "\"updateRate\":" + this.updateRate
      + "\"uasId\":" + this.uasId + "\"flightState\":" + this.flightState + "\"flags\":" + this.flags
      + "}}";
    }

  @Override
  public final int estimatedLength() {
      // Must equal the 70 bytes that encode writes.
      return 70;
    }
  }
