package net.brinelia.cuavgs.module.video.hevc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** How FrameList puts RTP payloads of H.265 back into frames, and which frames its strategies drop. */
public class FrameListTest {

    /** Arrival a minute ahead of the clock: no frame's wait runs out during a test. */
    private static final long ARRIVAL = System.currentTimeMillis() + 60_000;
    /** Payload header of a fragmentation unit (type 49, layer 0, tid 1). */
    private static final int FU_HEADER = (49 << 9) | 1;

    private final FrameList list = new FrameList();

    @Test
    public void fragmentsInAnyOrderMakeOneFrameAndSingleUnitsPassAtOnce() {
        // a P slice (type 1) in three fragments, the end before the middle
        assertTrue(list.put(fragment(0x80 | 1, 100, 10, 1, 2), ARRIVAL, 3000, 10).isEmpty());
        assertTrue(list.put(fragment(0x40 | 1, 100, 3), ARRIVAL, 3000, 12).isEmpty());
        List<NalUnit> frames = list.put(fragment(1, 100, 4, 5), ARRIVAL, 3000, 11);

        assertEquals(1, frames.size());
        assertArrayEquals(new byte[]{0, 0, 0, 1, 0x02, 0x01, 10, 1, 2, 4, 5, 3}, ByteBufUtil.getBytes(frames.get(0).getFrame()));
        assertArrayEquals(new byte[]{0, 0, 0, 1, 0x02, 0x01, 7, 8}, ByteBufUtil.getBytes(single(6000, 7, 8).get(0).getFrame()));
    }

    @Test
    public void oldIncompleteFramesGoAndTheListStillCountsRight() {
        // A and B lose their ends; behind them C, D and E are complete: A and B go, C, D, E come out
        start(1000);
        start(2000);
        single(3000);
        single(4000);
        assertEquals(List.of(3000L, 4000L, 5000L), timestamps(single(5000)));

        // the list is empty again: with twelve frames waiting, the oldest goes and its end comes too late
        for (int ts = 10_000; ts < 22_000; ts += 1000) {
            start(ts);
        }
        assertTrue(end(10_000).isEmpty());
    }

    @Test
    public void aFrameDroppedAsOldIsNotHandedOutLater() {
        // A, B and C lose their ends; D, E, F are complete: A and B go, the most the list drops at once
        start(1000);
        start(2000);
        start(3000);
        single(4000);
        single(5000);
        single(6000);

        // B's end comes late: B was dropped, its end is too old; C is dropped behind it
        assertEquals(List.of(4000L, 5000L, 6000L), timestamps(end(2000)));
    }

    @Test
    public void aSingleUnitBeforeAPendingFrameLeavesTheCountRight() {
        start(100_000);
        for (int ts = 1000; ts <= 11_000; ts += 1000) {
            assertEquals(List.of((long) ts), timestamps(single(ts)));
        }
        start(200_000);
        // two frames wait, not thirteen: the first is still there for its end
        assertEquals(List.of(100_000L), timestamps(end(100_000)));
    }

    @Test
    public void aUnitOlderThanOneHandedOutIsNotHandedOutAfterIt() {
        start(6000);
        assertEquals(List.of(5000L), timestamps(single(5000)));
        // 4000 comes late, behind 5000 that is already out
        assertTrue(single(4000).isEmpty());
        assertEquals(List.of(6000L), timestamps(end(6000)));
    }

    /** The first of two fragments of a frame; its sequence number follows from the timestamp. */
    private void start(long timestamp) {
        list.put(fragment(0x80 | 1, timestamp, 1), ARRIVAL, timestamp, (int) (timestamp / 100));
    }

    private List<NalUnit> end(long timestamp) {
        return list.put(fragment(0x40 | 1, timestamp, 2), ARRIVAL, timestamp, (int) (timestamp / 100) + 1);
    }

    private List<NalUnit> single(long timestamp, int... payload) {
        return list.put(new SingleNalUnit(timestamp, ARRIVAL, timestamp, 0x0201, Unpooled.wrappedBuffer(bytes(payload))));
    }

    private static List<Long> timestamps(List<NalUnit> frames) {
        return frames.stream().map(NalUnit::getTimestamp).collect(Collectors.toList());
    }

    private static FragmentationUnit fragment(int fuHeader, long trmlTimestamp, int... payload) {
        return new FragmentationUnit(trmlTimestamp, FU_HEADER, fuHeader, Unpooled.wrappedBuffer(bytes(payload)));
    }

    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }
}
