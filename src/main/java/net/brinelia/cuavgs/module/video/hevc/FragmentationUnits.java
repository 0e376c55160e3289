/*
 * Reassembles one fragmented NAL unit from fragments that may arrive out of order.
 * putFragmentationUnit widens the timing stamps and adjusts sequence numbers for 16-bit
 * wrap-around. It then inserts the fragment into a doubly linked list kept in ascending sequence
 * order. The unit is marked complete once the first node is START, the last is END and the
 * sequence span matches the fragment count. Only then may getFrame be called; it joins the
 * separator, the rebuilt two-byte header and every payload, in list order, into one composite
 * buffer without copying.
 */
package net.brinelia.cuavgs.module.video.hevc;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.CompositeByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.buffer.UnpooledByteBufAllocator;

import java.util.Arrays;

import net.brinelia.cuavgs.log.Logger;

public final class FragmentationUnits extends AbstractNalUnit {

    /**
     * If a new sequence number differs from the first node's by more than this, the numbers are
     * taken to have crossed 65535.
     */
    private static final int MAX_SEQUENCE_NUMBER_DIFFERENCE = 500;

    // 分片单元首节点
    private FragmentationUnitNode firstFuNode;

    // 分片单元尾节点
    private FragmentationUnitNode lastFuNode;

    /**
     * Filled once, by whichever fragment arrives first, and placed after the separator in
     * getFrame.
     */
    private final ByteBuf nalUnitHeaderBuf;

    // 是否接受完成
    private boolean complete;

    /**
     * Counts accepted fragments and is compared against the sequence span in checkCompleted; a
     * dropped fragment is subtracted again.
     */
    private int fuCount;

    public int getFuCount() {
        return fuCount;
    }

