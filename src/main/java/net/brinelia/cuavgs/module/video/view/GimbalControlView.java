/*
 * Joystick for the gimbal, placed near the lower right of the screen. Touching down turns on
 * gimbal control sending in VideoOtherViewLayout and makes the control opaque. Moving clamps the
 * knob and publishes normalized deflections to the static fields VideoOtherViewLayout.gx and gy.
 * Lifting zeroes those fields, stops sending and recenters the knob. setVideoOtherViewLayout must
 * be called before the first touch, because down and up both use that layout.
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

public final class GimbalControlView extends ControlView {
    /**
     * Alpha 75 while idle and 255 while touched.
     */
    private Paint mPaint = new Paint();
    private final float moveMAX;
    private final float speedLevelLenght;
    private volatile float gx;
    private volatile float gy;
    private VideoOtherViewLayout videoOtherViewLayout;

    public void setVideoOtherViewLayout(VideoOtherViewLayout videoOtherViewLayout) {
        this.videoOtherViewLayout = videoOtherViewLayout;
    }

    public GimbalControlView(Context context) {
        super(context);
        // The center is computed while downR is still the base 140dp, so getDownR()/2 is 70dp. The
        // center sits 70dp+48dp from the right edge and 70dp+72dp from the bottom, and only then
        // is downR halved to 70dp.
        setDownX(getWidthPixels() - (getDownR() / 2f + (float) MathUtils.scaleDpToPixels(getContext(), 48)));
        setDownY(getHeightPixels() - (getDownR() / 2f + (float) MathUtils.scaleDpToPixels(getContext(), 72)));
        setDownR(getDownR() / 2);
        setMoveX(getDownX());
        setMoveY(getDownY());
        setX(getDownX() - getDownR());
        setY(getDownY() - getDownR());
        // Measured in pixels. At a density of 3, 70dp is 210 px, so moveMAX is 190 px.
        moveMAX = getDownR() - 20;
        speedLevelLenght = moveMAX / 2;

        setRangeImg(ViewUtils.convertViewToBitmap(getControlView(context)));
        setMoveImg(MapUtils.getBitmapFromVectorDrawable(context, R.drawable.gimbal_control_center));
        mPaint.setAlpha(75);
    }


    private View getControlView(Context context) {
        return View.inflate(context, R.layout.video_gimbal_control_view, null);
    }

    @Override
    public void onGlobalLayoutListener() {
        super.onGlobalLayoutListener();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Sizes the view to a square just enclosing the 70dp-radius range.
        layoutParams.width = (int) (getDownR() * 2);
        layoutParams.height = (int) (getDownR() * 2);
        setLayoutParams(layoutParams);
    }

    @Override
    public void myDraw(Canvas canvas, Paint paint) {
        getRangeRectF().set(getDownX() - getDownR(), getDownY() - getDownR(), getDownX() + getDownR(), getDownY() + getDownR());
        getMoveRectF().set(getMoveX() - getMoveR(), getMoveY() - getMoveR(), getMoveX() + getMoveR(), getMoveY() + getMoveR());
        canvas.drawBitmap(getRangeImg(), null, getRangeRectF(), mPaint);
        canvas.drawBitmap(getMoveImg(), null, getMoveRectF(), mPaint);
    }


    @Override
    public void down(float downX, float downY) {
        // Sending is only switched on if it is not already active.
        if (videoOtherViewLayout.isSendGimbalControlFlag() == false) {
            videoOtherViewLayout.sendGimbalControl(true);
        }
        mPaint.setAlpha(255);
        // The knob jumps to the touch point without clamping; clamping starts with the first move.
        setMoveX(downX);
        setMoveY(downY);
    }

    @Override
    public void move(float moveX, float moveY) {
        // Each axis is clamped on its own, so the knob moves within a square of half-side moveMAX,
        // not a circle. Outside that range the knob is pinned to the edge on the side of the
        // finger.
        if (!checkInX(moveX)) {
            if (moveX < downX) {
                this.moveX = downX - moveMAX;
            } else {
                this.moveX = downX + moveMAX;
            }
        } else {
            this.moveX = moveX;
        }
        if (!checkInY(moveY)) {
            if (moveY < downY) {
                this.moveY = downY - moveMAX;
            } else {
                this.moveY = downY + moveMAX;
            }
        } else {
            this.moveY = moveY;
        }
        // A dead zone of 50 px applies on each axis, and exactly 50 px still counts as 0. With
        // moveMAX 190, a knob 95 px left of center gives gx 0.5, and at the clamp gx is ±1. Left
        // of center gives a positive value.
        if (getMoveX() + 50 < getDownX() || getMoveX() - 50 > getDownX()) {
            gx = (getDownX() - getMoveX()) / moveMAX;
        } else {
            gx = 0;
        }
        VideoOtherViewLayout.gx = gx;

        // The same rule applies vertically, so a knob above center gives a positive gy.
        if (getMoveY() + 50 < getDownY() || getMoveY() - 50 > getDownY()) {
            gy = (getDownY() - getMoveY()) / moveMAX;
        } else {
            gy = 0;
        }
        VideoOtherViewLayout.gy = gy;
    }

    @Override
    public void up() {
        gx = 0;
        gy = 0;
        VideoOtherViewLayout.gx = gx;
        VideoOtherViewLayout.gy = gy;
        // Sending is stopped on every release, with no check of the flag.
        videoOtherViewLayout.sendGimbalControl(false);
        setMoveX(getDownX());
        setMoveY(getDownY());
        mPaint.setAlpha(75);
    }


    /**
     * The bounds are strict, so a touch exactly at the edge is treated as outside and pinned to
     * that same edge value.
     */
    private boolean checkInX(float moveX) {
        return getDownX() - moveMAX < moveX
                && moveX < getDownX() + moveMAX;
    }

    private boolean checkInY(float moveY) {
        return getDownY() - moveMAX < moveY
                && moveY < getDownY() + moveMAX;
    }
}
