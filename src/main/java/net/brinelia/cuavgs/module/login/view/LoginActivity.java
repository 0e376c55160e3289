/*
 * Login screen. It loads the saved accounts from the Sp store into the LoginViewModel and fills
 * the username with the newest one. It validates the input and sends a 0x0092 login body through
 * LoginHelper. The field accountList, the LiveData value and the popup adapter all work on one
 * ArrayList, so a deletion made in the popup is seen here. One observer writes every change of the
 * list back to storage. A successful login moves the account to the end of the list before the
 * main screen becomes the root.
 */
package net.brinelia.cuavgs.module.login.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0092;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8092;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.type.user.login.UserLoginResultType;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.databinding.LoginActivityBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.login.model.LoginViewModel;
import net.brinelia.cuavgs.module.main.view.MainActivity;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.ActivityUtil;
import net.brinelia.cuavgs.utils.CommonUtil;
import net.brinelia.cuavgs.utils.LoginHelper;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ValidateUtils;

public final class LoginActivity extends BaseActivity<LoginActivityBinding> {
    private static final String TAG = "LoginActivity";

    private Sp sp;
    /**
     * This is the same list object as the view model's account list value, so a change made
     * through either is visible to both.
     */
    private ArrayList<String> accountList;
    private ShowAccountPopup showAccountPopup;

