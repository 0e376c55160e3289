/*
 * Binds the password-change screen's views to a PasswordModifyViewModel and a ToolbarBean. Setters
 * and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and reads the view model's LiveData values.
 * It then pushes text, eye-icon drawables, click listeners, and the submit button's enabled state
 * and tint into the views. Three InverseBindingListener fields carry typed text the other way,
 * into the matching LiveData, which marks the binding dirty again. The nested toolbar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package net.brinelia.cuavgs.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel;

public class UserPasswordModifyActivityBindingLandImpl extends UserPasswordModifyActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight views are mapped in total. The root at index 0 contains the toolbar_include
        // layout, and that layout's binding lands in slot 7 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {7},
            new int[] {R.layout.toolbar_include});
        // A null table here means mapBindings gets no extra id-only views to look up.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmChangeOldPasswordShowStateAndroidViewViewOnClickListener;
    /**
     * Both click-adapter fields are created lazily in executeBindings and then reused; each rebind
     * only changes the view model they forward to.
     */
    private OnClickListenerImpl1 mVmChangeNewPasswordShowStateAndroidViewViewOnClickListener;
    // writes the typed text back to vm.againPassword
    private InverseBindingListener etAgainPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mVm is read when the text changes, not captured earlier, so a watcher attached once
            // still targets the current model after setVm; with a null model or null LiveData the
            // typed text is dropped.
            String text = TextViewBindingAdapter.getTextString(etAgainPassword);
            PasswordModifyViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<CharSequence> vmAgainPassword = vm.getAgainPassword();
                if (vmAgainPassword != null) {
                    vmAgainPassword.setValue(text);
                }
            }
        }
    };
    // writes the typed text back to vm.oldPassword
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null-tolerant path as the again-password listener, ending in oldPassword.
            String text = TextViewBindingAdapter.getTextString(etPassword);
            PasswordModifyViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<CharSequence> vmOldPassword = vm.getOldPassword();
                if (vmOldPassword != null) {
                    vmOldPassword.setValue(text);
                }
            }
        }
    };
    // writes the typed text back to vm.newPassword
    private InverseBindingListener etPasswordNewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting newPassword fires onChangeVmNewPassword, which sets bit 0x4 and schedules a
            // rebind that writes the value back into etPasswordNew through the 0x144 branch.
            String text = TextViewBindingAdapter.getTextString(etPasswordNew);
            PasswordModifyViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<CharSequence> vmNewPassword = vm.getNewPassword();
                if (vmNewPassword != null) {
                    vmNewPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 toolbarInclude, 0x2 showOldPassword, 0x4 newPassword, 0x8
     * oldPassword, 0x10 showNewPassword, 0x20 againPassword, 0x40 vm, 0x80 toolbar, 0x100 full
     * refresh. The starting value -1 is replaced with 0x100 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserPasswordModifyActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserPasswordModifyActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, matching localFieldId 0 to 5 in
        // onFieldChange. Slots: 5 againPassword, 1 old password, 3 new password, 2 and 4 the eye
        // icons, 6 submit, 7 the included toolbar.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[7]
            );
        // The views are now held in fields, so their tags are reset to null.
        this.etAgainPassword.setTag(null);
        this.etPassword.setTag(null);
        this.etPasswordNew.setTag(null);
        this.ivPasswordShowState.setTag(null);
        this.ivPasswordShowStateNew.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        // Ties the root view to this binding instance.
        setRootTag(root);
        // The first rebind after construction therefore writes every view and attaches the text
        // watchers, which only the 0x100 bit enables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x100 is part of every mask
                // tested in executeBindings and so drives every branch.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar binding is invalidated too, so a full refresh reaches it.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included toolbar still counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves both variables unchanged.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel) variable);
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
    public void setVm(@Nullable net.brinelia.cuavgs.module.user.model.PasswordModifyViewModel Vm) {
        // The new model's LiveData are not observed yet. Bit 0x40 makes the next executeBindings
        // re-read and re-register all five of them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        // Bit 0x80 is consumed only by the 0x180 branch, which forwards the bean to the included
        // toolbar binding as its vm.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down makes the included toolbar binding observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 5 are the slots passed to updateLiveDataRegistration in executeBindings (1
        // showOldPassword, 2 newPassword, 3 oldPassword, 4 showNewPassword, 5 againPassword); id 0
        // is handled as the included toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude(((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object), fieldId);
            case 1 :
                return onChangeVmShowOldPassword(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeVmNewPassword(((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object), fieldId);
            case 3 :
                return onChangeVmOldPassword(((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object), fieldId);
            case 4 :
                return onChangeVmShowNewPassword(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 5 :
                return onChangeVmAgainPassword(((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched. Each handler below keeps the same rule and differs only in the bit it sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowOldPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls inside mask 0x16c, so a new-password edit also recomputes submitEnabled and
     * the submit tint.
     */
    private boolean onChangeVmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNewPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgainPassword(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmAgainPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive while views are
        // being written set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowOldPasswordGetValue = false;
        Boolean VmShowOldPasswordGetValue = null;
        MutableLiveData<Boolean> VmShowOldPassword = null;
        MutableLiveData<CharSequence> VmNewPassword = null;
        int VmNewPasswordGetValueLength = 0;
        CharSequence VmNewPasswordGetValue = null;
        MutableLiveData<CharSequence> VmAgainPassword = null;
        Drawable AppCompatResourcesGetDrawableIvPasswordShowStateAndroidContextGlobalPasswordShowIcAppCompatResourcesGetDrawableIvPasswordShowStateAndroidContextGlobalPasswordHiddenIc = null;
        int VmAgainPasswordGetValueLength = 0;
        PasswordModifyViewModel vm = mVm;
        int VmOldPasswordGetValueLength = 0;
        boolean submitEnabled = false;
        Drawable AppCompatResourcesGetDrawableIvPasswordShowStateNewAndroidContextGlobalPasswordShowIcAppCompatResourcesGetDrawableIvPasswordShowStateNewAndroidContextGlobalPasswordHiddenIc = null;
        MutableLiveData<CharSequence> VmOldPassword = null;
        View.OnClickListener vmChangeNewPasswordShowStateAndroidViewView = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowNewPasswordGetValue = false;
        Boolean VmShowNewPasswordGetValue = null;
        ToolbarBean toolbar = mToolbar;
        View.OnClickListener vmChangeOldPasswordShowStateAndroidViewView = null;
        int submitColor = 0;
        MutableLiveData<Boolean> VmShowNewPassword = null;
        CharSequence vmOldPasswordGetValue = null;
        CharSequence VmAgainPasswordGetValue = null;

        // 0x17e covers every bit except the two toolbar ones (0x1, 0x80); model values are read
        // only inside this block.
        if ((dirtyFlags & 0x17eL) != 0) {


            // 0x140 is the vm bit plus the full-refresh bit. With a null vm both listeners stay
            // null, so the setOnClickListener calls further down clear clicks on both eye icons.
            if ((dirtyFlags & 0x140L) != 0) {
                    if (vm != null) {
                        // read vm::changeOldPasswordShowState
                        if (mVmChangeOldPasswordShowStateAndroidViewViewOnClickListener == null) {
                            mVmChangeOldPasswordShowStateAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the adapter itself for a non-null model, and the null
                        // check above guarantees a non-null model here.
                        vmChangeOldPasswordShowStateAndroidViewView = mVmChangeOldPasswordShowStateAndroidViewViewOnClickListener.setValue(vm);
                        // read vm::changeNewPasswordShowState
                        if (mVmChangeNewPasswordShowStateAndroidViewViewOnClickListener == null) {
                            mVmChangeNewPasswordShowStateAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmChangeNewPasswordShowStateAndroidViewView = mVmChangeNewPasswordShowStateAndroidViewViewOnClickListener.setValue(vm);
                    }
            }

            if ((dirtyFlags & 0x142L) != 0) {


                    if (vm != null) {
                        // read vm.showOldPassword
                        VmShowOldPassword = vm.getShowOldPassword();
                    }
                    // Registration is updated even when the LiveData is null, so slot 1 always
                    // follows whatever the current model returns.
                    updateLiveDataRegistration(1, VmShowOldPassword);


                    // safeUnbox turns a null Boolean into false. A missing model or value
                    // therefore shows global_password_hidden_ic, while true shows
                    // global_password_show_ic, loaded with the icon's own context.
                    if (VmShowOldPassword != null) {
                        // read vm.showOldPassword.getValue()
                        VmShowOldPasswordGetValue = VmShowOldPassword.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showOldPassword.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowOldPasswordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmShowOldPasswordGetValue);
                if((dirtyFlags & 0x142L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowOldPasswordGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showOldPassword.getValue()) ? @drawable/global_password_show_ic : @drawable/global_password_hidden_ic
                    AppCompatResourcesGetDrawableIvPasswordShowStateAndroidContextGlobalPasswordShowIcAppCompatResourcesGetDrawableIvPasswordShowStateAndroidContextGlobalPasswordHiddenIc = androidxDatabindingViewDataBindingSafeUnboxVmShowOldPasswordGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordShowState.getContext(), R.drawable.global_password_show_ic) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordShowState.getContext(), R.drawable.global_password_hidden_ic);
            }

            // 0x16c combines vm, full refresh and the three text bits 0x4, 0x8 and 0x20, because
            // both the text views and the submit state depend on them.
            if ((dirtyFlags & 0x16cL) != 0) {


                    if (vm != null) {
                        // read vm.newPassword
                        VmNewPassword = vm.getNewPassword();
                        // read vm.oldPassword
                        VmOldPassword = vm.getOldPassword();
                        // read vm.againPassword
                        VmAgainPassword = vm.getAgainPassword();
                    }
                    // Slots 2, 3 and 5 must match the cases in onFieldChange, or edits would set
                    // the wrong dirty bit.
                    updateLiveDataRegistration(2, VmNewPassword);
                    updateLiveDataRegistration(3, VmOldPassword);
                    updateLiveDataRegistration(5, VmAgainPassword);


                    // A null LiveData or null value counts as length 0 below. Example: old "abc",
                    // new "", again "x" give lengths 3, 0 and 1, so the button is disabled and
                    // tinted primary_light. Once new becomes "a", all three lengths are non-zero
                    // and the button turns enabled with primary_normal.
                    if (VmNewPassword != null) {
                        // read vm.newPassword.getValue()
                        VmNewPasswordGetValue = VmNewPassword.getValue();
                    }
                    if (VmOldPassword != null) {
                        // read vm.oldPassword.getValue()
                        vmOldPasswordGetValue = VmOldPassword.getValue();
                    }
                    if (VmAgainPassword != null) {
                        // read vm.againPassword.getValue()
                        VmAgainPasswordGetValue = VmAgainPassword.getValue();
                    }


                    // read vm.newPassword.getValue().length(), 0 when null
                    VmNewPasswordGetValueLength = VmNewPasswordGetValue != null ? VmNewPasswordGetValue.length() : 0;
                    // read vm.oldPassword.getValue().length(), 0 when null
                    VmOldPasswordGetValueLength = vmOldPasswordGetValue != null ? vmOldPasswordGetValue.length() : 0;
                    // read vm.againPassword.getValue().length(), 0 when null
                    VmAgainPasswordGetValueLength = VmAgainPasswordGetValue != null ? VmAgainPasswordGetValue.length() : 0;


                    // submit is enabled only when all three passwords are non-empty
                    submitEnabled = (VmOldPasswordGetValueLength != 0) & (VmNewPasswordGetValueLength != 0) & (VmAgainPasswordGetValueLength != 0);
                if((dirtyFlags & 0x16cL) != 0) {
                    if(submitEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read submitEnabled ? @color/primary_normal : @color/primary_light
                    submitColor = submitEnabled ? getColorFromResource(submit, R.color.primary_normal) : getColorFromResource(submit, R.color.primary_light);
            }

            // 0x150 is vm, full refresh and showNewPassword. The same null-to-false rule and icon
            // choice as for the old-password eye apply here, for ivPasswordShowStateNew.
            if ((dirtyFlags & 0x150L) != 0) {


                    if (vm != null) {
                        // read vm.showNewPassword
                        VmShowNewPassword = vm.getShowNewPassword();
                    }
                    // Slot 4 matches case 4 in onFieldChange.
                    updateLiveDataRegistration(4, VmShowNewPassword);


                    if (VmShowNewPassword != null) {
                        // read vm.showNewPassword.getValue()
                        VmShowNewPasswordGetValue = VmShowNewPassword.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showNewPassword.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowNewPasswordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmShowNewPasswordGetValue);
                if((dirtyFlags & 0x150L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmShowNewPasswordGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showNewPassword.getValue()) ? @drawable/global_password_show_ic : @drawable/global_password_hidden_ic
                    AppCompatResourcesGetDrawableIvPasswordShowStateNewAndroidContextGlobalPasswordShowIcAppCompatResourcesGetDrawableIvPasswordShowStateNewAndroidContextGlobalPasswordHiddenIc = androidxDatabindingViewDataBindingSafeUnboxVmShowNewPasswordGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordShowStateNew.getContext(), R.drawable.global_password_show_ic) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordShowStateNew.getContext(), R.drawable.global_password_hidden_ic);
            }
        }


            // Each text field is written only when its own LiveData, the model or a full refresh
            // is dirty. 0x160 is the mask for againPassword; 0x148 and 0x144 below are the masks
            // for oldPassword and newPassword.
            if ((dirtyFlags & 0x160L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAgainPassword, VmAgainPasswordGetValue);
            }
        // Watchers are attached only on a full refresh. They read mVm each time they fire, so a
        // later setVm needs no re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgainPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgainPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordNewandroidTextAttrChanged);
        }
            if ((dirtyFlags & 0x148L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmOldPasswordGetValue);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordNew, VmNewPasswordGetValue);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordShowState, AppCompatResourcesGetDrawableIvPasswordShowStateAndroidContextGlobalPasswordShowIcAppCompatResourcesGetDrawableIvPasswordShowStateAndroidContextGlobalPasswordHiddenIc);
            }
            if ((dirtyFlags & 0x140L) != 0) {
                this.ivPasswordShowState.setOnClickListener(vmChangeOldPasswordShowStateAndroidViewView);
                this.ivPasswordShowStateNew.setOnClickListener(vmChangeNewPasswordShowStateAndroidViewView);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordShowStateNew, AppCompatResourcesGetDrawableIvPasswordShowStateNewAndroidContextGlobalPasswordShowIcAppCompatResourcesGetDrawableIvPasswordShowStateNewAndroidContextGlobalPasswordHiddenIc);
            }
        if ((dirtyFlags & 0x16cL) != 0) {
            // setBackgroundTintList exists from API 21 on, so older devices skip the tint but
            // still get the enabled state.
            if (getBuildSdkInt() >= 21) {
                this.submit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(submitColor));
            }this.submit.setEnabled(submitEnabled);
        }
        // 0x180 is the toolbar bit plus full refresh.
        if ((dirtyFlags & 0x180L) != 0) {
                this.toolbarInclude.setVm(toolbar);
        }
        // Runs the included toolbar binding's pending work in this same pass, after its vm may
        // just have been set above.
        executeBindingsOn(toolbarInclude);
    }
    /**
     * Forwards clicks to the model's changeNewPasswordShowState. One instance is reused across
     * rebinds: setValue changes its target and returns null for a null model, so the result can go
     * straight to setOnClickListener.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PasswordModifyViewModel value;
        public OnClickListenerImpl1 setValue(PasswordModifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeNewPasswordShowState(view);
        }
    }
    /**
     * Same pattern for ivPasswordShowState and changeOldPasswordShowState.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PasswordModifyViewModel value;
        public OnClickListenerImpl setValue(PasswordModifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.changeOldPasswordShowState(view);
        }
    }
}
