/*
 * Shows the about screen with the installed version, opens the contact screen and checks for a
 * newer release. checkUpdate asks SettingsUtils for release info through a callback. It picks the
 * release notes for the stored language, compares the installed version with the fetched one and
 * shows a dialog on the UI thread. Confirming that dialog starts a download through the task
 * created during data binding, so binding setup must run before any update check.
 */
package net.brinelia.cuavgs.module.main.view;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.MainAboutUsActivityBinding;
import net.brinelia.cuavgs.helper.AppUpdateDownloadTask;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.SettingsUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

@SuppressWarnings("all")
public final class MainAboutUsActivity extends BaseActivity<MainAboutUsActivityBinding> {

    /**
     * Created in initDataBindingProperties and reused for every confirmed download; it is null
     * until that setup has run.
     */
    AppUpdateDownloadTask appUpdateDownloadTask;

    @Override
    protected int layoutId() {
        return R.layout.main_about_us_activity;
    }

    @Override
    protected void initDataBindingProperties(MainAboutUsActivityBinding binding) {
        binding.setToolbar(
                new ToolbarBean(
                        getString(R.string.main_about_us),
                        view -> finish()
                )
        );
        // Shown as a lowercase v, a space and the installed version string, e.g. version 1.2.0
        // appears as v 1.2.0.
        binding.setVersion("v " + SettingsUtils.getVersion(this));
        appUpdateDownloadTask = new AppUpdateDownloadTask(this);
    }

    public void toWeChatActivity(View view) {
        startActivity(MainAboutUsWeChatActivity.class);
    }

    public void checkUpdate(View view) {
        // The dialog below is posted through runOnUiThread, so it is built on the UI thread
        // whichever thread delivers this callback; when fetching fails, only a short toast is
        // shown.
        SettingsUtils.checkUpdate((success, json) -> {
            if (success) {

                String language = ApplicationModel.getInstance().getSpSystemConfigModel().getLanguage(MainAboutUsActivity.this);

                String contentStr = "";
                // Only a stored language equal to the simplified Chinese locale's language code
                // selects the Chinese notes; any other value, null included, falls back to the
                // English notes.
                if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
                    contentStr = json.getContentChinese();
                } else {
                    contentStr = json.getContentEnglish();
                }
                String title, content, leftBtnTitle;
                boolean showUpdate = false;
                String currentVersion = SettingsUtils.getVersion(MainAboutUsActivity.this);
                int compare = SettingsUtils.compareVersion(currentVersion, json.getVersion());

                // An update is offered only when compareVersion returns exactly -1 and the
                // installed version is non-empty. Any other result, or an empty current version,
                // gives the no-update title and text with an empty left button label.
                if (compare == -1 && !TextUtils.isEmpty(currentVersion)) {

                    title = getString(R.string.global_update_has);
                    content = contentStr;
                    leftBtnTitle = getString(R.string.global_cancel);
                    showUpdate = true;
                } else {
                    title = getString(R.string.global_update_not_title);
                    content = getString(R.string.global_update_not_content);
                    leftBtnTitle = "";
                    showUpdate = false;
                }

                // Copied into an effectively final local because the lambda and anonymous class
                // below cannot capture showUpdate, which is reassigned above.
                boolean finalShowUpdate = showUpdate;
                runOnUiThread(() -> {
                    DialogUtils.showCommonDialog(MainAboutUsActivity.this,
                            title,
                            content,
                            getString(R.string.global_ok),
                            leftBtnTitle,
                            new DialogUtils.DialogImp() {
                                @Override
                                public void onOk() {
                                    int writeGranted = ContextCompat.checkSelfPermission(
                                            getBaseContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                                    // A result of 0 is PackageManager.PERMISSION_GRANTED. The
                                    // download starts only when write access is granted and an
                                    // update was offered. A refusal produces a toast only in the
                                    // update case, so the plain no-update dialog simply closes on
                                    // OK.
                                    if (writeGranted == 0) {
                                        if (finalShowUpdate) {
                                            // The file is fetched from the URL in the release info
                                            // and saved under a fixed APK name.
                                            appUpdateDownloadTask.downloadFile(json.getUrl(), "CUAV GS.apk");
                                        }
                                    } else if (finalShowUpdate) {
                                        ToastUtil.showShortToastN(R.string.global_update_task_unauthorized);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                });
            } else {
                ToastUtil.showShortToastN(MainAboutUsActivity.this, R.string.global_update_fetch_info_failed);
            }
        });
    }

}
