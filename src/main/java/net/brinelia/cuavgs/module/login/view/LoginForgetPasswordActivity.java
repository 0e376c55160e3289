/*
 * Forgot-password screen. It requests a captcha for the entered mobile number or email address,
 * then submits the new password with that captcha as a 0x0092 body of change-password login type.
 * A successful change therefore also logs the user in and makes the main screen the root. The view
 * model gets its captcha button text and the send-captcha listener before it is bound. Both
 * password fields follow the shared visibility flag. Sending a captcha checks only the account
 * format, while submitting runs the full view model verify.
 */
package net.brinelia.cuavgs.module.login.view;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0092;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8092;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.captcha.CaptchaEnum;
import net.brinelia.cdlt.codec.type.user.login.UserLoginEnum;
import net.brinelia.cdlt.codec.type.user.login.UserLoginResultEnum;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.databinding.LoginForgetPasswordActivityBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.login.model.ForgetPasswordViewModel;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.utils.ActivityUtil;
import net.brinelia.cuavgs.utils.CaptchaHelper;
import net.brinelia.cuavgs.utils.CommonUtil;
import net.brinelia.cuavgs.utils.LoginHelper;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ValidateUtils;

public final class LoginForgetPasswordActivity extends BaseActivity<LoginForgetPasswordActivityBinding> {
    private static final String TAG = "ForgetPasswordActivity";

    @Override
    protected void initDataBindingProperties(LoginForgetPasswordActivityBinding binding) {
        binding.setToolbar(new ToolbarBean(getString(R.string.login_forget_password_text), v -> finish()));

        // The view model is fully configured before it is bound, so the layout never sees empty
        // button text or a null send listener.
        binding.setVm(getForgetPasswordViewModel());
    }

