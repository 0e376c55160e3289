/*
 * Request body for message id AS101_0X00BC, bound through @Msg, carrying one terminal CID from
 * AbstractCidBody. Nothing is added beyond the base fields, so the wire bytes and equality are the
 * base's, and the trml-named methods forward directly to the inherited CID getters and setters.
 */
package net.brinelia.cdlt.codec.as101.body.inquiry;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * 终端信息查询（Body中包含具体查询的CID）
 */
@Msg(mid = As101Mid.AS101_0X00BC)
public final class As101Body0x00bc extends AbstractCidBody<As101Body0x00bc> implements RequestBody<As101Body0x00bc> {

    /**
     * Reports trmlCid as the CID's name to the inherited hook, overriding the base's default.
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
    public As101Body0x00bc setTrmlCid(final AsciiString trmlCid) {
        // The base setter returns this class through the generic parameter, so chaining keeps the
        // concrete type.
        return super.setCid(trmlCid);
    }

    /**
     * Alias for {@link #setCid(CharSequence)}.
     */
    public As101Body0x00bc setTrmlCid(final CharSequence trmlCid) {
        return super.setCid(trmlCid);
    }
}
