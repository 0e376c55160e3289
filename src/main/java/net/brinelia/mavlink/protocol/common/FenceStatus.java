/*
 * Maps fence breach data to a 9-byte payload: an unsigned 32-bit time, an unsigned 16-bit count,
 * two unsigned byte codes and one trailing extension byte. decode reads the 8 core bytes in that
 * order and takes the mitigation byte only when the buffer still has data, while encode always
 * writes all 9. Getters and setters pass values through without range checks, and values are cut
 * to field width only in encode.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 189, msgId = 162, payloadLength = 9)
public final class FenceStatus implements PayloadCodec<FenceStatus> {
  /** Time of last breach. */
  private long breachTime;

  /** Number of fence breaches. */
  private int breachCount;

  /** Breach status. */
  private int breachStatus;

  /** Last breach type. */
  private int breachType;

  /** Active action to prevent fence breach */
  private int breachMitigation;

  @Override
  public FenceStatus decode(ByteBuffer payload) throws Exception {
    // Holding the 32-bit value in a long keeps it unsigned: bytes FF FF FF FF give 4294967295
    // rather than -1.
    this.breachTime = payload.getInt() & 0xffffffffL;
    this.breachCount = payload.getShort() & 0xffff;
    this.breachStatus = payload.get() & 0xff;
    this.breachType = payload.get() & 0xff;
    // Extension field is only present in longer payloads
    if (payload.hasRemaining()) {
      // When the buffer ends after 8 bytes this line is skipped and breachMitigation is left
      // unchanged, so decoding into a reused instance keeps the previous value rather than 0.
      this.breachMitigation = payload.get() & 0xff;
    }
    return this;
  }

  @Override
  public FenceStatus encode(ByteBuffer payload) throws Exception {
    // The long is cut to its low 32 bits, so 4294967296 is written as 0.
    payload.putInt((int) (this.breachTime & 0xffffffffL));
    payload.putShort((short) (this.breachCount & 0xffff));
    payload.put((byte) (this.breachStatus & 0xff));
    payload.put((byte) (this.breachType & 0xff));
    // The extension byte is written unconditionally, so the output is always the full 9 bytes even
    // when the decoded input had only 8.
    payload.put((byte) (this.breachMitigation & 0xff));
    return this;
  }

  /** Time of last breach. */
  public long getBreachTime(){
      return this.breachTime;
  }

  /** Time of last breach. */
  public FenceStatus setBreachTime(long breachTime) {
    this.breachTime = breachTime;
    return this;
  }

  /** Number of fence breaches. */
  public int getBreachCount(){
      return this.breachCount;
  }

  /** Number of fence breaches. */
  public FenceStatus setBreachCount(int breachCount) {
    this.breachCount = breachCount;
    return this;
  }

  /** Breach status. */
  public int getBreachStatus(){
      return this.breachStatus;
  }

  /** Breach status. */
  public FenceStatus setBreachStatus(int breachStatus) {
    this.breachStatus = breachStatus;
    return this;
  }

  /** Last breach type. */
  public int getBreachType(){
      return this.breachType;
  }

  /** Last breach type. */
  public FenceStatus setBreachType(int breachType) {
    this.breachType = breachType;
    return this;
  }

  /** Active action to prevent fence breach */
  public int getBreachMitigation(){
      return this.breachMitigation;
  }

  /** Active action to prevent fence breach */
  public FenceStatus setBreachMitigation(int breachMitigation) {
    this.breachMitigation = breachMitigation;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FenceStatus)) return false;
    FenceStatus that = (FenceStatus) o;
    return breachTime == that.breachTime &&
            breachCount == that.breachCount &&
            breachStatus == that.breachStatus &&
            breachType == that.breachType &&
            breachMitigation == that.breachMitigation;
  }

  @Override
  public int hashCode() {
    return Objects.hash(breachTime, breachCount, breachStatus, breachType, breachMitigation);
  }

  @Override
  public String toString() {
      return "{" +
              "\"FenceStatus\":{" +
              "\"breachTime\":" + breachTime +
              "\"breachCount\":" + breachCount +
              "\"breachStatus\":" + breachStatus +
              "\"breachType\":" + breachType +
              "\"breachMitigation\":" + breachMitigation +
              "}" +
              "}";
  }

  @Override
  public final int estimatedLength() { return 9; }
}
