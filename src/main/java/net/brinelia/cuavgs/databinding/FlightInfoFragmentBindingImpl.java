/*
 * Keeps six text views of the flight info screen in step with six CharSequence LiveData values
 * read from a FlightInfoViewModel. Each source of change owns one bit in mDirtyFlags, and sets
 * that bit before a rebind is requested: setVm sets 0x40, invalidateAll sets 0x80, and each
 * LiveData observer callback arriving through onFieldChange sets its own bit from 0x1 to 0x20.
 * executeBindings then takes and clears the bits, re-reads and re-registers only the LiveData
 * whose mask was hit, and writes only the matching views. Because 0x40 and 0x80 are part of every
 * mask, either one refreshes all six texts.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

public class FlightInfoFragmentBindingImpl extends FlightInfoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are listed here with fixed slots 7 to 12,
        // so mapBindings puts them at those indices of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftControl, 7);
        sViewsWithIds.put(R.id.ivFlightLock, 8);
        sViewsWithIds.put(R.id.ivFlightTakeOff, 9);
        sViewsWithIds.put(R.id.ivFlightReturn, 10);
        sViewsWithIds.put(R.id.ivMissionDo, 11);
        sViewsWithIds.put(R.id.bottomInfo, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FlightInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers slot 0 for the root, slots 1 to 6 for the text views cast
        // below, and slots 7 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FlightInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 6
            , (android.widget.TableLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Mapping is finished, so the tags on the root and the six bound text views are cleared;
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.tableAs.setTag(null);
        this.tableD.setTag(null);
        this.tableH.setTag(null);
        this.tableHs.setTag(null);
        this.tableTime.setTag(null);
        this.tableVs.setTag(null);
        setRootTag(root);
        // Setting the full-invalidate bit here makes the first executeBindings write all six
        // texts, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x80 alone hits every mask in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has been recorded but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the same variable id that setVm passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.flight.model.FlightInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new view model causes all six LiveData to be re-read
            // and re-registered from it. A null view model leaves every text null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, for
        // example 3 for vm.flightTime. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAs((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmH((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmD((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmFlightTime((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmHs((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmVs((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows the same pattern with its own bit: As 0x1, H 0x2, D 0x4, FlightTime
     * 0x8, Hs 0x10, Vs 0x20. Only fieldId 0 marks the value dirty, and any other fieldId returns
     * false.
     */
    private boolean onChangeVmAs(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmAs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmH(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmH, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmD(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlightTime(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmFlightTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHs(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmHs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVs(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmVs, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmAs = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmH = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmD = null;
        java.lang.CharSequence vmHsGetValue = null;
        java.lang.CharSequence vmAsGetValue = null;
        java.lang.CharSequence vmVsGetValue = null;
        java.lang.CharSequence vmFlightTimeGetValue = null;
        java.lang.CharSequence vmDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmHs = null;
        // The view model is read once, so all six reads in this pass use the same instance even if
        // setVm runs meanwhile.
        net.brinelia.cuavgs.module.flight.model.FlightInfoViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmFlightTime = null;
        java.lang.CharSequence vmHGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmVs = null;

        // 0xff covers all eight flag bits, from 0x1 through 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is this value's own bit 0x1 plus 0x40 and 0x80. For example, if only vm.h
            // changed (dirtyFlags 0x2), then 0xc1 & 0x2 is 0 and this block is skipped, while 0xc2
            // & 0x2 is 2 and only the h block runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read vm.as
                    vmAs = (vm != null) ? vm.getAs() : null;
                    // This registers the current LiveData under local id 0, so that its later
                    // changes reach onChangeVmAs. A null view model registers null here.
                    updateLiveDataRegistration(0, vmAs);


                    if((dirtyFlags & 0xc1L) != 0) {
                        // A null view model or a null LiveData leaves the value null, and setText
                        // below receives null.
                        if(vmAs != null) {
                            // read vm.as.value
                            vmAsGetValue = vmAs.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read vm.h
                    vmH = (vm != null) ? vm.getH() : null;
                    updateLiveDataRegistration(1, vmH);


                    if((dirtyFlags & 0xc2L) != 0) {
                        if(vmH != null) {
                            // read vm.h.value
                            vmHGetValue = vmH.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read vm.d
                    vmD = (vm != null) ? vm.getD() : null;
                    updateLiveDataRegistration(2, vmD);


                    if((dirtyFlags & 0xc4L) != 0) {
                        if(vmD != null) {
                            // read vm.d.value
                            vmDGetValue = vmD.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read vm.flightTime
                    vmFlightTime = (vm != null) ? vm.getFlightTime() : null;
                    updateLiveDataRegistration(3, vmFlightTime);


                    if((dirtyFlags & 0xc8L) != 0) {
                        if(vmFlightTime != null) {
                            // read vm.flightTime.value
                            vmFlightTimeGetValue = vmFlightTime.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read vm.hs
                    vmHs = (vm != null) ? vm.getHs() : null;
                    updateLiveDataRegistration(4, vmHs);


                    if((dirtyFlags & 0xd0L) != 0) {
                        if(vmHs != null) {
                            // read vm.hs.value
                            vmHsGetValue = vmHs.getValue();
                        }
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read vm.vs
                    vmVs = (vm != null) ? vm.getVs() : null;
                    updateLiveDataRegistration(5, vmVs);


                    if((dirtyFlags & 0xe0L) != 0) {
                        if(vmVs != null) {
                            // read vm.vs.value
                            vmVsGetValue = vmVs.getValue();
                        }
                    }
            }
        }
        // The write masks equal the read masks, so a view is written only in a pass where its
        // value was re-read.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableAs, vmAsGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableD, vmDGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableH, vmHGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableHs, vmHsGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableTime, vmFlightTimeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableVs, vmVsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.as
        flag 1 (0x2L): vm.h
        flag 2 (0x4L): vm.d
        flag 3 (0x8L): vm.flightTime
        flag 4 (0x10L): vm.hs
        flag 5 (0x20L): vm.vs
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