    @Override
    protected void initDataBindingProperties(LoginActivityBinding binding) {
        binding.setToolbar(new ToolbarBean(getString(R.string.login_login_text), v -> finish()));
        binding.setVm(new ViewModelProvider(this).get(LoginViewModel.class));

        LoginViewModel vm = binding.getVm();
        // The popup starts closed.
        vm.getShowAccountPopup().setValue(false);

        sp = SpHelper.getCdltSp(this);
        // The "SaveUserName" key is the same one the persisting observer writes to in
        // initDataBindingListener.
        vm.getAccountList().setValue(sp.getListData("SaveUserName", String.class));
        accountList = vm.getAccountList().getValue();

        vm.getAccountList().observe(this, strings -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivClearUserName.getLayoutParams();
            // With no saved accounts, ivPasswordShowState is hidden and the clear icon's end
            // margin drops to 0. Otherwise 44dp is kept free for it.
            if (strings.size() == 0) {
                binding.ivPasswordShowState.setVisibility(View.GONE);
                params.setMarginEnd(0);
            } else {
                // Fills the username with the newest saved account, which is the last element.
                binding.getVm().getUsername().setValue(accountList.get(accountList.size() - 1));
                binding.ivPasswordShowState.setVisibility(View.VISIBLE);
                params.setMarginEnd((int) MathUtils.scaleDpToPixels(this, 44));
            }
            binding.ivClearUserName.setLayoutParams(params);
        });
    }

    @Override
    protected void initDataBindingListener(LoginActivityBinding binding) {
        super.initDataBindingListener(binding);

        binding.getVm().getShowPassword().observe(this, aBoolean -> CommonUtil.showPasswordEditText(binding.passwordInputGroupInclude.etPassword, aBoolean));
        binding.getVm().getAccountList().observe(this, strings -> {
            // Persists every emitted list, including after popup deletions and after the postValue
            // that follows a successful login.
            sp.putListData("SaveUserName", strings);
            // Closes an open popup once its last account has been deleted.
            if (strings.size() == 0 && showAccountPopup != null) {
                showAccountPopup.dismiss();
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.login_activity;
    }

    public void toForgetPasswordActivity(View view) {
        startActivity(LoginForgetPasswordActivity.class);
    }

    public void toRegisterActivity(View view) {
        startActivity(LoginRegisterActivity.class);
        finish();
    }

    public void clearUserName(View view) {
        final LoginViewModel vm = requireBinding().getVm();
        if (!TextUtils.isEmpty(vm.getUsername().getValue())) {
            vm.getUsername().setValue("");
        }
    }

    public void changeAccountShowState(View view) {
        // The popup opens only when accounts are saved. The field keeps the latest popup so that
        // the list observer can dismiss it.
        if (accountList.size() > 0) {
            showAccountPopup = new ShowAccountPopup(this, this, requireBinding().getVm());
            showAccountPopup.showAsDropDown(requireBinding().etUsername, 0, 0);

            requireBinding().getVm().getShowAccountPopup().setValue(true);
        }
    }

    public void submitLogin(View view) {
        LoginViewModel vm = requireBinding().getVm();
        final int verifyErrorResId = vm.verify();
        if (verifyErrorResId != 0) {
            ToastUtil.showShortToastN(this, verifyErrorResId);
            return;
        }

        final CharSequence account = vm.getUsername().getValue();
        final CharSequence password = vm.getPassword().getValue();

        // Binding type: 1 = mobile number, 2 = email address
        final int bindingType;
        UserBindInfo userBindInfo = new UserBindInfo();
        if (ValidateUtils.validMobileNumber(account)) {
            bindingType = 1;
            // Mobile numbers are always sent with area code 86.
            userBindInfo.setAreaCode(86).setMobileNumber(account);
        } else {
            // verify has already required a valid mobile number or email address, so any account
            // that is not a mobile number is treated as an email address.
            bindingType = 2;
            userBindInfo.setEmailAddress(account);
        }

        final As101Body0x0092 body = new As101Body0x0092()
                .setBindingType(bindingType)
                .setUserBindInfo(userBindInfo)
                .setPassword(password);

        // The response goes to the 0x8092 processor, and a missing reply goes to the timeout
        // consumer.
        LoginHelper.login(body, as101Body0x8092MsgProcessor(), timeoutProcessor());
    }

    private ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8092> as101Body0x8092MsgProcessor() {
        return (context, message, body) -> {
            if (UserLoginResultType.isLoginSuccess(body.getLoginResult())) {
                // If context.login() returns false, the reply is handled as a re-login of the same
                // context, not as a success.
                if (context.login()) {
                    // Move the logged-in account to the end of the saved list, keeping at most 10
                    final String userName = requireBinding().etUsername.getText().toString();
                    for (int i = 0; i < accountList.size(); i++) {
                        if (Objects.equals(userName, accountList.get(i))) {
                            accountList.remove(i);
                            // The index steps back after each removal, so the element that shifted
                            // into index i is also checked, and every duplicate is removed.
                            i--;
                        }
                    }
                    // After the duplicates are gone, a full list drops its oldest entry. For
                    // example, 10 entries without a match become 9, and then 10 again after the
                    // add.
                    if (accountList.size() == 10) {
                        accountList.remove(0);
                    }
                    accountList.add(userName);
                    // Posting the list notifies the observers, which save it under "SaveUserName".
                    requireBinding().getVm().getAccountList().postValue(accountList);
                    LoginHelper.doLoginSuccess(context, body);
                    ActivityUtil.startRootActivity(this, MainActivity.class);
                } else {
                    LoginHelper.doLoginSuccessException(context);
                    Logger.a(TAG, "The same context re-login.");
                    ToastUtil.showShortToastN(this, R.string.login_login_fail);
                }
            } else {
                LoginHelper.doLoginFailed(context);

                // Result 2 gets the login_fail_login_too_much message. Every other failed result
                // shows the generic failure message.
                if (body.getLoginResult() == 2) {
                    ToastUtil.showShortToastN(this, R.string.login_login_fail_login_too_much);
                } else {
                    ToastUtil.showShortToastN(this, R.string.login_login_fail);
                }

            }
        };
    }

    private Consumer<As101ClientContext> timeoutProcessor() {
        return context -> {
            // On timeout the user is told, and LoginHelper gets the context to handle the timeout.
            ToastUtil.showOperatorTimeout();
            LoginHelper.doLoginTimeout(context);
        };
    }
}
