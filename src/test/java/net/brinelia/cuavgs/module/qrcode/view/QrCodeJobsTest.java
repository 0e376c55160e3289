/*
 * Checks binding a terminal by scanning a QR code from the main screen under Robolectric, with the
 * cloud from AppHarness recording each bind. A scan is played out by encoding a cid with ZXing
 * into a black and white bitmap and handing it to the scanner's CaptureFragment to decode, so the
 * app's own decode and bind path runs. Each test first installs a back camera and grants the
 * camera permission. One test swaps that camera for a front one and expects the add dialog to
 * offer only cid entry. Results are checked both on screen, through toasts and activities, and in
 * CloudState's terminal records.
 */
package net.brinelia.cuavgs.module.qrcode.view;

import static net.brinelia.cuavgs.module.main.view.MainSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.view.View;
import android.widget.ListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.util.List;
import java.util.Optional;

import net.brinelia.cloudstub.CloudState;
import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

/** A terminal bound by scanning its QR code from the main screen, to the user and to the user's team. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeJobsTest {

    private static AppHarness app;

    @BeforeClass
    public static void startCloud() throws Exception {
        app = AppHarness.start();
    }

    @Before
    public void newProcess() {
        freshProcess();
        // the phone has a back camera, and the user lets the app use it
        Application context = RuntimeEnvironment.getApplication();
        // Id 0 is the camera that the front-camera test removes again.
        addCamera("0", CameraMetadata.LENS_FACING_BACK);
        // grantPermissions makes the app's camera permission check pass.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void endApp() {
        app.reset();
    }

    @AfterClass
    public static void stopCloud() {
        app.stop();
    }

    @Test
    public void scannedTerminalIsBoundToTheUser() throws Exception {
        // rlAddTrml opens the add dialog, and its ivScanQrCode opens the QrCodeActivity that scan
        // waits for.
        View fragment = mainFragment(loggedInMain(app, PILOT));
        fragment.findViewById(R.id.rlAddTrml).performClick();
        press(R.id.ivScanQrCode);
        scan(QUAD);

        toast(app, app.shown().getString(R.string.qr_code_bind_success));
        // The cloud must record the pilot as the terminal's person. The app's list must then hold
        // exactly this one terminal.
        assertEquals(cloud().findByLogin(PILOT), terminal(QUAD).getPerson());
        until(app, () -> Optional.ofNullable(ApplicationModel.getInstance().getTrmlInfoList().getValue())
                .filter(list -> list.size() == 1 && list.get(0).getCid().equals(QUAD)).isPresent());
        // the scanner and the result screen, both without history, are gone
        assertNotNull(app.waitFor(MainActivity.class, 2000));
    }

    @Test
    public void scannedTerminalIsBoundToTheChosenTeam() throws Exception {
        // team creates Alpha for the observer in the cloud and returns its cid, which is compared
        // with the terminal's team at the end.
        String team = team(app, OBSERVER, "Alpha");
        MainActivity main = loggedInMain(app, OBSERVER);
        View fragment = mainFragment(main);
        // The switch dialog is only meaningful once the single team is loaded. Switching and then
        // adding brings up a team list in which item 0 is Alpha, the only team.
        until(app, () -> Optional.ofNullable(ApplicationModel.getInstance().getTeamList().getValue()).map(List::size).orElse(0) == 1);
        fragment.findViewById(R.id.tvSwitchTeam).performClick();
        fragment.findViewById(R.id.rlAddTrml).performClick();
        ListView teams = ShadowDialog.getLatestDialog().findViewById(R.id.lvList);
        teams.performItemClick(null, 0, 0);
        press(R.id.ivScanQrCode);
        scan(HEXA);

        // the scanner hands the code back to the main screen, which offers the team bind
        assertEquals(main, app.waitFor(MainActivity.class, 2000));
        // ok accepts the offered team bind. The terminal must then belong to the team and to no
        // person.
        press(R.id.ok);
        toast(app, main.getString(R.string.qr_code_bind_success));
        assertEquals(team, terminal(HEXA).getTeam().getCid());
        assertNull(terminal(HEXA).getPerson());
    }

    @Test
    public void anUnreadableFrameOffersAScanAgainAndAnOfflineTerminalIsNotBound() throws Exception {
        View fragment = mainFragment(loggedInMain(app, PILOT));
        fragment.findViewById(R.id.rlAddTrml).performClick();
        press(R.id.ivScanQrCode);
        QrCodeActivity scanner = app.waitFor(QrCodeActivity.class, 2000);
        // A blank 200 by 200 bitmap holds no code, and the result screen is expected to show the
        // unrecognized text.
        captureOf(scanner).decode(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        QrCodeResultActivity result = app.waitFor(QrCodeResultActivity.class, 2000);
        assertTrue(result.findViewById(R.id.tvQrCodeUnrecognized).isShown());

        // The rescan button opens the scanner again. The idle lets it start before scan waits for
        // it.
        click(result, result.getString(R.string.qr_code_rescan));
        app.idle(200);
        scan(OFFLINE);
        // The OFFLINE terminal is refused with the offline toast, and the cloud keeps it without a
        // person.
        toast(app, result.getString(R.string.qr_code_bind_fail_offline));
        assertNull(terminal(OFFLINE).getPerson());
    }

    @Test
    public void aCodeThatIsNoTerminalsOffersAScanAgain() throws Exception {
        View fragment = mainFragment(loggedInMain(app, PILOT));
        fragment.findViewById(R.id.rlAddTrml).performClick();
        press(R.id.ivScanQrCode);
        // A readable code whose text is not a terminal cid leads to the same unrecognized screen
        // as the blank frame.
        scan("https://cloud.example/");
        QrCodeResultActivity result = app.waitFor(QrCodeResultActivity.class, 2000);
        assertNotNull(result);
        assertTrue(result.findViewById(R.id.tvQrCodeUnrecognized).isShown());
    }

    @Test
    public void aPhoneWithOnlyAFrontCameraOffersOnlyTheCidEntry() {
        // Removing id 0 leaves only the front camera added below. The add dialog then has the
        // input field but no scan button.
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE))
                .removeCamera("0");
        addCamera("1", CameraMetadata.LENS_FACING_FRONT);
        View fragment = mainFragment(loggedInMain(app, PILOT));
        fragment.findViewById(R.id.rlAddTrml).performClick();

        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.input));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.ivScanQrCode));
    }

    private static void addCamera(String id, int lensFacing) {
        // The characteristics carry only the lens facing, which is the one thing these tests vary.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, lensFacing);
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE))
                .addCamera(id, characteristics);
    }

    private static View mainFragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("mainFragment").getView();
    }

    /** Shows the scanner opened last the QR code of the cid, as its camera would see it. */
    private static QrCodeActivity scan(String cid) throws WriterException {
        // Fails the test if no scanner shows within 2 s.
        QrCodeActivity scanner = (QrCodeActivity) app.waitFor(QrCodeActivity.class, 2000);
        assertNotNull(scanner);
        // ZXing encodes the text into a 200 by 200 matrix. Each true bit becomes a black pixel and
        // each false bit a white one, and the decoder reads that frame.
        BitMatrix code = new QRCodeWriter().encode(cid, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        captureOf(scanner).decode(frame);
        return scanner;
    }

    private static CaptureFragment captureOf(QrCodeActivity scanner) {
        // The scanner's CaptureFragment sits in the flQrCodeScanner container.
        return (CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.flQrCodeScanner);
    }

    private static CloudState cloud() {
        return app.cloud().state();
    }

    private static CloudState.Terminal terminal(String cid) {
        // The terminal is looked up through call, so the read runs the way the cloud's other reads
        // here do.
        return app.cloud().call(() -> cloud().findTerminal(cid));
    }
}
