/*
 * Holds the body of the AS101_0X80A4 response: everything the terminal-binding base class reads
 * and writes, followed by a single unbind result byte. decode and encode call the base class first
 * and only then handle that byte, so the wire order is inherited fields then result, and both
 * methods must keep it. Terminal CID access is delegated to the base class's cid accessors, while
 * the three result setters all end in the int setter.
 */
package net.brinelia.cdlt.codec.as101.body.management;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractTrmlBindingBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.trml.UnbindTrmlResultEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <blockquote>
 * 终端解绑响应(0x80A4)
 * </blockquote>
 *
 */
@Msg(mid = As101Mid.AS101_0X80A4)
public final class As101Body0x80a4 extends AbstractTrmlBindingBody<As101Body0x80a4> implements ResponseBody<As101Body0x80a4> {

    /** 解绑响应结果 */
    private int unbindTrmlResult;


    @Override
    public int estimatedLength() {
        // Adds one byte to the base estimate for the unbind result.
        return super.estimatedLength() + 1;
    }

    @Override
    public String getString() {
        return super.getString() + ",\"unbindTrmlResult\":0x" + HexDump.hexDumpByte(this.unbindTrmlResult);
    }

    @Override
    public As101Body0x80a4 decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // readUnsignedByte keeps the value in 0..255, so a wire byte 0x80 becomes 128 rather than
        // -128.
        this.unbindTrmlResult = buf.readUnsignedByte();

        return this;
    }

    @Override
    public As101Body0x80a4 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // writeByte keeps just the low 8 bits; setting 256 would encode as 0 and decode as 0.
        buf.writeByte(this.unbindTrmlResult);

        return this;
    }


    public AsciiString getTrmlCid() {
        return super.getCid();
    }

    public String getTrmlCidString() {
        return super.getCidString();
    }

    public As101Body0x80a4 setTrmlCid(final AsciiString trmlCid) {
        return super.setCid(trmlCid);
    }

    public As101Body0x80a4 setTrmlCid(final CharSequence trmlCid) {
        return super.setCid(trmlCid);
    }


    /**
     * 获取 解绑响应结果
     *
     * @return 解绑响应结果
     */
    public int getUnbindTrmlResult() {
        return unbindTrmlResult;
    }

    /**
     * 获取 解绑响应结果（{@link UnbindTrmlResultEnum} 枚举形式）
     *
     * @return 解绑响应结果（{@link UnbindTrmlResultEnum}）
     */
    public UnbindTrmlResultEnum getUnbindTrmlResultEnum() {
        return UnbindTrmlResultEnum.valueOf(this.unbindTrmlResult);
    }

    /**
     * 设置 解绑响应结果
     *
     * @param unbindTrmlResult 解绑响应结果
     * @return {@link As101Body0x80a4}
     * @see UnbindTrmlResultEnum
     */
    public As101Body0x80a4 setUnbindTrmlResult(final int unbindTrmlResult) {
        this.unbindTrmlResult = unbindTrmlResult;
        return this;
    }

    /**
     * 设置 解绑响应结果（{@link UnbindTrmlResultEnum} 枚举形式）
     *
     * @param unbindTrmlResult 解绑响应结果（{@link UnbindTrmlResultEnum} 枚举形式）
     * @return {@link As101Body0x80a4}
     * @see UnbindTrmlResultEnum
     */
    public As101Body0x80a4 setUnbindTrmlResult(final UnbindTrmlResultEnum unbindTrmlResult) {
        // Null maps to 0, so passing no enum resets the stored result instead of throwing.
        return this.setUnbindTrmlResult(Objects.isNull(unbindTrmlResult) ? 0 : unbindTrmlResult.intValue());
    }

    /**
     * 设置 解绑响应结果
     *
     * @param unbindTrmlResult 解绑响应结果
     * @return {@link As101Body0x80a4}
     * @see UnbindTrmlResultEnum
     */
    public As101Body0x80a4 setUnbindTrmlResult(final Number unbindTrmlResult) {
        // Any Number is narrowed with intValue; for example a Long 513 stores 513 but still
        // encodes only its low byte, 1.
        return this.setUnbindTrmlResult(Objects.isNull(unbindTrmlResult) ? 0 : unbindTrmlResult.intValue());
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof As101Body0x80a4)) {
            return false;
        }
        // Base-class state has to match before the one local field decides equality.
        if (!super.equals(obj)) {
            return false;
        }
        final As101Body0x80a4 other = (As101Body0x80a4) obj;

        return this.unbindTrmlResult == other.unbindTrmlResult;
    }

    @Override
    public int hashCode() {
        // Combines the base hash with the result so bodies that are equal also hash alike.
        return Objects.hash(super.hashCode(), this.unbindTrmlResult);
    }


    @Override
    protected String getCidName() {
        // Gives the inherited CID the label trmlCid, matching the accessor names above.
        return "trmlCid";
    }

}
