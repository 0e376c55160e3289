/*
 * Connects the widget option settings screen to a WidgetOptionViewModel: four checkboxes mirror
 * four Boolean LiveData values of the vm in both directions, and a ToolbarBean is passed into the
 * included toolbar binding. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later copies and clears those bits under the lock and updates
 * just the views whose bits are set. When a checkbox is toggled, its inverse listener writes the
 * new state into the matching LiveData, which sets a dirty bit and reapplies that value to the
 * checkbox. The included toolbar binding is invalidated, checked and executed together with this
 * one.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

public class SettingWidgetOptionActivityBindingImpl extends SettingWidgetOptionActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; slot 0 (the root) contains the toolbar_include layout, whose
        // binding goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {5},
            new int[] {R.layout.toolbar_include});
        // Views located by id rather than by binding tag are mapped to slots 6–9; the four
        // checkboxes fill slots 1–4 through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlShowFlightTime, 6);
        sViewsWithIds.put(R.id.rlShowSpeedAndDistance, 7);
        sViewsWithIds.put(R.id.rlShowFlightAttitude, 8);
        sViewsWithIds.put(R.id.rlShowFlightLatLon, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbShowFlightAttitudeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to vm.showFlightAttitude
            boolean checked = cbShowFlightAttitude.isChecked();
            // mVm is read when the event fires, so a toggle made while no vm is set is dropped, as
            // is one whose LiveData getter returns null.
            net.brinelia.cuavgs.module.setting.model.WidgetOptionViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFlightAttitude = vm.getShowFlightAttitude();
                if (vmShowFlightAttitude != null) {
                    // LiveData.setValue must run on the main thread; this listener runs from the
                    // checkbox's check-change callback, which arrives on the UI thread.
                    vmShowFlightAttitude.setValue(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbShowFlightLatLonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to vm.showFlightLatLong
            boolean checked = cbShowFlightLatLon.isChecked();
            // Writes to showFlightLatLong, the vm property whose observer sets flag 4 and drives
            // cbShowFlightLatLon.
            net.brinelia.cuavgs.module.setting.model.WidgetOptionViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFlightLatLong = vm.getShowFlightLatLong();
                if (vmShowFlightLatLong != null) {
                    vmShowFlightLatLong.setValue(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbShowFlightSpeedAndDistanceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to vm.showFlightSpeedAndDistance
            boolean checked = cbShowFlightSpeedAndDistance.isChecked();
            net.brinelia.cuavgs.module.setting.model.WidgetOptionViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFlightSpeedAndDistance = vm.getShowFlightSpeedAndDistance();
                if (vmShowFlightSpeedAndDistance != null) {
                    vmShowFlightSpeedAndDistance.setValue(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener cbShowFlightTimeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to vm.showFlightTime
            boolean checked = cbShowFlightTime.isChecked();
            net.brinelia.cuavgs.module.setting.model.WidgetOptionViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFlightTime = vm.getShowFlightTime();
                if (vmShowFlightTime != null) {
                    vmShowFlightTime.setValue(checked);
                }
            }
        }
    };

    public SettingWidgetOptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 10-element array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingWidgetOptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching slots 0–4 in onFieldChange; each
        // cast depends on the slot layout set up in the static block.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[5]
            );
        // The binding tags are cleared once the views have been located, and setRootTag then ties
        // root to this binding.
        this.cbShowFlightAttitude.setTag(null);
        this.cbShowFlightLatLon.setTag(null);
        this.cbShowFlightSpeedAndDistance.setTag(null);
        this.cbShowFlightTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the initial-bind flag, so the first executeBindings installs the checkbox
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 (initial bind) is part of every mask tested in
                // executeBindings, so it alone selects every branch and other pending bits add
                // nothing.
                mDirtyFlags = 0x80L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if a dirty bit is set here or if the included toolbar binding has
            // pending work.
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
        boolean variableSet = true;
        // Only variable ids 22 and 29 are handled; any other id returns false, so the caller can
        // tell the variable was not accepted.
        if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.setting.model.WidgetOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Flag 5 only drives the toolbarInclude.setVm branch (mask 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setVm(@Nullable net.brinelia.cuavgs.module.setting.model.WidgetOptionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 6 is in every checkbox mask (0xc1, 0xc2, 0xc8, 0xd0), so a new vm makes the
            // next pass re-read all four LiveData objects and re-register observers on them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so the same owner is handed to the
        // included binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0, 1, 3, 4) or the slot
        // of the toolbar include (2); any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowFlightSpeedAndDistance((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowFlightAttitude((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
            case 3 :
                return onChangeVmShowFlightTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmShowFlightLatLong((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowFlightSpeedAndDistance(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowFlightSpeedAndDistance, int fieldId) {
        // Only field id 0, the id delivered for a LiveData value change, sets the flag; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFlightAttitude(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowFlightAttitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFlightTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowFlightTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowFlightLatLong(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowFlightLatLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the rebind
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        boolean vmShowFlightSpeedAndDistanceAndroidCheckedBoolean = false;
        net.brinelia.cuavgs.module.setting.model.WidgetOptionViewModel vm = mVm;
        boolean vmShowFlightTimeAndroidCheckedBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFlightSpeedAndDistance = null;
        boolean vmShowFlightLatLongAndroidCheckedBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFlightAttitude = null;
        boolean vmShowFlightAttitudeAndroidCheckedBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFlightTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowFlightLatLong = null;

        // 0xdb is the union of the four checkbox masks. Example: after only showFlightTime
        // changes, dirtyFlags is 0x8, 0x8 & 0xdb is non-zero, and of the inner checks only 0xc8
        // matches, so only cbShowFlightTime is re-read.
        if ((dirtyFlags & 0xdbL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.showFlightSpeedAndDistance
                        vmShowFlightSpeedAndDistance = vm.getShowFlightSpeedAndDistance();
                    }
                    // Registering a null LiveData (no vm, or the getter returns null) drops the
                    // observer in slot 0, and a different instance replaces the old one; safeUnbox
                    // then turns a missing LiveData or null value into false, leaving the box
                    // unchecked.
                    updateLiveDataRegistration(0, vmShowFlightSpeedAndDistance);


                    // read vm.showFlightSpeedAndDistance.getValue()
                    vmShowFlightSpeedAndDistanceAndroidCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowFlightSpeedAndDistance != null ? vmShowFlightSpeedAndDistance.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.showFlightAttitude
                        vmShowFlightAttitude = vm.getShowFlightAttitude();
                    }
                    updateLiveDataRegistration(1, vmShowFlightAttitude);


                    // read vm.showFlightAttitude.getValue()
                    vmShowFlightAttitudeAndroidCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowFlightAttitude != null ? vmShowFlightAttitude.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.showFlightTime
                        vmShowFlightTime = vm.getShowFlightTime();
                    }
                    updateLiveDataRegistration(3, vmShowFlightTime);


                    // read vm.showFlightTime.getValue()
                    vmShowFlightTimeAndroidCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowFlightTime != null ? vmShowFlightTime.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.showFlightLatLong
                        vmShowFlightLatLong = vm.getShowFlightLatLong();
                    }
                    updateLiveDataRegistration(4, vmShowFlightLatLong);


                    // read vm.showFlightLatLong.getValue()
                    vmShowFlightLatLongAndroidCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowFlightLatLong != null ? vmShowFlightLatLong.getValue() : null);
            }
        }
        // View updates run only for set bits. CompoundButtonBindingAdapter.setChecked leaves the
        // box alone if it already has that state, which ends the listener to LiveData to
        // setChecked round trip.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShowFlightAttitude, vmShowFlightAttitudeAndroidCheckedBoolean);
        }
        // Listeners are installed only on initial bind or after invalidateAll; passing null as the
        // plain OnCheckedChangeListener leaves only the inverse listener attached.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShowFlightAttitude, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbShowFlightAttitudeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShowFlightLatLon, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbShowFlightLatLonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShowFlightSpeedAndDistance, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbShowFlightSpeedAndDistanceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShowFlightTime, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbShowFlightTimeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShowFlightLatLon, vmShowFlightLatLongAndroidCheckedBoolean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShowFlightSpeedAndDistance, vmShowFlightSpeedAndDistanceAndroidCheckedBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShowFlightTime, vmShowFlightTimeAndroidCheckedBoolean);
        }
        // 0xa0 is toolbar (0x20) or initial bind (0x80); a null toolbar is passed through
        // unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.toolbarInclude.setVm(toolbar);
        }
        // Runs the included binding's pending bindings after its vm is set, so it shows the new
        // ToolbarBean in the same pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showFlightSpeedAndDistance
        flag 1 (0x2L): vm.showFlightAttitude
        flag 2 (0x4L): toolbarInclude
        flag 3 (0x8L): vm.showFlightTime
        flag 4 (0x10L): vm.showFlightLatLong
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): vm
        flag 7 (0x80L): initial bind
    flag mapping end*/
}
