package net.brinelia.cuavgs.utils;

import android.content.Context;
import android.widget.Toast;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;

/**
 * Toast工具类
 */
public final class ToastUtil {

    /**
     * 显示默认样式的短时提示
     *
     * @param id 资源ID
     */
    public static void showShortToast(int id) {
        // Message type -1 is the default style, 0 is success and 1 is failure. The Y and N
        // overloads below only fix this value and the duration.
        showToast(id, Toast.LENGTH_SHORT, -1);
    }

    /**
     * 显示成功样式的短时提示
     *
     * @param id 资源ID
     */
    public static void showShortToastY(int id) {
        showToast(id, Toast.LENGTH_SHORT, 0);
    }

    /**
     * 显示失败样式的短时提示
     *
     * @param id 资源ID
     */
    public static void showShortToastN(int id) {
        showToast(id, Toast.LENGTH_SHORT, 1);
    }

    /**
     * 显示默认样式的短时提示
     *
     * @param text 内容
     */
    public static void showShortToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT, -1);
    }

    /**
     * 显示成功样式的短时提示
     *
     * @param text 内容
     */
    public static void showShortToastY(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT, 0);
    }

    /**
     * 显示失败样式的短时提示
     *
     * @param text 内容
     */
    public static void showShortToastN(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT, 1);
    }

    /**
     * 显示默认样式的短时提示
     *
     * @param id 资源ID
     */
    public static void showShortToast(Context context, int id) {
        showToast(context, id, Toast.LENGTH_SHORT, -1);
    }

    /**
     * 显示成功样式的短时提示
     *
     * @param id 资源ID
     */
    public static void showShortToastY(Context context, int id) {
        showToast(context, id, Toast.LENGTH_SHORT, 0);
    }

    /**
     * 显示失败样式的短时提示
     *
     * @param id 资源ID
     */
    public static void showShortToastN(Context context, int id) {
        showToast(context, id, Toast.LENGTH_SHORT, 1);
    }

    /**
     * 显示默认样式的短时提示
     *
     * @param text 内容
     */
    public static void showShortToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT, -1);
    }

    /**
     * 显示成功样式的短时提示
     *
     * @param text 内容
     */
    public static void showShortToastY(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT, 0);
    }

    /**
     * 显示失败样式的短时提示
     *
     * @param text 内容
     */
    public static void showShortToastN(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT, 1);
    }

    /**
     * 显示默认样式的长时提示
     *
     * @param id 资源ID
     */
    public static void showLongToast(int id) {
        showToast(id, Toast.LENGTH_LONG, -1);
    }

    /**
     * 显示成功样式的长时提示
     *
     * @param id 资源ID
     */
    public static void showLongToastY(int id) {
        showToast(id, Toast.LENGTH_LONG, 0);
    }

    /**
     * 显示失败样式的长时提示
     *
     * @param id 资源ID
     */
    public static void showLongToastN(int id) {
        showToast(id, Toast.LENGTH_LONG, 1);
    }

    /**
     * 显示默认样式的长时提示
     *
     * @param text 内容
     */
    public static void showLongToast(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG, -1);
    }

    /**
     * 显示成功样式的长时提示
     *
     * @param text 内容
     */
    public static void showLongToastY(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG, 0);
    }

    /**
     * 显示失败样式的长时提示
     *
     * @param text 内容
     */
    public static void showLongToastN(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG, 1);
    }

    /**
     * 显示默认样式的长时提示
     *
     * @param id 资源ID
     */
    public static void showLongToast(Context context, int id) {
        showToast(context, id, Toast.LENGTH_LONG, -1);
    }

    /**
     * 显示成功样式的长时提示
     *
     * @param id 资源ID
     */
    public static void showLongToastY(Context context, int id) {
        showToast(context, id, Toast.LENGTH_LONG, 0);
    }

    /**
     * 显示失败样式的长时提示
     *
     * @param id 资源ID
     */
    public static void showLongToastN(Context context, int id) {
        showToast(context, id, Toast.LENGTH_LONG, 1);
    }

    /**
     * 显示默认样式的长时提示
     *
     * @param text 内容
     */
    public static void showLongToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_LONG, -1);
    }

    /**
     * 显示成功样式的长时提示
     *
     * @param text 内容
     */
    public static void showLongToastY(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_LONG, 0);
    }

    /**
     * 显示失败样式的长时提示
     *
     * @param text 内容
     */
    public static void showLongToastN(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_LONG, 1);
    }

    /**
     * 显示Toast
     *
     * @param text        内容
     * @param duration    显示时长
     * @param messageType 消息类型
     */
    private static void showToast(CharSequence text, int duration, int messageType) {
        // Overloads without a context use the application context from GsApplication.
        showToast(GsApplication.getContext(), text, duration, messageType);
    }

    /**
     * 显示Toast
     *
     * @param id          资源ID
     * @param duration    显示时长
     * @param messageType 消息类型
     */
    private static void showToast(int id, int duration, int messageType) {
        showToast(GsApplication.getContext(), id, duration, messageType);
    }

    /**
     * 显示Toast
     * <p>
     * 注: 因为context有可能为空,所以要屏蔽空指针问题
     *
     * @param context     上下文
     * @param text        内容
     * @param duration    显示时长
     * @param messageType 消息类型
     */
    private static void showToast(final Context context, final CharSequence text, final int duration, final int messageType) {
        // A null context drops the toast silently instead of throwing.
        if (context != null) {
            show(context, text, duration, messageType);
        }
    }

    /**
     * 显示Toast
     *
     * @param context     上下文
     * @param id          资源ID
     * @param duration    显示时长
     * @param messageType 消息类型
     */
    private static void showToast(final Context context, final int id, final int duration, final int messageType) {
        if (context != null) {
            // The resource text is resolved on the caller's thread, before the hand-off to the UI
            // thread.
            show(context, context.getResources().getText(id), duration, messageType);
        }
    }

    /**
     * 在UI线程中通过MyToast显示Toast
     *
     * @param context     上下文
     * @param text        内容
     * @param duration    显示时长
     * @param messageType 消息类型
     */
    private synchronized static void show(final Context context, final CharSequence text, final int duration, final int messageType) {
        // The toast is posted to the UI thread, so callers on worker threads, such as network
        // response handlers, can show toasts. The lock covers only the posting, not the display.
        GsApplication.getApplication().runOnUiThread(() -> {
            MyToast.showToast(context, text, duration, messageType);
        });
    }

    /**
     * 显示网络连接失败提示
     */
    public static void showNetworkFailed() {
        // These are short failure-style toasts with fixed string resources.
        showShortToastN(R.string.global_connect_server_fail);
    }

    /**
     * 显示操作超时
     */
    public static void showOperatorTimeout() {
        showShortToastN(R.string.global_operator_timeout);
    }

    /**
     * 显示操作没有权限
     */
    public static void showOperatorNotPermission() {
        // This uses message type 2, which no other helper here passes. It is forwarded to MyToast
        // like the others.
        showToast(GsApplication.getContext(), R.string.team_operate_not_permission, Toast.LENGTH_SHORT, 2);
    }
}
