/*
 * Declares the push body for message id AS102_0X80C0 on the MavLink-body base, adding no state.
 * The trmlCid getters and setters only forward to the inherited cid methods, and getCidName
 * supplies the label "trmlCid", so the one inherited value is exposed under that name.
 */
package net.brinelia.cdlt.codec.as102.body.transmission;

import net.brinelia.cdlt.codec.as102.As102Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractMavLinkBody;
import net.brinelia.cdlt.codec.msg.body.PushBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

@Msg(mid = As102Mid.AS102_0X80C0)
public final class As102Body0x80c0 extends AbstractMavLinkBody<As102Body0x80c0> implements
        PushBody<As102Body0x80c0> {

    public AsciiString getTrmlCid() {
        return getCid();
    }

    public String getTrmlCidString() {
        return getCidString();
    }

    public As102Body0x80c0 setTrmlCid(final AsciiString trmlCid) {
        return setCid(trmlCid);
    }

    public As102Body0x80c0 setTrmlCid(final CharSequence trmlCid) {
        return setCid(trmlCid);
    }

    /**
     * Overrides the base hook so the inherited cid field is labelled trmlCid rather than by the
     * base's name.
     */
    @Override
    protected String getCidName() {
        return "trmlCid";
    }

} // As102Body0x80c0
