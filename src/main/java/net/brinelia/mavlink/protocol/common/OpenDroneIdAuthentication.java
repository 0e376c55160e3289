/*
 * Holds one message payload (id 12902) and converts it to and from a ByteBuffer in a fixed 31-byte
 * layout: one unsigned 32-bit value, four unsigned bytes, then 23 unsigned byte slots. decode and
 * encode walk the fields in the same order, which must match for round trips, and setters return
 * this for chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * 4 + 1 + 1 + 1 + 1 + 23 = 31 bytes, matching payloadLength and estimatedLength.
 */
@Deprecated
@MavlinkMsg(msgId = 12902, crc = 181, payloadLength = 31)
public final class OpenDroneIdAuthentication implements PayloadCodec<OpenDroneIdAuthentication> {
  private long timestamp;

  private int authenticationType;

  private int dataPage;

  private int pageCount;

  /**
   * Stored apart from the 23-slot data array; neither decode nor encode relates the two, so
   * keeping them consistent is left to the caller.
   */
  private int length;

  private Uint8Array authenticationData;

  @Override
  public OpenDroneIdAuthentication decode(ByteBuffer buffer) throws Exception {
    // Widens an unsigned 32-bit value into a long: FF FF FF FF becomes 4294967295 instead of -1.
    this.timestamp = buffer.getInt() & 0xffffffffL;
    this.authenticationType = buffer.get() & 0xff;
    this.dataPage = buffer.get() & 0xff;
    this.pageCount = buffer.get() & 0xff;
    this.length = buffer.get() & 0xff;
    // Always consumes 23 bytes, whatever value was just read into length.
    this.authenticationData = DecoderUtils.decodeUint8Array(buffer, 23);
    return this;
  }

  @Override
  public OpenDroneIdAuthentication encode(ByteBuffer buffer) throws Exception {
    // The cast keeps the low 32 bits, so 4294967295 writes FF FF FF FF and decodes back to the
    // same value.
    buffer.putInt((int)this.timestamp);
    buffer.put((byte)this.authenticationType);
    buffer.put((byte)this.dataPage);
    buffer.put((byte)this.pageCount);
    buffer.put((byte)this.length);
    EncoderUtils.encodeArray(buffer, this.authenticationData, 23);
    return this;
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public OpenDroneIdAuthentication setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public int getAuthenticationType() {
    return this.authenticationType;
  }

  public OpenDroneIdAuthentication setAuthenticationType(int authenticationType) {
    this.authenticationType = authenticationType;
    return this;
  }

  public int getDataPage() {
    return this.dataPage;
  }

  public OpenDroneIdAuthentication setDataPage(int dataPage) {
    this.dataPage = dataPage;
    return this;
  }

  public int getPageCount() {
    return this.pageCount;
  }

  public OpenDroneIdAuthentication setPageCount(int pageCount) {
    this.pageCount = pageCount;
    return this;
  }

  public int getLength() {
    return this.length;
  }

  public OpenDroneIdAuthentication setLength(int length) {
    this.length = length;
    return this;
  }

  /**
   * Replaces a null field with 23 zeros and keeps it, so later calls return the same instance.
   */
  public Uint8Array getAuthenticationData() {
    if (Objects.isNull(authenticationData)) {
      this.authenticationData = new Uint8Array(new int[23]);
    }
    return this.authenticationData;
  }

  public OpenDroneIdAuthentication setAuthenticationData(Uint8Array authenticationData) {
    this.authenticationData = authenticationData;
    return this;
  }

  /**
   * Null falls back to 23 zeros; any other array is wrapped and passed to the typed setter.
   */
  public OpenDroneIdAuthentication setAuthenticationData(int authenticationData[]) {
    if (Objects.isNull(authenticationData)) {
      this.authenticationData = new Uint8Array(new int[23]);
      return this;
    }
    return setAuthenticationData(new Uint8Array(authenticationData));
  }

  /**
   * Compares the data array as stored, so a null field does not equal one a getter has already
   * filled.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OpenDroneIdAuthentication)) return false;
    OpenDroneIdAuthentication other = (OpenDroneIdAuthentication)o;
    return !(this.timestamp != other.timestamp || this.authenticationType != other.authenticationType || this.dataPage != other.dataPage || this.pageCount != other.pageCount || this.length != other.length || !Objects.equals(this.authenticationData, other.authenticationData));
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.timestamp, this.authenticationType, this.dataPage, this.pageCount, this.length, this.authenticationData);
  }

  @Override
  public String toString() {
    return "{\"OpenDroneIdAuthentication\":{\"timestamp\":" + timestamp + "\"authenticationType\":" + authenticationType + "\"dataPage\":" + dataPage + "\"pageCount\":" + pageCount + "\"length\":" + length + "\"authenticationData\":" + authenticationData + "}}";
  }

  @Override
  public final int estimatedLength() {
    return 31;
  }
}
