/*
 * A ViewPager whose swipe paging can be switched off. Touches reach the normal pager handling only
 * while moveFlag is set and ViewUtils.getScreenOrientation returns true.
 */
package net.brinelia.cuavgs.module.gallery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import net.brinelia.cuavgs.utils.ViewUtils;

public final class MyViewPager extends ViewPager {

    private final int screenWidth;
    private final int screenHeight;

    private boolean moveFlag = true;

    public MyViewPager(Context context) {
        this(context,null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        screenHeight = ViewUtils.getWindowWidthOrHeight(getContext(),false);
        screenWidth = ViewUtils.getWindowWidthOrHeight(getContext(),true);
    }

    /**
     * Passing false stops swipe paging whatever the orientation. moveFlag starts as true.
     */
    public final void setMoveFlage(boolean flag){
        moveFlag = flag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here and from onInterceptTouchEvent means the pager neither handles nor
        // intercepts the gesture, so pages do not swipe and child views still receive the touches.
        if (moveFlag) {
            if (ViewUtils.getScreenOrientation(getContext())) {
                return super.onTouchEvent(event);
            }else {
                return false;
            }
        }else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (moveFlag) {
            if (ViewUtils.getScreenOrientation(getContext())) {
                return super.onInterceptTouchEvent(event);
            }else {
                return false;
            }
        }else {
            return false;
        }
    }
}
