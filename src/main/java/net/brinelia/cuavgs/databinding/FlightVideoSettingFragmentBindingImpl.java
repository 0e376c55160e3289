/*
 * Keeps the text views of a flight video settings screen in step with four
 * MutableLiveData<CharSequence> values held by a FlightVideoSettingViewModel. Three of those views
 * also write edited text back into their LiveData. setVm, invalidateAll and the LiveData callbacks
 * that reach onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes a snapshot of those bits and clears them under the object lock. It re-reads and
 * re-observes only the LiveData whose mask matches, and pushes the values into the views. The
 * three inverse listeners are attached during a full invalidation, when bit 0x20 is set.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

/**
 * Every mask used in executeBindings includes bit 0x10 (vm) and bit 0x20 (full invalidate), so a
 * new view model or an invalidateAll refreshes all four views at once.
 */
public class FlightVideoSettingFragmentBindingImpl extends FlightVideoSettingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that have no expression: slots 5
        // to 8. Slots 0 to 4 are absent here, and the constructor clears their tags after
        // mapBindings has filled them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingTitle, 5);
        sViewsWithIds.put(R.id.notSupportVideoTv, 6);
        sViewsWithIds.put(R.id.videoSettingSv, 7);
        sViewsWithIds.put(R.id.tvRecordFormat, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FlightVideoSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 9 slots, indexes 0 to 8, which matches the highest slot placed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlightVideoSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each LiveData that executeBindings
        // registers in slots 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            );
        // The tags are cleared only once the views have already been placed in their binding
        // slots.
        this.imgDpiTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAutoRecordType.setTag(null);
        this.tvRecordType.setTag(null);
        this.tvVideoQuality.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads all four values and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 on its own is in every mask, so any bits that
                // were pending are covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 29, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 29 is the id of the "vm" variable
        if (29 == variableId) {
            // The cast throws ClassCastException if id 29 is given an object that is not a
            // FlightVideoSettingViewModel.
            setVm((net.brinelia.cuavgs.module.flight.model.FlightVideoSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightVideoSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four LiveData masks, so swapping the view model re-reads every
            // value and moves each observer to the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used by updateLiveDataRegistration: 0 recordQuality, 1
        // videoQuality, 2 autoRecordType, 3 videoDpi. Any other slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecordQuality((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmVideoQuality((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmAutoRecordType((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmVideoDpi((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecordQuality(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmRecordQuality, int fieldId) {
        // Only fieldId 0 sets the flag. Returning true reports that this field became dirty; any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoQuality(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmVideoQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoRecordType(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmAutoRecordType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVideoDpi(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmVideoDpi, int fieldId) {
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
        // The bits are copied and cleared while the lock is held. A change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmRecordQualityGetValue = null;
        net.brinelia.cuavgs.module.flight.model.FlightVideoSettingViewModel vm = mVm;
        java.lang.CharSequence vmVideoQualityGetValue = null;
        java.lang.CharSequence vmAutoRecordTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRecordQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmVideoQuality = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmAutoRecordType = null;
        java.lang.CharSequence vmVideoDpiGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmVideoDpi = null;

        // Example: if only recordQuality changed, dirtyFlags is 0x1. Then 0x1 & 0x31 is nonzero,
        // while the masks 0x32, 0x34 and 0x38 each give 0, so only tvRecordType is re-read and
        // updated.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.recordQuality
                    vmRecordQuality = vm.getRecordQuality();
                }
                // This runs even when vmRecordQuality is null, so the observer in slot 0 always
                // follows the current view model's LiveData.
                updateLiveDataRegistration(0, vmRecordQuality);


                // When vm or its LiveData is null, the value stays null and tvRecordType receives
                // null text.
                if (vmRecordQuality != null) {
                    // read vm.recordQuality.getValue()
                    vmRecordQualityGetValue = vmRecordQuality.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.videoQuality
                    vmVideoQuality = vm.getVideoQuality();
                }
                updateLiveDataRegistration(1, vmVideoQuality);


                if (vmVideoQuality != null) {
                    // read vm.videoQuality.getValue()
                    vmVideoQualityGetValue = vmVideoQuality.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.autoRecordType
                    vmAutoRecordType = vm.getAutoRecordType();
                }
                updateLiveDataRegistration(2, vmAutoRecordType);


                if (vmAutoRecordType != null) {
                    // read vm.autoRecordType.getValue()
                    vmAutoRecordTypeGetValue = vmAutoRecordType.getValue();
                }
        }
        // Covers bit 0x8 for videoDpi together with bits 0x10 and 0x20, in the same way as the
        // three blocks above.
        if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.videoDpi
                    vmVideoDpi = vm.getVideoDpi();
                }
                updateLiveDataRegistration(3, vmVideoDpi);


                if (vmVideoDpi != null) {
                    // read vm.videoDpi.getValue()
                    vmVideoDpiGetValue = vmVideoDpi.getValue();
                }
        }
        // imgDpiTv is bound one way only; it gets no text watcher, so editing it never reaches
        // vm.videoDpi.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgDpiTv, vmVideoDpiGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutoRecordType, vmAutoRecordTypeGetValue);
        }
        // Bit 0x20 is set only by invalidateAll and by the all-ones starting value, so the
        // watchers are installed on a full invalidation and not on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener is passed as the last argument, so each text change calls its
            // onChange, which writes the text into the matching LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAutoRecordType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAutoRecordTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRecordType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRecordTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVideoQuality, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvVideoQualityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvRecordType shows vm.recordQuality; the view and property names differ, and the
            // inverse listener uses the same pairing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordType, vmRecordQualityGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoQuality, vmVideoQualityGetValue);
        }
    }
    /**
     * Copies the text of tvAutoRecordType into vm.autoRecordType. If vm or its LiveData is null,
     * the edit is dropped and nothing is written.
     */
    private androidx.databinding.InverseBindingListener tvAutoRecordTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.autoRecordType.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAutoRecordType);
            // localize variables for thread safety
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightVideoSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.autoRecordType
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmAutoRecordType = null;
            // vm.autoRecordType != null
            boolean vmAutoRecordTypeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAutoRecordType = vm.getAutoRecordType();

                vmAutoRecordTypeJavaLangObjectNull = (vmAutoRecordType) != (null);
                if (vmAutoRecordTypeJavaLangObjectNull) {




                    // setValue wakes the slot 2 observer, which sets flag 0x4. The next pass then
                    // writes the same text back into tvAutoRecordType.
                    vmAutoRecordType.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvRecordType: its text is copied into vm.recordQuality, which the slot 0
     * observer picks up as flag 0x1.
     */
    private androidx.databinding.InverseBindingListener tvRecordTypeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.recordQuality.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRecordType);
            // localize variables for thread safety
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightVideoSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.recordQuality
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmRecordQuality = null;
            // vm.recordQuality != null
            boolean vmRecordQualityJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRecordQuality = vm.getRecordQuality();

                vmRecordQualityJavaLangObjectNull = (vmRecordQuality) != (null);
                if (vmRecordQualityJavaLangObjectNull) {




                    vmRecordQuality.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tvVideoQuality: its text is copied into vm.videoQuality, which the slot 1
     * observer picks up as flag 0x2.
     */
    private androidx.databinding.InverseBindingListener tvVideoQualityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.videoQuality.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvVideoQuality);
            // localize variables for thread safety
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightVideoSettingViewModel vm = mVm;
            // vm.videoQuality != null
            boolean vmVideoQualityJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.videoQuality
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmVideoQuality = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVideoQuality = vm.getVideoQuality();

                vmVideoQualityJavaLangObjectNull = (vmVideoQuality) != (null);
                if (vmVideoQualityJavaLangObjectNull) {




                    vmVideoQuality.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.recordQuality
        flag 1 (0x2L): vm.videoQuality
        flag 2 (0x4L): vm.autoRecordType
        flag 3 (0x8L): vm.videoDpi
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
