/*
 * Response body whose wire layout comes entirely from AbstractImeiInfoBody. It adds trmlCid-named
 * aliases for the inherited cid getter and setters, with no string getter, and names that field
 * trmlCid.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractImeiInfoBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * IMEI 信息, MID:-0x7f44<br/>
 *
 */
@Msg(mid = As101Mid.AS101_0X80BC)
public final class As101Body0x80bc extends AbstractImeiInfoBody<As101Body0x80bc>
    implements ResponseBody<As101Body0x80bc> {

  public AsciiString getTrmlCid() {
    return getCid();
  }

  public As101Body0x80bc setTrmlCid(final AsciiString trmlCid) {
    return setCid(trmlCid);
  }

  /**
   * Accepts a plain String through the CharSequence overload.
   */
  public As101Body0x80bc setTrmlCid(final CharSequence trmlCid) {
    return setCid(trmlCid);
  }

  @Override
  protected String getCidName() {
    return "trmlCid";
  }
}
