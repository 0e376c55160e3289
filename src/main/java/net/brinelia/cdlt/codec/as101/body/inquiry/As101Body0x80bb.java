/*
 * Response body whose wire layout comes entirely from AbstractCameraInfoBody. It only adds
 * trmlCid-named aliases that forward to the inherited cid getters and setters, and names that
 * field trmlCid.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCameraInfoBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 获取通道信息, MID:-0x7f45<br/>
 *
 */
@Msg(mid = As101Mid.AS101_0X80BB)
public final class As101Body0x80bb extends AbstractCameraInfoBody<As101Body0x80bb>
    implements ResponseBody<As101Body0x80bb> {

  public AsciiString getTrmlCid() {
    return getCid();
  }

  public String getTrmlCidString() {
    return getCidString();
  }

  public As101Body0x80bb setTrmlCid(final AsciiString trmlCid) {
    return setCid(trmlCid);
  }

  /**
   * The CharSequence overload lets callers pass a plain String as the terminal id.
   */
  public As101Body0x80bb setTrmlCid(final CharSequence trmlCid) {
    return setCid(trmlCid);
  }

  @Override
  protected String getCidName() {
    return "trmlCid";
  }
}
