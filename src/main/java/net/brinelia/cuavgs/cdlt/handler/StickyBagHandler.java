/*
 * Splits a byte stream into whole CDLT frames for one PIF, whether frames arrive stuck together or
 * split across reads. Each pass scans for the 2-byte PIF, reads LEN and waits until the whole
 * frame is buffered. It accepts the frame only if the PEF at the offset derived from LEN equals
 * 0x0D0A. A rejected candidate resumes the scan one byte past its PIF. Accepted frames are emitted
 * as retained slices of exactly LEN bytes.
 */
package net.brinelia.cuavgs.cdlt.handler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;
import java.util.function.Supplier;

import net.brinelia.cdlt.codec.msg.MessageConst;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.utils.HexDump;

public final class StickyBagHandler extends ByteToMessageDecoder {
    private static final String TAG = "CDLT-Sticky-Bag";
    private final short pif;

    public StickyBagHandler(short pif) {
        this.pif = pif;
    }

    @Override
    protected final void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        // No parsing is attempted until at least 16 bytes are readable.
        while (in.isReadable(16)) {

            int pifStartIndex = in.readerIndex();
            boolean findPif = false;
            // Slides a 2-byte window one byte at a time: readShort advances 2 and the step back
            // undoes 1. A PIF starting at index 3 is therefore tested from 0, 1, 2 and then found
            // at 3.
            while (true) {
                if (in.readShort() == pif) {
                    // pif -> short
                    pifStartIndex = in.readerIndex() - 2;
                    findPif = true;
                    break;
                }

                in.readerIndex(in.readerIndex() - 1);
                if (!in.isReadable(2)) {
                    break;
                }
            }

            // With fewer than 16 bytes left, the reader index is rewound to a found PIF so that
            // the next call rescans from it.
            if (!in.isReadable(16)) {
                if (findPif) {
                    in.readerIndex(pifStartIndex);
                }
                Logger.v(TAG, "The message is incomplete");
                return;
            }

            if (!findPif) {
                Logger.d(TAG, "Hasn't PIF: 0x{}, drop data", new Supplier[]{() -> HexDump.hexDump(pif)});
                return;
            }

            // LEN counts the whole frame, including the PIF and LEN fields. A value below 4 can't
            // be a frame, so the scan restarts one byte after this PIF.
            int len = in.readUnsignedShort();
            if (len < 2 + 2) {
                Logger.d(TAG, "LEN is too small");
                in.readerIndex(pifStartIndex + 1);
                continue;
            }
            // 2 -> pif bytes, 2 -> len bytes
            if (!in.isReadable(len - 2 - 2)) {
                // 消息不完整
                in.readerIndex(pifStartIndex);
                Logger.v(TAG, "The message is incomplete");
                break;
            }

            // The PEF offset is derived from LEN. A mismatch rejects this PIF match, and scanning
            // resumes at the next byte.
            int pefIndex = pifStartIndex + MessageConst.msgPefIndex(len);
            // message PEF: 0x0D0A
            short pef = in.getShort(pefIndex);
            if (pef != 0x0D0A) {
                Logger.d(TAG, "PEF doesn't match");
                ++pifStartIndex;
                in.readerIndex(pifStartIndex);
                continue;
            }

            in.readerIndex(pifStartIndex);
            // A retained slice of exactly LEN bytes shares the cumulation's memory instead of
            // copying, and its consumer must release it.
            out.add(in.readRetainedSlice(len));
        }
    }
}
