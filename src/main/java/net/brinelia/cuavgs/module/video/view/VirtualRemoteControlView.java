/*
 * Base for the two virtual sticks: down places the knob at the finger, move clamps the knob to a
 * square of half-width downR around the center, up clears the pressed state, and myDraw paints the
 * range image and knob image from those positions. Subclasses call these first and then derive
 * their stick values.
 */
package net.brinelia.cuavgs.module.video.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;

import net.brinelia.cuavgs.R;

public abstract class VirtualRemoteControlView extends ControlView {
    private VideoOtherViewLayout videoOtherViewLayout;
    /**
     * [0~1]
     */
    protected float throttle;
    /**
     * Default vertical rest position of the stick center, 150 px below the middle of the screen.
     */
    private float viewHeight = heightPixels / 2f + 150;

    protected float getThrottle() {
        return throttle;
    }

    private boolean isDowm;

    protected void setThrottle(float throttle) {
        this.throttle = throttle;
    }

    protected VideoOtherViewLayout getVideoOtherViewLayout() {
        return videoOtherViewLayout;
    }

    protected void setVideoOtherViewLayout(VideoOtherViewLayout videoOtherViewLayout) {
        this.videoOtherViewLayout = videoOtherViewLayout;
    }

    public VirtualRemoteControlView(Context context) {
        super(context);
        setRangeImg(BitmapFactory.decodeResource(context.getResources(), R.drawable.video_rocker_arrow_ic));
        setMoveImg(BitmapFactory.decodeResource(context.getResources(), R.drawable.video_rocker_round_ic));
    }

    protected float getViewHeight() {
        return viewHeight;
    }

    protected void setViewHeight(float viewHeight) {
        this.viewHeight = viewHeight;
    }

    /**
     * Sizes the view to the stick's diameter; it needs layout params, so the view must already be
     * in a parent.
     */
    public void onGlobalLayoutListener() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = (int) (2 * getDownR());
        layoutParams.height = (int) (2 * getDownR());
        setLayoutParams(layoutParams);
    }

    public void down(float downX, float downY) {
        // videoOtherViewLayout is used unchecked, so setVideoOtherViewLayout must run before the
        // first down.
        videoOtherViewLayout.isSendMavlinkFlag();
        setMoveX(downX);
        setMoveY(downY);
        isDowm = true;
    }

    public void move(float moveX, float moveY) {
        // Each axis is clamped on its own, so the range is a square. Example: center x 500, radius
        // 100, moveX 650 gives 600.
        if (!checkInX(moveX)) {
            if (moveX < downX) {
                this.moveX = downX - downR;
            } else {
                this.moveX = downX + downR;
            }
        } else {
            this.moveX = moveX;
        }

        if (!checkInY(moveY)) {
            if (moveY < downY) {
                this.moveY = downY - downR;
            } else {
                this.moveY = downY + downR;
            }
        } else {
            this.moveY = moveY;
        }
    }

    public void up() {
        isDowm = false;
    }

    public void myDraw(Canvas canvas, Paint paint) {
        // The range image reaches 50 px beyond the radius on each side; the knob is drawn moveR
        // around its position.
        getRangeRectF().set(getDownX() - getDownR() - 50, getDownY() - getDownR() - 50,
                getDownX() + getDownR() + 50, getDownY() + getDownR() + 50);
        getMoveRectF().set(getMoveX() - getMoveR(), getMoveY() - getMoveR(),
                getMoveX() + getMoveR(), getMoveY() + getMoveR());
        canvas.drawBitmap(getRangeImg(), null, getRangeRectF(), paint);
        canvas.drawBitmap(getMoveImg(), null, getMoveRectF(), paint);
    }

    private boolean checkInX(float checkX) {
        return getDownX() - getDownR() < checkX && checkX < getDownX() + getDownR();
    }

    private boolean checkInY(float checkY) {
        return getDownY() - getDownR() < checkY && checkY < getDownY() + getDownR();
    }
}
