/*
 * Maps three unsigned target bytes plus a 251-slot unsigned byte array to a 254-byte payload and
 * back. decode and encode handle targetNetwork, targetSystem, targetComponent and then the array,
 * in the same order. getPayload and setPayload(int[]) put 251 zeros in place of a null array, so
 * getPayload never returns null.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

@MavlinkMsg(crc = 84, msgId = 110, payloadLength = 254)
public final class FileTransferProtocol implements PayloadCodec<FileTransferProtocol> {
  /** Target network ID */
  private int targetNetwork;

  /** Target system ID */
  private int targetSystem;

  /** Target component ID */
  private int targetComponent;

  /** Payload bytes */
  private Uint8Array payload;

  @Override
  public FileTransferProtocol decode(ByteBuffer payload) throws Exception {
    // Inside decode and encode the parameter payload is the ByteBuffer, while this.payload is the
    // byte array field, so dropping the this prefix would refer to the buffer.
    this.targetNetwork = payload.get() & 0xff;
    this.targetSystem = payload.get() & 0xff;
    this.targetComponent = payload.get() & 0xff;
    // The array length 251 is what remains after the three target bytes: 3 + 251 = 254, the
    // declared payload length.
    this.payload = DecoderUtils.decodeUint8Array(payload, 251);
    return this;
  }

  @Override
  public FileTransferProtocol encode(ByteBuffer payload) throws Exception {
    payload.put((byte) (this.targetNetwork & 0xff));
    payload.put((byte) (this.targetSystem & 0xff));
    payload.put((byte) (this.targetComponent & 0xff));
    // The field is passed directly rather than through getPayload, so an array that was never set
    // reaches encodeArray as null. The length 251 must stay equal to the one used in decode.
    EncoderUtils.encodeArray(payload, this.payload, 251);
    return this;
  }

  /** Target network ID */
  public int getTargetNetwork(){
      return this.targetNetwork;
  }

  /** Target network ID */
  public FileTransferProtocol setTargetNetwork(int targetNetwork) {
    this.targetNetwork = targetNetwork;
    return this;
  }

  /** Target system ID */
  public int getTargetSystem(){
      return this.targetSystem;
  }

  /** Target system ID */
  public FileTransferProtocol setTargetSystem(int targetSystem) {
    this.targetSystem = targetSystem;
    return this;
  }

  /** Target component ID */
  public int getTargetComponent(){
      return this.targetComponent;
  }

  /** Target component ID */
  public FileTransferProtocol setTargetComponent(int targetComponent) {
    this.targetComponent = targetComponent;
    return this;
  }

  /** Payload bytes */
  public Uint8Array getPayload(){
      // The zero array is created on first access, so changes made to the returned object are the
      // values encode later writes.
      if (Objects.isNull(this.payload)) {
          this.payload = new Uint8Array(new int[251]);
      }
      return this.payload;
  }

  /** Payload bytes */
  public FileTransferProtocol setPayload(Uint8Array payload) {
    this.payload = payload;
    return this;
  }

  /** Payload bytes */
  public FileTransferProtocol setPayload(int[] payload) {
    // A null argument resets the field to 251 zeros, and a non-null array of any length is wrapped
    // without a length check.
    if (Objects.isNull(payload)) {
      this.payload = new Uint8Array(new int[251]);
    } else {
      setPayload(new Uint8Array(payload));
    }
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FileTransferProtocol)) return false;
    FileTransferProtocol that = (FileTransferProtocol) o;
    return targetNetwork == that.targetNetwork &&
            targetSystem == that.targetSystem &&
            targetComponent == that.targetComponent &&
            Objects.equals(payload, that.payload);
  }

  @Override
  public int hashCode() {
    return Objects.hash(targetNetwork, targetSystem, targetComponent, payload);
  }

  @Override
  public String toString() {
      return "{" +
              "\"FileTransferProtocol\":{" +
              "\"targetNetwork\":" + targetNetwork +
              "\"targetSystem\":" + targetSystem +
              "\"targetComponent\":" + targetComponent +
              "\"payload\":" + payload +
              "}" +
              "}";
  }

  @Override
  public final int estimatedLength() { return 254; }
}
