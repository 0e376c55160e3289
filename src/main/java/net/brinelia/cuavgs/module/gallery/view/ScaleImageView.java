/*
 * Lets a preview image be pinch-zoomed and tapped. Every touch event goes to two detectors. The
 * scale detector changes the view's own scale, clamped between 1 and MAX_SCALE, and the gesture
 * detector hands confirmed single taps to the listener the caller set.
 */
package net.brinelia.cuavgs.module.gallery.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import net.brinelia.cuavgs.module.gallery.base.Gallery;

/**
 * Photo preview image: a pinch zooms it between 1x and MAX_SCALE around the fingers, a single tap
 * goes to the OnSingleTapListener (the preview shows or hides its bars).
 */
public final class ScaleImageView extends AppCompatImageView {

    /**
     * Upper bound on the view scale. The lower bound of 1 is fixed in onScale, so the image never
     * shrinks below its laid-out size.
     */
    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleGestureDetector;
    private final GestureDetector gestureDetector;
    private Gallery.OnSingleTapListener onSingleTapListener;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor compounds on the current scale: at 2x a pinch factor of 1.5 gives 3x,
                // and 3x times 1.5 = 4.5 is clamped to 4.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                // The pivot follows the fingers' focus on every step, so the zoom grows around the
                // pinch point.
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onSingleTapListener != null) {
                    onSingleTapListener.onSingleTap();
                }
                return true;
            }
        });
    }

    public void setOnSingleTapListener(Gallery.OnSingleTapListener onSingleTapListener) {
        this.onSingleTapListener = onSingleTapListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of each gesture (moves, second finger, up) coming even
        // though no click listener is set.
        return true;
    }
}
