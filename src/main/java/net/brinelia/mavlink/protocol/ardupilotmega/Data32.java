/*
 * Carries a one-byte type, a one-byte length and a block of 32 unsigned bytes, and converts them
 * to and from a 34-byte payload. decode and encode use the same field order. When no data block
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
* Data packet, size 32
*/
@MavlinkMsg(msgId = 170, payloadLength = 34, crc = 73)
public final class Data32 implements PayloadCodec<Data32> {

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
  public Data32 decode(ByteBuffer buffer) throws Exception {
    this.type = buffer.get() & 0xff;
    // len is read as its own unsigned byte (0 to 255); nothing in this class derives it from the
    // data block.
    this.len = buffer.get() & 0xff;
    // This count of 32 must match the one passed to encodeArray and the 34 in estimatedLength (1 +
    // 1 + 32).
    this.data = DecoderUtils.decodeUint8Array(buffer, 32);
    return this;
  }

  @Override
  public Data32 encode(ByteBuffer buffer) throws Exception {
    // The byte cast keeps the low 8 bits, so a type of 257 is sent as 1.
    buffer.put((byte)this.type);
    buffer.put((byte)this.len);
    EncoderUtils.encodeArray(buffer, this.data, 32);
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
  public Data32 setType(int type) {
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
  public Data32 setLen(int len) {
    this.len = len;
    return this;
  }

  /**
  * raw data
  */
  public Uint8Array getData() {
    // Stores the zero-filled array in the field, so repeated calls return one shared object and
    // edits to it are encoded.
    if (Objects.isNull(this.data)) {
      this.data = new Uint8Array(new int[32]);
    }
    return this.data;
  }

  /**
  * raw data
  */
  public Data32 setData(Uint8Array data) {
    this.data = data;
    return this;
  }

  /**
  * raw data
  */
  public Data32 setData(int[] data) {
    // A null array resets data to 32 zeros instead of storing null.
    if (Objects.isNull(data)) {
      this.data = new Uint8Array(new int[32]);
      return this;
    }
    return setData(new Uint8Array(data));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Data32)) return false;
    Data32 that = (Data32) o;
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
    builder.append("{\"Data32\":{");
    builder.append("\"type\":").append(this.type);
    builder.append("\"len\":").append(this.len);
    builder.append("\"data\":").append(this.data);
    builder.append("}}");
    return builder.toString();
  }

  @Override
  final public int estimatedLength() {
    return 34;
  }
}
