/*
 * Response body for message id AS101_0X80B6, bound through @Msg, whose wire fields all come from
 * AbstractTrmlSdCardInfoBody. It adds no data, only the trmlCid label and trml-named accessors
 * that forward to the inherited CID getters and setters.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTrmlSdCardInfoBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 终端SD卡信息查询（查询成功）
 */
@Msg(mid = As101Mid.AS101_0X80B6)
public final class As101Body0x80b6 extends AbstractTrmlSdCardInfoBody<As101Body0x80b6> implements ResponseBody<As101Body0x80b6> {

	
	/**
	 * Names the inherited CID trmlCid, as the 0x00B6 request does.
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
	public As101Body0x80b6 setTrmlCid(final AsciiString trmlCid) {
		// Stores through the base and returns the base's result, already typed as this class.
		return super.setCid(trmlCid);
	}

	/**
	 * Alias for {@link #setCid(CharSequence)}.
	 */
	public As101Body0x80b6 setTrmlCid(final CharSequence trmlCid) {
		return super.setCid(trmlCid);
	}
}
