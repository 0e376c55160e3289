package net.brinelia.cloudstub.vehicle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import net.brinelia.cuavgs.module.video.rtp.RtpHeader;

/**
 * Stand-in for the terminal's camera behind the stand-in cloud's as102 relay: streams camera.h265
 * (next to this class; 24 frames of ffmpeg's testsrc, 320x240, made once with
 * {@code ffmpeg -f lavfi -i testsrc=size=320x240:rate=12 -frames:v 24 -c:v libx265
 * -x265-params keyint=24:bframes=0:info=0:repeat-headers=1:crf=32 -f hevc camera.h265}) as RTP
 * packets (payload type 96, 90 kHz clock, RFC 7798 H.265 payload), looping at the file's 12 frames a
 * second. Packed the way module/video reads it: a key frame (VPS, SPS, PPS and the IRAP picture) is
 * one fragmentation unit of type 32 whose payload keeps the start codes between the NAL units; other
 * frames go as single NAL unit packets, or as fragmentation units of their own type when too long.
 */
public final class Camera {

    private static final int FRAME_RATE = 12;
    private static final int CLOCK_RATE = 90000;
    /** An RTP packet fits the 1400 data bytes of an 0x80c1 body. */
    private static final int MAX_PACKET = 1400;
    private static final int RTP_HEADER = 12;
    private static final int FU_TYPE = 49;
    private static final int VPS = 32;
    private static final byte[] START_CODE = {0, 0, 0, 1};
    private static final String FILE = "camera.h265";

    private final Consumer<byte[]> rtpSink;
    /** Access units of the file, each a list of NAL units without start codes. */
    private final List<List<byte[]>> frames;
    private final int ssrc = 0x43414d31;
    private ScheduledExecutorService timer;
    private int frameIndex;
    private int sequenceNumber;
    private long timestamp;

    public Camera(Consumer<byte[]> rtpSink) {
        this.rtpSink = rtpSink;
        this.frames = accessUnits(nalUnits(read()));
    }

    public synchronized void start() {
        if (timer == null) {
            timer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "camera");
                thread.setDaemon(true);
                return thread;
            });
            timer.scheduleAtFixedRate(this::sendFrame, 0, 1000 / FRAME_RATE, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
    }

    private void sendFrame() {
        List<byte[]> packets;
        synchronized (this) {
            packets = packetize(frames.get(frameIndex));
            frameIndex = (frameIndex + 1) % frames.size();
            timestamp += CLOCK_RATE / FRAME_RATE;
        }
        packets.forEach(rtpSink);
    }

    private List<byte[]> packetize(List<byte[]> accessUnit) {
        List<byte[]> packets = new ArrayList<>();
        byte[] first = accessUnit.get(0);
        if (accessUnit.size() == 1 && first.length + RTP_HEADER <= MAX_PACKET) {
            packets.add(rtp(first, 0, first.length, null, true));
            return packets;
        }
        // one fragmented unit of the first NAL unit's type, the rest of the access unit joined by start codes
        ByteArrayOutputStream unit = new ByteArrayOutputStream();
        unit.write(first, 0, first.length);
        for (int i = 1; i < accessUnit.size(); i++) {
            unit.write(START_CODE, 0, START_CODE.length);
            unit.write(accessUnit.get(i), 0, accessUnit.get(i).length);
        }
        byte[] data = unit.toByteArray();
        int type = (first[0] >> 1) & 0x3F;
        byte[] payloadHeader = {(byte) ((first[0] & 0x81) | (FU_TYPE << 1)), first[1]};
        int chunk = MAX_PACKET - RTP_HEADER - 3;
        // at least two fragments: the receiver never completes a lone start fragment
        int count = Math.max(2, (data.length - 2 + chunk - 1) / chunk);
        int size = (data.length - 2 + count - 1) / count;
        for (int i = 0, offset = 2; i < count; i++, offset += size) {
            int length = Math.min(size, data.length - offset);
            int fuHeader = (i == 0 ? 0x80 : 0) | (i == count - 1 ? 0x40 : 0) | type;
            byte[] header = {payloadHeader[0], payloadHeader[1], (byte) fuHeader};
            packets.add(rtp(data, offset, length, header, i == count - 1));
        }
        return packets;
    }

    private byte[] rtp(byte[] data, int offset, int length, byte[] fuHeaders, boolean marker) {
        int headers = fuHeaders == null ? 0 : fuHeaders.length;
        byte[] packet = new byte[RTP_HEADER + headers + length];
        packet[0] = (byte) 0x80; // version 2, no padding, extension or CSRC
        packet[1] = (byte) ((marker ? 0x80 : 0) | RtpHeader.RTP_TYPE_HEVC);
        packet[2] = (byte) (sequenceNumber >> 8);
        packet[3] = (byte) sequenceNumber;
        sequenceNumber = (sequenceNumber + 1) & 0xFFFF;
        for (int i = 0; i < 4; i++) {
            packet[4 + i] = (byte) (timestamp >> (24 - 8 * i));
            packet[8 + i] = (byte) (ssrc >> (24 - 8 * i));
        }
        if (fuHeaders != null) {
            System.arraycopy(fuHeaders, 0, packet, RTP_HEADER, headers);
        }
        System.arraycopy(data, offset, packet, RTP_HEADER + headers, length);
        return packet;
    }

    /** Splits an Annex B byte stream at its start codes. */
    private static List<byte[]> nalUnits(byte[] stream) {
        List<byte[]> units = new ArrayList<>();
        int start = -1;
        for (int i = 0; i + 2 < stream.length; i++) {
            if (stream[i] == 0 && stream[i + 1] == 0 && stream[i + 2] == 1) {
                if (start >= 0) {
                    units.add(trimmed(stream, start, i));
                }
                start = i + 3;
                i += 2;
            }
        }
        if (start >= 0) {
            units.add(trimmed(stream, start, stream.length));
        }
        return units;
    }

    /** A NAL unit never ends in a zero byte: trailing zeros belong to the next start code. */
    private static byte[] trimmed(byte[] stream, int from, int to) {
        while (to > from && stream[to - 1] == 0) {
            to--;
        }
        byte[] unit = new byte[to - from];
        System.arraycopy(stream, from, unit, 0, unit.length);
        return unit;
    }

    /** Groups NAL units into access units: parameter sets and other prefix units go with the next picture. */
    private static List<List<byte[]>> accessUnits(List<byte[]> units) {
        List<List<byte[]>> accessUnits = new ArrayList<>();
        List<byte[]> current = new ArrayList<>();
        for (byte[] unit : units) {
            current.add(unit);
            if (((unit[0] >> 1) & 0x3F) < VPS) { // a picture's slice ends the access unit
                accessUnits.add(current);
                current = new ArrayList<>();
            }
        }
        return accessUnits;
    }

    private static byte[] read() {
        try (InputStream in = Camera.class.getResourceAsStream(FILE)) {
            if (in != null) {
                return in.readAllBytes();
            }
            return Files.readAllBytes(Path.of("stubs/cloud/net/brinelia/cloudstub/vehicle", FILE));
        } catch (IOException e) {
            throw new UncheckedIOException("No " + FILE + " on the class path or under stubs/cloud", e);
        }
    }
}
