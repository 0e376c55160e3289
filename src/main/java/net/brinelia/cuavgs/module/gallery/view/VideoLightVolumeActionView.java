package net.brinelia.cuavgs.module.gallery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import net.brinelia.cuavgs.databinding.GalleryVideoLightVolumeActionBinding;

/**
 * Overlay shown during a vertical drag on the video: the volume (right half) or the brightness
 * (left half) as a percentage of its maximum.
 */
public final class VideoLightVolumeActionView extends FrameLayout {

    /**
     * type of show: the volume
     */
    private static final int TYPE_VOLUME = 0;

    private final GalleryVideoLightVolumeActionBinding binding;

    public VideoLightVolumeActionView(Context context) {
        this(context, null);
    }

    public VideoLightVolumeActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLightVolumeActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = GalleryVideoLightVolumeActionBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * @param type TYPE_VOLUME (0) for the volume, any other value for the brightness
     * @param max  the value that is 100%
     * @param num  the current value; shown clamped to 0..100%
     */
    public void show(int type, int max, float num) {
        setVisibility(View.VISIBLE);
        if (type == TYPE_VOLUME) {
            binding.actionType.setImageResource(num <= 0 ? android.R.drawable.ic_lock_silent_mode
                    : android.R.drawable.ic_lock_silent_mode_off);
        } else {
            binding.actionType.setImageResource(android.R.drawable.ic_menu_day);
        }
        int percent = max > 0 ? Math.round(Math.max(0f, Math.min(num, max)) * 100 / max) : 0;
        binding.actionProgress.setText(percent + "%");
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
