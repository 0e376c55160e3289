/*
 * Extends the camera-state body with two lists of supported quality codes, one for live video and
 * one for recording, each holding at most four unsigned-byte values. After the parent's fields,
 * decode and encode pass the video list first and then the recording list to DecoderUtil or
 * EncoderUtil with a limit of 4. Both lists are stored as null when empty. They are read back as
 * unmodifiable views or as an empty list, and can be read or set as raw Numbers or as
 * VideoQualityEnum values.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;

/**
 * 摄像头信息
 *
 * @param <B> 类型
 */
public abstract class AbstractCameraInfoBody<B extends AbstractCameraInfoBody<B>>
        extends AbstractCameraStateBody<B> {

    /**
     * 支持的视频格式列表 <br>
     * 最多4个元素
     */
    private List<Number> supportVideoQualityList;
    /**
     * 支持的录像格式列表 <br>
     * 最多4个元素
     */
    private List<Number> supportRecordingQualityList;

    @Override
    public int estimatedLength() {
        // Allows one byte plus four values for each of the two lists.
        return super.estimatedLength()
                + 1 + 4
                + 1 + 4;
    }

    @Override
    public String getString() {
        StringBuilder buf = new StringBuilder(super.getString());
        // The sizes come from the getters, so a null list prints size 0, while the hex dumps
        // receive the raw fields.
        buf.append(",\"supportVideoQualityListSize\":").append(this.getSupportVideoQualityList().size())
                .append(",\"supportVideoQualityList\":").append(HexDump.hexDump(this.supportVideoQualityList))
                .append(",\"supportRecordingQualityListSize\":").append(this.getSupportRecordingQualityList().size())
                .append(",\"supportRecordingQualityList\":").append(HexDump.hexDump(this.supportRecordingQualityList));
        return buf.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // The video list is read before the recording list, matching the order in encode.
        this.supportVideoQualityList = DecoderUtil.decodeUint8ByteList(buf, 4);
        this.supportRecordingQualityList = DecoderUtil.decodeUint8ByteList(buf, 4);
        return (B) this.self();
    }

    @SuppressWarnings("unchecked")
    @Override
    public B encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        EncoderUtil.encodeUint8ByteList(buf, this.supportVideoQualityList, 4);
        EncoderUtil.encodeUint8ByteList(buf, this.supportRecordingQualityList, 4);
        return (B) this.self();
    }

    public final List<Number> getSupportVideoQualityList() {
        // Returns a read-only view of the stored list rather than a copy; a later setter call
        // swaps in a new list, and a view handed out earlier keeps showing the old one.
        return Optional.ofNullable(this.supportVideoQualityList)
                .map(Collections::unmodifiableList)
                .orElse(Collections.emptyList());
    }

    public final List<VideoQualityEnum> getSupportVideoQualityEnumList() {
        // Converts each stored code with VideoQualityEnum.valueOf; a null or empty field gives an
        // empty list.
        return Optional.ofNullable(this.supportVideoQualityList)
                .filter(list -> !list.isEmpty())
                .map(list -> list.stream()
                        .map(VideoQualityEnum::valueOf)
                        .collect(Collectors.toList()))
                .orElse(Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public final B setSupportVideoQualityEnumList(final Collection<VideoQualityEnum> supportVideoQualityList) {
        // Null and empty input both clear the field to null, so equals cannot tell an emptied list
        // from one never set.
        if (Objects.isNull(supportVideoQualityList) || supportVideoQualityList.isEmpty()) {
            this.supportVideoQualityList = null;
        } else {
            // Stores each enum's intValue rather than the enum itself.
            this.supportVideoQualityList = supportVideoQualityList.stream()
                    .map(vqe -> vqe.intValue())
                    .collect(Collectors.toList());
        }
        return (B) this.self();
    }

    @SuppressWarnings("unchecked")
    public final B setSupportVideoQualityList(final Collection<Number> supportVideoQualityList) {
        if (Objects.isNull(supportVideoQualityList) || supportVideoQualityList.isEmpty()) {
            this.supportVideoQualityList = null;
        } else {
            // Copies the input, so later changes to the caller's collection do not reach this
            // body.
            this.supportVideoQualityList = new ArrayList<>(supportVideoQualityList);
        }
        return (B) this.self();
    }

    public final List<Number> getSupportRecordingQualityList() {
        return Optional.ofNullable(this.supportRecordingQualityList)
                .map(Collections::unmodifiableList)
                .orElse(Collections.emptyList());
    }

    public final List<VideoQualityEnum> getSupportRecordingQualityEnumList() {
        // The recording codes are also converted with VideoQualityEnum, so both lists use the same
        // code table.
        return Optional.ofNullable(this.supportRecordingQualityList)
                .filter(list -> !list.isEmpty())
                .map(list -> list.stream()
                        .map(VideoQualityEnum::valueOf)
                        .collect(Collectors.toList()))
                .orElse(Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public final B setSupportRecordingQualityEnumList(final Collection<VideoQualityEnum> supportRecordingQualityList) {
        if (Objects.isNull(supportRecordingQualityList) || supportRecordingQualityList.isEmpty()) {
            this.supportRecordingQualityList = null;
        } else {
            this.supportRecordingQualityList = supportRecordingQualityList.stream()
                    .map(vqe -> vqe.intValue())
                    .collect(Collectors.toList());
        }
        return (B) this.self();
    }

    @SuppressWarnings("unchecked")
    public final B setSupportRecordingQualityList(final Collection<Number> supportRecordingQualityList) {
        // Null or empty input clears the field, the same as in the video setter; anything else is
        // copied.
        if (Objects.isNull(supportRecordingQualityList) || supportRecordingQualityList.isEmpty()) {
            this.supportRecordingQualityList = null;
        } else {
            this.supportRecordingQualityList = new ArrayList<>(supportRecordingQualityList);
        }
        return (B) this.self();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AbstractCameraInfoBody)) return false;
        if (!super.equals(obj)) return false;
        final AbstractCameraInfoBody<?> other = (AbstractCameraInfoBody<?>) obj;
        // The lists compare element by element with each Number's own equals, so an Integer 1 and
        // a Long 1 do not match.
        return Objects.equals(this.supportVideoQualityList, other.supportVideoQualityList)
                && Objects.equals(this.supportRecordingQualityList, other.supportRecordingQualityList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.supportVideoQualityList, this.supportRecordingQualityList);
    }
}
