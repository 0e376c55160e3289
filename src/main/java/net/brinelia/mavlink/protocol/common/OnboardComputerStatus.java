/*
 * Holds one message payload (id 390) and moves it to and from a ByteBuffer in a fixed 238-byte
 * layout. decode reads every field from the buffer's current position in one fixed order, and
 * encode writes them back in that same order. The two methods must stay in step field for field,
 * including the slot counts they pass to DecoderUtils and EncoderUtils. Unsigned 32-bit and 8-bit
 * values are kept widened in long and int. Array fields stay null until decode, a setter or a
 * lazily filling getter assigns them, and every setter returns this so calls can be chained.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Int16Array;
import net.brinelia.mavlink.common.type.Int8Array;
import net.brinelia.mavlink.common.type.Uint32Array;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * The annotation's payloadLength of 238 must equal the bytes decode consumes: 8 + 3*4 + 3*4*4 +
 * 5*6*4 + 4*2 + 1 + 8 + 10 + 4 + 10 + 1 + 8 = 238.
 */
@Deprecated
@MavlinkMsg(msgId = 390, crc = 156, payloadLength = 238)
public final class OnboardComputerStatus implements PayloadCodec<OnboardComputerStatus> {
  /**
   * Read as a full signed 64-bit value, so no masking is needed.
   */
  private long timeUsec;

  /**
   * Unsigned 32-bit on the wire, stored in a long so values up to 4294967295 stay positive;
   * ramUsage and ramTotal follow the same rule.
   */
  private long uptime;

  private long ramUsage;

  private long ramTotal;

  /**
   * Each storage array spans four 32-bit slots on the wire, 16 bytes apiece.
   */
  private Uint32Array storageType;

  private Uint32Array storageUsage;

  private Uint32Array storageTotal;

  /**
   * The five link arrays each span six 32-bit slots, 24 bytes apiece.
   */
  private Uint32Array linkType;

  private Uint32Array linkTxRate;

  private Uint32Array linkRxRate;

  private Uint32Array linkTxMax;

  private Uint32Array linkRxMax;

  /**
   * Four signed 16-bit slots; they sit after all 4-byte fields and before the 1-byte ones, keeping
   * the layout ordered from wide to narrow elements.
   */
  private Int16Array fanSpeed;

  /**
   * Unsigned byte kept as an int in 0..255.
   */
  private int type;

  /**
   * cpuCores and gpuCores hold 8 and 4 unsigned byte slots, and the two combined arrays hold 10
   * each.
   */
  private Uint8Array cpuCores;

  private Uint8Array cpuCombined;

  private Uint8Array gpuCores;

  private Uint8Array gpuCombined;

  /**
   * Signed byte in -128..127, decoded without the 0xff mask that the unsigned bytes use.
   */
  private int temperatureBoard;

  /**
   * Eight signed byte slots, the last 8 bytes of the payload.
   */
  private Int8Array temperatureCore;

  /**
   * Consumes exactly 238 bytes from the buffer's current position, in whatever byte order the
   * caller set on the buffer, and overwrites every field. If fewer bytes remain, a ByteBuffer get
   * throws BufferUnderflowException partway through, and the fields read before that point are
   * already replaced.
   */
  @Override
  public OnboardComputerStatus decode(ByteBuffer buffer) throws Exception {
    this.timeUsec = buffer.getLong();
    // The mask widens the signed int to unsigned: bytes FF FF FF FF read as -1 become 4294967295.
    this.uptime = buffer.getInt() & 0xffffffffL;
    this.ramUsage = buffer.getInt() & 0xffffffffL;
    this.ramTotal = buffer.getInt() & 0xffffffffL;
    this.storageType = DecoderUtils.decodeUint32Array(buffer, 4);
    this.storageUsage = DecoderUtils.decodeUint32Array(buffer, 4);
    this.storageTotal = DecoderUtils.decodeUint32Array(buffer, 4);
    this.linkType = DecoderUtils.decodeUint32Array(buffer, 6);
    this.linkTxRate = DecoderUtils.decodeUint32Array(buffer, 6);
    this.linkRxRate = DecoderUtils.decodeUint32Array(buffer, 6);
    this.linkTxMax = DecoderUtils.decodeUint32Array(buffer, 6);
    this.linkRxMax = DecoderUtils.decodeUint32Array(buffer, 6);
    this.fanSpeed = DecoderUtils.decodeInt16Array(buffer, 4);
    // The 0xff mask turns byte 0xFF from -1 into 255.
    this.type = buffer.get() & 0xff;
    this.cpuCores = DecoderUtils.decodeUint8Array(buffer, 8);
    this.cpuCombined = DecoderUtils.decodeUint8Array(buffer, 10);
    this.gpuCores = DecoderUtils.decodeUint8Array(buffer, 4);
    this.gpuCombined = DecoderUtils.decodeUint8Array(buffer, 10);
    // No mask here, so byte 0xFF stays -1 because this field is signed.
    this.temperatureBoard = buffer.get();
    this.temperatureCore = DecoderUtils.decodeInt8Array(buffer, 8);
    return this;
  }

