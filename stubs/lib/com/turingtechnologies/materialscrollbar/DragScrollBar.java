// Stand-in for materialscrollbar DragScrollBar: a plain view; it draws no bar or indicator and
// moves no list.
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DragScrollBar extends View {

    public DragScrollBar(Context context) {
        super(context);
    }

    public DragScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing is drawn, so the indicator is not kept.
     */
    public DragScrollBar setIndicator(AlphabetIndicator indicator, boolean addSpaceSide) {
        return this;
    }
}
