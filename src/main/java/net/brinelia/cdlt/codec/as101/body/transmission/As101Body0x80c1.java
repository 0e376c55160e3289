package net.brinelia.cdlt.codec.as101.body.transmission;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.trml.WatchTrmlDataResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * [0x80c1]远程看车启停应答.<br>
 */
@Msg(mid = As101Mid.AS101_0X80C1)
public final class As101Body0x80c1 extends AbstractCidBody<As101Body0x80c1> implements ResponseBody<As101Body0x80c1> {

    /**
     * 应答结果, 见 {@link WatchTrmlDataResultEnum}
     */
    private int result;

    /**
     * 远程看车启停请求：<br/>
     * 0:取消远程看车数据传输;<br/>
     * 1:请求实时上传远程看车数据;
     */
    private boolean watch;

    @Override
    public int estimatedLength() {
        // The parent's estimate plus 1 byte for the watch flag and 1 byte for the result.
        return super.estimatedLength() + 1 + 1;
    }

    @Override
    public String getString() {
        return super.getString() +
                ",\"watch\":" + watch +
                ",\"result\":0x" + HexDump.hexDumpByte(result);
    }

    @Override
    public As101Body0x80c1 decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // The wire order is CID, then watch, then result. decode and encode must keep this same
        // order.
        watch = buf.readBoolean();
        // Read unsigned, so a decoded result is always in 0..255.
        result = buf.readUnsignedByte();
        return this;
    }

    @Override
    public As101Body0x80c1 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // writeByte keeps only the low 8 bits of result, so 256 goes out as 0. A value outside
        // 0..255 does not survive a round trip unchanged.
        buf.writeBoolean(watch).writeByte(result);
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
     * @return As101Body0x80c1
     */
    public As101Body0x80c1 setTrmlCid(final AsciiString trmlCid) {
        return setCid(trmlCid);
    }

    /**
     * 设置 远程看车终端的以太网CID.
     *
     * @param trmlCid 远程看车终端的以太网CID
     * @return As101Body0x80c1
     */
    public As101Body0x80c1 setTrmlCid(final CharSequence trmlCid) {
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
     * @return As101Body0x80c1
     */
    public As101Body0x80c1 setWatch(final boolean watch) {
        this.watch = watch;
        return this;
    }

    /**
     * 设置 远程看车启停请求.
     *
     * @param watch 远程看车启停请求
     * @return As101Body0x80c1
     */
    public As101Body0x80c1 setWatch(final Boolean watch) {
        return setWatch(Boolean.TRUE.equals(watch));
    }

    /**
     * 获取 应答结果 (int 类型).
     *
     * @return int
     */
    public int getResult() {
        return result;
    }

    /**
     * 获取 应答结果 (枚举类型).
     *
     * @return WatchTrmlDataResultEnum
     */
    public WatchTrmlDataResultEnum getResultEnum() {
        return WatchTrmlDataResultEnum.valueOf(result);
    }

    /**
     * 设置 应答结果.
     *
     * @param result 应答结果 (int 类型)
     * @return As101Body0x80c1
     */
    public As101Body0x80c1 setResult(final int result) {
        // The value is stored unmasked. Only the low byte reaches the wire.
        this.result = result;
        return this;
    }

    /**
     * 设置 应答结果.
     *
     * @param result 应答结果 (Number 类型)
     * @return As101Body0x80c1
     */
    public As101Body0x80c1 setResult(final Number result) {
        // Null becomes result 0.
        return setResult(Objects.isNull(result) ? 0 : result.intValue());
    }

    /**
     * 设置 应答结果.
     *
     * @param result 应答结果 (枚举类型)
     * @return As101Body0x80c1
     */
    public As101Body0x80c1 setResult(final WatchTrmlDataResultEnum result) {
        // A null enum also becomes result 0.
        return setResult(Objects.isNull(result) ? 0 : result.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof As101Body0x80c1)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        As101Body0x80c1 other = (As101Body0x80c1) obj;
        // Equal only when both the watch flag and the result match, as well as the inherited
        // fields.
        return !(watch != other.watch || result != other.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), watch, result);
    }

    @Override
    protected String getCidName() {
        return "trmlCid";
    }

}
