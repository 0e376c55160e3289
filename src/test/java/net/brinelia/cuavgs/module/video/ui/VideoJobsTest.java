/*
 * Robolectric tests of live video, photo, recording and video-mode settings on the flight screen.
 * They share one AppHarness that is started before the first test, reset after each test and
 * stopped after the last. Each test enters flight through enterFlight, clicks views and lets time
 * pass with app.idle. It then checks the screen, the stored flight config and the terminal's
 * camera state, which is read through app.cloud().call. The live-video test also registers an HEVC
 * decoder in ShadowMediaCodec that records what the app feeds it, and compares that with the
 * camera file NAL unit by NAL unit.
 */
package net.brinelia.cuavgs.module.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import net.brinelia.cdlt.codec.type.video.RecordingConditionEnum;
import net.brinelia.cloudstub.CloudState;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.main.view.MainSteps;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSurfaceView;

/** Live video, the camera's photo and recording, and the video mode settings, from the flight screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * Login given to MainSteps.enterFlight; CID is the terminal whose camera every check reads,
     * through terminal() or app.cloud().vehicle(CID).
     */
    private static final String PILOT = "13800000001";
    private static final String CID = "4341000000000000000A";
    private static AppHarness app;

    @BeforeClass
    public static void startCloud() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void resetApp() {
        app.reset();
    }

    @AfterClass
    public static void stopCloud() {
        app.stop();
    }

    @Test
    public void liveVideoReachesTheDecoderFrameByFrameAndItsDelayIsShown() throws Exception {
        // The codec callback writes this list while the test reads it, hence a copy-on-write list;
        // each entry is one input buffer that the app queued.
        List<byte[]> decoderInput = new CopyOnWriteArrayList<>();
        // Input and output buffers are 65 536 bytes (1 << 16) each; the callback copies the
        // remaining bytes of every queued input buffer.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_HEVC, new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> {
            byte[] frame = new byte[in.remaining()];
            in.get(frame);
            // Empty input buffers are skipped, so the indexes below count only buffers that
            // carried data.
            if (frame.length > 0) {
                decoderInput.add(frame);
            }
        }));
        FlightActivity flight = enterFlight();
        // the system gives the video view its surface: the stream is asked for (0x00c6) and decoded onto it
        SurfaceView video = flight.findViewById(R.id.surfaceView);
        // When the app asks the holder, it gets a Surface backed by a SurfaceTexture and a 1280 ×
        // 720 frame.
        SurfaceHolder screen = new ShadowSurfaceView.FakeSurfaceHolder() {
            private final Surface surface = new Surface(new SurfaceTexture(0));

            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public Rect getSurfaceFrame() {
                return new Rect(0, 0, 1280, 720);
            }
        };
        // Every callback the app registered on the view's holder gets surfaceCreated with this
        // holder in place of the view's own fake one.
        shadowOf(video).getFakeSurfaceHolder().getCallbacks().forEach(callback -> callback.surfaceCreated(screen));
        // If no VPS has arrived by now, the search below fails with IndexOutOfBoundsException;
        // subList fails the same way if fewer than 24 buffers follow the VPS.
        app.idle(5000);

        // From a key frame on, one loop of the camera's 24 frames is the camera's file, NAL unit by NAL unit.
        int key = 0;
        // Byte 4 is the first NAL header byte after a four-byte start code 00 00 00 01. HEVC keeps
        // the unit type in bits 1–6, so 0x40 is type 32.
        while (decoderInput.get(key)[4] != 0x40) { // VPS
            key++;
        }
        ByteArrayOutputStream loop = new ByteArrayOutputStream();
        List.copyOf(decoderInput).subList(key, key + 24).forEach(loop::writeBytes); // a snapshot: frames still arrive
        // Both sides are split into units without start codes and compared as ByteBuffers, whose
        // equals compares remaining bytes, so 3- and 4-byte start codes compare alike.
        assertEquals(nalUnits(Files.readAllBytes(Paths.get("stubs/cloud/net/brinelia/cloudstub/vehicle/camera.h265"))),
                nalUnits(loop.toByteArray()));

        flight.findViewById(R.id.llTrmlSignalInfo).performClick();
        PopupWindow signal = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        app.idle(100);
        String delay = ((TextView) signal.getContentView().findViewById(R.id.tvVideoDelayValue)).getText().toString();
        // Two decimals after the point, as in 0.25; the text itself is the failure message.
        assertTrue(delay, delay.matches("\\d+\\.\\d\\d"));
    }

    @Test
    public void photoRecordingSdSpaceAndRecordStatus() {
        FlightActivity flight = enterFlight();
        app.idle(1000);
        String free = ((TextView) flight.findViewById(R.id.overCapacity)).getText().toString();
        // The SD space answer must have arrived within the first second; the text reads like Free:
        // 12 GB.
        assertTrue(free, free.matches("Free: \\d+ GB"));
        int photos = app.cloud().call(() -> app.cloud().vehicle(CID).photoCount());

        flight.findViewById(R.id.photoCamera).performClick();
        app.idle(1000);
        assertTrue(toasts().contains("photo success"));
        assertEquals(photos + 1, (int) app.cloud().call(() -> app.cloud().vehicle(CID).photoCount()));

        View videoTime = flight.findViewById(R.id.videoTime);
        // Switches the camera buttons to video mode, so the next click starts a recording.
        flight.findViewById(R.id.photoTransferVideo).performClick();
        flight.findViewById(R.id.videoCamera).performClick();
        app.idle(1000);
        assertTrue(terminal(CloudState.Terminal::isRecording));
        assertTrue(videoTime.isShown());

        // back to photo mode and to video mode again: the record status brings the counter back
        flight.findViewById(R.id.photoTransferVideo).performClick();
        flight.findViewById(R.id.photoTransferVideo).performClick();
        assertFalse(videoTime.isShown());
        app.idle(1000);
        assertTrue(videoTime.isShown());

        flight.findViewById(R.id.videoCamera).performClick();
        app.idle(1000);
        assertFalse(terminal(CloudState.Terminal::isRecording));
        assertFalse(videoTime.isShown());
    }

    @Test
    public void videoModeSettingsAreStoredSentAndRecordedWith() {
        FlightActivity flight = enterFlight();
        app.idle(1000);
        flight.findViewById(R.id.photoTransferVideo).performClick();
        flight.findViewById(R.id.photoSetting).performClick();
        VideoSettingActivity settings = app.waitFor(VideoSettingActivity.class, 2000);
        Sp flightConfig = SpHelper.getFlightConfigSp(settings);

        // auto recording at take-off, with the quality shown (HD, none chosen yet)
        settings.findViewById(R.id.autoRecordLaunch).performClick();
        app.idle(500);
        assertEquals(2, flightConfig.getInt("auto_record_type", -1));
        assertEquals(RecordingConditionEnum.RECORDING_CONDITION_TAKE_OFF.intValue(), (int) terminal(CloudState.Terminal::getAutoRecording));
        assertEquals(0x84, (int) terminal(CloudState.Terminal::getRecordingQuality));

        // Both clicks come before one idle; the terminal then holds recording quality 0x85 where
        // it held 0x84.
        settings.findViewById(R.id.recordQualityFHD).performClick();
        settings.findViewById(R.id.videoModeMP4).performClick();
        app.idle(500);
        assertEquals(3, flightConfig.getInt("record_quality", -1));
        assertEquals(2, flightConfig.getInt("recordFormat", -1));
        assertEquals(0x85, (int) terminal(CloudState.Terminal::getRecordingQuality));

        // a recording started from the flight screen takes the quality chosen
        settings.findViewById(R.id.photoSettingCancel).performClick();
        app.waitFor(FlightActivity.class, 2000);
        flight.findViewById(R.id.videoCamera).performClick();
        app.idle(1000);
        assertTrue(terminal(CloudState.Terminal::isRecording));
        assertEquals(0x85, (int) terminal(CloudState.Terminal::getRecordingQuality));
        flight.findViewById(R.id.videoCamera).performClick();
        app.idle(1000);
    }

    /** Logs in, connects the stand-in's first online terminal on the main screen and enters flight. */
    private FlightActivity enterFlight() {
        return MainSteps.enterFlight(app, PILOT, CID, 2000);
    }

    /** Reads the stand-in terminal's camera on the stand-in's loop. */
    private static <T> T terminal(Function<CloudState.Terminal, T> read) {
        return app.cloud().call(() -> read.apply(app.cloud().state().findTerminal(CID)));
    }

    /**
     * Reads toast_text from each toast's own view, so only toasts shown with a view holding that
     * id can be read.
     */
    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString());
        }
        return texts;
    }

    /** The NAL units of an Annex B byte stream, whatever the length of its start codes. */
    private static List<ByteBuffer> nalUnits(byte[] stream) {
        List<ByteBuffer> units = new ArrayList<>();
        int start = -1;
        for (int i = 0; i + 2 < stream.length; i++) {
            if (stream[i] == 0 && stream[i + 1] == 0 && stream[i + 2] == 1) {
                if (start >= 0) {
                    units.add(unit(stream, start, i));
                }
                start = i + 3;
                // Skips the start code's last two bytes; with the loop's own step, the next index
                // is the unit's first byte.
                i += 2;
            }
        }
        units.add(unit(stream, start, stream.length));
        return units;
    }

    /** A NAL unit ends in no zero byte: zeros before a start code belong to it. */
    private static ByteBuffer unit(byte[] stream, int from, int to) {
        // With a four-byte start code, its extra leading zero falls inside the previous unit's
        // range and is cut off here.
        while (stream[to - 1] == 0) {
            to--;
        }
        // slice() puts the unit's first byte at position 0 and its end at the limit, so equals
        // compares just the unit.
        return ByteBuffer.wrap(stream, from, to - from).slice();
    }
}
