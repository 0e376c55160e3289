/*
 * Base for custom views that size their drawing to the screen. The constructor reads the display
 * size from the application, derives a scale factor and registers a one-shot layout listener that
 * records the view's visible rectangle. Subclasses draw through myDraw with the Canvas and Paint
 * they are given.
 */
package net.brinelia.cuavgs.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.text.DecimalFormat;

import net.brinelia.cuavgs.GsApplication;

public abstract class BaseView extends View {

    protected int heightPixels;
    protected int widthPixels;
    /**
     * Square-root area ratio against 1920x1080: a 1280x720 screen gives 960 / 1440 ≈ 0.667.
     */
    protected float scrale;
    protected final Rect rect = new Rect();
    /**
     * Formats with exactly three decimals, e.g. 2.5 as 2.500.
     */
    protected final DecimalFormat decimalFormat = new DecimalFormat("#0.000");

    public void setHeightPixels(int heightPixels) {
        this.heightPixels = heightPixels;
    }


    public void setScrale(float scrale) {
        this.scrale = scrale;
    }


    public void setWidthPixels(int widthPixels) {
        this.widthPixels = widthPixels;
    }

    public int getHeightPixels() {
        return heightPixels;
    }

    public int getWidthPixels() {
        return widthPixels;
    }

    public BaseView(Context context) {
        super(context);
        DisplayMetrics dm = GsApplication.getApplication().getDisplayMetrics();
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        // Scale relative to a 1920x1080 reference screen
        scrale = (float) (Math.sqrt(widthPixels * heightPixels) / Math.sqrt(1920D * 1080D));
        getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public final void onGlobalLayout() {
                                onGlobalLayoutListener();
                                // Removed after the first layout, so rect reflects only the
                                // initial layout.
                                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
    }

    public Rect getRect() {
        return rect;
    }

    public float getScrale() {
        return scrale;
    }

    public DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    /**
     * Fills rect with the visible part in local coordinates; an override must call super to keep
     * rect filled.
     */
    public void onGlobalLayoutListener(){
        getLocalVisibleRect(rect);
    }

    public abstract void myDraw(Canvas canvas, Paint paint);
}
