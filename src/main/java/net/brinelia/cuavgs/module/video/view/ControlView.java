/*
 * Abstract base for on-screen touch controls. It holds an outer range area (center downX/downY,
 * radius downR) and a knob (center moveX/moveY, radius moveR), their draw rectangles and their
 * bitmaps. The constructor sets default radii of 140dp and 15dp and registers the view as its own
 * touch listener. Touch events are then routed to the down, move and up callbacks. Subclasses
 * reposition these values in their constructors and turn knob positions into output in the
 * callbacks.
 */
package net.brinelia.cuavgs.module.video.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import net.brinelia.cuavgs.base.BaseView;
import net.brinelia.cuavgs.utils.MathUtils;

public abstract class ControlView extends BaseView implements View.OnTouchListener {
    //大圆半径
    protected float downR;
    //小圆半径
    protected float moveR;
    /**
     * Subclasses reset these rectangles in place on every draw instead of allocating new ones.
     */
    protected RectF moveRectF;
    protected RectF rangeRectF;
    //大圆中心点
    protected float downY;
    protected float downX;
    //小圆中心点
    protected float moveX;
    protected float moveY;
    protected Bitmap rangeImg;
    protected Bitmap moveImg;


    public void setDownR(float downR) {
        this.downR = downR;
    }

    public void setDownX(float downX) {
        this.downX = downX;
    }

    public void setDownY(float downY) {
        this.downY = downY;
    }

    public void setMoveImg(Bitmap moveImg) {
        this.moveImg = moveImg;
    }

    public void setMoveR(float moveR) {
        this.moveR = moveR;
    }

    public void setMoveRectF(RectF moveRectF) {
        this.moveRectF = moveRectF;
    }

    public void setMoveX(float moveX) {
        this.moveX = moveX;
    }

    public void setMoveY(float moveY) {
        this.moveY = moveY;
    }

    public void setRangeImg(Bitmap rangeImg) {
        this.rangeImg = rangeImg;
    }

    public void setRangeRectF(RectF rangeRectF) {
        this.rangeRectF = rangeRectF;
    }

    public float getDownX() {
        return downX;
    }

    public float getDownY() {
        return downY;
    }

    public ControlView(Context context) {
        super(context);
        downR = (float) MathUtils.scaleDpToPixels(getContext(), 140);
        moveR = (float) MathUtils.scaleDpToPixels(getContext(), 15);
        moveRectF = new RectF();
        rangeRectF = new RectF();
        // Because the view listens to itself, every touch on it reaches onTouch below.
        setOnTouchListener(this);
    }

    public float getDownR() {
        return downR;
    }

    public float getMoveX() {
        return moveX;
    }

    public float getMoveY() {
        return moveY;
    }

    public float getMoveR() {
        return moveR;
    }

    public Bitmap getRangeImg() {
        return rangeImg;
    }

    public Bitmap getMoveImg() {
        return moveImg;
    }

    public RectF getMoveRectF() {
        return moveRectF;
    }

    public RectF getRangeRectF() {
        return rangeRectF;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Event coordinates are relative to this view. Adding getX()/getY() converts them
                // to the parent's space, which is the space subclasses use for downX/downY when
                // they place the view with setX(downX - radius).
                down(event.getX()+ getX(), event.getY()+ getY());
                break;
            case MotionEvent.ACTION_MOVE:
                move(event.getX()+ getX(), event.getY()+ getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                up();
                break;
        }
        // Every event is consumed, which keeps MOVE and UP arriving after DOWN. Actions other than
        // these four reach no callback.
        return true;
    }

    /**
     * Receives the touch point in parent coordinates, as computed in onTouch.
     */
    public abstract void down(float downX, float downY);

    public abstract void move(float moveX, float moveY);

    public abstract void up();
}
