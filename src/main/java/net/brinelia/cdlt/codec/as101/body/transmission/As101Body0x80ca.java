/*
 * Models a push body that adds no fields of its own, so encoding, decoding and state all come from
 * the camera-state superclass. The class only relabels the inherited cid as trmlCid, through
 * getCidName and through accessors that delegate to getCid, getCidString and setCid.
 */
package net.brinelia.cdlt.codec.as101.body.transmission;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCameraStateBody;
import net.brinelia.cdlt.codec.msg.body.PushBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

@Msg(mid = As101Mid.AS101_0X80CA)
public final class As101Body0x80ca extends AbstractCameraStateBody<As101Body0x80ca> implements
    PushBody<As101Body0x80ca> {

  @Override
  protected String getCidName() {
    return "trmlCid";
  }

  public AsciiString getTrmlCid() {
    return this.getCid();
  }

  public String getTrmlCidString() {
    return this.getCidString();
  }

  /**
   * Returns the superclass setter's result typed as this body, so calls can be chained.
   */
  public As101Body0x80ca setTrmlCid(final AsciiString trmlCid) {
    return super.setCid(trmlCid);
  }

  public As101Body0x80ca setTrmlCid(final CharSequence trmlCid) {
    return super.setCid(trmlCid);
  }
}
