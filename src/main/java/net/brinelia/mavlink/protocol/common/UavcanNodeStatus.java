package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>General status information of an UAVCAN node.</p>
 */
@MavlinkMsg(msgId = 310, crc = 28, payloadLength = 17)
public final class UavcanNodeStatus implements PayloadCodec<UavcanNodeStatus> {

  /**
   * <p>Timestamp.</p>
   */
  private long timeUsec;

  /**
   * <p>Time since the start-up of the node.</p>
   */
  private long uptimeSec;

  /**
   * <p>Vendor-specific status information.</p>
   */
  private int vendorSpecificStatusCode;

  /**
   * <p>Node health status.</p>
   */
  private int health;

  /**
   * <p>Operating mode.</p>
   */
  private int mode;

  /**
   * <p>Operating sub-mode.</p>
   */
  private int subMode;

  /**
   * Wire layout is 8+4+2+1+1+1 = 17 bytes, the same as payloadLength and estimatedLength. encode
   * must keep this order.
   */
  @Override
  public UavcanNodeStatus decode(final ByteBuffer buffer) throws Exception {
    timeUsec = buffer.getLong();
    // The mask keeps the uint32 non-negative: 0xFFFFFFFF reads as 4294967295, not -1.
    uptimeSec = buffer.getInt() & 0xFFFFFFFFL;
    // Without the uint16 mask the short would sign-extend, so 0x8000 would read as -32768 instead
    // of 32768.
    vendorSpecificStatusCode = buffer.getShort() & 0xFFFF;
    health = buffer.get() & 0xFF;
    mode = buffer.get() & 0xFF;
    subMode = buffer.get() & 0xFF;
    return this;
  }

  @Override
  public UavcanNodeStatus encode(final ByteBuffer buffer) throws Exception {
    buffer.putLong(timeUsec);
    // Only the low 32 bits are written. Values above 4294967295 wrap silently.
    buffer.putInt((int) uptimeSec);
    // The (short) cast keeps the low 16 bits, so 70000 goes out as 4464 and reads back as 4464.
    buffer.putShort((short)vendorSpecificStatusCode);
    buffer.put((byte)health);
    buffer.put((byte)mode);
    buffer.put((byte)subMode);
    return this;
  }

  /**
   * Get timeUsec.
   *
   * @return timeUsec of type uint64_t
   */
  public long getTimeUsec() {
    return timeUsec;
  }

  /**
   * Set timeUsec.
   *
   * @param timeUsec
   *          of type uint64_t
   * @return UavcanNodeStatus
   */
  public UavcanNodeStatus setTimeUsec(long timeUsec) {
    this.timeUsec = timeUsec;
    return this;
  }


  /**
   * Get uptimeSec.
   *
   * @return uptimeSec of type uint32_t
   */
  public long getUptimeSec() {
    return uptimeSec;
  }

  /**
   * Set uptimeSec.
   *
   * @param uptimeSec
   *          of type uint32_t
   * @return UavcanNodeStatus
   */
  public UavcanNodeStatus setUptimeSec(long uptimeSec) {
    this.uptimeSec = uptimeSec;
    return this;
  }


  /**
   * Get vendorSpecificStatusCode.
   *
   * @return vendorSpecificStatusCode of type uint16_t
   */
  public int getVendorSpecificStatusCode() {
    return vendorSpecificStatusCode;
  }

  /**
   * Set vendorSpecificStatusCode.
   *
   * @param vendorSpecificStatusCode
   *          of type uint16_t
   * @return UavcanNodeStatus
   */
  public UavcanNodeStatus setVendorSpecificStatusCode(int vendorSpecificStatusCode) {
    this.vendorSpecificStatusCode = vendorSpecificStatusCode;
    return this;
  }


  /**
   * Get health.
   *
   * @return health of type uint8_t
   */
  public int getHealth() {
    return health;
  }

  /**
   * Set health.
   *
   * @param health
   *          of type uint8_t
   * @return UavcanNodeStatus
   */
  public UavcanNodeStatus setHealth(int health) {
    this.health = health;
    return this;
  }


  /**
   * Get mode.
   *
   * @return mode of type uint8_t
   */
  public int getMode() {
    return mode;
  }

  /**
   * Set mode.
   *
   * @param mode
   *          of type uint8_t
   * @return UavcanNodeStatus
   */
  public UavcanNodeStatus setMode(int mode) {
    this.mode = mode;
    return this;
  }


  /**
   * Get subMode.
   *
   * @return subMode of type uint8_t
   */
  public int getSubMode() {
    return subMode;
  }

  /**
   * Set subMode.
   *
   * @param subMode
   *          of type uint8_t
   * @return UavcanNodeStatus
   */
  public UavcanNodeStatus setSubMode(int subMode) {
    this.subMode = subMode;
    return this;
  }


  @Override
  public boolean equals(final Object o) {
    if(this == o) {
      return true;
    }
    if(!(o instanceof UavcanNodeStatus)) {
      return false;
      }
    UavcanNodeStatus that = (UavcanNodeStatus)o;
    return this.timeUsec == that.timeUsec &&
         this.uptimeSec == that.uptimeSec &&
         this.vendorSpecificStatusCode == that.vendorSpecificStatusCode &&
         this.health == that.health &&
         this.mode == that.mode &&
         this.subMode == that.subMode;
      }

  @Override
  public int hashCode() {
    return Objects.hash(timeUsec,uptimeSec,vendorSpecificStatusCode,health,mode,subMode);
    }

  @Override
  public String toString() {
    return "{\"UavcanNodeStatus\":{"
      + "\"timeUsec\":" + this.timeUsec
      + "\"uptimeSec\":" + this.uptimeSec
      + "\"vendorSpecificStatusCode\":" + this.vendorSpecificStatusCode
      + "\"health\":" + this.health
      + "\"mode\":" + this.mode
      + "\"subMode\":" + this.subMode
      + "}}";
    }

  @Override
  public final int estimatedLength() {
      // Must equal the 17 bytes that encode writes.
      return 17;
    }
  }
