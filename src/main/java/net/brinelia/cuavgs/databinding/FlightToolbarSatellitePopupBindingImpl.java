/*
 * Binds a popup's text views to four CharSequence LiveData fields of a FlightToolbarViewModel:
 * satellite size, latitude, longitude and GPS fix type. Setting the view model, or a LiveData
 * reporting a change, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, re-reads only the affected LiveData, moves their observers and writes the
 * text views. Local field ids 0 to 3 link updateLiveDataRegistration, onFieldChange and the low
 * four flag bits.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public class FlightToolbarSatellitePopupBindingImpl extends FlightToolbarSatellitePopupBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Label views have no binding expression, so they are found by id and put into slots 5 to 8 of
     * the array mapBindings fills. Slots 0 to 4 hold the root and the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGpsFixLabel, 5);
        sViewsWithIds.put(R.id.tvSatLabel, 6);
        sViewsWithIds.put(R.id.tvLatLabel, 7);
        sViewsWithIds.put(R.id.tvLonLabel, 8);
    }

    /**
     * Pending-change bits, read and written only under synchronized(this); the bit layout is in
     * the flag mapping comment at the end of the class. The field starts at -1 (all bits set), and
     * the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Slot 1 text view, which receives the GPS fix type value.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FlightToolbarSatellitePopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FlightToolbarSatellitePopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, one per LiveData tracked in
        // executeBindings. The casts must match slot numbers to the base constructor's parameter
        // order: labels are slots 5 to 8 and the value views are slots 2 to 4.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the inflated layout used to mark bound views; setRootTag then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLatValue.setTag(null);
        this.tvLonValue.setTag(null);
        this.tvSatValue.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        // 0x20 alone passes every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the same id setVm passes to notifyPropertyChanged. Any other id leaves the binding
        // unchanged and returns false.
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
            // Bit 4 is part of every value mask (0x31, 0x32, 0x34, 0x38). A new view model
            // therefore re-reads all four LiveData and moves their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. An unknown id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeVmSatelliteSize((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeVmLat((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeVmLon((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3:
                return onChangeVmGpsFixType((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmSatelliteSize(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmSatelliteSize, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; other field ids return
        // false.
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLat(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLat, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLon(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLon, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmGpsFixType(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmGpsFixType, int fieldId) {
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
            // The flags are read and reset under the lock. A change that arrives while views are
            // being updated sets fresh bits and is handled by another pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmLonValue = null;
        java.lang.CharSequence vmSatelliteSizeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLat = null;
        java.lang.CharSequence vmLatValue = null;
        java.lang.CharSequence vmGpsFixTypeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLon = null;
        net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmSatelliteSize = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmGpsFixType = null;

        // Example: when only the latitude LiveData changes, dirtyFlags is 0x2. Since 0x2 & 0x31 is
        // 0, satellite size is skipped. Since 0x2 & 0x32 is nonzero, only vm.lat is re-read and
        // only tvLatValue is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // With a null vm the LiveData stays null, so registering null drops the old
                    // observer on slot 0 and the text view is set to null.
                    if (vm != null) {
                        // read vm.satelliteSize
                        vmSatelliteSize = vm.getSatelliteSize();
                    }
                    updateLiveDataRegistration(0, vmSatelliteSize);

                    if (vmSatelliteSize != null) {
                        // read vm.satelliteSize.getValue()
                        vmSatelliteSizeValue = vmSatelliteSize.getValue();
                    }
                }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.lat
                        vmLat = vm.getLat();
                    }
                    updateLiveDataRegistration(1, vmLat);

                    if (vmLat != null) {
                        // read vm.lat.getValue()
                        vmLatValue = vmLat.getValue();
                    }
                }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.lon
                        vmLon = vm.getLon();
                    }
                    updateLiveDataRegistration(2, vmLon);

                    if (vmLon != null) {
                        // read vm.lon.getValue()
                        vmLonValue = vmLon.getValue();
                    }
                }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.gpsFixType
                        vmGpsFixType = vm.getGpsFixType();
                    }
                    updateLiveDataRegistration(3, vmGpsFixType);

                    if (vmGpsFixType != null) {
                        // read vm.gpsFixType.getValue()
                        vmGpsFixTypeValue = vmGpsFixType.getValue();
                    }
                }
        }
        // Each view update uses the same mask as its read above, so a view is touched only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmGpsFixTypeValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatValue, vmLatValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLonValue, vmLonValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSatValue, vmSatelliteSizeValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.satelliteSize
        flag 1 (0x2L): vm.lat
        flag 2 (0x4L): vm.lon
        flag 3 (0x8L): vm.gpsFixType
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
