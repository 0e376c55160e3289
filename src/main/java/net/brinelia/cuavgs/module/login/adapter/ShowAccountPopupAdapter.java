/*
 * Shows the login view model's saved account list in a popup in reverse order, so position 0 is
 * the last element of the list, which is the newest account. The count, item and id methods read
 * the list from the LiveData on every call, so a list that was never set behaves as empty. The
 * delete button removes the entry that its row maps to and clears the username if it held that
 * account. It then sets the same list again so that observers run.
 */
package net.brinelia.cuavgs.module.login.adapter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseDataBindingAdapter;
import net.brinelia.cuavgs.databinding.LoginShowAccountPopupAdapterBinding;
import net.brinelia.cuavgs.module.login.model.LoginViewModel;

public final class ShowAccountPopupAdapter extends BaseDataBindingAdapter<LoginShowAccountPopupAdapterBinding> {
    private LoginViewModel vm;

    public ShowAccountPopupAdapter(Context context, LifecycleOwner lifecycleOwner, LoginViewModel vm) {
        super(context, lifecycleOwner);
        this.vm = vm;
    }

    @Override
    protected int layoutId() {
        return R.layout.login_show_account_popup_adapter;
    }

    @Override
    public int getCount() {
        return Optional.ofNullable(vm.getAccountList().getValue())
                .map(ArrayList::size)
                .orElse(0);
    }

    @Override
    public String getItem(int position) {
        // Accounts are shown newest first
        return Optional.ofNullable(vm.getAccountList().getValue())
                .map(value -> value.get(value.size() - position - 1))
                .orElse(null);
    }

    @Override
    public long getItemId(int position) {
        // The id is the entry's index in the list. For example, with a count of 3, position 0 gets
        // id 2.
        return getCount() - position - 1;
    }

    @Override
    protected void initDataBindingProperties(LoginShowAccountPopupAdapterBinding binding, int position) {
        binding.tvAccount.setText(getItem(position));
        binding.ivDeleteAccount.setOnClickListener(v -> {
            // This comparison runs before the removal, because afterwards getItem(position) would
            // map to a different entry.
            if (Objects.equals(vm.getUsername().getValue(), getItem(position))) {
                vm.getUsername().setValue("");
            }
            if (vm.getAccountList().getValue() != null) {
                vm.getAccountList().getValue().remove(getCount() - position - 1);
                // Removing in place does not notify LiveData observers, so the same list is set
                // again to trigger them.
                vm.getAccountList().setValue(vm.getAccountList().getValue());
            }
            notifyDataSetChanged();
        });
    }
}
