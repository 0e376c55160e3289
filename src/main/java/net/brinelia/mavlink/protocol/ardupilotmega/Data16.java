/*
 * Carries a one-byte type, a one-byte length and a block of 16 unsigned bytes, and converts them
 * to and from an 18-byte payload. decode and encode use the same field order. When no data block
 * has been set, a zero-filled one is created on demand.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
* Data packet, size 16
*/
@MavlinkMsg(msgId = 169, payloadLength = 18, crc = 234)
public final class Data16 implements PayloadCodec<Data16> {

  /**
  * data type
  */
  private int type;

  /**
  * data length
  */
  private int len;

  /**
  * raw data
  */
  private Uint8Array data;

  @Override
  public Data16 decode(ByteBuffer buffer) throws Exception {
    // Masking with 0xff yields 0 to 255, so a wire byte of -1 reads as 255.
    this.type = buffer.get() & 0xff;
    this.len = buffer.get() & 0xff;
    // This count of 16 must match the one passed to encodeArray and the 18 in estimatedLength (1 +
    // 1 + 16).
    this.data = DecoderUtils.decodeUint8Array(buffer, 16);
    return this;
  }

  @Override
  public Data16 encode(ByteBuffer buffer) throws Exception {
    // The byte cast keeps the low 8 bits, so setType(300) is sent as 44.
    buffer.put((byte)this.type);
    buffer.put((byte)this.len);
    EncoderUtils.encodeArray(buffer, this.data, 16);
    return this;
  }

  /**
  * data type
  */
  public int getType() {
    return this.type;
  }

  /**
  * data type
  */
  public Data16 setType(int type) {
    this.type = type;
    return this;
  }

  /**
  * data length
  */
  public int getLen() {
    return this.len;
  }

  /**
  * data length
  */
  public Data16 setLen(int len) {
    this.len = len;
    return this;
  }

  /**
  * raw data
  */
  public Uint8Array getData() {
    // Stores the zero-filled array in the field, so later calls return that same object and
    // changes made through it reach encode.
    if (Objects.isNull(this.data)) {
      this.data = new Uint8Array(new int[16]);
    }
    return this.data;
  }

  /**
  * raw data
  */
  public Data16 setData(Uint8Array data) {
    this.data = data;
    return this;
  }

  /**
  * raw data
  */
  public Data16 setData(int[] data) {
    // A null array resets data to 16 zeros instead of storing null.
    if (Objects.isNull(data)) {
      this.data = new Uint8Array(new int[16]);
      return this;
    }
    return setData(new Uint8Array(data));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Data16)) return false;
    Data16 that = (Data16) o;
    return this.type != that.type ||
      this.len != that.len ||
      !Objects.equals(this.data, that.data)
      ? false
      : true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.type, this.len, this.data);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{\"Data16\":{");
    builder.append("\"type\":").append(this.type);
    builder.append("\"len\":").append(this.len);
    builder.append("\"data\":").append(this.data);
    builder.append("}}");
    return builder.toString();
  }

  @Override
  final public int estimatedLength() {
    return 18;
  }
}