  /**
   * Writes the fields in the exact order decode reads them, so encoding and then decoding with the
   * same byte order round-trips. A buffer without 238 bytes of room makes a put throw
   * BufferOverflowException partway through.
   */
  @Override
  public OnboardComputerStatus encode(ByteBuffer buffer) throws Exception {
    buffer.putLong(this.timeUsec);
    // The cast keeps the low 32 bits, so 4294967295 becomes -1 and writes FF FF FF FF, which
    // decode turns back into 4294967295; anything larger loses its high bits.
    buffer.putInt((int)this.uptime);
    buffer.putInt((int)this.ramUsage);
    buffer.putInt((int)this.ramTotal);
    EncoderUtils.encodeArray(buffer, this.storageType, 4);
    EncoderUtils.encodeArray(buffer, this.storageUsage, 4);
    EncoderUtils.encodeArray(buffer, this.storageTotal, 4);
    EncoderUtils.encodeArray(buffer, this.linkType, 6);
    EncoderUtils.encodeArray(buffer, this.linkTxRate, 6);
    EncoderUtils.encodeArray(buffer, this.linkRxRate, 6);
    EncoderUtils.encodeArray(buffer, this.linkTxMax, 6);
    EncoderUtils.encodeArray(buffer, this.linkRxMax, 6);
    EncoderUtils.encodeArray(buffer, this.fanSpeed, 4);
    // Casting to byte keeps the low 8 bits: 255 writes 0xFF, and 256 writes 0x00.
    buffer.put((byte)this.type);
    EncoderUtils.encodeArray(buffer, this.cpuCores, 8);
    EncoderUtils.encodeArray(buffer, this.cpuCombined, 10);
    EncoderUtils.encodeArray(buffer, this.gpuCores, 4);
    EncoderUtils.encodeArray(buffer, this.gpuCombined, 10);
    // A value of -1 writes 0xFF, which decode reads back as -1.
    buffer.put((byte)this.temperatureBoard);
    EncoderUtils.encodeArray(buffer, this.temperatureCore, 8);
    return this;
  }

  public long getTimeUsec() {
    return this.timeUsec;
  }

  public OnboardComputerStatus setTimeUsec(long timeUsec) {
    this.timeUsec = timeUsec;
    return this;
  }

  public long getUptime() {
    return this.uptime;
  }

  public OnboardComputerStatus setUptime(long uptime) {
    this.uptime = uptime;
    return this;
  }

  public long getRamUsage() {
    return this.ramUsage;
  }

  public OnboardComputerStatus setRamUsage(long ramUsage) {
    this.ramUsage = ramUsage;
    return this;
  }

  public long getRamTotal() {
    return this.ramTotal;
  }

  public OnboardComputerStatus setRamTotal(long ramTotal) {
    this.ramTotal = ramTotal;
    return this;
  }

  /**
   * Replaces a null field with four zeros and keeps it, so later calls return the same instance.
   * The other array getters follow this pattern with their own slot counts.
   */
  public Uint32Array getStorageType() {
    if (Objects.isNull(storageType)) {
      this.storageType = new Uint32Array(new long[4]);
    }
    return this.storageType;
  }

