/*
 * Drives a VideoPlayer from two overlay bars bound out of one inflated layout. show makes both
 * bars visible and starts a self-reposting runnable, which copies the player's position into the
 * seek bar and time labels once a second; hide and release stop it. A finger on the seek bar seeks
 * the player directly, while mDragging keeps the timed refresh from moving the thumb under the
 * finger. Until setMediaPlayer is called, the play button, seeking and refresh all return early.
 */
package net.brinelia.cuavgs.module.gallery.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.databinding.GalleryVideoControllerBinding;
import net.brinelia.cuavgs.databinding.GalleryVideoControllerBottomBinding;
import net.brinelia.cuavgs.databinding.GalleryVideoControllerTopBinding;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ViewUtils;

/**
 * Playback controls over the video: the top bar (back, file name) and the bottom bar (play/pause,
 * position, seek bar, duration, full screen), laid over the error area. While shown, the position
 * is refreshed every second.
 */
public final class VideoControllerView extends FrameLayout {

    /**
     * Set by the play screen once it has changed the navigation bar's visibility.
     */
    public static boolean navBarFlag = false;

    /**
     * Seek bar resolution: the thumb position is per mille of the duration, whatever the video's
     * length.
     */
    private static final int SEEK_BAR_MAX = 1000;
    private static final long PROGRESS_INTERVAL = 1000L;

    private final GalleryVideoControllerTopBinding topBinding;
    private final GalleryVideoControllerBottomBinding bottomBinding;
    private VideoPlayer mPlayer;
    private boolean mShowing;
    private boolean mDragging;
    /**
     * No control of this view locks it, so gestures on the video always stay active.
     */
    private boolean mLock;

    /**
     * Each run reposts itself only while mShowing is true, so clearing the flag ends the loop.
     */
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            // Skipped during a drag so the timed update does not snap the thumb back to the old
            // position.
            if (!mDragging) {
                setProgress();
            }
            if (mShowing) {
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public VideoControllerView(Context context) {
        this(context, null);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // gallery_video_controller includes the top and the bottom bar.
        GalleryVideoControllerBinding binding = GalleryVideoControllerBinding.inflate(LayoutInflater.from(context), this, true);
        topBinding = GalleryVideoControllerTopBinding.bind(binding.getRoot().findViewById(R.id.viewVideoControllerTop));
        bottomBinding = GalleryVideoControllerBottomBinding.bind(binding.getRoot().findViewById(R.id.viewVideoControllerBottom));
        bottomBinding.playerSeekBar.setMax(SEEK_BAR_MAX);
        initListener();
    }

    private void initListener() {
        // Casts the context to Activity, so this view must be created with an Activity context.
        topBinding.playerBack.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
        bottomBinding.playerPause.setOnClickListener(v -> {
            if (mPlayer == null) {
                return;
            }
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            } else {
                mPlayer.start();
            }
            // Refreshed right after the toggle so the icon matches the new play state.
            updatePausePlay();
        });
        // Portrait switches to landscape (full screen) and back.
        bottomBinding.playerScreen.setOnClickListener(v -> ViewUtils.changeScreenOrientation((Activity) getContext(),
                ViewUtils.getScreenOrientation(getContext()) ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT));
        bottomBinding.playerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The refresh's own setProgress calls also arrive here with fromUser false and are
                // ignored, so only a finger seeks.
                if (!fromUser || mPlayer == null) {
                    return;
                }
                // Widened to long before multiplying: a 40-minute video is 2,400,000 ms, and times
                // 1000 that is 2.4e9, past int range. For example, progress 250 of a 60,000 ms
                // video seeks to 15,000 ms.
                int position = (int) ((long) mPlayer.getDuration() * progress / SEEK_BAR_MAX);
                mPlayer.seekTo(position);
                // Updates the time label at once instead of waiting for the next timed refresh.
                bottomBinding.playerProgress.setText(MathUtils.dataSwitching(position / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                // Brings thumb and labels back in line with the position the player actually
                // reached.
                setProgress();
            }
        });
    }

    public void setMediaPlayer(VideoPlayer player) {
        mPlayer = player;
    }

    public void setVideoInfo(FileGroup.FileItem fileItem) {
        topBinding.playerTitle.setText(fileItem.getFName());
        bottomBinding.playerDuration.setText(fileItem.getFPlayTimeStr());
    }

    public void show() {
        topBinding.getRoot().setVisibility(View.VISIBLE);
        bottomBinding.getRoot().setVisibility(View.VISIBLE);
        updatePausePlay();
        // Removing any queued run first keeps repeated show calls from starting a second, parallel
        // loop.
        removeCallbacks(mShowProgress);
        mShowing = true;
        // post runs the first update on the next pass of the message loop rather than a full
        // interval later.
        post(mShowProgress);
    }

    public void hide() {
        topBinding.getRoot().setVisibility(View.GONE);
        bottomBinding.getRoot().setVisibility(View.GONE);
        mShowing = false;
        removeCallbacks(mShowProgress);
    }

    public void toggleDisplay() {
        if (mShowing) {
            hide();
        } else {
            show();
        }
    }

    public void updatePausePlay() {
        bottomBinding.playerPause.setImageResource(mPlayer != null && mPlayer.isPlaying()
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public boolean isLock() {
        return mLock;
    }

    /**
     * Stops the refresh loop but leaves the bars' visibility as it is.
     */
    public void release() {
        mShowing = false;
        removeCallbacks(mShowProgress);
    }

    /**
     * Shows the player's position on the seek bar and as time; nothing before the video is
     * prepared (the duration is then unknown).
     */
    private void setProgress() {
        // The duration check also keeps the division below from dividing by zero.
        if (mPlayer == null || mPlayer.getDuration() <= 0) {
            return;
        }
        int position = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        // Same per-mille mapping as the seek listener, widened to long: 15,000 ms of 60,000 ms
        // gives 250.
        bottomBinding.playerSeekBar.setProgress((int) ((long) position * SEEK_BAR_MAX / duration));
        bottomBinding.playerProgress.setText(MathUtils.dataSwitching(position / 1000));
        // Once the player knows the duration, it replaces the text setVideoInfo wrote.
        bottomBinding.playerDuration.setText(MathUtils.dataSwitching(duration / 1000));
        updatePausePlay();
    }
}
