/*
 * Binds the login screen's views to a LoginViewModel and a ToolbarBean, and passes parts of the
 * view model into two included layouts, the toolbar and the password input group. Variable setters
 * and LiveData change callbacks set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose masks
 * match. Text typed into the username field flows back into vm.username through an inverse
 * listener, closing a two-way loop. The includes get their variables from this pass and are then
 * executed, and they receive the same lifecycle owner for their own LiveData observation.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.login.model.LoginViewModel;

/**
 * Fields such as etUsername, btnLoginSubmit, mVm and mToolbar are used here but not declared here,
 * so they come from LoginActivityBinding; this class adds the dirty-flag bookkeeping and view
 * updates.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding {

    /**
     * The argument 10 is the total slot count. Entry 0, the root, holds the toolbar layout in slot
     * 6. Entry 1, the login content layout in slot 1, holds the password group in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two text views that carry ids but no expressions to slots 8 and 9, so mapBindings
     * can place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings and reused on later passes; only the view model it targets
     * is swapped.
     */
    private OnClickListenerImpl vmChangePasswordShowStateListener;
    /**
     * Inverse half of the username two-way binding: on a text change it writes the EditText's text
     * into vm.username. It reads mVm at call time, so it follows whichever view model is current.
     * With no vm, or a null username LiveData, the edit is dropped.
     */
    private InverseBindingListener etUsernameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etUsernameTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            LoginViewModel vm = mVm;
            if ((vm != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmUsername = vm.getUsername();
                if ((vmUsername == null) ? false : true) {
                    // Setting the LiveData leads to onChangeVmUsername (bit 0x40) and a rebind
                    // that writes the same text back; TextViewBindingAdapter.setText skips
                    // unchanged text, which stops the loop.
                    vmUsername.setValue(((java.lang.CharSequence) (etUsernameTextString)));
                }
            }
        }
    };

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_include"}, new int[]{6}, new int[]{R.layout.toolbar_include});
        sIncludes.setIncludes(1, new String[]{"password_input_group_include"}, new int[]{7}, new int[]{R.layout.password_input_group_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvForgetPassword, 8);
        sViewsWithIds.put(R.id.tvRegisterNewAccount, 9);
    }

    @NonNull
    private final RelativeLayout rootRelativeLayout;

    /**
     * Bits: 0x1 showAccountPopup, 0x2 showPassword, 0x4 password, 0x8 accountList, 0x10 password
     * include, 0x20 toolbar include, 0x40 username, 0x80 toolbar variable, 0x100 vm variable,
     * 0x200 full rebind. It starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;

    private LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 7 is the count of observable local fields, ids 0 to 6, that onFieldChange
        // dispatches. The array indices follow the slot layout in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 7
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding) bindings[7]
                , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.btnLoginSubmit.setTag(null);
        this.etUsername.setTag(null);
        this.ivClearUserName.setTag(null);
        this.ivPasswordShowState.setTag(null);
        this.llLoginContent.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are populated before any variable setter
        // runs.
        invalidateAll();
    }

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array, which the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x200, so
                // this bit alone triggers every update.
                mDirtyFlags = 0x200L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        toolbarInclude.invalidateAll();
        passwordInputGroupInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (passwordInputGroupInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 22 goes to setToolbar and 29 to setVm. Any other id
        // returns false, telling the caller this binding has no such variable. A matched id with
        // an object of the wrong type fails the cast.
        boolean variableSet = true;
        if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.login.model.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        // Sets 0x80, which only the 0x280 branch of executeBindings consumes, pushing the bean
        // into the toolbar include. notifyPropertyChanged(22) informs observers of this binding.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.login.model.LoginViewModel Vm) {
        // Bit 0x100 is in every view-model mask (0x301, 0x302, 0x304, 0x308, 0x340, 0x344, 0x300),
        // so a new view model re-reads and re-registers all of its LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes can observe their own LiveData; LiveData registrations need a
        // lifecycle owner to deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        passwordInputGroupInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 showAccountPopup, 1
        // showPassword, 2 password, 3 accountList, 6 username; 4 and 5 route include changes. A
        // true result means a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowAccountPopup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmAccountList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangePasswordInputGroupInclude((net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding) object, fieldId);
            case 5 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
            case 6 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowAccountPopup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAccountPopup, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0x1; any other field id returns
        // false and leaves the flags untouched. The other onChange methods follow the same rule
        // with their own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAccountList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> VmAccountList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePasswordInputGroupInclude(net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding PasswordInputGroupInclude, int fieldId) {
        // Sets 0x10; the include itself is rebound by executeBindingsOn at the end of each pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmUsername, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for the
        // next pass instead of being erased by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. When vm is null each dependent view therefore gets an
        // empty value: loginEnabled stays false and the click listener stays null.
        net.brinelia.cuavgs.model.ToolbarBean vmToolbar = mToolbar;
        net.brinelia.cuavgs.module.login.model.LoginViewModel vm = mVm;
        android.graphics.drawable.Drawable ivPasswordShowStateDrawable = null;
        boolean loginEnabled = false;
        int btnLoginSubmitTintColor = 0;
        OnClickListenerImpl vmChangePasswordShowState = null;
        java.lang.CharSequence vmUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowPassword = null;
        int ivPasswordShowStateVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPassword = null;
        int ivClearUserNameVisibility = 0;

        // The gate 0x34f leaves out 0x80, 0x10 and 0x20, so a toolbar-only or include-only change
        // skips all view-model reads.
        if ((dirtyFlags & 0x34fL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAccountPopup = null;
                if (vm != null) {
                    // read vm.showAccountPopup
                    vmShowAccountPopup = vm.getShowAccountPopup();
                }
                // Registering under id 0 routes later changes of this LiveData to
                // onChangeVmShowAccountPopup. Passing null drops the earlier registration, so a
                // replaced view model stops being observed.
                updateLiveDataRegistration(0, vmShowAccountPopup);

                // safeUnbox turns a null LiveData or a null value into false, which selects the
                // down-arrow drawable.
                boolean showAccountPopup = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAccountPopup != null ? vmShowAccountPopup.getValue() : null);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (showAccountPopup) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read vm.showAccountPopup ? global_arrow_drop_up_black : global_arrow_drop_down_black
                ivPasswordShowStateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordShowState.getContext(), showAccountPopup ? R.drawable.global_arrow_drop_up_black : R.drawable.global_arrow_drop_down_black);
            }

            if ((dirtyFlags & 0x302L) != 0) {
                if (vm != null) {
                    // read vm.showPassword
                    vmShowPassword = vm.getShowPassword();
                }
                updateLiveDataRegistration(1, vmShowPassword);

                if (vmShowPassword != null) {
                    // read vm.showPassword.getValue()
                    vmShowPassword.getValue();
                }
            }

            // Username and password share one block because loginEnabled needs both lengths; a
            // change to either one recomputes it.
            if ((dirtyFlags & 0x344L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmUsername = null;
                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.getPassword();
                    // read vm.username
                    vmUsername = vm.getUsername();
                }
                updateLiveDataRegistration(2, vmPassword);
                updateLiveDataRegistration(6, vmUsername);

                java.lang.CharSequence vmPasswordGetValue = null;
                if (vmPassword != null) {
                    // read vm.password.getValue()
                    vmPasswordGetValue = vmPassword.getValue();
                }
                if (vmUsername != null) {
                    // read vm.username.getValue()
                    vmUsernameGetValue = vmUsername.getValue();
                }

                // Example: username "ab" and password null give lengths 2 and 0. loginEnabled is
                // then false, the tint is primary_light and the button is disabled, while the
                // clear icon still shows because the username is not empty.
                int vmPasswordLength = vmPasswordGetValue != null ? vmPasswordGetValue.length() : 0;
                int vmUsernameLength = vmUsernameGetValue != null ? vmUsernameGetValue.length() : 0;

                // login is only possible once both username and password have text
                loginEnabled = (vmUsernameLength != 0) & (vmPasswordLength != 0);
                if ((dirtyFlags & 0x344L) != 0) {
                    if (loginEnabled) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read loginEnabled ? primary_normal : primary_light
                btnLoginSubmitTintColor = getColorFromResource(btnLoginSubmit, loginEnabled ? R.color.primary_normal : R.color.primary_light);

                if ((dirtyFlags & 0x340L) != 0) {
                    // The narrower mask 0x340 leaves out the password bit, so a password-only
                    // change skips recomputing the clear icon.
                    boolean vmUsernameEmpty = vmUsernameLength == 0;
                    if ((dirtyFlags & 0x340L) != 0) {
                        if (vmUsernameEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // hide the clear button while the username is empty
                    ivClearUserNameVisibility = vmUsernameEmpty ? View.GONE : View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> vmAccountList = null;
                if (vm != null) {
                    // read vm.accountList
                    vmAccountList = vm.getAccountList();
                }
                updateLiveDataRegistration(3, vmAccountList);

                java.util.ArrayList<java.lang.String> vmAccountListGetValue = null;
                if (vmAccountList != null) {
                    // read vm.accountList.getValue()
                    vmAccountListGetValue = vmAccountList.getValue();
                }

                // A null LiveData, a null list and an empty list all count as empty.
                boolean vmAccountListEmpty = (vmAccountListGetValue != null ? vmAccountListGetValue.size() : 0) == 0;
                if ((dirtyFlags & 0x308L) != 0) {
                    if (vmAccountListEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // hide the account dropdown toggle when there are no saved accounts
                ivPasswordShowStateVisibility = vmAccountListEmpty ? View.GONE : View.VISIBLE;
            }

            // Only a non-null vm gets a listener; the one instance is retargeted at the current vm
            // on each pass.
            if ((dirtyFlags & 0x300L) != 0 && vm != null) {
                // read vm::changePasswordShowState
                vmChangePasswordShowState = (((vmChangePasswordShowStateListener == null) ? (vmChangePasswordShowStateListener = new OnClickListenerImpl()) : vmChangePasswordShowStateListener).setValue(vm));
            }
        }
        // Uses 0x344, so the button follows username, password, vm and full-rebind changes.
        if ((dirtyFlags & 0x344L) != 0) {
            // setBackgroundTintList exists from API 21; on older devices only the enabled state
            // changes.
            if (getBuildSdkInt() >= 21) {
                btnLoginSubmit.setBackgroundTintList(Converters.convertColorToColorStateList(btnLoginSubmitTintColor));
            }
            btnLoginSubmit.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Pushes the LiveData value back into the EditText; the 0x340 mask means password
            // changes do not touch it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, vmUsernameGetValue);
            this.ivClearUserName.setVisibility(ivClearUserNameVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watcher is installed only on a full rebind. Because the listener reads mVm when
            // it fires, swapping the view model does not require reinstalling it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordShowState, ivPasswordShowStateDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.ivPasswordShowState.setVisibility(ivPasswordShowStateVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Receives null when vm is null, leaving the include with no click handler.
            this.passwordInputGroupInclude.setChangePasswordShowState(vmChangePasswordShowState);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Hands the LiveData object itself to the include, so the include reads its value.
            this.passwordInputGroupInclude.setPassword(vmPassword);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.passwordInputGroupInclude.setShowPassword(vmShowPassword);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.toolbarInclude.setVm(vmToolbar);
        }
        // Runs after this pass has set the include variables, so the includes bind the fresh
        // values.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(passwordInputGroupInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.brinelia.cuavgs.module.login.model.LoginViewModel value;
        /**
         * Returns null for a null view model, so a binding never receives a listener without a
         * target.
         */
        public OnClickListenerImpl setValue(net.brinelia.cuavgs.module.login.model.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to changePasswordShowState on the view
            // model last given to setValue.
            value.changePasswordShowState(arg0); 
        }
    }
}
