package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * The autopilot is requesting a resource (file, binary, other type of data).
 */
@MavlinkMsg(msgId = 142, crc = 72, payloadLength = 243)
public final class ResourceRequest implements PayloadCodec<ResourceRequest> {
  /**
   * Request ID. This ID should be re-used when sending back URI contents.
   */
  private int requestId;
  /**
   * The type of requested URI. 0 = a file via URL. 1 = a UAVCAN binary.
   */
  private int uriType;
  /**
   * The requested unique resource identifier (URI). It is not necessarily a straight domain name
   * (depends on the URI type enum).
   */
  private Uint8Array uri;
  /**
   * The way the autopilot wants to receive the URI. 0 = MAVLink FTP. 1 = binary stream.
   */
  private int transferType;
  /**
   * The storage path the autopilot wants the URI to be stored in. Will only be valid if the
   * transfer_type has a storage associated (e.g. MAVLink FTP).
   */
  private Uint8Array storage;

  /**
   * Decode payload to the message.
   *
   * @param buffer Buffer for decoding.
   * @return Return a new object type of the message.
   * @throws Exception Catch the possible exception when the buffer decoding.
   */
  @Override
  public ResourceRequest decode(ByteBuffer buffer) throws Exception {
    // Fields are read in wire order: two single bytes, a 120-byte uri, one byte, then a 120-byte
    // storage, and encode mirrors that order. This instance is filled in place. uri occupies
    // offsets 2..121, transferType sits at 122 and storage at 123..242.
    requestId = buffer.get() & 0xFF;
    uriType = buffer.get() & 0xFF;
    // The width 120 must match the encode call, the null defaults in the accessors and
    // estimatedLength; changing it in one place shifts transferType and storage.
    uri = DecoderUtils.decodeUint8Array(buffer, 120);
    transferType = buffer.get() & 0xFF;
    storage = DecoderUtils.decodeUint8Array(buffer, 120);
    return this;
  }

  /**
   * Encode the message to bytes array and fill buffer.
   *
   * @param buffer Buffer for encoding.
   * @return Return the message object has encoded.
   * @throws Exception Catch the possible exception when the buffer encoding.
   */
  @Override
  public ResourceRequest encode(ByteBuffer buffer) throws Exception {
    buffer.put((byte) requestId);
    buffer.put((byte) uriType);
    // This width mirrors decode, so the field after it lands at the same offset on both sides.
    EncoderUtils.encodeArray(buffer, uri, 120);
    buffer.put((byte) transferType);
    EncoderUtils.encodeArray(buffer, storage, 120);
    return this;
  }

  /**
   * Get the field Request ID. This ID should be re-used when sending back URI contents.
   *
   * @return Request ID. This ID should be re-used when sending back URI contents.
   */
  public int getRequestId() {
    return requestId;
  }

  /**
   * Set the field Request ID. This ID should be re-used when sending back URI contents.
   *
   * @param requestId Request ID. This ID should be re-used when sending back URI contents.
   * @return Return the message object has field set requestId.
   */
  public ResourceRequest setRequestId(int requestId) {
    this.requestId = requestId;
    return this;
  }

  /**
   * Get the field The type of requested URI. 0 = a file via URL. 1 = a UAVCAN binary.
   *
   * @return The type of requested URI. 0 = a file via URL. 1 = a UAVCAN binary.
   */
  public int getUriType() {
    return uriType;
  }

  /**
   * Set the field The type of requested URI. 0 = a file via URL. 1 = a UAVCAN binary.
   *
   * @param uriType The type of requested URI. 0 = a file via URL. 1 = a UAVCAN binary.
   * @return Return the message object has field set uriType.
   */
  public ResourceRequest setUriType(int uriType) {
    this.uriType = uriType;
    return this;
  }

  /**
   * Get the field The requested unique resource identifier (URI). It is not necessarily a straight
   * domain name (depends on the URI type enum).
   *
   * @return The requested unique resource identifier (URI). It is not necessarily a straight domain
   *     name (depends on the URI type enum).
   */
  public Uint8Array getUri() {
    // The first call replaces null with 120 zeros and stores it. Later calls return that same
    // object, so changes made through it are encoded. Until this runs, equals and hashCode see
    // null.
    if (Objects.isNull(uri)) {
      uri = new Uint8Array(new int[120]);
    }

    return uri;
  }

  /**
   * Set the field The requested unique resource identifier (URI). It is not necessarily a straight domain name
   * (depends on the URI type enum).
   *
   * @param uri The requested unique resource identifier (URI). It is not necessarily a straight domain
   *     name (depends on the URI type enum).
   * @return Return the message object has field set uri.
   */
  public ResourceRequest setUri(Uint8Array uri) {
    // The argument is stored as given, null included; only the int[] overload turns null into a
    // default.
    this.uri = uri;
    return this;
  }

