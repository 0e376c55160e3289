/*
 * Encodes MAVLink frames with one MavlinkNettyHandler acting as the vehicle (write) and reads them
 * with another. On the reading side, parseToByteBuf cuts a byte stream into whole frames,
 * MavlinkMessageUtil.createMavlinkMessage wraps a frame's bytes, and decode fills its payload. The
 * reading handler keeps state across calls: a partial frame waiting for more bytes, the dialect
 * chosen after an ArduPilot heartbeat, and whether the frames it decoded were MAVLink 2.
 */
package net.brinelia.mavlink.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import net.brinelia.mavlink.common.Mavlink2Message;
import net.brinelia.mavlink.common.MavlinkMessage;
import net.brinelia.mavlink.common.MavlinkMessageUtil;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.exception.DecodeException;
import net.brinelia.mavlink.protocol.ardupilotmega.Meminfo;
import net.brinelia.mavlink.protocol.common.Heartbeat;
import net.brinelia.mavlink.protocol.common.MissionItemInt;
import net.brinelia.mavlink.protocol.common.ParamSet;
import net.brinelia.mavlink.protocol.common.ParamValue;
import net.brinelia.mavlink.protocol.icarous.IcarousKinematicBands;
import org.junit.Test;

/** MAVLink frames as the flight screen sends and reads them over as102. */
public class MavlinkNettyHandlerTest {

    /**
     * Autopilot 3 is MAV_AUTOPILOT_ARDUPILOTMEGA in MAVLink's common set, the value the dialect
     * tests depend on.
     */
    private static final Heartbeat ARDUCOPTER_HEARTBEAT = new Heartbeat()
            .setType(2).setAutopilot(3).setBaseMode(0x81).setCustomMode(4).setSystemStatus(4).setMavlinkVersion(3);

    @Test
    public void heartbeatParamValueAndMissionItemIntSurviveARoundTripInV1AndV2() throws Exception {
        for (boolean v2 : new boolean[]{false, true}) {
            MavlinkNettyHandler vehicle = new MavlinkNettyHandler().setSystemId(1).setComponentId(1).setMavlink2(v2);
            ParamValue param = new ParamValue().setParamId("RTL_ALT").setParamValue(1500f)
                    .setParamType(9).setParamCount(300).setParamIndex(7);
            MissionItemInt item = new MissionItemInt().setTargetSystem(255).setSeq(2).setFrame(3).setCommand(16)
                    .setAutocontinue(1).setParam1(5f).setX(225431234).setY(1139876543).setZ(30f);
            ByteBuf stream = Unpooled.buffer();
            vehicle.write(stream, ARDUCOPTER_HEARTBEAT);
            vehicle.write(stream, param);
            vehicle.write(stream, item);

            // The stream arrives in two reads split inside the second frame.
            MavlinkNettyHandler app = new MavlinkNettyHandler();
            List<MavlinkMessage<?>> frames = new ArrayList<>();
            frames.addAll(parse(app, stream.readRetainedSlice(20)));
            // The bytes of a frame left incomplete by the first parse stay with the handler, which
            // is how three frames come out of the two calls.
            frames.addAll(parse(app, stream));

            assertEquals(3, frames.size());
            for (MavlinkMessage<?> frame : frames) {
                // The first byte is the start marker: 0xFE (254) for MAVLink 1, 0xFD (253) for
                // MAVLink 2.
                assertEquals(v2 ? 253 : 254, frame.getMavlinkBuffer().get(0) & 0xFF);
                app.decode(frame);
            }
            assertEquals(v2, app.isMavlink2());
            Heartbeat heartbeat = (Heartbeat) frames.get(0).getPayload();
            assertEquals(3, heartbeat.getAutopilot());
            assertEquals(4, heartbeat.getCustomMode());
            ParamValue value = (ParamValue) frames.get(1).getPayload();
            // param_id is a fixed 16-character field padded with zero bytes; trim removes them
            // because it drops every char up to ' '.
            assertEquals("RTL_ALT", value.getParamId().toString().trim());
            assertEquals(1500f, value.getParamValue(), 0f);
            assertEquals(7, value.getParamIndex());
            assertEquals(300, value.getParamCount());
            assertEquals(item, frames.get(2).getPayload());
        }
    }

    @Test
    public void anArduPilotHeartbeatSwitchesFromTheCommonToTheArdupilotmegaDialect() throws Exception {
        MavlinkNettyHandler vehicle = new MavlinkNettyHandler().setSystemId(1).setComponentId(1);
        MavlinkNettyHandler app = new MavlinkNettyHandler();
        PayloadCodec<?> meminfo = new Meminfo().setBrkval(4096).setFreemem(2048);

        // A fresh handler decodes with the common dialect only, so MEMINFO fails before any
        // heartbeat.
        try {
            app.decode(frame(vehicle, meminfo));
            fail("MEMINFO is not a common message");
        } catch (DecodeException expected) {
        }
        app.decode(frame(vehicle, ARDUCOPTER_HEARTBEAT));

        MavlinkMessage<?> decoded = frame(vehicle, meminfo);
        app.decode(decoded);
        assertEquals(meminfo, decoded.getPayload());
        // common messages still decode through the dependency dialect
        MavlinkMessage<?> param = frame(vehicle, new ParamValue().setParamId("FENCE_ENABLE").setParamType(2));
        app.decode(param);
        assertTrue(param.getPayload() instanceof ParamValue);
        // The vehicle here never called setMavlink2, so the frames are MAVLink 1 and the reader
        // stays there.
        assertFalse(app.isMavlink2());
    }

