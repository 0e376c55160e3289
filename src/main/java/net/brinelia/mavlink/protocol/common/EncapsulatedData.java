/*
 * Packs a 16-bit sequence number and a 253-slot unsigned byte array into a 255-byte payload and
 * back. decode and encode walk the fields in the same order, seqnr then data, so the two must
 * change together, and getData and setData(int[]) put 253 zeros in place of a null array.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

@MavlinkMsg(crc = 223, msgId = 131, payloadLength = 255)
public final class EncapsulatedData implements PayloadCodec<EncapsulatedData> {
  /** sequence number */
  private int seqnr;

  /** data bytes */
  private Uint8Array data;

  @Override
  public EncapsulatedData decode(ByteBuffer payload) throws Exception {
    // Masking turns the signed short into 0..65535: bytes FF FF give -1 from getShort and 65535
    // after the mask.
    this.seqnr = payload.getShort() & 0xffff;
    this.data = DecoderUtils.decodeUint8Array(payload, 253);
    return this;
  }

  @Override
  public EncapsulatedData encode(ByteBuffer payload) throws Exception {
    // Only the low 16 bits survive, so 70000 & 0xffff is 4464 and larger values wrap.
    payload.putShort((short) (this.seqnr & 0xffff));
    EncoderUtils.encodeArray(payload, this.data, 253);
    return this;
  }

  /** sequence number */
  public int getSeqnr(){
      return this.seqnr;
  }

  /** sequence number */
  public EncapsulatedData setSeqnr(int seqnr) {
    this.seqnr = seqnr;
    return this;
  }

  /** data bytes */
  public Uint8Array getData(){
      // The zero-filled array is created here on first access, so callers can write into the
      // returned object and encode then writes those values.
      if (Objects.isNull(this.data)) {
          this.data = new Uint8Array(new int[253]);
      }
      return this.data;
  }

  /** data bytes */
  public EncapsulatedData setData(Uint8Array data) {
    this.data = data;
    return this;
  }

  /** data bytes */
  public EncapsulatedData setData(int[] data) {
    if (Objects.isNull(data)) {
      this.data = new Uint8Array(new int[253]);
    } else {
      setData(new Uint8Array(data));
    }
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EncapsulatedData)) return false;
    EncapsulatedData that = (EncapsulatedData) o;
    // A null data array is unequal to a non-null one, so calling getData on only one side can
    // change the result.
    return seqnr == that.seqnr &&
            Objects.equals(data, that.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(seqnr, data);
  }

  @Override
  public String toString() {
      return "{" +
              "\"EncapsulatedData\":{" +
              "\"seqnr\":" + seqnr +
              "\"data\":" + data +
              "}" +
              "}";
  }

  @Override
  public final int estimatedLength() { return 255; }
}
