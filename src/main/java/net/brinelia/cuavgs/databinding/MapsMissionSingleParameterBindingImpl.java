/*
 * Keeps the views of one mission item's parameter layout in step with a
 * FlightMissionItemInfoViewModel, in both directions. Four LiveData fields of the model (loiter
 * time switch, loiter height, loiter radius, loiter time) are observed under local field ids 0 to
 * 3. A change sets a bit in mDirtyFlags and requests a rebind, and executeBindings then works from
 * a snapshot of those bits, touching only the views whose inputs changed. Four inverse listeners
 * run the other way, copying edited text or the checkbox state back into the same LiveData. setVm,
 * invalidateAll and onFieldChange only mark work; executeBindings does it.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

public class MapsMissionSingleParameterBindingImpl extends MapsMissionSingleParameterBinding  {

    /**
     * No sub-layouts are included, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills. Slots 0 to 6 are
     * not listed here; those are the views the constructor clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number indexes the 26-element array given to the private constructor and must
        // agree with the cast used there; for example, slot 12 is cast to EditText and slot 16 to
        // RelativeLayout.
        sViewsWithIds.put(R.id.single_Transition_Layout, 16);
        sViewsWithIds.put(R.id.single_Transition_tv, 17);
        sViewsWithIds.put(R.id.flight_speed_rl, 7);
        sViewsWithIds.put(R.id.flight_speed_name, 8);
        sViewsWithIds.put(R.id.flightSpeedEt, 9);
        sViewsWithIds.put(R.id.flight_height_rl, 10);
        sViewsWithIds.put(R.id.flight_height_name, 11);
        sViewsWithIds.put(R.id.flightHeighEt, 12);
        sViewsWithIds.put(R.id.flight_hold_rl, 13);
        sViewsWithIds.put(R.id.flight_hold_name, 14);
        sViewsWithIds.put(R.id.flightHoldTimeEt, 15);
        sViewsWithIds.put(R.id.loiterSwitch, 18);
        sViewsWithIds.put(R.id.loiterLabel, 19);
        sViewsWithIds.put(R.id.loiterTimeRl, 20);
        sViewsWithIds.put(R.id.loiterTimeTv, 21);
        sViewsWithIds.put(R.id.loiterHeightRl, 22);
        sViewsWithIds.put(R.id.loiterHeightTv, 23);
        sViewsWithIds.put(R.id.loiterRadiusRl, 24);
        sViewsWithIds.put(R.id.loiterRadiusTv, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility is the opposite of loiterLayout's: it is shown while the loiter
     * switch is off.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loiterHeightEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when loiterHeightEt's text changes and copies the text into vm.loiterHeight. The
        // setValue comes back through onFieldChange as bit 0x2, and the next rebind writes the
        // same text into the field.
        @Override
        public void onChange() {
            // Inverse of ViewModel.loiterHeight.getValue()
            //         is ViewModel.loiterHeight.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loiterHeightEt);
            // localize variables for thread safety
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel viewModel = mVm;
            // ViewModel.loiterHeight != null
            boolean viewModelLoiterHeightJavaLangObjectNull = false;
            // ViewModel.loiterHeight
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelLoiterHeight = null;



            // With no model bound, or a null loiterHeight LiveData, the typed text stays in the
            // view but is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoiterHeight = viewModel.getLoiterHeight();

                viewModelLoiterHeightJavaLangObjectNull = (viewModelLoiterHeight) != (null);
                if (viewModelLoiterHeightJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, which is where
                    // text watchers are invoked.
                    viewModelLoiterHeight.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loiterLCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the checkbox state into vm.loiterTimeSwitch. The resulting bit 0x1 makes the next
        // rebind swap the visibility of loiterLayout and mboundView1.
        @Override
        public void onChange() {
            // Inverse of ViewModel.loiterTimeSwitch.getValue()
            //         is ViewModel.loiterTimeSwitch.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = loiterLCheckBox.isChecked();
            // localize variables for thread safety
            // ViewModel.loiterTimeSwitch != null
            boolean viewModelLoiterTimeSwitchJavaLangObjectNull = false;
            // ViewModel.loiterTimeSwitch
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoiterTimeSwitch = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // ViewModel.loiterTimeSwitch
                viewModelLoiterTimeSwitch = viewModel.getLoiterTimeSwitch();
                // ViewModel.loiterTimeSwitch != null
                viewModelLoiterTimeSwitchJavaLangObjectNull = (viewModelLoiterTimeSwitch) != (null);
                if (viewModelLoiterTimeSwitchJavaLangObjectNull) {




                    // The primitive is boxed to fit MutableLiveData<Boolean>; a null model or
                    // LiveData drops the click.
                    viewModelLoiterTimeSwitch.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loiterRadiusEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for loiterRadiusEt and vm.loiterRadius, which comes back as bit 0x4.
        @Override
        public void onChange() {
            // Inverse of ViewModel.loiterRadius.getValue()
            //         is ViewModel.loiterRadius.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loiterRadiusEt);
            // localize variables for thread safety
            // ViewModel.loiterRadius != null
            boolean viewModelLoiterRadiusJavaLangObjectNull = false;
            // ViewModel
            net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel viewModel = mVm;
            // ViewModel.loiterRadius
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelLoiterRadius = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // ViewModel.loiterRadius
                viewModelLoiterRadius = viewModel.getLoiterRadius();
                // ViewModel.loiterRadius != null
                viewModelLoiterRadiusJavaLangObjectNull = (viewModelLoiterRadius) != (null);
                if (viewModelLoiterRadiusJavaLangObjectNull) {




                    viewModelLoiterRadius.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener loiterTimeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for loiterTimeEt and vm.loiterTime, which comes back as bit 0x8.
        @Override
        public void onChange() {
            // Inverse of ViewModel.loiterTime.getValue()
            //         is ViewModel.loiterTime.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loiterTimeEt);
            // localize variables for thread safety
            // ViewModel.loiterTime != null
            boolean viewModelLoiterTimeJavaLangObjectNull = false;
            // ViewModel.loiterTime
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelLoiterTime = null;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // ViewModel.loiterTime
                viewModelLoiterTime = viewModel.getLoiterTime();
                // ViewModel.loiterTime != null
                viewModelLoiterTimeJavaLangObjectNull = (viewModelLoiterTime) != (null);
                if (viewModelLoiterTimeJavaLangObjectNull) {




                    viewModelLoiterTime.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending work, guarded by synchronized(this) wherever it is read or written. It
     * starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public MapsMissionSingleParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the highest id slot in sViewsWithIds is 25, and slots 0 to 6 hold
        // the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MapsMissionSingleParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // These tags served only to locate the views in the inflated tree; after lookup the views
        // are left untagged.
        this.loiterHeightEt.setTag(null);
        this.loiterLCheckBox.setTag(null);
        this.loiterLayout.setTag(null);
        this.loiterRadiusEt.setTag(null);
        this.loiterTimeEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil can find it again from
        // that view.
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings fills every view and installs the four
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x20 matches every mask in
                // executeBindings and any other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change while
            // executeBindings is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id this class treats as the vm variable; any other id leaves the binding
        // unchanged and returns false.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel Vm) {
        // Written outside the lock; executeBindings and each listener copy mVm into a local before
        // using it.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of the masks 0x31, 0x32, 0x34 and 0x38. A new model therefore
            // re-reads all four LiveData fields and moves the observer registrations to them.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own vm property that it changed, using the same id 29.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is the switch, 1 height, 2
        // radius and 3 time. Returning true asks the base class for a rebind; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoiterTimeSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLoiterHeight((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmLoiterRadius((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmLoiterTime((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoiterTimeSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoiterTimeSwitch, int fieldId) {
        // fieldId 0 is the value-changed notice a LiveData observer delivers. Any other id marks
        // nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above, setting bit 0x2 for the height.
     */
    private boolean onChangeVmLoiterHeight(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLoiterHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above, setting bit 0x4 for the radius.
     */
    private boolean onChangeVmLoiterRadius(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLoiterRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above, setting bit 0x8 for the time.
     */
    private boolean onChangeVmLoiterTime(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLoiterTime, int fieldId) {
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
        // The flags are read and cleared under the lock, and the work uses the local copy. A
        // change that arrives during binding sets a fresh bit and leads to another pass, instead
        // of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // VmLoiterTime.getValue()
        java.lang.CharSequence vmLoiterTimeGetValue = null;
        // VmLoiterRadius.getValue()
        java.lang.CharSequence vmLoiterRadiusGetValue = null;
        // VmLoiterTimeSwitch.getValue()
        java.lang.Boolean vmLoiterTimeSwitchGetValue = null;
        // Visibility for loiterLayout: VISIBLE when the switch value is true, GONE otherwise.
        int vmLoiterTimeSwitchViewVISIBLEViewGONE = 0;
        // ViewModel.loiterTime
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLoiterTime = null;
        // VmLoiterHeight.getValue()
        java.lang.CharSequence vmLoiterHeightGetValue = null;
        // ViewModel.loiterHeight
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLoiterHeight = null;
        // ViewModel
        net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel vm = mVm;
        // ViewModel.loiterTimeSwitch
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoiterTimeSwitch = null;
        // ViewModel.loiterRadius
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLoiterRadius = null;
        // The opposite choice, applied to mboundView1, so exactly one of the two containers is
        // shown.
        int vmLoiterTimeSwitchViewGONEViewVISIBLE = 0;
        // The unboxed switch value; it stays false when the switch block is skipped or no value is
        // read.
        boolean vmLoiterTimeSwitchGetValueJavaLangBooleanFalse = false;


        // 0x3f covers bits 0x1 through 0x20. When none of them is set, no LiveData is read and
        // every view update below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only loiterHeight changed, dirtyFlags is 0x2. Since 0x2 & 0x31 is 0,
            // this block is skipped, the 0x32 block reads the height, and only loiterHeightEt is
            // updated below.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read ViewModel.loiterTimeSwitch
                    vmLoiterTimeSwitch = vm.getLoiterTimeSwitch();
                }
                // Moves the observer for local field 0 to the current LiveData. Passing null when
                // there is no model drops the old registration, so a replaced model no longer
                // feeds this binding.
                updateLiveDataRegistration(0, vmLoiterTimeSwitch);


                // A null LiveData or a null value leaves the boxed value null. safeUnbox turns
                // that into false, so an unset switch shows as unchecked with the loiter layout
                // hidden.
                if (vmLoiterTimeSwitch != null) {
                    // read VmLoiterTimeSwitch.getValue()
                    vmLoiterTimeSwitchGetValue = vmLoiterTimeSwitch.getValue();
                }


                    // read safeUnbox(VmLoiterTimeSwitch.getValue())
                    vmLoiterTimeSwitchGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmLoiterTimeSwitchGetValue);
                // Bits above 0x20 go only into this local copy, recording which side of the
                // visibility choice was taken.
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmLoiterTimeSwitchGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (safeUnbox(VmLoiterTimeSwitch.getValue())) ? (View.VISIBLE) : (View.GONE)
                    vmLoiterTimeSwitchViewVISIBLEViewGONE = ((vmLoiterTimeSwitchGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (safeUnbox(VmLoiterTimeSwitch.getValue())) ? (View.GONE) : (View.VISIBLE)
                    vmLoiterTimeSwitchViewGONEViewVISIBLE = ((vmLoiterTimeSwitchGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read ViewModel.loiterHeight
                    vmLoiterHeight = vm.getLoiterHeight();
                }
                // Registers local field 1; changes to the height return through onFieldChange case
                // 1.
                updateLiveDataRegistration(1, vmLoiterHeight);


                if (vmLoiterHeight != null) {
                    // read VmLoiterHeight.getValue()
                    vmLoiterHeightGetValue = vmLoiterHeight.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read ViewModel.loiterRadius
                    vmLoiterRadius = vm.getLoiterRadius();
                }
                // Registers local field 2; changes to the radius return through onFieldChange case
                // 2.
                updateLiveDataRegistration(2, vmLoiterRadius);


                if (vmLoiterRadius != null) {
                    // read VmLoiterRadius.getValue()
                    vmLoiterRadiusGetValue = vmLoiterRadius.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read ViewModel.loiterTime
                    vmLoiterTime = vm.getLoiterTime();
                }
                // Registers local field 3; changes to the time return through onFieldChange case
                // 3.
                updateLiveDataRegistration(3, vmLoiterTime);


                if (vmLoiterTime != null) {
                    // read VmLoiterTime.getValue()
                    vmLoiterTimeGetValue = vmLoiterTime.getValue();
                }
            }
        }
        // The adapter's setText leaves the view alone when its text already matches. This matters
        // when the value has just come from the user typing in this same field.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loiterHeightEt, vmLoiterHeightGetValue);
        }
        // Listeners are attached only on a full rebind (0x20), that is at construction or after
        // invalidateAll. Later model changes keep the same listeners, because each one reads mVm
        // when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loiterHeightEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loiterHeightEtandroidTextAttrChanged);
            // Hooks the inverse listener to the checked state, with no extra
            // OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loiterLCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, loiterLCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loiterRadiusEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loiterRadiusEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loiterTimeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loiterTimeEtandroidTextAttrChanged);
        }
        // Switch true: the checkbox is checked, loiterLayout is VISIBLE and mboundView1 is GONE.
        // False or null: the checkbox is unchecked, loiterLayout is GONE and mboundView1 is
        // VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loiterLCheckBox, vmLoiterTimeSwitchGetValueJavaLangBooleanFalse);
            this.loiterLayout.setVisibility(vmLoiterTimeSwitchViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(vmLoiterTimeSwitchViewGONEViewVISIBLE);
        }
        // A null radius value reaches setText as null, which the adapter treats like empty text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loiterRadiusEt, vmLoiterRadiusGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loiterTimeEt, vmLoiterTimeGetValue);
        }
    }
    /* flag mapping
        0x1L: vm.loiterTimeSwitch
        0x2L: vm.loiterHeight
        0x4L: vm.loiterRadius
        0x8L: vm.loiterTime
        0x10L: vm
        0x20L: full rebind
    flag mapping end*/
}
