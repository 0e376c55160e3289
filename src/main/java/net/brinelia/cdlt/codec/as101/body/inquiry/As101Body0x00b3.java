/*
 * Request body for message id AS101_0X00B3, bound through @Msg, that carries one terminal CID
 * taken from AbstractCameraBody. It adds no fields, so encoding, decoding, equality and string
 * output all come from that base; the trml-named methods below just forward to the inherited CID
 * accessors.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCameraBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 终端视频传输信息查询（Body中包含具体查询的CID）
 */
@Msg(mid = As101Mid.AS101_0X00B3)
public final class As101Body0x00b3 extends AbstractCameraBody<As101Body0x00b3> implements RequestBody<As101Body0x00b3> {

	/**
	 * Reports trmlCid as the CID's name to the inherited hook instead of the base's own choice.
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
	public As101Body0x00b3 setTrmlCid(final AsciiString trmlCid) {
		// The base setter already returns this class through the generic parameter, so chained
		// calls keep the concrete type.
		return super.setCid(trmlCid);
	}

	/**
	 * Alias for {@link #setCid(CharSequence)}.
	 */
	public As101Body0x00b3 setTrmlCid(final CharSequence trmlCid) {
		return super.setCid(trmlCid);
	}
}
