/*
 * Holds one message payload (id 12900) made of two unsigned bytes followed by 20 unsigned byte
 * slots, 22 bytes in all. It reads and writes those fields on a ByteBuffer in that order, and its
 * setters return this for chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

@Deprecated
@MavlinkMsg(msgId = 12900, crc = 197, payloadLength = 22)
public final class OpenDroneIdBasicId implements PayloadCodec<OpenDroneIdBasicId> {
  private int idType;

  private int uaType;

  private Uint8Array uasId;

  @Override
  public OpenDroneIdBasicId decode(ByteBuffer buffer) throws Exception {
    // The 0xff mask keeps both leading bytes in 0..255, so 0xFF reads as 255.
    this.idType = buffer.get() & 0xff;
    this.uaType = buffer.get() & 0xff;
    // Always consumes 20 bytes after the two leading bytes.
    this.uasId = DecoderUtils.decodeUint8Array(buffer, 20);
    return this;
  }

  @Override
  public OpenDroneIdBasicId encode(ByteBuffer buffer) throws Exception {
    // Casting keeps the low 8 bits, so 255 writes 0xFF and 256 writes 0x00.
    buffer.put((byte)this.idType);
    buffer.put((byte)this.uaType);
    EncoderUtils.encodeArray(buffer, this.uasId, 20);
    return this;
  }

  public int getIdType() {
    return this.idType;
  }

  public OpenDroneIdBasicId setIdType(int idType) {
    this.idType = idType;
    return this;
  }

  public int getUaType() {
    return this.uaType;
  }

  public OpenDroneIdBasicId setUaType(int uaType) {
    this.uaType = uaType;
    return this;
  }

  /**
   * Replaces a null field with 20 zeros and keeps it, so later calls return the same instance.
   */
  public Uint8Array getUasId() {
    if (Objects.isNull(uasId)) {
      this.uasId = new Uint8Array(new int[20]);
    }
    return this.uasId;
  }

  public OpenDroneIdBasicId setUasId(Uint8Array uasId) {
    this.uasId = uasId;
    return this;
  }

  /**
   * Null falls back to 20 zeros; any other array is wrapped and passed to the typed setter.
   */
  public OpenDroneIdBasicId setUasId(int uasId[]) {
    if (Objects.isNull(uasId)) {
      this.uasId = new Uint8Array(new int[20]);
      return this;
    }
    return setUasId(new Uint8Array(uasId));
  }

  /**
   * Compares the array field as stored, so a null field does not equal one a getter has already
   * filled.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OpenDroneIdBasicId)) return false;
    OpenDroneIdBasicId other = (OpenDroneIdBasicId)o;
    return !(this.idType != other.idType || this.uaType != other.uaType || !Objects.equals(this.uasId, other.uasId));
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.idType, this.uaType, this.uasId);
  }

  @Override
  public String toString() {
    return "{\"OpenDroneIdBasicId\":{\"idType\":" + idType + "\"uaType\":" + uaType + "\"uasId\":" + uasId + "}}";
  }

  @Override
  public final int estimatedLength() {
    return 22;
  }
}
