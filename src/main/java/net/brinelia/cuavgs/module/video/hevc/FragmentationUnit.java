/*
 * Immutable record of one received fragment: its transmission stamp, the two header fields and the
 * payload buffer. The constructor derives the fragment's position (start, middle or end) and the
 * frame type from fuHeader. FragmentationUnits reads these values to order the fragments and to
 * rebuild the NAL header.
 */
package net.brinelia.cuavgs.module.video.hevc;

import io.netty.buffer.ByteBuf;

public class FragmentationUnit {

    private final long trmlTimestamp;

    // 分片单元分组头
    private final int payloadHdr;

    // 分片单元头
    private final int fuHeader;

    // 分片单元分组负载
    private final ByteBuf fuPayloadBuf;

    // 片断单元类型
    private final FragmentedNalUnitType fragmentedNalUnitType;

    // 帧类型
    private final FrameType frameType;

    public long getTrmlTimestamp() {
        return trmlTimestamp;
    }

    public int getPayloadHdr() {
        return payloadHdr;
    }

    public int getFuHeader() {
        return fuHeader;
    }

    public ByteBuf getFuPayloadBuf() {
        return fuPayloadBuf;
    }

    public FragmentedNalUnitType getFragmentedNalUnitType() {
        return fragmentedNalUnitType;
    }

    public FragmentationUnit(long trmlTimestamp, int payloadHdr, int fuHeader, ByteBuf fuPayloadBuf) {
        this.trmlTimestamp = trmlTimestamp;

        this.payloadHdr = payloadHdr;

        this.fuHeader = fuHeader;

        this.fuPayloadBuf = fuPayloadBuf;

        fragmentedNalUnitType = getFragmentedNalUnitType(fuHeader);

        // The low six bits of fuHeader hold the type, and only 32 counts as an intra picture; for
        // example, fuHeader 0xA0 has type 32 and bit 7 set, giving INTRA_PICTURE and START.
        int fuType = fuHeader & 0b111111;

        boolean equal = fuType == 32;
        this.frameType = equal ? FrameType.INTRA_PICTURE : FrameType.PREDICTIVE_PICTURE;
    }

    public FrameType getFrameType() {
        return frameType;
    }

    /**
     * 获取分片类型
     *
     * @param fuHeader
     *            分片类型头
     */
    private static FragmentedNalUnitType getFragmentedNalUnitType(int fuHeader) {
        // 分片开始标记
        boolean start = ((fuHeader >> 7) & 1) == 1;
        // Bit 7 is tested before bit 6, so a header with both set, such as 0xC1, is START; with
        // neither set the result is MIDDLE.
        if (start) {
            return FragmentedNalUnitType.START;
        }

        // 分片结束标记
        boolean end = ((fuHeader >> 6) & 1) == 1;
        if (end) {
            return FragmentedNalUnitType.END;
        }

        return FragmentedNalUnitType.MIDDLE;
    }

}
