/*
 * Screen for changing the password. The view model holds the old, new and repeated passwords plus
 * two visibility flags. Observers in initDataBindingListener apply those flags to the edit fields,
 * with the new-password flag covering both the new and repeat fields. modifyPassword runs
 * vm.verify() and then sends the old and new passwords as AsciiString in As101Body0x00a0. The
 * processor finishes the activity on ACK and otherwise shows a failure toast.
 */
package net.brinelia.cuavgs.module.user.view;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8081;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a0;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.ResponseResultEnum;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.databinding.UserPasswordModifyActivityBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel;
import net.brinelia.cuavgs.utils.CommonUtil;
import net.brinelia.cuavgs.utils.ToastUtil;

/**
 * 修改用户密码的控制器
 */
public final class UserPasswordModifyActivity extends BaseActivity<UserPasswordModifyActivityBinding> {

  private static final String TAG = "UserPasswordModifyActivity";
  @Override
  protected void initDataBindingProperties(UserPasswordModifyActivityBinding binding) {
    // 设置标题栏
    binding.setToolbar(new ToolbarBean(getText(R.string.user_password_change), v -> finish()));
    // 设置用户密码修改viewModel
    binding.setVm(getPasswordModifyViewModel());
  }

  @Override
  protected void initDataBindingListener(UserPasswordModifyActivityBinding binding) {
    // The base listener setup runs before the observers are added.
    super.initDataBindingListener(binding);
    // 设置输入框密码可见监听
    binding.getVm().getShowOldPassword().observe(this, b -> CommonUtil.showPasswordEditText(binding.etPassword, b));
    // One flag drives both new-password fields, so they always share the same visible or hidden
    // state.
    binding.getVm().getShowNewPassword().observe(this, b -> {
      CommonUtil.showPasswordEditText(binding.etPasswordNew, b);
      CommonUtil.showPasswordEditText(binding.etAgainPassword, b);
    });
  }

  @Override
  protected int layoutId() {
    return R.layout.user_password_modify_activity;
  }

  /**
   * 获取用户密码修改界面的controller实例
   *
   * @return 用户密码修改界面的controller实例
   */
  private PasswordModifyViewModel getPasswordModifyViewModel() {
    return new ViewModelProvider(this).get(PasswordModifyViewModel.class);
  }

  /**
   * 修改密码
   *
   * @param v View
   */
  public void modifyPassword(View v) {
    UserPasswordModifyActivityBinding binding = requireBinding();
    PasswordModifyViewModel vm = binding.getVm();
    // verify returns 0 when the input passes; any other value is a string resource id for the
    // error message shown as a toast.
    int result = vm.verify();
    if (result != 0) {
      ToastUtil.showShortToastN(this, result);
    } else {
      As101ClientContext clientContext = this.getGsApplication().getAs101ClientContext();
      if (Objects.nonNull(clientContext)) {
        // The fourth argument handles a timeout with a toast, while a failed future is only logged
        // under TAG and shows nothing to the user.
        clientContext
            .request(new As101Body0x00a0()
                    .setOldPassword(AsciiString.copyFrom(vm.getOldPassword().getValue().toString()))
                    .setNewPassword(AsciiString.copyFrom(vm.getNewPassword().getValue().toString())),
                As101Body0x8081.class,
                as101Body0x8081MsgProcessor(),
                ctx -> ToastUtil.showOperatorTimeout())
            .exceptionally(e -> {
              Logger.e(TAG, "Request to change password failed.", e);
              return null;
            });
      } else {
        ToastUtil.showNetworkFailed();
      }
    }
  }

  private ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8081> as101Body0x8081MsgProcessor() {
    return (ctx, msg, body) -> {
      // Only an ACK closes the screen; any other result keeps it open with the entered values so
      // the user can retry.
      if (body.getResult() == ResponseResultEnum.RESPONSE_RESULT_ACK) {
        ToastUtil.showShortToastY(this, R.string.user_password_change_success);
        this.finish();
      } else {
        ToastUtil.showShortToastN(this, R.string.user_password_change_failed);
      }
    };
  }
}
