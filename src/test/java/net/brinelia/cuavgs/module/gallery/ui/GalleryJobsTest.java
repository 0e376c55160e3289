/*
 * Drives the gallery end to end against an AppHarness that runs for the whole class, reaching it
 * through the logged-in main screen's drawer. Tests refresh the pages to fetch the drone's photos
 * and videos over FTP, resume a partial download, and delete selected files either locally or on
 * the drone as well. Other tests use the photo and video player. Helpers poll with waitFor, which
 * keeps the main looper running while transfers finish. They also lay out the nested RecyclerViews
 * by hand so their rows exist to be read. Each test starts from freshProcess with the FTP file
 * groups emptied; tearDown closes any open FTP session and resets the harness.
 */
package net.brinelia.cuavgs.module.gallery.ui;

import static net.brinelia.cuavgs.module.main.view.MainSteps.PILOT;
import static net.brinelia.cuavgs.module.main.view.MainSteps.freshProcess;
import static net.brinelia.cuavgs.module.main.view.MainSteps.loggedInMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.brinelia.cuavgs.AppHarness;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.GalleryPlayMediaActivityBinding;
import net.brinelia.cuavgs.module.gallery.base.Gallery;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.module.main.view.MainGalleryActivity;
import net.brinelia.cuavgs.net.ftp.FTPToolsProvider;
import net.brinelia.cuavgs.utils.FileUtils;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The gallery, opened from the main screen's drawer, against the drone's FTP server on its Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobsTest {

    /**
     * The digits after the prefix give the day each file is grouped under; PHOTO_16 falls on a
     * later day than the other two.
     */
    private static final String PHOTO_15 = "PHOTO_20240315101500.jpg";
    private static final String PHOTO_16 = "PHOTO_20240316093000.jpg";
    private static final String VIDEO_15 = "VIDEO_20240315102000.mp4";

    /**
     * Shared by every test: started once in startHosts, reset after each test and stopped after
     * the class.
     */
    private static AppHarness app;

    @BeforeClass
    public static void startHosts() throws Exception {
        app = AppHarness.start();
    }

    @Before
    public void setUp() throws Exception {
        freshProcess();
        Application context = RuntimeEnvironment.getApplication();
        // Granted before any screen opens, since downloads are written into the phone's photo and
        // video folders.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The gallery's lists live as long as the process; each test starts as a new process does.
        FTPToolsProvider.getInstance().getFileGroup(Gallery.PHOTO).clear();
        FTPToolsProvider.getInstance().getFileGroup(Gallery.VIDEO).clear();
    }

    @After
    public void tearDown() throws Exception {
        // The provider is a process-wide singleton, so a session left open by a failed test would
        // carry into the next one; it is closed only when connected.
        if (FTPToolsProvider.getInstance().isConnect()) {
            FTPToolsProvider.getInstance().disConnect();
        }
        app.reset();
    }

    @AfterClass
    public static void stopHosts() {
        app.stop();
    }

    @Test
    public void refreshListsTheDronesPhotosAndVideosGroupedByDay() throws Exception {
        MainGalleryActivity gallery = openGallery();
        // Refreshing alone is not enough to read rows: the test waits until both files are fully
        // on the phone and the session has closed.
        refresh(page(gallery, PhotoPageFragment.class));
        waitForDownloads(Gallery.PHOTO, PHOTO_15, PHOTO_16);
        // The later day is listed first, so the 16th's group sits above the 15th's.
        assertEquals(List.of("2024-03-16 " + PHOTO_16, "2024-03-15 " + PHOTO_15), rows(page(gallery, PhotoPageFragment.class)));

        ((RadioButton) gallery.findViewById(R.id.videoBtn)).setChecked(true);
        // The video page has its own list and needs its own refresh after the pager switches to
        // it.
        refresh(page(gallery, VideoPageFragment.class));
        waitForDownloads(Gallery.VIDEO, VIDEO_15);
        assertEquals(List.of("2024-03-15 " + VIDEO_15), rows(page(gallery, VideoPageFragment.class)));
    }

    @Test
    public void downloadResumesABrokenOffFileAndReportsProgress() throws Exception {
        // A download broken off after 600 bytes; a resume keeps them and fetches only the rest.
        byte[] remote = Files.readAllBytes(remote(Gallery.PHOTO, PHOTO_15));
        local(Gallery.PHOTO, PHOTO_15).getParentFile().mkdirs();
        // The phone starts with 600 zero bytes under the photo's name, standing for a download
        // that broke off.
        Files.write(local(Gallery.PHOTO, PHOTO_15).toPath(), new byte[600]);
        List<String> events = new CopyOnWriteArrayList<>();
        // Registered on the photo page's static listener list. Progress is recorded as "name N%"
        // and results as "name true/false". The copy-on-write list lets the listener add entries
        // while the test reads them.
        PhotoPageFragment.galleryItemListeners.add(new Gallery.GalleryItemListener() {
            @Override
            public void updateProgress(String name, int state) {
                events.add(name + " " + state + "%");
            }

            @Override
            public void downloadResult(String name, boolean ok) {
                events.add(name + " " + ok);
            }

            @Override
            public void changeSelectStatus(boolean selected) {
            }

            @Override
            public void switchSelectStatus(boolean state) {
            }
        });

        refresh(page(openGallery(), PhotoPageFragment.class));
        waitForDownloads(Gallery.PHOTO, PHOTO_15, PHOTO_16);
        // The entry just before each success must be 100%, so progress reaches full before the
        // result is reported.
        assertEquals(PHOTO_15 + " 100%", events.get(events.indexOf(PHOTO_15 + " true") - 1));
        assertEquals(PHOTO_16 + " 100%", events.get(events.indexOf(PHOTO_16 + " true") - 1));
        byte[] resumed = Files.readAllBytes(local(Gallery.PHOTO, PHOTO_15).toPath());
        // The first 600 bytes are still zeros, so they were kept rather than fetched again. The
        // rest must equal the drone's file from offset 600 on.
        assertArrayEquals(new byte[600], Arrays.copyOf(resumed, 600));
        assertArrayEquals(Arrays.copyOfRange(remote, 600, remote.length), Arrays.copyOfRange(resumed, 600, resumed.length));
        // The photo with no local part arrives whole.
        assertArrayEquals(Files.readAllBytes(remote(Gallery.PHOTO, PHOTO_16)), Files.readAllBytes(local(Gallery.PHOTO, PHOTO_16).toPath()));
    }

    @Test
    public void selectedFilesAreDeletedLocallyOrAlsoOnTheDrone() throws Exception {
        MainGalleryActivity gallery = openGallery();
        PhotoPageFragment page = page(gallery, PhotoPageFragment.class);
        refresh(page);
        waitForDownloads(Gallery.PHOTO, PHOTO_15, PHOTO_16);

        // A tap selects; the dialog's second button deletes on the drone too.
        enterSelectMode(page, PHOTO_16);
        // The tap picks PHOTO_16 alone for deletion.
        item(page, PHOTO_16).findViewById(R.id.nullBackground).performClick();
        // The button with id cancel carries the remote-delete label; checking the label catches a
        // swapped id and label pair.
        confirmDelete(page, R.id.cancel, R.string.deleteRemoteFile);
        assertFalse(local(Gallery.PHOTO, PHOTO_16).exists());
        // Gone from both the phone and the drone's folder.
        assertFalse(Files.exists(remote(Gallery.PHOTO, PHOTO_16)));
        assertEquals(List.of("2024-03-15 " + PHOTO_15), rows(page));

        // The gallery closed and opened again: select all, and the first button deletes on the phone only.
        gallery.finish();
        page = page(openGallery(), PhotoPageFragment.class);
        enterSelectMode(page, PHOTO_15);
        // Selects every row, which here is only PHOTO_15.
        page.requireView().findViewById(R.id.isAllSelect).performClick();
        confirmDelete(page, R.id.ok, R.string.deleteLocateFile);
        assertFalse(local(Gallery.PHOTO, PHOTO_15).exists());
        // A local-only delete leaves the drone's copy in place.
        assertTrue(Files.exists(remote(Gallery.PHOTO, PHOTO_15)));
        assertEquals(List.of(), rows(page));
    }

    @Test
    public void photoPreviewSwipesShowsDetailsAndDeletes() throws Exception {
        // Copied straight from the drone's folder, so the gallery has local files to show without
        // any FTP.
        download(Gallery.PHOTO, PHOTO_15);
        download(Gallery.PHOTO, PHOTO_16);
        MainGalleryActivity gallery = openGallery();
        // The preview's binding is reached through the first child of the content frame, to read
        // its toolbar title.
        Activity preview = open(item(page(gallery, PhotoPageFragment.class), PHOTO_16));
        GalleryPlayMediaActivityBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0));
        TextView title = binding.returnTv.tvToolbarTitle;
        assertEquals(PHOTO_16, title.getText().toString());

        ((ViewPager) preview.findViewById(R.id.playMediaViewPager)).setCurrentItem(1);
        // Page 1 holds PHOTO_15, since the preview pages follow the list's order with the newer
        // photo first.
        assertEquals(PHOTO_15, title.getText().toString());
        preview.findViewById(R.id.detailTv).performClick();
        assertEquals(preview.getString(R.string.fileName, PHOTO_15),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mediaDetailsFlieName)).getText().toString());

        preview.findViewById(R.id.deleteSelect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertFalse(local(Gallery.PHOTO, PHOTO_15).exists());
        // After deleting the current photo, the pager is left with one page, showing PHOTO_16.
        assertEquals(PHOTO_16, title.getText().toString());
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.playMediaViewPager)).getAdapter().getCount());

        // Back in the gallery, its list shows what is left.
        preview.onBackPressed();
        // Back returns to the same gallery instance, not a new one.
        assertEquals(gallery, app.waitFor(MainGalleryActivity.class, 1000));
        assertEquals(List.of("2024-03-16 " + PHOTO_16), rows(page(gallery, PhotoPageFragment.class)));
    }

    @Test
    public void videoPlaysPausesAndTakesTheVolumeGesture() throws Exception {
        File file = download(Gallery.VIDEO, VIDEO_15);
        // Gives the shadow player a 2000 ms clip with no preparation delay for this file's path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records each player's shadow as it is created; players.get(0) is the first one the
        // screen makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The phone held sideways, where a sideways drag seeks.
        RuntimeEnvironment.setQualifiers("+land");
        MainGalleryActivity gallery = openGallery();
        ((RadioButton) gallery.findViewById(R.id.videoBtn)).setChecked(true);
        Activity player = open(item(page(gallery, VideoPageFragment.class), VIDEO_15));

        // The system creates the video's surface.
        SurfaceView surface = player.findViewById(R.id.surfaceView);
        SurfaceHolder holder = surface.getHolder();
        // Every callback registered on the fake holder is called by hand with the view's holder.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // A second of main-looper time lets the player prepare and start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // The same button pauses and then resumes.
        player.findViewById(R.id.playerPause).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.get(0).getState());
        player.findViewById(R.id.playerPause).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        // An upward drag on the right half raises the music volume.
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // Volume set to 0 first, so any rise shows.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        View video = player.findViewById(R.id.playVideoRootLayout);
        // Touches go to the parent of the video's root layout. At three quarters of the width the
        // touch is in the right half, starting one pixel above the bottom.
        dragUp((View) video.getParent(), video.getWidth() * 3 / 4f, video.getHeight() - 1);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);

        // A drag to the left seeks back past the start; the overlay shows minutes and seconds.
        long t = SystemClock.uptimeMillis();
        // Starts at the right edge, halfway down, and moves left by x/4 three times. If the width
        // were 1000, x is 999 and moves reach 749.25, 499.5 and 249.75. No ACTION_UP follows, so
        // the overlay is read with the finger still down.
        float x = video.getWidth() - 1, y = video.getHeight() / 2f;
        ((View) video.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 3; i++) {
            ((View) video.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i * x / 4, y, 0));
        }
        // With a 2000 ms clip, a drag this long seeks back to the start, shown as 00:00.
        assertEquals("00:00", ((TextView) player.findViewById(R.id.tvSeekCurrentProgress)).getText().toString());
    }

    /** The gallery as the user opens it: the main screen's drawer item (the app started and logged in first). */
    private static MainGalleryActivity openGallery() {
        // A main screen already shown is reused, so a test that reopens the gallery does not log
        // in twice; otherwise the harness logs in as PILOT. Either way it then waits up to 2000 ms
        // for the gallery.
        app.idle(100);
        MainActivity main = app.shown() instanceof MainActivity ? (MainActivity) app.shown() : loggedInMain(app, PILOT);
        ((NavigationView) main.findViewById(R.id.nav)).getMenu().performIdentifierAction(R.id.itemGallery, 0);
        return app.waitFor(MainGalleryActivity.class, 2000);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(MainGalleryActivity gallery, Class<T> pageClass) {
        // Idling first lets pending fragment transactions commit. Returns the first fragment of
        // the class and throws AssertionError if none is attached.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (pageClass.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError(pageClass + " not shown");
    }

    /** The pull-down on a page. */
    private static void refresh(Fragment page) {
        ((SmartRefreshLayout) page.requireView().findViewById(R.id.galleryRefreshLayout)).autoRefresh();
    }

    /** Each file row of a page as "day name", in the order shown. */
    private static List<String> rows(Fragment page) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        // Each group's inner list is laid out too. Only rows created by that layout are counted,
        // i.e. those fitting the 1920-pixel height limit.
        RecyclerView groups = layout(page.requireView().findViewById(R.id.galleryRecycler));
        for (int i = 0; i < groups.getChildCount(); i++) {
            String day = ((TextView) groups.getChildAt(i).findViewById(R.id.fileGroupDate)).getText().toString();
            RecyclerView files = layout(groups.getChildAt(i).findViewById(R.id.fileGroupContent));
            for (int j = 0; j < files.getChildCount(); j++) {
                rows.add(day + " " + ((TextView) files.getChildAt(j).findViewById(R.id.FileItemName)).getText());
            }
        }
        return rows;
    }

    private static View item(Fragment page, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView groups = layout(page.requireView().findViewById(R.id.galleryRecycler));
        for (int i = 0; i < groups.getChildCount(); i++) {
            RecyclerView files = layout(groups.getChildAt(i).findViewById(R.id.fileGroupContent));
            for (int j = 0; j < files.getChildCount(); j++) {
                // Returns the first row whose name matches exactly; contentEquals compares against
                // the text without converting it first.
                if (name.contentEquals(((TextView) files.getChildAt(j).findViewById(R.id.FileItemName)).getText())) {
                    return files.getChildAt(j);
                }
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * A RecyclerView adds its child views during layout, so without measure and layout
     * getChildCount would stay 0. The width is exactly 1080 and the height at most 1920.
     */
    private static RecyclerView layout(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** A long press on a row: select mode, in which the gallery connects to the drone for a remote delete. */
    private static void enterSelectMode(Fragment page, String name) throws Exception {
        item(page, name).findViewById(R.id.nullBackground).performLongClick();
        // Polls until the provider reports a connection, with the same 10-second limit as waitFor.
        waitFor(() -> FTPToolsProvider.getInstance().isConnect());
    }

    /** Delete, then the dialog's button with the given label; leaving select mode closes the session. */
    private static void confirmDelete(Fragment page, int button, int label) throws Exception {
        page.requireView().findViewById(R.id.deleteSelect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The label is checked before the click, so a wrong button fails here rather than
        // deleting.
        assertEquals(page.getString(label), ((TextView) dialog.findViewById(button)).getText().toString());
        dialog.findViewById(button).performClick();
        // Returns only once the session has closed, so the next step sees the deletion finished.
        waitFor(() -> !FTPToolsProvider.getInstance().isConnect());
    }

    /** Taps the row: the player opens. */
    private static Activity open(View item) {
        item.findViewById(R.id.nullBackground).performClick();
        // Waits up to 2000 ms for the player screen.
        return app.waitFor(GalleryPlayMediaActivity.class, 2000);
    }

    /** A finger put down at (x, fromY) and moved up to a quarter of that height. */
    private static void dragUp(View view, float x, float fromY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 3; i++) {
            // Three moves of fromY/4 apart, 20 ms each; from 1000 the finger goes 750, 500, 250,
            // then lifts at 250 after 100 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY - i * fromY / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, fromY / 4, 0));
    }

    /** A file as it lies on the phone once downloaded. */
    private File download(int type, String name) throws Exception {
        File file = local(type, name);
        file.getParentFile().mkdirs();
        // Files.copy fails if the file already exists on the phone.
        Files.copy(remote(type, name), file.toPath());
        return file;
    }

    private static File local(int type, String name) {
        // Photos and videos live in separate phone folders, chosen by type.
        return new File(type == Gallery.PHOTO ? FileUtils.getPhotoDirecotry() : FileUtils.getVideoDirecotry(), name);
    }

    private Path remote(int type, String name) {
        // The drone's files sit under "photo" or "video" below the harness drone's root.
        return app.drone().root().resolve(type == Gallery.PHOTO ? "photo" : "video").resolve(name);
    }

    /** Until the files are on the phone and the gallery has closed its FTP session. */
    private void waitForDownloads(int type, String... names) throws Exception {
        for (String name : names) {
            long size = Files.size(remote(type, name));
            // A file counts as done once its length equals the drone's; in the resume test this
            // means the 600-byte start has been filled up to full size.
            waitFor(() -> local(type, name).length() == size);
        }
        // Waiting for the session to close keeps the next test step from racing the gallery's own
        // disconnect.
        waitFor(() -> !FTPToolsProvider.getInstance().isConnect());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten-second deadline. Each pass first runs the main looper so work posted by background
        // threads gets done, then checks, then sleeps 20 ms. A condition true on the last pass
        // still passes, and only a late false one fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
