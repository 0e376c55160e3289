/*
 * Swaps which of two stacked child frames, holding the map and the video, fills the screen, and
 * keeps the other one as a small view over it beside an attitude panel. After the first global
 * layout, iniView sizes the small front view and the attitude panel from the screen height.
 * MaxView grows the front view toward full size on a worker thread and posts each size to the UI
 * thread through the activity. Once it reaches full size, isCut is set, and the next onLayout
 * shrinks the old back view into the small slot and swaps the two references. setActivity must be
 * called before MaxView, hideAllUI or showAllUI, because all three use the activity.
 */
package net.brinelia.cuavgs.module.flight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment.ViewType;
import net.brinelia.cuavgs.utils.AnimationUtils;

public class MainFlightLayout extends FrameLayout {

    private static final String TAG = "MainFlightLayout";
    /**
     * Set in iniView from the display height; it is the target height for the grow animation.
     */
    public float ScreenHeight;
    /**
     * Captured once from backLayout's width on the first MaxView call; it is the target width for
     * the grow animation.
     */
    public float ScreenWidth;

    private FrameLayout backLayout;
    private FrameLayout frontLayout;
    //飞行姿态仪layout
    private FrameLayout flightAttitude;
    /**
     * Used to read and write the shared isShowAllUI flag and to post work to the UI thread.
     */
    private FlightActivity flightActivity;
    private List<OnAnimationListener> onAnimationListeners = new ArrayList<>();
    private List<OnCutViewFinishListenter> onCutViewFinishListenters = new ArrayList<>();

    /**
     * Guards the one-time capture of ScreenWidth.
     */
    private boolean isInitWidth;
    /**
     * True while a grow animation runs; it blocks a second switch until the UI thread clears it.
     */
    private boolean isSwitch = false;
    /**
     * Set on the UI thread when growth reaches full size; onLayout reads it to run cutView once.
     */
    private boolean isCut = false;

    public int frontLayoutWidth;
    public int frontLayoutHeight;

    public MainFlightLayout(Context context) {
        this(context, null);
    }

    public MainFlightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainFlightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //布局完成后，初始化各控件宽高
        ViewTreeObserver vto = this.getViewTreeObserver();
        // The listener removes itself after its first call, so the children are sized only once
        // and only after they have been laid out.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iniView();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //设置activity
    public void setActivity(FlightActivity flightActivity) {
        this.flightActivity = flightActivity;
    }

