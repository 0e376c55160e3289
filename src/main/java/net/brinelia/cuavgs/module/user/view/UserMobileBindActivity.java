/*
 * Screen that lets the user either bind a new mobile number or unbind the current one, each
 * confirmed with a captcha sent through the As101 client context. initDataBindingProperties builds
 * the view model and seeds its LiveData: captcha button text, bind mode, the old number mirrored
 * from the shared user info, and whether unbinding is allowed based on the bound email. The
 * tvChange click flips the view model's isUnbindAccount flag and the toolbar title. sendCaptcha
 * and bindMobileNumber both read that flag to pick the target number, the captcha type and the
 * request body.
 */
package net.brinelia.cuavgs.module.user.view;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a6;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a7;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.captcha.CaptchaEnum;
import net.brinelia.cdlt.codec.type.user.info.UserBindingEnum;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.databinding.UserMobileBindActivityBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.user.model.MobileInfoChangeViewModel;
import net.brinelia.cuavgs.utils.CaptchaHelper;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.UserBindHelper;
import net.brinelia.cuavgs.utils.ValidateUtils;

/**
 * 用户绑定/变更手机号界面
 */
public final class UserMobileBindActivity extends BaseActivity<UserMobileBindActivityBinding> {

  /**
   * Static reference to the live screen, set during property initialisation and cleared in
   * onDestroy only while it still points to this activity.
   */
  public static UserMobileBindActivity instance;

  @Override
  protected void initDataBindingProperties(UserMobileBindActivityBinding binding) {
    // 设置标题栏
    binding.setToolbar(new ToolbarBean(getText(R.string.user_mobile_bind), v -> finish()));
    // 设置用户绑定/变更手机号viewModel
    binding.setVm(getMobileInfoChangeViewModel());
    instance = this;
  }

  /**
   * 重写onClick，需要灵活控制文本变量
   */
  @Override
  protected void initDataBindingListener(UserMobileBindActivityBinding binding) {
    // When isUnbindAccount holds null the click does nothing; otherwise it inverts the flag, e.g.
    // false (bind mode) becomes true and the title switches to the unbind title.
    binding.tvChange.setOnClickListener(v -> {
      // 在变更绑定与解绑模式之间切换
      MobileInfoChangeViewModel vm = binding.getVm();
      Optional.ofNullable(vm.getIsUnbindAccount().getValue())
          .ifPresent(b -> {
            if (b) {
              // 当前处于解绑状态
              vm.getIsUnbindAccount().setValue(false);
              binding.toolbarInclude.tvToolbarTitle.setText(R.string.global_mobile_change_bind_title);
            } else {
              // 当前处于绑定状态
              vm.getIsUnbindAccount().setValue(true);
              binding.toolbarInclude.tvToolbarTitle.setText(R.string.global_mobile_un_bind_title);
            }
          });
    });
  }

  @Override
  protected int layoutId() {
    return R.layout.user_mobile_bind_activity;
  }

  @Override
  protected void onDestroy() {
    // If a newer instance has already replaced this one in the static field, destroying the older
    // one must not clear it.
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
  }

  /**
   * 获取手机号绑定/变更界面的controller实例
   *
   * @return 手机号绑定/变更界面的controller实例
   */
  private MobileInfoChangeViewModel getMobileInfoChangeViewModel() {
    // 获取viewModel实例
    MobileInfoChangeViewModel vm = new ViewModelProvider(this).get(MobileInfoChangeViewModel.class);
    vm.getCaptchaBtnText().setValue(getText(R.string.global_captcha_send));
    // sendCaptcha is handed to the view model as a method reference, so the captcha button in the
    // layout reaches this activity through the view model.
    vm.setSendCaptcha(this::sendCaptcha);
    // 默认处于绑定模式
    vm.getIsUnbindAccount().setValue(false);
    // 获取旧的手机号码
    ApplicationModel.getInstance().getUserInfo().getMobileNumber().observe(this, s -> vm.getOldMobileNumber().setValue(s));
    // 获得邮箱地址，控制解绑手机号按钮可用性
    ApplicationModel.getInstance().getUserInfo().getEmailAddress().observe(this, s -> {
      // An empty string means no email is bound and disables unbinding; any other value, including
      // null, enables it because Objects.equals(null, "") is false.
      if (!Objects.equals(s, "")) {
        // 已绑定邮箱
        vm.getUnbindEnable().setValue(true);
      } else {
        // 未绑定邮箱
        vm.getUnbindEnable().setValue(false);
      }
    });
    return vm;
  }

