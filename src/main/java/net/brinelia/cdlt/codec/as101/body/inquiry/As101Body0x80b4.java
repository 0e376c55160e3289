/*
 * Response body for message id AS101_0X80B4, bound through @Msg, whose wire fields all come from
 * AbstractRecordingInfoBody. It only renames the CID to trmlCid and adds accessors that forward to
 * the inherited CID methods, so encoding, decoding and equality are the base's.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractRecordingInfoBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 查询终端录制配置信息（查询成功）
 */
@Msg(mid = As101Mid.AS101_0X80B4)
public final class As101Body0x80b4 extends AbstractRecordingInfoBody<As101Body0x80b4> implements ResponseBody<As101Body0x80b4> {

	/**
	 * Gives the inherited CID hook the name trmlCid, the same as the 0x00B4 request.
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
	public As101Body0x80b4 setTrmlCid(final AsciiString trmlCid) {
		return super.setCid(trmlCid);
	}

	/**
	 * Alias for {@link #setCid(CharSequence)}.
	 */
	public As101Body0x80b4 setTrmlCid(final CharSequence trmlCid) {
		// Hands the sequence to the base setter unchanged.
		return super.setCid(trmlCid);
	}
}
