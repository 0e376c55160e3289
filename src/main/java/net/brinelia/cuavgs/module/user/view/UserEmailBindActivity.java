/*
 * Lets the user either change the bound email address or unbind it, in a mode toggled by the
 * change text. Both modes share a captcha flow: sendCaptcha requests a code for the new address
 * (change) or the current one (unbind), and bindEmailAddress then submits a bind or unbind body
 * carrying that code. The view model's unbind flag starts false and picks the branch in each
 * handler. The current address and whether unbinding is allowed follow the shared user info, and a
 * static field keeps the current instance.
 */
package net.brinelia.cuavgs.module.user.view;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a6;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a7;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.captcha.CaptchaEnum;
import net.brinelia.cdlt.codec.type.user.info.UserBindingEnum;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.databinding.UserEmailBindActivityBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.user.model.EmailInfoChangeViewModel;
import net.brinelia.cuavgs.utils.CaptchaHelper;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.UserBindHelper;
import net.brinelia.cuavgs.utils.ValidateUtils;

public final class UserEmailBindActivity extends BaseActivity<UserEmailBindActivityBinding> {
    /**
     * Assigned in initDataBindingProperties and holds the most recently created instance until it is destroyed.
     */
    public static UserEmailBindActivity instance = null;
    @Override
    protected void initDataBindingProperties(UserEmailBindActivityBinding binding) {
        binding.setToolbar(new ToolbarBean(getText(R.string.user_email_bind), view -> finish()));
        binding.setVm(getEmailInfoChangeViewModel());
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points here, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initDataBindingListener(UserEmailBindActivityBinding binding) {
        binding.tvChange.setOnClickListener((view -> {
            EmailInfoChangeViewModel vm = binding.getVm();
            //在换绑与解绑之间切换
            Optional.ofNullable(vm.getIsUnbindAccount().getValue())
                    .ifPresent(isUnbind -> {
                        if (isUnbind){
                            vm.getIsUnbindAccount().setValue(false);
                            binding.toolbarInclude.tvToolbarTitle.setText(R.string.global_email_change_bind_title);
                        }else {
                            vm.getIsUnbindAccount().setValue(true);
                            binding.toolbarInclude.tvToolbarTitle.setText(R.string.global_email_un_bind_title);
                        }
                    });
        }));
    }

    private EmailInfoChangeViewModel getEmailInfoChangeViewModel() {
        EmailInfoChangeViewModel model = new ViewModelProvider(this).get(EmailInfoChangeViewModel.class);
        // The send button starts with its default label, and clicks on it are routed to
        // sendCaptcha.
        model.getCaptchaBtnText().setValue(getText(R.string.global_captcha_send));
        model.setSendCaptcha(this::sendCaptcha);

        model.getIsUnbindAccount().setValue(false);
        //设置原邮箱地址
        ApplicationModel.getInstance().getUserInfo().getEmailAddress().observe(this, s -> {
            model.getOldEmailAddress().setValue(s);
        });
        //已绑定手机号时才允许解绑邮箱
        ApplicationModel.getInstance().getUserInfo().getMobileNumber().observe(this, s -> {
            // Any value other than the empty string turns unbinding on; an empty number turns it
            // off.
            if (!Objects.equals(s, "")) {
                model.getUnbindEnable().setValue(true);
            }else {
                model.getUnbindEnable().setValue(false);
            }
        });
        return model;
    }

    @Override
    protected int layoutId() {
        return R.layout.user_email_bind_activity;
    }

    public void sendCaptcha(View view) {
        UserEmailBindActivityBinding binding = requireBinding();
        final EmailInfoChangeViewModel vm = binding.getVm();
        final CharSequence emailAddress = vm.getEmailAddress().getValue();
        final As101ClientContext as101ClientContext = getGsApplication().getAs101ClientContext();
        if (Objects.nonNull(as101ClientContext)) {
            Optional.ofNullable(vm.getIsUnbindAccount().getValue()).ifPresent(isUnbind -> {
                // Change mode validates the new address before requesting a code for it. An
                // invalid address returns from the lambda early, so the button stays clickable.
                if (!isUnbind){
                    // 检查邮箱是否有效
                    if (!ValidateUtils.validEmailAddress(emailAddress)) {
                        ToastUtil.showShortToastN(this, R.string.user_email_invalid);
                        return;
                    }

                    CaptchaHelper.applyCaptcha(as101ClientContext, new UserBindInfo()
                                    .setEmailAddress(emailAddress.toString())
                                    .setMobileNumber(AsciiString.EMPTY),
                            CaptchaEnum.CAPTCHA_TYPE_EMAIL_BIND, vm.getCaptchaBtnText(), vm.getCaptchaBtnClickable(),
                            binding.captchaInputGroupInclude.btnRequestCaptcha);
                }else {
                    // Unbind mode sends the code to the current address without validating it,
                    // using the unbinding captcha type.
                    CaptchaHelper.applyCaptcha(as101ClientContext, new UserBindInfo()
                                    .setEmailAddress(vm.getOldEmailAddress().getValue())
                                    .setMobileNumber(AsciiString.EMPTY),
                            CaptchaEnum.CAPTCHA_TYPE_EMAIL_UNBUNDLED, vm.getCaptchaBtnText(), vm.getCaptchaBtnClickable(),
                            binding.captchaInputGroupInclude.btnRequestCaptcha);
                }
                // Disabled after the request is issued. The button's label, its clickable state
                // and the button itself are all handed to CaptchaHelper.
                vm.getCaptchaBtnClickable().setValue(false);

            });
        } else {
            // Without a client context nothing is sent, and a network-failure toast is shown.
            ToastUtil.showNetworkFailed();
        }
    }

    /**
     * 绑定或解绑邮箱
     */
    public void bindEmailAddress(View view) {
        UserEmailBindActivityBinding binding = requireBinding();
        final EmailInfoChangeViewModel vm = binding.getVm();
        final CharSequence captchaValue = vm.getCaptcha().getValue();
        Optional.ofNullable(vm.getIsUnbindAccount().getValue())
                .ifPresent(isUnbind -> {
                    // Only change mode runs verify, which runs the parent's checks and then checks
                    // the new address. Unbind mode submits the old address with no local checks.
                    if (!isUnbind){
                        final int result = vm.verify();
                        if (result != 0) {
                            ToastUtil.showShortToastN(this, result);
                            return;
                        }

                        CharSequence emailAddress = vm.getEmailAddress().getValue();
                        // The captcha text is parsed to an Integer, so leading zeros are dropped:
                        // "004521" is sent as 4521. The 0x00a6 body goes to bind, and the 0x00a7
                        // body goes to unbind.
                        UserBindHelper.bind(new As101Body0x00a6()
                                .setBindingType(UserBindingEnum.USER_BINDING_TYPE_EMAIL)
                                .setUserBindInfo(new UserBindInfo().setEmailAddress(emailAddress))
                                .setCaptcha(Integer.valueOf(captchaValue.toString())));
                    }else {
                        CharSequence emailAddress = vm.getOldEmailAddress().getValue();
                        UserBindHelper.unbind(new As101Body0x00a7()
                                .setBindingType(UserBindingEnum.USER_BINDING_TYPE_EMAIL)
                                .setUserBindInfo(new UserBindInfo().setEmailAddress(emailAddress))
                                .setCaptcha(Integer.valueOf(captchaValue.toString())));
                    }
                });
    }

}