  public OnboardComputerStatus setStorageType(Uint32Array storageType) {
    this.storageType = storageType;
    return this;
  }

  /**
   * Null resets the field to four zeros rather than leaving it null; any other array is wrapped in
   * a Uint32Array and handed to the typed setter. The other primitive-array setters work the same
   * way.
   */
  public OnboardComputerStatus setStorageType(long storageType[]) {
    if (Objects.isNull(storageType)) {
      this.storageType = new Uint32Array(new long[4]);
      return this;
    }
    return setStorageType(new Uint32Array(storageType));
  }

  public Uint32Array getStorageUsage() {
    if (Objects.isNull(storageUsage)) {
      this.storageUsage = new Uint32Array(new long[4]);
    }
    return this.storageUsage;
  }

  public OnboardComputerStatus setStorageUsage(Uint32Array storageUsage) {
    this.storageUsage = storageUsage;
    return this;
  }

  public OnboardComputerStatus setStorageUsage(long storageUsage[]) {
    if (Objects.isNull(storageUsage)) {
      this.storageUsage = new Uint32Array(new long[4]);
      return this;
    }
    return setStorageUsage(new Uint32Array(storageUsage));
  }

  public Uint32Array getStorageTotal() {
    if (Objects.isNull(storageTotal)) {
      this.storageTotal = new Uint32Array(new long[4]);
    }
    return this.storageTotal;
  }

  public OnboardComputerStatus setStorageTotal(Uint32Array storageTotal) {
    this.storageTotal = storageTotal;
    return this;
  }

  public OnboardComputerStatus setStorageTotal(long storageTotal[]) {
    if (Objects.isNull(storageTotal)) {
      this.storageTotal = new Uint32Array(new long[4]);
      return this;
    }
    return setStorageTotal(new Uint32Array(storageTotal));
  }

  public Uint32Array getLinkType() {
    if (Objects.isNull(linkType)) {
      this.linkType = new Uint32Array(new long[6]);
    }
    return this.linkType;
  }

  public OnboardComputerStatus setLinkType(Uint32Array linkType) {
    this.linkType = linkType;
    return this;
  }

  public OnboardComputerStatus setLinkType(long linkType[]) {
    if (Objects.isNull(linkType)) {
      this.linkType = new Uint32Array(new long[6]);
      return this;
    }
    return setLinkType(new Uint32Array(linkType));
  }

  public Uint32Array getLinkTxRate() {
    if (Objects.isNull(linkTxRate)) {
      this.linkTxRate = new Uint32Array(new long[6]);
    }
    return this.linkTxRate;
  }

  public OnboardComputerStatus setLinkTxRate(Uint32Array linkTxRate) {
    this.linkTxRate = linkTxRate;
    return this;
  }

  public OnboardComputerStatus setLinkTxRate(long linkTxRate[]) {
    if (Objects.isNull(linkTxRate)) {
      this.linkTxRate = new Uint32Array(new long[6]);
      return this;
    }
    return setLinkTxRate(new Uint32Array(linkTxRate));
  }

  public Uint32Array getLinkRxRate() {
    if (Objects.isNull(linkRxRate)) {
      this.linkRxRate = new Uint32Array(new long[6]);
    }
    return this.linkRxRate;
  }

  public OnboardComputerStatus setLinkRxRate(Uint32Array linkRxRate) {
    this.linkRxRate = linkRxRate;
    return this;
  }

  public OnboardComputerStatus setLinkRxRate(long linkRxRate[]) {
    if (Objects.isNull(linkRxRate)) {
      this.linkRxRate = new Uint32Array(new long[6]);
      return this;
    }
    return setLinkRxRate(new Uint32Array(linkRxRate));
  }

  public Uint32Array getLinkTxMax() {
    if (Objects.isNull(linkTxMax)) {
      this.linkTxMax = new Uint32Array(new long[6]);
    }
    return this.linkTxMax;
  }

  public OnboardComputerStatus setLinkTxMax(Uint32Array linkTxMax) {
    this.linkTxMax = linkTxMax;
    return this;
  }

  public OnboardComputerStatus setLinkTxMax(long linkTxMax[]) {
    if (Objects.isNull(linkTxMax)) {
      this.linkTxMax = new Uint32Array(new long[6]);
      return this;
    }
    return setLinkTxMax(new Uint32Array(linkTxMax));
  }

