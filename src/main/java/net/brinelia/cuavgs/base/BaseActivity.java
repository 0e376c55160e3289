package net.brinelia.cuavgs.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.helper.AppUpdateDownloadTask;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.utils.ActivityUtil;
import net.brinelia.cuavgs.utils.ConstantData;
import net.brinelia.cuavgs.utils.LanguageUtil;
import net.brinelia.cuavgs.utils.NavigationBarUtil;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for activities built on a data-binding layout. Most lifecycle callbacks are final and call
 * their *Handle hook after super, so subclasses override the hooks instead.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements ActivityStarter {

    private static final String TAG = "BaseActivity";

    private T mBinding;
    private WeakReference<DisplayMetrics> mDisplayMetricsReference;

    @Override
    final protected void onCreate(Bundle savedInstanceState) {

        System.currentTimeMillis();

        // Window flags are applied before createAndInitDataBinding sets the content view.
        super.onCreate(savedInstanceState);
        //immersive status bar
        immersiveStatusBar();

        createAndInitDataBinding(savedInstanceState);
    }

    /**
     * Called when the content view of the activity has changed,
     * e.g. via a call to {@link android.app.Activity#setContentView}
     */
    @Override
    final public void onContentChanged() {

        System.currentTimeMillis();

        super.onContentChanged();

        onContentChangedHandle();
    }

    @Override
    final protected void onStart() {

        System.currentTimeMillis();

        super.onStart();

        onStartHandle();
    }

    @Override
    final protected void onPostCreate(@Nullable Bundle savedInstanceState) {

        System.currentTimeMillis();

        super.onPostCreate(savedInstanceState);

        onPostCreateHandle(savedInstanceState);

    }

    @Override
    final protected void onResume() {

        System.currentTimeMillis();

        super.onResume();

        onResumeHandle();

        // Checked on every resume: in landscape the navigation bar is hidden again, in portrait it
        // is left as it is.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            NavigationBarUtil.hideNavigationBar(getWindow());
        }
    }

    @Override
    final protected void onPostResume() {

        System.currentTimeMillis();

        super.onPostResume();

        onPostResumeHandle();
    }

    @Override
    final protected void onPause() {

        System.currentTimeMillis();

        super.onPause();

        onPauseHandle();
    }

    @Override
    final protected void onStop() {

        System.currentTimeMillis();

        super.onStop();

        onStopHandle();
    }

    @Override
    protected void onDestroy() {

        System.currentTimeMillis();

        super.onDestroy();

        onDestroyHandle();

    }

    /**
     * @param savedInstanceState {@link BaseActivity#onCreate(Bundle)}'s parameter
     */
    private void createAndInitDataBinding(Bundle savedInstanceState) {

        // Order is before-hook, content view, properties, listeners, lifecycle owner, mBinding,
        // after-hook. requireBinding throws inside the property and listener hooks, so use their
        // parameter there.
        onCreateDataBindingBefore(savedInstanceState);

        T t = DataBindingUtil.setContentView(this, layoutId());

        initDataBindingProperties(t);

        initDataBindingListener(t);

        t.setLifecycleOwner(this);

        mBinding = t;

        onCreateDataBindingAfter(savedInstanceState);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMAIN(Bundle bundle){

    }

    /**
     * Onstart where event bus register
     */
    protected void onStartHandle() {

        // Runs on every start, and the check makes repeated starts harmless. An override must call
        // super or the activity receives no events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * on destroy where event bus unregister
     */
    protected void onDestroyHandle() {
        // Registration lasts from the first start until destroy, so events also arrive while the
        // activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    

    @Override
    @SuppressLint("MissingSuperCall") // 不能遗漏父类调用，但 Lint 检测并没有进行内联分析，所以这里加个注释忽略这个检查指示
    final protected void attachBaseContext(Context newBase) {
        // 绑定语种
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }

    /**
     * Applies the base context's configuration while keeping the given uiMode
     */
    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // keep uiMode, take everything else from the base context
        if (Objects.nonNull(overrideConfiguration)) {
            // Only uiMode survives from the override; every other field is replaced by the base
            // context's configuration, which attachBaseContext produced. A null override skips
            // this and goes to super unchanged.
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void startActivity(Class<? extends Activity> cls, Bundle bundle, int requestCode) {

        ActivityUtil.startActivity(this, cls, bundle, requestCode);

    }

    /**
     * Hides the bottom virtual navigation bar in landscape mode,
     * or in both orientations when show is false
     *
     * @param show false to hide the navigation bar in portrait mode as well
     */
    public final void showNavigationBar(boolean show) {

        // Does nothing on devices without a navigation bar.
        if (!ViewUtils.hasNavBar(this)) {
            return;
        }
        //获取当前设备的像素点宽高
        DisplayMetrics dm = new DisplayMetrics();
        //通过WindowManager获取
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Landscape is judged by real pixel size, not the configuration. With show true in
        // portrait this only skips hiding; flags already set are never cleared here.
        if ((dm.widthPixels > dm.heightPixels) || !show) {
            //sticky immersive full screen without navigation bar
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Exits the app when triggered twice within 2000 millis
     */
    protected final void triggerTowBackExit() {
        TwoBackToExit.getInstance().trigger(this);
    }

    /**
     * Immersion state bar
     */
    private void immersiveStatusBar() {
        //windows setting
        Window window = getWindow();
        //get current direction
        int direction = getResources().getConfiguration().orientation;
        // Orientation is read once at creation. In portrait, content draws behind a transparent
        // status bar; in landscape the status bar is hidden.
        if (Configuration.ORIENTATION_PORTRAIT == direction) {
            //portrait mode
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            //landscape mode
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected final GsApplication getGsApplication() {
        // Throws ClassCastException if the application object is not a GsApplication.
        return (GsApplication) getApplication();
    }

    protected final ApplicationModel getApplicationModel() {
        return getGsApplication().getModel();
    }

    /**
     * get view reference , make sure onCreate() was called before, or this will throw
     *
     * @return T extends ViewDataBinding
     */
    protected final T requireBinding() {
        // Null until onCreate has set the content view and run the binding hooks.
        if (Objects.isNull(mBinding)) {
            throw new IllegalStateException("Activity " + this + " not create data binding.");
        }
        return mBinding;
    }


    protected final DisplayMetrics getDisplayMetrics() {
        // Cached through a weak reference: recomputed after collection, otherwise the metrics from
        // the earlier call are returned.
        return Optional.ofNullable(mDisplayMetricsReference).map(Reference::get).orElseGet(() -> {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            mDisplayMetricsReference = new WeakReference<>(dm);

            return dm;
        });
    }

    private void spendTime(String methodName, long start, long end) {

        long ms = end - start;

        if (ms > 100) {
            Logger.w(TAG, "{} {} spend {} ms", getClass().getSimpleName(), methodName, ms);
        } else {
            Logger.d(TAG, "{} {} spend {} ms", getClass().getSimpleName(), methodName, ms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e(TAG, "requestCode: {}", requestCode);
        // Only a successful result with request code autoInstallCode starts the APK install; other results are
        // just logged.
        if (resultCode == Activity.RESULT_OK && requestCode == ConstantData.autoInstallCode) {
            AppUpdateDownloadTask.installAPK(this);
        }
    }

    /**
     * do initialization to view or view data
     *
     * @param viewDataBinding that layout associate with
     */
    protected void initDataBindingListener(T viewDataBinding) {
    }

    /**
     * do initialization to view or view data
     *
     * @param viewDataBinding that layout associate with
     */
    protected void initDataBindingProperties(T viewDataBinding) {
    }

    /**
     * the abstract method to layout
     *
     * @return layout's id
     */
    @LayoutRes
    protected abstract int layoutId();

    /**
     * this hook method is fired at the end of
     * {@link Activity#setContentView(int)},
     * {@link Activity#setContentView(View)},
     * {@link Activity#setContentView(View, android.view.ViewGroup.LayoutParams)}
     */
    protected void onContentChangedHandle() {
    }

    /**
     * do more things after the data binding was created
     *
     * @param savedInstanceState {@link BaseActivity#onCreate(Bundle)}'s parameter
     * @see BaseActivity#onCreateDataBindingBefore(Bundle)
     */
    protected void onCreateDataBindingAfter(Bundle savedInstanceState) {
    }

    /**
     * called in {@link BaseActivity#onCreate(Bundle)} before the content view is set.
     * If you need some initialization before {@link Activity#setContentView(int)}
     * you can override this method then do what you want.
     *
     * @param savedInstanceState {@link BaseActivity#onCreate(Bundle)}'s parameter
     * @see BaseActivity#onCreateDataBindingAfter(Bundle)
     */
    protected void onCreateDataBindingBefore(Bundle savedInstanceState) {
    }

    /**
     * @see Activity#onPause()
     */
    protected void onPauseHandle() {
    }

    /**
     * @see Activity#onPostCreate(Bundle)
     */
    protected void onPostCreateHandle(@Nullable Bundle savedInstanceState) {
    }

    /**
     * @see Activity#onPostResume()
     */
    protected void onPostResumeHandle() {
    }

    /**
     * @see Activity#onResume()
     */
    protected void onResumeHandle() {
    }

    /**
     * @see Activity#onStop()
     */
    protected void onStopHandle() {
    }

    /**
     * A single process-wide instance, so presses in different activities share one timestamp.
     */
    private final static class TwoBackToExit {

        private static final long INTERVAL_MILLISECOND = 2000;

        private static final TwoBackToExit INSTANCE = new TwoBackToExit();

        private long timestamp;

        static TwoBackToExit getInstance() {
            return INSTANCE;
        }

        void trigger(Activity activity) {

            long now = System.currentTimeMillis();

            // timestamp starts at 0, so the first press always shows the toast. Example: presses
            // at 10000 and 11500 ms exit (1500 < 2000); at 10000 and 12000 ms they do not, and
            // 12000 becomes the new timestamp.
            if (now - timestamp < INTERVAL_MILLISECOND) {
                activity.finish();
                System.exit(0);
                System.gc();
            } else {
                timestamp = now;
                ToastUtil.showLongToast(R.string.againExitApp);
            }

        }
    }
}
