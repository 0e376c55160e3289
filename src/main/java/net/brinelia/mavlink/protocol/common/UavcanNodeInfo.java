package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * <p>General information describing a particular UAVCAN node.</p>
 */
@MavlinkMsg(msgId = 311, crc = 95, payloadLength = 116)
public final class UavcanNodeInfo implements PayloadCodec<UavcanNodeInfo> {

  /**
   * <p>Timestamp.</p>
   */
  private long timeUsec;

  /**
   * <p>Time since the start-up of the node.</p>
   */
  private long uptimeSec;

  /**
   * <p>Version control system (VCS) revision identifier.</p>
   */
  private long swVcsCommit;

  /**
   * <p>Node name string.</p>
   */
  private CharArray name;

  /**
   * <p>Hardware major version number.</p>
   */
  private int hwVersionMajor;

  /**
   * <p>Hardware minor version number.</p>
   */
  private int hwVersionMinor;

  /**
   * <p>Hardware unique 128-bit ID.</p>
   */
  private Uint8Array hwUniqueId;

  /**
   * <p>Software major version number.</p>
   */
  private int swVersionMajor;

  /**
   * <p>Software minor version number.</p>
   */
  private int swVersionMinor;

  /**
   * Reads the fields in fixed wire order: 8+4+4+80+1+1+16+1+1 = 116 bytes, the same as
   * payloadLength and estimatedLength. Every field is overwritten in place and this instance is
   * returned, so a reused object keeps nothing from an earlier decode. Byte order is whatever the
   * caller set on the buffer.
   */
  @Override
  public UavcanNodeInfo decode(final ByteBuffer buffer) throws Exception {
    // This uint64 is held in a signed long, so values of 2^63 and above read back negative.
    timeUsec = buffer.getLong();
    // The mask widens the uint32 without sign extension: bytes FF FF FF FF give -1 as an int and
    // 4294967295 after the mask.
    uptimeSec = buffer.getInt() & 0xFFFFFFFFL;
    swVcsCommit = buffer.getInt() & 0xFFFFFFFFL;
    // name always takes exactly 80 bytes. Changing this width moves every later field.
    name = DecoderUtils.decodeCharArray(buffer, 80);
    // The 0xFF mask keeps a uint8 in 0..255, so a byte of 0x80 reads as 128, not -128.
    hwVersionMajor = buffer.get() & 0xFF;
    hwVersionMinor = buffer.get() & 0xFF;
    hwUniqueId = DecoderUtils.decodeUint8Array(buffer, 16);
    swVersionMajor = buffer.get() & 0xFF;
    swVersionMinor = buffer.get() & 0xFF;
    return this;
  }

