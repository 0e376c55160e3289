/*
 * Adds two 8-byte SD card fields, total capacity and then remaining capacity, after the CID body
 * of the superclass. decode and encode each delegate to super first and then read or write the two
 * longs in that fixed order. The body therefore grows by exactly 16 bytes, which matches
 * estimatedLength.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

public abstract class AbstractTrmlSdCardInfoBody<B extends AbstractTrmlSdCardInfoBody<B>> extends AbstractCidBody<B>
{
    /**
     * 8字节<br>
     * SD卡总容量
     */
    private long sdCapacity;

    /**
     * 8字节<br>
     * SD卡剩余容量
     */
    private long sdRemaining;

    @Override
    public int estimatedLength()
    {
        return super.estimatedLength() + 8 + 8;
    }

    @Override
    public String getString() {
        // Appends both capacities to the parent's fragment as bare numbers.
        var builder = super.getString()
            + "\",\"sdCapacity\":" + sdCapacity
            + ",\"sdRemaining\":" + sdRemaining;
        return builder;
    }

    @Override 
    @SuppressWarnings("unchecked")
    public B decode(final ByteBuf buf) throws Exception
    {
        // The parent's fields come first. The two longs are then read in Netty's default
        // big-endian order, and swapping the order here or in encode would exchange total and
        // remaining.
        super.decode(buf);
        // 解码SD总容量
        this.sdCapacity = buf.readLong();
        // 解码SD剩余容量
        this.sdRemaining = buf.readLong();
        return (B) self();
    }

    @Override
    @SuppressWarnings("unchecked")
    public B encode(final ByteBuf buf) throws Exception
    {
        // Writes the two longs in the same order that decode reads them.
        super.encode(buf);
        // 编码SD总容量
        buf.writeLong(this.sdCapacity);
        // 编码SD剩余容量
        buf.writeLong(this.sdRemaining);
        return (B) self();
    }

    /**
     * @return the sdCapacity
     */
    public final long getSdCapacity()
    {
        return sdCapacity;
    }

    /**
     * @param sdCapacity
     *            the sdCapacity to set
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final B setSdCapacity(final long sdCapacity)
    {
        this.sdCapacity = sdCapacity;
        return (B) self();
    }

    /**
     * @param totalCapacity
     *            {@link Number}
     * @return this
     */
    public final B setSdCapacity(final Number totalCapacity)
    {
        // A null Number stores 0. A non-integral Number such as 3.9 is truncated by longValue() to
        // 3.
        return setSdCapacity(Objects.isNull(totalCapacity) ? 0 : totalCapacity.longValue());
    }

    /**
     * @return the sdRemaining
     */
    public final long getSdRemaining()
    {
        return sdRemaining;
    }

    /**
     * @param sdRemainCapacity
     *            Remain Capacity to set
     * @return this
     */
    @SuppressWarnings("unchecked")
    public final B setSdRemaining(final long sdRemainCapacity)
    {
        this.sdRemaining = sdRemainCapacity;
        return (B) self();
    }

    /**
     * @param sdRemainingCapacity
     *            {@link Number}
     * @return this
     */
    public final B setSdRemaining(final Number sdRemainingCapacity)
    {
        // Follows the same null-to-0 and longValue() narrowing rule as the capacity setter.
        return setSdRemaining(Objects.isNull(sdRemainingCapacity) ? 0 : sdRemainingCapacity.longValue());
    }

    @Override public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // instanceof lets subclass instances be equal when both capacities and super's fields
        // match.
        if (!(obj instanceof AbstractTrmlSdCardInfoBody<?>))
        {
            return false;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        final AbstractTrmlSdCardInfoBody<?> other = (AbstractTrmlSdCardInfoBody<?>) obj;
        return sdCapacity == other.sdCapacity && sdRemaining == other.sdRemaining;
    }

    @Override public int hashCode()
    {
        // Hashes the same fields that equals compares, plus super's hash.
        return Objects.hash(super.hashCode(), sdCapacity, sdRemaining);
    }
}