  /**
   * Set the field The requested unique resource identifier (URI). It is not necessarily a straight domain name
   * (depends on the URI type enum).
   *
   * @param uri The requested unique resource identifier (URI). It is not necessarily a straight domain
   *     name (depends on the URI type enum).
   * @return Return the message object has field set uri.
   */
  public ResourceRequest setUri(int[] uri) {
    // A null array yields 120 zeros instead of null, the same default the getter creates.
    if (Objects.isNull(uri)) {
      this.uri = new Uint8Array(new int[120]);
      return this;
    }

    // Delegates so both overloads store through one setter; the array length is not checked here.
    return setUri(new Uint8Array(uri));
  }

  /**
   * Get the field The way the autopilot wants to receive the URI. 0 = MAVLink FTP. 1 = binary
   * stream.
   *
   * @return The way the autopilot wants to receive the URI. 0 = MAVLink FTP. 1 = binary stream.
   */
  public int getTransferType() {
    return transferType;
  }

  /**
   * Set the field The way the autopilot wants to receive the URI. 0 = MAVLink FTP. 1 = binary
   * stream.
   *
   * @param transferType The way the autopilot wants to receive the URI. 0 = MAVLink FTP. 1 = binary
   *     stream.
   * @return Return the message object has field set transferType.
   */
  public ResourceRequest setTransferType(int transferType) {
    this.transferType = transferType;
    return this;
  }

  /**
   * Get the field The storage path the autopilot wants the URI to be stored in. Will only be valid
   * if the transfer_type has a storage associated (e.g. MAVLink FTP).
   *
   * @return The storage path the autopilot wants the URI to be stored in. Will only be valid if the
   *     transfer_type has a storage associated (e.g. MAVLink FTP).
   */
  public Uint8Array getStorage() {
    // Same lazy default as getUri: 120 zeros stored on first call, then the same object returned.
    if (Objects.isNull(storage)) {
      storage = new Uint8Array(new int[120]);
    }

    return storage;
  }

  /**
   * Set the field The storage path the autopilot wants the URI to be stored in. Will only be valid
   * if the transfer_type has a storage associated (e.g. MAVLink FTP).
   *
   * @param storage The storage path the autopilot wants the URI to be stored in. Will only be valid
   *     if the transfer_type has a storage associated (e.g. MAVLink FTP).
   * @return Return the message object has field set storage.
   */
  public ResourceRequest setStorage(Uint8Array storage) {
    this.storage = storage;
    return this;
  }

  /**
   * Set the field The storage path the autopilot wants the URI to be stored in. Will only be valid
   * if the transfer_type has a storage associated (e.g. MAVLink FTP).
   *
   * @param storage The storage path the autopilot wants the URI to be stored in. Will only be valid
   *     if the transfer_type has a storage associated (e.g. MAVLink FTP).
   * @return Return the message object has field set storage.
   */
  public ResourceRequest setStorage(int[] storage) {
    // A null array yields 120 zeros, matching getStorage.
    if (Objects.isNull(storage)) {
      this.storage = new Uint8Array(new int[120]);
      return this;
    }

    return setStorage(new Uint8Array(storage));
  }

  /**
   * The equals implementation to determine if two instances of this message are meaningfully equal.
   *
   * @param o The object to check equality with.
   * @return If the objects are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ResourceRequest)) {
      return false;
    }

    ResourceRequest m = (ResourceRequest) o;
    // Objects.equals tolerates null arrays, but a null field equals only another null, not a
    // zero-filled array.
    return requestId == m.requestId
        && uriType == m.uriType
        && Objects.equals(uri, m.uri)
        && transferType == m.transferType
        && Objects.equals(storage, m.storage);
  }

  /**
   * The hashcode implementation to determine if two instances of this message are meaningfully
   * equal.
   *
   * @return The hashcode.
   */
  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, nulls included.
    return Objects.hash(requestId, uriType, uri, transferType, storage);
  }

  /**
   * Returns a JavaScript Object Notation (JSON) string representation of this message.
   *
   * <p>This message is represented as an object named " ResourceRequest ", and it has fields:
   * {@link #requestId} - {@link #uriType} - {@link #uri} - {@link #transferType} - {@link #storage}.
   *
   * @return This message represented as a JSON string.
   */
  @Override
  public String toString() {
    // Array fields are rendered through string concatenation, so a field still null prints as
    // null.
    return "{\"ResourceRequest\":{"
        + "\"requestId\":"
        + requestId
        + ",\"uriType\":"
        + uriType
        + ",\"uri\":"
        + uri
        + ",\"transferType\":"
        + transferType
        + ",\"storage\":"
        + storage
        + "}}";
  }

  /**
   * Get the estimated length of this message object when the {@link #encode(ByteBuffer)} method
   * is called.
   *
   * @return The estimated length of this message object.
   */
  @Override
  public final int estimatedLength() {
    // 1 + 1 + 120-byte uri + 1 + 120-byte storage = 243, matching payloadLength in the annotation.
    return 1 + 1 + (1 * 120) + 1 + (1 * 120);
  }
}
