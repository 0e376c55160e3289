/*
 * A popup that lists previously used accounts from the login view model; picking one copies it
 * into the username and closes the popup. The adapter and the click handler share the same view
 * model, and dismiss() writes false to showAccountPopup so the login screen's flag follows the
 * popup.
 */
package net.brinelia.cuavgs.module.login.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopupWindow;
import net.brinelia.cuavgs.databinding.LoginShowAccountPopupBinding;
import net.brinelia.cuavgs.module.login.adapter.ShowAccountPopupAdapter;
import net.brinelia.cuavgs.module.login.model.LoginViewModel;

/**
 * 显示以前产生过的登录帐号信息
 */
public final class ShowAccountPopup extends BasePopupWindow<LoginShowAccountPopupBinding> {

    private LoginViewModel vm;

    /**
     * @param context        上下文
     * @param lifecycleOwner dataBind设置LifecycleOwner
     * @param vm             登录页面的ViewModel
     */
    public ShowAccountPopup(Context context, LifecycleOwner lifecycleOwner, LoginViewModel vm) {
        super(context, lifecycleOwner);
        this.setFocusable(true);

        this.vm = vm;
    }

    @Override
    protected int layoutId() {
        return R.layout.login_show_account_popup;
    }

    /**
     * databind的初始化，实现DataBind变量绑定
     */
    @Override
    protected void initDataBindingProperties(LoginShowAccountPopupBinding binding) {
        super.initDataBindingProperties(binding);

        binding.lvAccount.setAdapter(new ShowAccountPopupAdapter(getContext(), getLifecycleOwner(), vm));
    }

    /**
     * 初始化数据绑定事件，以响应生命周期
     */
    @Override
    protected void initDataBindingListener(LoginShowAccountPopupBinding binding) {
        super.initDataBindingListener(binding);

        binding.lvAccount.setOnItemClickListener((parent, view, position, id) -> {

            if (vm.getAccountList().getValue() != null) {
                // 注意取值时要处理逆序反转
                vm.getUsername().setValue(vm.getAccountList().getValue().get(parent.getCount() - position - 1));
                dismiss();
            }

        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on the item-click dismissal and on any other call to dismiss(), so the flag is
        // reset every time.
        vm.getShowAccountPopup().setValue(false);
    }
}
