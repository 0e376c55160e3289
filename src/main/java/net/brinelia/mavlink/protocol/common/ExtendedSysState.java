/*
 * Carries two unsigned byte state codes in a 2-byte payload. decode reads and encode writes
 * vtolState first and landedState second, which matches estimatedLength of 2.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 130, msgId = 245, payloadLength = 2)
public final class ExtendedSysState implements PayloadCodec<ExtendedSysState> {
  /** The VTOL state. */
  private int vtolState;

  /** The landed state. */
  private int landedState;

  @Override
  public ExtendedSysState decode(ByteBuffer payload) throws Exception {
    // The mask yields 0..255, so a wire byte 0xFF decodes as 255 instead of -1.
    this.vtolState = payload.get() & 0xff;
    this.landedState = payload.get() & 0xff;
    return this;
  }

  @Override
  public ExtendedSysState encode(ByteBuffer payload) throws Exception {
    // Only the low 8 bits are written, so 256 goes out as 0 and 300 as 44.
    payload.put((byte) (this.vtolState & 0xff));
    payload.put((byte) (this.landedState & 0xff));
    return this;
  }

  /** The VTOL state. */
  public int getVtolState(){
      return this.vtolState;
  }

  /** The VTOL state. */
  public ExtendedSysState setVtolState(int vtolState) {
    this.vtolState = vtolState;
    return this;
  }

  /** The landed state. */
  public int getLandedState(){
      return this.landedState;
  }

  /** The landed state. */
  public ExtendedSysState setLandedState(int landedState) {
    this.landedState = landedState;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExtendedSysState)) return false;
    ExtendedSysState that = (ExtendedSysState) o;
    // Both codes are compared as plain ints, so values that encode to the same byte, such as 1 and
    // 257, still count as different.
    return vtolState == that.vtolState &&
            landedState == that.landedState;
  }

  @Override
  public int hashCode() {
    return Objects.hash(vtolState, landedState);
  }

  @Override
  public String toString() {
      return "{" +
              "\"ExtendedSysState\":{" +
              "\"vtolState\":" + vtolState +
              "\"landedState\":" + landedState +
              "}" +
              "}";
  }

  @Override
  public final int estimatedLength() { return 2; }
}
