/*
 * Adds a list of ImeiInfo entries after the fields of AbstractCidBody, read and written through
 * the uint16 list helpers, with ImeiInfo instances created one per element on decode. An empty
 * list is stored as null. The setter copies non-empty input and drops empty input, while the
 * getter returns an unmodifiable view or an empty list, so callers never get null.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.CodecUtil;

public abstract class AbstractImeiInfoBody<B extends AbstractImeiInfoBody<B>> extends AbstractCidBody<B> {

    private List<ImeiInfo> imeiInfoList;

    @Override
    public int estimatedLength() {
        // 2 bytes for the count plus 9 per entry; for example three entries add 2 + 27 = 29 bytes
        // to the parent estimate.
        return super.estimatedLength() + 2 + getImeiInfoList().size() * 9;
    }

    @Override
    public String getString() {
        //@formatter:off
        return super.getString() 
                + ",\"imeiInfoList\":" + CodecUtil.getString(imeiInfoList);
    }

    @SuppressWarnings("unchecked")
    @Override
    public B decode(final ByteBuf buf) throws Exception {
        // The parent's fields are consumed first, so the list must follow them on the wire; encode
        // keeps the same order.
        super.decode(buf);

        imeiInfoList = DecoderUtil.decodeUint16CodecList(buf, ImeiInfo::new, 2);

        return (B) self();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);

        EncoderUtil.encodeUint16CodecList(buf, imeiInfoList, 2);

        return (B) self();
    }

    public List<ImeiInfo> getImeiInfoList() {
        // The view reflects the stored list without copying it, but it cannot be used to change
        // it.
        return Optional.ofNullable(imeiInfoList)
                .map(list -> Collections.unmodifiableList(list))
                .orElse(Collections.emptyList());
    }
    
    @SuppressWarnings("unchecked")
    public B setImeiInfoList(final List<ImeiInfo> imeiInfoList) {
        // Copying into a new ArrayList means later changes to the caller's list do not alter this
        // body, and turning empty into null makes an empty list and an unset list equal under
        // equals and hashCode.
        this.imeiInfoList = Optional.ofNullable(imeiInfoList)
                .filter(list -> !list.isEmpty())
                .map(ArrayList::new)
                .orElse(null);
        return (B) self();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractImeiInfoBody)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final AbstractImeiInfoBody<?> that = (AbstractImeiInfoBody<?>) obj;
        return Objects.equals(this.imeiInfoList, that.imeiInfoList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.imeiInfoList);
    }
}
