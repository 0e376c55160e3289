/*
 * Binds a layout for changing or unbinding a mobile number to a MobileInfoChangeViewModel (vm) and
 * a ToolbarBean, including a toolbar binding and a captcha input group binding. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits, reads only the view-model values whose bits are set, adds extra bits for
 * values that depend on a branch, and writes to the views and the two included bindings. The
 * mobile-number EditText is two-way: user edits flow back into vm.getMobileNumber() through the
 * inverse listener. The submit button's enabled state and tint come from captcha and mobile-number
 * lengths, chosen by vm.isUnbindAccount.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class UserMobileBindActivityBindingLandImpl extends UserMobileBindActivityBinding  {

    /**
     * Maps each include to its parent view slot and its own binding slot: the toolbar include sits
     * in view slot 0 and becomes bindings[7]; the captcha group sits in slot 1 (the LinearLayout
     * ll) and becomes bindings[8].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id instead of a binding tag; bindNumberLab is stored in bindings[9].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the array size passed to mapBindings, so indices 0 through 9 are
        // valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {7},
            new int[] {net.brinelia.cuavgs.R.layout.toolbar_include});
        sIncludes.setIncludes(1, 
            new String[] {"captcha_input_group_include"},
            new int[] {8},
            new int[] {net.brinelia.cuavgs.R.layout.captcha_input_group_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.bindNumberLab, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The container whose visibility follows whether the old mobile number is empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private androidx.databinding.InverseBindingListener etMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. If vm or its mobileNumber LiveData is null, the
        // edit is dropped and nothing is written back.
        @Override
        public void onChange() {
            // Writes the edited text back into vm.getMobileNumber()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNumber);
            // localize variables for thread safety
            // vm.getMobileNumber()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmMobileNumber = null;
            // vm
            net.brinelia.cuavgs.module.user.model.MobileInfoChangeViewModel vm = mVm;
            // vm.getMobileNumber() != null
            boolean vmMobileNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobileNumber = vm.getMobileNumber();

                vmMobileNumberJavaLangObjectNull = (vmMobileNumber) != (null);
                if (vmMobileNumberJavaLangObjectNull) {




                    vmMobileNumber.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and fills a 10-element array, indexed by the slot numbers
     * used in the static tables and the private constructor.
     */
    public UserMobileBindActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserMobileBindActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields; it matches the localFieldId cases 0 to 8
        // in onFieldChange.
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
        // Clears the tags the layout used to locate these views, so the views no longer carry
        // binding markers.
        this.etMobileNumber.setTag(null);
        this.ll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.submit.setTag(null);
        this.tvChange.setTag(null);
        this.tvOldMobileNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is written once before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is part of every mask tested in executeBindings,
                // so this bit alone forces every value to be recomputed.
                mDirtyFlags = 0x800L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        toolbarInclude.invalidateAll();
        captchaInputGroupInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either include has a dirty bit. The lock only
        // covers this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Returns false for unknown ids so callers can tell the variable was not accepted. The
        // cast throws ClassCastException if a value of the wrong type is passed for a known id.
        boolean variableSet = true;
        // 29: vm, 22: toolbar
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.user.model.MobileInfoChangeViewModel) variable);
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
    public void setVm(@Nullable net.brinelia.cuavgs.module.user.model.MobileInfoChangeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 appears in every vm-derived mask, so replacing vm recomputes all vm values
            // but leaves the toolbar alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x400 is tested only by the 0xc00 mask, so a new toolbar only re-pushes the
            // value into toolbarInclude.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so their LiveData bindings are observed under
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        captchaInputGroupInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration in executeBindings: 0
        // isUnbindAccount, 1 unbindEnable, 2 captcha, 3 captchaBtnClickable, 4 mobileNumber, 5
        // captchaBtnText, 8 oldMobileNumber. Slots 6 and 7 are the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnbindAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUnbindEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCaptcha((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmCaptchaBtnClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmCaptchaBtnText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeCaptchaInputGroupInclude((net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding) object, fieldId);
            case 7 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
            case 8 :
                return onChangeVmOldMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeVmIsUnbindAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnbindAccount, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. The same pattern
        // repeats below, with one bit per slot: slot n sets bit 1 << n, for example slot 8 sets
        // 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnbindEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUnbindEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptcha(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaBtnClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCaptchaBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaBtnText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCaptchaBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptchaInputGroupInclude(net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding CaptchaInputGroupInclude, int fieldId) {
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
    private boolean onChangeVmOldMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmOldMobileNumber, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        net.brinelia.cuavgs.module.user.model.MobileInfoChangeViewModel vm = mVm;
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        // Every local starts at a default. 0 equals View.VISIBLE, so a visibility that is never
        // assigned leaves its view visible.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUnbindAccount = null;
        boolean vmIsUnbindAccountGetValue = false;
        boolean notVmIsUnbindAccount = false;
        int etMobileNumberVisibility = 0;
        java.lang.String tvChangeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCaptcha = null;
        java.lang.CharSequence vmCaptchaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCaptchaBtnClickable = null;
        java.lang.Boolean vmCaptchaBtnClickableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmMobileNumber = null;
        java.lang.CharSequence vmMobileNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCaptchaBtnText = null;
        java.lang.CharSequence vmCaptchaBtnTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmOldMobileNumber = null;
        java.lang.CharSequence vmOldMobileNumberGetValue = null;
        boolean vmOldMobileNumberEmpty = false;
        int mboundView2Visibility = 0;
        android.view.View.OnClickListener vmSendCaptcha = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUnbindEnable = null;
        boolean vmUnbindEnableGetValue = false;
        int unbindEnableVisibility = 0;
        boolean vmCaptchaNotEmpty = false;
        int submitColorByCaptcha = 0;
        boolean vmCaptchaAndMobileNumberNotEmpty = false;
        int submitColorByCaptchaAndMobileNumber = 0;
        boolean submitEnabled = false;
        int submitColor = 0;
        int tvChangeVisibility = 0;

        // 0xb3f covers the view-model slot bits 0x1 to 0x20 and 0x100, plus vm (0x200) and full
        // invalidation (0x800). It excludes the include bits 0x40 and 0x80 and the toolbar bit
        // 0x400.
        if ((dirtyFlags & 0xb3fL) != 0) {

            // 0xa15 groups isUnbindAccount, captcha and mobileNumber, because the submit state
            // computed later depends on all three.
            if ((dirtyFlags & 0xa15L) != 0) {

                    if (vm != null) {
                        // read vm.isUnbindAccount
                        vmIsUnbindAccount = vm.getIsUnbindAccount();
                    }
                    // Registers the LiveData under slot 0 so its changes reach onFieldChange.
                    // Passing null when vm is null drops the old registration.
                    updateLiveDataRegistration(0, vmIsUnbindAccount);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isUnbindAccount.getValue())
                    vmIsUnbindAccountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnbindAccount != null ? vmIsUnbindAccount.getValue() : null);
                // Records the branch taken in extra bits above the 12 source bits. For example,
                // isUnbindAccount true adds 0x2000 and 0x80000; with vm null, safeUnbox gives
                // false, which adds 0x1000 and 0x40000.
                if((dirtyFlags & 0xa01L) != 0) {
                    if(vmIsUnbindAccountGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // In unbind mode the mobile field is hidden and tvChange shows
                // R.string.changeBind. Otherwise the field is visible and tvChange shows
                // R.string.unbind.
                if((dirtyFlags & 0xa01L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isUnbindAccount.getValue()) ? View.GONE : View.VISIBLE
                    etMobileNumberVisibility = ((vmIsUnbindAccountGetValue) ? (View.GONE) : (View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isUnbindAccount.getValue()) ? R.string.changeBind : R.string.unbind
                    tvChangeText = tvChange.getResources().getString((vmIsUnbindAccountGetValue) ? (net.brinelia.cuavgs.R.string.changeBind) : (net.brinelia.cuavgs.R.string.unbind));
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isUnbindAccount.getValue())
                    notVmIsUnbindAccount = !vmIsUnbindAccountGetValue;
                // These bits select which submit branch runs below: not in unbind mode adds
                // 0x20000 and 0x200000, which lead to the captcha-and-mobile check; unbind mode
                // adds 0x10000 and 0x100000, which lead to the captcha-only check.
                if((dirtyFlags & 0xa15L) != 0) {
                    if(notVmIsUnbindAccount) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Each remaining LiveData is re-read and re-registered only when its own bit, vm, or
            // full invalidation is set.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (vm != null) {
                        // read vm.captcha
                        vmCaptcha = vm.getCaptcha();
                    }
                    updateLiveDataRegistration(2, vmCaptcha);

                    if (vmCaptcha != null) {
                        // read vm.captcha.getValue()
                        vmCaptchaGetValue = vmCaptcha.getValue();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (vm != null) {
                        // read vm.captchaBtnClickable
                        vmCaptchaBtnClickable = vm.getCaptchaBtnClickable();
                    }
                    updateLiveDataRegistration(3, vmCaptchaBtnClickable);

                    if (vmCaptchaBtnClickable != null) {
                        // read vm.captchaBtnClickable.getValue()
                        vmCaptchaBtnClickableGetValue = vmCaptchaBtnClickable.getValue();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (vm != null) {
                        // read vm.mobileNumber
                        vmMobileNumber = vm.getMobileNumber();
                    }
                    updateLiveDataRegistration(4, vmMobileNumber);

                    if (vmMobileNumber != null) {
                        // read vm.mobileNumber.getValue()
                        vmMobileNumberGetValue = vmMobileNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (vm != null) {
                        // read vm.captchaBtnText
                        vmCaptchaBtnText = vm.getCaptchaBtnText();
                    }
                    updateLiveDataRegistration(5, vmCaptchaBtnText);

                    if (vmCaptchaBtnText != null) {
                        // read vm.captchaBtnText.getValue()
                        vmCaptchaBtnTextGetValue = vmCaptchaBtnText.getValue();
                    }
            }
            // Bit 0x2 (unbindEnable) is included because tvChange's visibility needs both
            // unbindEnable and the old number's emptiness, so either change re-evaluates the old
            // number.
            if ((dirtyFlags & 0xb02L) != 0) {

                    if (vm != null) {
                        // read vm.oldMobileNumber
                        vmOldMobileNumber = vm.getOldMobileNumber();
                    }
                    updateLiveDataRegistration(8, vmOldMobileNumber);

                    if (vmOldMobileNumber != null) {
                        // read vm.oldMobileNumber.getValue()
                        vmOldMobileNumberGetValue = vmOldMobileNumber.getValue();
                    }

                    // read vm.oldMobileNumber.getValue().length() == 0
                    vmOldMobileNumberEmpty = ((vmOldMobileNumberGetValue != null) ? (vmOldMobileNumberGetValue.length()) : (0)) == (0);
                // 0x8000000 marks an empty old number and 0x4000000 a non-empty one; the non-empty
                // bit later gates reading unbindEnable.
                if((dirtyFlags & 0xb02L) != 0) {
                    if(vmOldMobileNumberEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // The same result is recorded again for the narrower 0xb00 mask, which excludes
                // the unbindEnable bit.
                if((dirtyFlags & 0xb00L) != 0) {
                    if(vmOldMobileNumberEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Only the GONE case is assigned. Otherwise mboundView2Visibility keeps 0, which
                // is View.VISIBLE. A null old number counts as length 0.
                if((dirtyFlags & 0xb00L) != 0 && vmOldMobileNumberEmpty) {
                        // read vm.oldMobileNumber.getValue().length() == 0 ? View.GONE : View.VISIBLE
                        mboundView2Visibility = View.GONE;
                }
            }
            // sendCaptcha is a plain listener, not LiveData, so it is only re-read when vm changes
            // or on full invalidation.
            if ((dirtyFlags & 0xa00L) != 0 && vm != null) {
                // read vm.sendCaptcha
                vmSendCaptcha = vm.getSendCaptcha();
            }
        }

        // unbindEnable is read only when the old number is non-empty. For example, with an empty
        // old number this block is skipped and tvChange becomes GONE whatever unbindEnable holds.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (vm != null) {
                    // read vm.unbindEnable
                    vmUnbindEnable = vm.getUnbindEnable();
                }
                updateLiveDataRegistration(1, vmUnbindEnable);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.unbindEnable.getValue())
                vmUnbindEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUnbindEnable != null ? vmUnbindEnable.getValue() : null);
            // 0x800000 and 0x400000 record the unbindEnable branch.
            if((dirtyFlags & 0x4000000L) != 0) {
                if(vmUnbindEnableGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.unbindEnable.getValue()) ? View.VISIBLE : View.GONE
                unbindEnableVisibility = ((vmUnbindEnableGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Captcha length is needed by both submit branches (any of 0x10000, 0x20000, 0x100000,
        // 0x200000). It must run before the next block, which reuses vmCaptchaNotEmpty.
        if ((dirtyFlags & 0x330000L) != 0) {

                if (vm != null) {
                    // read vm.captcha
                    vmCaptcha = vm.getCaptcha();
                }
                updateLiveDataRegistration(2, vmCaptcha);

                if (vmCaptcha != null) {
                    // read vm.captcha.getValue()
                    vmCaptchaGetValue = vmCaptcha.getValue();
                }

                // read vm.captcha.getValue().length() != 0
                vmCaptchaNotEmpty = ((vmCaptchaGetValue != null) ? (vmCaptchaGetValue.length()) : (0)) != (0);
            // The captcha-only colour is computed only in unbind mode (0x100000).
            if((dirtyFlags & 0x100000L) != 0) {
                if(vmCaptchaNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // For example, captcha "1234" gives primary_normal, while an empty or null captcha
            // gives primary_light.
            if((dirtyFlags & 0x100000L) != 0) {
                    // read vm.captcha.getValue().length() != 0 ? R.color.primary_normal : R.color.primary_light
                    submitColorByCaptcha = getColorFromResource(submit, (vmCaptchaNotEmpty) ? (net.brinelia.cuavgs.R.color.primary_normal) : (net.brinelia.cuavgs.R.color.primary_light));
            }
        }

        // The mobile number is checked only when not in unbind mode (0x20000 or 0x200000). The
        // non-short-circuit & still yields false if either length is 0.
        if ((dirtyFlags & 0x220000L) != 0) {

                if (vm != null) {
                    // read vm.mobileNumber
                    vmMobileNumber = vm.getMobileNumber();
                }
                updateLiveDataRegistration(4, vmMobileNumber);

                if (vmMobileNumber != null) {
                    // read vm.mobileNumber.getValue()
                    vmMobileNumberGetValue = vmMobileNumber.getValue();
                }

                // read vm.mobileNumber.getValue().length() != 0 & vm.captcha.getValue().length() != 0
                vmCaptchaAndMobileNumberNotEmpty = (((vmMobileNumberGetValue != null) ? (vmMobileNumberGetValue.length()) : (0)) != (0)) & vmCaptchaNotEmpty;
            if((dirtyFlags & 0x200000L) != 0) {
                if(vmCaptchaAndMobileNumberNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Colour for the other mode: primary_normal only when both mobile number and captcha
            // are non-empty.
            if((dirtyFlags & 0x200000L) != 0) {
                if(vmCaptchaAndMobileNumberNotEmpty) {
                        submitColorByCaptchaAndMobileNumber = getColorFromResource(submit, net.brinelia.cuavgs.R.color.primary_normal);
                }
                else {
                        submitColorByCaptchaAndMobileNumber = getColorFromResource(submit, net.brinelia.cuavgs.R.color.primary_light);
                }
            }
        }

        // Outside unbind mode, a mobile number of length 11 and a captcha of length 6 give enabled
        // and primary_normal. In unbind mode with an empty captcha, the result is disabled and
        // primary_light whatever the mobile number holds.
        if ((dirtyFlags & 0xa15L) != 0) {
                // read !vm.isUnbindAccount ? (mobileNumber and captcha filled) : (captcha filled)
                submitEnabled = ((notVmIsUnbindAccount) ? (vmCaptchaAndMobileNumberNotEmpty) : (vmCaptchaNotEmpty));
                submitColor = ((notVmIsUnbindAccount) ? (submitColorByCaptchaAndMobileNumber) : (submitColorByCaptcha));
        }
        // Non-empty old number and unbindEnable true gives VISIBLE; either an empty old number or
        // unbindEnable false gives GONE.
        if ((dirtyFlags & 0xb02L) != 0) {
                // read vm.oldMobileNumber.getValue().length() == 0 ? View.GONE : (vm.unbindEnable ? View.VISIBLE : View.GONE)
                tvChangeVisibility = ((vmOldMobileNumberEmpty) ? (View.GONE) : (unbindEnableVisibility));
        }
        // batch finished
        if ((dirtyFlags & 0xa04L) != 0) {
            // Passes the LiveData objects themselves, not their values, so the include observes
            // them on its own.
            this.captchaInputGroupInclude.setCaptcha(vmCaptcha);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.captchaInputGroupInclude.setCaptchaBtnClickable(vmCaptchaBtnClickable);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            this.captchaInputGroupInclude.setCaptchaBtnText(vmCaptchaBtnText);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.captchaInputGroupInclude.setSendCaptcha(vmSendCaptcha);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // Writes the model text into the EditText. The adapter avoids rewriting text equal to
            // what is shown, which keeps two-way edits from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNumber, vmMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.etMobileNumber.setVisibility(etMobileNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, tvChangeText);
        }
        // The watcher is attached only on full invalidation, since the listener field never
        // changes after construction.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldMobileNumber, vmOldMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xa15L) != 0) {
            // setBackgroundTintList exists only from API 21. On older builds only the enabled
            // state changes and the tint is not applied.
            if(getBuildSdkInt() >= 21) {

                this.submit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(submitColor));
            }
            this.submit.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Runs on toolbar (0x400) or full invalidation; the toolbar bean becomes the include's
            // vm variable.
            this.toolbarInclude.setVm(toolbar);
        }
        if ((dirtyFlags & 0xb02L) != 0) {
            this.tvChange.setVisibility(tvChangeVisibility);
        }
        // Includes are executed after the parent has pushed its values into them, so they bind the
        // latest captcha and toolbar data in the same pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(captchaInputGroupInclude);
    }
}
