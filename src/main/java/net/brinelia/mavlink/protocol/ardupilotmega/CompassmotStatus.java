/*
 * Holds a compass-motor calibration status of four floats and two unsigned 16-bit counters, and
 * converts it to and from a 20-byte payload. decode fills the fields from a buffer in a fixed
 * order, and encode writes them back in that same order, so the two methods share one layout. The
 * setters return this so calls can be chained before encode, and equality and hashing cover all
 * six fields.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
* Status of compassmot calibration
*/
@MavlinkMsg(msgId = 177, payloadLength = 20, crc = 240)
public final class CompassmotStatus implements PayloadCodec<CompassmotStatus> {

  /**
  * Current (Amps)
  */
  private float current;

  /**
  * Motor Compensation X
  */
  private float compensationx;

  /**
  * Motor Compensation Y
  */
  private float compensationy;

  /**
  * Motor Compensation Z
  */
  private float compensationz;

  /**
  * throttle (percent*10)
  */
  private int throttle;

  /**
  * interference (percent)
  */
  private int interference;

  /**
   * Reads from the buffer's current position in wire order: four floats (16 bytes), then two
   * shorts (4 bytes), 20 bytes in all, advancing the position. A buffer with fewer bytes left
   * makes a get call throw BufferUnderflowException. It returns the same instance, so a caller can
   * decode and use the object in one expression.
   */
  @Override
  public CompassmotStatus decode(ByteBuffer buffer) throws Exception {
    this.current = buffer.getFloat();
    this.compensationx = buffer.getFloat();
    this.compensationy = buffer.getFloat();
    this.compensationz = buffer.getFloat();
    // Masking with 0xffff turns the signed short into an unsigned value from 0 to 65535, so a raw
    // short of -1 becomes 65535.
    this.throttle = buffer.getShort() & 0xffff;
    this.interference = buffer.getShort() & 0xffff;
    return this;
  }

  /**
   * Writes the fields in the order decode reads them; changing only one of the two orders breaks
   * round trips.
   */
  @Override
  public CompassmotStatus encode(ByteBuffer buffer) throws Exception {
    buffer.putFloat(this.current);
    buffer.putFloat(this.compensationx);
    buffer.putFloat(this.compensationy);
    buffer.putFloat(this.compensationz);
    // The short cast keeps only the low 16 bits, so a throttle of 70000 is sent as 4464 and decode
    // reads it back as 4464.
    buffer.putShort((short)this.throttle);
    buffer.putShort((short)this.interference);
    return this;
  }

  /**
  * Current (Amps)
  */
  public float getCurrent() {
    return this.current;
  }

  /**
  * Current (Amps)
  */
  public CompassmotStatus setCurrent(float current) {
    this.current = current;
    return this;
  }

  /**
  * Motor Compensation X
  */
  public float getCompensationx() {
    return this.compensationx;
  }

  /**
  * Motor Compensation X
  */
  public CompassmotStatus setCompensationx(float compensationx) {
    this.compensationx = compensationx;
    return this;
  }

  /**
  * Motor Compensation Y
  */
  public float getCompensationy() {
    return this.compensationy;
  }

  /**
  * Motor Compensation Y
  */
  public CompassmotStatus setCompensationy(float compensationy) {
    this.compensationy = compensationy;
    return this;
  }

  /**
  * Motor Compensation Z
  */
  public float getCompensationz() {
    return this.compensationz;
  }

  /**
  * Motor Compensation Z
  */
  public CompassmotStatus setCompensationz(float compensationz) {
    this.compensationz = compensationz;
    return this;
  }

  /**
  * throttle (percent*10)
  */
  public int getThrottle() {
    return this.throttle;
  }

  /**
  * throttle (percent*10)
  */
  public CompassmotStatus setThrottle(int throttle) {
    this.throttle = throttle;
    return this;
  }

  /**
  * interference (percent)
  */
  public int getInterference() {
    return this.interference;
  }

  /**
  * interference (percent)
  */
  public CompassmotStatus setInterference(int interference) {
    this.interference = interference;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CompassmotStatus)) return false;
    CompassmotStatus that = (CompassmotStatus) o;
    // Float.compare treats two NaN values as equal and 0.0 and -0.0 as different. This matches
    // Float.equals, which Objects.hash relies on below, so equals and hashCode agree.
    return Float.compare(that.current, this.current) != 0 ||
      Float.compare(that.compensationx, this.compensationx) != 0 ||
      Float.compare(that.compensationy, this.compensationy) != 0 ||
      Float.compare(that.compensationz, this.compensationz) != 0 ||
      this.throttle != that.throttle ||
      this.interference != that.interference
      ? false
      : true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(
      this.current,
      this.compensationx,
      this.compensationy,
      this.compensationz,
      this.throttle,
      this.interference);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{\"CompassmotStatus\":{");
    builder.append("\"current\":").append(this.current);
    builder.append(",\"compensationx\":").append(this.compensationx);
    builder.append(",\"compensationy\":").append(this.compensationy);
    builder.append(",\"compensationz\":").append(this.compensationz);
    builder.append(",\"throttle\":").append(this.throttle);
    builder.append(",\"interference\":").append(this.interference);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * Fixed at 20, the sum of four 4-byte floats and two 2-byte shorts, the same as payloadLength in
   * the annotation.
   */
  @Override
  final public int estimatedLength() {
    return 20;
  }
}
