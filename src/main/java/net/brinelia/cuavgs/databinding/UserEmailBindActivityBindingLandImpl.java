/*
 * Connects the views of an email bind-or-unbind screen to an EmailInfoChangeViewModel and a
 * ToolbarBean. Setting either variable, or a change in one of the model's LiveData fields reported
 * through onFieldChange, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, rereads only the values whose bits are set, and pushes them into
 * the views and into the toolbar and captcha include bindings. Text typed into the email field
 * travels the other way, through an inverse listener, into the model's emailAddress. After
 * construction, every read and write of mDirtyFlags happens under this object's lock.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.user.model.EmailInfoChangeViewModel;

public class UserEmailBindActivityBindingLandImpl extends UserEmailBindActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover views 0 to 9. The toolbar include placed inside view 0 gets slot 7, and
        // the captcha include inside view 1 gets slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {7},
            new int[] {net.brinelia.cuavgs.R.layout.toolbar_include});
        sIncludes.setIncludes(1, 
            new String[] {"captcha_input_group_include"},
            new int[] {8},
            new int[] {net.brinelia.cuavgs.R.layout.captcha_input_group_include});
        // bindNumberLab is located by its id rather than by a binding tag, and is stored in slot
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.bindNumberLab, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back to vm.emailAddress
            String textString = TextViewBindingAdapter.getTextString(etEmailAddress);
            // mVm is read each time the text changes, so typed text is dropped while no model is
            // set or the model's emailAddress is null.
            EmailInfoChangeViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<CharSequence> vmEmailAddress = vm.getEmailAddress();
                if (vmEmailAddress != null) {
                    vmEmailAddress.setValue(textString);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x100 mark local fields 0 to 8, using the same numbering as onFieldChange. 0x200
     * marks the vm variable, 0x400 the toolbar variable and 0x800 a full invalidation. Higher bits
     * are only set on the local copy inside executeBindings, to record which branch of a condition
     * was taken.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserEmailBindActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-element array indexed by the slot
        // numbers above; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserEmailBindActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, ids 0 to 8.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[9]
            , (net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.etEmailAddress.setTag(null);
        this.ll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.submit.setTag(null);
        this.tvChange.setTag(null);
        this.tvOldEmailAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every top-level mask tested in executeBindings contains
                // 0x800, so this single bit is enough to recompute each value.
                mDirtyFlags = 0x800L;
        }
        // The includes hold their own dirty state, so they must be invalidated separately.
        toolbarInclude.invalidateAll();
        captchaInputGroupInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this binding.
        if (toolbarInclude.hasPendingBindings()) {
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
        // 29 is the id passed to notifyPropertyChanged in setVm, and 22 the id passed in
        // setToolbar. Any other id returns false to report that the variable is unknown here.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.user.model.EmailInfoChangeViewModel) variable);
        }
        else if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.user.model.EmailInfoChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every model-dependent mask (for example 0xa0d), so a new model
            // rereads each of its fields and re-registers observers on the new LiveData objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // 0x400 appears only in mask 0xc00, so a new toolbar only updates the toolbar include.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so LiveData handed to them is observed with the same
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        captchaInputGroupInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case ORs bit 1 << localFieldId; for example field 3 (emailAddress) sets 0x8. This
        // happens only when fieldId is BR._all. Any other fieldId returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnbindAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUnbindEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCaptcha((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmCaptchaBtnClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCaptchaBtnText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeCaptchaInputGroupInclude((net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding) object, fieldId);
            case 7 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
            case 8 :
                return onChangeVmOldEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUnbindAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnbindAccount, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnbindEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUnbindEnable, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptcha(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCaptcha, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmEmailAddress, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaBtnClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCaptchaBtnClickable, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaBtnText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCaptchaBtnText, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptchaInputGroupInclude(net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding CaptchaInputGroupInclude, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmOldEmailAddress, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailInfoChangeViewModel vm = mVm;
        ToolbarBean vmToolbar = mToolbar;
        String tvChangeText = null;
        boolean notUnbindAccount = false;
        MutableLiveData<Boolean> vmCaptchaBtnClickable = null;
        MutableLiveData<CharSequence> vmCaptchaBtnText = null;
        CharSequence vmOldEmailAddressGetValue = null;
        boolean oldEmailAddressEmpty = false;
        int mboundView2Visibility = 0;
        View.OnClickListener vmSendCaptcha = null;
        int etEmailAddressVisibility = 0;
        MutableLiveData<CharSequence> vmCaptcha = null;
        CharSequence vmCaptchaGetValue = null;
        MutableLiveData<CharSequence> vmEmailAddress = null;
        CharSequence vmEmailAddressGetValue = null;

        // 0xb3f is the union of the full-invalidation, vm, old-address and field 0 to 5 bits. Any
        // of these starts the model-derived calculations below.
        if ((dirtyFlags & 0xb3fL) != 0) {
            if ((dirtyFlags & 0xa0dL) != 0) {
                MutableLiveData<Boolean> vmIsUnbindAccount = null;
                if (vm != null) {
                    vmIsUnbindAccount = vm.getIsUnbindAccount();
                }
                // Observes the LiveData under local field id 0, so its changes come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, vmIsUnbindAccount);
                // safeUnbox turns a missing LiveData or a null value into false.
                boolean isUnbindAccount = ViewDataBinding.safeUnbox(vmIsUnbindAccount != null ? vmIsUnbindAccount.getValue() : null);
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (isUnbindAccount) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                    // The address field is hidden while unbinding.
                    etEmailAddressVisibility = isUnbindAccount ? View.GONE : View.VISIBLE;
                    // The label offers the other mode: while unbinding it shows the changeBind
                    // string, otherwise the unbind string.
                    tvChangeText = isUnbindAccount ? tvChange.getResources().getString(R.string.changeBind) : tvChange.getResources().getString(R.string.unbind);
                }
                notUnbindAccount = !isUnbindAccount;
                if ((dirtyFlags & 0xa0dL) != 0) {
                    // Binding mode sets 0x200000 and 0x800000; unbinding sets 0x100000 and
                    // 0x400000. These bits decide which captcha-only and email-plus-captcha blocks
                    // run further down.
                    if (notUnbindAccount) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Each LiveData getter below is reread when its own field bit, the vm bit or the
            // full-invalidation bit is set. The registration ids 2, 3, 4, 5 and 8 match the
            // onFieldChange cases.
            if ((dirtyFlags & 0xa04L) != 0) {
                if (vm != null) {
                    vmCaptcha = vm.getCaptcha();
                }
                updateLiveDataRegistration(2, vmCaptcha);
                if (vmCaptcha != null) {
                    vmCaptchaGetValue = vmCaptcha.getValue();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                if (vm != null) {
                    vmEmailAddress = vm.getEmailAddress();
                }
                updateLiveDataRegistration(3, vmEmailAddress);
                if (vmEmailAddress != null) {
                    vmEmailAddressGetValue = vmEmailAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                if (vm != null) {
                    vmCaptchaBtnClickable = vm.getCaptchaBtnClickable();
                }
                updateLiveDataRegistration(4, vmCaptchaBtnClickable);
                if (vmCaptchaBtnClickable != null) {
                    vmCaptchaBtnClickable.getValue();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                if (vm != null) {
                    vmCaptchaBtnText = vm.getCaptchaBtnText();
                }
                updateLiveDataRegistration(5, vmCaptchaBtnText);
                if (vmCaptchaBtnText != null) {
                    vmCaptchaBtnText.getValue();
                }
            }
            // Mask 0xb02 includes the unbindEnable bit 0x2. A change there re-derives
            // oldEmailAddressEmpty, which tvChange's visibility depends on.
            if ((dirtyFlags & 0xb02L) != 0) {
                MutableLiveData<CharSequence> vmOldEmailAddress = null;
                if (vm != null) {
                    vmOldEmailAddress = vm.getOldEmailAddress();
                }
                updateLiveDataRegistration(8, vmOldEmailAddress);
                if (vmOldEmailAddress != null) {
                    vmOldEmailAddressGetValue = vmOldEmailAddress.getValue();
                }
                // A missing LiveData, a null value and an empty string all count as empty.
                oldEmailAddressEmpty = (vmOldEmailAddressGetValue != null ? vmOldEmailAddressGetValue.length() : 0) == 0;
                if ((dirtyFlags & 0xb02L) != 0) {
                    if (oldEmailAddressEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xb00L) != 0) {
                    dirtyFlags |= oldEmailAddressEmpty ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0xb00L) != 0) {
                    // The row holding the old address is hidden when there is no old address.
                    mboundView2Visibility = oldEmailAddressEmpty ? View.GONE : View.VISIBLE;
                }
            }
            // sendCaptcha is a plain listener, not LiveData, so it is refreshed only when the
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0xa00L) != 0 && vm != null) {
                vmSendCaptcha = vm.getSendCaptcha();
            }
        }

        int unbindEnableVisibility = 0;
        // 0x40000 is set only when the old address is non-empty, so unbindEnable is read only in
        // that case.
        if ((dirtyFlags & 0x40000L) != 0) {
            MutableLiveData<Boolean> vmUnbindEnable = null;
            if (vm != null) {
                vmUnbindEnable = vm.getUnbindEnable();
            }
            updateLiveDataRegistration(1, vmUnbindEnable);
            boolean unbindEnable = ViewDataBinding.safeUnbox(vmUnbindEnable != null ? vmUnbindEnable.getValue() : null);
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= unbindEnable ? 0x2000000L : 0x1000000L;
            }
            // For example, unbindEnable true gives VISIBLE, while false or null gives GONE.
            unbindEnableVisibility = unbindEnable ? View.VISIBLE : View.GONE;
        }

        boolean captchaNotEmpty = false;
        int captchaColor = 0;
        // 0xf00000 covers all four branch bits set at 307. The captcha is therefore reread
        // whenever that block ran, in either mode.
        if ((dirtyFlags & 0xf00000L) != 0) {
            if (vm != null) {
                vmCaptcha = vm.getCaptcha();
            }
            updateLiveDataRegistration(2, vmCaptcha);
            if (vmCaptcha != null) {
                vmCaptchaGetValue = vmCaptcha.getValue();
            }
            captchaNotEmpty = (vmCaptchaGetValue != null ? vmCaptchaGetValue.length() : 0) != 0;
            if ((dirtyFlags & 0x400000L) != 0) {
                dirtyFlags |= captchaNotEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                // The captcha-only tint is computed only in unbinding mode (0x400000). A non-empty
                // captcha gives primary_normal, otherwise primary_light.
                captchaColor = captchaNotEmpty ? getColorFromResource(submit, R.color.primary_normal) : getColorFromResource(submit, R.color.primary_light);
            }
        }

        boolean emailAndCaptchaNotEmpty = false;
        int emailAndCaptchaColor = 0;
        // 0xa00000 is only set in binding mode, so the email is checked only when the new address
        // matters.
        if ((dirtyFlags & 0xa00000L) != 0) {
            if (vm != null) {
                vmEmailAddress = vm.getEmailAddress();
            }
            updateLiveDataRegistration(3, vmEmailAddress);
            if (vmEmailAddress != null) {
                vmEmailAddressGetValue = vmEmailAddress.getValue();
            }
            emailAndCaptchaNotEmpty = (vmEmailAddressGetValue != null ? vmEmailAddressGetValue.length() : 0) != 0 & captchaNotEmpty;
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= emailAndCaptchaNotEmpty ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                // Gives the tint for binding mode: primary_normal when both fields are filled,
                // otherwise primary_light.
                emailAndCaptchaColor = emailAndCaptchaNotEmpty ? getColorFromResource(submit, R.color.primary_normal) : getColorFromResource(submit, R.color.primary_light);
            }
        }

        int tvChangeVisibility = (dirtyFlags & 0xb02L) != 0 ? (oldEmailAddressEmpty ? 8 : unbindEnableVisibility) : 0;
        boolean submitEnabled = false;
        int submitColor = 0;
        if ((dirtyFlags & 0xa0dL) != 0) {
            // Unbinding needs only the captcha; binding also needs the new address
            submitEnabled = notUnbindAccount ? emailAndCaptchaNotEmpty : captchaNotEmpty;
            // The tint follows the same mode choice as the enabled state. For example, unbinding
            // with captcha "1234" gives enabled with primary_normal.
            submitColor = notUnbindAccount ? emailAndCaptchaColor : captchaColor;
        }

        if ((dirtyFlags & 0xa04L) != 0) {
            // The LiveData objects themselves are handed to the captcha include, not their current
            // values.
            this.captchaInputGroupInclude.setCaptcha(vmCaptcha);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            this.captchaInputGroupInclude.setCaptchaBtnClickable(vmCaptchaBtnClickable);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            this.captchaInputGroupInclude.setCaptchaBtnText(vmCaptchaBtnText);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.captchaInputGroupInclude.setSendCaptcha(vmSendCaptcha);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.etEmailAddress, vmEmailAddressGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.etEmailAddress.setVisibility(etEmailAddressVisibility);
            TextViewBindingAdapter.setText(this.tvChange, tvChangeText);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The watcher is attached only on a full invalidation. Its listener reads mVm on every
            // change, so a new model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.etEmailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.tvOldEmailAddress, vmOldEmailAddressGetValue);
        }
        if ((dirtyFlags & 0xa0dL) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep the enabled
            // state but no tint.
            if (getBuildSdkInt() >= 21) {
                this.submit.setBackgroundTintList(Converters.convertColorToColorStateList(submitColor));
            }
            this.submit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Updated on a toolbar variable change or a full invalidation (mask 0xc00).
            this.toolbarInclude.setVm(vmToolbar);
        }
        if ((dirtyFlags & 0xb02L) != 0) {
            this.tvChange.setVisibility(tvChangeVisibility);
        }
        // Runs the includes' own pending bindings after the values above have been handed to them.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(captchaInputGroupInclude);
    }

}
