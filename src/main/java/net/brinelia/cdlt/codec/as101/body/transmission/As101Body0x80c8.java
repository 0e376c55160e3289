/*
 * Represents a pushed notification about camera data capture: the superclass handles the camera
 * fields and the CID, and this class appends one unsigned byte of video quality after them. decode
 * and encode call the superclass before touching videoQuality, so both sides keep the same byte
 * order. The int, Number and enum setters all reduce to the int field, and the trmlCid accessors
 * delegate to the inherited CID methods.
 */
package net.brinelia.cdlt.codec.as101.body.transmission;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCameraBody;
import net.brinelia.cdlt.codec.msg.body.PushBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cdlt.codec.type.video.VideoQualityEnum;

/**
 * [0x80c8]摄像头数据采集通知.<br>
 */
@Msg(mid = As101Mid.AS101_0X80C8)
public final class As101Body0x80c8 extends AbstractCameraBody<As101Body0x80c8> implements PushBody<As101Body0x80c8> {

    /**
     * 视频质量, 见 {@link VideoQualityEnum}
     */
    private int videoQuality;

    @Override
    public int estimatedLength() {
        // Adds one byte to the superclass estimate, for the quality byte.
        return super.estimatedLength() + 1;
    }

    @Override
    public String getString() {
        // Prints the quality as a hex byte after the superclass fragment.
        return super.getString() + ",\"videoQuality\":0x" + HexDump.hexDumpByte(videoQuality);
    }

    @Override
    public As101Body0x80c8 decode(final ByteBuf buf) throws Exception {
        super.decode(buf);
        // Read as unsigned, so the decoded value is always between 0 and 255.
        videoQuality = buf.readUnsignedByte();
        return self();
    }

    @Override
    public As101Body0x80c8 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // writeByte keeps only the low 8 bits, so 300 goes out as 44 and decodes back as 44.
        buf.writeByte(videoQuality);
        return self();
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
     * @return As101Body0x80c8
     */
    public As101Body0x80c8 setTrmlCid(final AsciiString trmlCid) {
        return setCid(trmlCid);
    }

    /**
     * 设置 远程看车终端的以太网CID.
     *
     * @param trmlCid 远程看车终端的以太网CID
     * @return As101Body0x80c8
     */
    public As101Body0x80c8 setTrmlCid(final CharSequence trmlCid) {
        return setCid(trmlCid);
    }

    /**
     * 获取 视频质量 (int 类型).
     *
     * @return int
     */
    public int getVideoQuality() {
        return videoQuality;
    }

    /**
     * 获取 视频质量 (枚举类型).
     *
     * @return VideoQualityEnum
     */
    public VideoQualityEnum getVideoQualityEnum() {
        // Maps the stored int through the enum's valueOf.
        return VideoQualityEnum.valueOf(videoQuality);
    }

    /**
     * 设置 视频质量.
     *
     * @param videoQuality 视频质量 (int 类型)
     * @return As101Body0x80c8
     */
    public As101Body0x80c8 setVideoQuality(final int videoQuality) {
        // Stores the value as given, without masking to a byte, so it may differ from what encode
        // later writes.
        this.videoQuality = videoQuality;
        return self();
    }

    /**
     * 设置 视频质量.
     *
     * @param videoQuality 视频质量（枚举类型）
     * @return As101Body0x80c8
     */
    public As101Body0x80c8 setVideoQuality(final VideoQualityEnum videoQuality) {
        // A null enum stores 0.
        return setVideoQuality(Objects.isNull(videoQuality) ? 0 : videoQuality.intValue());
    }

    /**
     * 设置 视频质量.
     *
     * @param videoQuality 视频质量（Number 类型）
     * @return As101Body0x80c8
     */
    public As101Body0x80c8 setVideoQuality(final Number videoQuality) {
        // A null Number stores 0; otherwise intValue truncates any fraction, so 2.7 is stored as
        // 2.
        return setVideoQuality(Objects.isNull(videoQuality) ? 0 : videoQuality.intValue());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check admits only objects of this exact class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Checks the superclass fields first; videoQuality is compared only when they match.
        if (!super.equals(obj)) {
            return false;
        }
        As101Body0x80c8 other = (As101Body0x80c8) obj;
        return !(videoQuality != other.videoQuality);
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with videoQuality, the same state equals compares.
        return Objects.hash(super.hashCode(), videoQuality);
    }

    /**
     * Names the CID field trmlCid for this message, in line with the trmlCid accessors.
     */
    @Override
    protected String getCidName() {
        return "trmlCid";
    }

}
