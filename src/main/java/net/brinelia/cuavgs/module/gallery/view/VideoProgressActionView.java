/*
 * Shows a seek overlay while the user drags horizontally over a video. Each show call adds a drag
 * delta to a running offset from the position where the drag began, then displays the clamped
 * target time and the total time. getCurrentProgress gives the target to seek to, and hide ends
 * the gesture by clearing the three progress fields and hiding the view.
 */
package net.brinelia.cuavgs.module.gallery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.utils.MathUtils;

public final class VideoProgressActionView extends FrameLayout {

    public VideoProgressActionView(Context context) {
        this(context, null);
    }

    public VideoProgressActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoProgressActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        LayoutInflater.from(getContext()).inflate(R.layout.gallery_video_progress_action, this);
        TextView tvSeekMaxProgress = findViewById(R.id.tvSeekMaxProgress);
        // The total reads 00:00 until the first show call supplies a duration.
        tvSeekMaxProgress.setText(getContext().getString(R.string.seekMaxProgress, "00:00"));
    }

    /**
     * -1 in maxProgress and seekBarDialogStartProgress marks that no drag is in progress.
     */
    private long maxProgress = -1;
    private int seekBarDialogStartProgress = -1;
    private int changeProgress = 0;

    public void show(int deltaX, int startProgress, int maxProgress) {
        // A non-positive duration leaves the overlay and its state untouched.
        if (maxProgress <= 0) {
            return;
        }
        // Only the first call of a drag fixes the start position; later calls reuse it until hide
        // sets it back to -1.
        if (seekBarDialogStartProgress == -1) {
            seekBarDialogStartProgress = startProgress;
        }
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        this.maxProgress = maxProgress;
        // Subtracted, so positive deltas move the target back, matching the backward icon below,
        // and one unit of deltaX is one unit of progress. Example: start 10000 with deltas 300
        // then 500 gives changeProgress -800 and a target of 9200.
        changeProgress -= deltaX;
        if (deltaX > 0) {
            ((ImageView) findViewById(R.id.ivSeekDirection)).setImageResource(R.drawable.gallery__backward_btn);
        } else {
            ((ImageView) findViewById(R.id.ivSeekDirection)).setImageResource(R.drawable.gallery_go_ahead_btn);
        }
        String current;
        // Progress is divided by 1000 before dataSwitching formats it, so a target of 9200 is
        // shown from 9.
        current = getContext().getString(R.string.seekCurrentProgress, MathUtils.dataSwitching(getCurrentProgress() / 1000));
        TextView tvSeekCurrentProgress = findViewById(R.id.tvSeekCurrentProgress);
        tvSeekCurrentProgress.setText(current);
        TextView tvSeekMaxProgress = findViewById(R.id.tvSeekMaxProgress);
        tvSeekMaxProgress.setText(getContext().getString(R.string.seekMaxProgress, MathUtils.dataSwitching(this.maxProgress / 1000)));
    }

    public void hide() {
        maxProgress = -1;
        changeProgress = 0;
        seekBarDialogStartProgress = -1;
        setVisibility(View.GONE);
    }

    public long getCurrentProgress() {
        // Returns -1 outside a drag; otherwise start plus offset, clamped to 0..maxProgress, so
        // start 1000 with offset -5000 gives 0.
        if (maxProgress == -1) {
            return -1;
        }
        int current = seekBarDialogStartProgress + changeProgress;
        if (current <= 0) {
            current = 0;
        }
        if (current >= maxProgress) {
            current = (int) maxProgress;
        }
        return current;
    }
}
