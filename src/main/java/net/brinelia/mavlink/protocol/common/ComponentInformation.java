/*
 * Holds one component-information payload and converts it to and from a ByteBuffer. decode reads
 * the fields in a fixed order: four unsigned 32-bit values, one unsigned 16-bit value, two
 * 32-element uint8 arrays and a 140-character array. encode writes them back in the same order, so
 * the two methods, the annotation's payloadLength and estimatedLength must all change together.
 * Setters return this for chaining. The array getters replace a null field with a default before
 * returning it, so reading a field can also store it.
 */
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
 * payloadLength 222 equals the bytes decode consumes: 4×4 + 2 + 32 + 32 + 140 = 222.
 */
@Deprecated
@MavlinkMsg(msgId = CommonMessageId.COMPONENT_INFORMATION_MESSAGE_ID, payloadLength = 222, crc = 231)
public final class ComponentInformation implements PayloadCodec<ComponentInformation> {

  /**
   * [ms] Timestamp (time since system boot).
   * milliseconds
   */
  private long timeBootMs;

  /**
   * Firmware version number
   */
  private long firmwareVersion;

  /**
   * Hardware version number
   */
  private long hardwareVersion;

  /**
   * Bitmap of capabilities
   */
  private long capabilityFlags;

  /**
   * Component definition version
   */
  private int componentDefinitionVersion;

  /**
   * Name of the component vendor
   */
  private Uint8Array vendorName;

  /**
   * Name of the component model
   */
  private Uint8Array modelName;

  /**
   * URI of the component definition
   */
  private CharArray componentDefinitionUri;

  @Override
  public ComponentInformation decode(ByteBuffer buffer) throws Exception {
    // getInt is signed, so masking with 0xffffffffL keeps the value unsigned; bytes FF FF FF FF
    // give 4294967295 instead of −1.
    timeBootMs = buffer.getInt() & 0xffffffffL;
    firmwareVersion = buffer.getInt() & 0xffffffffL;
    hardwareVersion = buffer.getInt() & 0xffffffffL;
    capabilityFlags = buffer.getInt() & 0xffffffffL;
    // The same unsigned widening for 16 bits: 0xFFFF becomes 65535, not −1.
    componentDefinitionVersion = buffer.getShort() & 0xffff;
    vendorName = DecoderUtils.decodeUint8Array(buffer, 32);
    modelName = DecoderUtils.decodeUint8Array(buffer, 32);
    // These fixed lengths (32, 32, 140) must match the ones encode uses, or later fields shift.
    componentDefinitionUri = DecoderUtils.decodeCharArray(buffer, 140);
    return this;
  }

  @Override
  public ComponentInformation encode(ByteBuffer buffer) throws Exception {
    // Only the low 32 bits reach the buffer, so a stored 4294967296 is written as 0 and decodes
    // back as 0.
    buffer.putInt((int) (timeBootMs & 0xffffffffL));
    buffer.putInt((int) (firmwareVersion & 0xffffffffL));
    buffer.putInt((int) (hardwareVersion & 0xffffffffL));
    buffer.putInt((int) (capabilityFlags & 0xffffffffL));
    // Values outside 0..65535 keep only their low 16 bits; 65536 is written as 0.
    buffer.putShort((short) (componentDefinitionVersion & 0xffff));
    // The write order mirrors decode exactly, so a decode of this output restores every field.
    EncoderUtils.encodeArray(buffer, vendorName, 32);
    EncoderUtils.encodeArray(buffer, modelName, 32);
    EncoderUtils.encodeArray(buffer, componentDefinitionUri, 140);
    return this;
  }

  public long getTimeBootMs() {
    return timeBootMs;
  }

  public ComponentInformation setTimeBootMs(long timeBootMs) {
    this.timeBootMs = timeBootMs;
    return this;
  }

  public long getFirmwareVersion() {
    return firmwareVersion;
  }

  public ComponentInformation setFirmwareVersion(long firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
    return this;
  }

  public long getHardwareVersion() {
    return hardwareVersion;
  }

  public ComponentInformation setHardwareVersion(long hardwareVersion) {
    this.hardwareVersion = hardwareVersion;
    return this;
  }

  public long getCapabilityFlags() {
    return capabilityFlags;
  }

