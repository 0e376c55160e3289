/*
 * Request body for message id AS101_0X00B4, bound through @Msg, that carries one terminal CID from
 * AbstractCameraBody. Wire layout, equality and string output are all inherited, and the
 * trml-named accessors only forward to the base CID getters and setters.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCameraBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 查询终端录制配置信息（Body中包含具体查询的CID）
 */
@Msg(mid = As101Mid.AS101_0X00B4)
public final class As101Body0x00b4 extends AbstractCameraBody<As101Body0x00b4> implements RequestBody<As101Body0x00b4> {

	/**
	 * Gives the inherited CID hook the name trmlCid, the same label the other CID bodies in this
	 * package return.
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
	public As101Body0x00b4 setTrmlCid(final AsciiString trmlCid) {
		return super.setCid(trmlCid);
	}

	/**
	 * Alias for {@link #setCid(CharSequence)}.
	 */
	public As101Body0x00b4 setTrmlCid(final CharSequence trmlCid) {
		// A CharSequence is handed straight to the base setter, which decides how it becomes the
		// stored AsciiString.
		return super.setCid(trmlCid);
	}
}
