package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * Reports results of completed compass calibration.
 */
@MavlinkMsg(msgId = 192, crc = 36, payloadLength = 54)
public final class MagCalReport implements PayloadCodec<MagCalReport> {
  /** RMS milligauss residuals. */
  private float fitness;

  /** X field offset. */
  private float ofsX;

  /** Y field offset. */
  private float ofsY;

  /** Z field offset. */
  private float ofsZ;

  /** X field diagonal scaling factor. */
  private float diagX;

  /** Y field diagonal scaling factor. */
  private float diagY;

  /** Z field diagonal scaling factor. */
  private float diagZ;

  /** X field off-diagonal scaling factor. */
  private float offdiagX;

  /** Y field off-diagonal scaling factor. */
  private float offdiagY;

  /** Z field off-diagonal scaling factor. */
  private float offdiagZ;

  /** Compass being calibrated. */
  private int compassId;

  /** Bitmask of compasses being calibrated. */
  private int calMask;

  /** Calibration Status. */
  private int calStatus;

  /** 0=requires a MAV_CMD_DO_ACCEPT_MAG_CAL, 1=saved to parameters. */
  private int autosaved;

  /**
   * Confidence in orientation (higher is better). default: 0
   */
  private float orientationConfidence;

  /**
   * orientation before calibration. default: 0
   */
  private int oldOrientation;

  /**
   * orientation after calibration. default: 0
   */
  private int newOrientation;

  /**
   * field radius correction factor. default: 0
   */
  private float scaleFactor;

  /**
   * Sets inbound data to model properties.
   */
  @Override
  public MagCalReport decode(final ByteBuffer payload) throws Exception {
    // Fields are read in the same order encode writes them. The ten floats take the first 40
    // bytes, so the four single bytes sit at offsets 40 to 43. Byte order is whatever order the
    // caller set on the buffer.
    fitness = payload.getFloat();
    ofsX = payload.getFloat();
    ofsY = payload.getFloat();
    ofsZ = payload.getFloat();
    diagX = payload.getFloat();
    diagY = payload.getFloat();
    diagZ = payload.getFloat();
    offdiagX = payload.getFloat();
    offdiagY = payload.getFloat();
    offdiagZ = payload.getFloat();
    // Masking with 0xff reads each byte as unsigned, so a wire byte 0xFF becomes 255 rather than
    // -1.
    compassId = payload.get() & 0xff;
    calMask = payload.get() & 0xff;
    calStatus = payload.get() & 0xff;
    autosaved = payload.get() & 0xff;
    // The last ten bytes are optional extension fields. If the buffer ends after the first 44
    // bytes, these four fields are not assigned. They stay 0 on a fresh instance, or keep the
    // values from an earlier decode on a reused one. Once any byte remains, all ten bytes must be
    // present or ByteBuffer throws BufferUnderflowException.
    if (payload.hasRemaining()) {
      orientationConfidence = payload.getFloat();
      oldOrientation = payload.get() & 0xff;
      newOrientation = payload.get() & 0xff;
      scaleFactor = payload.getFloat();
    }
    return this;
  }

  /**
   * Writes outbound data to byte buffer.
   */
  @Override
  public MagCalReport encode(final ByteBuffer payload) throws Exception {
    // Unlike decode, encode always writes the extension fields. Every encoded payload is therefore
    // the full 54 bytes, and the buffer needs at least that much room.
    payload.putFloat(fitness);
    payload.putFloat(ofsX);
    payload.putFloat(ofsY);
    payload.putFloat(ofsZ);
    payload.putFloat(diagX);
    payload.putFloat(diagY);
    payload.putFloat(diagZ);
    payload.putFloat(offdiagX);
    payload.putFloat(offdiagY);
    payload.putFloat(offdiagZ);
    // The byte casts keep only the low 8 bits, so values outside 0 to 255 wrap: 256 is written as
    // 0 and 300 as 44.
    payload.put((byte) compassId);
    payload.put((byte) calMask);
    payload.put((byte) calStatus);
    payload.put((byte) autosaved);
    payload.putFloat(orientationConfidence);
    payload.put((byte) oldOrientation);
    payload.put((byte) newOrientation);
    payload.putFloat(scaleFactor);
    return this;
  }

