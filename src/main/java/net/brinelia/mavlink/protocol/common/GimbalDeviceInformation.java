/*
 * Maps one fixed 98-byte message payload to and from a mutable object that describes a gimbal
 * device's limits, capabilities and names. decode reads fields from the buffer's current position
 * into this instance, and encode writes them back in the same order. Both return the same
 * instance, so calls can chain with the fluent setters. Unsigned wire values are kept in wider
 * Java types: the 32-bit values in long and the 16-bit flag field in int. The two name fields
 * become 32-zero arrays when their getters run on null or when their int[] setters are given null.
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
 * The msgId, payloadLength and crc values in the annotation identify this message to the rest of
 * the codec. payloadLength must stay equal to the byte count that decode and encode move and to
 * the value of estimatedLength.
 */
@Deprecated
@MavlinkMsg(
  msgId = 283,
  payloadLength = 98,
  crc = 247
)
public final class GimbalDeviceInformation implements PayloadCodec<GimbalDeviceInformation> {
  /**
   * Held as long so that the full unsigned 32-bit range fits; decode masks it into 0 to 4294967295
   * and encode keeps only the low 32 bits.
   */
  private long timeBootMs;

  private long firmwareVersion;

  private float tiltMax;

  private float tiltMin;

  private float tiltRateMax;

  private float panMax;

  private float panMin;

  private float panRateMax;

  /**
   * Unsigned 16-bit value kept in an int, within 0 to 65535 after decode.
   */
  private int capFlags;

  private Uint8Array vendorName;

  private Uint8Array modelName;

  @Override
  public GimbalDeviceInformation decode(ByteBuffer payload) throws Exception {
    // Masking with 0xffffffffL undoes sign extension, so the bytes FF FF FF FF read as int -1
    // become 4294967295. If the buffer runs short, the relative gets throw
    // BufferUnderflowException, and fields assigned before that point keep their new values.
    timeBootMs = payload.getInt() & 0xffffffffL;
    firmwareVersion = payload.getInt() & 0xffffffffL;
    tiltMax = payload.getFloat();
    tiltMin = payload.getFloat();
    tiltRateMax = payload.getFloat();
    panMax = payload.getFloat();
    panMin = payload.getFloat();
    panRateMax = payload.getFloat();
    // The same masking for 16 bits turns a stored 0xFFFF, read as short -1, into 65535.
    capFlags = payload.getShort() & 0xffff;
    // The count 32 is the fixed field size. The 4+4+24+2 bytes before it plus 32+32 for the two
    // names give the 98 bytes that estimatedLength reports.
    vendorName = DecoderUtils.decodeUint8Array(payload, 32);
    modelName = DecoderUtils.decodeUint8Array(payload, 32);
    return this;
  }

  @Override
  public GimbalDeviceInformation encode(ByteBuffer payload) throws Exception {
    // The cast keeps only the low 32 bits, so 4294967296 is written as 0. Field order here must
    // mirror decode exactly, or a round trip would misplace every later field.
    payload.putInt((int)timeBootMs);
    payload.putInt((int)firmwareVersion);
    payload.putFloat(tiltMax);
    payload.putFloat(tiltMin);
    payload.putFloat(tiltRateMax);
    payload.putFloat(panMax);
    payload.putFloat(panMin);
    payload.putFloat(panRateMax);
    // Values above 65535 lose their high bits in the same way; for example, 65536 is written as 0.
    payload.putShort((short)capFlags);
    // Passes the field itself rather than getVendorName, so a name that was never set reaches
    // EncoderUtils as null.
    EncoderUtils.encodeArray(payload, vendorName, 32);
    EncoderUtils.encodeArray(payload, modelName, 32);
    return this;
  }

  @Override
  public final int estimatedLength() {
    // A constant, because every field has a fixed size; it must match payloadLength in the
    // annotation.
    return 98;
  }

  /**
   * Timestamp (time since system boot).
   */
  public long getTimeBootMs() {
    return timeBootMs;
  }

  /**
   * Timestamp (time since system boot).
   */
  public GimbalDeviceInformation setTimeBootMs(long timeBootMs) {
    this.timeBootMs = timeBootMs;
    return this;
  }

  /**
   * Version of the gimbal firmware.
   */
  public long getFirmwareVersion() {
    return firmwareVersion;
  }

  /**
   * Version of the gimbal firmware.
   */
  public GimbalDeviceInformation setFirmwareVersion(long firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
    return this;
  }

  /**
   * Maximum hard limit of tilt angle.
   */
  public float getTiltMax() {
    return tiltMax;
  }

  /**
   * Maximum hard limit of tilt angle.
   */
  public GimbalDeviceInformation setTiltMax(float tiltMax) {
    this.tiltMax = tiltMax;
    return this;
  }

  /**
   * Minimum hard limit of tilt angle.
   */
  public float getTiltMin() {
    return tiltMin;
  }

  /**
   * Minimum hard limit of tilt angle.
   */
  public GimbalDeviceInformation setTiltMin(float tiltMin) {
    this.tiltMin = tiltMin;
    return this;
  }

