/*
 * Models a push body that carries the inherited cid, exposed as trmlCid, followed by a one-byte
 * port number and a one-byte status. decode and encode call the superclass first and then handle
 * port before status, so the two methods must keep the same order. Setters accept an int, a Number
 * or, for status, a NetworkPortStatusEnum, and map null to 0. getSimStatusEnum interprets the
 * stored status through that enum.
 */
package net.brinelia.cdlt.codec.as101.body.transmission;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.PushBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.trml.NetworkPortStatusEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(mid = As101Mid.AS101_0X80CB)
public final class As101Body0x80cb extends AbstractCidBody<As101Body0x80cb> implements
    PushBody<As101Body0x80cb> {

  private int port;
  private int status;

  @Override
  public int estimatedLength() {
    // One byte each for port and status is added to the superclass estimate.
    return super.estimatedLength()
        + Byte.BYTES
        + Byte.BYTES;
  }

  @Override
  public String getString() {
    return super.getString()
        + ",\"port\":" + this.port
        + ",\"status\":0x" + HexDump.hexDumpByte(this.status);
  }

  @Override
  public As101Body0x80cb decode(final ByteBuf buf) throws Exception {
    super.decode(buf);
    // Both values come back unsigned, in the range 0 to 255.
    this.port = buf.readUnsignedByte();
    this.status = buf.readUnsignedByte();
    return this;
  }

  @Override
  public As101Body0x80cb encode(final ByteBuf buf) throws Exception {
    super.encode(buf);
    // The setters do not mask, so only the low byte is written; a port set to 300 (0x12C) goes out
    // as 44.
    buf.writeByte(this.port)
        .writeByte(this.status);
    return this;
  }

  public AsciiString getTrmlCid() {
    return this.getCid();
  }

  public String getTrmlCidString() {
    return this.getCidString();
  }

  public As101Body0x80cb setTrmlCid(final AsciiString trmlCid) {
    return super.setCid(trmlCid);
  }

  public As101Body0x80cb setTrmlCid(final CharSequence trmlCid) {
    return super.setCid(trmlCid);
  }

  public int getPort() {
    return this.port;
  }

  public As101Body0x80cb setPort(final int port) {
    this.port = port;
    return this;
  }

  public As101Body0x80cb setPort(final Number port) {
    // A null Number becomes port 0, and intValue drops any fraction.
    return this.setPort(Objects.isNull(port) ? 0 : port.intValue());
  }

  public int getStatus() {
    return this.status;
  }

  /**
   * Reads the raw status byte as a network port status.
   */
  public NetworkPortStatusEnum getSimStatusEnum() {
    return NetworkPortStatusEnum.valueOf(this.status);
  }

  public As101Body0x80cb setStatus(final int status) {
    this.status = status;
    return this;
  }

  public As101Body0x80cb setStatus(final Number status) {
    return this.setStatus(Objects.isNull(status) ? 0 : status.intValue());
  }

  public As101Body0x80cb setStatus(final NetworkPortStatusEnum status) {
    return this.setStatus(Objects.isNull(status) ? 0 : status.intValue());
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    // The class is final, so this instanceof test accepts the same objects as an exact class
    // check.
    if (!(obj instanceof As101Body0x80cb)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final As101Body0x80cb other = (As101Body0x80cb) obj;
    return this.port == other.port
        && this.status == other.status;
  }

  @Override
  public int hashCode() {
    // The hash is built from the same fields equals compares, plus the superclass hash.
    return Objects.hash(
        super.hashCode(),
        this.port,
        this.status);
  }

  @Override
  protected String getCidName() {
    return "trmlCid";
  }
}