    public FragmentationUnits(long trmlTimestamp, long receiveTimestamp, long timestamp) {
        super(trmlTimestamp, receiveTimestamp, timestamp);

        this.nalUnitHeaderBuf = UnpooledByteBufAllocator.DEFAULT.buffer(NAL_UNIT_HEADER_SIZE);
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public ByteBuf getFrame() {
        if (!isComplete()) {
            throw new RuntimeException();
        }

        // Two slots beyond the fragments: the separator and the header. The true flag advances the
        // writer index so the added bytes become readable.
        CompositeByteBuf frameBuf = Unpooled.compositeBuffer(fuCount + 2);
        // duplicate() gives this frame its own indices, so reading the frame does not move the
        // shared separator's reader index.
        frameBuf.addComponents(true, SEPARATOR_BUF.duplicate(), nalUnitHeaderBuf);

        FragmentationUnitNode fuNode = firstFuNode;
        while (fuNode != null) {
            FragmentationUnit fu = fuNode.getFu();
            ByteBuf nalUnitBuf = fu.getFuPayloadBuf();
            frameBuf.addComponent(true, nalUnitBuf);

            fuNode = fuNode.getNextFuNode();
        }

        return frameBuf;
    }

    /**
     * 放入分片单元
     *
     * @param fu
     *            分片单元
     * @param receiveTimestamp
     *            接收时间戳
     * @param seq
     *            序列号
     * @return 是否接收完成
     */
    public boolean putFragmentationUnit(FragmentationUnit fu, long receiveTimestamp, int seq) {
        fuCount++;

        // Keeps the earliest and latest transmission stamps seen across all fragments.
        if (fu.getTrmlTimestamp() < trmlTimestamp) {
            trmlTimestamp = fu.getTrmlTimestamp();
        } else if (fu.getTrmlTimestamp() > lastTrmlTimestamp) {
            lastTrmlTimestamp = fu.getTrmlTimestamp();
        }

        lastReceiveTimestamp = receiveTimestamp;

        // The first fragment starts the list, and no sort or completeness check runs for it.
        if (firstFuNode == null) {
            FragmentationUnitNode fuNode = new FragmentationUnitNode(fu, seq);

            firstFuNode = fuNode;
            lastFuNode = fuNode;

            int fuType = fu.getFuHeader() & 0b111111;

            // Keeps bit 15 and the low nine bits of payloadHdr and puts fuType into bits 9 to 14;
            // for example, payloadHdr 0x6201 with fuType 1 gives (1 << 9) | 0x0001 = 0x0201.
            int nalUnitHeader = ((fuType << 9) | (fu.getPayloadHdr() & 0b1000000111111111)) & 0xFFFF;
            nalUnitHeaderBuf.writeShort(nalUnitHeader);

            frameType = fuType == 32 ? FrameType.INTRA_PICTURE : FrameType.PREDICTIVE_PICTURE;

            return false;
        }

        // Only the first node's number is compared. A gap above 500 means one side has wrapped,
        // and the branches below lift the lower numbers by 0x10000 so that plain integer order
        // still holds.
        if (Math.abs(firstFuNode.getSequenceNumber() - seq) > MAX_SEQUENCE_NUMBER_DIFFERENCE) {

            // Example: first node 65534 and new seq 1 differ by 65533; 1 becomes 65537, which
            // sorts after 65535.
            if (seq < firstFuNode.getSequenceNumber()) {
                // 序列号超出阈值并回绕，添加 0x10000
                seq = 0b10000000000000000 | seq;
            } else {
                // Here the new number is far above the first node's, as when 2 arrived first and
                // 65535 comes later.
                boolean start = FragmentedNalUnitType.START == firstFuNode.getFu().getFragmentedNalUnitType();

                // 首节点为起始分片时丢弃当前分组
                if (start) {
                    // Undoes the earlier count so the completeness check stays consistent; the
                    // timestamps updated above are kept.
                    --fuCount;
                    return false;
                }

                // 序列号超出阈值但未回绕，重置当前所有序列号
                FragmentationUnitNode fuNode = firstFuNode;
                // Example: an existing 2 becomes 65538, so the late 65535 sorts before it.
                while (fuNode != null) {
                    fuNode.setSequenceNumber(0b10000000000000000 | fuNode.getSequenceNumber());
                    fuNode = fuNode.getNextFuNode();
                }
            }

        }

        // sort needs a non-empty list, which the first-fragment branch guarantees.
        sort(new FragmentationUnitNode(fu, seq));

        if (checkCompleted()) {
            // Time from the first fragment's receipt to the completing fragment's receipt.
            waitTime = lastReceiveTimestamp - this.receiveTimestamp;

            return true;
        }

        return false;
    }

    /*
     * 从首部到尾部遍历节点，直到某节点序列号大于当前节点序列号或遍历到尾部，将当前节点插入该位置
     */
    private void sort(FragmentationUnitNode fuNode) {
        // 记录首节点
        FragmentationUnitNode node = firstFuNode;

        // 从头部到尾部遍历节点，直到遍历至尾部或找到序列号大于该节点的节点
        while (fuNode.getSequenceNumber() >= node.getSequenceNumber()) {
            // Equal numbers move past the existing node, so a duplicate lands after it; for
            // example, with 10, 11 and 13 in the list, a new 12 stops the walk at 13.
            FragmentationUnitNode tmpNode = node.getNextFuNode();
            if (tmpNode == null) {
                lastFuNode = fuNode;

                // 将节点添加到尾部
                node.setNextFuNode(fuNode);
                fuNode.setPreFuNode(node);

                return;
            }

            node = tmpNode;
        }

        // Inserts before the stopping node; a null predecessor means the new node becomes the
        // head.
        FragmentationUnitNode preNode = node.getPreFuNode();

        // 将该节点添加到所选节点之前
        node.setPreFuNode(fuNode);
        fuNode.setPreFuNode(preNode);
        fuNode.setNextFuNode(node);

        if (preNode == null) {
            firstFuNode = fuNode;
        } else {
            preNode.setNextFuNode(fuNode);
        }
    }

    /**
     * 检查是否接收完毕
     *
     * @return 如果接收完毕返回{@code true}, 否则返回{@code false}
     */
    private boolean checkCompleted() {
        FragmentedNalUnitType startFnut = FragmentedNalUnitType.START;

        boolean completed = false;

        if (startFnut == firstFuNode.getFu().getFragmentedNalUnitType() && FragmentedNalUnitType.END == lastFuNode.getFu().getFragmentedNalUnitType()) {
            // Example: START at 100, END at 103 and fuCount 4 give 103 - 100 = 3 = 4 - 1, so the
            // unit is complete; if 102 is still missing, fuCount is 3 and the check fails.
            completed = (lastFuNode.getSequenceNumber() - firstFuNode.getSequenceNumber()) == (fuCount - 1);

            complete = completed;
        }

        return completed;
    }

    @Override
    public void printSeq() {
        // One slot per node, since fuCount equals the list length.
        String[] nals = new String[fuCount];
        long total = 0;

        int i = 0;
        FragmentationUnitNode fuNode = firstFuNode;
        while (fuNode != null) {
            nals[i] = fuNode.toString();
            total += fuNode.getFu().getFuPayloadBuf().readableBytes();

            fuNode = fuNode.getNextFuNode();

            ++i;
        }

        Logger.e("sort", "{}: size: {}, bytes: {}, nal: {}", getTimestamp(), fuCount, total, Arrays.toString(nals));
    }

    @Override
    /*
     * @formatter:off
     */
    public String toString() {
        StringBuilder fuList = new StringBuilder().append('[');
        FragmentationUnitNode fuNode = firstFuNode;
        if (fuNode != null) {
            do {
                fuList.append('{')
                    .append("sequenceNumber=").append(fuNode.sequenceNumber)
                    .append(", type=").append(fuNode.getFu().getFragmentedNalUnitType())
                    .append('}')
                    .append(',');
                fuNode = fuNode.getNextFuNode();
            } while (fuNode != null);
            // Removes the trailing comma left after the last element.
            fuList.delete(fuList.length() - 1, fuList.length());
        }
        fuList.append(']');

        return "FragmentationUnits{"
            + "timestamp=" + timestamp
            + ", receiveTimestamp=" + receiveTimestamp
            + ", frameType=" + frameType
            + ", complete=" + complete
            + ", fuCount=" + fuCount
            + ", fuList=" + fuList.toString()
            + '}';
    }
    /*
     * @formatter:on
     */

    private static final class FragmentationUnitNode {

        /**
         * Each node wraps one fragment in the doubly linked list; its sequenceNumber may have been
         * lifted by 0x10000 for wrap-around, so it can differ from the number on the wire.
         */
        private final FragmentationUnit fu;

        // 前一个分块单元结点
        private FragmentationUnitNode preFuNode;

        // 后一个分块单元结点
        private FragmentationUnitNode nextFuNode;

        // 序列号
        private int sequenceNumber;

        public void setNextFuNode(FragmentationUnitNode nextFuNode) {
            this.nextFuNode = nextFuNode;
        }

        public void setPreFuNode(FragmentationUnitNode preFuNode) {
            this.preFuNode = preFuNode;
        }

        public void setSequenceNumber(int sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
        }

        public FragmentationUnit getFu() {
            return fu;
        }

        public int getSequenceNumber() {
            return sequenceNumber;
        }

        public FragmentationUnitNode getPreFuNode() {
            return preFuNode;
        }

        public FragmentationUnitNode getNextFuNode() {
            return nextFuNode;
        }

        private FragmentationUnitNode(FragmentationUnit fu, int sn) {
            this.fu = fu;
            this.sequenceNumber = sn;
        }

        @Override
        public String toString() {
            return "FragmentationUnitNode{"
                + "sequenceNumber=" + sequenceNumber
                + ", type=" + fu.getFragmentedNalUnitType()
                + '}';
        }

    }

}