    //动画开始/结束时的监听
    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        onAnimationListeners.add(onAnimationListener);
    }

    //裁剪动画完成后的监听
    public void setOnCutViewFinishListenter(OnCutViewFinishListenter onCutViewFinishListenter) {
        onCutViewFinishListenters.add(onCutViewFinishListenter);
    }

    //初始化各控件宽高
    private void iniView() {
        //调整各组件的大小
        backLayout = (FrameLayout) getChildAt(0);
        // The layout must provide at least three FrameLayout children in this order: 0 is the back
        // view, 1 is the front view and 2 is the attitude panel.
        frontLayout = (FrameLayout) getChildAt(1);
        flightAttitude = (FrameLayout) getChildAt(2);

        DisplayMetrics dm = GsApplication.getApplication().getDisplayMetrics();
        ScreenHeight = dm.heightPixels;
        // For example, a 1080 px height gives a front size of 480 x 270 px, and the attitude panel
        // gets the same size.
        frontLayoutWidth = (int) (ScreenHeight * 4 / 9);
        frontLayoutHeight = (int) (ScreenHeight / 4);

        ViewGroup.LayoutParams layoutParams_front = frontLayout.getLayoutParams();
        layoutParams_front.width = frontLayoutWidth;
        layoutParams_front.height = frontLayoutHeight;
        frontLayout.setLayoutParams(layoutParams_front);

        ViewGroup.LayoutParams layoutParams_attitude = flightAttitude.getLayoutParams();
        layoutParams_attitude.width = frontLayoutWidth;
        layoutParams_attitude.height = frontLayoutHeight;
        flightAttitude.setLayoutParams(layoutParams_attitude);

        postInvalidate();
    }

    /**
     * 获取当前的视图
     *
     * @param i: 前后视图的索引
     * @return 索引为i的视图类型
     */
    public BaseMapFragment.ViewType getViewType(int i) {
        // Index 0 means the front view and any other index means the back view; an id matching
        // neither returns null, so comparisons with a ViewType are false.
        FrameLayout viewLayout = (i == 0) ? frontLayout : backLayout;
        int id = viewLayout.getId();
        if (id == R.id.fragmentMap) {
            return ViewType.Map;
        } else if (id == R.id.fragmentVideo) {
            return ViewType.Video;
        } else {
            Logger.e("Main_Log", "获取视图失败");
            return null;
        }
    }

    //所有UI向右滑出
    public boolean hideAllUI() {
        //如果界面已经是隐藏状态,返回
        if (!flightActivity.isShowAllUI)
            return true;
        // The flag lives on the activity, so hideAllUI and showAllUI share it; both methods return
        // true in every case.
        flightActivity.isShowAllUI = false;

        //触发滑出事件
        for (OnAnimationListener onAnimationListener : onAnimationListeners) {
            onAnimationListener.onAnimationStart();
        }

        AnimationUtils.ViewMoveOutX(frontLayout);
        AnimationUtils.ViewMoveOutX(flightAttitude);
        return true;
    }

    //所有UI滑入
    public boolean showAllUI() {
        if (flightActivity.isShowAllUI) {
            return true;
        }
        flightActivity.isShowAllUI = true;

        //触发滑入事件
        for (OnAnimationListener onAnimationListener : onAnimationListeners) {
            // Sliding back in reports onAnimationFinish, which pairs with the onAnimationStart
            // sent by hideAllUI.
            onAnimationListener.onAnimationFinish();
        }

        // The slide-in variant depends on whether the front view currently holds the map.
        if (getViewType(0) == ViewType.Map)
            AnimationUtils.ViewMoveInX_video(frontLayout);
        else
            AnimationUtils.ViewMoveInX(frontLayout);
        AnimationUtils.ViewMoveInX(flightAttitude);

        return true;
    }

    /**
     * 视图切换时调用方法
     */
    public void MaxView() {
        // Later width changes are not picked up, because the width is read only once.
        if (!isInitWidth) {
            ScreenWidth = backLayout.getWidth();
            isInitWidth = true;
        }
        // This returns before notifying, so a switch already in progress does not fire a second
        // onAnimationStart.
        if (isSwitch)
            return;
        for (OnAnimationListener onAnimationListener : onAnimationListeners) {
            onAnimationListener.onAnimationStart();
        }
        MaxView(frontLayout, backLayout);
    }

    /**
     * 设置最大化某个view
     */
    private void MaxView(FrameLayout frontLayout, FrameLayout backLayout) {
        //如果正在切换,停止执行
        if (isSwitch)
            return;
        // Cleared only by the UI-thread task posted when growth reaches full size.
        isSwitch = true;

        // When called from MaxView() these are the same objects, so the fields keep pointing at
        // the current pair.
        MainFlightLayout.this.frontLayout = frontLayout;
        MainFlightLayout.this.backLayout = backLayout;
        // The sizes are computed on the worker thread; this LayoutParams object is only written on
        // the UI thread, on every step.
        final ViewGroup.LayoutParams params = frontLayout.getLayoutParams();

        //view的大小改变线程，实现动画放大效果
        new Thread() {
            @Override
            public void run() {
                super.run();
                ChangeViewScale(frontLayout, backLayout, params);
            }
        }.start();
    }

    /**
     * 动画放大
     * 放大帧频
     */
    private void ChangeViewScale(final FrameLayout frontLayout, final FrameLayout backLayout, final ViewGroup.LayoutParams params) {
        int w = params.width;
        int h = params.height;
        // Each of the 180 steps closes 1/i of the remaining gap. With ScreenWidth 1920 and w 480,
        // the step at i=180 adds 1440/180 = 8, giving 488. At i=1 the whole remaining gap is
        // added, so the last step lands exactly on full size. Each step also sleeps at least 1 ms.
        for (int i = 180; i > 0; i--) {

            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Logger.d(TAG, "Thread sleep is interrupted", e);
            }
            w += ((ScreenWidth - w) / (i));
            h += ((ScreenHeight - h) / (i));
            // Clamping keeps the size from overshooting full size, which the equality check below
            // depends on.
            w = w >= ScreenWidth ? (int) ScreenWidth : w;
            h = h >= ScreenHeight ? (int) ScreenHeight : h;
            final int width = w;
            final int height = h;

            //如果宽高到达顶格,则停止放大
            if (w == ScreenWidth && h == ScreenHeight) {
                flightActivity.runOnUiThread(() -> {
                    for (OnAnimationListener onAnimationListener : onAnimationListeners) {
                        onAnimationListener.onAnimationFinish();
                    }
                    isCut = true;
                    isSwitch = false;
                });
            }
            // Each step copies its size into final locals for the lambda and writes the shared
            // params only on the UI thread.
            flightActivity.runOnUiThread(() -> {
                params.width = width;
                params.height = height;
                frontLayout.setLayoutParams(params);
            });
            postInvalidate();
        }
        // After the loop, translations are zeroed when the map is in front. Otherwise front and
        // back are offset in opposite directions by margin_left.
        flightActivity.runOnUiThread(() -> {
        //把各控件的位置还原
        //向四个角平移布局间距的距离，等待缩小
        float margin_left = getResources().getDimension(R.dimen.margin_left);
        if (frontLayout.getId() == R.id.fragmentMap) {
            frontLayout.setTranslationX(0);
            frontLayout.setTranslationY(0);
            backLayout.setTranslationX(0);
            backLayout.setTranslationY(0);
        } else {
            frontLayout.setTranslationX(-margin_left);
            frontLayout.setTranslationY(margin_left);
            backLayout.setTranslationX(margin_left);
            backLayout.setTranslationY(-margin_left);
        }
        });
    }

    /**
     * 将后面的视图缩小并放到前面图层,然后交换前后视图
     */
    private void cutView() {
        // The attitude panel is raised after the back view so that it stays on top.
        backLayout.bringToFront();
        flightAttitude.bringToFront();

        //裁剪视图大小
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) backLayout.getLayoutParams();
        lp.width = frontLayoutWidth;
        lp.height = frontLayoutHeight;
        // Only vertical gravity is set, which puts the shrunken view at the bottom edge.
        lp.gravity = Gravity.BOTTOM;
        backLayout.setLayoutParams(lp);
        // Swapping restores the rule that frontLayout names the small view, which getViewType(0)
        // relies on.
        FrameLayout temp = backLayout;
        backLayout = frontLayout;
        frontLayout = temp;
        // setLayoutParams requests another layout; clearing the flag first keeps that pass from
        // cutting again.
        isCut = false;
        for (OnCutViewFinishListenter onCutViewFinishListenter : onCutViewFinishListenters) {
            onCutViewFinishListenter.onCutViewFinish();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The cut happens during layout, after the full-size params from the last grow step have
        // been applied.
        if (isCut) {
            cutView();
        }
    }

    public interface OnAnimationListener {
        void onAnimationStart();

        void onAnimationFinish();
    }

    public interface OnCutViewFinishListenter {
        void onCutViewFinish();
    }

}