  @Override
  public UavcanNodeInfo encode(final ByteBuffer buffer) throws Exception {
    buffer.putLong(timeUsec);
    // Only the low 32 bits are written, so setUptimeSec(4294967296L) goes out as 0.
    buffer.putInt((int) uptimeSec);
    buffer.putInt((int) swVcsCommit);
    EncoderUtils.encodeArray(buffer, name, 80);
    // The (byte) cast keeps the low 8 bits, so 300 is sent as 44.
    buffer.put((byte)hwVersionMajor);
    buffer.put((byte)hwVersionMinor);
    EncoderUtils.encodeArray(buffer, hwUniqueId, 16);
    buffer.put((byte)swVersionMajor);
    buffer.put((byte)swVersionMinor);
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
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setTimeUsec(long timeUsec) {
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
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setUptimeSec(long uptimeSec) {
    this.uptimeSec = uptimeSec;
    return this;
  }


  /**
   * Get swVcsCommit.
   *
   * @return swVcsCommit of type uint32_t
   */
  public long getSwVcsCommit() {
    return swVcsCommit;
  }

  /**
   * Set swVcsCommit.
   *
   * @param swVcsCommit
   *          of type uint32_t
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setSwVcsCommit(long swVcsCommit) {
    this.swVcsCommit = swVcsCommit;
    return this;
  }


  /**
   * Get name.
   *
   * @return name of type char[80]
   */
  public CharArray getName() {
    // A null name is replaced by CharArray.EMPTY and stored. Reading it therefore changes the
    // object, and later equals and hashCode see EMPTY instead of null.
    if (Objects.isNull(name)) {
      name = CharArray.EMPTY;
    }
    return name;
  }

  /**
   * Set name.
   *
   * @param name
   *          of type char[80]
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setName(CharArray name) {
    this.name = name;
    return this;
  }

  /**
   * Set name.
   *
   * @param name
   *          of type char[80]
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setName(CharSequence name) {
      // A null sequence sets the name to EMPTY instead of storing null.
      if(Objects.isNull(name)){
         this.name = CharArray.EMPTY;
         return this;
      }
      setName(new CharArray(name));
      return this;
  }

  /**
   * Get hwVersionMajor.
   *
   * @return hwVersionMajor of type uint8_t
   */
  public int getHwVersionMajor() {
    return hwVersionMajor;
  }

  /**
   * Set hwVersionMajor.
   *
   * @param hwVersionMajor
   *          of type uint8_t
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setHwVersionMajor(int hwVersionMajor) {
    this.hwVersionMajor = hwVersionMajor;
    return this;
  }


  /**
   * Get hwVersionMinor.
   *
   * @return hwVersionMinor of type uint8_t
   */
  public int getHwVersionMinor() {
    return hwVersionMinor;
  }

  /**
   * Set hwVersionMinor.
   *
   * @param hwVersionMinor
   *          of type uint8_t
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setHwVersionMinor(int hwVersionMinor) {
    this.hwVersionMinor = hwVersionMinor;
    return this;
  }


  /**
   * Get hwUniqueId.
   *
   * @return hwUniqueId of type uint8_t[16]
   */
  public Uint8Array getHwUniqueId() {
    // A null id becomes a stored array of 16 zeros. As with getName, this changes what equals and
    // hashCode see afterwards.
    if (Objects.isNull(hwUniqueId)) {
      hwUniqueId = new Uint8Array(new int[16]);
    }
    return hwUniqueId;
  }

  /**
   * Set hwUniqueId.
   *
   * @param hwUniqueId
   *          of type uint8_t[16]
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setHwUniqueId(Uint8Array hwUniqueId) {
    this.hwUniqueId = hwUniqueId;
    return this;
  }

  /**
   * Set hwUniqueId.
   *
   * @param hwUniqueId
   *          of type uint8_t[16]
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setHwUniqueId(int[] hwUniqueId) {
      // Null gives 16 zero bytes instead of null. A non-null array's length is not checked here.
      if(Objects.isNull(hwUniqueId)){
        this.hwUniqueId = new Uint8Array(new int[16]);
        return this;
      }
      setHwUniqueId(new Uint8Array(hwUniqueId));
      return this;
  }

  /**
   * Get swVersionMajor.
   *
   * @return swVersionMajor of type uint8_t
   */
  public int getSwVersionMajor() {
    return swVersionMajor;
  }

  /**
   * Set swVersionMajor.
   *
   * @param swVersionMajor
   *          of type uint8_t
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setSwVersionMajor(int swVersionMajor) {
    this.swVersionMajor = swVersionMajor;
    return this;
  }


  /**
   * Get swVersionMinor.
   *
   * @return swVersionMinor of type uint8_t
   */
  public int getSwVersionMinor() {
    return swVersionMinor;
  }

  /**
   * Set swVersionMinor.
   *
   * @param swVersionMinor
   *          of type uint8_t
   * @return UavcanNodeInfo
   */
  public UavcanNodeInfo setSwVersionMinor(int swVersionMinor) {
    this.swVersionMinor = swVersionMinor;
    return this;
  }


  @Override
  public boolean equals(final Object o) {
    if(this == o) {
      return true;
    }
    if(!(o instanceof UavcanNodeInfo)) {
      return false;
      }
    UavcanNodeInfo that = (UavcanNodeInfo)o;
    // Array fields are compared through Objects.equals, so a null field equals only null. The
    // getters replace null on first read.
    return this.timeUsec == that.timeUsec &&
         this.uptimeSec == that.uptimeSec &&
         this.swVcsCommit == that.swVcsCommit &&
         Objects.equals(this.name, that.name) &&
         this.hwVersionMajor == that.hwVersionMajor &&
         this.hwVersionMinor == that.hwVersionMinor &&
         Objects.equals(this.hwUniqueId, that.hwUniqueId) &&
         this.swVersionMajor == that.swVersionMajor &&
         this.swVersionMinor == that.swVersionMinor;
      }

  @Override
  public int hashCode() {
    return Objects.hash(timeUsec,uptimeSec,swVcsCommit,name,hwVersionMajor,hwVersionMinor,hwUniqueId,swVersionMajor,swVersionMinor);
    }

  @Override
  public String toString() {
    return "{\"UavcanNodeInfo\":{"
      + "\"timeUsec\":" + this.timeUsec
      + "\"uptimeSec\":" + this.uptimeSec
      + "\"swVcsCommit\":" + this.swVcsCommit
      + "\"name\":\"" + this.name
      + "\"\"hwVersionMajor\":" + this.hwVersionMajor
      + "\"hwVersionMinor\":" + this.hwVersionMinor
      + "\"hwUniqueId\":" + this.hwUniqueId
      + "\"swVersionMajor\":" + this.swVersionMajor
      + "\"swVersionMinor\":" + this.swVersionMinor
      + "}}";
    }

  @Override
  public final int estimatedLength() {
      // Fixed at 116, the same as payloadLength. It must change together with the field widths in
      // decode and encode.
      return 116;
    }
  }
