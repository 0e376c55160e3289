package net.brinelia.cuavgs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

/**
 * 页面跳转工具类
 */
public final class ActivityUtil {

    /**
     * CLEAR_TASK only takes effect together with NEW_TASK, so both are kept in one mask that the
     * root variants OR into any caller flag.
     */
    private final static int FLAG_ACTIVITY_ROOT = Intent.FLAG_ACTIVITY_CLEAR_TASK
            | Intent.FLAG_ACTIVITY_NEW_TASK;

    /**
     * Throwing here blocks instantiation even through reflection; the class holds static helpers
     * only.
     */
    private ActivityUtil() {
        throw new AssertionError();
    }

    /**
     * 跳转页面
     *
     * @param activity 上下文
     * @param target   目标Activity类
     */
    public static void startActivity(Context activity, Class<? extends Activity> target) {
        startActivity(activity, target, null, 0);
    }

    /**
     * 跳转页面
     *
     * @param activity 上下文
     * @param target   目标Activity类
     * @param params   携带的参数
     */
    public static void startActivity(Context activity, Class<? extends Activity> target,
                                     Bundle params) {
        startActivity(activity, target, params, 0);
    }

    /**
     * 跳转页面
     *
     * @param activity 上下文
     * @param target   目标Activity类
     * @param flag     Activity的flag
     */
    public static void startActivity(Context activity, Class<? extends Activity> target, int flag) {
        startActivity(activity, target, null, flag);
    }

    /**
     * 跳转页面
     *
     * @param activity 上下文
     * @param target   目标Activity类
     * @param params   携带的参数
     * @param flag     Activity的flag
     */
    public static void startActivity(Context activity, Class<? extends Activity> target,
                                     Bundle params, int flag) {
        // Flag 0 means no flags are set; any non-zero value replaces the intent's flags rather
        // than adding to them. Extras are copied only when a bundle is given.
        Intent intent = new Intent(activity, target);
        if (Objects.nonNull(params)) {
            intent.putExtras(params);
        }
        if (flag != 0) {
            intent.setFlags(flag);
        }
        // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which only the root
        // variants add by themselves.
        activity.startActivity(intent);
    }

    /**
     * 跳转页面并关闭所有其他等待的页面
     *
     * @param activity 上下文
     * @param target   目标Activity类
     */
    public static void startRootActivity(Context activity,
                                         Class<? extends Activity> target) {
        // Flag 0 still passes through the four-argument overload, which adds the root mask, so the
        // started page always clears the task.
        startRootActivity(activity, target, null, 0);
    }

    /**
     * 跳转页面并关闭所有其他等待的页面
     *
     * @param activity 上下文
     * @param target   目标Activity类
     * @param params   携带的参数
     */
    public static void startRootActivity(Context activity,
                                         Class<? extends Activity> target, Bundle params) {
        startRootActivity(activity, target, params, 0);
    }

    /**
     * 跳转页面并关闭所有其他等待的页面
     *
     * @param activity 上下文
     * @param target   目标Activity类
     * @param flag     Activity的flag
     */
    public static void startRootActivity(Context activity,
                                         Class<? extends Activity> target, int flag) {
        startActivity(activity, target, null, flag | FLAG_ACTIVITY_ROOT);
    }

    /**
     * 跳转页面并关闭所有其他等待的页面
     *
     * @param activity 上下文
     * @param target   目标Activity类
     * @param params   携带的参数
     * @param flag     Activity的flag
     */
    public static void startRootActivity(Context activity,
                                         Class<? extends Activity> target,
                                         Bundle params, int flag) {
        startActivity(activity, target, params, flag | FLAG_ACTIVITY_ROOT);
    }
}
