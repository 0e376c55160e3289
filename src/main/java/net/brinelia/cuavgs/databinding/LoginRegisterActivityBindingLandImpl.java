/*
 * Binds a register screen layout to a RegisterViewModel and a ToolbarBean. The setters and the
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and reads only the view-model values whose bits are set. It
 * pushes them into the register button and into the toolbar, username, password and captcha
 * include bindings. The register button is enabled and tinted as ready only when username,
 * password and captcha are all non-empty. Invalidation, pending checks and the lifecycle owner are
 * passed down to the four includes, and their bindings are flushed at the end of every pass.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.login.model.RegisterViewModel;

public class LoginRegisterActivityBindingLandImpl extends LoginRegisterActivityBinding  {

    /**
     * Include map shared by every instance. It has nine binding slots in total and records which
     * include layouts sit inside which parent view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root view, slot 0, holds the toolbar include as slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {3},
            new int[] {net.brinelia.cuavgs.R.layout.toolbar_include});
        // The content LinearLayout, slot 1, holds the username, password and captcha includes as
        // slots 4, 5 and 6. The constructor casts them in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"username_input_group_include", "password_input_group_include", "captcha_input_group_include"},
            new int[] {4, 5, 6},
            new int[] {net.brinelia.cuavgs.R.layout.username_input_group_include,
                net.brinelia.cuavgs.R.layout.password_input_group_include,
                net.brinelia.cuavgs.R.layout.captcha_input_group_include});
        // Views with an id but no binding expression still get slots, 7 and 8, so the constructor
        // can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHadAccount, 7);
        sViewsWithIds.put(R.id.tvRegistrationAgreement, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private net.brinelia.cuavgs.databinding.LoginRegisterActivityBindingLandImpl.OnClickListenerImpl mVmChangePasswordShowStateAndroidViewViewOnClickListener;

    /**
     * Walks the inflated view tree once through mapBindings to fill the nine-slot array, then
     * hands that array to the private constructor.
     */
    public LoginRegisterActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginRegisterActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local field slots match the ids 0 to 9 handled in onFieldChange. The third view
        // argument is passed as null, so that base-class view field stays null in this binding.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[2]
            , (net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[1]
            , (net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding) bindings[5]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (net.brinelia.cuavgs.databinding.UsernameInputGroupIncludeBinding) bindings[4]
            );
        // Clears the binding tags that mapBindings read from the layout, so these views carry no
        // leftover tag.
        this.btnRegister.setTag(null);
        this.llRegisterContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same root view can find this
        // instance instead of creating another.
        setRootTag(root);
        // Schedules the first full pass. No values reach the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Bit 0x1000 appears in every mask tested in executeBindings, so setting it alone makes the
     * next pass recompute and apply everything. The includes keep their own flags, so each is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports true when this binding or any include still has unapplied changes. Only this
        // binding's own flags are read under the lock; the include checks run outside it.
        synchronized(this) {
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

    /**
     * Routes variable id 22 to setToolbar and 29 to setVm, and returns false for any other id. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Sets only bit 0x400, so the next pass touches just the toolbar include.
     * notifyPropertyChanged informs callbacks registered on this binding under id 22.
     */
    @Override
    public void setToolbar(@Nullable ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every view-model mask, so replacing vm re-reads all its LiveData fields
     * and rebuilds the callbacks on the next pass. A null vm is accepted and leaves all those
     * values null.
     */
    @Override
    public void setVm(@Nullable RegisterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * LiveData bound here and inside the includes only delivers updates once a lifecycle owner is
     * set, so the same owner is passed to all four includes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        usernameInputGroupInclude.setLifecycleOwner(lifecycleOwner);
        passwordInputGroupInclude.setLifecycleOwner(lifecycleOwner);
        captchaInputGroupInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration: 0 captcha, 1
     * showPassword, 2 captchaBtnClickable, 3 password, 4 captchaBtnText, 8 username. The remaining
     * slots route to include handlers. Any other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * This handler and the ones below set their slot's dirty bit only when fieldId is 0, the id
     * used for a whole-value change, and then return true so the base class schedules a rebind.
     * Any other fieldId is ignored and returns false.
     */
    private boolean onChangeVmCaptcha(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCaptcha, int fieldId) {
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
    private boolean onChangeVmCaptchaBtnClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCaptchaBtnClickable, int fieldId) {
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
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPassword, int fieldId) {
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
    private boolean onChangeVmCaptchaBtnText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCaptchaBtnText, int fieldId) {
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
    private boolean onChangeCaptchaInputGroupInclude(net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding CaptchaInputGroupInclude, int fieldId) {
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
    private boolean onChangePasswordInputGroupInclude(net.brinelia.cuavgs.databinding.PasswordInputGroupIncludeBinding PasswordInputGroupInclude, int fieldId) {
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
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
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
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUsernameInputGroupInclude(net.brinelia.cuavgs.databinding.UsernameInputGroupIncludeBinding UsernameInputGroupInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmCaptchaGetValue = null;
        java.lang.Boolean vmShowPasswordGetValue = null;
        java.lang.Boolean vmCaptchaBtnClickableGetValue = null;
        android.view.View.OnClickListener vmChangePasswordShowStateAndroidViewViewOnClickListener = null;
        int btnRegisterBackgroundTint = 0;
        java.lang.CharSequence vmUsernameGetValue = null;
        java.lang.CharSequence vmPasswordGetValue = null;
        net.brinelia.cuavgs.module.login.model.RegisterViewModel vm = mVm;
        java.lang.CharSequence vmCaptchaBtnTextGetValue = null;
        boolean vmCaptchaNotEmpty = false;
        int vmCaptchaLength = 0;
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        int vmPasswordLength = 0;
        int vmUsernameLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCaptcha = null;
        boolean vmUsernameNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCaptchaBtnClickable = null;
        boolean vmPasswordNotEmpty = false;
        boolean vmRegisterInputComplete = false;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCaptchaBtnText = null;
        android.view.View.OnClickListener vmSendCaptcha = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmUsername = null;

        // 0x191f combines the view-model source bits (0x1 to 0x10, and 0x100), vm (0x800) and the
        // invalidate-all bit (0x1000). The toolbar and include bits are left out, so a
        // toolbar-only change skips this whole block.
        if ((dirtyFlags & 0x191fL) != 0) {


            // 0x1909 covers captcha, password, username, vm and invalidate-all, which are exactly
            // the inputs that decide whether the form is complete.
            if ((dirtyFlags & 0x1909L) != 0) {

                    if (vm != null) {
                        // read vm.captcha
                        vmCaptcha = vm.getCaptcha();
                        // read vm.password
                        vmPassword = vm.getPassword();
                        // read vm.username
                        vmUsername = vm.getUsername();
                    }
                    // Re-registering each slot moves its observer to the current LiveData, so
                    // after a new or null vm the old LiveData no longer triggers this binding.
                    updateLiveDataRegistration(0, vmCaptcha);
                    updateLiveDataRegistration(3, vmPassword);
                    updateLiveDataRegistration(8, vmUsername);


                    if (vmCaptcha != null) {
                        // read vm.captcha.getValue()
                        vmCaptchaGetValue = vmCaptcha.getValue();
                    }
                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValue = vmPassword.getValue();
                    }
                    if (vmUsername != null) {
                        // read vm.username.getValue()
                        vmUsernameGetValue = vmUsername.getValue();
                    }


                    // read vm.captcha.getValue().length()
                    vmCaptchaLength = ((vmCaptchaGetValue) != null) ? (vmCaptchaGetValue.length()) : (0);
                    // read vm.password.getValue().length()
                    vmPasswordLength = ((vmPasswordGetValue) != null) ? (vmPasswordGetValue.length()) : (0);
                    // read vm.username.getValue().length()
                    vmUsernameLength = ((vmUsernameGetValue) != null) ? (vmUsernameGetValue.length()) : (0);


                    // read vm.captcha.getValue().length() != 0
                    vmCaptchaNotEmpty = (vmCaptchaLength) != (0);
                    // read vm.password.getValue().length() != 0
                    vmPasswordNotEmpty = (vmPasswordLength) != (0);
                    // read vm.username.getValue().length() != 0
                    vmUsernameNotEmpty = (vmUsernameLength) != (0);

                    // registering needs username, password and captcha
                    vmRegisterInputComplete = vmUsernameNotEmpty && vmPasswordNotEmpty && vmCaptchaNotEmpty;
                // Worked example: username "bob", an empty password and captcha "1234" give
                // lengths 3, 0 and 4. The input is therefore incomplete, bit 0x2000 is set, and
                // the tint below resolves to primary_light. A null LiveData or a null value counts
                // as length 0.
                if((dirtyFlags & 0x1909L) != 0) {
                    if(vmRegisterInputComplete) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read input complete ? @color/primary_normal : @color/primary_light
                    btnRegisterBackgroundTint = ((vmRegisterInputComplete) ? (getColorFromResource(btnRegister, R.color.primary_normal)) : (getColorFromResource(btnRegister, R.color.primary_light)));
            }
            // 0x1802 is showPassword, vm and invalidate-all. Only the observer slot and the
            // current value are refreshed here.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read vm.showPassword
                        vmShowPassword = vm.getShowPassword();
                    }
                    updateLiveDataRegistration(1, vmShowPassword);


                    if (vmShowPassword != null) {
                        // read vm.showPassword.getValue()
                        vmShowPasswordGetValue = vmShowPassword.getValue();
                    }
            }
            // Same pattern for captchaBtnClickable, keyed by 0x1804, with the observer in slot 2.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.captchaBtnClickable
                        vmCaptchaBtnClickable = vm.getCaptchaBtnClickable();
                    }
                    updateLiveDataRegistration(2, vmCaptchaBtnClickable);


                    if (vmCaptchaBtnClickable != null) {
                        // read vm.captchaBtnClickable.getValue()
                        vmCaptchaBtnClickableGetValue = vmCaptchaBtnClickable.getValue();
                    }
            }
            // Runs only when vm itself changed or on full invalidation, because the click listener
            // and sendCaptcha are read once per view model rather than observed. One listener
            // object is created lazily and reused with the new vm. With no vm, both values stay
            // null and the includes are given null.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (vm != null) {
                        // read vm::changePasswordShowState
                        vmChangePasswordShowStateAndroidViewViewOnClickListener = (((mVmChangePasswordShowStateAndroidViewViewOnClickListener == null) ? (mVmChangePasswordShowStateAndroidViewViewOnClickListener = new net.brinelia.cuavgs.databinding.LoginRegisterActivityBindingLandImpl.OnClickListenerImpl()) : mVmChangePasswordShowStateAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.sendCaptcha
                        vmSendCaptcha = vm.getSendCaptcha();
                    }
            }
            // 0x1810 refreshes captchaBtnText and re-registers its observer in slot 4.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read vm.captchaBtnText
                        vmCaptchaBtnText = vm.getCaptchaBtnText();
                    }
                    updateLiveDataRegistration(4, vmCaptchaBtnText);


                    if (vmCaptchaBtnText != null) {
                        // read vm.captchaBtnText.getValue()
                        vmCaptchaBtnTextGetValue = vmCaptchaBtnText.getValue();
                    }
            }
        }
        // Second phase: each value computed above is applied only where its bits are set, so views
        // whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x1909L) != 0) {


            // setBackgroundTintList exists on View only from API 21. On older devices the button
            // keeps its layout tint but still gets the enabled state.
            if (getBuildSdkInt() >= 21) {

                    btnRegister.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnRegisterBackgroundTint));
            }
            this.btnRegister.setEnabled(vmRegisterInputComplete);
        }
        // The includes receive the LiveData objects themselves rather than their values, so each
        // include observes them and renders the changes on its own.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.captchaInputGroupInclude.setCaptcha(vmCaptcha);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.captchaInputGroupInclude.setCaptchaBtnClickable(vmCaptchaBtnClickable);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.captchaInputGroupInclude.setCaptchaBtnText(vmCaptchaBtnText);
        }
        // Both callbacks depend only on vm, which is why they share the 0x1800 mask.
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
        // The toolbar bean is handed to the toolbar include's vm variable.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.toolbarInclude.setVm(toolbar);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.usernameInputGroupInclude.setUsername(vmUsername);
        }
        // The includes are flushed last, so they bind the variables just set on them in this same
        // pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(usernameInputGroupInclude);
        executeBindingsOn(passwordInputGroupInclude);
        executeBindingsOn(captchaInputGroupInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the click is sent to. It is replaced whenever a rebind sets a new vm, so a
         * single instance serves every view model.
         */
        private net.brinelia.cuavgs.module.login.model.RegisterViewModel value;
        /**
         * Returns this so the result can be assigned straight to the listener, or null when value
         * is null so no click handler is installed.
         */
        public OnClickListenerImpl setValue(net.brinelia.cuavgs.module.login.model.RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to changePasswordShowState on the stored view model.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.changePasswordShowState(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.captcha
        flag 1 (0x2L): vm.showPassword
        flag 2 (0x4L): vm.captchaBtnClickable
        flag 3 (0x8L): vm.password
        flag 4 (0x10L): vm.captchaBtnText
        flag 5 (0x20L): captchaInputGroupInclude
        flag 6 (0x40L): passwordInputGroupInclude
        flag 7 (0x80L): toolbarInclude
        flag 8 (0x100L): vm.username
        flag 9 (0x200L): usernameInputGroupInclude
        flag 10 (0x400L): toolbar
        flag 11 (0x800L): vm
        flag 12 (0x1000L): null
        flag 13 (0x2000L): register input incomplete ? @color/primary_light
        flag 14 (0x4000L): register input complete ? @color/primary_normal
    flag mapping end*/
}
