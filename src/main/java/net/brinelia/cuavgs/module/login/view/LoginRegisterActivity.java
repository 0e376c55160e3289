/*
 * Drives the registration screen: it binds a RegisterViewModel to the layout, builds the agreement
 * text with two clickable links, and handles the buttons the layout wires to its public
 * View-taking methods. Sending a captcha and submitting a registration both read the username from
 * the view model and tell email from mobile number by validation. Submitting sends an
 * As101Body0x0092 request through LoginHelper along with a response processor and a timeout
 * callback. The response processor opens the main screen after a successful login on the client
 * context, and otherwise shows a toast chosen from the server's result.
 */
package net.brinelia.cuavgs.module.login.view;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0092;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8092;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.type.captcha.CaptchaEnum;
import net.brinelia.cdlt.codec.type.user.login.UserLoginEnum;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.databinding.LoginRegisterActivityBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.login.model.RegisterViewModel;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.utils.ActivityUtil;
import net.brinelia.cuavgs.utils.CaptchaHelper;
import net.brinelia.cuavgs.utils.CommonUtil;
import net.brinelia.cuavgs.utils.LoginHelper;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ValidateUtils;

/**
 * AS101注册界面
 */
public final class LoginRegisterActivity extends BaseActivity<LoginRegisterActivityBinding> {
    private static final String TAG = "RegisterActivity";

