/*
 * Shows the user's nickname, mobile number and email through a bean that mirrors
 * ApplicationModel's user info. It opens a separate screen for editing each item or the password,
 * and logging out goes through a confirmation dialog.
 */
package net.brinelia.cuavgs.module.user.view;

import android.text.TextUtils;
import android.view.View;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;
import net.brinelia.cuavgs.databinding.UserInfoActivityBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.model.UserInfoModel;
import net.brinelia.cuavgs.module.main.model.UserInfoBean;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.LoginHelper;

public final class UserInfoActivity extends BaseActivity<UserInfoActivityBinding> {

    @Override
    protected void initDataBindingProperties(UserInfoActivityBinding binding) {
        binding.setToolbar(new ToolbarBean(getText(R.string.user_info), view -> finish()));
        binding.setUserInfo(getUserInfo());
    }

    private UserInfoBean getUserInfo() {
        UserInfoModel userInfo = ApplicationModel.getInstance().getUserInfo();
        UserInfoBean bean = new UserInfoBean();
        CharSequence t = getText(R.string.user_info_no_bind);
        //未绑定手机号或邮箱则显示"未绑定"
        bean.getMobileNumber().setValue(t);
        bean.getEmailAddress().setValue(t);
        // The nickname is copied as is, with no placeholder.
        userInfo.getNickname().observe(this, s -> bean.getNickname().setValue(s));
        userInfo.getMobileNumber().observe(this, s -> {
            Logger.e("observe", "Mobile number observe");
            // TextUtils.isEmpty treats null and "" alike, so a cleared number shows the not-bound
            // text again instead of a blank.
            if (TextUtils.isEmpty(s)) {
                bean.getMobileNumber().setValue(t);
            } else {
                bean.getMobileNumber().setValue(s);
            }
        });
        userInfo.getEmailAddress().observe(this, s -> {
            // Same rule as for the mobile number: null or empty maps back to the placeholder.
            if (TextUtils.isEmpty(s)) {
                bean.getEmailAddress().setValue(t);
            } else {
                bean.getEmailAddress().setValue(s);
            }
        });
        return bean;
    }

    @Override
    protected int layoutId() {
        return R.layout.user_info_activity;
    }

    public void toUserNicknameModifyActivity(View view) {
        startActivity(UserNicknameModifyActivity.class);
    }

    public void toUserMobileBindActivity(View view) {
        startActivity(UserMobileBindActivity.class);
    }

    public void toUserEmailBindActivity(View view) {
        startActivity(UserEmailBindActivity.class);
    }

    public void toUserPasswordModifyActivity(View view) {
        startActivity(UserPasswordModifyActivity.class);
    }

    public void logout(View view) {
        // The dialog has an empty title. Only confirming calls LoginHelper.logout with the normal
        // reason, and cancelling does nothing.
        DialogUtils.showCommonDialog(this, "", getString(R.string.user_login_out_prompt_message), new DialogUtils.DialogImp() {
            @Override
            public void onOk() {
                LoginHelper.logout(LogoutReasonEnum.LOGOUT_REASON_NORMAL);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
