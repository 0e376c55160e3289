/*
 * Pushes a FlightToolbarViewModel's voltage and current LiveData text into the popup's two value
 * TextViews. setVm or a LiveData change sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears the flags, re-reads only the values whose bits are
 * set, and re-registers the two LiveData observers under slots 0 and 1. onFieldChange maps those
 * slots back to the voltage (0x1) and current (0x2) bits, so one value changing refreshes only its
 * own TextView.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

public class FlightToolbarBatteryinfoPopupBindingImpl extends FlightToolbarBatteryinfoPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two label views have ids here at indexes 3 and 4. The value views at 1 and 2
        // are read from bindings without an entry in this table.
        sViewsWithIds.put(R.id.tvCurrentLabel, 3);
        sViewsWithIds.put(R.id.tvVoltageLabel, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FlightToolbarBatteryinfoPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 holds the root at 0, the two value views at 1 and 2, and the two labels at 3
        // and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlightToolbarBatteryinfoPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the two updateLiveDataRegistration indexes
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The value views' tags are cleared, as the root's is, before setRootTag links this
        // binding to root.
        this.tvCurrentValue.setTag(null);
        this.tvVoltageValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "refresh everything" bit: it is in both masks 0xd and 0xe, so the
                // next pass re-reads voltage and current even when no model has been set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the same id that setVm announces; any other id is rejected with false and leaves
        // mVm unchanged.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced, and it is included in both masks so that both
            // LiveData fields are re-read from the new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for voltage and 1 for
        // current.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVoltage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmCurrent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVoltage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmVoltage, int fieldId) {
        // Only fieldId 0 sets a dirty bit and returns true; any other fieldId leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmVoltageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmVoltage = null;
        java.lang.CharSequence vmCurrentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCurrent = null;
        net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. For example, a current-only change gives flags
            // 0x2, and 0x2 & 0xd is 0, so voltage is neither re-read nor re-set.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.voltage
                        vmVoltage = vm.getVoltage();
                    }
                    // When vm is null, vmVoltage is null, so slot 0 is left without a LiveData and
                    // the old model's voltage stops driving updates.
                    updateLiveDataRegistration(0, vmVoltage);


                    if (vmVoltage != null) {
                        // read vm.voltage.value
                        vmVoltageGetValue = vmVoltage.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so this branch runs for a current change, a new vm
            // or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.current
                        vmCurrent = vm.getCurrent();
                    }
                    updateLiveDataRegistration(1, vmCurrent);


                    if (vmCurrent != null) {
                        // read vm.current.value
                        vmCurrentGetValue = vmCurrent.getValue();
                    }
            }
        }
        // A null vm or LiveData leaves vmCurrentGetValue null, and that null is what gets passed
        // to setText.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentValue, vmCurrentGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoltageValue, vmVoltageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.voltage
        flag 1 (0x2L): vm.current
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
