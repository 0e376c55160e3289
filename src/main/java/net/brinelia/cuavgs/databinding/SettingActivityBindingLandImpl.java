/*
 * Ties a settings layout's Switch, cache-size TextView and included toolbar to a SettingViewModel
 * and a ToolbarBean, both for display and for user edits. Setters and LiveData callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings then consumes those
 * bits and updates only the matching views. Edits made in the views travel back through two
 * InverseBindingListener fields into the view model's MutableLiveData. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingActivityBindingLandImpl extends SettingActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, toolbar_include, sits under the root in slot 0 and lands in slot 3 of the
        // 8-slot binding array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {3},
            new int[] {net.brinelia.cuavgs.R.layout.toolbar_include});
        // Slots 4 to 7 are views located by id. Slots 1 and 2, the switch and the cache-size text,
        // are the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvChooseLanguage, 4);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.spinnerChooseLanguage, 5);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvKeepFlightScreenOn, 6);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvClearCache, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Fires when the user toggles the switch and writes isChecked() into vm.keepFlightScreenOn. A
     * null mVm or a null LiveData means the toggle is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener switchKeepFlightScreenOnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.keepFlightScreenOn.getValue()
            //         is vm.keepFlightScreenOn.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchKeepFlightScreenOn.isChecked();
            // localize variables for thread safety
            // vm.keepFlightScreenOn != null
            boolean vmKeepFlightScreenOnJavaLangObjectNull = false;
            // vm.keepFlightScreenOn
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmKeepFlightScreenOn = null;
            // vm
            net.brinelia.cuavgs.module.setting.model.SettingViewModel vm = mVm;



            vmKeepFlightScreenOnJavaLangObjectNull = (vm) != (null);
            if (vmKeepFlightScreenOnJavaLangObjectNull) {


                vmKeepFlightScreenOn = vm.getKeepFlightScreenOn();
                vmKeepFlightScreenOnJavaLangObjectNull = (vmKeepFlightScreenOn) != (null);
                if (vmKeepFlightScreenOnJavaLangObjectNull) {




                    // This write triggers the observer on local field 2, bit 0x4, and a rebind.
                    // The checked adapter leaves the switch untouched when its state already
                    // equals the value, so no feedback loop forms.
                    vmKeepFlightScreenOn.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires on every text change of the cache-size view and stores the text, read as a String,
     * into vm.cacheSize. It is skipped when mVm or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener tvCacheSizeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cacheSize.getValue()
            //         is vm.cacheSize.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCacheSize);
            // localize variables for thread safety
            // vm.cacheSize != null
            boolean vmCacheSizeJavaLangObjectNull = false;
            // vm.cacheSize
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCacheSize = null;
            // vm
            net.brinelia.cuavgs.module.setting.model.SettingViewModel vm = mVm;



            vmCacheSizeJavaLangObjectNull = (vm) != (null);
            if (vmCacheSizeJavaLangObjectNull) {


                vmCacheSize = vm.getCacheSize();
                vmCacheSizeJavaLangObjectNull = (vmCacheSize) != (null);
                if (vmCacheSizeJavaLangObjectNull) {




                    // The stored value comes back through the observer on local field 0 as bit
                    // 0x1.
                    vmCacheSize.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Lets mapBindings fill the 8-slot array from the view tree, guided by sIncludes and
     * sViewsWithIds, before the private constructor reads it.
     */
    public SettingActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared here, matching the ids 0, 1 and 2 handled by
        // onFieldChange. The slot indices in the casts must agree with the static block.
        super(bindingComponent, root, 3
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Switch) bindings[1]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tags that served to locate the bound views, tags the root, and queues the
        // first complete bind via invalidateAll.
        this.mboundView0.setTag(null);
        this.switchKeepFlightScreenOn.setTag(null);
        this.tvCacheSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x20, which every mask in executeBindings includes. The
                // next pass therefore reads both LiveData values, installs the inverse listeners
                // and pushes the toolbar.
                mDirtyFlags = 0x20L;
        }
        // The include tracks its own dirty state and needs its own invalidation.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has any dirty bit set or the include still has bindings to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 22 goes to setToolbar and id 29 goes to setVm. Other ids return false and set
        // nothing.
        boolean variableSet = true;
        if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.setting.model.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        // The bean is saved before bit 0x8 is raised, so the pass reads the new value. Only mask
        // 0x28 covers 0x8, so only the include is refreshed.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.setting.model.SettingViewModel Vm) {
        // Bit 0x10 is covered by 0x31 and 0x34 but not 0x28. Swapping the view model re-registers
        // and rereads both LiveData fields without touching the toolbar. A null view model clears
        // the text and unchecks the switch.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include receives the same owner, so its LiveData observation is bound to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to handlers: 0 is vm.cacheSize, 1 is the toolbar include and 2 is
        // vm.keepFlightScreenOn. On true, the base class requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCacheSize((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
            case 2 :
                return onChangeVmKeepFlightScreenOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCacheSize(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCacheSize, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and returns true. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask of executeBindings. It only keeps
                    // hasPendingBindings true until the next pass resets the flags.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeepFlightScreenOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmKeepFlightScreenOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 cacheSize value, 0x2 include, 0x4 keepFlightScreenOn value, 0x8 toolbar, 0x10 vm,
     * 0x20 full invalidation. For example, after setVm alone the flags are 0x10: 0x10 & 0x31 and
     * 0x10 & 0x34 are nonzero but 0x10 & 0x28 is zero, so only the text and the switch update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change made during the pass
            // raises new bits for a later pass and isn't swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCacheSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmKeepFlightScreenOn = null;
        java.lang.Boolean vmKeepFlightScreenOnValue = null;
        java.lang.CharSequence vmCacheSizeValue = null;
        // A single read of each field gives the pass a consistent pair even if a setter runs
        // concurrently.
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmKeepFlightScreenOn = false;
        net.brinelia.cuavgs.module.setting.model.SettingViewModel vm = mVm;

        if ((dirtyFlags & 0x35L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.cacheSize
                            vmCacheSize = vm.getCacheSize();
                        }
                    // Moves the field-0 observer onto the current cacheSize LiveData, or removes
                    // it when null, so an old view model no longer updates the text.
                    updateLiveDataRegistration(0, vmCacheSize);


                    if (vmCacheSize != null) {
                        // read vm.cacheSize.getValue()
                        vmCacheSizeValue = vmCacheSize.getValue();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.keepFlightScreenOn
                            vmKeepFlightScreenOn = vm.getKeepFlightScreenOn();
                        }
                    updateLiveDataRegistration(2, vmKeepFlightScreenOn);


                    // With no LiveData or a null value the Boolean stays null, and safeUnbox maps
                    // it to false, leaving the switch unchecked.
                    if (vmKeepFlightScreenOn != null) {
                        // read vm.keepFlightScreenOn.getValue()
                        vmKeepFlightScreenOnValue = vmKeepFlightScreenOn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.keepFlightScreenOn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmKeepFlightScreenOn = androidx.databinding.ViewDataBinding.safeUnbox(vmKeepFlightScreenOnValue);
                }
        }
        // Same mask as the read above, so the switch is written only after a fresh read.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchKeepFlightScreenOn, androidxDatabindingViewDataBindingSafeUnboxVmKeepFlightScreenOn);
        }
        // The listeners are attached only when bit 0x20 is set, as it is after the constructor's
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchKeepFlightScreenOn, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchKeepFlightScreenOnandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCacheSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCacheSizeandroidTextAttrChanged);
        }
        // Hands the toolbar bean, possibly null, to the include on the first pass or after
        // setToolbar.
        if ((dirtyFlags & 0x28L) != 0) {

                // read toolbar
                toolbarInclude.setVm(toolbar);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText does nothing when the contents already match, so a value that just came from
            // the text watcher isn't written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheSize, vmCacheSizeValue);
        }
        // Executes the include's bindings now, after setVm(toolbar) above, so the include shows
        // the current bean in this pass.
        executeBindingsOn(toolbarInclude);
    }
}
