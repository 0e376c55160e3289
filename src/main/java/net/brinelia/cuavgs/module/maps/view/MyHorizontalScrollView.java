/*
 * Horizontal scroll view that writes a log line whenever scrolling reaches the left or right end;
 * the three constructors chain to the three-argument one.
 */
package net.brinelia.cuavgs.module.maps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import net.brinelia.cuavgs.log.Logger;

/**
 * 滑到两端时记录日志的HorizontalScrollView
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    /**
     * @param context  上下文对象
     */
    public MyHorizontalScrollView(Context context){
        this(context, null);

    }
    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }
    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        //获得该HorizontalScrollView的测量宽度.
        int scrollX = getMeasuredWidth();
        //获得该HorizontalScrollView的最右边.
        int offsetMeasuredWidth = getChildAt(0).getMeasuredWidth() - scrollX;
        //当移动到最左边的时候,getScrollX=0;移动到最右边的时候getScrollX=offsetMeasuredWidth
        if (getScrollX() == 0) {
            Logger.e("UTILS_log", "滑倒了最左");
        } else if (getScrollX() == offsetMeasuredWidth) {
            Logger.e("UTILS_log", "滑倒了最右");
        }
    }
}
