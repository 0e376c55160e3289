/*
 * Moves MAVLink frames between Netty buffers and message objects. parseToByteBuf appends incoming
 * bytes to an internal buffer, scans for v1 or v2 start markers, returns a copy of each complete
 * frame and rewinds to an incomplete one for the next call. decode decodes a frame with the
 * current dialect and may switch dialect from a Heartbeat's autopilot. The create methods stamp
 * the sequence, system and component ids and advance one shared 8-bit counter. write encodes a
 * message little-endian into a ByteBuf.
 */
package net.brinelia.mavlink.protocol;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import net.brinelia.mavlink.common.Mavlink1Message;
import net.brinelia.mavlink.common.Mavlink2Message;
import net.brinelia.mavlink.common.MavlinkDialect;
import net.brinelia.mavlink.common.MavlinkMessage;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.protocol.ardupilotmega.ArdupilotmegaDialect;
import net.brinelia.mavlink.protocol.asluav.AsluavDialect;
import net.brinelia.mavlink.protocol.autoquad.AutoquadDialect;
import net.brinelia.mavlink.protocol.common.CommonDialect;
import net.brinelia.mavlink.protocol.common.Heartbeat;
import net.brinelia.mavlink.protocol.common.enumerate.MavAutopilot;
import net.brinelia.mavlink.protocol.paparazzi.PaparazziDialect;
import net.brinelia.mavlink.protocol.slugs.SlugsDialect;

public final class MavlinkNettyHandler {

    private static final int MSG_STX_LENGTH = 1;
    private static final int MSG_LEN_LENGTH = 1;
    /**
     * The smallest v1 frame is 8 bytes: marker, length, sequence, system, component and message
     * id, plus two checksum bytes around an empty payload. The parse loop waits until this many
     * bytes are buffered.
     */
    private static final int MSG_MIN_LENGTH = 8;

    private final ByteBuf buf;
    private MavlinkDialect dialect;
    private int seq;
    private int systemId;
    private int componentId;
    /**
     * Once true, this stays true until setMavlink2(false). parseToByteBuf and decode set it on any
     * v2 frame, and createMavlinkMessage reads it.
     */
    private boolean mavlink2;

    public MavlinkNettyHandler(MavlinkDialect dialect) {
        this.systemId = 255;
        this.componentId = 0;
        this.dialect = Optional.ofNullable(dialect).orElse(CommonDialect.getInstance());
        // Accumulates bytes across calls, so a frame split over several reads is completed by a
        // later call.
        this.buf = Unpooled.buffer(1024);
    }

    public MavlinkNettyHandler() {
        this(null);
    }

    public List<ByteBuf> parseToByteBuf(ByteBuf in) throws Exception {
        List<ByteBuf> framePackages = new LinkedList<>();
        // Returned frames are heap copies, so compacting or refilling this buffer leaves them
        // intact.
        buf.writeBytes(in);
        try {
            while (buf.isReadable(MSG_MIN_LENGTH)) {
                int frameStartIndex = buf.readerIndex();
                short magic;
                // skip bytes until a v1 (254) or v2 (253) start marker
                while (true) {
                    magic = buf.readUnsignedByte();
                    if (magic == 254 || magic == 253) {
                        // If bytes were skipped, the frame start moves to the marker, so a later
                        // rewind drops the skipped bytes instead of rescanning them.
                        if (buf.readerIndex() - 1 != frameStartIndex) {
                            frameStartIndex = buf.readerIndex() - 1;
                        }
                        break;
                    }
                    // If the buffer runs dry without a marker, the scan stops, and the bytes it
                    // read stay consumed when the method returns.
                    if (!buf.isReadable(MSG_STX_LENGTH)) break;
                }
                //cannot find magic
                if (magic != 254 && magic != 253) return framePackages;
                //cannot find length
                if (!buf.isReadable(7)) {
                    buf.readerIndex(frameStartIndex);
                    return framePackages;
                }

                int frameLength = buf.readUnsignedByte();
                boolean isV2 = false;
                if (magic == 254) {
                    // v1 adds 8 bytes of overhead, so a 9-byte payload makes a 17-byte frame. v2
                    // adds 12, plus 13 when signed, so a signed 9-byte payload gives 34.
                    frameLength += MSG_MIN_LENGTH;
                } else {
                    // The flags byte is peeked with getUnsignedByte, which leaves the reader index
                    // just after the length byte.
                    frameLength += 12;
                    // signed frame: incompat flags bit 0 adds the signature
                    if ((buf.getUnsignedByte(buf.readerIndex()) & 1) == 1) {
                        frameLength += 13;
                    }
                    isV2 = true;
                }
                //cannot read one message
                if (!buf.isReadable(frameLength - MSG_STX_LENGTH - MSG_LEN_LENGTH)) {
                    // The marker and length byte are already consumed, hence the check for
                    // frameLength minus two. On a shortfall the reader rewinds to the marker so
                    // the next call re-parses from there.
                    buf.readerIndex(frameStartIndex);
                    return framePackages;
                }
                // Rewinding makes the copy start at the marker and cover the whole frame;
                // readSlice then moves past it.
                buf.readerIndex(frameStartIndex);
                framePackages.add(Unpooled.copiedBuffer(buf.readSlice(frameLength)));
                if (isV2) mavlink2 = true;
            }
            return framePackages;
        } finally {
            // Runs on every exit, including exceptions, letting Netty reclaim the space held by
            // consumed bytes.
            buf.discardSomeReadBytes();
        }
    }

