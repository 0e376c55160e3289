// Stand-in for uuzuche lib_zxing ViewfinderView: the scan frame over the camera preview (not
// drawn by this stand-in).
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
