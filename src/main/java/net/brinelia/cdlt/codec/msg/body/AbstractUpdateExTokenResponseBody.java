/*
 * Represents the response to an extension-token update. After the timestamp body of the superclass
 * it holds a 1-byte result flag and a 20-byte token. encode writes the token only when the flag is
 * true and otherwise emits 20 zero bytes, so the body always occupies 21 bytes past the parent's,
 * as estimatedLength counts. decode reads both fields unconditionally, whatever the flag says.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.string.AsciiString;

public abstract class AbstractUpdateExTokenResponseBody<B extends AbstractUpdateExTokenResponseBody<B>>
    extends AbstractTimestampBody<B>
{
    /**
     * 1字节<br>
     * 更新token状态
     */
    private boolean   updateExTokenResult;

    /**
     * 20字节<br>
     * 更新的token
     */
    private AsciiString exToken;

    @Override
    public int estimatedLength()
    {
        // 1 byte for the result flag plus 20 bytes for the token gives 21, which holds whether or
        // not the update succeeded.
        return super.estimatedLength() + 1 + 20;
    }

    @Override
    public String getString() {
        // Only the result flag is appended to the parent's fragment; the token is not printed.
        var builder = super.getString()
            + ",\"updateExTokenResult\":" + updateExTokenResult;
        return builder;
    }

    @Override 
    @SuppressWarnings("unchecked")
    public B decode(final ByteBuf buf) throws Exception
    {
        // The parent's fields are consumed first. readBoolean treats any non-zero byte as true,
        // and the 20 token bytes are then read no matter which value the flag had.
        super.decode(buf);
        // 解码更新token状态
        this.updateExTokenResult = buf.readBoolean();
        // 解码token
        this.exToken = DecoderUtil.decodeAscii(buf, 20, "exToken");
        
        return (B) self();
    }

    @Override
    @SuppressWarnings("unchecked")
    public B encode(final ByteBuf buf) throws Exception
    {
        // The flag is written before the token so that decode reads the same positions.
        super.encode(buf);
        // 编码更新token状态
        buf.writeBoolean(this.updateExTokenResult);
        // 编码token
        if (this.updateExTokenResult)
        {
            // This branch is reached only when the flag is true, and exToken is encoded at a fixed
            // width of 20.
            EncoderUtil.encodeAscii(buf, this.exToken, 20, "exToken");
        }
        else
        {
            // A false result still reserves the 20 token bytes as zeros. This keeps the layout
            // fixed, so decode needs no branching.
            buf.writeZero(20);
        }
        
        return (B) self();
    }

    /**
     * @return the updateExTokenResult
     */
    public final boolean getUpdateExTokenResult()
    {
        return updateExTokenResult;
    }

    /**
     * @param updateExTokenResult
     *            the updateExTokenResult to set
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final B setUpdateExTokenResult(final boolean updateExTokenResult)
    {
        this.updateExTokenResult = updateExTokenResult;
        return (B) self();
    }

    /**
     * @param updateExTokenResult
     *            the updateExTokenResult to set
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final B setUpdateExTokenResult(final Boolean updateExTokenResult)
    {
        // null and Boolean.FALSE both map to false; only Boolean.TRUE gives true.
        return setUpdateExTokenResult(Boolean.TRUE.equals(updateExTokenResult) ? true : false);
    }

    /**
     * @return the exToken
     */
    public final AsciiString getExToken()
    {
        // Wraps the raw field with AsciiString.safe; the setters below store what they receive
        // unchanged.
        return AsciiString.safe(exToken);
    }

    /**
     * @return the exToken
     */
    public final String getExTokenString()
    {
        return getExToken().getString();
    }

    /**
     * @param exToken
     *            the {@link AsciiString}
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final B setExToken(final AsciiString exToken)
    {
        this.exToken = exToken;
        return (B) self();
    }

    /**
     * @param exToken
     *            the {@link CharSequence}
     * @return this
     */
    public final B setExToken(final CharSequence exToken)
    {
        return setExToken(AsciiString.copyFrom(exToken));
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof AbstractUpdateExTokenResponseBody<?>))
        {
            return false;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        final AbstractUpdateExTokenResponseBody<?> other = (AbstractUpdateExTokenResponseBody<?>) obj;
        // The token is compared even when the result flag is false, so two failed responses
        // holding different stored tokens are unequal.
        return updateExTokenResult == other.updateExTokenResult && Objects.equals(exToken, other.exToken);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(super.hashCode(), updateExTokenResult, exToken);
    }
}
