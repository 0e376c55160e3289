/*
 * Fills the toolbar binding by locating its views once, then keeps three text views in step with
 * LiveData from the view model. Calling setVm, or a change in an observed LiveData, raises bits in
 * mDirtyFlags under the instance lock, and requestRebind schedules executeBindings. That pass
 * takes and clears the bits, reads the satelliteAccuracy, flightModel and voltage LiveData only
 * where their bits are set, re-points observation slots 1 to 3 at them and writes their values
 * into the views. A null or empty flight mode is shown as N/A.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public class FlightToolbarFragmentBindingImpl extends FlightToolbarFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array; slots 0 to 3 are left
        // for the root and the three value-bound text views, which are found by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFlightToolbar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.vStart, 6);
        sViewsWithIds.put(R.id.ivSetting, 7);
        sViewsWithIds.put(R.id.vEnd, 8);
        sViewsWithIds.put(R.id.llFlightStatus, 9);
        sViewsWithIds.put(R.id.llSatelliteInfo, 10);
        sViewsWithIds.put(R.id.llTrmlSignalInfo, 11);
        sViewsWithIds.put(R.id.StatusNumSignal, 12);
        sViewsWithIds.put(R.id.networkType, 13);
        sViewsWithIds.put(R.id.videoQuality, 14);
        sViewsWithIds.put(R.id.llbatteryInfo, 15);
        sViewsWithIds.put(R.id.llFlightMode, 16);
        sViewsWithIds.put(R.id.tvNotify, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Voltage text view, held privately rather than exposed as a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FlightToolbarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 18 slots, one for each index 0 to 17 used below, then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FlightToolbarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one observable slot per case in onFieldChange; each
        // cast assumes the view at that index has that type.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (net.brinelia.cuavgs.module.flight.view.MessageNotifyTextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags on the root and the three bound text views once they have been
        // collected.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFlightMode.setTag(null);
        this.tvSatelliteAccuracy.setTag(null);
        // Stores this binding on the root so that bind can later find it from the view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all three text views even before a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask tested in executeBindings (0x3e,
                // 0x32, 0x34 and 0x38) contains it, so all three branches run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from the moment a change raises a bit until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id; a value of the
     * wrong class fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCanDo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it raises no dirty bit and schedules no rebind.
     */
    public void setCanDo(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> CanDo) {
        this.mCanDo = CanDo;
    }

    /**
     * Raises 0x10, which every view-model mask includes, so the next pass re-reads all three
     * LiveData from the new model; it then notifies listeners of id 29, the id setVariable routes
     * here.
     */
    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Called when the LiveData in an observation slot changes; the slot number picks the dirty
     * bit, and returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCanDo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSatelliteAccuracy((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmFlightModel((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmVoltage((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCanDo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CanDo, int fieldId) {
        // fieldId 0 stands for the LiveData's value as a whole; any other id raises nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x2, which the 0x32 mask picks up, so only the satellite accuracy text is refreshed.
     */
    private boolean onChangeVmSatelliteAccuracy(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmSatelliteAccuracy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x4, matched only by the 0x34 mask, the flight mode branch.
     */
    private boolean onChangeVmFlightModel(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmFlightModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x8, matched only by the 0x38 mask, the voltage branch.
     */
    private boolean onChangeVmVoltage(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside one lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmVoltageGetValue = null;
        java.lang.CharSequence vmSatelliteAccuracyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmSatelliteAccuracy = null;
        java.lang.CharSequence vmFlightModelGetValueJavaLangObjectNull = null;
        // Reads mVm once, so the whole pass works against a single model.
        net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmVoltage = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmFlightModel = null;
        boolean vmFlightModelGetValueBoolean2 = false;

        // 0x3e covers bits 0x2 through 0x20; when none of them is set, the model is not read at
        // all.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.satelliteAccuracy
                    vmSatelliteAccuracy = vm.getSatelliteAccuracy();
                }
                // Points slot 1 at the current satelliteAccuracy LiveData, or at nothing when vm
                // is null, so that later changes reach onFieldChange case 1.
                updateLiveDataRegistration(1, vmSatelliteAccuracy);

                if (vmSatelliteAccuracy != null) {
                    // read vm.satelliteAccuracy.getValue()
                    vmSatelliteAccuracyGetValue = vmSatelliteAccuracy.getValue();
                }
            }
            // Example: a flightModel update sets 0x4, and 0x4 & 0x34 is nonzero, so this block
            // runs, while a voltage-only update (0x8) skips it.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.flightModel
                    vmFlightModel = vm.getFlightModel();
                }
                updateLiveDataRegistration(2, vmFlightModel);

                if (vmFlightModel != null) {
                    // read vm.flightModel.getValue()
                    vmFlightModelGetValueJavaLangObjectNull = vmFlightModel.getValue();
                }

                // read vm.flightModel.getValue().length()
                vmFlightModelGetValueBoolean2 = (((vmFlightModelGetValueJavaLangObjectNull!= null) ? vmFlightModelGetValueJavaLangObjectNull.length() : 0) == 0);
                // A null LiveData or null value counts as length 0, so null and "" both set the
                // flag that later selects N/A.
                if(vmFlightModelGetValueBoolean2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Same pattern for voltage, in slot 3, guarded by 0x38.
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.voltage
                    vmVoltage = vm.getVoltage();
                }
                updateLiveDataRegistration(3, vmVoltage);

                if (vmVoltage != null) {
                    // read vm.voltage.getValue()
                    vmVoltageGetValue = vmVoltage.getValue();
                }
            }
        }

            // Writes come after all reads and use the same masks, so a view is touched only when
            // its own LiveData, the model or the initial bit changed.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVoltageGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // Shows N/A when the flight mode is null or empty, and the value itself otherwise.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightMode, ((vmFlightModelGetValueBoolean2) ? ("N/A") : (vmFlightModelGetValueJavaLangObjectNull)));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // Unlike the flight mode, accuracy has no fallback text; the value is passed on as
                // read, null included.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSatelliteAccuracy, vmSatelliteAccuracyGetValue);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canDo
        flag 1 (0x2L): vm.satelliteAccuracy
        flag 2 (0x4L): vm.flightModel
        flag 3 (0x8L): vm.voltage
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.flightModel.length() == 0 ? "N/A" : vm.flightModel
        flag 7 (0x80L): vm.flightModel.length() == 0 ? "N/A" : vm.flightModel
    flag mapping end*/
}