  public ComponentInformation setCapabilityFlags(long capabilityFlags) {
    this.capabilityFlags = capabilityFlags;
    return this;
  }

  public int getComponentDefinitionVersion() {
    return componentDefinitionVersion;
  }

  public ComponentInformation setComponentDefinitionVersion(int componentDefinitionVersion) {
    this.componentDefinitionVersion = componentDefinitionVersion;
    return this;
  }

  public Uint8Array getVendorName() {
    // A null vendor name becomes 32 zeros and is stored, so later reads and encode see that array.
    if (Objects.isNull(vendorName)) {
      this.vendorName = new Uint8Array(new int[32]);
    }
    return vendorName;
  }

  public ComponentInformation setVendorName(Uint8Array vendorName) {
    this.vendorName = vendorName;
    return this;
  }

  /**
   * A null array resets the field to 32 zeros; any other array is wrapped as given, without a
   * length check here.
   */
  public ComponentInformation setVendorName(int[] vendorNameValue) {
    if (Objects.isNull(vendorNameValue)) {
      this.vendorName = new Uint8Array(new int[32]);
      return this;
    }
    return setVendorName(new Uint8Array(vendorNameValue));
  }

  public Uint8Array getModelName() {
    if (Objects.isNull(modelName)) {
      this.modelName = new Uint8Array(new int[32]);
    }
    return modelName;
  }

  public ComponentInformation setModelName(Uint8Array modelName) {
    this.modelName = modelName;
    return this;
  }

  public ComponentInformation setModelName(int[] modelNameValue) {
    if (Objects.isNull(modelNameValue)) {
      this.modelName = new Uint8Array(new int[32]);
      return this;
    }
    return setModelName(new Uint8Array(modelNameValue));
  }

  public CharArray getComponentDefinitionUri() {
    if (Objects.isNull(componentDefinitionUri)) {
      this.componentDefinitionUri = CharArray.EMPTY;
    }
    return componentDefinitionUri;
  }

  public ComponentInformation setComponentDefinitionUri(CharArray componentDefinitionUri) {
    this.componentDefinitionUri = componentDefinitionUri;
    return this;
  }

  /**
   * A null sequence stores CharArray.EMPTY; otherwise the text is wrapped in a new CharArray.
   */
  public ComponentInformation setComponentDefinitionUri(CharSequence componentDefinitionUriValue) {
    if (Objects.isNull(componentDefinitionUriValue)) {
      this.componentDefinitionUri = CharArray.EMPTY;
      return this;
    }
    return setComponentDefinitionUri(new CharArray(componentDefinitionUriValue));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ComponentInformation)) {
      return false;
    }
    ComponentInformation that = (ComponentInformation) o;
    // All eight fields must match; the array fields are compared through their own equals, and two
    // nulls count as equal.
    return timeBootMs == that.timeBootMs &&
        firmwareVersion == that.firmwareVersion &&
        hardwareVersion == that.hardwareVersion &&
        capabilityFlags == that.capabilityFlags &&
        componentDefinitionVersion == that.componentDefinitionVersion &&
        Objects.equals(vendorName, that.vendorName) &&
        Objects.equals(modelName, that.modelName) &&
        Objects.equals(componentDefinitionUri, that.componentDefinitionUri);
  }

  @Override
  public int hashCode() {
    return Objects.hash(timeBootMs, firmwareVersion, hardwareVersion, capabilityFlags, componentDefinitionVersion, vendorName, modelName, componentDefinitionUri);
  }

  @Override
  public String toString() {
    // Builds JSON-style text in which only the URI is quoted; the byte arrays rely on their own
    // toString.
    return "{\"ComponentInformation\":{\"timeBootMs\":" + timeBootMs
        + ",\"firmwareVersion\":" + firmwareVersion
        + ",\"hardwareVersion\":" + hardwareVersion
        + ",\"capabilityFlags\":" + capabilityFlags
        + ",\"componentDefinitionVersion\":" + componentDefinitionVersion
        + ",\"vendorName\":" + vendorName
        + ",\"modelName\":" + modelName
        + ",\"componentDefinitionUri\":\"" + componentDefinitionUri + "\"}}";
  }

  @Override
  public int estimatedLength() {
    // Always 222, the fixed payload size, whatever the field contents.
    return 222;
  }

}