    @Override
    protected void initDataBindingListener(LoginForgetPasswordActivityBinding binding) {
        super.initDataBindingListener(binding);

        // Both password fields switch together, so the repeated password always matches the first
        // field's visibility.
        binding.getVm().getShowPassword().observe(this, aBoolean -> {
            CommonUtil.showPasswordEditText(binding.passwordInputGroupInclude.etPassword, aBoolean);
            CommonUtil.showPasswordEditText(binding.etAgainPassword, aBoolean);
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.login_forget_password_activity;
    }

    private ForgetPasswordViewModel getForgetPasswordViewModel() {
        ForgetPasswordViewModel vm = new ViewModelProvider(this)
                .get(ForgetPasswordViewModel.class);
        vm.getCaptchaBtnText().setValue(getString(R.string.global_captcha_send));
        // The layout reaches sendCaptcha through this listener on the view model.
        vm.setSendCaptcha(this::sendCaptcha);
        return vm;
    }

    public void sendCaptcha(View view) {
        ForgetPasswordViewModel vm = requireBinding().getVm();
        final CharSequence account = vm.getUsername().getValue();

        final CaptchaEnum captchaEnum;
        final UserBindInfo userBindInfo;
        // Email is tested before mobile here, while submitForgetPassword tests mobile first. The
        // unused contact field is set to the library's empty constant.
        if (ValidateUtils.validEmailAddress(account)) {
            captchaEnum = CaptchaEnum.CAPTCHA_TYPE_EMAIL_CHANGE_PASSWORD;
            userBindInfo = new UserBindInfo()
                    .setEmailAddress(account)
                    .setMobileNumber(AsciiString.EMPTY);
        } else if (ValidateUtils.validMobileNumber(account)) {
            captchaEnum = CaptchaEnum.CAPTCHA_TYPE_MOBILE_CHANGE_PASSWORD;
            userBindInfo = new UserBindInfo()
                    .setAreaCode(86)
                    .setMobileNumber(account)
                    .setEmailAddress(Utf8String.EMPTY);
        } else {
            // For an invalid account nothing is sent, and the button stays enabled.
            ToastUtil.showShortToastN(this, R.string.login_username_error);
            return;
        }

        // The button is disabled before the request. CaptchaHelper then receives the text and
        // clickability LiveData together with the button itself.
        vm.getCaptchaBtnClickable().setValue(false);

        CaptchaHelper.applyCaptchaLogin(
                userBindInfo,
                captchaEnum,
                vm.getCaptchaBtnText(),
                vm.getCaptchaBtnClickable(),
                requireBinding().captchaInputGroupInclude.btnRequestCaptcha
        );
    }

    public void submitForgetPassword(View view) {
        ForgetPasswordViewModel vm = requireBinding().getVm();
        final int verifyErrorResId = vm.verify();
        if (verifyErrorResId != 0) {
            ToastUtil.showShortToastN(this, verifyErrorResId);
            return;
        }

        final CharSequence account = vm.getUsername().getValue();
        final CharSequence password = vm.getPassword().getValue();
        // The captcha is parsed as a decimal integer, so leading zeros are lost: "012345" becomes
        // 12345. Text that does not parse throws NumberFormatException.
        final Integer captcha = Integer.valueOf(vm.getCaptcha().getValue().toString());

        // Binding type: 1 = mobile number, 2 = email address
        final int bindingType;
        UserBindInfo userBindInfo = new UserBindInfo();
        if (ValidateUtils.validMobileNumber(account)) {
            bindingType = 1;
            userBindInfo.setAreaCode(86).setMobileNumber(account);
        } else {
            bindingType = 2;
            userBindInfo.setEmailAddress(account);
        }

        // The change-password login type is what separates this body from the plain login body
        // that LoginActivity builds.
        As101Body0x0092 body = (As101Body0x0092) new As101Body0x0092()
                .setBindingType(bindingType)
                .setUserBindInfo(userBindInfo)
                .setPassword(password)
                .setCaptcha(captcha)
                .setLoginType(UserLoginEnum.USER_LOGIN_TYPE_CHANGE_PASSWORD);

        LoginHelper.login(body,
                as101Body0x8092MsgProcessor(),
                timeoutProcessor());
    }

    private ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8092> as101Body0x8092MsgProcessor(){
        return (context, message, body) ->{
            // Unlike LoginActivity, the result is read here through its enum form.
            if (body.getLoginResultEnum().isLoginSuccess()) {
                if (context.login()) {
                    LoginHelper.doLoginSuccess(context, body);
                    ActivityUtil.startRootActivity(this, MainActivity.class);
                }else {
                    // If context.login() returns false, the reply is treated as a re-login of the
                    // same context and the change is reported as failed.
                    LoginHelper.doLoginSuccessException(context);
                    Logger.e(TAG, "The same context re-login by forget-password.");
                    ToastUtil.showShortToastN(this, R.string.login_forget_password_change_fail);
                }
            }else {
                LoginHelper.doLoginFailed(context);
                // A captcha mismatch shows global_captcha_not_match. Every other failed result
                // shows the generic change-failed message.
                if (body.getLoginResultEnum() == UserLoginResultEnum.USER_LOGIN_RESULT_NOT_MATCH_CHANG_PASSWORD_CODE) {
                    ToastUtil.showShortToastN(this, R.string.global_captcha_not_match);
                }else {
                    ToastUtil.showShortToastN(this, R.string.login_forget_password_change_fail);
                }
            }
        };
    }

    private Consumer<As101ClientContext> timeoutProcessor() {
        return context -> {
            // On timeout the user is told, and LoginHelper gets the context to handle it.
            ToastUtil.showOperatorTimeout();
            LoginHelper.doLoginTimeout(context);
        };
    }

    public void clearUserName(View view) {
        final ForgetPasswordViewModel vm = requireBinding().getVm();
        // Objects.toString with a default of "" makes null and empty behave the same, so setValue
        // runs only when there is text.
        if (!Objects.equals(Objects.toString(vm.getUsername().getValue(), ""), "")) {
            vm.getUsername().setValue("");
        }
    }
}
