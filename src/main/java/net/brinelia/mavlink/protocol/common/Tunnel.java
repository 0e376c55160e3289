package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * Message for transporting "arbitrary" variable-length data from one component
 * to another (broadcast is not forbidden, but discouraged). The encoding of the
 * data is usually extension specific, i.e. determined by the source, and is
 * usually not documented as part of the MAVLink specification.
 *
 */
@Deprecated
@MavlinkMsg(crc = 147, msgId = 385, payloadLength = 133)
public final class Tunnel implements PayloadCodec<Tunnel> {

  /**
   * A code that identifies the content of the payload (0 for unknown, which is
   * the default). If this code is less than 32768, it is a 'registered'
   * payload type and the corresponding code should be added to the
   * MAV_TUNNEL_PAYLOAD_TYPE enum. Software creators can register blocks of
   * types as needed. Codes greater than 32767 are considered local experiments
   * and should not be checked in to any widely distributed codebase.
   */
  private int payloadType;

  /**
   * System ID (can be 0 for broadcast, but this is discouraged)
   */
  private int targetSystem;

  /**
   * Component ID (can be 0 for broadcast, but this is discouraged)
   */
  private int targetComponent;

  /**
   * Length of the data transported in payload
   */
  private int payloadLength;

  /**
   * Variable length payload. The payload length is defined by payload_length.
   * The entire content of this block is opaque unless you understand the
   * encoding specified by payload_type.
   */
  private Uint8Array payload;

  /**
   * Wire order is payloadType (2 bytes), then targetSystem, targetComponent and payloadLength (1
   * byte each), then 128 payload slots: 2 + 3 + 128 = 133.
   */
  @Override
  public Tunnel decode(ByteBuffer buffer) throws Exception {
    // The mask reads the short as unsigned, in 0..65535. Bytes 0xFFFF, read as short -1, become
    // 65535, so codes above 32767 keep their value.
    this.payloadType = buffer.getShort() & 0xFFFF;
    this.targetSystem = buffer.get() & 0xFF;
    this.targetComponent = buffer.get() & 0xFF;
    this.payloadLength = buffer.get() & 0xFF;
    // Always reads 128 slots, whatever payloadLength says. payloadLength is only stored here and
    // is not used to size the array.
    this.payload = DecoderUtils.decodeUint8Array(buffer, 128);
    return this;
  }

  @Override
  public Tunnel encode(ByteBuffer buffer) throws Exception {
    // The cast keeps the low 16 bits, so 65535 is written as the bytes of short -1 and decodes
    // back to 65535. Values above 65535 wrap.
    buffer.putShort((short) this.payloadType);
    buffer.put((byte) this.targetSystem);
    buffer.put((byte) this.targetComponent);
    // Only the low 8 bits are sent. A payloadLength of 128 fits, but 256 would be sent as 0.
    buffer.put((byte) this.payloadLength);
    // The payload is always 128 slots on the wire, so the message stays 133 bytes even when
    // payloadLength is smaller.
    EncoderUtils.encodeArray(buffer, this.payload, 128);
    return this;
  }

  /**
   * @return A code that identifies the content of the payload (0 for unknown,
   * which is the default). If this code is less than 32768, it is a
   * 'registered' payload type and the corresponding code should be added to the
   * MAV_TUNNEL_PAYLOAD_TYPE enum. Software creators can register blocks of types
   * as needed. Codes greater than 32767 are considered local experiments and
   * should not be checked in to any widely distributed codebase.
   */
  public int getPayloadType() {
    return this.payloadType;
  }

  /**
   * @param payloadType A code that identifies the content of the payload (0 for
   * unknown, which is the default). If this code is less than 32768, it is a
   * 'registered' payload type and the corresponding code should be added to the
   * MAV_TUNNEL_PAYLOAD_TYPE enum. Software creators can register blocks of types
   * as needed. Codes greater than 32767 are considered local experiments and
   * should not be checked in to any widely distributed codebase.
   */
  public Tunnel setPayloadType(int payloadType) {
    this.payloadType = payloadType;
    return this;
  }

  /**
   * @return System ID (can be 0 for broadcast, but this is discouraged)
   */
  public int getTargetSystem() {
    return this.targetSystem;
  }

  /**
   * @param targetSystem System ID (can be 0 for broadcast, but this is
   * discouraged)
   */
  public Tunnel setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /**
   * @return Component ID (can be 0 for broadcast, but this is discouraged)
   */
  public int getTargetComponent() {
    return this.targetComponent;
  }

  /**
   * @param targetComponent Component ID (can be 0 for broadcast, but this is
   * discouraged)
   */
  public Tunnel setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /**
   * @return Length of the data transported in payload
   */
  public int getPayloadLength() {
    return this.payloadLength;
  }

  /**
   * @param payloadLength Length of the data transported in payload
   */
  public Tunnel setPayloadLength(int payloadLength) {
    this.payloadLength = payloadLength;
    return this;
  }

  /**
   * @return Variable length payload. The payload length is defined by
   * payload_length. The entire content of this block is opaque unless you
   * understand the encoding specified by payload_type.
   */
  public Uint8Array getPayload() {
    // This getter never returns null. A missing payload becomes 128 zeros and is stored, which
    // changes what equals and hashCode compare.
    if (Objects.isNull(this.payload)) {
      this.payload = new Uint8Array(new int[128]);
    }
    return this.payload;
  }

  /**
   * @param payload Variable length payload. The payload length is defined by
   * payload_length. The entire content of this block is opaque unless you
   * understand the encoding specified by payload_type.
   */
  public Tunnel setPayload(Uint8Array payload) {
    this.payload = payload;
    return this;
  }

  /**
   * @param payload Variable length payload. The payload length is defined by
   * payload_length. The entire content of this block is opaque unless you
   * understand the encoding specified by payload_type.
   */
  public Tunnel setPayload(int[] payload) {
    // Null resets the field to 128 zeros. Any other array is wrapped at whatever length it has,
    // independent of payloadLength.
    if (Objects.isNull(payload)) {
      this.payload = new Uint8Array(new int[128]); 
      return this;
    }
    setPayload(new Uint8Array(payload));
    return this;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof Tunnel)) return false;
    final Tunnel other = (Tunnel) object;
    // The payload is compared with Objects.equals, so a null payload and a 128-zero one are
    // unequal until a getter call replaces the null.
    return this.payloadType == other.payloadType && this.targetSystem == other.targetSystem && this.targetComponent == other.targetComponent && this.payloadLength == other.payloadLength && Objects.equals(this.payload, other.payload);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.payloadType, this.targetSystem, this.targetComponent, this.payloadLength, this.payload);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{\"Tunnel\":{");
    builder.append("\"payloadType\":");
    builder.append(this.payloadType);
    builder.append(",\"targetSystem\":");
    builder.append(this.targetSystem);
    builder.append(",\"targetComponent\":");
    builder.append(this.targetComponent);
    builder.append(",\"payloadLength\":");
    builder.append(this.payloadLength);
    builder.append(",\"payload\":");
    builder.append(this.payload);
    builder.append("}}");
    return builder.toString();
  }

  /**
   * 2 + 1 + 1 + 1 + 128 = 133, matching payloadLength in the annotation.
   */
  @Override
  public final int estimatedLength() {
    return 133;
  }
}
