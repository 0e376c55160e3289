package net.brinelia.cdlt.codec.as101.body.transmission;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractAutoRecordingSetResultBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * [0x80c2]远程看车录音启停应答.<br>
 */
@Msg(mid = As101Mid.AS101_0X80C2)
public final class As101Body0x80c2 extends AbstractAutoRecordingSetResultBody<As101Body0x80c2> implements ResponseBody<As101Body0x80c2> {
    
    /**
     * 获取 远程看车终端的以太网CID.
     *
     * @return AsciiString
     */
    public AsciiString getTrmlCid() {
        // The trmlCid accessors are aliases of the inherited CID. Both names read and set the same
        // value, and the body layout comes from AbstractAutoRecordingSetResultBody.
        return getCid();
    }

    /**
     * 获取 远程看车终端的以太网CID (String 类型).
     *
     * @return String
     */
    public String getTrmlCidString() {
        return getCidString();
    }

    /**
     * 设置 远程看车终端的以太网CID.
     *
     * @param trmlCid 远程看车终端的以太网CID
     * @return As101Body0x80c2
     */
    public As101Body0x80c2 setTrmlCid(final AsciiString trmlCid) {
        return setCid(trmlCid);
    }

    /**
     * 设置 远程看车终端的以太网CID.
     *
     * @param trmlCid 远程看车终端的以太网CID
     * @return As101Body0x80c2
     */
    public As101Body0x80c2 setTrmlCid(final CharSequence trmlCid) {
        return setCid(trmlCid);
    }

    /**
     * Label for the inherited CID, matching the trmlCid accessor names in this class.
     */
    @Override
    protected String getCidName() {
        return "trmlCid";
    }

}
