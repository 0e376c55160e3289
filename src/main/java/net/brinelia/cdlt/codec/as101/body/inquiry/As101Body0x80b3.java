/*
 * Response body for message id AS101_0X80B3, bound through @Msg, whose fields all come from
 * AbstractVideoTransmissionInfoBody. It adds only the trmlCid name for the CID and trml-named
 * accessors that forward to the inherited getters and setters, leaving encoding, decoding and
 * equality to the base.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractVideoTransmissionInfoBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 终端视频传输信息查询（查询成功）
 */
@Msg(mid = As101Mid.AS101_0X80B3)
public final class As101Body0x80b3 extends AbstractVideoTransmissionInfoBody<As101Body0x80b3> implements ResponseBody<As101Body0x80b3> {

	
	/**
	 * Labels the inherited CID trmlCid, matching the name the 0x00B3 request uses.
	 */
	@Override
	protected String getCidName() {
		return "trmlCid";
	}
	
	/**
	 * Alias for {@link #getCid()}.
	 */
	public AsciiString getTrmlCid() {
		return super.getCid();
	}

	/**
	 * Alias for {@link #getCidString()}.
	 */
	public String getTrmlCidString() {
		return super.getCidString();
	}

	/**
	 * Alias for {@link #setCid(AsciiString)}.
	 */
	public As101Body0x80b3 setTrmlCid(final AsciiString trmlCid) {
		// The base setter returns this class, so callers can chain on the response type.
		return super.setCid(trmlCid);
	}

	/**
	 * Alias for {@link #setCid(CharSequence)}.
	 */
	public As101Body0x80b3 setTrmlCid(final CharSequence trmlCid) {
		return super.setCid(trmlCid);
	}
}
