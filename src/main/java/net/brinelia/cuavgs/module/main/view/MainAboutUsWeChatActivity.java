/*
 * Shows the contact screen, whose button copies a fixed contact name to the clipboard and then
 * offers to open an external messaging app. copyWeChatNumber runs the steps in order: copy, then a
 * confirmation dialog, then on OK a launch of that app's launcher activity by explicit component.
 * A toast is shown instead when the clipboard service is missing or the app is not installed.
 */
package net.brinelia.cuavgs.module.main.view;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.databinding.MainAboutUsWechatActivityBinding;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

public final class MainAboutUsWeChatActivity extends BaseActivity<MainAboutUsWechatActivityBinding> {

    @Override
    protected int layoutId() {
        return R.layout.main_about_us_wechat_activity;
    }

    @Override
    protected void initDataBindingProperties(MainAboutUsWechatActivityBinding binding) {
        binding.setToolbar(
                new ToolbarBean(
                        getText(R.string.main_wechat),
                        view -> finish()
                )
        );
    }


    public void copyWeChatNumber(View view) {

        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, so a missing clipboard is reported with a toast and
        // nothing is copied or shown.
        if (Objects.isNull(cm)) {
            ToastUtil.showShortToastN(MainAboutUsWeChatActivity.this,
                    R.string.main_wechat_copy_failed);
            return;
        }
        // The label only describes the clip; the text that gets pasted is the second argument.
        ClipData mClipData = ClipData.newPlainText("Label", "Example Tech");
        cm.setPrimaryClip(mClipData);
        showToWeChatDialog();
    }

    private void showToWeChatDialog() {
        DialogUtils.showCommonDialog(MainAboutUsWeChatActivity.this,
                getString(R.string.main_wechat_copy_success_title),
                getString(R.string.main_wechat_copy_success_message),
                new DialogUtils.DialogImp() {
                    @Override
                    public void onOk() {
                        wakeUpWeChat();
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );
    }

    private void wakeUpWeChat() {
        try {
            // An explicit MAIN/LAUNCHER intent aimed at the app's launcher component opens it like
            // a home-screen tap, and NEW_TASK lets it start in its own task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToastN(MainAboutUsWeChatActivity.this,
                    R.string.main_wechat_not_install);
        }
    }
}
