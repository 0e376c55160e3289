/*
 * Request body for message id AS101_0X00B7, bound through @Msg, carrying one terminal CID from
 * AbstractCidBody. All encoding, decoding, comparison and string output are inherited, and the
 * trml-named accessors only rename the base CID getters and setters for this message.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 查询终端实时在线状态（Body中包含具体查询的CID）
 */
@Msg(mid = As101Mid.AS101_0X00B7)
public final class As101Body0x00b7 extends AbstractCidBody<As101Body0x00b7> implements RequestBody<As101Body0x00b7> {

	/**
	 * Labels the inherited CID as trmlCid for the base hook.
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
	public As101Body0x00b7 setTrmlCid(final AsciiString trmlCid) {
		// Delegates storage to the base; the base's return value keeps this class's type for
		// chaining.
		return super.setCid(trmlCid);
	}

	/**
	 * Alias for {@link #setCid(CharSequence)}.
	 */
	public As101Body0x00b7 setTrmlCid(final CharSequence trmlCid) {
		return super.setCid(trmlCid);
	}
}
