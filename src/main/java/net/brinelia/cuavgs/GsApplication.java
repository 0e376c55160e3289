/*
 * Application class that installs a logging crash handler, tracks the last activity created,
 * started or resumed, and brings up two CDLT client services, as101 and as102. onCreate runs these
 * steps in that order, so a failure during service setup already reaches the crash handler.
 * Service setup loads or creates a persistent device id and fills one shared client config
 * builder. It then creates both service contexts with their own address and certificate key and
 * hands each context the other as its event handler. Finally it initializes both contexts and
 * starts as101. Other code reaches this state through the static instance and the getters.
 */
package net.brinelia.cuavgs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import io.netty.util.internal.logging.InternalLoggerFactory;
import io.netty.util.internal.logging.JdkLoggerFactory;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;
import net.brinelia.cuavgs.cdlt.as101.As101ApplicationConfig;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.as102.As102ApplicationConfig;
import net.brinelia.cuavgs.cdlt.as102.As102ClientContext;
import net.brinelia.cuavgs.cdlt.as102.As102ServiceContext;
import net.brinelia.cuavgs.cdlt.common.AbstractServiceContext;
import net.brinelia.cuavgs.cdlt.common.DefaultClientConfig;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.LanguageUtil;
import net.brinelia.cuavgs.utils.ToastUtil;

import org.conscrypt.OpenSSLProvider;

public final class GsApplication extends Application {
    private static GsApplication application;

    /**
     * Shared placeholder whose get() returns null, so getCurrentActivity fails before any activity
     * has been tracked instead of hitting a null field.
     */
    private static final WeakReference<Activity> EMPTY_ACTIVITY_REFERENCE = new WeakReference<>(null);
    private static final String TAG = "GsApplication";

    static {
        // Force JDK logging for Netty.
        InternalLoggerFactory.setDefaultFactory(JdkLoggerFactory.INSTANCE);

        // 添加Conscrypt库的安全提供者
        if (Build.VERSION.SDK_INT < 26) {
            // Security.addProvider appends at the lowest priority, so on these older API levels
            // Conscrypt is used only for algorithms no earlier provider offers, or when it is
            // asked for by name.
            Security.addProvider(new OpenSSLProvider());
        }
    }

    /**
     * Plain in-memory flag read and written through getShowUpdateInfo and setShowUpdateInfo; it
     * starts false on every process start and is not stored anywhere.
     */
    private boolean isShowUpdateInfo;
    /**
     * Held weakly so tracking an activity does not keep it alive; the reference empties once the
     * activity is collected.
     */
    private WeakReference<Activity> mCurrentActivity = EMPTY_ACTIVITY_REFERENCE;
    private Handler mMainThreadHandler;
    private final ApplicationModel mModel;
    private As101ServiceContext mAs101ServiceContext;
    private As102ServiceContext mAs102ServiceContext;

    public GsApplication() {
        // The static instance stays null until this constructor runs, so getApplication returns
        // null and getContext throws before then.
        application = this;
        // 初始化应用程序模块
        mModel = ApplicationModel.getInstance();
    }

    public static GsApplication getApplication() {
        return application;
    }

    public static Context getContext() {
        return application.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The context returned by LanguageUtil replaces the framework's base before it is
        // attached, so later getResources and getAssets calls on this application, including the
        // certificate loading below, go through it.
        Context newBase = LanguageUtil.attachBaseContext(base);
        super.attachBaseContext(newBase);
    }

    /**
     * Runs the action synchronously when called on the main thread; from any other thread it is
     * queued on the main looper and this call returns before it runs.
     */
    public void runOnUiThread(Runnable action) {
        Handler handler = getHandler();
        if (handler.getLooper().isCurrentThread()) {
            action.run();
        } else {
            handler.post(action);
        }
    }

    public ApplicationModel getModel() {
        return mModel;
    }

    /**
     * Throws UnsupportedOperationException when no activity has been tracked yet or the tracked
     * one has been garbage collected; it never returns null.
     */
    public Activity getCurrentActivity() {
        Activity activity = mCurrentActivity.get();
        if (Objects.isNull(activity)) {
            throw new UnsupportedOperationException("Current activity is null, only use in activity lifecycle.");
        }
        return activity;
    }

    public DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics reports the full display size rather than the area left after system
        // decorations, and this call inherits getCurrentActivity's exception when no activity is
        // available.
        getCurrentActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    public Handler getHandler() {
        // The handler is created on first use and bound to the main looper whatever thread makes
        // the call.
        if (Objects.isNull(mMainThreadHandler)) {
            mMainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return mMainThreadHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initUncaughtExceptionHandler();
        initActivityLifecycleCallbacks();
        initCdltService();
    }

    private void initUncaughtExceptionHandler() {
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Wraps whatever handler was installed before: it logs the thread name and error first,
        // then hands off to the earlier handler so its behaviour still follows. With no earlier
        // handler, the error is only logged.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (t, e) -> {
            Logger.e("DroidPlannerApp",
                    "The thread:[" + t.getName() + "] uncaught exception", e);
            Optional.ofNullable(defaultHandler).ifPresent(handler -> handler.uncaughtException(t, e));
        };
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
    }

