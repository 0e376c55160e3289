/*
 * Keeps the settings screen's switch, cache-size text and included toolbar in step with a
 * SettingViewModel and a ToolbarBean, in both directions. Setters and LiveData observers only OR
 * bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose bits are set. User edits flow back
 * through two InverseBindingListener fields that write into the view model's MutableLiveData. The
 * included toolbar binding gets the same lifecycle owner, invalidation and execution pass as this
 * binding.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingActivityBindingImpl extends SettingActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout, toolbar_include, hung under slot 0 (the root) and stored
        // in slot 3 of the 8-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {3},
            new int[] {net.brinelia.cuavgs.R.layout.toolbar_include});
        // Views found by id go to slots 4 to 7. Slots 1 and 2 hold the switch and the cache-size
        // text, which this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvChooseLanguage, 4);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.spinnerChooseLanguage, 5);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvKeepFlightScreenOn, 6);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvClearCache, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Runs when the switch's checked state changes from the view side and copies isChecked() into
     * vm.keepFlightScreenOn. If mVm or its LiveData is null, the user's change is dropped and
     * nothing is written.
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




                    // setValue wakes the observer at local field 2, which sets bit 0x4 and pushes
                    // the same value back. CompoundButtonBindingAdapter.setChecked only calls
                    // setChecked when the state differs, so this doesn't loop.
                    vmKeepFlightScreenOn.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Counterpart of the switch listener for the cache-size text. Each text change is read as a
     * String and stored into vm.cacheSize, with the same silent skip when mVm or the LiveData is
     * null.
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




                    // The write reaches onChangeVmCacheSize through the observer at local field 0,
                    // marking bit 0x1 for the next pass.
                    vmCacheSize.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into an 8-slot array using sIncludes and sViewsWithIds. The
     * private constructor then unpacks that array by slot.
     */
    public SettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the observer slots 0, 1 and 2 dispatched in
        // onFieldChange. Each cast relies on the slot numbers fixed in the static block.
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
        // Clears the layout tags that were used to find these views, tags the root, and then
        // schedules the first full bind through invalidateAll.
        this.mboundView0.setTag(null);
        this.switchKeepFlightScreenOn.setTag(null);
        this.tvCacheSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x20. Every mask tested in executeBindings
                // contains that bit, so the next pass rereads both LiveData values, installs the
                // inverse listeners and pushes the toolbar.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or the included toolbar still
            // has pending bindings.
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
        // Routes by variable id: 22 goes to setToolbar and 29 goes to setVm. Any other id returns
        // false and changes nothing.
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
        // The field is stored before the bit is set, so a pass that sees 0x8 reads the new bean.
        // Bit 0x8 only meets mask 0x28, so only the include is updated.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.setting.model.SettingViewModel Vm) {
        // Bit 0x10 lies in masks 0x31 and 0x34 but not 0x28, so a new view model rereads and
        // re-registers both LiveData fields and leaves the toolbar alone. With null, both
        // observers are removed, the text is set to null and the switch shows unchecked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the include so that its LiveData observation follows this
        // screen's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches observer callbacks by local field id: 0 is vm.cacheSize and 2 is
        // vm.keepFlightScreenOn, as registered in executeBindings, and 1 is the toolbar include. A
        // true result makes the base class request a rebind.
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
        // Only fieldId 0 marks bit 0x1 and returns true. Any other fieldId returns false, so no
        // rebind follows.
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
                    // Bit 0x2 is in none of the masks tested in executeBindings. Its effect is
                    // that hasPendingBindings reports true until the next pass clears it.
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
     * Bit map: 0x1 cacheSize value, 0x2 toolbar include, 0x4 keepFlightScreenOn value, 0x8 toolbar
     * variable, 0x10 vm variable, 0x20 full invalidation. For example, 0x31 = 0x20|0x10|0x1 gates
     * the cache text, 0x34 = 0x20|0x10|0x4 gates the switch, and 0x35 is their union.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCacheSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmKeepFlightScreenOn = null;
        java.lang.Boolean vmKeepFlightScreenOnValue = null;
        java.lang.CharSequence vmCacheSizeValue = null;
        // The fields are read once into locals, so the whole pass uses one toolbar and one view
        // model even if a setter runs meanwhile.
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmKeepFlightScreenOn = false;
        net.brinelia.cuavgs.module.setting.model.SettingViewModel vm = mVm;

        if ((dirtyFlags & 0x35L) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.cacheSize
                            vmCacheSize = vm.getCacheSize();
                        }
                    // Observes the current LiveData at local field 0, or drops the old observer
                    // when it is null, so a replaced view model stops driving the text.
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


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false, so the switch shows unchecked.
                    if (vmKeepFlightScreenOn != null) {
                        // read vm.keepFlightScreenOn.getValue()
                        vmKeepFlightScreenOnValue = vmKeepFlightScreenOn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.keepFlightScreenOn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmKeepFlightScreenOn = androidx.databinding.ViewDataBinding.safeUnbox(vmKeepFlightScreenOnValue);
                }
        }
        // Uses the same mask as the read block, so the switch is written only when its value was
        // just reread.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchKeepFlightScreenOn, androidxDatabindingViewDataBindingSafeUnboxVmKeepFlightScreenOn);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listeners go on only while bit 0x20 is set, which the constructor's
            // invalidateAll provides, not on every value change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchKeepFlightScreenOn, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchKeepFlightScreenOnandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCacheSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCacheSizeandroidTextAttrChanged);
        }
        // Pushes the bean into the include on the first pass or after setToolbar. A null toolbar
        // is passed on as null.
        if ((dirtyFlags & 0x28L) != 0) {

                // read toolbar
                toolbarInclude.setVm(toolbar);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText returns early when the contents match what is shown, which keeps the text
            // watcher from echoing the value back into vm.cacheSize.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheSize, vmCacheSizeValue);
        }
        // Runs the include's pending bindings in this same pass, after the setVm(toolbar) call
        // above, so the include binds the current bean.
        executeBindingsOn(toolbarInclude);
    }
}
