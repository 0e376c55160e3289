/*
 * Request body for message id AS101_0X00BB, bound through @Msg, carrying one terminal CID from
 * AbstractCameraBody. Encoding, decoding, equality and string output are entirely inherited; the
 * trml-named accessors only expose the base CID under this message's field name.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCameraBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 终端摄像头相关查询（Body中包含具体查询的CID）
 */
@Msg(mid = As101Mid.AS101_0X00BB)
public final class As101Body0x00bb extends AbstractCameraBody<As101Body0x00bb> implements RequestBody<As101Body0x00bb> {

	/**
	 * Gives the inherited CID hook the name trmlCid.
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
	public As101Body0x00bb setTrmlCid(final AsciiString trmlCid) {
		return super.setCid(trmlCid);
	}

	/**
	 * Alias for {@link #setCid(CharSequence)}.
	 */
	public As101Body0x00bb setTrmlCid(final CharSequence trmlCid) {
		// Passes the character sequence unchanged to the base, which converts and stores it.
		return super.setCid(trmlCid);
	}
}
