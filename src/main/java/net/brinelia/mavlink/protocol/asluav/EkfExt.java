/*
 * Holds a timestamped set of wind and air-data values (wind speed, wind direction, vertical wind,
 * airspeed and two angles) and converts it to and from a 32-byte payload. decode and encode read
 * and write the fields in the same order, the 8-byte timestamp first and then the six 4-byte
 * floats, at the buffer's current position. Chained setters fill the fields before encode, and
 * equals, hashCode and toString cover all seven fields.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 32 bytes = 8-byte timestamp + 6 floats × 4 bytes.
 */
@MavlinkMsg(
  msgId = 206,
  crc = 64,
  payloadLength = 32
)
public final class EkfExt implements PayloadCodec<EkfExt> {
  private long timestamp;

  private float windspeed;

  private float winddir;

  private float windz;

  private float airspeed;

  private float beta;

  private float alpha;

  @Override
  public EkfExt decode(ByteBuffer payload) throws Exception {
    // If fewer than 32 bytes remain, a ByteBuffer get throws BufferUnderflowException partway
    // through, leaving the fields read before it already overwritten.
    timestamp = payload.getLong();
    windspeed = payload.getFloat();
    winddir = payload.getFloat();
    windz = payload.getFloat();
    airspeed = payload.getFloat();
    beta = payload.getFloat();
    alpha = payload.getFloat();
    return this;
  }

  @Override
  public EkfExt encode(ByteBuffer payload) throws Exception {
    // encode needs 32 bytes of room; otherwise a ByteBuffer put throws BufferOverflowException
    // after writing the fields that fit.
    payload.putLong(timestamp);
    payload.putFloat(windspeed);
    payload.putFloat(winddir);
    payload.putFloat(windz);
    payload.putFloat(airspeed);
    payload.putFloat(beta);
    payload.putFloat(alpha);
    return this;
  }

  /**
   * Timestamp (microseconds since UNIX epoch or microseconds since system boot)
   * Units: us
   */
  public long getTimestamp() {
    return timestamp;
  }

  public EkfExt setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Magnitude of wind
   * Units: m/s
   */
  public float getWindspeed() {
    return windspeed;
  }

  public EkfExt setWindspeed(float windspeed) {
    this.windspeed = windspeed;
    return this;
  }

  /**
   * Wind direction (that wind is coming from)
   * Units: deg
   */
  public float getWinddir() {
    return winddir;
  }

  public EkfExt setWinddir(float winddir) {
    this.winddir = winddir;
    return this;
  }

  /**
   * Z (Altitude) component of the wind vector
   * Units: m/s
   */
  public float getWindz() {
    return windz;
  }

  public EkfExt setWindz(float windz) {
    this.windz = windz;
    return this;
  }

  /**
   * Airspeed estimate from IMU, autopilot
   * Units: m/s
   */
  public float getAirspeed() {
    return airspeed;
  }

  public EkfExt setAirspeed(float airspeed) {
    this.airspeed = airspeed;
    return this;
  }

  /**
   * SSA (beta)
   * Units: deg
   */
  public float getBeta() {
    return beta;
  }

  public EkfExt setBeta(float beta) {
    this.beta = beta;
    return this;
  }

  /**
   * AOA (alpha)
   * Units: deg
   */
  public float getAlpha() {
    return alpha;
  }

  public EkfExt setAlpha(float alpha) {
    this.alpha = alpha;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    
    if (!(obj instanceof EkfExt)) {
      return false;
    }
    
    EkfExt that = (EkfExt) obj;
    
    // Float.compare makes NaN equal NaN and separates 0.0f from -0.0f, which keeps equals in line
    // with the Float hashing in hashCode.
    return this.timestamp == that.timestamp
      && Float.compare(this.windspeed, that.windspeed) == 0
      && Float.compare(this.winddir, that.winddir) == 0
      && Float.compare(this.windz, that.windz) == 0
      && Float.compare(this.airspeed, that.airspeed) == 0
      && Float.compare(this.beta, that.beta) == 0
      && Float.compare(this.alpha, that.alpha) == 0;
  }

  @Override
  public int hashCode() {
    return Objects.hash(timestamp, windspeed, winddir, windz, airspeed, beta, alpha);
  }

  @Override
  public String toString() {
    int maxLength = 7;
    // A 70-character starting capacity; the builder grows past it when needed.
    StringBuilder builder = new StringBuilder(maxLength * 10);
    builder.append("{");
    builder.append("\"EkfExt\":{");
    builder.append("\"timestamp\":");
    builder.append(timestamp);
    builder.append("\"windspeed\":");
    builder.append(windspeed);
    builder.append("\"winddir\":");
    builder.append(winddir);
    builder.append("\"windz\":");
    builder.append(windz);
    builder.append("\"airspeed\":");
    builder.append(airspeed);
    builder.append("\"beta\":");
    builder.append(beta);
    builder.append("\"alpha\":");
    builder.append(alpha);
    builder.append("}}");
    
    return builder.toString();
  }

  @Override
  public final int estimatedLength() {
    // Same as the payloadLength in the annotation.
    return 32;
  }
}
