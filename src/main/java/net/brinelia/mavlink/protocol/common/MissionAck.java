/*
 * Holds a four-byte mission acknowledgement payload. decode reads the fields in a fixed order, and
 * encode writes them back in that same order. Each field is an int holding an unsigned byte, and
 * the setters return this so calls can be chained. Because decode masks with 0xff, a wire byte
 * 0xFF reads as 255 rather than -1.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
* Ack message during waypoint handling. The type field states if this message is a positive ack (type=0) or if an error happened (type=non-zero).
*/
@MavlinkMsg(
  crc = 153,
  msgId = 47,
  payloadLength = 4
)
public final class MissionAck implements PayloadCodec<MissionAck> {
  /**
  * System ID
  */
  private int targetSystem;

  /**
  * Component ID
  */
  private int targetComponent;

  /**
  * Mission result.
  */
  private int type;

  /**
  * Mission type.
  */
  private int missionType;

  @Override
  public MissionAck decode(ByteBuffer buffer) throws Exception {
    this.targetSystem = buffer.get() & 0xff;
    this.targetComponent = buffer.get() & 0xff;
    this.type = buffer.get() & 0xff;
    // The fourth byte is read only when bytes remain, so a three-byte payload still decodes. In
    // that case missionType keeps its prior value, which is 0 on a fresh instance.
    if (buffer.hasRemaining()) {
      this.missionType = buffer.get() & 0xff;
    }
    return this;
  }

  @Override
  public MissionAck encode(ByteBuffer buffer) throws Exception {
    // Each cast keeps only the low 8 bits of the field, so 256 encodes as 0 and 300 as 44.
    buffer.put((byte) this.targetSystem);
    buffer.put((byte) this.targetComponent);
    buffer.put((byte) this.type);
    // missionType is written unconditionally, so encoding always produces four bytes even when the
    // decoded input had three.
    buffer.put((byte) this.missionType);
    return this;
  }

  /**
  * System ID
  */
  public int getTargetSystem() {
    return this.targetSystem;
  }

  /**
  * System ID
  */
  public MissionAck setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
  * Component ID
  */
  public int getTargetComponent() {
    return this.targetComponent;
  }

  /**
  * Component ID
  */
  public MissionAck setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
  * Mission result.
  */
  public int getType() {
    return this.type;
  }

  /**
  * Mission result.
  */
  public MissionAck setType(int type) {
    this.type = type;
    return this;
  }

  /**
  * Mission type.
  */
  public int getMissionType() {
    return this.missionType;
  }

  /**
  * Mission type.
  */
  public MissionAck setMissionType(int missionType) {
    this.missionType = missionType;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MissionAck)) return false;
    MissionAck other = (MissionAck) o;
    // missionType takes part in equality, just as it does in hashCode.
    return targetSystem == other.targetSystem && targetComponent == other.targetComponent && type == other.type && missionType == other.missionType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(targetSystem, targetComponent, type, missionType);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"MissionAck\":{\"targetSystem\":").append(this.targetSystem).append("\"targetComponent\":").append(this.targetComponent).append("\"type\":").append(this.type).append("\"missionType\":").append(this.missionType).append("}}").toString();
  }

  @Override
  public final int estimatedLength() {
    // Matches the payloadLength of 4 declared in the annotation.
    return 4;
  }
}