  /**
   * Gets RMS milligauss residuals.
   */
  public float getFitness() {
    return fitness;
  }

  /**
   * Sets RMS milligauss residuals.
   */
  public MagCalReport setFitness(final float fitness) {
    this.fitness = fitness;
    return this;
  }

  /**
   * Gets X field offset.
   */
  public float getOfsX() {
    return ofsX;
  }

  /**
   * Sets X field offset.
   */
  public MagCalReport setOfsX(final float ofsX) {
    this.ofsX = ofsX;
    return this;
  }

  /**
   * Gets Y field offset.
   */
  public float getOfsY() {
    return ofsY;
  }

  /**
   * Sets Y field offset.
   */
  public MagCalReport setOfsY(final float ofsY) {
    this.ofsY = ofsY;
    return this;
  }

  /**
   * Gets Z field offset.
   */
  public float getOfsZ() {
    return ofsZ;
  }

  /**
   * Sets Z field offset.
   */
  public MagCalReport setOfsZ(final float ofsZ) {
    this.ofsZ = ofsZ;
    return this;
  }

  /**
   * Gets X field diagonal scaling factor.
   */
  public float getDiagX() {
    return diagX;
  }

  /**
   * Sets X field diagonal scaling factor.
   */
  public MagCalReport setDiagX(final float diagX) {
    this.diagX = diagX;
    return this;
  }

  /**
   * Gets Y field diagonal scaling factor.
   */
  public float getDiagY() {
    return diagY;
  }

  /**
   * Sets Y field diagonal scaling factor.
   */
  public MagCalReport setDiagY(final float diagY) {
    this.diagY = diagY;
    return this;
  }

  /**
   * Gets Z field diagonal scaling factor.
   */
  public float getDiagZ() {
    return diagZ;
  }

  /**
   * Sets Z field diagonal scaling factor.
   */
  public MagCalReport setDiagZ(final float diagZ) {
    this.diagZ = diagZ;
    return this;
  }

  /**
   * Gets X field off-diagonal scaling factor.
   */
  public float getOffdiagX() {
    return offdiagX;
  }

  /**
   * Sets X field off-diagonal scaling factor.
   */
  public MagCalReport setOffdiagX(final float offdiagX) {
    this.offdiagX = offdiagX;
    return this;
  }

  /**
   * Gets Y field off-diagonal scaling factor.
   */
  public float getOffdiagY() {
    return offdiagY;
  }

  /**
   * Sets Y field off-diagonal scaling factor.
   */
  public MagCalReport setOffdiagY(final float offdiagY) {
    this.offdiagY = offdiagY;
    return this;
  }

  /**
   * Gets Z field off-diagonal scaling factor.
   */
  public float getOffdiagZ() {
    return offdiagZ;
  }

  /**
   * Sets Z field off-diagonal scaling factor.
   */
  public MagCalReport setOffdiagZ(final float offdiagZ) {
    this.offdiagZ = offdiagZ;
    return this;
  }

  /**
   * Gets Compass being calibrated.
   */
  public int getCompassId() {
    return compassId;
  }

  /**
   * Sets Compass being calibrated.
   */
  public MagCalReport setCompassId(final int compassId) {
    this.compassId = compassId;
    return this;
  }

  /**
   * Gets Bitmask of compasses being calibrated.
   */
  public int getCalMask() {
    return calMask;
  }

  /**
   * Sets Bitmask of compasses being calibrated.
   */
  public MagCalReport setCalMask(final int calMask) {
    this.calMask = calMask;
    return this;
  }

  /**
   * Gets Calibration Status.
   */
  public int getCalStatus() {
    return calStatus;
  }

  /**
   * Sets Calibration Status.
   */
  public MagCalReport setCalStatus(final int calStatus) {
    this.calStatus = calStatus;
    return this;
  }

  /**
   * Gets 0=requires a MAV_CMD_DO_ACCEPT_MAG_CAL, 1=saved to parameters.
   */
  public int getAutosaved() {
    return autosaved;
  }

  /**
   * Sets 0=requires a MAV_CMD_DO_ACCEPT_MAG_CAL, 1=saved to parameters.
   */
  public MagCalReport setAutosaved(final int autosaved) {
    this.autosaved = autosaved;
    return this;
  }

