/*
 * Keeps the system bars hidden for windows and dialogs by setting system UI visibility flags, then
 * reapplying them from a visibility-change listener whenever the system shows the bars again. The
 * focus helpers toggle FLAG_NOT_FOCUSABLE, which hideBottomNav also sets while a dialog is first
 * shown.
 */
package net.brinelia.cuavgs.utils;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class NavigationBarUtil {

    /**
     * 隐藏虚拟按键，并且全屏
     *
     * @param window
     */
    public static void hideNavigationBar(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Each visibility change reapplies the full flag set; setting this listener replaces any
        // listener already on the decor view.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            int uiOptions;
            // Sticky immersive mode exists from KitKat on; older versions get the low-profile flag
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            } else {
                uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            window.getDecorView().setSystemUiVisibility(uiOptions);
        });
    }

    public static void focusNotAle(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void clearFocusNotAle(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    //弹窗底部虚拟按键处理
    public static void hideBottomNav(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null && window.getDecorView() != null) {
            // The window is not focusable while the dialog is being shown and regains focus when
            // the show listener runs; that listener replaces any show listener set earlier on the
            // dialog.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setOnShowListener(dialogInterface -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            });
            hideBottomNavInner(dialog);
            window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
                hideBottomNavInner(dialog);
            });
        }
    }

    private static void hideBottomNavInner(Dialog dialog) {
        View decorView = dialog.getWindow().getDecorView();
        // The flags are ORed into the current ones so that other visibility bits already set are
        // kept.
        int visibility = decorView.getSystemUiVisibility();
        visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(visibility);
    }
}
