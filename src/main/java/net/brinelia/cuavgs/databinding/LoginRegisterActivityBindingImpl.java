/*
 * Binds a registration screen to a RegisterViewModel and a ToolbarBean. View-model LiveData goes
 * to four included layouts (toolbar, username, password, captcha), and this binding drives the
 * register button itself. Setters and LiveData callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and recomputes
 * only the views whose masks overlap them. The register button is enabled and tinted according to
 * whether username, password and captcha all hold text. The included bindings receive their
 * variables first and are then executed at the end of the same pass.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import net.brinelia.cuavgs.R;

/**
 * mDirtyFlags holds one bit per source: 0x1 captcha, 0x2 showPassword, 0x4 captchaBtnClickable,
 * 0x8 password, 0x10 captchaBtnText and 0x100 username. 0x20, 0x40, 0x80 and 0x200 are the
 * captcha, password, toolbar and username includes. 0x400 is toolbar, 0x800 is vm and 0x1000 is a
 * full invalidation.
 */
public class LoginRegisterActivityBindingImpl extends LoginRegisterActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots are mapped. Slot 0, the root, hosts the toolbar include at slot 3.
        // Slot 1, the content LinearLayout, hosts the username, password and captcha includes at
        // slots 4 to 6, matched to their layout resources in the same order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {3},
            new int[] {net.brinelia.cuavgs.R.layout.toolbar_include});
        sIncludes.setIncludes(1, 
            new String[] {"username_input_group_include", "password_input_group_include", "captcha_input_group_include"},
            new int[] {4, 5, 6},
            new int[] {net.brinelia.cuavgs.R.layout.username_input_group_include,
                net.brinelia.cuavgs.R.layout.password_input_group_include,
                net.brinelia.cuavgs.R.layout.captcha_input_group_include});
        // Views that have ids but no bound expressions get fixed slots 7 and 8, so the constructor
        // can cast them straight from the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvHadAccount, 7);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvRegistrationAgreement, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmChangePasswordShowStateAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor overwrites it through invalidateAll before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a nine-element array, using the include and id tables
     * above, and hands that array to the private constructor.
     */
    public LoginRegisterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginRegisterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 is the number of observable slots, matching localFieldId 0 to 9 in
        // onFieldChange. The array indices cast here must agree with the include and id tables in
        // the static block.
        super(bindingComponent, root, 10
            , (Button) bindings[2]
            , (net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding) bindings[5]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (net.brinelia.cuavgs.databinding.UsernameInputGroupIncludeBinding) bindings[4]
            );
        // The tags used to find these views while mapping are cleared once the views are held in
        // fields.
        this.btnRegister.setTag(null);
        this.llLoginContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the current variables before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 is part of every mask in executeBindings
                // and alone forces every view to be rebound. The includes are invalidated as well
                // so their own views refresh.
                mDirtyFlags = 0x1000L;
        }
        toolbarInclude.invalidateAll();
        usernameInputGroupInclude.invalidateAll();
        passwordInputGroupInclude.invalidateAll();
        captchaInputGroupInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits on this binding are checked first. After that, an include with
            // unapplied changes also counts, since this binding executes the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (usernameInputGroupInclude.hasPendingBindings()) {
            return true;
        }
        if (passwordInputGroupInclude.hasPendingBindings()) {
            return true;
        }
        if (captchaInputGroupInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 22 and 29 are the toolbar and vm variables. Any other id returns false so the caller
        // knows the variable was not handled here.
        if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.login.model.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Only the toolbar include's mask (0x1400) holds 0x400, so a toolbar change rebinds
            // just that include and skips every view-model read.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.login.model.RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x800 is in every view-model mask, so a new vm re-reads all of its LiveData and
            // re-registers each observer slot.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so LiveData passed down to them is observed under the
        // same lifecycle as this binding's own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        usernameInputGroupInclude.setLifecycleOwner(lifecycleOwner);
        passwordInputGroupInclude.setLifecycleOwner(lifecycleOwner);
        captchaInputGroupInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under, and each handler sets the
        // matching dirty bit. Slots 5, 6, 7 and 9 are the included bindings; the other slots are
        // view-model LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCaptcha((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmShowPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCaptchaBtnClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmCaptchaBtnText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeCaptchaInputGroupInclude((net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding) object, fieldId);
            case 6 :
                return onChangePasswordInputGroupInclude((net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding) object, fieldId);
            case 7 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
            case 8 :
                return onChangeVmUsername((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeUsernameInputGroupInclude((net.brinelia.cuavgs.databinding.UsernameInputGroupIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCaptcha(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCaptcha, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true records the change so a rebind
        // follows, and any other fieldId is ignored. The handlers below follow the same pattern
        // with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaBtnClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCaptchaBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaBtnText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCaptchaBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptchaInputGroupInclude(net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding CaptchaInputGroupInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordInputGroupInclude(net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding PasswordInputGroupInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsernameInputGroupInclude(net.brinelia.cuavgs.databinding.UsernameInputGroupIncludeBinding UsernameInputGroupInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // therefore sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        java.lang.Boolean vmCaptchaBtnClickableGetValue = null;
        java.lang.Boolean vmShowPasswordGetValue = null;
        android.view.View.OnClickListener vmChangePasswordShowStateAndroidViewViewOnClickListener = null;
        int btnRegisterTintColor = 0;
        android.view.View.OnClickListener vmSendCaptcha = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPassword = null;
        java.lang.CharSequence vmCaptchaBtnTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmUsername = null;
        net.brinelia.cuavgs.module.login.model.RegisterViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> captcha = null;
        java.lang.CharSequence vmCaptchaGetValue = null;
        java.lang.CharSequence vmPasswordGetValue = null;
        java.lang.CharSequence vmUsernameGetValue = null;
        boolean vmInputsFilled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCaptchaBtnClickable = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCaptchaBtnText = null;

        // 0x191f covers vm, invalidation and the five view-model LiveData bits. A toolbar-only
        // change skips this whole block and uses mToolbar as read above.
        if ((dirtyFlags & 0x191fL) != 0) {


            // 0x1909 is captcha, password, username, vm or invalidation. Any of these can change
            // whether all three inputs are filled.
            if ((dirtyFlags & 0x1909L) != 0) {

                    if (vm != null) {
                        // read vm.captcha
                        captcha = vm.getCaptcha();
                        // read vm.password
                        vmPassword = vm.getPassword();
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                    // Registration runs even when vm is null. Passing null replaces whatever the
                    // slot observed before, so a previous view model's LiveData no longer marks
                    // this binding dirty.
                    updateLiveDataRegistration(0, captcha);
                    updateLiveDataRegistration(3, vmPassword);
                    updateLiveDataRegistration(8, vmUsername);


                    if (captcha != null) {
                        // read vm.captcha.getValue()
                        vmCaptchaGetValue = captcha.getValue();
                    }
                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
                    if (vmUsername != null) {
                        // read vm.username.getValue()
                        vmUsernameGetValue = vmUsername.getValue();
                    }


                    // a missing value counts as empty
                    int vmCaptchaGetValueLength = vmCaptchaGetValue != null ? vmCaptchaGetValue.length() : 0;
                    int vmPasswordGetValueLength = vmPasswordGetValue != null ? vmPasswordGetValue.length() : 0;
                    int vmUsernameGetValueLength = vmUsernameGetValue != null ? vmUsernameGetValue.length() : 0;


                    // the register button is enabled only when all three inputs are filled
                    vmInputsFilled = (vmUsernameGetValueLength != 0) & (vmPasswordGetValueLength != 0) & (vmCaptchaGetValueLength != 0);
                if((dirtyFlags & 0x1909L) != 0) {
                    if(vmInputsFilled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Example: username "bob", an empty password and captcha "1234" give lengths
                    // 3, 0 and 4. vmInputsFilled is then false and the tint is primary_light. Once
                    // a password is typed, all three lengths are non-zero and the tint becomes
                    // primary_normal.
                    btnRegisterTintColor = getColorFromResource(btnRegister, vmInputsFilled ? R.color.primary_normal : R.color.primary_light);
            }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (vm != null) {
                            // read vm.showPassword
                            vmShowPassword = vm.getShowPassword();
                        }
                        // Slot 1 routes showPassword changes back to bit 0x2 through
                        // onChangeVmShowPassword, which reruns only this block and the matching
                        // setter below.
                        updateLiveDataRegistration(1, vmShowPassword);


                        if (vmShowPassword != null) {
                            // read vm.showPassword.getValue()
                            vmShowPasswordGetValue = vmShowPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (vm != null) {
                            // read vm.captchaBtnClickable
                            vmCaptchaBtnClickable = vm.getCaptchaBtnClickable();
                        }
                        // Slot 2 maps captchaBtnClickable changes to bit 0x4.
                        updateLiveDataRegistration(2, vmCaptchaBtnClickable);


                        if (vmCaptchaBtnClickable != null) {
                            // read vm.captchaBtnClickable.getValue()
                            vmCaptchaBtnClickableGetValue = vmCaptchaBtnClickable.getValue();
                        }
                }
                // Click handlers depend only on vm itself, so they refresh only on a vm change or
                // invalidation. One OnClickListenerImpl is created lazily and then reused,
                // retargeted at each new vm.
                if ((dirtyFlags & 0x1800L) != 0) {


                    if (vm != null) {
                        // read vm::changePasswordShowState
                        vmChangePasswordShowStateAndroidViewViewOnClickListener = (((mVmChangePasswordShowStateAndroidViewViewOnClickListener == null) ? (mVmChangePasswordShowStateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmChangePasswordShowStateAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.sendCaptcha
                        vmSendCaptcha = vm.getSendCaptcha();
                    }
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (vm != null) {
                            // read vm.captchaBtnText
                            vmCaptchaBtnText = vm.getCaptchaBtnText();
                        }
                        // Slot 4 maps captchaBtnText changes to bit 0x10.
                        updateLiveDataRegistration(4, vmCaptchaBtnText);


                        if (vmCaptchaBtnText != null) {
                            // read vm.captchaBtnText.getValue()
                            vmCaptchaBtnTextGetValue = vmCaptchaBtnText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1909L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices get the enabled
            // state without the tint.
            if (getBuildSdkInt() >= 21) {
                this.btnRegister.setBackgroundTintList(Converters.convertColorToColorStateList(btnRegisterTintColor));
            }
            // Enabling follows the same flag as the tint, so a disabled button always shows the
            // light color.
            this.btnRegister.setEnabled(vmInputsFilled);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The include receives the LiveData object itself rather than its value, so it can
            // observe later edits by itself.
            this.captchaInputGroupInclude.setCaptcha(captcha);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.captchaInputGroupInclude.setCaptchaBtnClickable(vmCaptchaBtnClickable);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.captchaInputGroupInclude.setCaptchaBtnText(vmCaptchaBtnText);
        }
        // With a null vm both handlers become null, because setValue returns null. The password
        // toggle then has no click action.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.captchaInputGroupInclude.setSendCaptcha(vmSendCaptcha);
            this.passwordInputGroupInclude.setChangePasswordShowState(vmChangePasswordShowStateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.passwordInputGroupInclude.setPassword(vmPassword);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.passwordInputGroupInclude.setShowPassword(vmShowPassword);
        }
        // Only 0x400 or a full invalidation reaches this, and the bean is handed down unchanged.
        if ((dirtyFlags & 0x1400L) != 0) {
            this.toolbarInclude.setVm(toolbar);
        }
        // 0x1900 is username, vm or invalidation, so password or captcha edits never rebind the
        // username include.
        if ((dirtyFlags & 0x1900L) != 0) {
            this.usernameInputGroupInclude.setUsername(vmUsername);
        }
        // The includes run after their variables are set above, so the new data shows in this same
        // pass rather than a later one.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(usernameInputGroupInclude);
        executeBindingsOn(passwordInputGroupInclude);
        executeBindingsOn(captchaInputGroupInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.brinelia.cuavgs.module.login.model.RegisterViewModel value;
        /**
         * Returns this instance only for a non-null vm. The null result lets a missing vm clear
         * the click handler instead of leaving a listener with no target.
         */
        public OnClickListenerImpl setValue(net.brinelia.cuavgs.module.login.model.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model stored by the latest setValue.
            this.value.changePasswordShowState(arg0); 
        }
    }
}
