/*
 * Request body whose wire layout comes entirely from AbstractTrmlBindingBody. It adds
 * trmlCid-named aliases that forward to the inherited cid getters and setters, and names that
 * field trmlCid.
 */
package net.brinelia.cdlt.codec.as101.body.management;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTrmlBindingBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 终端解绑上报, MID:0x00a4<br/>
 *
 */
@Msg(mid = As101Mid.AS101_0X00A4)
public final class As101Body0x00a4 extends AbstractTrmlBindingBody<As101Body0x00a4>
    implements RequestBody<As101Body0x00a4> {

  public AsciiString getTrmlCid() {
    return getCid();
  }

  public String getTrmlCidString() {
    return getCidString();
  }

  public As101Body0x00a4 setTrmlCid(final AsciiString trmlCid) {
    return setCid(trmlCid);
  }

  /**
   * The CharSequence overload lets callers pass a plain String as the terminal id.
   */
  public As101Body0x00a4 setTrmlCid(final CharSequence trmlCid) {
    return setCid(trmlCid);
  }

  @Override
  protected String getCidName() {
    return "trmlCid";
  }
}
