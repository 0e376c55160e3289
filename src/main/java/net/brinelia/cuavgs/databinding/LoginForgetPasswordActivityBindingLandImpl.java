/*
 * Binds a ForgetPasswordViewModel and a ToolbarBean to the landscape forgotten-password layout and
 * to its four include bindings. Setters and LiveData callbacks set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings swaps the flags out, refreshes only the
 * sources behind the set bits, re-registers LiveData observers, and updates the again-password
 * field, the submit button and the includes. An InverseBindingListener carries edits of the
 * again-password field back into the vm. The includes share invalidation, lifecycle owner and
 * execution with this binding.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.login.model.ForgetPasswordViewModel;

/**
 * Binding for the landscape forgotten-password layout: the same slots, dirty bits and bindings as
 * LoginForgetPasswordActivityBindingImpl.
 */
public class LoginForgetPasswordActivityBindingLandImpl extends LoginForgetPasswordActivityBinding {

    /**
     * Lists the include layouts per parent slot, which mapBindings uses to create the bindings
     * stored in slots 4 to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings resolves no additional views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 gridLayout, 2 etAgainPassword, 3 btnForgetPassword, then the
        // toolbar include (in the root) at 4 and the three input groups (in gridLayout) at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Root parent (index 0): the name, slot 4 and layout resource must change together.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_include"},
            new int[] {4},
            new int[] {R.layout.toolbar_include});
        // gridLayout parent (index 1): names, slots 5 to 7 and layouts pair up by position, so the
        // three arrays must be edited in step.
        sIncludes.setIncludes(1,
            new String[] {"username_input_group_include", "password_input_group_include", "captcha_input_group_include"},
            new int[] {5, 6, 7},
            new int[] {R.layout.username_input_group_include,
                R.layout.password_input_group_include,
                R.layout.captcha_input_group_include});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmChangePasswordShowStateAndroidViewViewOnClickListener;
    // Reverse half of the two-way againPassword binding: copies the typed text into the vm.
    private InverseBindingListener etAgainPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the field's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAgainPassword);
            ForgetPasswordViewModel vm = mVm;
            // If no vm is set or its againPassword LiveData is null, the edit is not stored.
            if (vm != null) {
                MutableLiveData<CharSequence> vmAgainPassword = vm.getAgainPassword();
                if (vmAgainPassword != null) {
                    // setValue is LiveData's main-thread setter; the observer behind local field
                    // 10 then sets 0x400 for the next pass.
                    vmAgainPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x2000, a bit every
     * mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    public LoginForgetPasswordActivityBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots from the view tree according to sIncludes; the private
        // constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices in these casts follow the static block; a mismatched layout throws
     * ClassCastException here.
     */
    private LoginForgetPasswordActivityBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observed local fields, matching the cases of onFieldChange.
        super(bindingComponent, root, 11
            , (Button) bindings[3]
            , (CaptchaInputGroupIncludeBinding) bindings[7]
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[1]
            , (PasswordInputGroupIncludeBinding) bindings[6]
            , (ToolbarIncludeBinding) bindings[4]
            , (UsernameInputGroupIncludeBinding) bindings[5]
            );
        // mapBindings needed these tags only to find the views; they are cleared once the views
        // are stored.
        this.btnForgetPassword.setTag(null);
        this.etAgainPassword.setTag(null);
        this.gridLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Full invalidation, so the first pass writes every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits is harmless, since 0x2000 by itself satisfies every
                // mask.
                mDirtyFlags = 0x2000L;
        }
        // Includes track their own dirty state, so each is invalidated too in order to rebind
        // fully under executeBindingsOn.
        toolbarInclude.invalidateAll();
        usernameInputGroupInclude.invalidateAll();
        passwordInputGroupInclude.invalidateAll();
        captchaInputGroupInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; pending work in any include also makes the
        // result true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 29 match the ids that the setters pass to notifyPropertyChanged; any other id
        // returns false, telling a generic caller the variable does not belong here.
        if (22 == variableId) {
            setToolbar((ToolbarBean) variable);
        }
        else if (29 == variableId) {
            setVm((ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable ToolbarBean Toolbar) {
        // 0x800 is tested only by the toolbar write (mask 0x2800), so no vm source is re-read.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(22);
        // Requests a deferred executeBindings, so back-to-back setter calls are handled by one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ForgetPasswordViewModel Vm) {
        // 0x1000 lies in every vm mask, so replacing the vm, even with null, refreshes every
        // source and observer registration.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation in each include requires the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        usernameInputGroupInclude.setLifecycleOwner(lifecycleOwner);
        passwordInputGroupInclude.setLifecycleOwner(lifecycleOwner);
        captchaInputGroupInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the registration id from executeBindings, and it maps to bit 1 << id;
        // for example, captchaBtnText is 4, and 1L << 4 = 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeField(fieldId, 0x1L);
            case 1 :
                return onChangeField(fieldId, 0x2L);
            case 2 :
                return onChangeField(fieldId, 0x4L);
            case 3 :
                return onChangeField(fieldId, 0x8L);
            case 4 :
                return onChangeField(fieldId, 0x10L);
            case 5 :
                return onChangeField(fieldId, 0x20L);
            case 6 :
                return onChangeField(fieldId, 0x40L);
            case 7 :
                return onChangeField(fieldId, 0x80L);
            case 8 :
                return onChangeField(fieldId, 0x100L);
            case 9 :
                return onChangeField(fieldId, 0x200L);
            case 10 :
                return onChangeField(fieldId, 0x400L);
        }
        // An unknown id is treated as no change.
        return false;
    }
    private boolean onChangeField(int fieldId, long flag) {
        // Only fieldId 0 (the whole value changed) marks the source dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes that arrive mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the pass sees one consistent pair even if a setter runs
        // concurrently.
        ToolbarBean toolbar = mToolbar;
        ForgetPasswordViewModel vm = mVm;
        // Every later write checks a mask contained in the mask of the block that fills its value,
        // such as setPassword's 0x3008 inside 0x3509, so these defaults are written only when no
        // vm exists.
        MutableLiveData<CharSequence> vmCaptcha = null;
        MutableLiveData<CharSequence> vmPassword = null;
        MutableLiveData<CharSequence> vmUsername = null;
        MutableLiveData<CharSequence> vmAgainPassword = null;
        MutableLiveData<Boolean> vmShowPassword = null;
        MutableLiveData<Boolean> vmCaptchaBtnClickable = null;
        MutableLiveData<CharSequence> vmCaptchaBtnText = null;
        CharSequence vmAgainPasswordGetValue = null;
        View.OnClickListener vmChangePasswordShowStateAndroidViewViewOnClickListener = null;
        View.OnClickListener vmSendCaptcha = null;
        boolean vmInputsFilled = false;
        int btnForgetPasswordTintColor = 0;

        // 0x351f is every vm-derived bit plus vm and full invalidation.
        if ((dirtyFlags & 0x351fL) != 0) {

            // 0x3509: username, password, againPassword and captcha decide the button state.
            if ((dirtyFlags & 0x3509L) != 0) {

                    // A null vm leaves all four sources null, clears their registrations, counts
                    // every length as 0 and disables the button.
                    if (vm != null) {
                        vmCaptcha = vm.getCaptcha();
                        vmPassword = vm.getPassword();
                        vmUsername = vm.getUsername();
                        vmAgainPassword = vm.getAgainPassword();
                    }
                    // Ids 0, 3, 8 and 10 must match the onFieldChange cases that turn each
                    // LiveData change into its bit.
                    updateLiveDataRegistration(0, vmCaptcha);
                    updateLiveDataRegistration(3, vmPassword);
                    updateLiveDataRegistration(8, vmUsername);
                    updateLiveDataRegistration(10, vmAgainPassword);

                    // A LiveData holds null until it is first set; the lengths below count that as
                    // empty.
                    CharSequence vmCaptchaGetValue = vmCaptcha != null ? vmCaptcha.getValue() : null;
                    CharSequence vmPasswordGetValue = vmPassword != null ? vmPassword.getValue() : null;
                    CharSequence vmUsernameGetValue = vmUsername != null ? vmUsername.getValue() : null;
                    vmAgainPasswordGetValue = vmAgainPassword != null ? vmAgainPassword.getValue() : null;

                    // a missing value counts as empty
                    int vmCaptchaGetValueLength = vmCaptchaGetValue != null ? vmCaptchaGetValue.length() : 0;
                    int vmPasswordGetValueLength = vmPasswordGetValue != null ? vmPasswordGetValue.length() : 0;
                    int vmUsernameGetValueLength = vmUsernameGetValue != null ? vmUsernameGetValue.length() : 0;
                    int vmAgainPasswordGetValueLength = vmAgainPasswordGetValue != null ? vmAgainPasswordGetValue.length() : 0;

                    // the submit button is enabled only when all four inputs are filled
                    vmInputsFilled = (vmUsernameGetValueLength != 0) & (vmPasswordGetValueLength != 0) & (vmAgainPasswordGetValueLength != 0) & (vmCaptchaGetValueLength != 0);
                    // Example: all four inputs non-empty makes vmInputsFilled true and picks
                    // primary_normal; clearing the captcha to "" makes it false and picks
                    // primary_light.
                    btnForgetPasswordTintColor = getColorFromResource(btnForgetPassword, vmInputsFilled ? R.color.primary_normal : R.color.primary_light);
            }
            // Re-read only on the showPassword bit, the vm bit or full invalidation.
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (vm != null) {
                        vmShowPassword = vm.getShowPassword();
                    }
                    updateLiveDataRegistration(1, vmShowPassword);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (vm != null) {
                        vmCaptchaBtnClickable = vm.getCaptchaBtnClickable();
                    }
                    updateLiveDataRegistration(2, vmCaptchaBtnClickable);
            }
            if ((dirtyFlags & 0x3000L) != 0) {
                    if (vm != null) {
                        // The lazily created OnClickListenerImpl is reused and re-pointed at the
                        // current vm; when vm is null this code is skipped, leaving a null
                        // listener for the include.
                        vmChangePasswordShowStateAndroidViewViewOnClickListener = (((mVmChangePasswordShowStateAndroidViewViewOnClickListener == null) ? (mVmChangePasswordShowStateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmChangePasswordShowStateAndroidViewViewOnClickListener).setValue(vm));
                        vmSendCaptcha = vm.getSendCaptcha();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (vm != null) {
                        vmCaptchaBtnText = vm.getCaptchaBtnText();
                    }
                    updateLiveDataRegistration(4, vmCaptchaBtnText);
            }
        }
        // Same mask as the computing block; setBackgroundTintList is available only from API 21,
        // so older devices get just setEnabled.
        if ((dirtyFlags & 0x3509L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.btnForgetPassword.setBackgroundTintList(Converters.convertColorToColorStateList(btnForgetPasswordTintColor));
            }
            this.btnForgetPassword.setEnabled(vmInputsFilled);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Passes the LiveData itself, letting the include observe it directly.
            this.captchaInputGroupInclude.setCaptcha(vmCaptcha);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.captchaInputGroupInclude.setCaptchaBtnClickable(vmCaptchaBtnClickable);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.captchaInputGroupInclude.setCaptchaBtnText(vmCaptchaBtnText);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.captchaInputGroupInclude.setSendCaptcha(vmSendCaptcha);
            this.passwordInputGroupInclude.setChangePasswordShowState(vmChangePasswordShowStateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Copies the vm's againPassword text into the field whose edits the inverse listener
            // sends back.
            TextViewBindingAdapter.setText(this.etAgainPassword, vmAgainPasswordGetValue);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Attached only on full invalidation, so the watcher is added once per invalidateAll,
            // not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.etAgainPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAgainPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.passwordInputGroupInclude.setPassword(vmPassword);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.passwordInputGroupInclude.setShowPassword(vmShowPassword);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // Rebinds the toolbar on its variable bit or full invalidation only; vm changes do not
            // reach it.
            this.toolbarInclude.setVm(toolbar);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.usernameInputGroupInclude.setUsername(vmUsername);
        }
        // Comes after the include variables are set, so each include applies them in this same
        // pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(usernameInputGroupInclude);
        executeBindingsOn(passwordInputGroupInclude);
        executeBindingsOn(captchaInputGroupInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The vm that receives clicks; updated whenever the vm bit triggers the listener block.
         */
        private ForgetPasswordViewModel value;
        public OnClickListenerImpl setValue(ForgetPasswordViewModel value) {
            this.value = value;
            // Null for a null vm, so no listener is installed that would dereference null on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the vm, which toggles password visibility.
            this.value.changePasswordShowState(arg0);
        }
    }
}