    @Override
    protected int layoutId() {
        return R.layout.login_register_activity;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initDataBindingProperties(LoginRegisterActivityBinding binding) {
        // The toolbar's back action just finishes this screen.
        ToolbarBean toolbarBean = new ToolbarBean(getString(R.string.login_register_text), v -> finish());
        binding.setToolbar(toolbarBean);
        // The view model has to be set here because the observer setup and every click handler
        // read it back through getVm().
        binding.setVm(getRegisterViewModel());
        initUserAgreement();
    }

    /**
     * 注册观察者
     */
    @Override
    protected void initDataBindingListener(LoginRegisterActivityBinding binding) {
        super.initDataBindingListener(binding);
        // The password field's visibility follows showPassword; observing with this activity as
        // owner stops updates once it is destroyed.
        binding.getVm().getShowPassword().observe(this, aBoolean -> 
        CommonUtil.showPasswordEditText(binding.passwordInputGroupInclude.etPassword, aBoolean));
    }

    /**
     * 创建注册页面的ViewModel
     */
    private RegisterViewModel getRegisterViewModel() {
        // 初始化RegisterViewModel
        RegisterViewModel vm = new ViewModelProvider(this).get(RegisterViewModel.class);
        // ViewModelProvider returns the existing instance after a configuration change, so this
        // resets the caption and points the callback at the new activity each time.
        vm.getCaptchaBtnText().setValue(getText(R.string.global_captcha_send));
        // The layout's send-captcha action reaches sendCaptcha on this activity through the view
        // model.
        vm.setSendCaptcha(this::sendCaptcha);

        return vm;
    }

    /**
     * 用户协议以及隐私权保护声明
     */
    private void initUserAgreement() {
        //获取系统设置的语言
        String language = getApplicationModel().getSpSystemConfigModel().getLanguage(this);

        //用户协议
        String userAgreement = getString(R.string.userAgreement);
        // The whole agreement string becomes one link whose span opens the agreement dialog in the
        // current language.
        SpannableString userAgreementSpannableString = new SpannableString(userAgreement);
        int lengthZh = userAgreementSpannableString.length();
        userAgreementSpannableString.setSpan(
                new LoginUserClickableSpan(this, language), 0, lengthZh,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        userAgreementSpannableString.setSpan(new UnderlineSpan(), 0, lengthZh, 0); //下划线
        userAgreementSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, lengthZh, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //将其设置为粗体

        //隐私权保护声明
        String privacyAgreement = getString(R.string.privacyAgreement);
        SpannableString privacyAgreementSpannableString = new SpannableString(privacyAgreement);
        int lengthEn = privacyAgreementSpannableString.length();
        privacyAgreementSpannableString.setSpan(
                new LoginPrivacyClickableSpan(this, language), 0, lengthEn,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyAgreementSpannableString.setSpan(new UnderlineSpan(), 0, lengthEn, 0);  //下划线
        privacyAgreementSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, lengthEn, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //将其设置为粗体

        //拼接协议到层面
        TextView tvRegistrationAgreement = findViewById(R.id.tvRegistrationAgreement);
        // The final text is agreement1, then the user link, then agreement2, then the privacy
        // link; append keeps the spans of the SpannableString arguments.
        tvRegistrationAgreement.setText(getString(R.string.agreement1));
        tvRegistrationAgreement.append(userAgreementSpannableString);
        tvRegistrationAgreement.append(getString(R.string.agreement2));
        tvRegistrationAgreement.append(privacyAgreementSpannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        tvRegistrationAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 发送验证码
     */
    public void sendCaptcha(View view) {
        //视图
        RegisterViewModel vm = requireBinding().getVm();

        //用户名
        CharSequence username = vm.getUsername().getValue();

        //判断发送方式
        CaptchaEnum captchaTypeEnum;
        UserBindInfo info;
        // Email is tested first, so a username that passes both checks is treated as an email
        // address.
        if (ValidateUtils.validEmailAddress(username)) { //邮箱
            captchaTypeEnum = CaptchaEnum.CAPTCHA_TYPE_EMAIL_REGISTER;
            info = new UserBindInfo().setEmailAddress(username);
        } else if (ValidateUtils.validMobileNumber(username)) { //手机号
            captchaTypeEnum = CaptchaEnum.CAPTCHA_TYPE_MOBILE_REGISTER;
            // The mobile branch always uses the fixed area code 86.
            info = new UserBindInfo().setAreaCode(86).setMobileNumber(username);
        } else { //邮箱和手机号都无效
            // When neither format matches, no request is sent and the button is left clickable.
            ToastUtil.showShortToastN(this, R.string.login_username_error);
            return;
        }

        // The button is disabled before the request so repeated taps cannot send several captchas;
        // CaptchaHelper is then given this same LiveData along with the caption and the button
        // view.
        vm.getCaptchaBtnClickable().setValue(false);

        CaptchaHelper.applyCaptchaLogin(info, captchaTypeEnum,
                vm.getCaptchaBtnText(), vm.getCaptchaBtnClickable(),
                requireBinding().captchaInputGroupInclude.btnRequestCaptcha);
    }

    /**
     * 跳转登录界面
     */
    public void toLoginActivity(View view) {
        // finish() removes the register screen, so going back from login does not return here.
        startActivity(LoginActivity.class);
        finish();
    }

    /**
     * 发送注册信息
     */
    public void submitRegister(View view) {
        RegisterViewModel vm = requireBinding().getVm();

        //校验数据是否正确
        int position = vm.verify();
        // verify returns 0 when every field is valid, and otherwise a string resource id that is
        // shown directly as the toast.
        if (position != 0) {
            ToastUtil.showShortToastN(this, position);
            return;
        }

        //用户名
        CharSequence username = vm.getUsername().getValue();

        //密码
        CharSequence password = vm.getPassword().getValue();

        //验证码
        Integer captcha = Integer.valueOf(vm.getCaptcha().getValue().toString());

        //绑定信息
        UserBindInfo userBindInfo = new UserBindInfo();
        int bindingTypeValue;
        // Unlike sendCaptcha, any username that is not a valid mobile number goes to the email
        // branch without its format being checked again; binding type 1 is mobile and 2 is email.
        if (ValidateUtils.validMobileNumber(username)) { // 手机号
            int areaCode = 86;
            userBindInfo.setAreaCode(areaCode).setMobileNumber(username);
            bindingTypeValue = 1;
        } else { // 邮箱
            userBindInfo.setEmailAddress(username);
            bindingTypeValue = 2;
        }

        // The login type in this request marks it as a registration and not a normal login.
        As101Body0x0092 requestBody = new As101Body0x0092()
                .setBindingType(bindingTypeValue)
                .setUserBindInfo(userBindInfo)
                .setPassword(password)
                .setCaptcha(captcha)
                .setLoginType(UserLoginEnum.USER_LOGIN_TYPE_REGISTER);

        // 开始登录
        LoginHelper.login(requestBody, as101Body0x8092MsgProcessor(), timeoutProcessor());
    }

    /**
     * 封装的0x8092处理器
     */
    private ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8092> as101Body0x8092MsgProcessor() {
        // Runs when the reply body arrives and decides between the success path and a failure
        // toast.
        return (clientContext, message, body) -> {
            if (body.getLoginResultEnum().isLoginSuccess()) {
                // A successful result is only acted on if login() on the client context returns
                // true; only then is the session recorded and the main screen started as the new
                // root.
                if (clientContext.login()) {
                    // 登录成功
                    LoginHelper.doLoginSuccess(clientContext, body);
                    // 跳转到主页面
                    ActivityUtil.startRootActivity(LoginRegisterActivity.this, MainActivity.class);
                } else {
                    LoginHelper.doLoginSuccessException(clientContext);
                    // 不是新建的登录，且登录失败
                    // ，可能的情况为，相同的context在一条连接中有两个正在进行登录
                    Logger.e(TAG, "The same context re-login by register.");
                    ToastUtil.showShortToastN(this, R.string.login_register_fail);
                }
            } else {
                // 登录失败处理
                LoginHelper.doLoginFailed(clientContext);
                // 根据服务器反馈进行提示
                switch (body.getLoginResultEnum()) {
                    // The server's three specific failure results get their own messages, and
                    // every other failure result falls through to the generic one.
                    case USER_LOGIN_RESULT_FAIL_MOBILE_REGISTERED:
                        // 手机号已注册
                        ToastUtil.showShortToastN(this, R.string.login_register_fail_mobile);
                        break;
                    case USER_LOGIN_RESULT_FAIL_EMAIL_REGISTERED:
                        // 邮箱号已注册
                        ToastUtil.showShortToastN(this, R.string.login_register_fail_email);
                        break;
                    case USER_LOGIN_RESULT_NOT_MATCH_REGISTER_CODE:
                        // 验证码校验失败
                        ToastUtil.showShortToastN(this, R.string.global_captcha_not_match);
                        break;
                    default:
                        // 注册失败
                        ToastUtil.showShortToastN(this, R.string.login_register_fail);
                        break;
                }
            }
        };
    }

    /**
     * 操作超时的处理器
     */
    private Consumer<As101ClientContext> timeoutProcessor() {
        // Called with the client context when no reply arrives in time; it shows the shared
        // timeout toast and passes the context to LoginHelper.doLoginTimeout.
        return context -> {
            ToastUtil.showOperatorTimeout();
            LoginHelper.doLoginTimeout(context);
        };
    }

    /**
     * 清空输入框内容
     */
    public void clearUserName(View view) {
        RegisterViewModel vm = requireBinding().getVm();
        // Objects.toString turns null into "", so null and empty usernames are both left alone;
        // this avoids a setValue that would notify observers for no change.
        if (!Objects.equals(Objects.toString(vm.getUsername().getValue(), ""), "")) {
            vm.getUsername().setValue("");
        }
    }
}
