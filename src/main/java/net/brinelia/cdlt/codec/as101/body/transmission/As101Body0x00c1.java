/*
 * Models a request that starts or stops remote viewing for one terminal: the superclass encodes
 * the CID, and this class appends a single boolean byte after it. decode and encode both run the
 * superclass first, so the flag always follows the CID on the wire. The trmlCid accessors are
 * aliases for the inherited CID accessors.
 */
package net.brinelia.cdlt.codec.as101.body.transmission;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

/**
 * [0x00c1]远程看车启停请求.<br>
 */
@Msg(mid = As101Mid.AS101_0X00C1)
public final class As101Body0x00c1 extends AbstractCidBody<As101Body0x00c1> implements RequestBody<As101Body0x00c1> {

    /**
     * 远程看车启停请求：<br/>
     * 0:取消远程看车数据传输;<br/>
     * 1:请求实时上传远程看车数据;
     */
    private boolean watch;

    @Override
    public int estimatedLength() {
        // One extra byte on top of the superclass estimate, for the watch flag.
        return super.estimatedLength() + 1;
    }

    @Override
    public String getString() {
        // Appends the flag to the superclass fragment, so the CID part comes first in the text as
        // on the wire.
        return super.getString() + ",\"watch\":" + watch;
    }

    @Override
    public As101Body0x00c1 decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Netty's readBoolean treats any nonzero byte as true, so values other than 0 and 1 decode
        // as true.
        watch = buf.readBoolean();
        return this;
    }

    @Override
    public As101Body0x00c1 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // writeBoolean emits 1 for true and 0 for false.
        buf.writeBoolean(watch);
        return this;
    }

    /**
     * 获取 远程看车终端的以太网CID.
     *
     * @return AsciiString
     */
    public AsciiString getTrmlCid() {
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
     * @return As101Body0x00c1
     */
    public As101Body0x00c1 setTrmlCid(final AsciiString trmlCid) {
        return setCid(trmlCid);
    }

    /**
     * 设置 远程看车终端的以太网CID.
     *
     * @param trmlCid 远程看车终端的以太网CID
     * @return As101Body0x00c1
     */
    public As101Body0x00c1 setTrmlCid(final CharSequence trmlCid) {
        return setCid(trmlCid);
    }

    /**
     * 获取 远程看车启停请求.
     *
     * @return boolean
     */
    public boolean getWatch() {
        return watch;
    }

    /**
     * 设置 远程看车启停请求.
     *
     * @param watch 远程看车启停请求
     * @return As101Body0x00c1
     */
    public As101Body0x00c1 setWatch(final boolean watch) {
        this.watch = watch;
        return this;
    }

    /**
     * 设置 远程看车启停请求.
     *
     * @param watch 远程看车启停请求
     * @return As101Body0x00c1
     */
    public As101Body0x00c1 setWatch(final Boolean watch) {
        // A null Boolean becomes false, meaning a request to cancel.
        return setWatch(Boolean.TRUE.equals(watch));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is enough here because the class is final.
        if (!(obj instanceof As101Body0x00c1)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        As101Body0x00c1 other = (As101Body0x00c1) obj;
        // Passes only when the inherited CID state is also equal, checked by the super.equals call
        // above.
        return !(watch != other.watch);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), watch);
    }

    @Override
    protected String getCidName() {
        // Names the CID field trmlCid for this message, in line with the getTrmlCid and setTrmlCid
        // aliases.
        return "trmlCid";
    }

}
