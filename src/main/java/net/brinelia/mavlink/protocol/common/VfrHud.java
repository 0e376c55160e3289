package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>Metrics typically displayed on a HUD.</p>
 */
@MavlinkMsg(msgId = 74, crc = 20, payloadLength = 20)
public final class VfrHud implements PayloadCodec<VfrHud> {

  /**
   * <p>Current airspeed.</p>
   */
  private float airspeed;

  /**
   * <p>Current ground speed.</p>
   */
  private float groundspeed;

  /**
   * <p>Current altitude.</p>
   */
  private float alt;

  /**
   * <p>Current climb rate.</p>
   */
  private float climb;

  /**
   * <p>Current heading.</p>
   */
  private int heading;

  /**
   * <p>Current throttle setting.</p>
   */
  private int throttle;

  /**
   * Layout is four floats (16 bytes), heading (2) and throttle (2), for 20 bytes in total, the
   * same as payloadLength and estimatedLength.
   */
  @Override
  public VfrHud decode(final ByteBuffer buffer) throws Exception {
    airspeed = buffer.getFloat();
    groundspeed = buffer.getFloat();
    alt = buffer.getFloat();
    climb = buffer.getFloat();
    // heading is int16 and read without a mask, so 0xFFFF gives -1. throttle below is uint16 and
    // masked, so 0xFFFF gives 65535.
    heading = buffer.getShort();
    throttle = buffer.getShort() & 0xFFFF;
    return this;
  }

  @Override
  public VfrHud encode(final ByteBuffer buffer) throws Exception {
    buffer.putFloat(airspeed);
    buffer.putFloat(groundspeed);
    buffer.putFloat(alt);
    buffer.putFloat(climb);
    // The (short) cast keeps the low 16 bits, so a heading of 40000 is sent as -25536.
    buffer.putShort((short)heading);
    buffer.putShort((short)throttle);
    return this;
  }

  /**
   * Get airspeed.
   *
   * @return airspeed of type float
   */
  public float getAirspeed() {
    return airspeed;
  }

  /**
   * Set airspeed.
   *
   * @param airspeed
   *          of type float
   * @return VfrHud
   */
  public VfrHud setAirspeed(float airspeed) {
    this.airspeed = airspeed;
    return this;
  }


  /**
   * Get groundspeed.
   *
   * @return groundspeed of type float
   */
  public float getGroundspeed() {
    return groundspeed;
  }

  /**
   * Set groundspeed.
   *
   * @param groundspeed
   *          of type float
   * @return VfrHud
   */
  public VfrHud setGroundspeed(float groundspeed) {
    this.groundspeed = groundspeed;
    return this;
  }


  /**
   * Get alt.
   *
   * @return alt of type float
   */
  public float getAlt() {
    return alt;
  }

  /**
   * Set alt.
   *
   * @param alt
   *          of type float
   * @return VfrHud
   */
  public VfrHud setAlt(float alt) {
    this.alt = alt;
    return this;
  }


  /**
   * Get climb.
   *
   * @return climb of type float
   */
  public float getClimb() {
    return climb;
  }

  /**
   * Set climb.
   *
   * @param climb
   *          of type float
   * @return VfrHud
   */
  public VfrHud setClimb(float climb) {
    this.climb = climb;
    return this;
  }


  /**
   * Get heading.
   *
   * @return heading of type int16_t
   */
  public int getHeading() {
    return heading;
  }

  /**
   * Set heading.
   *
   * @param heading
   *          of type int16_t
   * @return VfrHud
   */
  public VfrHud setHeading(int heading) {
    this.heading = heading;
    return this;
  }


  /**
   * Get throttle.
   *
   * @return throttle of type uint16_t
   */
  public int getThrottle() {
    return throttle;
  }

  /**
   * Set throttle.
   *
   * @param throttle
   *          of type uint16_t
   * @return VfrHud
   */
  public VfrHud setThrottle(int throttle) {
    this.throttle = throttle;
    return this;
  }


  @Override
  public boolean equals(final Object o) {
    if(this == o) {
      return true;
    }
    if(!(o instanceof VfrHud)) {
      return false;
      }
    VfrHud that = (VfrHud)o;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches the
    // Float.hashCode used by Objects.hash, so equals and hashCode stay consistent.
    return Float.compare(this.airspeed, that.airspeed) == 0 &&
         Float.compare(this.groundspeed, that.groundspeed) == 0 &&
         Float.compare(this.alt, that.alt) == 0 &&
         Float.compare(this.climb, that.climb) == 0 &&
         this.heading == that.heading &&
         this.throttle == that.throttle;
      }

  @Override
  public int hashCode() {
    return Objects.hash(airspeed,groundspeed,alt,climb,heading,throttle);
    }

  @Override
  public String toString() {
    return "{\"VfrHud\":{"
      + "\"airspeed\":" + this.airspeed
      + "\"groundspeed\":" + this.groundspeed
      + "\"alt\":" + this.alt
      + "\"climb\":" + this.climb
      + "\"heading\":" + this.heading
      + "\"throttle\":" + this.throttle
      + "}}";
    }

  @Override
  public final int estimatedLength() {
      // Must equal the 20 bytes that encode writes.
      return 20;
    }
  }
