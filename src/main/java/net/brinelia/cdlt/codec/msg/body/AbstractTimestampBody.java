/*
 * Base class for bodies whose wire form begins with an 8-byte timestamp. Subclasses call
 * super.decode and super.encode first and then append their own fields. They also build on
 * estimatedLength and getString the same way.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

public abstract class AbstractTimestampBody<B extends AbstractTimestampBody<B>> implements MessageBody<B> {

    private long timestamp;

    @Override
    public String getString() {
        return "\"timestamp\":" + timestamp;
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {

        timestamp = buf.readLong();
        return self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {

        // A zero timestamp is replaced by the current time in milliseconds and kept in the field,
        // so encoding the same body twice writes the same value.
        if (timestamp == 0) {
            timestamp = System.currentTimeMillis();
        }

        buf.writeLong(timestamp);
        return self();
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final B setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
        return self();
    }

    public final B setTimestamp(final Number timestamp) {
        // A null Number maps to 0, which encode later replaces with the current time.
        return setTimestamp(Objects.isNull(timestamp) ? 0L : timestamp.longValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AbstractTimestampBody)) {
            return false;
        }

        final AbstractTimestampBody<?> body = (AbstractTimestampBody<?>) obj;
        return timestamp == body.timestamp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestamp);
    }

    @Override
    public final String toString() {
        // Final, so every subclass prints as its simple class name wrapped around the fields from
        // getString.
        return "{\"" + getClass().getSimpleName() + "\":{" + getString() + "}}";
    }

    @Override
    public int estimatedLength() {
        return 8;
    }

    @SuppressWarnings("unchecked")
    protected final B self() {
        return (B) this;
    }
}
