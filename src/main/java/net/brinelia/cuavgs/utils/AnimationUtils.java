/*
 * Starts ObjectAnimator property animations on a View: alpha fades between 0 and 1, and horizontal
 * or vertical slides that carry a view out past its own size or bring it back to rest. Every
 * helper funnels into MyObjectAnimator except the two _route methods, which build their animator
 * from the view's current translationY. Slide distances come from getWidth or getHeight at call
 * time, so before layout they are zero and the slide shrinks to the fixed 50 px margin.
 */
package net.brinelia.cuavgs.utils;

import android.animation.ObjectAnimator;
import android.view.View;

import net.brinelia.cuavgs.GsApplication;

/**
 * 动画工具类
 */
public class AnimationUtils {

    public static void fadeInAnim(View object) {
        MyObjectAnimator(object, "alpha", 800, ObjectAnimator.REVERSE, ObjectAnimator.INFINITE, 0f, 1f);
    }

    public static void FadeOutAnim(View object) {
        MyObjectAnimator(object, "alpha", 800, ObjectAnimator.REVERSE, ObjectAnimator.INFINITE, 1f, 0f);
    }

    /**
     * Slides the view left by its width plus 50 px, e.g. width 200 ends at translationX -250;
     * ViewMoveOutX_right mirrors this to the right.
     */
    public static void ViewMoveOutX(View object) {
        ViewMoveOutX_value(object, -(object.getWidth() + 50));
    }

    public static void ViewMoveOutX_right(View object) {
        ViewMoveOutX_value(object, object.getWidth() + 50);
    }

    public static void ViewMoveOutX_value(View object, int value) {
        MyObjectAnimator(object, "translationX", 300, 0, 0, 0, value);
    }

    public static void ViewMoveInX(View object) {
        // Slides in from the left: it starts at -(width + 50), so a width of 200 starts at -250,
        // and it ends at translationX 0.
        ViewMoveInX_value(object, -(object.getWidth() + 50));
    }

    public static void ViewMoveInX_video(View object) {
        ViewMoveInX_value_video(object, -(object.getWidth() + 50));
    }

    public static void ViewMoveInX_right(View object) {
        ViewMoveInX_value(object, object.getWidth() + 50);
    }

    public static void ViewMoveInX_value(View object, int value) {
        MyObjectAnimator(object, "translationX", 300, 0, 0, value, 0);
    }

    public static void ViewMoveInX_value_video(View object, int value) {
        // Uses the same start as ViewMoveInX_value but stops at one thirty-fifth of the screen
        // height in pixels instead of 0; a 1050 px tall display stops at translationX 30, by
        // integer division.
        MyObjectAnimator(object, "translationX", 300, 0, 0, value,
                GsApplication.getApplication().getDisplayMetrics().heightPixels / 35);
    }

    public static void ViewMoveOutY(View object) {
        viewMoveOutY_value(object, -(object.getHeight() + 50));
    }

    public static void ViewMoveOutY_bottom(View object) {
        viewMoveOutY_value(object, object.getHeight() + 50);
    }

    public static void viewMoveOutY_value(View object, int value) {
        MyObjectAnimator(object, "translationY", 300, 0, 0, 0, value);
    }

    public static void viewMoveOutY_route(View object, float value) {
        // Starts from the present translationY rather than a fixed value and negates the argument,
        // so a value of 120 moves the view up to -120.
        ObjectAnimator animator = ObjectAnimator.ofFloat(object, "translationY", object.getTranslationY(), -value);
        animator.setDuration(300);
        animator.start();
    }

    public static void ViewMoveInY(View object) {
        viewMoveInY_value(object, -(object.getHeight() + 50));
    }

    public static void ViewMoveInY_bottom(View object) {
        viewMoveInY_value(object, object.getHeight() + 50);
    }

    public static void viewMoveInY_value(View object, int value) {
        MyObjectAnimator(object, "translationY", 300, 0, 0, value, 0);
    }

    public static void viewMoveInY_route(View object, int value) {
        // Unlike viewMoveOutY_route the target is not negated, so a value of 120 ends at
        // translationY 120.
        ObjectAnimator animator = ObjectAnimator.ofFloat(object, "translationY", object.getTranslationY(), value);
        animator.setDuration(300);
        animator.start();
    }


    /**
     * A RepeatMode of 0 or a RepeatCount of -1 leaves that animator setting untouched; values
     * holds the start and end of the property, such as 0 and then value for the slide-out helpers.
     */
    private static void MyObjectAnimator(View object, String properties, int duration, int RepeatMode, int RepeatCount, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(object, properties, values);
        animator.setDuration(duration);
        //设置重复与循环种类
        if (RepeatMode != 0) animator.setRepeatMode(RepeatMode);
        if (RepeatCount != -1) animator.setRepeatCount(RepeatCount);
        animator.start();
    }


    /**
     * A null view is ignored. clearAnimation stops only a view Animation, not the ObjectAnimators
     * started above, and setVisibility is called only when the value actually changes.
     */
    public static void isVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        if (view.getAnimation() != null) {
            view.clearAnimation();
        }
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
