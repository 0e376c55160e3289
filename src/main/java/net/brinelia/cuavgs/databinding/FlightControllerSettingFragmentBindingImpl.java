/*
 * Keeps a flight-controller settings screen and a FlightControllerSettingViewModel in step in both
 * directions. When vm or one of its LiveData values changes, an onChange method ORs a bit into
 * mDirtyFlags and a rebind runs executeBindings. That pass snapshots the flags, re-reads only the
 * values whose bits are set, moves its observers to those LiveData objects, and pushes text,
 * switch state and row visibility into the views. Edits made in the views travel back through the
 * InverseBindingListener fields, which the first full pass attaches and which write into vm's
 * LiveData. Three included protection-setting bindings share this binding's vm, lifecycle owner,
 * invalidation and execution.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel;

public class FlightControllerSettingFragmentBindingImpl extends FlightControllerSettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the three layouts included inside the view at index 1 (mboundView1): their
        // tags, the slots 13, 14 and 15 they take in the bindings array, and their layout
        // resources. The array has 28 slots, indices 0 to 27, which is the size later passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1,
            new String[] {"flight_apm_multirotor_protect_setting", "flight_apm_fw_protect_setting", "flight_px4_protect_setting"},
            new int[] {13,14,15},
            new int[] {R.layout.flight_apm_multirotor_protect_setting,
                R.layout.flight_apm_fw_protect_setting,
                R.layout.flight_px4_protect_setting});
        // Gives indices 16 to 27 to views that carry an id but no bound expression, so mapBindings
        // can place them in the same array as the bound views and pass them to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingTitle, 16);
        sViewsWithIds.put(R.id.tvDefaultHeightUnit, 17);
        sViewsWithIds.put(R.id.tvMaxReturnHeightUnit, 18);
        sViewsWithIds.put(R.id.llFence, 19);
        sViewsWithIds.put(R.id.RlFenceEnable, 20);
        sViewsWithIds.put(R.id.tvFenceEnable, 21);
        sViewsWithIds.put(R.id.tvFenceType, 22);
        sViewsWithIds.put(R.id.tvFenceAction, 23);
        sViewsWithIds.put(R.id.tvMaxHeightUnit, 24);
        sViewsWithIds.put(R.id.tvMaxDistanceUnit, 25);
        sViewsWithIds.put(R.id.protectSettingLabel, 26);
        sViewsWithIds.put(R.id.tvAllParameter, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Parent of the three included layouts, matching index 1 in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView11, mboundView5, mboundView7 and mboundView9 are shown or hidden together from
     * vm.fenceEnable in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDefaultHeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.takeoffHeight
            String textString = TextViewBindingAdapter.getTextString(etDefaultHeight);
            // mVm is read when each edit happens rather than when the listener was attached, so a
            // later setVm redirects edits without re-attaching anything. With no vm, or no
            // LiveData on it, the edit is dropped.
            FlightControllerSettingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Double> vmTakeoffHeight = vm.getTakeoffHeight();
                if (vmTakeoffHeight != null) {
                    // parse receives the typed text together with the current value, which is read
                    // before setValue. Setting the value notifies the observer in slot 5, which
                    // sets bit 0x20 and schedules a rebind of etDefaultHeight.
                    vmTakeoffHeight.setValue(FlightControllerSettingFragmentBindingImpl.parse(textString,
                            vmTakeoffHeight.getValue().doubleValue()));
                }
            }
        }
    };
    private InverseBindingListener etMaxDistanceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.maxDistance
            String textString = TextViewBindingAdapter.getTextString(etMaxDistance);
            FlightControllerSettingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Double> vmMaxDistance = vm.getMaxDistance();
                if (vmMaxDistance != null) {
                    // Same path as the takeoff height listener, for etMaxDistance and
                    // vm.maxDistance; the observer in slot 4 and bit 0x10 then bring the result
                    // back to the field.
                    vmMaxDistance.setValue(FlightControllerSettingFragmentBindingImpl.parse(textString,
                            vmMaxDistance.getValue().doubleValue()));
                }
            }
        }
    };
    private InverseBindingListener etMaxHeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.maxHeight
            String textString = TextViewBindingAdapter.getTextString(etMaxHeight);
            FlightControllerSettingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Double> vmMaxHeight = vm.getMaxHeight();
                if (vmMaxHeight != null) {
                    // Same path for etMaxHeight and vm.maxHeight, which comes back through slot 2
                    // and bit 0x4.
                    vmMaxHeight.setValue(FlightControllerSettingFragmentBindingImpl.parse(textString,
                            vmMaxHeight.getValue().doubleValue()));
                }
            }
        }
    };
    private InverseBindingListener etMaxReturnHeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.maxReturnHeight
            String textString = TextViewBindingAdapter.getTextString(etMaxReturnHeight);
            FlightControllerSettingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Double> vmMaxReturnHeight = vm.getMaxReturnHeight();
                if (vmMaxReturnHeight != null) {
                    // Same path for etMaxReturnHeight and vm.maxReturnHeight, which comes back
                    // through slot 8 and bit 0x100.
                    vmMaxReturnHeight.setValue(FlightControllerSettingFragmentBindingImpl.parse(textString,
                            vmMaxReturnHeight.getValue().doubleValue()));
                }
            }
        }
    };
    private InverseBindingListener scFenceEnableandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back into vm.fenceEnable
            boolean checked = scFenceEnable.isChecked();
            // The switch state needs no conversion: the boolean from isChecked goes straight into
            // the Boolean LiveData.
            FlightControllerSettingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<Boolean> vmFenceEnable = vm.getFenceEnable();
                if (vmFenceEnable != null) {
                    // This reaches onChangeVmFenceEnable through slot 7. The next executeBindings
                    // then shows or hides the four fence rows to match the switch.
                    vmFenceEnable.setValue(checked);
                }
            }
        }
    };
    private InverseBindingListener tvFenceActionPopupandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the shown text back into vm.fenceAction
            String textString = TextViewBindingAdapter.getTextString(tvFenceActionPopup);
            FlightControllerSettingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<CharSequence> vmFenceAction = vm.getFenceAction();
                if (vmFenceAction != null) {
                    // getTextString hands back a String, which is stored as the CharSequence value
                    // of vm.fenceAction; it then returns to tvFenceActionPopup through slot 6 and
                    // bit 0x40.
                    vmFenceAction.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener tvFenceTypePopupandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the shown text back into vm.fenceType
            String textString = TextViewBindingAdapter.getTextString(tvFenceTypePopup);
            FlightControllerSettingViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<CharSequence> vmFenceType = vm.getFenceType();
                if (vmFenceType != null) {
                    // Same as the fence action listener, for tvFenceTypePopup and vm.fenceType
                    // through slot 3 and bit 0x8.
                    vmFenceType.setValue(textString);
                }
            }
        }
    };

    public FlightControllerSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 28-slot array, placing bound views by their tags
        // and the others through sIncludes and sViewsWithIds. The private constructor then takes
        // every view from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FlightControllerSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed slots and matches the localFieldId cases 0 to 9 in
        // onFieldChange. Each array index cast here has to agree with the index given to that view
        // in sIncludes, sViewsWithIds or the layout's tags.
        super(bindingComponent, root, 10
            , (android.widget.RelativeLayout) bindings[20]
            , (net.brinelia.cuavgs.databinding.FlightApmMultirotorProtectSettingBinding) bindings[13]
            , (net.brinelia.cuavgs.databinding.FlightApmFwProtectSettingBinding) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (net.brinelia.cuavgs.databinding.FlightPx4ProtectSettingBinding) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            );
        // These views were found through their tags during mapBindings; once they are held in
        // fields, the tags are cleared.
        this.etDefaultHeight.setTag(null);
        this.etMaxDistance.setTag(null);
        this.etMaxHeight.setTag(null);
        this.etMaxReturnHeight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scFenceEnable.setTag(null);
        this.tvFenceActionPopup.setTag(null);
        this.tvFenceTypePopup.setTag(null);
        // Ties root to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x800. The first executeBindings
        // therefore reads every vm value and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x800 is part of every mask
                // tested in executeBindings. One bit forces a full pass, so any partial bits
                // already set add nothing.
                mDirtyFlags = 0x800L;
        }
        // Each include keeps its own dirty state, so it is invalidated on its own; requestRebind
        // then schedules the pass for this binding.
        apmProtectionSettings.invalidateAll();
        apmProtectionSettingsFw.invalidateAll();
        px4ProtectionSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the same lock the writers use, then asks each
            // include; any include with pending work counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (apmProtectionSettings.hasPendingBindings()) {
            return true;
        }
        if (apmProtectionSettingsFw.hasPendingBindings()) {
            return true;
        }
        if (px4ProtectionSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 29 is the only variable id this layout accepts, the same id setVm announces through
            // notifyPropertyChanged. Any other id returns false and changes nothing.
            if (29 == variableId) {
                setVm((net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is part of every value mask in executeBindings. A new vm therefore makes
            // the next pass re-read and re-register all seven of its LiveData fields and pass vm
            // down to the includes.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bindings observe through this owner. Forwarding it lets the includes' LiveData
        // changes reach their views as well.
        super.setLifecycleOwner(lifecycleOwner);
        apmProtectionSettings.setLifecycleOwner(lifecycleOwner);
        apmProtectionSettingsFw.setLifecycleOwner(lifecycleOwner);
        px4ProtectionSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed object was registered under. Slots 0, 1 and 9 are
        // the included bindings, and 2 to 8 match the ids passed to updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeApmProtectionSettings((net.brinelia.cuavgs.databinding.FlightApmMultirotorProtectSettingBinding) object, fieldId);
            case 1 :
                return onChangeApmProtectionSettingsFw((net.brinelia.cuavgs.databinding.FlightApmFwProtectSettingBinding) object, fieldId);
            case 2 :
                return onChangeVmMaxHeight((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeVmFenceType((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmMaxDistance((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeVmTakeoffHeight((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeVmFenceAction((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeVmFenceEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmMaxReturnHeight((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangePx4ProtectionSettings((net.brinelia.cuavgs.databinding.FlightPx4ProtectSettingBinding) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeApmProtectionSettings(net.brinelia.cuavgs.databinding.FlightApmMultirotorProtectSettingBinding ApmProtectionSettings, int fieldId) {
        // Only a whole-object change (BR._all) marks the include. Bits 0x1, 0x2 and 0x200 appear
        // in none of the masks in executeBindings, which still calls executeBindingsOn for every
        // include at its end.
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApmProtectionSettingsFw(net.brinelia.cuavgs.databinding.FlightApmFwProtectSettingBinding ApmProtectionSettingsFw, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxHeight(androidx.lifecycle.MutableLiveData<java.lang.Double> VmMaxHeight, int fieldId) {
        // LiveData changes arrive as BR._all. Bit 0x4 makes the next pass refresh etMaxHeight from
        // vm.maxHeight.
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFenceType(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmFenceType, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    // Bit 0x8 refreshes tvFenceTypePopup on the next pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxDistance(androidx.lifecycle.MutableLiveData<java.lang.Double> VmMaxDistance, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    // Bit 0x10 refreshes etMaxDistance on the next pass.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTakeoffHeight(androidx.lifecycle.MutableLiveData<java.lang.Double> VmTakeoffHeight, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    // Bit 0x20 refreshes etDefaultHeight on the next pass.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFenceAction(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmFenceAction, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    // Bit 0x40 refreshes tvFenceActionPopup on the next pass.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFenceEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFenceEnable, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    // Bit 0x80 drives the switch and all four fence rows on the next pass.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMaxReturnHeight(androidx.lifecycle.MutableLiveData<java.lang.Double> VmMaxReturnHeight, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    // Bit 0x100 refreshes etMaxReturnHeight on the next pass.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePx4ProtectionSettings(net.brinelia.cuavgs.databinding.FlightPx4ProtectSettingBinding Px4ProtectionSettings, int fieldId) {
        if (fieldId == net.brinelia.cuavgs.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMaxHeightVmAndroidTextJavaLangStringGetValue = null;
        java.lang.CharSequence vmFenceTypeVmAndroidTextJavaLangCharSequenceGetValue = null;
        net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
        java.lang.String vmMaxDistanceVmAndroidTextJavaLangStringGetValue = null;
        java.lang.String vmTakeoffHeightVmAndroidTextJavaLangStringGetValue = null;
        java.lang.CharSequence vmFenceActionVmAndroidTextJavaLangCharSequenceGetValue = null;
        java.lang.String vmMaxReturnHeightVmAndroidTextJavaLangStringGetValue = null;
        boolean vmFenceEnableVmGetValueBoolean = false;

        // 0xdfc covers bits 2 to 8 plus vm (0x400) and the full pass (0x800). When only an include
        // changed, none of these is set and no vm value is read.
        if ((dirtyFlags & 0xdfcL) != 0) {
            // Each block tests its own bit together with 0xc00. For example, 0xc04 = 0x800 | 0x400
            // | 0x4 is true on a full pass, a new vm, or a change in vm.maxHeight alone.
            if ((dirtyFlags & 0xc04L) != 0) {
                // read vm.maxHeight
                MutableLiveData<java.lang.Double> vmMaxHeight = null;
                if (vm != null) {
                    vmMaxHeight = vm.getMaxHeight();
                }
                // Moves the observer in slot 2 to the current LiveData, or drops it when that is
                // null, so a replaced vm stops driving this field.
                updateLiveDataRegistration(2, vmMaxHeight);
                // String.valueOf on the Double gives its text, so 120.0 becomes 120.0 as text. A
                // missing vm or value turns into the text null.
                vmMaxHeightVmAndroidTextJavaLangStringGetValue = "" + java.lang.String.valueOf(vmMaxHeight != null ? vmMaxHeight.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                // read vm.fenceType
                MutableLiveData<java.lang.CharSequence> vmFenceType = null;
                if (vm != null) {
                    vmFenceType = vm.getFenceType();
                }
                // Slot 3 follows vm.fenceType. The text stays null when there is no LiveData, and
                // null reaches setText unchanged.
                updateLiveDataRegistration(3, vmFenceType);
                if (vmFenceType != null) {
                    vmFenceTypeVmAndroidTextJavaLangCharSequenceGetValue = vmFenceType.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                // read vm.maxDistance
                MutableLiveData<java.lang.Double> vmMaxDistance = null;
                if (vm != null) {
                    vmMaxDistance = vm.getMaxDistance();
                }
                // Slot 4 follows vm.maxDistance and is formatted the same way as maxHeight.
                updateLiveDataRegistration(4, vmMaxDistance);
                vmMaxDistanceVmAndroidTextJavaLangStringGetValue = "" + java.lang.String.valueOf(vmMaxDistance != null ? vmMaxDistance.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                // read vm.takeoffHeight
                MutableLiveData<java.lang.Double> vmTakeoffHeight = null;
                if (vm != null) {
                    vmTakeoffHeight = vm.getTakeoffHeight();
                }
                // Slot 5 follows vm.takeoffHeight, which fills etDefaultHeight.
                updateLiveDataRegistration(5, vmTakeoffHeight);
                vmTakeoffHeightVmAndroidTextJavaLangStringGetValue = "" + java.lang.String.valueOf(vmTakeoffHeight != null ? vmTakeoffHeight.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                // read vm.fenceAction
                MutableLiveData<java.lang.CharSequence> vmFenceAction = null;
                if (vm != null) {
                    vmFenceAction = vm.getFenceAction();
                }
                // Slot 6 follows vm.fenceAction, passed on as a CharSequence without formatting.
                updateLiveDataRegistration(6, vmFenceAction);
                if (vmFenceAction != null) {
                    vmFenceActionVmAndroidTextJavaLangCharSequenceGetValue = vmFenceAction.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                // read vm.fenceEnable
                MutableLiveData<java.lang.Boolean> vmFenceEnable = null;
                if (vm != null) {
                    vmFenceEnable = vm.getFenceEnable();
                }
                updateLiveDataRegistration(7, vmFenceEnable);
                java.lang.Boolean vmFenceEnableVmGetValue = null;
                if (vmFenceEnable != null) {
                    vmFenceEnableVmGetValue = vmFenceEnable.getValue();
                }
                // safeUnbox turns a missing Boolean into false, so without a value the switch is
                // off and the fence rows are hidden.
                vmFenceEnableVmGetValueBoolean = ViewDataBinding.safeUnbox(vmFenceEnableVmGetValue);
                dirtyFlags |= vmFenceEnableVmGetValueBoolean ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                // read vm.maxReturnHeight
                MutableLiveData<java.lang.Double> vmMaxReturnHeight = null;
                if (vm != null) {
                    vmMaxReturnHeight = vm.getMaxReturnHeight();
                }
                // 0xd00 is 0x800 | 0x400 | 0x100, the same pattern with the maxReturnHeight bit in
                // slot 8.
                updateLiveDataRegistration(8, vmMaxReturnHeight);
                vmMaxReturnHeightVmAndroidTextJavaLangStringGetValue = "" + java.lang.String.valueOf(vmMaxReturnHeight != null ? vmMaxReturnHeight.getValue() : null);
            }
        }
        // The includes are handed vm only on a full pass or a vm change; a change in a single
        // LiveData does not reach this call.
        if ((dirtyFlags & 0xc00L) != 0) {
                this.apmProtectionSettings.setVm(vm);
                this.apmProtectionSettingsFw.setVm(vm);
                this.px4ProtectionSettings.setVm(vm);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the new text has the same
            // contents, so a value coming back from the field's own edit does not rewrite it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDefaultHeight, vmTakeoffHeightVmAndroidTextJavaLangStringGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only a full pass (bit 0x800) attaches the text watchers and the switch listener, and
            // the first pass after construction always has that bit. From then on, each edit calls
            // the matching inverse listener declared above.
            TextViewBindingAdapter.setTextWatcher(this.etDefaultHeight, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDefaultHeightandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMaxDistance, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMaxDistanceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMaxHeight, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMaxHeightandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMaxReturnHeight, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMaxReturnHeightandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.scFenceEnable, (CompoundButton.OnCheckedChangeListener)null, scFenceEnableandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFenceActionPopup, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvFenceActionPopupandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvFenceTypePopup, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvFenceTypePopupandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMaxDistance, vmMaxDistanceVmAndroidTextJavaLangStringGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMaxHeight, vmMaxHeightVmAndroidTextJavaLangStringGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMaxReturnHeight, vmMaxReturnHeightVmAndroidTextJavaLangStringGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // One boolean drives all four rows and the switch, so the rows follow the switch
            // whether the change came from the user or from vm.
            this.mboundView11.setVisibility(vmFenceEnableVmGetValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setVisibility(vmFenceEnableVmGetValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView7.setVisibility(vmFenceEnableVmGetValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView9.setVisibility(vmFenceEnableVmGetValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
            // The adapter skips setChecked when the switch already has this state, so a value
            // written back by scFenceEnableandroidCheckedAttrChanged does not fire the listener
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scFenceEnable, vmFenceEnableVmGetValueBoolean);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFenceActionPopup, vmFenceActionVmAndroidTextJavaLangCharSequenceGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFenceTypePopup, vmFenceTypeVmAndroidTextJavaLangCharSequenceGetValue);
        }
        // The included bindings apply their pending updates last, after the setVm calls above have
        // given them the current vm in the same pass.
        executeBindingsOn(apmProtectionSettings);
        executeBindingsOn(apmProtectionSettingsFw);
        executeBindingsOn(px4ProtectionSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apmProtectionSettings
        flag 1 (0x2L): apmProtectionSettingsFw
        flag 2 (0x4L): vm.maxHeight
        flag 3 (0x8L): vm.fenceType
        flag 4 (0x10L): vm.maxDistance
        flag 5 (0x20L): vm.takeoffHeight
        flag 6 (0x40L): vm.fenceAction
        flag 7 (0x80L): vm.fenceEnable
        flag 8 (0x100L): vm.maxReturnHeight
        flag 9 (0x200L): px4ProtectionSettings
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
        flag 12 (0x1000L): vm.fenceEnable.getValue() is false
        flag 13 (0x2000L): vm.fenceEnable.getValue() is true
    flag mapping end*/
}
