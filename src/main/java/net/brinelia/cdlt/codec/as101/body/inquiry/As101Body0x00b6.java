/*
 * Request body for message id AS101_0X00B6, bound through @Msg, holding one terminal CID from
 * AbstractCidBody rather than the camera base. It declares no fields, so its bytes and equality
 * are exactly the base's, and the trml-named accessors below forward unchanged to the inherited
 * CID methods.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 终端SD卡信息查询（Body中包含具体查询的CID）
 */
@Msg(mid = As101Mid.AS101_0X00B6)
public final class As101Body0x00b6 extends AbstractCidBody<As101Body0x00b6> implements RequestBody<As101Body0x00b6> {

	/**
	 * Overrides the base hook so this body labels its CID trmlCid.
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
	public As101Body0x00b6 setTrmlCid(final AsciiString trmlCid) {
		// Returns the base setter's result, already typed as this class.
		return super.setCid(trmlCid);
	}

	/**
	 * Alias for {@link #setCid(CharSequence)}.
	 */
	public As101Body0x00b6 setTrmlCid(final CharSequence trmlCid) {
		return super.setCid(trmlCid);
	}
}
