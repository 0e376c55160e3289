package net.brinelia.cuavgs.module.gallery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The error area of the video controller (gallery_video_controller). The code gives it no content
 * or behaviour of its own; it is a plain container the layout places and shows.
 */
public final class VideoErrorView extends FrameLayout {

    public VideoErrorView(Context context) {
        this(context, null);
    }

    public VideoErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
