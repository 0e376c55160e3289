/*
 * Reports a terminal's camera capacity. After the cid body fields it carries one byte for the
 * maximum supported camera count and a list of up to four active logical channel numbers. Decode
 * and encode follow that order and pass the list to DecoderUtil or EncoderUtil with a limit of 4.
 * The list is stored as null when empty and read back as an unmodifiable view or an empty list.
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

/**
 * 终端对应摄像头数量信息
 *
 * @param <B> 实际类型
 */
public abstract class AbstractCameraListBody<B extends AbstractCameraListBody<B>>
        extends AbstractCidBody<B> {
    /**
     * 支持最大摄像头数量
     */
    private int supportCameraNumber;
    /**
     * 活动逻辑通道号列表
     */
    private List<Number> activeCameraChannelList;

    @Override
    public int estimatedLength() {
        // One byte for the camera count, plus one byte and four values for the channel list.
        return super.estimatedLength()
                + 1
                + 1
                + 4;
    }

    @SuppressWarnings("unchecked")
    @Override
    public B decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        this.supportCameraNumber = buf.readUnsignedByte();
        // Reads the list after the count byte, matching the order in encode.
        this.activeCameraChannelList = DecoderUtil.decodeUint8ByteList(buf, 4);
        return (B) this.self();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        buf.writeByte(this.supportCameraNumber);
        EncoderUtil.encodeUint8ByteList(buf, this.activeCameraChannelList, 4);
        return (B) this.self();
    }

    @Override
    public String getString() {
        // Uses the getter, so a null list prints as [] with size 0.
        final List<Number> activeCameraChannelList = this.getActiveCameraChannelList();
        StringBuilder buf = new StringBuilder(super.getString());
        buf.append(",\"supportCameraNumber\":").append(this.supportCameraNumber)
                .append(",\"activeCameraChannelListSize\":").append(activeCameraChannelList.size())
                .append(",\"activeCameraChannelList\":").append(activeCameraChannelList);
        return buf.toString();
    }

    public final int getSupportCameraNumber() {
        return this.supportCameraNumber;
    }

    @SuppressWarnings("unchecked")
    public final B setSupportCameraNumber(final int supportCameraNumber) {
        this.supportCameraNumber = supportCameraNumber;
        return (B) this.self();
    }

    public final B setSupportCameraNumber(final Number supportCameraNumber) {
        return this.setSupportCameraNumber(Objects.isNull(supportCameraNumber) ? 0 : supportCameraNumber.intValue());
    }

    /**
     * Returns a read-only view of the stored list rather than a copy, or an empty list when none
     * is set.
     */
    public final List<Number> getActiveCameraChannelList() {
        return Optional.ofNullable(this.activeCameraChannelList)
                .map(Collections::unmodifiableList)
                .orElse(Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public final B setActiveCameraChannelList(final List<Number> activeCameraChannelList) {
        // Null and empty input both leave the field null; other input is copied, so later changes
        // to the caller's list do not show through.
        if (Objects.isNull(activeCameraChannelList) || activeCameraChannelList.isEmpty()) {
            this.activeCameraChannelList = null;
        } else {
            this.activeCameraChannelList = new ArrayList<>(activeCameraChannelList);
        }
        return (B) this.self();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AbstractCameraListBody)) return false;
        if (!super.equals(obj)) return false;
        final AbstractCameraListBody<?> other = (AbstractCameraListBody<?>) obj;
        // Requires parent equality, the same camera count and equal lists; because empty input is
        // stored as null, an emptied list and an unset one compare equal.
        return this.supportCameraNumber == other.supportCameraNumber
                && Objects.equals(this.activeCameraChannelList, other.activeCameraChannelList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.supportCameraNumber, this.activeCameraChannelList);
    }
}
