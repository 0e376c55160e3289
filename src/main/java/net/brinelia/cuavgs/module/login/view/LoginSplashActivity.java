/*
 * Entry screen that offers login and register, reacts to automatic connection results, and may
 * show an update prompt and a multiple-login notice. onCreateDataBindingBefore reads the
 * multiple-login flag from the intent and starts the update check only while the application-wide
 * flag is still unset. Each onStartHandle first requests any missing permissions. It then replaces
 * the connection callback on the service context so that a successful login opens the main screen.
 * It shows the multiple-login dialog once after creation when the flag was passed.
 */
package net.brinelia.cuavgs.module.login.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.Optional;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.LoginSplashActivityBinding;
import net.brinelia.cuavgs.helper.AppUpdateDownloadTask;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.utils.ActivityUtil;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.NavigationBarUtil;
import net.brinelia.cuavgs.utils.SettingsUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

/**
 * 启动页面
 */
public final class LoginSplashActivity extends BaseActivity<LoginSplashActivityBinding> {
    // 是否多端登录
    public static final String BUNDLE_KEY_MULTIPLE_LOGIN = "multiple_login";
    private static final String TAG = "SplashActivity";
    /**
     * Cleared right after the dialog is shown, so later calls to onStartHandle do not show it
     * again.
     */
    private boolean multipleLogin;
    /**
     * Created on the UI thread when an update is offered, and used by the dialog's OK button.
     */
    AppUpdateDownloadTask appUpdateDownloadTask;

    @Override
    protected int layoutId() {
        return R.layout.login_splash_activity;
    }

    @Override
    protected void onCreateDataBindingBefore(@Nullable Bundle savedInstanceState) {
        super.onCreateDataBindingBefore(savedInstanceState);

        // 获取页面入参
        multipleLogin = Optional.ofNullable(getIntent().getExtras())
                .filter(bundle -> bundle.getBoolean(BUNDLE_KEY_MULTIPLE_LOGIN)).isPresent();
        // The flag is set before the check, so a recreated splash screen does not start a second
        // check.
        if (!GsApplication.getApplication().getShowUpdateInfo()) {
            GsApplication.getApplication().setShowUpdateInfo(true);
            checkUpdate();
        }
    }

    // 申请权限数组
    private final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA
    };

    /**
     * 页面显示回调
     */
    @Override
    protected void onStartHandle() {

        isRequestPermission();

        super.onStartHandle();

        // 设置连接成功回调时的操作
        getGsApplication().getAs101ServiceContext().getConnectCallback()
                .cleanCallback()
                .setConnectionSucceededCallback(connectEnum -> {
                    switch (connectEnum) {
                        case LOGIN_SUCCESS:
                            // The start is posted with runOnUiThread and skipped if this screen is
                            // already finishing.
                            runOnUiThread(() -> {
                                if (!isFinishing()) {
                                    ActivityUtil.startRootActivity(this, MainActivity.class);
                                }
                            });
                            break;
                        // A connection without login keeps the user on this screen.
                        case SUCCESS_NOT_LOGIN:
                            break;
                        case LOGIN_FAILED:
                            ToastUtil.showShortToastN(this, R.string.login_login_fail_by_au_token);
                            break;
                        default:
                            Logger.w(TAG, "Unsupported connect result type: [{}]", connectEnum);
                            break;
                    }
                });

        // 显示多端登录提示
        if (multipleLogin) {
            // The flag is reset before the dialog is built, so the dialog appears only once.
            multipleLogin = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.err_8086);
            AlertDialog alertDialog = builder.create();
            NavigationBarUtil.hideBottomNav(alertDialog);
            alertDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to triggerTowBackExit and not to the default finish.
        this.triggerTowBackExit();
    }

    /**
     * 跳转注册界面
     */
    public void toRegisterActivity(View view) {
        startActivity(LoginRegisterActivity.class);
    }

    /**
     * 跳转登录界面
     */
    public void toLoginActivity(View view) {
        startActivity(LoginActivity.class);
    }

    /**
     * 检查App版本更新
     */
    private void checkUpdate() {
        // The callback gets whether the fetch worked and the parsed update info; the update dialog
        // itself is posted with runOnUiThread.
        SettingsUtils.checkUpdate((isSuccess, updateJsonBean) -> {
            if (!isSuccess) {
                // 更新信息获取失败
                ToastUtil.showShortToastN(this, R.string.global_update_fetch_info_failed);
                return;
            }

            String content;
            //获取系统设置的语言
            String language = ApplicationModel.getInstance().getSpSystemConfigModel().getLanguage(this);
            //如果是中文
            if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
                content = updateJsonBean.getContentChinese();
            } else {
                //如果是英文
                content = updateJsonBean.getContentEnglish();
            }

            int version = SettingsUtils.compareVersion(SettingsUtils.getVersion(this), updateJsonBean.getVersion());
            // compareVersion returning -1 is what triggers the prompt, and the prompt is also
            // skipped when the installed version string is empty.
            if (version == -1 && !TextUtils.isEmpty(SettingsUtils.getVersion(this))) {
                // 有新版本，进行提示
                String contentText = content;
                runOnUiThread(() -> {
                    appUpdateDownloadTask = new AppUpdateDownloadTask(this);
                    DialogUtils.showCommonDialog(this,
                            getString(R.string.global_update_has),
                            contentText,
                            new DialogUtils.DialogImp() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onOk() {
                                    // Storage permission is checked at the moment OK is tapped;
                                    // without it, no download starts and an unauthorized toast is
                                    // shown.
                                    if (ContextCompat.checkSelfPermission(getBaseContext()
                                            , Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                        if (appUpdateDownloadTask != null) {
                                            appUpdateDownloadTask.downloadFile(updateJsonBean.getUrl(), "CUAV GS.apk");
                                        } else {
                                            ToastUtil.showShortToastN(R.string.global_update_task_failed);
                                        }
                                    } else {
                                        ToastUtil.showShortToastN(R.string.global_update_task_unauthorized);
                                    }
                                }
                            });
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 100 is the request code used in isRequestPermission; each permission still not
            // granted is only logged.
            case 100:
                for (String permission : permissions) {
                    int granted = ContextCompat.checkSelfPermission(this, permission);
                    if (granted != PackageManager.PERMISSION_GRANTED) {
                        Logger.e("GeneralLog", "权限申请失败");
                    }
                }
                break;
        }
    }

    /**
     * 动态申请权限
     */
    private void isRequestPermission() {
        // Below API 23 permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            int granted;
            for (String permission : permissions) {
                granted = ContextCompat.checkSelfPermission(this, permission);
                // At the first missing permission the whole array is requested in one call and the
                // loop stops.
                if (granted != PackageManager.PERMISSION_GRANTED) {
                    // 一次申请全部权限，避免重复发起请求
                    ActivityCompat.requestPermissions(this, permissions, 100);
                    break;
                }
            }

        }
    }
}
