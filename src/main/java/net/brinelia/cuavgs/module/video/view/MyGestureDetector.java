/*
 * Turns raw touch events into callbacks on a listener, using the average position of all fingers
 * as a focus point. onTouchEvent computes that focus, stores it at down and after each move, and
 * forwards down, move, up and extra-finger events. A down also schedules message 0 on
 * MyGestureHandler, which calls onActionLong after the long-press timeout unless an up, or a move
 * beyond the touch slop, removes it first. The listener and the copied down event are static, so
 * all instances and the handler share them, and the newest constructor call decides which listener
 * gets callbacks.
 */
package net.brinelia.cuavgs.module.video.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import net.brinelia.cuavgs.log.Logger;

public final class MyGestureDetector {
    private static final String TAG = "MyGestureDetector";
    public static final int longDown = 0;
    private final int longTimeOut = ViewConfiguration.getLongPressTimeout();
    private boolean isLongDownEnabled = true;
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that builds the detector; that thread must have one, normally the main thread.
     */
    private MyGestureHandler mHandler = new MyGestureHandler();     // 处理长按所用Handler
    /**
     * Copy of the latest ACTION_DOWN, passed to onActionMove and onActionLong as the start of the
     * gesture.
     */
    public static MotionEvent mCurrentDownEvent;
    /**
     * Kept squared so move checks can compare squared distances without a square root.
     */
    private int mTouchSlopSquare;
    private float mDownFocusX;
    private float mDownFocusY;
    private float mLastFocusX;    // 多指操作时x方向上的中心点
    private float mLastFocusY;    // 多指操作时y方向上的中心点
    public static OnMyGestureListener onMyGestureListener;

    public MyGestureDetector(Context context, OnMyGestureListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.mTouchSlopSquare = configuration.getScaledTouchSlop() * configuration.getScaledTouchSlop();
        onMyGestureListener = listener;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        int action = event.getAction();
        int flags = event.getFlags();
        int obscuredFlag = flags & MotionEvent.FLAG_WINDOW_IS_OBSCURED;
        boolean handled = false;
        // 窗口被遮挡时不使用触摸容差
        boolean isWindowObscured;
        if (obscuredFlag != 0) {
            isWindowObscured = true;
        } else {
            isWindowObscured = false;
        }

        boolean isPointerUp;
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
            isPointerUp = true;
        } else {
            isPointerUp = false;
        }

        // 抬起的手指不参与中心点计算
        int skipIndex;
        if (isPointerUp) {
            skipIndex = event.getActionIndex();
        } else {
            skipIndex = -1;
        }

        float sumY = 0.0F;
        float sumX = 0.0F;
        int pointerCount = event.getPointerCount();

        // Averages every pointer except the one lifting. Example: fingers at x 100 and 300 with
        // index 1 lifting gives focusX 100 / 1 = 100, not 200.
        for (int index = 0; index < pointerCount; ++index) {
            if (skipIndex != index) {
                sumX += event.getX(index);
                sumY += event.getY(index);
            }
        }

        int divisor;
        if (isPointerUp) {
            divisor = pointerCount - 1;
        } else {
            divisor = pointerCount;
        }

        float focusX = sumX / divisor;
        float focusY = sumY / divisor;

        try {
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN:
                    // obtain makes a copy, because the framework may reuse the passed event after
                    // this call returns.
                    mCurrentDownEvent = MotionEvent.obtain(event);
                    handled = onMyGestureListener.onActionDown(event);
                    this.mDownFocusX = focusX;
                    this.mDownFocusY = focusY;
                    this.mLastFocusX = focusX;
                    this.mLastFocusY = focusY;
                    if (!this.isLongDownEnabled) {
                        return handled;
                    }

                    // Clears a pending long press from an earlier gesture, then schedules one at
                    // the down time plus the system long-press timeout, on the uptime clock that
                    // getDownTime uses.
                    this.mHandler.removeMessages(0);
                    this.mHandler.sendEmptyMessageAtTime(0, event.getDownTime() + this.longTimeOut);
                    return handled;
                case MotionEvent.ACTION_UP:
                    this.mHandler.removeMessages(0);
                    onMyGestureListener.onActionUp(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Last minus current, so a finger moving up or left gives positive distances.
                    float distanceX = this.mLastFocusX - focusX;
                    float distanceY = this.mLastFocusY - focusY;
                    onMyGestureListener.onActionMove(mCurrentDownEvent, event, distanceX, distanceY);
                    // Distance from the down focus is truncated to whole pixels; once its square
                    // passes the slop square, or passes 0 when the window is obscured, the long
                    // press is dropped.
                    int deltaX = (int) (focusX - this.mDownFocusX);
                    int deltaY = (int) (focusY - this.mDownFocusY);
                    if (deltaX * deltaX + deltaY * deltaY > (isWindowObscured ? 0 : this.mTouchSlopSquare)) {
                        this.mHandler.removeMessages(0);
                    }

                    this.mLastFocusX = focusX;
                    this.mLastFocusY = focusY;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A finger joining changes the average, so both focus points restart here;
                    // otherwise the next move would report the jump as a drag.
                    this.mDownFocusX = focusX;
                    this.mDownFocusY = focusY;
                    this.mLastFocusX = focusX;
                    this.mLastFocusY = focusY;
                    onMyGestureListener.onActionMoreDown(event);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    this.mDownFocusX = focusX;
                    this.mDownFocusY = focusY;
                    this.mLastFocusX = focusX;
                    this.mLastFocusY = focusY;
                    onMyGestureListener.onActionMoreUp(event);
            }
        } catch (Exception e) {
            // Listener exceptions are logged and swallowed; handled stays false unless ACTION_DOWN
            // set it.
            Logger.e("MyGestureDetector", "Process touch causes an exception", e);
        }

        return handled;
    }

    public interface OnMyGestureListener {
        boolean onActionDown(MotionEvent event);

        boolean onActionMove(MotionEvent downEvent, MotionEvent event, float distanceX, float distanceY);

        boolean onActionLong(MotionEvent event);

        boolean onActionUp(MotionEvent event);

        boolean onActionMoreDown(MotionEvent event);

        boolean onActionMoreUp(MotionEvent event);
    }

    public static final class MyGestureHandler extends Handler {
        public MyGestureHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                onMyGestureListener.onActionLong(mCurrentDownEvent);
            }

        }
    }
}
