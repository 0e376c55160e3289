/*
 * Models the body of the message registered under mid AS101_0X80A2 as a response: the fields
 * inherited from the terminal-binding base plus one result byte. decode and encode first hand the
 * buffer to the base class and only then read or write that byte, so the byte always follows the
 * inherited fields on the wire and the two methods must keep the same order. The trmlCid accessors
 * and getCidName expose the inherited CID under a terminal-specific name, and every result setter
 * funnels into the int setter.
 */
package net.brinelia.cdlt.codec.as101.body.management;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTrmlBindingBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.trml.BindTrmlResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <blockquote>
 * 终端绑定/所属变更响应(0x80A2)
 * </blockquote>
 *
 */
@Msg(mid = As101Mid.AS101_0X80A2)
public final class As101Body0x80a2 extends AbstractTrmlBindingBody<As101Body0x80a2> implements ResponseBody<As101Body0x80a2> {

    /** 绑定响应结果 */
    private int bindTrmlResult;


    @Override
    public int estimatedLength() {
        // The one extra byte counted here is the result byte that encode writes.
        return super.estimatedLength() + 1;
    }

    @Override
    public String getString() {
        return super.getString() + ",\"bindTrmlResult\":0x" + HexDump.hexDumpByte(this.bindTrmlResult);
    }

    @Override
    public As101Body0x80a2 decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Read as unsigned, so a decoded result lies in 0..255; for example the wire byte 0xFF
        // gives 255, not -1.
        this.bindTrmlResult = buf.readUnsignedByte();

        return this;
    }

    @Override
    public As101Body0x80a2 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // Only the low 8 bits are written: a stored 300 goes out as 44 and decodes back as 44.
        buf.writeByte(this.bindTrmlResult);

        return this;
    }


    public AsciiString getTrmlCid() {
        return super.getCid();
    }

    public String getTrmlCidString() {
        return super.getCidString();
    }

    public As101Body0x80a2 setTrmlCid(final AsciiString trmlCid) {
        return super.setCid(trmlCid);
    }

    public As101Body0x80a2 setTrmlCid(final CharSequence trmlCid) {
        return super.setCid(trmlCid);
    }


    /**
     * 获取 绑定响应结果
     *
     * @return 绑定响应结果
     */
    public int getBindTrmlResult() {
        return bindTrmlResult;
    }

    /**
     * 获取 绑定响应结果（{@link BindTrmlResultEnum} 枚举形式）
     *
     * @return 绑定响应结果（{@link BindTrmlResultEnum}）
     */
    public BindTrmlResultEnum getBindTrmlResultEnum() {
        return BindTrmlResultEnum.valueOf(this.bindTrmlResult);
    }

    /**
     * 设置 绑定响应结果
     *
     * @param bindTrmlResult 绑定响应结果
     * @return {@link As101Body0x80a2}
     * @see BindTrmlResultEnum
     */
    public As101Body0x80a2 setBindTrmlResult(final int bindTrmlResult) {
        this.bindTrmlResult = bindTrmlResult;
        return this;
    }

    /**
     * 设置 绑定响应结果（{@link BindTrmlResultEnum} 枚举形式）
     *
     * @param bindTrmlResult 绑定响应结果（{@link BindTrmlResultEnum} 枚举形式）
     * @return {@link As101Body0x80a2}
     * @see BindTrmlResultEnum
     */
    public As101Body0x80a2 setBindTrmlResult(final BindTrmlResultEnum bindTrmlResult) {
        // A null enum stores 0 rather than failing.
        return this.setBindTrmlResult(Objects.isNull(bindTrmlResult) ? 0 : bindTrmlResult.intValue());
    }

    /**
     * 设置 绑定响应结果
     *
     * @param bindTrmlResult 绑定响应结果
     * @return {@link As101Body0x80a2}
     * @see BindTrmlResultEnum
     */
    public As101Body0x80a2 setBindTrmlResult(final Number bindTrmlResult) {
        // Number.intValue narrows, so 3.9 stores 3, and null stores 0.
        return this.setBindTrmlResult(Objects.isNull(bindTrmlResult) ? 0 : bindTrmlResult.intValue());
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof As101Body0x80a2)) {
            return false;
        }
        // Inherited fields must match before the result byte is compared.
        if (!super.equals(obj)) {
            return false;
        }
        final As101Body0x80a2 other = (As101Body0x80a2) obj;

        return this.bindTrmlResult == other.bindTrmlResult;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.bindTrmlResult);
    }


    @Override
    protected String getCidName() {
        // Answers the inherited getCidName hook with trmlCid, the same name the accessors above
        // use.
        return "trmlCid";
    }

}