    public void decode(MavlinkMessage<?> frame) throws Exception {
        frame.decode(dialect);
        if (frame instanceof Mavlink2Message) {
            mavlink2 = true;
        }
        // The frame was decoded with the dialect chosen so far, so a Heartbeat here changes the
        // dialect only for later frames.
        Object payload = frame.getPayload();
        if(payload instanceof Heartbeat) {
            Heartbeat heartbeat = (Heartbeat)payload;
            setDialect(heartbeat);
        }
    }

    private void setDialect(Heartbeat heartbeat) {
        // ArduPilot and PX4 both map to the ardupilotmega dialect. Any other autopilot leaves the
        // dialect as it was.
        switch (heartbeat.getAutopilot()) {
            case MavAutopilot.MAV_AUTOPILOT_ASLUAV:
                dialect = AsluavDialect.getInstance();
                break;
            case MavAutopilot.MAV_AUTOPILOT_PPZ:
                dialect = PaparazziDialect.getInstance();
                break;
            case MavAutopilot.MAV_AUTOPILOT_SLUGS:
                dialect = SlugsDialect.getInstance();
                break;
            case MavAutopilot.MAV_AUTOPILOT_AUTOQUAD:
                dialect = AutoquadDialect.getInstance();
                break;
            case MavAutopilot.MAV_AUTOPILOT_ARDUPILOTMEGA:
            case MavAutopilot.MAV_AUTOPILOT_PX4:
                dialect = ArdupilotmegaDialect.getInstance();
                break;
        }
    }

    public MavlinkMessage<?> createMavlinkMessage(PayloadCodec<?> codec) {
        MavlinkMsg mavlinkMsg =
                Optional.ofNullable(codec.getClass().getDeclaredAnnotation(MavlinkMsg.class))
                        .orElseThrow(
                                () ->
                                        new IllegalArgumentException(
                                                "The class:[" + codec.getClass() + "] not @MavlinkMsg"));
        MavlinkMessage<?> mavlinkMessage;
        // Version 1 carries a one-byte message id, so it is used only while mavlink2 is false and
        // the id is at most 255. An id of 300 always yields a Mavlink2Message.
        if (!mavlink2 && mavlinkMsg.msgId() <= 255) {
            mavlinkMessage =
                    new Mavlink1Message()
                            .setSeq(seq)
                            .setSystemId(systemId)
                            .setComponentId(componentId)
                            .setPayload(codec);
        } else {
            mavlinkMessage =
                    new Mavlink2Message()
                            .setSeq(seq)
                            .setSystemId(systemId)
                            .setComponentId(componentId)
                            .setPayload(codec);
        }
        // Addition binds before &, so this is (seq + 1) & 0xff, which turns 255 into 0.
        seq = seq + 1 & 0xff;
        return mavlinkMessage;
    }

    public Mavlink1Message createMavlink1Message(PayloadCodec<?> codec) {
        Mavlink1Message mavlinkMessage = new Mavlink1Message()
                .setSeq(seq)
                .setSystemId(systemId)
                .setComponentId(componentId)
                .setPayload(codec);
        seq = seq + 1 & 0xff;
        return mavlinkMessage;
    }

    public Mavlink2Message createMavlink2Message(PayloadCodec<?> codec) {
        Mavlink2Message mavlinkMessage = new Mavlink2Message()
                .setSeq(seq)
                .setSystemId(systemId)
                .setComponentId(componentId)
                .setPayload(codec);
        seq = seq + 1 & 0xff;
        return mavlinkMessage;
    }

    public void write(ByteBuf buf, PayloadCodec<?> codec) throws Exception {
        write(buf, createMavlinkMessage(codec));
    }

    public void write(ByteBuf buf, MavlinkMessage<?> mavlinkMessage) throws Exception {
        // Room is reserved first because the NIO view taken next covers only the bytes writable at
        // that moment.
        buf.ensureWritable(mavlinkMessage.estimatedLength());
        ByteBuffer nioBuffer = buf.nioBuffer(buf.writerIndex(), buf.writableBytes());
        ByteBuffer byteBuffer = nioBuffer.order(ByteOrder.LITTLE_ENDIAN);
        int writerLen = mavlinkMessage.setMavlinkBuffer(byteBuffer).encode();
        // Writes through the NIO view do not move Netty's indices, so the writer index is advanced
        // by the length that encode reports.
        buf.writerIndex(buf.writerIndex() + writerLen);
    }

    public MavlinkNettyHandler setSystemId(final int systemId) {
        this.systemId = systemId;
        return this;
    }

    public MavlinkNettyHandler setComponentId(final int componentId) {
        this.componentId = componentId;
        return this;
    }

    public MavlinkNettyHandler setMavlink2(final boolean mavlink2) {
        this.mavlink2 = mavlink2;
        return this;
    }

    public boolean isMavlink2() {
        return mavlink2;
    }
}
