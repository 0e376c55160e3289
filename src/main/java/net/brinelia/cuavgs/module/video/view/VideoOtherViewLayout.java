/*
 * Overlay on the video area that turns vertical swipes into entering or leaving full screen, draws
 * the gimbal control, zoom and focus widgets while in full screen, and streams gimbal commands to
 * a ControlDevice. Touches go from onTouch, which keeps only a middle horizontal band, to
 * MyGestureDetector and back into onActionMove. A background thread requests a redraw every 20 ms
 * while the view is attached, and each send method runs a loop on a pool that reads the static
 * values until its volatile flag turns false. setMainFlightLayout, setFlightActivity and
 * setControlDevice must be called before touches, draws or sends, since those paths use the fields
 * unchecked.
 */
package net.brinelia.cuavgs.module.video.view;

import android.content.Context;
import net.brinelia.cuavgs.sp.Sp;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.bean.MavlinkConstant;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;
import net.brinelia.cuavgs.module.maps.providers.BaseMapFragment;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.ToastUtil;

public final class VideoOtherViewLayout extends RelativeLayout
        implements MyGestureDetector.OnMyGestureListener, View.OnTouchListener {
    /**
     * Each send call with true keeps one pool thread busy until its flag clears, and each stop
     * burst holds one for about 335 ms; past five such tasks, the rest wait in the queue.
     */
    final ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);
    private boolean isShowFlag = false;
    private FlightActivity flightActivity;
    private MainFlightLayout mainFlightLayout;
    private MyGestureDetector detector;

    private Paint defaultPaint = new Paint();
    private GimbalControlView gimbalControlView;              // 云台控制
    private GimbalZoomView gimbalZoomView;                    // 云台变焦
    private GimbalFocusView gimbalFocusView;                  // 镜头聚焦


    /**
     * Of these, this class calls updateGimbalOrientation, updateGimbalZoom and updateGimbalFocus.
     */
    public interface ControlDevice {
        /**
         * 手动控制速度
         */
        void manualControl(float velocityX, float velocityY,
                           float velocityZ, float yawRate);

        /**
         * 更新云台方向信息
         */
        void updateGimbalOrientation(float pitch, float roll, float yaw);

        /**
         * 控制相机zoom变焦，发送控制信号给相机，相机做zoom变焦操作
         */
        void updateGimbalZoom(float zoom);

        /**
         * 控制镜头聚焦，发送控制信号给相机，相机做聚焦操作
         */
        void updateGimbalFocus(float focus);
    }

    private ControlDevice controlDevice;

    public ControlDevice getControlDevice() {
        return controlDevice;
    }

    public void setControlDevice(ControlDevice controlDevice) {
        this.controlDevice = controlDevice;
    }

    public void setMainFlightLayout(MainFlightLayout mainFlightLayout) {
        this.mainFlightLayout = mainFlightLayout;
    }

    public void setFlightActivity(FlightActivity flightActivity) {
        this.flightActivity = flightActivity;
    }

    // 发送数据到无人机控制无人机的标志，false为不发送（初始化为false）
    private volatile boolean sendMavlinkFlag;
    /**
     * Volatile because the send loops read these on pool threads while the calling thread changes
     * them.
     */
    private volatile boolean sendGimbalControlFlag;
    private volatile boolean sendGimbalZoomFlag;
    private volatile boolean sendGimbalFocusFlag;

    /**
     * 控制无人机的标志，true为发送控制信号（初始化为false）
     */
    public boolean isSendMavlinkFlag() {
        return sendMavlinkFlag;
    }

    /**
     * 控制云台的标志，true为发送控制信号（初始化为false）
     */
    public boolean isSendGimbalControlFlag() {
        return sendGimbalControlFlag;
    }

    /**
     * 控制变焦的标志，true为发送控制信号（初始化为false）
     */
    public boolean isSendGimbalZoomFlag() {
        return sendGimbalZoomFlag;
    }

    /**
     * 焦距调节的标志，true为发送控制信号（初始化为false）
     */
    public boolean isSendGimbalFocusFlag() {
        return sendGimbalFocusFlag;
    }

    /**
     * Keeps the redraw thread looping; cleared on detach.
     */
    private volatile boolean isRefresh;
    /**
     * vx and vy are written by the left virtual stick, vz and vr by the right one; gy, gx, zy and
     * fx are read by the send loops below.
     */
    public static volatile float vx = 0;
    public static volatile float vy = 0;
    public static volatile float vz = 0;
    public static volatile float vr = 0;
    public static volatile float gy = 0;
    public static volatile float gx = 0;
    public static volatile float zy = 0;
    public static volatile float fx = 0;
    /**
     * Milliseconds between sends, about 15 sends per second.
     */
    private final long sendFrequency = 67;
    private boolean gimbalControlFlag = false;                // 遥控是否启用的标志
    private float frontLayoutWidthX;
    private float frontLayoutHeightY;
    private float videoOtherViewX;                            // 后台View最上层的X坐标

    public VideoOtherViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this makes the layout the listener for every MyGestureDetector, since that
        // listener field is static.
        detector = new MyGestureDetector(getContext(), this);
        // 实例化一系列View
        DisplayMetrics displayMetrics = GsApplication.getApplication().getDisplayMetrics();

        // 初始化各个view的位置信息
        int width, height;
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        gimbalControlView = new GimbalControlView(getContext());
        gimbalControlView.setVideoOtherViewLayout(this);
        addView(gimbalControlView);
        gimbalZoomView = new GimbalZoomView(getContext());
        gimbalZoomView.setVideoOtherViewLayout(this);
        this.addView(gimbalZoomView);
        gimbalFocusView = new GimbalFocusView(getContext());
        gimbalFocusView.setVideoOtherViewLayout(this);
        this.addView(gimbalFocusView);

        // 后台View的前台部分
        frontLayoutWidthX = 100 + width / 4f;
        frontLayoutHeightY = height - 100 - height / 4f;
        // Touch band in raw screen x. Example: width 1920 gives frontLayoutWidthX 100 + 480 = 580
        // and videoOtherViewX 1920 - 480 - 50 = 1390, so onTouch accepts 580 to 1390.
        videoOtherViewX = width - width / 4f - 50;

        // 起线程刷新显示
        refreshChange(true);

        setOnTouchListener(this);

        // 读取配置
        Sp sp = SpHelper.getFlightConfigSp(context);
        // Read here once and again on each full-screen swipe in onActionMove.
        gimbalControlFlag = sp.getBoolean("enable_gimbal_control", false);
    }

    public VideoOtherViewLayout(Context context) {
        this(context, null);
    }

    public VideoOtherViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onActionDown(MotionEvent e) {
        // The detector returns this value from onTouchEvent on ACTION_DOWN, so true keeps the rest
        // of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean onActionMove(MotionEvent mCurrentDownEvent, MotionEvent event,
                                float distanceX, float distanceY) {
        // Swipes act only while slot 1 shows the video.
        if (mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Video) {
            // 竖直方向滑动超过阈值才切换全屏（防止误触发）
            if (Math.abs(distanceY) <= Math.abs(distanceX) || Math.abs(distanceY) <= 25.0f) {
                return false;
            }

            // Re-read so a setting changed since construction applies to the next onDraw.
            Sp sp =
                    SpHelper.getFlightConfigSp(getContext());
            gimbalControlFlag = sp.getBoolean("enable_gimbal_control", false);
            // distanceY is last minus current focus, so positive means the finger moved up: up
            // enters full screen, down leaves it. Example: distanceX 5 and distanceY 30 enters.
            // Each move event that passes the check triggers again, not once per gesture.
            if (distanceY > 0) {
                isShowFlag = true;
                ToastUtil.showShortToast(R.string.enterFullScreen);
                return mainFlightLayout.hideAllUI();
            } else {
                isShowFlag = false;
                ToastUtil.showShortToast(R.string.quitFullScreen);
                return mainFlightLayout.showAllUI();
            }
        }
        return false;
    }

    @Override
    public boolean onActionLong(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onActionUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onActionMoreDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onActionMoreUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 只处理前台区域横向范围内的触摸
        float x = event.getRawX();
        event.getRawY();
        // getRawX is in screen coordinates, so the band is fixed on screen wherever this layout
        // sits.
        if (x < frontLayoutWidthX || x > videoOtherViewX) {
            return false;
        }

        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When slot 1 is not the video, returning true keeps every touch from the child views and
        // hands it to this layout's own touch listener.
        if (mainFlightLayout.getViewType(1) == BaseMapFragment.ViewType.Video) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画云台控制和变焦控制区域
        if (!flightActivity.isShowAllUI) {
            if (isShowFlag) {
                // 遥控是否启用
                if (gimbalControlFlag && !MavlinkConstant.isPx4FlightControl()) {
                    gimbalControlView.myDraw(canvas, defaultPaint);
                    gimbalZoomView.myDraw(canvas, defaultPaint);
                    gimbalFocusView.myDraw(canvas, defaultPaint);
                }
            }
        }
    }

    private void refreshChange(boolean b) {
        // Volatile, so the loop sees a false written by onDetachedFromWindow on its next check,
        // within about 20 ms.
        isRefresh = b;
        // 起线程定时刷新
        new Thread(() -> {
            while (isRefresh) {
                try {
                    // Interruptions are ignored; only the flag ends the loop.
                    Thread.sleep(20);
                } catch (Exception e) {
                }
                // postInvalidate()会触发onDraw
                postInvalidate();
            }
        }).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started a thread, so restart only after a detach cleared the
        // flag.
        if (!isRefresh) {
            refreshChange(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        isRefresh = false;
        super.onDetachedFromWindow();
    }

    /**
     * 发送云台控制信号，设置云台控制的标志
     *
     * @param b true为发送数据
     */
    public final void sendGimbalControl(boolean b) {
        // A channel of 0 counts as not configured; with both pitch and yaw at 0 the flag is forced
        // off and nothing is sent, not even the zero burst.
        int gimbalPitchChannel = SpHelper.getFlightConfigSp(getContext()).getInt("gimbal_pitch_channel", 0);
        int gimbalYawChannel = SpHelper.getFlightConfigSp(getContext()).getInt("gimbal_yaw_channel", 0);

        if (gimbalPitchChannel == 0 && gimbalYawChannel == 0) {
            sendGimbalControlFlag = false;
            return;
        }

        sendGimbalControlFlag = b;

        // Stopping sends zero orientation five times, 67 ms apart, about 335 ms in all; a running
        // loop ends on its next check of the flag.
        if (!b) {
            fixedThreadPool.execute(() -> {
                int index = 0;
                while (index < 5) {
                    controlDevice.updateGimbalOrientation(0, 0, 0);
                    index++;
                    try {
                        Thread.sleep(sendFrequency);
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            fixedThreadPool.execute(() -> {
                while (sendGimbalControlFlag) {
                    // Pitch and yaw go out as -gy and -gx with roll 0. Each call with true starts
                    // another loop, and all of them run until a call with false.
                    controlDevice.updateGimbalOrientation(-gy, 0, -gx);
                    try {
                        Thread.sleep(sendFrequency);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * 发送云台变焦信号，设置变焦的标志
     *
     * @param b true为发送数据
     */
    public final void sendGimbalZoom(boolean b) {
        final Sp sp =
                SpHelper.getFlightConfigSp(getContext());
        int gimbalZoomChannel = sp.getInt("gimbal_zoom_channel", 0);

        // Same gating as sendGimbalControl: a zoom channel of 0 turns sending off.
        if (gimbalZoomChannel == 0) {
            sendGimbalZoomFlag = false;
            return;
        }

        sendGimbalZoomFlag = b;
        if (!b) {
            // Five zero zoom commands on stop; the true branch repeats zy every 67 ms until the
            // flag clears.
            fixedThreadPool.execute(() -> {
                int index = 0;
                while (index < 5) {
                    controlDevice.updateGimbalZoom(0);
                    index++;
                    try {
                        Thread.sleep(sendFrequency);
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            fixedThreadPool.execute(() -> {
                while (sendGimbalZoomFlag) {
                    controlDevice.updateGimbalZoom(zy);
                    try {
                        Thread.sleep(sendFrequency);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * 发送镜头聚焦信号，设置聚焦的标志
     *
     * @param b true为发送数据
     */
    public final void sendGimbalFocus(boolean b) {
        final Sp sp =
                SpHelper.getFlightConfigSp(getContext());
        int gimbalFocusChannel = sp.getInt("gimbal_focus_channel", 0);

        // Same gating for focus: a focus channel of 0 turns sending off.
        if (gimbalFocusChannel == 0) {
            sendGimbalFocusFlag = false;
            return;
        }

        sendGimbalFocusFlag = b;
        if (!b) {
            fixedThreadPool.execute(() -> {
                int index = 0;
                while (index < 5) {
                    controlDevice.updateGimbalFocus(0);
                    index++;
                    try {
                        Thread.sleep(sendFrequency);
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            fixedThreadPool.execute(() -> {
                while (sendGimbalFocusFlag) {
                    // fx is read on each pass, so a new value goes out within one 67 ms step.
                    controlDevice.updateGimbalFocus(fx);
                    try {
                        Thread.sleep(sendFrequency);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }
}