  public Uint32Array getLinkRxMax() {
    if (Objects.isNull(linkRxMax)) {
      this.linkRxMax = new Uint32Array(new long[6]);
    }
    return this.linkRxMax;
  }

  public OnboardComputerStatus setLinkRxMax(Uint32Array linkRxMax) {
    this.linkRxMax = linkRxMax;
    return this;
  }

  public OnboardComputerStatus setLinkRxMax(long linkRxMax[]) {
    if (Objects.isNull(linkRxMax)) {
      this.linkRxMax = new Uint32Array(new long[6]);
      return this;
    }
    return setLinkRxMax(new Uint32Array(linkRxMax));
  }

  public Int16Array getFanSpeed() {
    if (Objects.isNull(fanSpeed)) {
      this.fanSpeed = new Int16Array(new int[4]);
    }
    return this.fanSpeed;
  }

  public OnboardComputerStatus setFanSpeed(Int16Array fanSpeed) {
    this.fanSpeed = fanSpeed;
    return this;
  }

  public OnboardComputerStatus setFanSpeed(int fanSpeed[]) {
    if (Objects.isNull(fanSpeed)) {
      this.fanSpeed = new Int16Array(new int[4]);
      return this;
    }
    return setFanSpeed(new Int16Array(fanSpeed));
  }

  public int getType() {
    return this.type;
  }

  public OnboardComputerStatus setType(int type) {
    this.type = type;
    return this;
  }

  public Uint8Array getCpuCores() {
    if (Objects.isNull(cpuCores)) {
      this.cpuCores = new Uint8Array(new int[8]);
    }
    return this.cpuCores;
  }

  public OnboardComputerStatus setCpuCores(Uint8Array cpuCores) {
    this.cpuCores = cpuCores;
    return this;
  }

  public OnboardComputerStatus setCpuCores(int cpuCores[]) {
    if (Objects.isNull(cpuCores)) {
      this.cpuCores = new Uint8Array(new int[8]);
      return this;
    }
    return setCpuCores(new Uint8Array(cpuCores));
  }

  public Uint8Array getCpuCombined() {
    if (Objects.isNull(cpuCombined)) {
      this.cpuCombined = new Uint8Array(new int[10]);
    }
    return this.cpuCombined;
  }

  public OnboardComputerStatus setCpuCombined(Uint8Array cpuCombined) {
    this.cpuCombined = cpuCombined;
    return this;
  }

  public OnboardComputerStatus setCpuCombined(int cpuCombined[]) {
    if (Objects.isNull(cpuCombined)) {
      this.cpuCombined = new Uint8Array(new int[10]);
      return this;
    }
    return setCpuCombined(new Uint8Array(cpuCombined));
  }

  public Uint8Array getGpuCores() {
    if (Objects.isNull(gpuCores)) {
      this.gpuCores = new Uint8Array(new int[4]);
    }
    return this.gpuCores;
  }

  public OnboardComputerStatus setGpuCores(Uint8Array gpuCores) {
    this.gpuCores = gpuCores;
    return this;
  }

  public OnboardComputerStatus setGpuCores(int gpuCores[]) {
    if (Objects.isNull(gpuCores)) {
      this.gpuCores = new Uint8Array(new int[4]);
      return this;
    }
    return setGpuCores(new Uint8Array(gpuCores));
  }

  public Uint8Array getGpuCombined() {
    if (Objects.isNull(gpuCombined)) {
      this.gpuCombined = new Uint8Array(new int[10]);
    }
    return this.gpuCombined;
  }

  public OnboardComputerStatus setGpuCombined(Uint8Array gpuCombined) {
    this.gpuCombined = gpuCombined;
    return this;
  }

  public OnboardComputerStatus setGpuCombined(int gpuCombined[]) {
    if (Objects.isNull(gpuCombined)) {
      this.gpuCombined = new Uint8Array(new int[10]);
      return this;
    }
    return setGpuCombined(new Uint8Array(gpuCombined));
  }

  public int getTemperatureBoard() {
    return this.temperatureBoard;
  }

