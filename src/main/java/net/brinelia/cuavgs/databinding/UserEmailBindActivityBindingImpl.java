/*
 * Keeps the email bind screen in step with an EmailInfoChangeViewModel whose fields are LiveData.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of those bits, clears them, reads only the view-model values the bits call
 * for, and pushes them into the views and the two included bindings. Text typed into the email
 * field flows back through an InverseBindingListener into vm.emailAddress. Bit 0x200 marks a new
 * view model, 0x400 a new toolbar and 0x800 a full invalidation, and bits 0x1 to 0x100 each mark
 * one observed field. Higher bits are added only to the local copy inside executeBindings, to
 * choose which derived values to compute.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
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

public class UserEmailBindActivityBindingImpl extends UserEmailBindActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the 10 passed to mapBindings in the constructor. Slot 0 is the root,
        // slots 1 to 6 are tagged views, 7 and 8 hold the included bindings, and 9 is
        // bindNumberLab.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 holds toolbar_include, whose binding is stored in slot 7 and becomes
        // toolbarInclude.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {7},
            new int[] {R.layout.toolbar_include});
        // The LinearLayout in slot 1 holds captcha_input_group_include, whose binding is stored in
        // slot 8 and becomes captchaInputGroupInclude.
        sIncludes.setIncludes(1, 
            new String[] {"captcha_input_group_include"},
            new int[] {8},
            new int[] {R.layout.captcha_input_group_include});
        sViewsWithIds = new SparseIntArray();
        // bindNumberLab carries no binding expression, so it is found by its view id rather than
        // by tag and placed in slot 9.
        sViewsWithIds.put(R.id.bindNumberLab, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of etEmailAddress into vm.emailAddress. When vm or that LiveData
        // is null, the edit is dropped. Setting the value notifies the observer registered in slot
        // 3, which sets bit 0x8 so the field is rebound.
        @Override
        public void onChange() {
            // Inverse of vm.emailAddress
            //         is vm.emailAddress.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailAddress);
            // localize variables for thread safety
            // vm
            net.brinelia.cuavgs.module.user.model.EmailInfoChangeViewModel vm = mVm;
            // vm.emailAddress
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmEmailAddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.emailAddress != null
            boolean vmEmailAddressJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmailAddress = vm.getEmailAddress();

                vmEmailAddressJavaLangObjectNull = (vmEmailAddress) != (null);
                if (vmEmailAddressJavaLangObjectNull) {




                    vmEmailAddress.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x800.
     * After that, only bits 0x1 through 0x800 are ever stored in it.
     */
    private long mDirtyFlags = -1L;

    public UserEmailBindActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array with views and included
        // bindings, guided by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserEmailBindActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, matching localFieldId 0 to 8 in
        // onFieldChange. The ll argument is passed as null, so that field holds null in this
        // class.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[9]
            , (net.brinelia.cuavgs.databinding.CaptchaInputGroupIncludeBinding) bindings[8]
            , (android.widget.EditText) bindings[4]
            , null
            , (android.widget.Button) bindings[6]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used to find these views, so they do not stay on
        // the views.
        this.etEmailAddress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.submit.setTag(null);
        this.tvChange.setTag(null);
        this.tvOldEmailAddress.setTag(null);
        // Stores this binding on the root, so a later lookup on that view finds the same binding
        // object.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only the layout's static
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 alone matches every mask tested in
                // executeBindings. It recomputes every value and also attaches the email text
                // watcher.
                mDirtyFlags = 0x800L;
        }
        // The includes are invalidated too, so they redo all of their bindings during the same
        // pass.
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
        // A pending change in either included binding counts as pending for the whole screen.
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
        // Id 29 routes to setVm and 22 to setToolbar. Any other id returns false, and a known id
        // with the wrong object type fails at the cast.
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
            // Bit 0x200 is part of every view-model mask (0xa0d, 0xb02, 0xa04 and the rest). A new
            // view model therefore rereads all of its values and re-points every LiveData
            // observer.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(29);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x400 is tested only by the 0xc00 check, so a new toolbar rebinds nothing but
            // toolbarInclude.setVm.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their LiveData observers follow the same lifecycle as this
        // binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        captchaInputGroupInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isUnbindAccount, 1
        // unbindEnable, 2 captcha, 3 emailAddress, 4 captchaBtnClickable, 5 captchaBtnText, 8
        // oldEmailAddress. Slots 6 and 7 are the included bindings. Returning true lets the base
        // class schedule a rebind.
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
        // Only fieldId 0 sets the bit. Any other id returns false and causes no rebind, and each
        // handler below follows this pattern with its own bit.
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
    private boolean onChangeVmEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCaptchaBtnClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCaptchaBtnClickable, int fieldId) {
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
    private boolean onChangeVmOldEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmOldEmailAddress, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailInfoChangeViewModel vm = mVm;
        ToolbarBean toolbar = mToolbar;
        MutableLiveData<Boolean> vmIsUnbindAccount = null;
        Boolean vmIsUnbindAccountValue = null;
        boolean vmIsUnbindAccountGetValue = false;
        boolean vmIsUnbindAccountBooleanFalse = false;
        int vmIsUnbindAccountGONEVISIBLE = 0;
        String vmIsUnbindAccountChangeBindUnbind = null;
        MutableLiveData<Boolean> vmUnbindEnable = null;
        boolean vmUnbindEnableGetValue = false;
        int vmUnbindEnableVISIBLEGONE = 0;
        MutableLiveData<CharSequence> vmCaptcha = null;
        CharSequence vmCaptchaValue = null;
        boolean vmCaptchaNotEmpty = false;
        int vmCaptchaColor = 0;
        MutableLiveData<CharSequence> vmEmailAddress = null;
        CharSequence vmEmailAddressValue = null;
        boolean vmEmailAddressAndCaptchaNotEmpty = false;
        int vmEmailAddressAndCaptchaColor = 0;
        MutableLiveData<Boolean> vmCaptchaBtnClickable = null;
        Boolean vmCaptchaBtnClickableValue = null;
        MutableLiveData<CharSequence> vmCaptchaBtnText = null;
        CharSequence vmCaptchaBtnTextValue = null;
        MutableLiveData<CharSequence> vmOldEmailAddress = null;
        CharSequence vmOldEmailAddressValue = null;
        boolean vmOldEmailAddressEmpty = false;
        int vmOldEmailAddressEmptyGONEVISIBLE = 0;
        int tvChangeVisibility = 0;
        View.OnClickListener vmSendCaptcha = null;
        boolean submitEnabled = false;
        int submitColor = 0;

        // 0xb3f covers every stored bit except 0x40, 0x80 and 0x400. A change to an include or to
        // the toolbar alone skips this whole block.
        if ((dirtyFlags & 0xb3fL) != 0) {


            // 0xa0d means isUnbindAccount, captcha, emailAddress, vm or full invalidation. All of
            // these feed the submit button, whose rule depends on isUnbindAccount, so that flag is
            // read here.
            if ((dirtyFlags & 0xa0dL) != 0) {

                    if (vm != null) {
                        // read vm.isUnbindAccount
                        vmIsUnbindAccount = vm.getIsUnbindAccount();
                    }
                // Re-points the observer in slot 0 at the current LiveData; passing null when vm
                // is null stops watching the previous one.
                updateLiveDataRegistration(0, vmIsUnbindAccount);


                if (vmIsUnbindAccount != null) {
                    // read vm.isUnbindAccount.getValue()
                    vmIsUnbindAccountValue = vmIsUnbindAccount.getValue();
                }
                // safeUnbox turns a null value into false, so a missing flag behaves like false.
                vmIsUnbindAccountGetValue = ViewDataBinding.safeUnbox(vmIsUnbindAccountValue);

                if((dirtyFlags & 0xa01L) != 0) {
                    if(vmIsUnbindAccountGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xa01L) != 0) {
                        // Under 0xa01 (isUnbindAccount, vm or full invalidation), true hides the
                        // email field and labels tvChange with changeBind. False shows the field
                        // and uses the unbind string.
                        vmIsUnbindAccountGONEVISIBLE = ((vmIsUnbindAccountGetValue)?(View.GONE):(View.VISIBLE));
                        vmIsUnbindAccountChangeBindUnbind = ((vmIsUnbindAccountGetValue)?(tvChange.getResources().getString(R.string.changeBind)):(tvChange.getResources().getString(R.string.unbind)));
                }
                // read vm.isUnbindAccount.getValue() == false
                vmIsUnbindAccountBooleanFalse = !vmIsUnbindAccountGetValue;
                // Chooses which submit inputs later batches compute. False sets 0x200000 and
                // 0x800000, so both captcha and email are read and combined. True sets 0x100000
                // and 0x400000, so only captcha is read.
                if((dirtyFlags & 0xa0dL) != 0) {
                    if(vmIsUnbindAccountBooleanFalse) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            if ((dirtyFlags & 0xa04L) != 0) {



                    if (vm != null) {
                        // read vm.captcha
                        vmCaptcha = vm.getCaptcha();
                    }
                // The captcha read here only feeds the captcha include; its emptiness is worked
                // out later under 0xf00000.
                updateLiveDataRegistration(2, vmCaptcha);


                if (vmCaptcha != null) {
                    // read vm.captcha.getValue()
                    vmCaptchaValue = vmCaptcha.getValue();
                }
            }

            if ((dirtyFlags & 0xa08L) != 0) {



                    if (vm != null) {
                        // read vm.emailAddress
                        vmEmailAddress = vm.getEmailAddress();
                    }
                updateLiveDataRegistration(3, vmEmailAddress);


                if (vmEmailAddress != null) {
                    // read vm.emailAddress.getValue()
                    vmEmailAddressValue = vmEmailAddress.getValue();
                }
            }

            if ((dirtyFlags & 0xa10L) != 0) {



                    if (vm != null) {
                        // read vm.captchaBtnClickable
                        vmCaptchaBtnClickable = vm.getCaptchaBtnClickable();
                    }
                updateLiveDataRegistration(4, vmCaptchaBtnClickable);


                if (vmCaptchaBtnClickable != null) {
                    // read vm.captchaBtnClickable.getValue()
                    vmCaptchaBtnClickableValue = vmCaptchaBtnClickable.getValue();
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
                    vmCaptchaBtnTextValue = vmCaptchaBtnText.getValue();
                }
            }

            // 0xb02 means unbindEnable, oldEmailAddress, vm or full invalidation, which is
            // everything tvChange's visibility depends on.
            if ((dirtyFlags & 0xb02L) != 0) {



                    if (vm != null) {
                        // read vm.oldEmailAddress
                        vmOldEmailAddress = vm.getOldEmailAddress();
                    }
                updateLiveDataRegistration(8, vmOldEmailAddress);


                if (vmOldEmailAddress != null) {
                    // read vm.oldEmailAddress.getValue()
                    vmOldEmailAddressValue = vmOldEmailAddress.getValue();
                }


                // read vm.oldEmailAddress.getValue().length() == 0
                vmOldEmailAddressEmpty = ((vmOldEmailAddressValue != null) ? vmOldEmailAddressValue.length() : 0) == 0;
                if((dirtyFlags & 0xb02L) != 0) {
                    // A null or zero-length old address counts as empty. A non-empty one sets
                    // 0x40000 so that unbindEnable is read below. An empty one skips that read,
                    // since tvChange will be GONE anyway.
                    if(vmOldEmailAddressEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xb00L) != 0) {
                    if(vmOldEmailAddressEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xb00L) != 0) {
                        // An empty old address hides mboundView2, and any text shows it.
                        vmOldEmailAddressEmptyGONEVISIBLE = ((vmOldEmailAddressEmpty)?(View.GONE):(View.VISIBLE));
                }
            }

            if ((dirtyFlags & 0xa00L) != 0) {


                    // sendCaptcha is a plain listener, not LiveData, so only a new vm or full
                    // invalidation refreshes the one passed to the captcha include.
                    if (vm != null) {
                        // read vm.sendCaptcha
                        vmSendCaptcha = vm.getSendCaptcha();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40000L) != 0) {

                // Reached only when the old address is non-empty. A null vm or a null value
                // unboxes to false, which gives GONE.
                if (vm != null) {
                    // read vm.unbindEnable
                    vmUnbindEnable = vm.getUnbindEnable();
                }
            updateLiveDataRegistration(1, vmUnbindEnable);


            // read vm.unbindEnable.getValue()
            vmUnbindEnableGetValue = ViewDataBinding.safeUnbox((vmUnbindEnable != null) ? vmUnbindEnable.getValue() : null);
            if((dirtyFlags & 0x40000L) != 0) {
                if(vmUnbindEnableGetValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            vmUnbindEnableVISIBLEGONE = ((vmUnbindEnableGetValue)?(View.VISIBLE):(View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0xf00000L) != 0) {

                if (vm != null) {
                    // read vm.captcha
                    vmCaptcha = vm.getCaptcha();
                }
            updateLiveDataRegistration(2, vmCaptcha);


            if (vmCaptcha != null) {
                // read vm.captcha.getValue()
                vmCaptchaValue = vmCaptcha.getValue();
            }


            // read vm.captcha.getValue().length() != 0
            vmCaptchaNotEmpty = ((vmCaptchaValue != null) ? vmCaptchaValue.length() : 0) != 0;
            if((dirtyFlags & 0x400000L) != 0) {
                if(vmCaptchaNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                    // In unbind mode (0x400000), the tint is primary_normal once any captcha text
                    // exists; otherwise it is primary_light.
                    vmCaptchaColor = getColorFromResource(submit, (vmCaptchaNotEmpty) ? (R.color.primary_normal) : (R.color.primary_light));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xa00000L) != 0) {

                if (vm != null) {
                    // read vm.emailAddress
                    vmEmailAddress = vm.getEmailAddress();
                }
            updateLiveDataRegistration(3, vmEmailAddress);


            if (vmEmailAddress != null) {
                // read vm.emailAddress.getValue()
                vmEmailAddressValue = vmEmailAddress.getValue();
            }


            // read vm.emailAddress.getValue().length() != 0 & vm.captcha.getValue().length() != 0
            vmEmailAddressAndCaptchaNotEmpty = (((vmEmailAddressValue != null) ? vmEmailAddressValue.length() : 0) != 0) & vmCaptchaNotEmpty;
            if((dirtyFlags & 0x800000L) != 0) {
                if(vmEmailAddressAndCaptchaNotEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                    vmEmailAddressAndCaptchaColor = (vmEmailAddressAndCaptchaNotEmpty) ? (getColorFromResource(submit, R.color.primary_normal)) : (getColorFromResource(submit, R.color.primary_light));
            }
        }
        // batch finished

        if ((dirtyFlags & 0xb02L) != 0) {

                // read vm.oldEmailAddress.getValue().length() == 0 ? GONE : vm.unbindEnable.getValue() ? VISIBLE : GONE
                tvChangeVisibility = ((vmOldEmailAddressEmpty)?(View.GONE):(vmUnbindEnableVISIBLEGONE));
        }
        // Trace: captcha typed while isUnbindAccount is false gives dirty 0x4. The 0xa0d block
        // then adds 0x200000 and 0x800000, captcha and email are read, and submit is enabled only
        // if both are non-empty.
        if ((dirtyFlags & 0xa0dL) != 0) {

                // read !vm.isUnbindAccount.getValue() ? (email and captcha not empty) : (captcha not empty)
                submitEnabled = ((vmIsUnbindAccountBooleanFalse)?(vmEmailAddressAndCaptchaNotEmpty):(vmCaptchaNotEmpty));
                submitColor = ((vmIsUnbindAccountBooleanFalse)?(vmEmailAddressAndCaptchaColor):(vmCaptchaColor));
        }
        // batch finished

        if ((dirtyFlags & 0xa04L) != 0) {
            // api target 1

            this.captchaInputGroupInclude.setCaptcha(vmCaptcha);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // api target 1

            this.captchaInputGroupInclude.setCaptchaBtnClickable(vmCaptchaBtnClickable);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // api target 1

            this.captchaInputGroupInclude.setCaptchaBtnText(vmCaptchaBtnText);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            this.captchaInputGroupInclude.setSendCaptcha(vmSendCaptcha);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etEmailAddress, vmEmailAddressValue);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // api target 1

            this.etEmailAddress.setVisibility(vmIsUnbindAccountGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvChange, vmIsUnbindAccountChangeBindUnbind);
        }
        // The watcher is attached only on passes that follow invalidateAll (bit 0x800), not on
        // every field change.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etEmailAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailAddressandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(vmOldEmailAddressEmptyGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvOldEmailAddress, vmOldEmailAddressValue);
        }
        if ((dirtyFlags & 0xa0dL) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                this.submit.setBackgroundTintList(Converters.convertColorToColorStateList(submitColor));
            }
            this.submit.setEnabled(submitEnabled);
        }
        // 0xc00 means the toolbar variable changed or a full invalidation occurred.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            this.toolbarInclude.setVm(toolbar);
        }
        if ((dirtyFlags & 0xb02L) != 0) {
            // api target 1

            this.tvChange.setVisibility(tvChangeVisibility);
        }
        // Runs the includes' pending work in this pass, after their variables were set above, so
        // they show the values just pushed.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(captchaInputGroupInclude);
    }
}
