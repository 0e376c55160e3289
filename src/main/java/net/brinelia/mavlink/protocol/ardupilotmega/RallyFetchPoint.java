/*
 * Carries a three-byte request naming a target system, a target component and a point index, and
 * converts it to and from a ByteBuffer with one unsigned byte per field. decode and encode use the
 * same field order, so that order defines the byte layout. Both return this, as do the chainable
 * setters.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 234, msgId = 176, payloadLength = 3)
public final class RallyFetchPoint implements PayloadCodec<RallyFetchPoint> {
  private int targetSystem;

  private int targetComponent;

  private int idx;

  @Override
  public RallyFetchPoint decode(ByteBuffer buffer) throws Exception {
    // Each byte is masked with 0xFF so that values 128 to 255 decode as positive ints instead of
    // negative ones; for example, a raw 0xC8 gives 200.
    this.targetSystem = buffer.get() & 0xFF;
    this.targetComponent = buffer.get() & 0xFF;
    this.idx = buffer.get() & 0xFF;
    return this;
  }

  @Override
  public RallyFetchPoint encode(ByteBuffer buffer) throws Exception {
    // Only the low eight bits are written, so a setter value above 255 wraps; for example,
    // setIdx(257) is sent as 1.
    buffer.put((byte)this.targetSystem);
    buffer.put((byte)this.targetComponent);
    buffer.put((byte)this.idx);
    return this;
  }

  /**
   * System ID
   */
  public int getTargetSystem() {
    return targetSystem;
  }

  /**
   * System ID
   */
  public RallyFetchPoint setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * Component ID
   */
  public int getTargetComponent() {
    return targetComponent;
  }

  /**
   * Component ID
   */
  public RallyFetchPoint setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * Point index (first point is 1, 0 is for return point)
   */
  public int getIdx() {
    return idx;
  }

  /**
   * Point index (first point is 1, 0 is for return point)
   */
  public RallyFetchPoint setIdx(int idx) {
    this.idx = idx;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RallyFetchPoint)) {
      return false;
    }
    RallyFetchPoint that = (RallyFetchPoint) o;
    return (targetSystem == that.targetSystem)
        && (targetComponent == that.targetComponent)
        && (idx == that.idx);
  }

  @Override
  public int hashCode() {
    return Objects.hash(targetSystem, targetComponent, idx);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("\"RallyFetchPoint\":{");
    builder.append("\"targetSystem\":").append(targetSystem);
    builder.append("\"targetComponent\":").append(targetComponent);
    builder.append("\"idx\":").append(idx);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * Always returns fixed payload length (3 bytes).
   */
  @Override
  public int estimatedLength() {
    // Matches the three single-byte fields written by encode and the annotation's payloadLength.
    return 3;
  }
}