  /**
   * Gets Confidence in orientation (higher is better).
   */
  public float getOrientationConfidence() {
    return orientationConfidence;
  }

  /**
   * Sets Confidence in orientation (higher is better).
   */
  public MagCalReport setOrientationConfidence(final float v) {
    this.orientationConfidence = v;
    return this;
  }

  /**
   * Gets orientation before calibration.
   */
  public int getOldOrientation() {
    return oldOrientation;
  }

  /**
   * Sets orientation before calibration.
   */
  public MagCalReport setOldOrientation(final int v) {
    this.oldOrientation = v;
    return this;
  }

  /**
   * Gets orientation after calibration.
   */
  public int getNewOrientation() {
    return newOrientation;
  }

  /**
   * Sets orientation after calibration.
   */
  public MagCalReport setNewOrientation(final int v) {
    this.newOrientation = v;
    return this;
  }

  /**
   * Gets field radius correction factor.
   */
  public float getScaleFactor() {
    return scaleFactor;
  }

  /**
   * Sets field radius correction factor.
   */
  public MagCalReport setScaleFactor(final float v) {
    this.scaleFactor = v;
    return this;
  }

  /**
   * Compares all payload fields.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MagCalReport)) {
      return false;
    }
    final MagCalReport rhs = (MagCalReport) obj;
    // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. This
    // matches the boxed Float hashing in hashCode, so equal objects always get equal hashes.
    return Float.compare(fitness, rhs.fitness) != 0
         || Float.compare(ofsX, rhs.ofsX) != 0
         || Float.compare(ofsY, rhs.ofsY) != 0
         || Float.compare(ofsZ, rhs.ofsZ) != 0
         || Float.compare(diagX, rhs.diagX) != 0
         || Float.compare(diagY, rhs.diagY) != 0
         || Float.compare(diagZ, rhs.diagZ) != 0
         || Float.compare(offdiagX, rhs.offdiagX) != 0
         || Float.compare(offdiagY, rhs.offdiagY) != 0
         || Float.compare(offdiagZ, rhs.offdiagZ) != 0
         || compassId != rhs.compassId
         || calMask != rhs.calMask
         || calStatus != rhs.calStatus
         || autosaved != rhs.autosaved
         || Float.compare(orientationConfidence, rhs.orientationConfidence) != 0
         || oldOrientation != rhs.oldOrientation
         || newOrientation != rhs.newOrientation
         || Float.compare(scaleFactor, rhs.scaleFactor) != 0
        ? false : true;
  }

  /**
   * Hash over all payload fields.
   */
  @Override
  public int hashCode() {
    // This hashes the same eighteen fields that equals compares, so a field added to one must also
    // be added to the other.
    return Objects.hash(
          fitness
        , ofsX
        , ofsY
        , ofsZ
        , diagX
        , diagY
        , diagZ
        , offdiagX
        , offdiagY
        , offdiagZ
        , compassId
        , calMask
        , calStatus
        , autosaved
        , orientationConfidence
        , oldOrientation
        , newOrientation
        , scaleFactor
    );
  }

  /**
   * Generates string representation of message payload.
   */
  @Override
  public String toString() {
    return "{\"MagCalReport\":"
      + "{\"fitness\":" + fitness
      + "\"ofsX\":" + ofsX
      + "\"ofsY\":" + ofsY
      + "\"ofsZ\":" + ofsZ
      + "\"diagX\":" + diagX
      + "\"diagY\":" + diagY
      + "\"diagZ\":" + diagZ
      + "\"offdiagX\":" + offdiagX
      + "\"offdiagY\":" + offdiagY
      + "\"offdiagZ\":" + offdiagZ
      + "\"compassId\":" + compassId
      + "\"calMask\":" + calMask
      + "\"calStatus\":" + calStatus
      + "\"autosaved\":" + autosaved
      + "\"orientationConfidence\":" + orientationConfidence
      + "\"oldOrientation\":" + oldOrientation
      + "\"newOrientation\":" + newOrientation
      + "\"scaleFactor\":" + scaleFactor
      + "}}";
  }

  /**
   * 54 is the full layout: ten floats (40), four bytes (4), then the extension float, two bytes
   * and float (10). It must stay equal to payloadLength in the annotation.
   */
  @Override
  public final int estimatedLength() {
    return 54;
  }
}
