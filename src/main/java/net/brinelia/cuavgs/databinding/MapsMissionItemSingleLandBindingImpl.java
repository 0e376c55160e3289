/*
 * Keeps a landing and loiter form in step with a FlightMissionItemInfoViewModel in both
 * directions. From model to view, six MutableLiveData fields are observed in local slots 0 to 5; a
 * value change sets one bit in mDirtyFlags, and executeBindings later copies only the flagged
 * values into four EditTexts, a TextView and a CheckBox. From view to model, four text watchers
 * and one checked listener, attached on a full bind, write user edits back into the matching
 * LiveData. Every read or write of mDirtyFlags happens under synchronized(this), and until setVm
 * supplies a model, edits in the form are not stored anywhere.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Bits 0 to 5 of mDirtyFlags stand for the six LiveData fields, bit 6 for the model reference and
 * bit 7 for a full rebind, as the flag mapping at the end of the class records; each per-field
 * mask tested in executeBindings is one field bit plus bits 6 and 7, for example 0xc1 is 0x80,
 * 0x40 and 0x1.
 */
public class MapsMissionItemSingleLandBindingImpl extends MapsMissionItemSingleLandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views: every bound view is found through
        // its binding tag, so both lookup tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener landCourseEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in landCourseEt and reads the whole text; it reads mVm at
        // call time, so it follows whichever model is current, and it stores nothing when the
        // model or its landCourse LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.landCourse.getValue()
            //         is vm.landCourse.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(landCourseEt);
            // localize variables for thread safety
            // vm != null
            boolean vmLandCourseJavaLangObjectNull = false;
            // vm.landCourse
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLandCourse = null;
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel vm = mVm;
            // vm.landCourse != null
            boolean vmLandCourseJavaLangObjectNullvmLandCourseSetStringValCallbackArg_0 = false;



            vmLandCourseJavaLangObjectNull = (vm) != (null);
            if (vmLandCourseJavaLangObjectNull) {


                vmLandCourse = vm.getLandCourse();

                vmLandCourseJavaLangObjectNullvmLandCourseSetStringValCallbackArg_0 = (vmLandCourse) != (null);
                if (vmLandCourseJavaLangObjectNullvmLandCourseSetStringValCallbackArg_0) {




                    // LiveData.setValue must run on the main thread, which holds because a text
                    // watcher fires there; the new value then comes back through slot 3 and a
                    // rebind, where setText finds the text unchanged and leaves the cursor where
                    // it is.
                    vmLandCourse.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener landSlopeEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the landCourse listener, writing landSlopeEt's text into vm.landSlope,
        // which feeds back through slot 1.
        @Override
        public void onChange() {
            // Inverse of vm.landSlope.getValue()
            //         is vm.landSlope.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(landSlopeEt);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.landSlope != null
            boolean vmLandSlopeJavaLangObjectNull = false;
            // vm.landSlope
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLandSlope = null;
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLandSlope = vm.getLandSlope();

                vmLandSlopeJavaLangObjectNull = (vmLandSlope) != (null);
                if (vmLandSlopeJavaLangObjectNull) {




                    vmLandSlope.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener loiterAltEtandroidTextAttrChanged = new InverseBindingListener() {
        // Writes loiterAltEt's text into vm.loiterHeight; the view and LiveData names differ, so a
        // rename on either side must keep this pairing and the matching setText for loiterAltEt in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of vm.loiterHeight.getValue()
            //         is vm.loiterHeight.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loiterAltEt);
            // localize variables for thread safety
            // vm != null
            boolean vmLoiterHeightJavaLangObjectNull = false;
            // vm.loiterHeight
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLoiterHeight = null;
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel vm = mVm;
            // vm.loiterHeight != null
            boolean vmLoiterHeightJavaLangObjectNullvmLoiterHeightSetStringValCallbackArg_0 = false;



            vmLoiterHeightJavaLangObjectNull = (vm) != (null);
            if (vmLoiterHeightJavaLangObjectNull) {


                vmLoiterHeight = vm.getLoiterHeight();

                vmLoiterHeightJavaLangObjectNullvmLoiterHeightSetStringValCallbackArg_0 = (vmLoiterHeight) != (null);
                if (vmLoiterHeightJavaLangObjectNullvmLoiterHeightSetStringValCallbackArg_0) {




                    vmLoiterHeight.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener loiterRadiusEtandroidTextAttrChanged = new InverseBindingListener() {
        // Writes loiterRadiusEt's text into vm.loiterRadius, which feeds back through slot 0.
        @Override
        public void onChange() {
            // Inverse of vm.loiterRadius.getValue()
            //         is vm.loiterRadius.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loiterRadiusEt);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.loiterRadius != null
            boolean vmLoiterRadiusJavaLangObjectNull = false;
            // vm.loiterRadius
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLoiterRadius = null;
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLoiterRadius = vm.getLoiterRadius();

                vmLoiterRadiusJavaLangObjectNull = (vmLoiterRadius) != (null);
                if (vmLoiterRadiusJavaLangObjectNull) {




                    vmLoiterRadius.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener loiterTurnCbandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires on each toggle of loiterTurnCb; the primitive checked state is boxed into
        // vm.loiterTurnDirection, so this path never stores null, while a null coming from the
        // model side shows as unchecked.
        @Override
        public void onChange() {
            // Inverse of vm.loiterTurnDirection.getValue()
            //         is vm.loiterTurnDirection.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = loiterTurnCb.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmLoiterTurnDirectionJavaLangObjectNull = false;
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel vm = mVm;
            // vm.loiterTurnDirection
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoiterTurnDirection = null;
            // vm.loiterTurnDirection != null
            boolean vmLoiterTurnDirectionJavaLangObjectNullvmLoiterTurnDirectionSetValueCallbackArg_0 = false;



            vmLoiterTurnDirectionJavaLangObjectNull = (vm) != (null);
            if (vmLoiterTurnDirectionJavaLangObjectNull) {


                vmLoiterTurnDirection = vm.getLoiterTurnDirection();

                vmLoiterTurnDirectionJavaLangObjectNullvmLoiterTurnDirectionSetValueCallbackArg_0 = (vmLoiterTurnDirection) != (null);
                if (vmLoiterTurnDirectionJavaLangObjectNullvmLoiterTurnDirectionSetValueCallbackArg_0) {




                    vmLoiterTurnDirection.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public MapsMissionItemSingleLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a seven-slot array; slot 0 holds the
        // root LinearLayout and slots 1 to 6 the six bound views, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapsMissionItemSingleLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one per LiveData field handled in onFieldChange
        // cases 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            );
        // Each bound view's tag is reset to null once the view has been located.
        this.landCourseEt.setTag(null);
        this.landDistanceTv.setTag(null);
        this.landSlopeEt.setTag(null);
        this.loiterAltEt.setTag(null);
        this.loiterRadiusEt.setTag(null);
        this.loiterTurnCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets bit 7 and schedules the first bind, the path that attaches the inverse listeners;
        // the all-ones starting value of mDirtyFlags is overwritten here with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 7 alone is in every per-field mask
                // executeBindings tests, so any bits it discards would be covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including one set by a LiveData change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted and routed to setVm with a cast; an object of another
        // type throws ClassCastException, and any other id leaves the binding untouched and
        // returns false.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel Vm) {
        // The reference is written outside the lock; only the dirty bit is guarded.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 6 appears in all six field masks, 0xc1 through 0xe0, so a new model makes
            // executeBindings re-fetch, re-register and re-display every field, moving the
            // observers off the old model's LiveData. Bit 7 is not set, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x40L;
        }
        // Announces property 29 to callbacks registered on this binding, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // loiterRadius, 1 landSlope, 2 landDistance, 3 landCourse, 4 loiterHeight, 5
        // loiterTurnDirection. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoiterRadius((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmLandSlope((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmLandDistance((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmLandCourse((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmLoiterHeight((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmLoiterTurnDirection((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoiterRadius(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLoiterRadius, int fieldId) {
        // Reacts only when fieldId is BR._all; setting bit 0 and returning true tells the base
        // class to schedule a rebind, while any other field id returns false and schedules
        // nothing.
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLandSlope(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLandSlope, int fieldId) {
        // Same handling for landSlope, on bit 1.
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLandDistance(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLandDistance, int fieldId) {
        // landDistance sets bit 2; it has no inverse listener and only flows from the model into
        // landDistanceTv.
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLandCourse(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLandCourse, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoiterHeight(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLoiterHeight, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoiterTurnDirection(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoiterTurnDirection, int fieldId) {
        // loiterTurnDirection uses bit 5, whose mask 0xe0 also drives the safeUnbox and setChecked
        // steps.
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each flagged LiveData and its current value, then pushes
     * those values into the views. Example: a new landSlope value arrives through slot 1, so
     * dirtyFlags is 0x2; of the six masks only 0xc2 matches, so only landSlope is re-registered
     * and read, and only landSlopeEt gets setText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change that lands while the
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a missing model or LiveData leaves the matching
        // view with empty text or unchecked.
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLoiterRadius = null;
        java.lang.CharSequence vmLoiterRadiusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLandSlope = null;
        java.lang.Boolean vmLoiterTurnDirectionGetValue = null;
        java.lang.CharSequence vmLandSlopeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLandDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLandCourse = null;
        java.lang.CharSequence vmLandCourseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLoiterHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoiterTurnDirection = null;
        java.lang.CharSequence vmLandDistanceGetValue = null;
        java.lang.CharSequence vmLoiterHeightGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoiterTurnDirectionGetValue = false;
        // mVm is read once, so all six fields in this pass come from the same model even if setVm
        // runs meanwhile.
        net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel vm = mVm;

        // 0xff covers all eight flag bits; with none set the read phase is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.loiterRadius
                        vmLoiterRadius = vm.getLoiterRadius();
                    }
                    // Runs even when vmLoiterRadius is null, so slot 0 stops observing whatever
                    // LiveData it watched before.
                    updateLiveDataRegistration(0, vmLoiterRadius);


                    // getValue returns null until the LiveData holds a value, which setText shows
                    // as empty text.
                    if (vmLoiterRadius != null) {
                        // read vm.loiterRadius.getValue()
                        vmLoiterRadiusGetValue = vmLoiterRadius.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.landSlope
                        vmLandSlope = vm.getLandSlope();
                    }
                    // Slot 1, paired with onChangeVmLandSlope.
                    updateLiveDataRegistration(1, vmLandSlope);


                    if (vmLandSlope != null) {
                        // read vm.landSlope.getValue()
                        vmLandSlopeGetValue = vmLandSlope.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.landDistance
                        vmLandDistance = vm.getLandDistance();
                    }
                    // Slot 2, the landDistance field that is only displayed.
                    updateLiveDataRegistration(2, vmLandDistance);


                    if (vmLandDistance != null) {
                        // read vm.landDistance.getValue()
                        vmLandDistanceGetValue = vmLandDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.landCourse
                        vmLandCourse = vm.getLandCourse();
                    }
                    // Slot 3, paired with onChangeVmLandCourse.
                    updateLiveDataRegistration(3, vmLandCourse);


                    if (vmLandCourse != null) {
                        // read vm.landCourse.getValue()
                        vmLandCourseGetValue = vmLandCourse.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.loiterHeight
                        vmLoiterHeight = vm.getLoiterHeight();
                    }
                    // Slot 4, the loiterHeight field that is shown in loiterAltEt.
                    updateLiveDataRegistration(4, vmLoiterHeight);


                    if (vmLoiterHeight != null) {
                        // read vm.loiterHeight.getValue()
                        vmLoiterHeightGetValue = vmLoiterHeight.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.loiterTurnDirection
                        vmLoiterTurnDirection = vm.getLoiterTurnDirection();
                    }
                    // Slot 5, paired with onChangeVmLoiterTurnDirection.
                    updateLiveDataRegistration(5, vmLoiterTurnDirection);


                    if (vmLoiterTurnDirection != null) {
                        // read vm.loiterTurnDirection.getValue()
                        vmLoiterTurnDirectionGetValue = vmLoiterTurnDirection.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loiterTurnDirection.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLoiterTurnDirectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoiterTurnDirectionGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // A view is written only when the same mask that guarded its read matched, so locals
            // left at null by a skipped read never reach a view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landCourseEt, vmLandCourseGetValue);
        }
        // Runs only on a full rebind (bit 7), which invalidateAll sets, so listeners are attached
        // once per invalidation rather than on every value change.
        if ((dirtyFlags & 0x80L) != 0) {
            // The three plain text callbacks are null; only the inverse listener is attached, and
            // it calls onChange after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.landCourseEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, landCourseEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.landSlopeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, landSlopeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loiterAltEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loiterAltEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loiterRadiusEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loiterRadiusEtandroidTextAttrChanged);
            // No separate checked-change listener is set; only the inverse listener receives
            // checkbox toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loiterTurnCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, loiterTurnCbandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // landDistanceTv has no inverse listener, so this is a one-way display.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landDistanceTv, vmLandDistanceGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landSlopeEt, vmLandSlopeGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loiterAltEt, vmLoiterHeightGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Mask 0xc1 again: loiterRadiusEt is rewritten only when loiterRadius, the model or a
            // full rebind is flagged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loiterRadiusEt, vmLoiterRadiusGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loiterTurnCb, androidxDatabindingViewDataBindingSafeUnboxVmLoiterTurnDirectionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loiterRadius
        flag 1 (0x2L): vm.landSlope
        flag 2 (0x4L): vm.landDistance
        flag 3 (0x8L): vm.landCourse
        flag 4 (0x10L): vm.loiterHeight
        flag 5 (0x20L): vm.loiterTurnDirection
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
