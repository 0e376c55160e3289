/*
 * Holds one status message made of a float motor speed, two one-byte status codes and eight servo
 * status bytes, and converts it to and from a 14-byte payload in a ByteBuffer. decode and encode
 * walk the fields in the same fixed order (float, byte, byte, eight bytes) from the buffer's
 * current position, so bytes written by encode read back field for field through decode. The
 * setters return this so calls can be chained before encode, and equals, hashCode and toString
 * cover all four fields.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * The payload length of 14 is 4 bytes of float, two single bytes and the 8-byte servo array;
 * estimatedLength returns the same number.
 */
@MavlinkMsg(
  msgId = 205,
  crc = 97,
  payloadLength = 14
)
public final class AsluavStatus implements PayloadCodec<AsluavStatus> {
  private float motorRpm;

  private int ledStatus;

  private int satcomStatus;

  private Uint8Array servoStatus;

  @Override
  public AsluavStatus decode(ByteBuffer payload) throws Exception {
    motorRpm = payload.getFloat();
    // Masking with 0xFF turns the signed byte into 0..255, so a raw byte 0xC8 gives 200 rather
    // than -56.
    ledStatus = payload.get() & 0xFF;
    satcomStatus = payload.get() & 0xFF;
    servoStatus = DecoderUtils.decodeUint8Array(payload, 8);
    return this;
  }

  @Override
  public AsluavStatus encode(ByteBuffer payload) throws Exception {
    payload.putFloat(motorRpm);
    // The cast keeps only the low 8 bits, so a stored value of 300 goes out as 44; the setters do
    // no range check.
    payload.put((byte) ledStatus);
    payload.put((byte) satcomStatus);
    EncoderUtils.encodeArray(payload, servoStatus, 8);
    return this;
  }

  /**
   * RPM of the motor
   * Units: rpm
   */
  public float getMotorRpm() {
    return motorRpm;
  }

  public AsluavStatus setMotorRpm(float motorRpm) {
    this.motorRpm = motorRpm;
    return this;
  }

  /**
   * True if LED's are on
   */
  public int getLedStatus() {
    return ledStatus;
  }

  public AsluavStatus setLedStatus(int ledStatus) {
    this.ledStatus = ledStatus;
    return this;
  }

  /**
   * Status of the SATCOM communication
   */
  public int getSatcomStatus() {
    return satcomStatus;
  }

  public AsluavStatus setSatcomStatus(int satcomStatus) {
    this.satcomStatus = satcomStatus;
    return this;
  }

  /**
   * Status of each servo
   */
  public Uint8Array getServoStatus() {
    // A never-set array is replaced here by eight zeros, which also changes equals: an instance
    // whose servo array is still null is not equal to one holding an array of zeros.
    if (Objects.isNull(servoStatus)) {
      servoStatus = new Uint8Array(new int[8]);
    }
    return servoStatus;
  }

  public AsluavStatus setServoStatus(Uint8Array servoStatus) {
    this.servoStatus = servoStatus;
    return this;
  }

  public AsluavStatus setServoStatus(int[] servoStatus) {
    if (Objects.isNull(servoStatus)) {
      // Null falls back to the same eight zeros that getServoStatus creates.
      this.servoStatus = new Uint8Array(new int[8]);
    } else {
      setServoStatus(new Uint8Array(servoStatus));
    }
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    
    if (!(obj instanceof AsluavStatus)) {
      return false;
    }
    
    AsluavStatus that = (AsluavStatus) obj;
    
    return Float.compare(this.motorRpm, that.motorRpm) == 0
      && this.ledStatus == that.ledStatus
      && this.satcomStatus == that.satcomStatus
      && Objects.equals(this.servoStatus, that.servoStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(motorRpm, ledStatus, satcomStatus, servoStatus);
  }

  @Override
  public String toString() {
    int maxLength = 9;
    StringBuilder builder = new StringBuilder(maxLength * 10);
    builder.append("{");
    builder.append("\"AsluavStatus\":{");
    builder.append("\"motorRpm\":");
    builder.append(motorRpm);
    builder.append("\"ledStatus\":");
    builder.append(ledStatus);
    builder.append("\"satcomStatus\":");
    builder.append(satcomStatus);
    builder.append("\"servoStatus\":");
    builder.append(servoStatus);
    builder.append("}}");
    
    return builder.toString();
  }

  @Override
  public final int estimatedLength() {
    return 14;
  }
}