  /**
   * 请求验证码的监听事件
   *
   * @param v View
   */
  public void sendCaptcha(View v) {
    UserMobileBindActivityBinding binding = requireBinding();
    MobileInfoChangeViewModel vm = binding.getVm();
    CharSequence mobileNumber = vm.getMobileNumber().getValue();
    As101ClientContext clientContext = this.getGsApplication().getAs101ClientContext();
    // Without a client context no captcha request is made, and a network failure toast shows in
    // both modes.
    if (Objects.nonNull(clientContext)) {
      Optional.ofNullable(vm.getIsUnbindAccount().getValue())
          .ifPresent(b -> {
            // Bind mode validates the newly typed number before requesting a captcha for it.
            // Unbind mode sends the captcha to the stored old number without this check.
            if (!b) {
              if (!ValidateUtils.validMobileNumber(mobileNumber)) {
                ToastUtil.showShortToastN(this, R.string.user_mobile_invalid);
                return;
              }
              CaptchaHelper.applyCaptcha(clientContext,
                  new UserBindInfo()
                      .setAreaCode(86)
                      .setMobileNumber(mobileNumber)
                      .setEmailAddress(Utf8String.EMPTY),
                  CaptchaEnum.CAPTCHA_TYPE_MOBILE_BIND,
                  vm.getCaptchaBtnText(),
                  vm.getCaptchaBtnClickable(),
                  binding.captchaInputGroupInclude.btnRequestCaptcha);
            } else {
              CaptchaHelper.applyCaptcha(clientContext,
                  new UserBindInfo()
                      .setAreaCode(86)
                      .setMobileNumber(vm.getOldMobileNumber().getValue())
                      .setEmailAddress(Utf8String.EMPTY),
                  CaptchaEnum.CAPTCHA_TYPE_MOBILE_UNBUNDLED,
                  vm.getCaptchaBtnText(),
                  vm.getCaptchaBtnClickable(),
                  binding.captchaInputGroupInclude.btnRequestCaptcha);
            }
            // Runs after applyCaptcha in both modes; an invalid number in bind mode returns from
            // the lambda first, so the button stays clickable.
            vm.getCaptchaBtnClickable().setValue(false);
          });
    } else {
      ToastUtil.showNetworkFailed();
    }
  }

  /**
   * Sends As101Body0x00a6 to bind or As101Body0x00a7 to unbind, chosen by isUnbindAccount, with
   * mobile binding type and area code 86. In bind mode vm.verify() runs first; a non-zero result
   * is a string resource shown as a toast. The captcha text goes through Integer.valueOf, so
   * "123456" becomes 123456.
   */
  public void bindMobileNumber(View v) {
    UserMobileBindActivityBinding binding = requireBinding();
    MobileInfoChangeViewModel vm = binding.getVm();
    CharSequence captcha = vm.getCaptcha().getValue();
    Optional.ofNullable(vm.getIsUnbindAccount().getValue())
        .ifPresent(b -> {
          if (!b) {
            int msgRes = vm.verify();
            if (msgRes != 0) {
              ToastUtil.showShortToastN(this, msgRes);
              return;
            }
            CharSequence mobileNumber = vm.getMobileNumber().getValue();
            UserBindHelper.bind(new As101Body0x00a6()
                .setBindingType(UserBindingEnum.USER_BINDING_TYPE_MOBILE)
                .setUserBindInfo(new UserBindInfo()
                    .setAreaCode(86)
                    .setMobileNumber(mobileNumber))
                .setCaptcha(Integer.valueOf(captcha.toString())));
          } else {
            CharSequence mobileNumber = vm.getOldMobileNumber().getValue();
            UserBindHelper.unbind(new As101Body0x00a7()
                .setBindingType(UserBindingEnum.USER_BINDING_TYPE_MOBILE)
                .setUserBindInfo(new UserBindInfo()
                    .setAreaCode(86)
                    .setMobileNumber(mobileNumber))
                .setCaptcha(Integer.valueOf(captcha.toString())));
          }
        });
  }
}