    private void initActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The callbacks for pause, stop, save and destroy do nothing, so the reference
                // keeps pointing at the last activity created, started or resumed, even after it
                // is destroyed, until it is collected.
                mCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A new reference is made only when a different activity comes forward, so
                // repeated start or resume of the same activity reuses the existing one.
                if (!Objects.equals(mCurrentActivity.get(), activity)) {
                    mCurrentActivity = new WeakReference<>(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (!Objects.equals(mCurrentActivity.get(), activity)) {
                    mCurrentActivity = new WeakReference<>(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void initCdltService() {
        Sp cdltSp = SpHelper.getCdltSp(this);
        // A stored id of 0 is treated as missing, so a new id is generated and saved. The saved id
        // is reused on every later launch.
        long deviceId = Optional.of(cdltSp.getLong("device_id"))
                .filter(l -> l != 0)
                .orElseGet(() -> {
                    byte[] bytes = new byte[8];
                    new SecureRandom().nextBytes(bytes);
                    // 使用移位和位操作来将长度为 8 的字节数组转换为 long 类型
                    long result = 0;
                    // The bytes are packed big-endian, so bytes 01 02 03 04 05 06 07 08 give
                    // 0x0102030405060708. The & 0xFF keeps a negative byte such as -1 from
                    // sign-extending to 0xFFFFFFFFFFFFFFFF before the shift.
                    result |= (((long) bytes[0] & 0xFF) << 56);
                    result |= (((long) bytes[1] & 0xFF) << 48);
                    result |= (((long) bytes[2] & 0xFF) << 40);
                    result |= (((long) bytes[3] & 0xFF) << 32);
                    result |= (((long) bytes[4] & 0xFF) << 24);
                    result |= (((long) bytes[5] & 0xFF) << 16);
                    result |= (((long) bytes[6] & 0xFF) << 8);
                    result |= ((long) bytes[7] & 0xFF);
                    cdltSp.put("device_id", result);
                    return result;
                });
        // Both services build from this one builder object, with as101 built first. Any field set
        // only in createAs101Service would therefore stay on the builder and carry into the as102
        // config.
        DefaultClientConfig.DefaultClientConfigBuilder configBuilder = DefaultClientConfig.builder()
                .heartbeatCycle(10)
                .readIdleTimeout(30)
                .deviceId(deviceId)
                .authorizationCode(BuildConfig.AUTHORIZATION_CODE)
                .version(BuildConfig.VERSION_NAME)
                .cipherSuites(new CipherSuiteEnum[]{CipherSuiteEnum.CIPHER_SUITE_AES_128_GCM_SHA256})
                .supportedGroups(new SupportedGroupEnum[]{SupportedGroupEnum.SUPPORTED_GROUP_SECP256R1});

        mAs101ServiceContext = createAs101Service(configBuilder);
        mAs102ServiceContext = createAs102Service(configBuilder);

        // Each context needs the other as its event handler, so both must exist before either is
        // wired, and the wiring happens before init.
        mAs101ServiceContext.setAs102EventHandler(mAs102ServiceContext);
        mAs102ServiceContext.setAs101EventHandler(mAs101ServiceContext);

        mAs101ServiceContext.init();
        mAs102ServiceContext.init();
        // Only as101 is started here; as102 is initialized but this method does not start it.
        mAs101ServiceContext.start();
    }

    private As101ServiceContext createAs101Service(DefaultClientConfig.DefaultClientConfigBuilder configBuilder) {
        DefaultClientConfig as101ClientConfig = configBuilder.serviceName("as101")
                .remoteAddress(InetSocketAddress.createUnresolved(BuildConfig.AS101_ADDRESS, BuildConfig.AS101_PORT))
                .useCrc(false)
                .verificationKey(getPublicKey("as101-server.cer"))
                .build();
        return As101ApplicationConfig.createServiceContext(as101ClientConfig);
    }

    private As102ServiceContext createAs102Service(DefaultClientConfig.DefaultClientConfigBuilder configBuilder) {
        DefaultClientConfig as102ClientConfig = configBuilder.serviceName("as102")
                .remoteAddress(InetSocketAddress.createUnresolved(BuildConfig.AS102_ADDRESS, BuildConfig.AS102_PORT))
                .useCrc(false)
                .verificationKey(getPublicKey("as102-server.cer"))
                .build();
        return As102ApplicationConfig.createServiceContext(as102ClientConfig);
    }

    /**
     * Reads an X.509 certificate from the app assets and returns its public key, which becomes the
     * service's verification key. A missing asset or unreadable certificate shows a toast, logs
     * the error and is rethrown as IllegalArgumentException. During onCreate that ends startup and
     * goes to the crash handler.
     */
    private PublicKey getPublicKey(String certificateName) {
        try (InputStream is = getResources().getAssets().open(certificateName)) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            return factory.generateCertificate(is).getPublicKey();
        } catch (Exception e) {
            ToastUtil.showShortToast("Load public key failed");
            Logger.e(TAG, "Load public key failed", e);
            throw new IllegalArgumentException(e);
        }
    }

    public As101ServiceContext getAs101ServiceContext() {
        return mAs101ServiceContext;
    }

    public As102ServiceContext getAs102ServiceContext() {
        return mAs102ServiceContext;
    }

    /**
     * Returns null both before onCreate has created the service context and when the context
     * itself returns a null client context, because Optional.map turns a null result into empty.
     */
    public As101ClientContext getAs101ClientContext() {
        return Optional.ofNullable(mAs101ServiceContext)
                .map(AbstractServiceContext::getClientContext)
                .orElse(null);
    }

    public As102ClientContext getAs102ClientContext() {
        return Optional.ofNullable(mAs102ServiceContext)
                .map(AbstractServiceContext::getClientContext)
                .orElse(null);
    }

    public boolean getShowUpdateInfo() {
        return isShowUpdateInfo;
    }

    public void setShowUpdateInfo(boolean showUpdateInfo) {
        isShowUpdateInfo = showUpdateInfo;
    }
}