    @Test
    public void aParamIdReadAsCharsStillGoesOutInTheParamSet() throws Exception {
        MavlinkNettyHandler app = new MavlinkNettyHandler().setSystemId(255).setComponentId(190);
        ParamSet set = new ParamSet().setTargetSystem(1).setTargetComponent(1).setParamId("RTL_ALT")
                .setParamValue(1500f).setParamType(9);
        // getParamId() as chars gives exactly the seven characters, with no zero padding.
        assertEquals("RTL_ALT", new String(set.getParamId().toArray()));

        MavlinkMessage<?> sent = frame(app, set);
        new MavlinkNettyHandler().decode(sent);
        assertEquals("RTL_ALT", ((ParamSet) sent.getPayload()).getParamId().toString().trim());
    }

    @Test
    public void aBandCountAbove127FromAnArduPilotVehicleDecodesUnsigned() throws Exception {
        MavlinkNettyHandler vehicle = new MavlinkNettyHandler().setSystemId(1).setComponentId(1);
        MavlinkNettyHandler app = new MavlinkNettyHandler();
        app.decode(frame(vehicle, ARDUCOPTER_HEARTBEAT));

        MavlinkMessage<?> bands = frame(vehicle, new IcarousKinematicBands().setNumbands(200));
        app.decode(bands);
        assertEquals(200, ((IcarousKinematicBands) bands.getPayload()).getNumbands());
    }

    @Test
    public void framesReadTogetherWithThePartStartOfAnotherKeepTheirContent() throws Exception {
        MavlinkNettyHandler vehicle = new MavlinkNettyHandler().setSystemId(1).setComponentId(1);
        ByteBuf stream = Unpooled.buffer();
        for (int i = 0; i < 19; i++) {
            vehicle.write(stream, new ParamValue().setParamId("RTL_ALT").setParamValue(i)
                    .setParamType(9).setParamCount(19).setParamIndex(i));
        }
        // 18 whole frames take the reader past half the 1024-byte buffer; 10 bytes of the 19th stay.
        int frameLength = stream.readableBytes() / 19;
        MavlinkNettyHandler app = new MavlinkNettyHandler();
        // With MAVLink 1, a PARAM_VALUE frame is 6 + 25 + 2 = 33 bytes, so the slice is 18 × 33 +
        // 10 = 604 bytes.
        List<MavlinkMessage<?>> frames = parse(app, stream.readRetainedSlice(18 * frameLength + 10));

        // The 10 bytes of the 19th frame make no frame yet.
        assertEquals(18, frames.size());
        for (int i = 0; i < 18; i++) {
            app.decode(frames.get(i));
            ParamValue value = (ParamValue) frames.get(i).getPayload();
            assertEquals(i, value.getParamValue(), 0f);
            assertEquals(i, value.getParamIndex());
        }
    }

    @Test
    public void aNewV2MessageWithTheSigningFlagGoesOutWithItsSignatureBytes() throws Exception {
        MavlinkNettyHandler vehicle = new MavlinkNettyHandler().setSystemId(1).setComponentId(1);
        ByteBuf stream = Unpooled.buffer();
        // Incompatibility flag 1 marks a signed MAVLink 2 frame, which carries a 13-byte signature
        // after the checksum.
        vehicle.write(stream, vehicle.createMavlink2Message(ARDUCOPTER_HEARTBEAT).setIncompatibilityFlags(1));

        List<MavlinkMessage<?>> frames = parse(new MavlinkNettyHandler(), stream);
        assertEquals(1, frames.size());
        new MavlinkNettyHandler().decode(frames.get(0));
        assertEquals(1, ((Mavlink2Message) frames.get(0)).getIncompatibilityFlags());
        assertEquals(ARDUCOPTER_HEARTBEAT, frames.get(0).getPayload());
    }

    /**
     * Skips parseToByteBuf: encodes one payload into a fresh buffer and wraps its NIO view in
     * MAVLink's little-endian byte order.
     */
    private static MavlinkMessage<?> frame(MavlinkNettyHandler encoder, PayloadCodec<?> payload) throws Exception {
        ByteBuf buf = Unpooled.buffer();
        encoder.write(buf, payload);
        return MavlinkMessageUtil.createMavlinkMessage(buf.nioBuffer().order(ByteOrder.LITTLE_ENDIAN));
    }

    private static List<MavlinkMessage<?>> parse(MavlinkNettyHandler handler, ByteBuf in) throws Exception {
        List<MavlinkMessage<?>> frames = new ArrayList<>();
        for (ByteBuf frame : handler.parseToByteBuf(in)) {
            // copied, as the app's as102 body holds its own bytes of one frame
            frames.add(MavlinkMessageUtil.createMavlinkMessage(
                    Unpooled.copiedBuffer(frame).nioBuffer().order(ByteOrder.LITTLE_ENDIAN)));
        }
        return frames;
    }
}
