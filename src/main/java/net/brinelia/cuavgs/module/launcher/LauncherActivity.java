/*
 * Launch screen that chooses between the main screen and the login splash. Two paths race to
 * decide. A three-second timer checks whether the service context reports a login, and connection
 * callbacks decide as soon as the connection succeeds or fails. Each path checks isFinishing
 * before navigating, and every navigation goes through delayed.
 */
package net.brinelia.cuavgs.module.launcher;

import android.os.Bundle;
import android.view.WindowManager;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.base.DataClean;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectSuccessEnum;
import net.brinelia.cuavgs.databinding.LauncherActivityBinding;
import net.brinelia.cuavgs.module.login.view.LoginSplashActivity;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.ActivityUtil;

public final class LauncherActivity extends BaseActivity<LauncherActivityBinding> {

    private static final long MAX_WAIT_MILLIS = 3000;

    @Override
    protected void onCreateDataBindingAfter(Bundle savedInstance) {
        super.onCreateDataBindingAfter(savedInstance);
        // Saved preferences and the log file are cleared each time this screen is created, before
        // the window is made fullscreen.
        DataClean.cleanSharedPreferences(this);
        DataClean.deleteLogFile(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        showNavigationBar(false);
    }

    @Override
    protected void onStartHandle() {
        super.onStartHandle();
        // Fallback for when no connection callback has led to navigation within MAX_WAIT_MILLIS.
        getGsApplication().getHandler().postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            if (getGsApplication().getAs101ServiceContext().isLogged()) {
                toMainActivity();
            } else {
                toSplashActivity();
            }
        }, MAX_WAIT_MILLIS);
        initCdltCallback();
    }

    private void initCdltCallback() {
        getGsApplication().getAs101ServiceContext().getConnectCallback()
                .cleanCallback().setConnectionSucceededCallback(cse -> runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            // Any success value other than LOGIN_SUCCESS goes to the splash.
            if (cse == ConnectSuccessEnum.LOGIN_SUCCESS) {
                toMainActivity();
            } else {
                toSplashActivity();
            }
        })).setConnectionFailedCallback(e -> runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            // A failed connection still opens the main screen when an au_token entry is stored in
            // the preferences returned by getCdltSp.
            if (SpHelper.getCdltSp(this).contains("au_token")) {
                toMainActivity();
            } else {
                toSplashActivity();
            }
        }));
    }

    private void toMainActivity() {
        // The splash path finishes this activity itself; this path does not call finish here and
        // leaves the task handling to ActivityUtil.startRootActivity.
        delayed(() -> ActivityUtil.startRootActivity(this, MainActivity.class));
    }

    private void toSplashActivity() {
        delayed(() -> {
            startActivity(LoginSplashActivity.class);
            finish();
        });
    }

    private void delayed(Runnable runnable) {
        // Waits for the decor view's message queue, then a further 100 ms on the application
        // handler, so navigation happens at least 100 ms after the decision.
        getWindow().getDecorView().post(() ->
                getGsApplication().getHandler().postDelayed(runnable, 100));
    }

    @Override
    protected int layoutId() {
        return R.layout.launcher_activity;
    }
}
