/*
 * Exercises the gallery screens without a drone. Empty files placed in the phone's photo and video
 * folders are listed by a gallery built directly with Robolectric, and the player is started by
 * hand from the intent each row tap records. Other checks cover the photo player still toggling
 * its bars after being recreated, and the camera settings screen changing its title and controls
 * with the "isPhoto" extra. Helpers lay out the nested RecyclerViews so their rows exist.
 */
package net.brinelia.cuavgs.module.gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.main.view.MainGalleryActivity;
import net.brinelia.cuavgs.module.video.ui.VideoSettingActivity;
import net.brinelia.cuavgs.utils.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The gallery (both pages), the photo and video player it opens, and the camera settings screen. */
@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {

    /**
     * Both names carry the same date digits, so each page shows one group dated 2024-01-02 holding
     * one file.
     */
    private static final String PHOTO = "PHOTO_20240102030405.jpg";
    private static final String VIDEO = "VIDEO_20240102030405.mp4";

    @Test
    public void galleryListsLocalFilesOnBothPagesAndOpensThemInThePlayer() throws Exception {
        // Empty files are enough, since only names are listed.
        touch(new File(FileUtils.getPhotoDirecotry(), PHOTO));
        touch(new File(FileUtils.getVideoDirecotry(), VIDEO));
        MainGalleryActivity gallery = Robolectric.buildActivity(MainGalleryActivity.class).setup().get();
        ViewPager pager = gallery.findViewById(R.id.galleryViewPager);

        // The photo row is taken before switching pages.
        View photoItem = itemOfPage(gallery, PhotoPageFragment.class, PHOTO);
        ((RadioButton) gallery.findViewById(R.id.videoBtn)).setChecked(true);
        // Checking the video button moves the pager to its second page.
        assertEquals(1, pager.getCurrentItem());
        View videoItem = itemOfPage(gallery, VideoPageFragment.class, VIDEO);

        // A tap on a photo opens it in the player, with its name in the toolbar and its details.
        Activity player = open(gallery, photoItem);
        assertNotNull(player.findViewById(R.id.scaleImageView));
        ArrayList<View> titles = new ArrayList<>();
        // Exactly one toolbar view shows the photo's name.
        player.findViewById(R.id.toolbarInclude).findViewsWithText(titles, PHOTO, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titles.size());
        player.findViewById(R.id.detailTv).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals(player.getString(R.string.fileName, PHOTO),
                ((TextView) details.findViewById(R.id.mediaDetailsFlieName)).getText().toString());

        // A tap on a video opens the video player with its controller.
        player = open(gallery, videoItem);
        assertEquals(VIDEO, ((TextView) player.findViewById(R.id.playerTitle)).getText().toString());
        assertNotNull(player.findViewById(R.id.surfaceView));
    }

    @Test
    public void aTapOnThePhotoStillTogglesTheBarsAfterThePlayerIsRecreated() throws Exception {
        touch(new File(FileUtils.getPhotoDirecotry(), PHOTO));
        MainGalleryActivity gallery = Robolectric.buildActivity(MainGalleryActivity.class).setup().get();
        itemOfPage(gallery, PhotoPageFragment.class, PHOTO).findViewById(R.id.nullBackground).performClick();
        ActivityController<GalleryPlayMediaActivity> controller =
                Robolectric.buildActivity(GalleryPlayMediaActivity.class, shadowOf(gallery).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The system recreates the player, as after a rotation, and restores its photo page.
        Activity player = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        View toolbar = player.findViewById(R.id.toolbarInclude);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        View photo = player.findViewById(R.id.scaleImageView);
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A down and an up at the same point, 50 ms apart, make a tap; the second of idling lets
        // delayed tap handling run before the toolbar is checked.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, toolbar.getVisibility());
    }

    @Test
    public void cameraSettingsOpenInPhotoAndInVideoMode() {
        Activity photo = Robolectric.buildActivity(VideoSettingActivity.class,
                new Intent().putExtra("isPhoto", true)).setup().get();
        assertEquals(photo.getString(R.string.photoMode),
                ((TextView) photo.findViewById(R.id.photoModeTitle)).getText().toString());
        View count = photo.findViewById(R.id.selectPicNum);
        // The burst count stays unclickable until burst mode is checked.
        assertFalse(count.isClickable());
        // The burst count can be chosen only in burst mode.
        ((RadioButton) photo.findViewById(R.id.morePic)).setChecked(true);
        assertTrue(count.isClickable());

        Activity video = Robolectric.buildActivity(VideoSettingActivity.class,
                new Intent().putExtra("isPhoto", false)).setup().get();
        assertEquals(video.getString(R.string.videoMode),
                ((TextView) video.findViewById(R.id.photoModeTitle)).getText().toString());
        // The stored defaults: H.265, no auto recording, HD.
        assertTrue(((RadioButton) video.findViewById(R.id.videoModeH265)).isChecked());
        assertTrue(((RadioButton) video.findViewById(R.id.autoRecordClose)).isChecked());
        assertTrue(((RadioButton) video.findViewById(R.id.recordQualityHD)).isChecked());
    }

    private static void touch(File file) throws Exception {
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
    }

    /** The row of the named file on the gallery page of the given class: its date group, then the file. */
    private static View itemOfPage(MainGalleryActivity gallery, Class<? extends Fragment> pageClass, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        // The loop keeps the last fragment of the class, not the first.
        Fragment page = null;
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (pageClass.isInstance(fragment)) {
                page = fragment;
            }
        }
        RecyclerView groups = page.requireView().findViewById(R.id.galleryRecycler);
        layout(groups);
        // Only the first group and its first file are read, which suffices because each page holds
        // one file.
        View group = groups.getChildAt(0);
        assertEquals("2024-01-02", ((TextView) group.findViewById(R.id.fileGroupDate)).getText().toString());
        RecyclerView files = group.findViewById(R.id.fileGroupContent);
        layout(files);
        View item = files.getChildAt(0);
        assertEquals(name, ((TextView) item.findViewById(R.id.FileItemName)).getText().toString());
        return item;
    }

    private static void layout(View view) {
        // Width exactly 1080, height at most 1920; the rows exist only after this layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** Taps the row and starts the player with the intent the gallery sent. */
    private static Activity open(Activity gallery, View item) {
        item.findViewById(R.id.nullBackground).performClick();
        // getNextStartedActivity takes the intent the tap recorded; the component check ensures
        // the tap targeted the player before it is built.
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(GalleryPlayMediaActivity.class.getName(), intent.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(GalleryPlayMediaActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }
}
