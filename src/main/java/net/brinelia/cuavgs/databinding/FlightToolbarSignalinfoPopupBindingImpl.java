/*
 * Binds the signal-info popup's value text views to four CharSequence LiveData fields of a
 * FlightToolbarViewModel: video delay, data delay, rssi and network type. Setting the view model,
 * or a LiveData reporting a change, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected LiveData, moves the
 * observers and writes the text. Local field ids 0 to 3 link updateLiveDataRegistration,
 * onFieldChange and flag bits 0x1 to 0x8.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public class FlightToolbarSignalinfoPopupBindingImpl extends FlightToolbarSignalinfoPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Label views carry no expressions and are found by id into slots 5 to 8 of the nine-slot
        // array. Slots 0 to 4 are the root and the four value views.
        sViewsWithIds.put(R.id.tvSatLabel, 5);
        sViewsWithIds.put(R.id.tvLatLabel, 6);
        sViewsWithIds.put(R.id.tvVideoDelayLabel, 7);
        sViewsWithIds.put(R.id.tvDataDelayLabel, 8);
    }

    /**
     * Pending-change bits, guarded by synchronized(this); the layout is in the flag mapping
     * comment. The initial -1 is replaced by 0x20 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view at slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FlightToolbarSignalinfoPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FlightToolbarSignalinfoPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four LiveData slots registered in executeBindings. The slot casts must
        // follow the base constructor's parameter order, for example tvDataDelayLabel is slot 8
        // and tvDataDelayValue is slot 4.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDataDelayValue.setTag(null);
        this.tvLatValue.setTag(null);
        this.tvSatValue.setTag(null);
        this.tvVideoDelayValue.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first scheduled rebind finds them all in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone forces all four values to be re-read and written.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any set bit, so a bare setVm already counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the id setVm reports via notifyPropertyChanged. Other ids return false and change
        // nothing.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 is in all four value masks. Swapping the view model, even to null, re-reads
            // every LiveData and re-points each observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the ids passed to updateLiveDataRegistration in executeBindings. Returning
        // true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmVideoDelay((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeVmDataDelay((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeVmRssi((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3:
                return onChangeVmNetworkType((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmVideoDelay(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmVideoDelay, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId is ignored.
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDataDelay(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmDataDelay, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmRssi(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmRssi, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmNetworkType(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmNetworkType, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets new bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmVideoDelayValue = null;
        java.lang.CharSequence vmRssiValue = null;
        java.lang.CharSequence vmDataDelayValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRssi = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmVideoDelay = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmNetworkType = null;
        java.lang.CharSequence vmNetworkTypeValue = null;
        net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmDataDelay = null;

        // 0x3f covers all six bits. Example: after only the rssi LiveData changes, dirtyFlags is
        // 0x4. Of the masks 0x31, 0x32, 0x34 and 0x38, only 0x34 matches, so just vm.rssi is
        // re-read and one setText runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // A null vm leaves the LiveData null. Registering null removes the previous
                    // observer for slot 0, and the view text becomes null.
                    if (vm != null) {
                        // read vm.videoDelay
                        vmVideoDelay = vm.getVideoDelay();
                    }
                    updateLiveDataRegistration(0, vmVideoDelay);

                    if (vmVideoDelay != null) {
                        // read vm.videoDelay.getValue()
                        vmVideoDelayValue = vmVideoDelay.getValue();
                    }
                }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.dataDelay
                        vmDataDelay = vm.getDataDelay();
                    }
                    updateLiveDataRegistration(1, vmDataDelay);

                    if (vmDataDelay != null) {
                        // read vm.dataDelay.getValue()
                        vmDataDelayValue = vmDataDelay.getValue();
                    }
                }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.rssi
                        vmRssi = vm.getRssi();
                    }
                    updateLiveDataRegistration(2, vmRssi);

                    if (vmRssi != null) {
                        // read vm.rssi.getValue()
                        vmRssiValue = vmRssi.getValue();
                    }
                }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.networkType
                        vmNetworkType = vm.getNetworkType();
                    }
                    updateLiveDataRegistration(3, vmNetworkType);

                    if (vmNetworkType != null) {
                        // read vm.networkType.getValue()
                        vmNetworkTypeValue = vmNetworkType.getValue();
                    }
                }
        }
        // Each write uses the same mask as its read above, so views whose values were not re-read
        // keep their text.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataDelayValue, vmDataDelayValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatValue, vmRssiValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSatValue, vmNetworkTypeValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoDelayValue, vmVideoDelayValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.videoDelay
        flag 1 (0x2L): vm.dataDelay
        flag 2 (0x4L): vm.rssi
        flag 3 (0x8L): vm.networkType
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
