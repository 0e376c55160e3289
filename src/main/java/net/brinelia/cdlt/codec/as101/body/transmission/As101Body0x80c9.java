/*
 * Models a push message body that carries the inherited camera identifier, exposed here as
 * trmlCid, followed by three one-byte recording attributes: format, quality and the reason for the
 * change. decode and encode both run the superclass first and then read or write the three bytes
 * in the fixed order format, quality, reason, so the two methods must keep the same order. Each
 * attribute is held as a plain int. Typed setters turn an enum or Number into that int, mapping
 * null to 0, and typed getters look the stored int up in the matching enum. The trmlCid accessors
 * only rename the inherited cid accessors.
 */
package net.brinelia.cdlt.codec.as101.body.transmission;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCameraBody;
import net.brinelia.cdlt.codec.msg.body.PushBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.RecordingChangeReasonEnum;
import net.brinelia.cdlt.codec.type.video.RecordingFormatEnum;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;

@Msg(mid = As101Mid.AS101_0X80C9)
public final class As101Body0x80c9 extends AbstractCameraBody<As101Body0x80c9> implements
    PushBody<As101Body0x80c9> {

  private int recordingFormat;
  private int recordingQuality;
  private int recordingChangeReason;

  @Override
  public int estimatedLength() {
    // Adds one byte per recording attribute to the superclass estimate, so three in all; a new
    // field must be added here as well.
    return super.estimatedLength()
        + Byte.BYTES
        + Byte.BYTES
        + Byte.BYTES;
  }

  @Override
  public String getString() {
    // Extends the superclass text with JSON-style fragments, printing each attribute as a byte in
    // hex behind a literal 0x prefix.
    return super.getString()
        + ",\"recordingFormat\":0x" + HexDump.hexDumpByte(this.recordingFormat)
        + ",\"recordingQuality\":0x" + HexDump.hexDumpByte(this.recordingQuality)
        + ",\"recordingChangeReason\":0x" + HexDump.hexDumpByte(this.recordingChangeReason);
  }

  @Override
  public As101Body0x80c9 decode(final ByteBuf buf) throws Exception {
    super.decode(buf);
    // readUnsignedByte yields 0 to 255, so decoded values are never negative.
    this.recordingFormat = buf.readUnsignedByte();
    this.recordingQuality = buf.readUnsignedByte();
    this.recordingChangeReason = buf.readUnsignedByte();
    return this.self();
  }

  @Override
  public As101Body0x80c9 encode(final ByteBuf buf) throws Exception {
    super.encode(buf);
    // Netty's writeByte keeps only the low 8 bits, so a value of 256 set through the plain setters
    // goes out on the wire as 0.
    buf.writeByte(this.recordingFormat)
        .writeByte(this.recordingQuality)
        .writeByte(this.recordingChangeReason);
    return this.self();
  }

  public AsciiString getTrmlCid() {
    return this.getCid();
  }

  public String getTrmlCidString() {
    return this.getCidString();
  }

  public As101Body0x80c9 setTrmlCid(final AsciiString trmlCid) {
    return super.setCid(trmlCid);
  }

  public As101Body0x80c9 setTrmlCid(final CharSequence trmlCid) {
    return super.setCid(trmlCid);
  }

  public final int getRecordingFormat() {
    return this.recordingFormat;
  }

  /**
   * The lookup uses the raw stored int, so it sees exactly what decode read or a setter stored.
   */
  public final RecordingFormatEnum getRecordingFormatEnum() {
    return RecordingFormatEnum.valueOf(this.recordingFormat);
  }

  public As101Body0x80c9 setRecordingFormat(final int recordingFormat) {
    this.recordingFormat = recordingFormat;
    return this.self();
  }

  public As101Body0x80c9 setRecordingFormat(final RecordingFormatEnum recordingFormat) {
    // A null enum is stored as 0 instead of failing.
    return this.setRecordingFormat(Objects.isNull(recordingFormat) ? 0 : recordingFormat.intValue());
  }

  public As101Body0x80c9 setRecordingFormat(final Number recordingFormat) {
    // intValue narrows the Number, so 3.7 is stored as 3.
    return this.setRecordingFormat(Objects.isNull(recordingFormat) ? 0 : recordingFormat.intValue());
  }

  public int getRecordingQuality() {
    return this.recordingQuality;
  }

  public VideoQualityEnum getRecordingQualityEnum() {
    return VideoQualityEnum.valueOf(this.recordingQuality);
  }

  public As101Body0x80c9 setRecordingQuality(final int recordingQuality) {
    this.recordingQuality = recordingQuality;
    return this.self();
  }

  public As101Body0x80c9 setRecordingQuality(final VideoQualityEnum recordingQuality) {
    return this.setRecordingQuality(Objects.isNull(recordingQuality) ? 0 : recordingQuality.intValue());
  }

  public As101Body0x80c9 setRecordingQuality(final Number recordingQuality) {
    return this.setRecordingQuality(Objects.isNull(recordingQuality) ? 0 : recordingQuality.intValue());
  }

  public int getRecordingChangeReason() {
    return this.recordingChangeReason;
  }

  public RecordingChangeReasonEnum getRecordingChangeReasonEnum() {
    return RecordingChangeReasonEnum.valueOf(this.recordingChangeReason);
  }

  public As101Body0x80c9 setRecordingChangeReason(final int recordingChangeReason) {
    // Masking keeps the field in the byte range decode produces, for example -1 becomes 255 and
    // 0x1FF becomes 0xFF.
    this.recordingChangeReason = recordingChangeReason & 0xff;
    return this;
  }

  public As101Body0x80c9 setRecordingChangeReason(final RecordingChangeReasonEnum recordingChangeReason) {
    return this.setRecordingChangeReason(Objects.isNull(recordingChangeReason) ? 0 : recordingChangeReason.intValue());
  }

  public As101Body0x80c9 setRecordingChangeReason(final Number recordingChangeReason) {
    return this.setRecordingChangeReason(Objects.isNull(recordingChangeReason) ? 0 : recordingChangeReason.intValue());
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    // An exact class check means only instances of this body can compare equal.
    if (obj == null || this.getClass() != obj.getClass()) {
      return false;
    }
    // Inherited state, such as the identifier, must match before the three attributes are
    // compared.
    if (!super.equals(obj)) {
      return false;
    }
    final As101Body0x80c9 other = (As101Body0x80c9) obj;
    return this.recordingFormat == other.recordingFormat
        && this.recordingQuality == other.recordingQuality
        && this.recordingChangeReason == other.recordingChangeReason;
  }

  @Override
  public int hashCode() {
    // Combines the superclass hash with the same three fields that equals compares, so equal
    // bodies hash alike.
    return Objects.hash(
        super.hashCode(),
        this.recordingFormat,
        this.recordingQuality,
        this.recordingChangeReason);
  }

  @Override
  protected String getCidName() {
    return "trmlCid";
  }
}
