package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Int8Array;

/**
* Send raw controller memory. The use of this message is discouraged for normal packets, but a quite efficient way for testing new messages and getting experimental debug output.
*/
@MavlinkMsg(
  crc = 204,
  msgId = 249,
  payloadLength = 36
)
public final class MemoryVect implements PayloadCodec<MemoryVect> {
  /**
  * Starting address of the debug variables
  */
  private int address;

  /**
  * Version code of the type variable. 0=unknown, type ignored and assumed int16_t. 1=as below
  */
  private int ver;

  /**
  * Type code of the memory variables. for ver = 1: 0=16 x int16_t, 1=16 x uint16_t, 2=16 x Q15, 3=16 x 1Q14
  */
  private int type;

  /**
  * Memory contents at specified address
  */
  private Int8Array value;

  /**
   * 36 bytes: a uint16 address, two uint8 codes, then 32 signed bytes (2 + 1 + 1 + 32).
   */
  @Override
  public MemoryVect decode(ByteBuffer buffer) throws Exception {
    this.address = buffer.getShort() & 0xffff;
    this.ver = buffer.get() & 0xff;
    this.type = buffer.get() & 0xff;
    // Memory is kept as 32 raw signed bytes. Under ver 1 these hold sixteen 2-byte values, and
    // this class does not assemble them into int16 or Q-format numbers.
    this.value = DecoderUtils.decodeInt8Array(buffer, 32);;
    return this;
  }

  @Override
  public MemoryVect encode(ByteBuffer buffer) throws Exception {
    buffer.putShort((short) this.address);
    buffer.put((byte) this.ver);
    buffer.put((byte) this.type);
    // The 32 must match decode and the default arrays in getValue and setValue(byte[]).
    EncoderUtils.encodeArray(buffer, this.value, 32);;
    return this;
  }

  /**
  * Starting address of the debug variables
  */
  public int getAddress() {
    return this.address;
  }

  /**
  * Starting address of the debug variables
  */
  public MemoryVect setAddress(int address) {
    this.address = address;
    return this;
  }

  /**
  * Version code of the type variable. 0=unknown, type ignored and assumed int16_t. 1=as below
  */
  public int getVer() {
    return this.ver;
  }

  /**
  * Version code of the type variable. 0=unknown, type ignored and assumed int16_t. 1=as below
  */
  public MemoryVect setVer(int ver) {
    this.ver = ver;
    return this;
  }

  /**
  * Type code of the memory variables. for ver = 1: 0=16 x int16_t, 1=16 x uint16_t, 2=16 x Q15, 3=16 x 1Q14
  */
  public int getType() {
    return this.type;
  }

  /**
  * Type code of the memory variables. for ver = 1: 0=16 x int16_t, 1=16 x uint16_t, 2=16 x Q15, 3=16 x 1Q14
  */
  public MemoryVect setType(int type) {
    this.type = type;
    return this;
  }

  /**
  * Memory contents at specified address
  */
  public Int8Array getValue() {
    // Never returns null. The first call stores 32 zero bytes, which can change equals and
    // hashCode.
    if (Objects.isNull(this.value)) {
      this.value = new Int8Array(new byte[32]);
    }
    return this.value;
  }

  /**
  * Memory contents at specified address
  */
  public MemoryVect setValue(Int8Array value) {
    this.value = value;
    return this;
  }

  /**
  * Memory contents at specified address
  */
  public MemoryVect setValue(byte[] value) {
    // A null array gives 32 zeros rather than null.
    if (Objects.isNull(value)) {
      this.value = new Int8Array(new byte[32]);
      return this;
    }
    this.setValue(new Int8Array(value));
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MemoryVect)) return false;
    MemoryVect other = (MemoryVect) o;
    return address == other.address && ver == other.ver && type == other.type && Objects.equals(value, other.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(address, ver, type, value);
  }

  @Override
  public String toString() {
    return new StringBuilder().append("{\"MemoryVect\":{\"address\":").append(this.address).append("\"ver\":").append(this.ver).append("\"type\":").append(this.type).append("\"value\":").append(this.value).append("}}").toString();
  }

  @Override
  public final int estimatedLength() {
    return 36;
  }
}
