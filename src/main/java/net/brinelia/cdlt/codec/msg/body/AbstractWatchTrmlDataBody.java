/*
 * Adds a single watch flag byte after the cid body; decode, encode, the estimate, equality and
 * hash call the parent before handling it. getString is not overridden here.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

public abstract class AbstractWatchTrmlDataBody<B extends AbstractWatchTrmlDataBody<B>>
    extends AbstractCidBody<B> {

    private boolean watch;

    @Override
    public int estimatedLength() {
        return super.estimatedLength() + 1;
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Any non-zero byte decodes as true; encode writes back 1 or 0.
        watch = buf.readBoolean();
        return self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        buf.writeBoolean(watch);
        return self();
    }

    public final boolean getWatch() {
        return watch;
    }

    public final B setWatch(final boolean watch) {
        this.watch = watch;
        return self();
    }

    public final B setWatch(final Boolean watch) {
        // A null Boolean is stored as false.
        return setWatch(Boolean.TRUE.equals(watch));
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractWatchTrmlDataBody)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final AbstractWatchTrmlDataBody<?> that = (AbstractWatchTrmlDataBody<?>) obj;
        return watch == that.watch;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), watch);
    }

}
