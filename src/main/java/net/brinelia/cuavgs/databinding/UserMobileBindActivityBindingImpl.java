/*
 * Binds the mobile bind screen to its view model: maps the inflated views, observes the view
 * model's LiveData fields and pushes their values into the views, and writes edits of the mobile
 * number field back to the view model. Changes are tracked as bits in mDirtyFlags. Setters and
 * LiveData callbacks set bits, requestRebind schedules executeBindings, and executeBindings takes
 * and clears the mask, then recomputes only the expressions whose bits are set. Visibility of the
 * number field, old-number row and change label, the label text, and the submit button's enabled
 * state and tint all follow from isUnbindAccount, oldMobileNumber, unbindEnable, captcha and
 * mobileNumber. Captcha state goes to the nested captcha include and the toolbar bean to the
 * toolbar include; both nested bindings are invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import net.brinelia.cuavgs.R;

public class UserMobileBindActivityBindingImpl extends UserMobileBindActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total. Slot 0, the root, contains the toolbar include at slot 7,
        // and slot 1, the LinearLayout ll, contains the captcha include at slot 8.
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
        // bindNumberLab has an id but no binding expression, so it is found by id and placed in
        // slot 9.
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.bindNumberLab, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    /**
     * The root and the old-number row have no id, so these fields are the only handles on them;
     * the row's visibility is set in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout boundView2;

    // Inverse Binding Event Handlers
    private InverseBindingListener etMobileNumberAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings reports an edit. It copies the
        // field's text into vm.mobileNumber and does nothing when there is no view model or the
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.getMobileNumber()
            //         is vm.getMobileNumber().setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobileNumber);
            // vm.getMobileNumber() != null
            boolean vmGetMobileNumberJavaLangObjectNull = false;
            // vm
            net.brinelia.cuavgs.module.user.model.MobileInfoChangeViewModel vm = mVm;
            // vm.getMobileNumber()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmGetMobileNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmGetMobileNumber = vm.getMobileNumber();

                vmGetMobileNumberJavaLangObjectNull = (vmGetMobileNumber) != (null);
                if (vmGetMobileNumberJavaLangObjectNull) {

                    // Setting the LiveData fires onChangeVmMobileNumber, which sets bit 0x10, so
                    // the next pass recomputes the submit button and sets the same text back into
                    // the field.
                    vmGetMobileNumber.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so nothing is treated as clean before the constructor's
     * invalidateAll narrows the mask to 0x800.
     */
    private long mDirtyFlags = -1L;
    public UserMobileBindActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills ten slots using sIncludes and
        // sViewsWithIds. The slot order must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserMobileBindActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching cases 0 to 8 of onFieldChange.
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
        // Clears the binding tags placed on the views during layout processing, now that the views
        // are held in fields.
        this.etMobileNumber.setTag(null);
        this.ll.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.RelativeLayout) bindings[2];
        this.boundView2.setTag(null);
        this.submit.setTag(null);
        this.tvChange.setTag(null);
        this.tvOldMobileNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit, and setVm's 0x200 and setToolbar's 0x400 are ORed
                // in later. Assigning instead of ORing loses nothing, because every group mask
                // tested in executeBindings includes 0x800. The bit also gates the one-time text
                // watcher install.
                mDirtyFlags = 0x800L;
        }
        // The nested bindings are invalidated too, so a full refresh covers the included toolbar
        // and captcha layouts.
        toolbarInclude.invalidateAll();
        captchaInputGroupInclude.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either nested binding still has work queued; the lock only guards
     * the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Lets generic code set variables by id. Id 29 routes to setVm and 22 to setToolbar, the same
     * ids those setters pass to notifyPropertyChanged; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x200 is part of every view-model group mask in executeBindings, such as 0xa15 or
            // 0xb02, so a new view model recomputes all of them.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // 0x400 is tested only by the 0xc00 check that forwards the toolbar bean, so a new
            // toolbar recomputes nothing else.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData-backed expressions update only while a lifecycle owner is set, so the owner is
        // passed to both nested bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        captchaInputGroupInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each case sets dirty bit 1
        // << slot; for example, slot 4 (mobileNumber) sets 0x10 and slot 8 (oldMobileNumber) sets
        // 0x100.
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
        // Unknown slots report no change, so no rebind is requested for them.
        return false;
    }
    /**
     * fieldId 0 means the whole observed value changed, which is what a LiveData update reports.
     * Returning true makes the base class request a rebind.
     */
    private boolean onChangeVmIsUnbindAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnbindAccount, int fieldId) {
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
    /**
     * Bit 0x100 feeds the old-number row through mask 0xb00 and the change label through mask
     * 0xb02.
     */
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works with one view model and
        // one toolbar.
        net.brinelia.cuavgs.module.user.model.MobileInfoChangeViewModel vm = mVm;
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUnbindAccount = null;
        java.lang.Boolean vmIsUnbindAccountGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsUnbindAccountGetValue = false;
        boolean vmIsUnbindAccountGetValue1 = false;
        int vmIsUnbindAccountGetValueViewGONEViewVISIBLE = 0;
        java.lang.String vmIsUnbindAccountGetValueTvChangeAndroidStringChangeBind = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCaptcha = null;
        java.lang.CharSequence vmCaptchaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCaptchaBtnClickable = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmMobileNumber = null;
        java.lang.CharSequence vmMobileNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCaptchaBtnText = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmOldMobileNumber = null;
        java.lang.CharSequence vmOldMobileNumberGetValue = null;
        boolean vmOldMobileNumberGetValueLength = false;
        int vmOldMobileNumberGetValueLengthViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmSendCaptcha = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUnbindEnable = null;
        java.lang.Boolean vmUnbindEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUnbindEnableGetValue = false;
        int vmUnbindEnableViewVISIBLEViewGONE = 0;
        boolean vmCaptchaGetValueLength = false;
        int vmCaptchaGetValueLengthViewColorPrimaryNormalViewColorPrimaryLight = 0;
        boolean vmMobileNumberGetValueLengthInt0 = false;
        int vmMobileNumberGetValueLengthInt0ViewColorPrimaryNormalViewColorPrimaryLight = 0;
        boolean submitEnabled = false;
        int submitBackgroundColor = 0;
        int tvChangeVisibility = 0;

        // 0xb3f covers every view-model group: bits 0x1 to 0x20, 0x100, 0x200 and 0x800. A call to
        // setToolbar alone (0x400) skips the whole block.
        if ((dirtyFlags & 0xb3fL) != 0) {


            // 0xa15 combines full refresh, new vm, and changes to isUnbindAccount (0x1), captcha
            // (0x4) or mobileNumber (0x10), which together are everything the submit button
            // depends on.
            if ((dirtyFlags & 0xa15L) != 0) {

                    if (vm != null) {
                        // read vm.isUnbindAccount
                        vmIsUnbindAccount = vm.getIsUnbindAccount();
                    }
                    // Points slot 0 at this LiveData, replacing any earlier one, so later changes
                    // to isUnbindAccount reach onFieldChange.
                    updateLiveDataRegistration(0, vmIsUnbindAccount);


                    if (vmIsUnbindAccount != null) {
                        // read vm.isUnbindAccount.getValue()
                        vmIsUnbindAccountGetValue = vmIsUnbindAccount.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. A missing value therefore shows
                    // the number field and the unbind label.
                    androidxDatabindingViewDataBindingSafeUnboxVmIsUnbindAccountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUnbindAccountGetValue);
                if((dirtyFlags & 0xa01L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsUnbindAccountGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 0xa01 narrows to full refresh, new vm or isUnbindAccount itself, the only inputs
                // of the number field's visibility and the label text.
                if((dirtyFlags & 0xa01L) != 0) {
                    // read vm.isUnbindAccount.getValue() ? View.GONE : View.VISIBLE
                    vmIsUnbindAccountGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsUnbindAccountGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.isUnbindAccount.getValue() ? @string/changeBind : @string/unbind
                    vmIsUnbindAccountGetValueTvChangeAndroidStringChangeBind = ((androidxDatabindingViewDataBindingSafeUnboxVmIsUnbindAccountGetValue) ? (tvChange.getResources().getString(R.string.changeBind)) : (tvChange.getResources().getString(R.string.unbind)));
                }


                // read !vm.isUnbindAccount.getValue()
                vmIsUnbindAccountGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxVmIsUnbindAccountGetValue;
                // !isUnbindAccount picks the submit rule. True sets 0x20000 and 0x200000, the
                // number-plus-captcha rule; false sets 0x10000 and 0x100000, the captcha-only
                // rule. For example, isUnbindAccount false sets 0x220000, so the block guarded by
                // that mask runs.
                if((dirtyFlags & 0xa15L) != 0) {
                    if(vmIsUnbindAccountGetValue1) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0xa04 isolates captcha changes. The LiveData object itself, not its value, is handed
            // to the captcha include further down.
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
                        vmCaptchaBtnClickable.getValue();
                    }
            }
            // The mobile number value read here is what setText later shows in etMobileNumber.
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
                        vmCaptchaBtnText.getValue();
                    }
            }
            // 0xb02 adds unbindEnable (0x2) because the change label's visibility depends on it as
            // well as on oldMobileNumber.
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
                    vmOldMobileNumberGetValueLength = ((vmOldMobileNumberGetValue != null) ? (vmOldMobileNumberGetValue.length()) : (0)) == (0);
                // A null or empty old number sets 0x8000000. A non-empty one sets 0x4000000, the
                // only path that reads unbindEnable below.
                if((dirtyFlags & 0xb02L) != 0) {
                    if(vmOldMobileNumberGetValueLength) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xb00L) != 0) {
                    if(vmOldMobileNumberGetValueLength) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read vm.oldMobileNumber.getValue().length() == 0 ? View.GONE : View.VISIBLE
                if ((dirtyFlags & 0xb00L) != 0 && vmOldMobileNumberGetValueLength) {
                    // Otherwise the value stays 0, which is View.VISIBLE, so the old-number row
                    // shows only when there is an old number.
                    vmOldMobileNumberGetValueLengthViewGONEViewVISIBLE = android.view.View.GONE;
                }
            }
            // sendCaptcha is a click listener passed as-is to the captcha include. Under 0xa00 it
            // is read only on a full refresh or a new vm and is not observed.
            if ((dirtyFlags & 0xa00L) != 0) {

                    if (vm != null) {
                        // read vm.sendCaptcha
                        vmSendCaptcha = vm.getSendCaptcha();
                    }
            }
        }
        // Runs only for a non-empty old number. With an empty one the label is hidden regardless,
        // so unbindEnable is not read.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (vm != null) {
                    // read vm.unbindEnable
                    vmUnbindEnable = vm.getUnbindEnable();
                }
                updateLiveDataRegistration(1, vmUnbindEnable);


                if (vmUnbindEnable != null) {
                    // read vm.unbindEnable.getValue()
                    vmUnbindEnableGetValue = vmUnbindEnable.getValue();
                }


                // Null counts as false, so the label stays hidden until unbindEnable holds true.
                androidxDatabindingViewDataBindingSafeUnboxVmUnbindEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUnbindEnableGetValue);
            if((dirtyFlags & 0x4000000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmUnbindEnableGetValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


            // read vm.unbindEnable.getValue() ? View.VISIBLE : View.GONE
            vmUnbindEnableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmUnbindEnableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Either submit rule needs captcha's non-empty test, and 0x330000 covers both. Captcha is
        // read again here because the earlier read runs only under 0xa04. A change to mobileNumber
        // alone sets 0x10, which reaches this block through 0xa15 but never sets 0xa04.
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
                vmCaptchaGetValueLength = ((vmCaptchaGetValue != null) ? (vmCaptchaGetValue.length()) : (0)) != (0);
            if((dirtyFlags & 0x100000L) != 0) {
                if(vmCaptchaGetValueLength) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // The captcha-only tint is needed only on the unbind branch (0x100000).
            if ((dirtyFlags & 0x100000L) != 0) {
                // read vm.captcha.getValue().length() != 0 ? @color/primary_normal : @color/primary_light
                vmCaptchaGetValueLengthViewColorPrimaryNormalViewColorPrimaryLight = ((vmCaptchaGetValueLength) ? (getColorFromResource(submit, R.color.primary_normal)) : (getColorFromResource(submit, R.color.primary_light)));
            }
        }
        // This block runs only for the bind-a-number rule. mobileNumber is read again for the same
        // reason captcha was: the 0xa10 read does not run on a captcha-only change.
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


                // read vm.mobileNumber.getValue().length() != 0 && vm.captcha.getValue().length() != 0
                vmMobileNumberGetValueLengthInt0 = (((vmMobileNumberGetValue != null) ? (vmMobileNumberGetValue.length()) : (0)) != (0)) & (vmCaptchaGetValueLength);
            // The line above uses & on booleans, so both lengths are tested; the captcha result
            // comes from the block above, which always runs when 0x220000 does. Example: a typed
            // number with an empty captcha gives false.
            if((dirtyFlags & 0x200000L) != 0) {
                if(vmMobileNumberGetValueLengthInt0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // primary_normal when both inputs are filled, primary_light otherwise; this matches
            // the pairing on the unbind branch.
            if ((dirtyFlags & 0x200000L) != 0) {
                // read vm.mobileNumber.getValue().length() != 0 && vm.captcha.getValue().length() != 0 ? @color/primary_normal : @color/primary_light
                vmMobileNumberGetValueLengthInt0ViewColorPrimaryNormalViewColorPrimaryLight = ((vmMobileNumberGetValueLengthInt0) ? (getColorFromResource(submit, R.color.primary_normal)) : (getColorFromResource(submit, R.color.primary_light)));
            }
        }
        // Only the candidate for the branch that !isUnbindAccount chose was computed above, and
        // this ternary selects that same candidate.
        if ((dirtyFlags & 0xa15L) != 0) {
            // an account being bound needs both mobile number and captcha, an unbind only the captcha
            submitEnabled = ((vmIsUnbindAccountGetValue1) ? (vmMobileNumberGetValueLengthInt0) : (vmCaptchaGetValueLength));
            submitBackgroundColor = ((vmIsUnbindAccountGetValue1) ? (vmMobileNumberGetValueLengthInt0ViewColorPrimaryNormalViewColorPrimaryLight) : (vmCaptchaGetValueLengthViewColorPrimaryNormalViewColorPrimaryLight));
        }
        // Example: a non-empty old number with unbindEnable true gives VISIBLE, while an empty old
        // number gives GONE whatever unbindEnable holds.
        if ((dirtyFlags & 0xb02L) != 0) {
            // read vm.oldMobileNumber.getValue().length() == 0 ? View.GONE : (vm.unbindEnable.getValue() ? View.VISIBLE : View.GONE)
            tvChangeVisibility = ((vmOldMobileNumberGetValueLength) ? (android.view.View.GONE) : (vmUnbindEnableViewVISIBLEViewGONE));
        }
        // From here on values are applied to views, each under the same mask that computed it, so
        // views whose inputs did not change are left alone.
        if ((dirtyFlags & 0xa04L) != 0) {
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
            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // the value written back by etMobileNumberAttrChanged does not start another update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNumber, vmMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.etMobileNumber.setVisibility(vmIsUnbindAccountGetValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, vmIsUnbindAccountGetValueTvChangeAndroidStringChangeBind);
        }
        // The watcher is installed only on a full refresh (0x800), because the listener object
        // never changes; setVm alone does not reinstall it.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNumberAttrChanged);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.boundView2.setVisibility(vmOldMobileNumberGetValueLengthViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldMobileNumber, vmOldMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xa15L) != 0) {
            // setBackgroundTintList exists only from API 21. Older devices keep the default tint
            // but still get the enabled state.
            if(getBuildSdkInt() >= 21) {
                this.submit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(submitBackgroundColor));
            }
            this.submit.setEnabled(submitEnabled);
        }
        // 0xc00 means a full refresh or a setToolbar call; the toolbar bean is forwarded to the
        // toolbar include's setVm.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.toolbarInclude.setVm(toolbar);
        }
        if ((dirtyFlags & 0xb02L) != 0) {
            this.tvChange.setVisibility(tvChangeVisibility);
        }
        // The nested bindings run their pending work in the same pass, after this binding has
        // handed them their new values.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(captchaInputGroupInclude);
    }
}