  /**
   * Maximum hard limit of tilt rate.
   */
  public float getTiltRateMax() {
    return tiltRateMax;
  }

  /**
   * Maximum hard limit of tilt rate.
   */
  public GimbalDeviceInformation setTiltRateMax(float tiltRateMax) {
    this.tiltRateMax = tiltRateMax;
    return this;
  }

  /**
   * Maximum hard limit of yaw angle.
   */
  public float getPanMax() {
    return panMax;
  }

  /**
   * Maximum hard limit of yaw angle.
   */
  public GimbalDeviceInformation setPanMax(float panMax) {
    this.panMax = panMax;
    return this;
  }

  /**
   * Minimum hard limit of yaw angle.
   */
  public float getPanMin() {
    return panMin;
  }

  /**
   * Minimum hard limit of yaw angle.
   */
  public GimbalDeviceInformation setPanMin(float panMin) {
    this.panMin = panMin;
    return this;
  }

  /**
   * Maximum hard limit of yaw rate.
   */
  public float getPanRateMax() {
    return panRateMax;
  }

  /**
   * Maximum hard limit of yaw rate.
   */
  public GimbalDeviceInformation setPanRateMax(float panRateMax) {
    this.panRateMax = panRateMax;
    return this;
  }

  /**
   * Bitmap of gimbal capability flags.
   */
  public int getCapFlags() {
    return capFlags;
  }

  /**
   * Bitmap of gimbal capability flags.
   */
  public GimbalDeviceInformation setCapFlags(int capFlags) {
    this.capFlags = capFlags;
    return this;
  }

  /**
   * Name of the gimbal vendor.
   */
  public Uint8Array getVendorName() {
    // The getter stores the array it creates. On a fresh object, equals and hashCode therefore see
    // a 32-zero array after the first call where they saw null before.
    if(Objects.isNull(vendorName)) {
      vendorName = new Uint8Array(new int[32]);
    }
    return vendorName;
  }

  /**
   * Name of the gimbal vendor.
   */
  public GimbalDeviceInformation setVendorName(Uint8Array vendorName) {
    this.vendorName = vendorName;
    return this;
  }

  /**
   * Name of the gimbal vendor.
   */
  public GimbalDeviceInformation setVendorName(int[] vendorName) {
    // Null gives the same 32-zero array that the getter would make. Any other array is wrapped
    // through the Uint8Array overload as given, with no length check here.
    if(Objects.isNull(vendorName)) {
      this.vendorName = new Uint8Array(new int[32]);
      return this;
    }
    setVendorName(new Uint8Array(vendorName));
    return this;
  }

  /**
   * Name of the gimbal model.
   */
  public Uint8Array getModelName() {
    if(Objects.isNull(modelName)) {
      modelName = new Uint8Array(new int[32]);
    }
    return modelName;
  }

  /**
   * Name of the gimbal model.
   */
  public GimbalDeviceInformation setModelName(Uint8Array modelName) {
    this.modelName = modelName;
    return this;
  }

  /**
   * Name of the gimbal model.
   */
  public GimbalDeviceInformation setModelName(int[] modelName) {
    if(Objects.isNull(modelName)) {
      this.modelName = new Uint8Array(new int[32]);
      return this;
    }
    setModelName(new Uint8Array(modelName));
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GimbalDeviceInformation)) return false;

    GimbalDeviceInformation that = (GimbalDeviceInformation) o;

    if (timeBootMs != that.timeBootMs) return false;
    if (firmwareVersion != that.firmwareVersion) return false;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees with
    // how the boxed floats hash in hashCode.
    if (Float.compare(that.tiltMax, tiltMax) != 0) return false;
    if (Float.compare(that.tiltMin, tiltMin) != 0) return false;
    if (Float.compare(that.tiltRateMax, tiltRateMax) != 0) return false;
    if (Float.compare(that.panMax, panMax) != 0) return false;
    if (Float.compare(that.panMin, panMin) != 0) return false;
    if (Float.compare(that.panRateMax, panRateMax) != 0) return false;
    if (capFlags != that.capFlags) return false;
    // Objects.equals lets both names be null and otherwise defers to Uint8Array.equals.
    if (!Objects.equals(vendorName, that.vendorName)) return false;
    if (!Objects.equals(modelName, that.modelName)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(timeBootMs, firmwareVersion, tiltMax, tiltMin, tiltRateMax, panMax, panMin, panRateMax, capFlags, vendorName, modelName);
  }

  @Override
  public String toString() {
    // Builds the text by concatenation, and the names print through Uint8Array.toString.
    return "{\"GimbalDeviceInformation\":{\"timeBootMs\":"+timeBootMs+"\"firmwareVersion\":"+firmwareVersion+"\"tiltMax\":"+tiltMax+"\"tiltMin\":"+tiltMin+"\"tiltRateMax\":"+tiltRateMax+"\"panMax\":"+panMax+"\"panMin\":"+panMin+"\"panRateMax\":"+panRateMax+"\"capFlags\":"+capFlags+"\"vendorName\":"+vendorName+"\"modelName\":"+modelName+"}}";
  }
}
