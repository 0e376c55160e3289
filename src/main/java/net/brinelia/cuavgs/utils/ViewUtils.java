package net.brinelia.cuavgs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * View and window helpers, and the EventBus message that BaseActivity and BaseFragment receive in
 * onEventMAIN.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setTextView(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Posts a Bundle whose "EventMsg" is the given message.
     */
    public static void postEvent(String eventMsg) {
        Bundle bundle = new Bundle();
        bundle.putString("EventMsg", eventMsg);
        EventBus.getDefault().post(bundle);
    }

    /**
     * @param isWidth true for the width, false for the height, in pixels
     */
    public static int getWindowWidthOrHeight(Context context, boolean isWidth) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return isWidth ? displayMetrics.widthPixels : displayMetrics.heightPixels;
    }

    /**
     * @return true in portrait
     */
    public static boolean getScreenOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * @param orientation Configuration.ORIENTATION_PORTRAIT, or anything else for landscape
     */
    public static void changeScreenOrientation(Activity activity, int orientation) {
        activity.setRequestedOrientation(orientation == Configuration.ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Shows (true) or hides (false) the status bar.
     */
    public static void setSystemUiVisibility(Activity activity, boolean visible) {
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * True when a navigation bar takes part of the screen: the real display is larger than the
     * area the app gets.
     */
    public static boolean hasNavBar(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return real.widthPixels > usable.widthPixels || real.heightPixels > usable.heightPixels;
    }

    public static void keepScreenLongLight(Activity activity, boolean keepOn) {
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Draws a view that is not attached to a window (such as an inflated marker) into a bitmap of
     * its own measured size.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
