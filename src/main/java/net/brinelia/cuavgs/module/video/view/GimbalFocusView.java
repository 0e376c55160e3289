/*
 * Horizontal slider for gimbal focus, with a track 192dp wide and 14dp tall centered at 44% of
 * widthPixels and 85% of heightPixels. Touching down starts focus sending and moves the thumb to
 * the finger's x on the track's center line. Moving clamps x to within rx of the center and
 * publishes the normalized offset to VideoOtherViewLayout.fx. Lifting zeroes it, stops sending and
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

public class GimbalFocusView extends ControlView {
    private Paint mPaint = new Paint();
    private final float rx;
    private final float ry;
    /**
     * Hides the base moveR. Drawing here uses this 7dp value, while getMoveR() still returns the
     * base value.
     */
    private final float moveR;
    private final float moveMax;
    private volatile float gx;
    private VideoOtherViewLayout videoOtherViewLayout;

    public void setVideoOtherViewLayout(VideoOtherViewLayout videoOtherViewLayout) {
        this.videoOtherViewLayout = videoOtherViewLayout;
    }

    public GimbalFocusView(Context context) {
        super(context);
        ry = (float) MathUtils.scaleDpToPixels(getContext(), 7);
        rx = (float) MathUtils.scaleDpToPixels(getContext(), 96);
        moveR = (float) MathUtils.scaleDpToPixels(getContext(), 7);
        setDownX(widthPixels * 0.44f);
        setDownY(heightPixels * 0.85f);
        setMoveX(getDownX());
        setMoveY(getDownY());
        setX(getDownX() - rx);
        setY(getDownY() - ry);
        // Equal to the track's half-width, so the thumb can reach both ends of the track.
        moveMax = rx;

        setRangeImg(ViewUtils.convertViewToBitmap(getZoomView(context)));
        setMoveImg(MapUtils.getBitmapFromVectorDrawable(context, R.drawable.gimbal_focus_center));
        mPaint.setAlpha(75);
    }

    private View getZoomView(Context context) {
        return View.inflate(context, R.layout.video_gimbal_focus_view, null);
    }


    @Override
    public void down(float downX, float downY) {
        if (videoOtherViewLayout.isSendGimbalFocusFlag() == false) {
            videoOtherViewLayout.sendGimbalFocus(true);
        }
        mPaint.setAlpha(255);
        setMoveX(downX);
        // The y value stays at the center line, so the thumb never leaves the track.
        setMoveY(getDownY());
    }

    @Override
    public void move(float moveX, float moveY) {
        // Outside the track the thumb is pinned to the end on the side of the finger.
        if (!checkInX(moveX)) {
            if (moveX < downX) {
                this.moveX = downX - moveMax;
            } else {
                this.moveX = downX + moveMax;
            }
        } else {
            this.moveX = moveX;
        }
        // A 50 px dead zone applies. At a density of 3, rx is 288 px, so a thumb 144 px left of
        // center gives fx 0.5, and the ends give ±1. Left of center gives a positive value.
        if (getMoveX() + 50 < getDownX() || getMoveX() - 50 > getDownX()) {
            gx = (getDownX() - getMoveX()) / moveMax;
        } else {
            gx = 0;
        }
        VideoOtherViewLayout.fx = gx;
    }

    @Override
    public void up() {
        gx = 0;
        VideoOtherViewLayout.fx = gx;
        // Sending is stopped on every release.
        videoOtherViewLayout.sendGimbalFocus(false);
        setMoveX(getDownX());
        setMoveY(getDownY());
        mPaint.setAlpha(75);
    }

    @Override
    public void onGlobalLayoutListener() {
        super.onGlobalLayoutListener();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Sizes the view to the 2rx by 2ry track.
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

    private boolean checkInX(float moveX) {
        return getDownX() - moveMax < moveX
                && moveX < getDownX() + moveMax;
    }
}
