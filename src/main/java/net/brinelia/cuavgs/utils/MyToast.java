/*
 * Shows a centred custom toast with an icon chosen by type, keeping one instance in a static
 * field. Each showToast call goes through initToast, which cancels the previous toast, builds a
 * new one and sets the shared toast_img that showToast then updates. If building fails, both
 * fields are left null and nothing is shown. The show and cancel overrides swallow any exception
 * from the framework.
 */
package net.brinelia.cuavgs.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.brinelia.cuavgs.R;

public class MyToast extends Toast {

    public static final int TYPE_TRUE = 0; //正确提示
    public static final int TYPE_FALSE = 1; //错误提示
    public static final int TYPE_WARN = 2; //警告提示

    public static final int TYPE_HIDE = -1; //不显示标识

    /**
     * Shared by all callers, so a new message replaces the one on screen.
     */
    private static MyToast toast;

    private static ImageView toast_img;

    private MyToast(Context context) {
        super(context);
    }

    //取消正在显示的toast
    public static void cancelToast(){
        if (toast != null){
            toast.cancel();
        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    private static void initToast(Context context, CharSequence msg) {
        try {
            cancelToast(); //每次初始化 都取消之前的 这次展示新的
            // The static field then refers to the application context, not the caller's.
            context = context.getApplicationContext();
            toast = new MyToast(context);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); //调用系统服务
            View layout = inflater.inflate(R.layout.toast_layout, null); //获得加载的View
            toast_img = layout.findViewById(R.id.toast_img);
            TextView toast_tv = layout.findViewById(R.id.toast_text);
            toast_tv.setText(msg);
            toast.setView(layout);//设置View
            toast.setGravity(Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
            toast = null;
            toast_img = null;
        }
    }

    public static void showToast(Context context, CharSequence msg, int duration, int type){
        initToast(context, msg);
        if (toast == null){
            return;
        }
        // Only 1 selects LENGTH_LONG; every other value gives the short duration.
        if (duration == 1){ // 展示长一些
            toast.setDuration(Toast.LENGTH_LONG);
        }else {
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        if (type == TYPE_HIDE){
            toast_img.setVisibility(View.GONE);
        }else {
            if (type == TYPE_TRUE){
                toast_img.setImageResource(R.drawable.global_toast_y);
            } else if (type == TYPE_FALSE){
                toast_img.setImageResource(R.drawable.global_toast_n);
            } else {
                // Any type other than TYPE_TRUE, TYPE_FALSE or TYPE_HIDE shows the warning icon.
                toast_img.setImageResource(R.drawable.global_toast_w);
            }
            toast_img.setVisibility(View.VISIBLE);
        }
        toast.show();
    }
}
