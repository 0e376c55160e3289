/*
 * Vertical slider for gimbal zoom, with a track 15dp wide and 252dp tall centered at 8.7% of
 * widthPixels and 60% of heightPixels. Touching down starts zoom sending and moves the thumb to
 * the finger's y on the track's center line. Moving clamps y to within 90dp of the center and
 * publishes the normalized offset to VideoOtherViewLayout.zy. Lifting zeroes it, stops sending and
 * recenters. setVideoOtherViewLayout must be called before the first touch.
 */
package net.brinelia.cuavgs.module.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.utils.MapUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ViewUtils;

public class GimbalZoomView extends ControlView {
    private Paint mPaint = new Paint();
    private final float ry;
    private final float rx;
    /**
     * Hides the base moveR. Drawing here uses this 10dp value, while getMoveR() still returns the
     * base value.
     */
    private float moveR;
    private final float moveMax;
    private volatile float gy;
    private VideoOtherViewLayout videoOtherViewLayout;
    public void setVideoOtherViewLayout(VideoOtherViewLayout videoOtherViewLayout) {
        this.videoOtherViewLayout = videoOtherViewLayout;
    }
    public GimbalZoomView(Context context) {
        super(context);
        ry = (float) MathUtils.scaleDpToPixels(getContext(), 126);
        rx = (float) MathUtils.scaleDpToPixels(getContext(), 7.5);
        moveR = (float) MathUtils.scaleDpToPixels(getContext(), 10);
        setDownX(widthPixels * 0.087f);
        setDownY(heightPixels * 0.6f);
        setMoveX(getDownX());
        setMoveY(getDownY());
        setX(getDownX() - rx);
        setY(getDownY() - ry);
        // At 90dp this is smaller than the 126dp half-height, so the thumb stops short of the
        // track's ends.
        moveMax = (float) MathUtils.scaleDpToPixels(getContext(), 90);

        setRangeImg(ViewUtils.convertViewToBitmap(getZoomView(context)));
        setMoveImg(MapUtils.getBitmapFromVectorDrawable(context, R.drawable.gimbal_zoom_center));
        mPaint.setAlpha(75);
    }


    private View getZoomView(Context context) {
        return View.inflate(context, R.layout.video_gimbal_zoom_view, null);
    }

    @Override
    public void onGlobalLayoutListener() {
        super.onGlobalLayoutListener();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = (int) (rx * 2);
        layoutParams.height = (int) (ry * 2);
        setLayoutParams(layoutParams);
    }

    @Override
    public void myDraw(Canvas canvas, Paint paint) {
        getRangeRectF().set(getDownX() - rx, getDownY() - ry, getDownX() + rx, getDownY() + ry);
        getMoveRectF().set(getMoveX() - moveR, getMoveY() - moveR, getMoveX() + moveR, getMoveY() + moveR);
        canvas.drawBitmap(getRangeImg(), null, getRangeRectF(), mPaint);
        canvas.drawBitmap(getMoveImg(), null, getMoveRectF(), mPaint);
    }

    @Override
    public void down(float downX, float downY) {
        if (videoOtherViewLayout.isSendGimbalZoomFlag() == false) {
            videoOtherViewLayout.sendGimbalZoom(true);
        }
        mPaint.setAlpha(255);
        // The x value stays at the center line, so only the vertical position follows the finger.
        setMoveX(getDownX());
        setMoveY(downY);
    }

    @Override
    public void move(float moveX, float moveY) {
        // Outside the range the thumb is pinned to the limit on the side of the finger.
        if (!checkInY(moveY)) {
            if (moveY < downY) {
                this.moveY = downY - moveMax;
            } else {
                this.moveY = downY + moveMax;
            }
        } else {
            this.moveY = moveY;
        }
        // A 50 px dead zone applies. At a density of 3, moveMax is 270 px, so a thumb 135 px above
        // center gives zy 0.5, and the limits give ±1. Above center gives a positive value.
        if (getMoveY() + 50 < getDownY() || getMoveY() - 50 > getDownY()) {
            gy = (getDownY() - getMoveY()) / moveMax;
        } else {
            gy = 0;
        }
        VideoOtherViewLayout.zy = gy;
    }

    @Override
    public void up() {
        gy = 0;
        VideoOtherViewLayout.zy = gy;
        // Sending is stopped on every release.
        videoOtherViewLayout.sendGimbalZoom(false);
        setMoveX(getDownX());
        setMoveY(getDownY());
        mPaint.setAlpha(75);
    }

    /**
     * The bounds are strict, so a touch exactly at a limit is treated as outside and pinned to
     * that same limit value.
     */
    private boolean checkInY(float moveY) {
        return getDownY() - moveMax < moveY
                && moveY < getDownY() + moveMax;
    }

}