  public OnboardComputerStatus setTemperatureBoard(int temperatureBoard) {
    this.temperatureBoard = temperatureBoard;
    return this;
  }

  public Int8Array getTemperatureCore() {
    if (Objects.isNull(temperatureCore)) {
      this.temperatureCore = new Int8Array(new byte[8]);
    }
    return this.temperatureCore;
  }

  public OnboardComputerStatus setTemperatureCore(Int8Array temperatureCore) {
    this.temperatureCore = temperatureCore;
    return this;
  }

  /**
   * Takes byte[] where the unsigned byte and 16-bit setters take int[]; null falls back to eight
   * zeros.
   */
  public OnboardComputerStatus setTemperatureCore(byte temperatureCore[]) {
    if (Objects.isNull(temperatureCore)) {
      this.temperatureCore = new Int8Array(new byte[8]);
      return this;
    }
    return setTemperatureCore(new Int8Array(temperatureCore));
  }

  /**
   * Compares the array fields as stored, so a field that is still null does not equal one that a
   * getter has already filled with zeros.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OnboardComputerStatus)) return false;
    OnboardComputerStatus other = (OnboardComputerStatus)o;
    return !(this.timeUsec != other.timeUsec || this.uptime != other.uptime || this.ramUsage != other.ramUsage || this.ramTotal != other.ramTotal || !Objects.equals(this.storageType, other.storageType) || !Objects.equals(this.storageUsage, other.storageUsage) || !Objects.equals(this.storageTotal, other.storageTotal) || !Objects.equals(this.linkType, other.linkType) || !Objects.equals(this.linkTxRate, other.linkTxRate) || !Objects.equals(this.linkRxRate, other.linkRxRate) || !Objects.equals(this.linkTxMax, other.linkTxMax) || !Objects.equals(this.linkRxMax, other.linkRxMax) || !Objects.equals(this.fanSpeed, other.fanSpeed) || this.type != other.type || !Objects.equals(this.cpuCores, other.cpuCores) || !Objects.equals(this.cpuCombined, other.cpuCombined) || !Objects.equals(this.gpuCores, other.gpuCores) || !Objects.equals(this.gpuCombined, other.gpuCombined) || this.temperatureBoard != other.temperatureBoard || !Objects.equals(this.temperatureCore, other.temperatureCore));
  }

  /**
   * Hashes the same twenty fields that equals compares, so equal messages get equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(this.timeUsec, this.uptime, this.ramUsage, this.ramTotal, this.storageType, this.storageUsage, this.storageTotal, this.linkType, this.linkTxRate, this.linkRxRate, this.linkTxMax, this.linkRxMax, this.fanSpeed, this.type, this.cpuCores, this.cpuCombined, this.gpuCores, this.gpuCombined, this.temperatureBoard, this.temperatureCore);
  }

  /**
   * Builds JSON-like text in which arrays print through their own toString and a null array prints
   * as null.
   */
  @Override
  public String toString() {
    return "{\"OnboardComputerStatus\":{\"timeUsec\":" + timeUsec + ",\"uptime\":" + uptime + ",\"ramUsage\":" + ramUsage + ",\"ramTotal\":" + ramTotal + ",\"storageType\":" + storageType + ",\"storageUsage\":" + storageUsage + ",\"storageTotal\":" + storageTotal + ",\"linkType\":" + linkType + ",\"linkTxRate\":" + linkTxRate + ",\"linkRxRate\":" + linkRxRate + ",\"linkTxMax\":" + linkTxMax + ",\"linkRxMax\":" + linkRxMax + ",\"fanSpeed\":" + fanSpeed + ",\"type\":" + type + ",\"cpuCores\":" + cpuCores + ",\"cpuCombined\":" + cpuCombined + ",\"gpuCores\":" + gpuCores + ",\"gpuCombined\":" + gpuCombined + ",\"temperatureBoard\":" + temperatureBoard + ",\"temperatureCore\":" + temperatureCore + "}}";
  }

  /**
   * Fixed at the same 238 bytes the annotation declares, since every field has a fixed size.
   */
  @Override
  public final int estimatedLength() {
    return 238;
  }
}
