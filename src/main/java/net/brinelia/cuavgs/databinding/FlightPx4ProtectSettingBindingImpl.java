/*
 * Binds a protection-settings layout to a FlightControllerSettingViewModel in both directions. Ten
 * LiveData values (three CharSequence, five Double and two Boolean) are written into edit texts,
 * text views, two switches and four row layouts. User edits flow back into the same LiveData
 * through inverse listeners. The shared state is the mDirtyFlags bitmask: bits 0x1 to 0x200 stand
 * for observer slots 0 to 9, 0x400 for a new vm, and 0x800 for a full invalidation. onFieldChange,
 * setVm and invalidateAll only set bits and request a rebind; executeBindings later snapshots and
 * clears the mask, re-reads and re-observes just the dirty values, then updates the matching
 * views.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;

/**
 * Besides the inverse listeners, this class holds the four row layouts that the binding array
 * reaches only by index. Every other view is a field inherited from FlightPx4ProtectSettingBinding
 * and is filled through its constructor.
 */
public class FlightPx4ProtectSettingBindingImpl extends FlightPx4ProtectSettingBinding  {

    /**
     * Stays null, so mapBindings gets no table of included layouts for this root.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to binding-array slots 15 to 22, so mapBindings can place those
        // views into the array that the private constructor unpacks and casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_Low_Bat_Act, 15);
        sViewsWithIds.put(R.id.tv_Bat_Low_Thr_Unit, 16);
        sViewsWithIds.put(R.id.et_Bat_Crit_Thr_Unit, 17);
        sViewsWithIds.put(R.id.et_Bat_Emergen_Thr_Unit, 18);
        sViewsWithIds.put(R.id.tv_Rcl_Act, 19);
        sViewsWithIds.put(R.id.Rc_Loss_T_Unit, 20);
        sViewsWithIds.put(R.id.tv_Dll_Act, 21);
        sViewsWithIds.put(R.id.et_Dl_Loss_T_Unit, 22);
    }
    /**
     * These rows are stored only here, and executeBindings toggles their visibility: 6 and 8
     * follow rcProtectEnablePx4, while 11 and 13 follow linkProtectEnablePx4.
     */
    private final RelativeLayout mboundView11;
    private final RelativeLayout mboundView13;
    private final RelativeLayout mboundView6;
    private final RelativeLayout mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBatCritThrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires when the text of etBatCritThr changes and writes it into vm.critElectricity.
            // If vm or that LiveData is null, nothing is written and the edit stays only in the
            // view.
            java.lang.String number = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBatCritThr);
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmVmNull = (vm) != (null);
            boolean vmCritElectricity = false;
            MutableLiveData<java.lang.Double> vmCritElectricity1 = null;
            if (vmVmNull) {
                vmCritElectricity1 = vm.getCritElectricity();
                vmCritElectricity = (vmCritElectricity1) != (null);
            }
            // setValue marks slot 3 dirty through onChangeVmCritElectricity, so the next pass
            // writes the stored number back into etBatCritThr. TextViewBindingAdapter.setText
            // leaves the view alone when the text already matches.
            if (vmCritElectricity) {
                // falls back to the current value when the text is not a number
                vmCritElectricity1.setValue(parse(number, vmCritElectricity1.getValue().doubleValue()));
            }
        }
    };
    /**
     * Works the same way for etBatEmergenThr and vm.emergenElectricity (slot 2, bit 0x4), again
     * passing the current value to parse as its fallback.
     */
    private androidx.databinding.InverseBindingListener etBatEmergenThrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String number = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBatEmergenThr);
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmVmNull = (vm) != (null);
            boolean vmEmergenElectricity = false;
            MutableLiveData<java.lang.Double> vmEmergenElectricity1 = null;
            if (vmVmNull) {
                vmEmergenElectricity1 = vm.getEmergenElectricity();
                vmEmergenElectricity = (vmEmergenElectricity1) != (null);
            }
            if (vmEmergenElectricity) {
                vmEmergenElectricity1.setValue(parse(number, vmEmergenElectricity1.getValue().doubleValue()));
            }
        }
    };
    /**
     * Works the same way for etBatLowThr and vm.lowElectricity (slot 8, bit 0x100).
     */
    private androidx.databinding.InverseBindingListener etBatLowThrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String number = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBatLowThr);
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmVmNull = (vm) != (null);
            boolean vmLowElectricity = false;
            MutableLiveData<java.lang.Double> vmLowElectricity1 = null;
            if (vmVmNull) {
                vmLowElectricity1 = vm.getLowElectricity();
                vmLowElectricity = (vmLowElectricity1) != (null);
            }
            if (vmLowElectricity) {
                vmLowElectricity1.setValue(parse(number, vmLowElectricity1.getValue().doubleValue()));
            }
        }
    };
    /**
     * Works the same way for etDlLossT and vm.linkTimeout (slot 4, bit 0x10).
     */
    private androidx.databinding.InverseBindingListener etDlLossTandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String number = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDlLossT);
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmVmNull = (vm) != (null);
            boolean vmLinkTimeout = false;
            MutableLiveData<java.lang.Double> vmLinkTimeout1 = null;
            if (vmVmNull) {
                vmLinkTimeout1 = vm.getLinkTimeout();
                vmLinkTimeout = (vmLinkTimeout1) != (null);
            }
            if (vmLinkTimeout) {
                vmLinkTimeout1.setValue(parse(number, vmLinkTimeout1.getValue().doubleValue()));
            }
        }
    };
    /**
     * Works the same way for etRcLossT and vm.rcLostControl (slot 6, bit 0x40).
     */
    private androidx.databinding.InverseBindingListener etRcLossTandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String number = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRcLossT);
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmVmNull = (vm) != (null);
            boolean vmRcLostControl = false;
            MutableLiveData<java.lang.Double> vmRcLostControl1 = null;
            if (vmVmNull) {
                vmRcLostControl1 = vm.getRcLostControl();
                vmRcLostControl = (vmRcLostControl1) != (null);
            }
            if (vmRcLostControl) {
                vmRcLostControl1.setValue(parse(number, vmRcLostControl1.getValue().doubleValue()));
            }
        }
    };
    /**
     * Copies the checked state of swDllDisablePress into vm.linkProtectEnablePx4. The change then
     * lands on slot 9 and, on the next pass, shows or hides mboundView11 and mboundView13.
     * Flipping the switch off therefore hides those two rows.
     */
    private androidx.databinding.InverseBindingListener swDllDisablePressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isLinkProtectEnablePx4 = swDllDisablePress.isChecked();
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmVmNull = (vm) != (null);
            boolean vmLinkProtectEnablePx4 = false;
            MutableLiveData<java.lang.Boolean> vmLinkProtectEnablePx41 = null;
            if (vmVmNull) {
                vmLinkProtectEnablePx41 = vm.getLinkProtectEnablePx4();
                vmLinkProtectEnablePx4 = (vmLinkProtectEnablePx41) != (null);
            }
            if (vmLinkProtectEnablePx4) {
                vmLinkProtectEnablePx41.setValue(((boolean) (isLinkProtectEnablePx4)));
            }
        }
    };
    /**
     * Copies the checked state of swRclDisabledPress into vm.rcProtectEnablePx4 (slot 5, bit
     * 0x20). On the next pass this shows or hides mboundView6 and mboundView8.
     */
    private androidx.databinding.InverseBindingListener swRclDisabledPressandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isRcProtectEnablePx4 = swRclDisabledPress.isChecked();
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmVmNull = (vm) != (null);
            boolean vmRcProtectEnablePx4 = false;
            MutableLiveData<java.lang.Boolean> vmRcProtectEnablePx41 = null;
            if (vmVmNull) {
                vmRcProtectEnablePx41 = vm.getRcProtectEnablePx4();
                vmRcProtectEnablePx4 = (vmRcProtectEnablePx41) != (null);
            }
            if (vmRcProtectEnablePx4) {
                vmRcProtectEnablePx41.setValue(((boolean) (isRcProtectEnablePx4)));
            }
        }
    };
    /**
     * Stores whatever text tvDllActPopup holds in vm.linkTimeoutProtectType exactly as it is, with
     * no parsing, so any text set on that view ends up in the model.
     */
    private androidx.databinding.InverseBindingListener tvDllActPopupandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String number = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDllActPopup);
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmVmNull = (vm) != (null);
            boolean vmLinkTimeoutProtectType = false;
            MutableLiveData<java.lang.CharSequence> vmLinkTimeoutProtectType1 = null;
            if (vmVmNull) {
                vmLinkTimeoutProtectType1 = vm.getLinkTimeoutProtectType();
                vmLinkTimeoutProtectType = (vmLinkTimeoutProtectType1) != (null);
            }
            if (vmLinkTimeoutProtectType) {
                vmLinkTimeoutProtectType1.setValue(number);
            }
        }
    };
    /**
     * Works the same way for tvLowBatActPopup and vm.lowVoltageProtectType (slot 1, bit 0x2).
     */
    private androidx.databinding.InverseBindingListener tvLowBatActPopupandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String number = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvLowBatActPopup);
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmVmNull = (vm) != (null);
            boolean vmLowVoltageProtectType = false;
            MutableLiveData<java.lang.CharSequence> vmLowVoltageProtectType1 = null;
            if (vmVmNull) {
                vmLowVoltageProtectType1 = vm.getLowVoltageProtectType();
                vmLowVoltageProtectType = (vmLowVoltageProtectType1) != (null);
            }
            if (vmLowVoltageProtectType) {
                vmLowVoltageProtectType1.setValue(number);
            }
        }
    };
    /**
     * Works the same way for tvRclActPopup and vm.rcProtectType (slot 0, bit 0x1).
     */
    private androidx.databinding.InverseBindingListener tvRclActPopupandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String number = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRclActPopup);
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmVmNull = (vm) != (null);
            boolean vmRcProtectType = false;
            MutableLiveData<java.lang.CharSequence> vmRcProtectType1 = null;
            if (vmVmNull) {
                vmRcProtectType1 = vm.getRcProtectType();
                vmRcProtectType = (vmRcProtectType1) != (null);
            }
            if (vmRcProtectType) {
                vmRcProtectType1.setValue(number);
            }
        }
    };
    // State Fields.
    private long mDirtyFlags = -1L;

    /**
     * This public entry lets mapBindings walk root and fill a 23-slot view array, then hands the
     * array to the private constructor below.
     */
    public FlightPx4ProtectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FlightPx4ProtectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to super is the number of observer slots, matching indexes 0 to 9 in
        // updateLiveDataRegistration and onFieldChange. The casts that follow are positional, so
        // their order must follow the parameter order of the parent constructor.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tag of each bound view now that mapBindings has located it.
        this.etBatCritThr.setTag(null);
        this.etBatEmergenThr.setTag(null);
        this.etBatLowThr.setTag(null);
        this.etDlLossT.setTag(null);
        this.etRcLossT.setTag(null);
        // The row layouts are not passed to super, so they are cast and kept here.
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.px4Protect.setTag(null);
        this.swDllDisablePress.setTag(null);
        this.swRclDisabledPress.setTag(null);
        this.tvDllActPopup.setTag(null);
        this.tvLowBatActPopup.setTag(null);
        this.tvRclActPopup.setTag(null);
        // Attaches this binding to root, so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts the first full pass. It sets 0x800, which loads every value and also attaches all
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Earlier bits are dropped, but every test in
                // executeBindings includes 0x800, so every view is refreshed anyway.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts at -1, so the check is true
            // even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is handled, and its value must be a FlightControllerSettingViewModel
        // or the cast throws ClassCastException. Any other id returns false, telling the caller it
        // was not handled.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x400 is in every mask in executeBindings, so a new vm makes all ten LiveData be
            // re-read and re-observed. A null vm leaves every value null on the next pass.
            mDirtyFlags |= 0x400L;
        }
        // Notifies callbacks registered on this binding that property 29 changed.
        notifyPropertyChanged(29);
        // Queues the pass that applies the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot localFieldId to its handler. The slot numbers here
        // must match the first argument of each updateLiveDataRegistration call; for example, 8 is
        // lowElectricity in both places.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRcProtectType((MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmLowVoltageProtectType((MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmEmergenElectricity((MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeVmCritElectricity((MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeVmLinkTimeout((MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeVmRcProtectEnablePx4((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmRcLostControl((MutableLiveData<java.lang.Double>) object, fieldId);
            case 7 :
                return onChangeVmLinkTimeoutProtectType((MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeVmLowElectricity((MutableLiveData<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangeVmLinkProtectEnablePx4((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeVmRcProtectType(MutableLiveData<java.lang.CharSequence> VmRcProtectType, int fieldId) {
        // Each handler below sets bit 1 << n for its slot n and returns true so the caller
        // schedules a rebind. Only fieldId 0, a change of the whole LiveData value, is acted on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLowVoltageProtectType(MutableLiveData<java.lang.CharSequence> VmLowVoltageProtectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmergenElectricity(MutableLiveData<java.lang.Double> VmEmergenElectricity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCritElectricity(MutableLiveData<java.lang.Double> VmCritElectricity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLinkTimeout(MutableLiveData<java.lang.Double> VmLinkTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRcProtectEnablePx4(MutableLiveData<java.lang.Boolean> VmRcProtectEnablePx4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRcLostControl(MutableLiveData<java.lang.Double> VmRcLostControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 gives 1 << 7 = 128 = 0x80.
     */
    private boolean onChangeVmLinkTimeoutProtectType(MutableLiveData<java.lang.CharSequence> VmLinkTimeoutProtectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLowElectricity(MutableLiveData<java.lang.Double> VmLowElectricity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLinkProtectEnablePx4(MutableLiveData<java.lang.Boolean> VmLinkProtectEnablePx4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 9 uses 0x200, the highest per-value bit. That leaves 0x400 for setVm
                    // and 0x800 for invalidateAll.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It first collects values for every dirty slot, then writes only the
     * views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A LiveData change that arrives during
        // this pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one model even if setVm runs meanwhile.
        net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
        java.lang.CharSequence vmRcProtectTypeJavaLangObject = null;
        java.lang.CharSequence vmLowVoltageProtectTypeJavaLangObject = null;
        java.lang.CharSequence vmLinkTimeoutProtectTypeJavaLangObject = null;
        java.lang.String vmCritElectricityString = null;
        java.lang.String vmEmergenElectricityString = null;
        java.lang.String vmLinkTimeoutString = null;
        java.lang.String vmRcLostControlString = null;
        java.lang.String vmLowElectricityString = null;
        java.lang.Double vmCritElectricityJavaLangObject = null;
        java.lang.Double vmEmergenElectricityJavaLangObject = null;
        java.lang.Double vmLinkTimeoutJavaLangObject = null;
        java.lang.Double vmRcLostControlJavaLangObject = null;
        java.lang.Double vmLowElectricityJavaLangObject = null;
        java.lang.Boolean vmRcProtectEnablePx4JavaLangObject = null;
        java.lang.Boolean vmLinkProtectEnablePx4JavaLangObject = null;
        boolean vmRcProtectEnablePx4 = false;
        boolean vmLinkProtectEnablePx4Checked = false;
        int vmRcProtectEnablePx4Visibility = 0;
        int vmLinkProtectEnablePx4Visibility = 0;
        MutableLiveData<java.lang.CharSequence> vmRcProtectType = null;
        MutableLiveData<java.lang.CharSequence> vmLowVoltageProtectType = null;
        MutableLiveData<java.lang.CharSequence> vmLinkTimeoutProtectType = null;
        MutableLiveData<java.lang.Double> vmEmergenElectricity = null;
        MutableLiveData<java.lang.Double> vmCritElectricity = null;
        MutableLiveData<java.lang.Double> vmLinkTimeout = null;
        MutableLiveData<java.lang.Double> vmRcLostControl = null;
        MutableLiveData<java.lang.Double> vmLowElectricity = null;
        MutableLiveData<java.lang.Boolean> vmRcProtectEnablePx4LiveData = null;
        MutableLiveData<java.lang.Boolean> vmLinkProtectEnablePx4 = null;

        // Each mask is the slot bit plus 0x400 and 0x800. For example, 0xc01 = 0x800 | 0x400 |
        // 0x1, so this block runs after invalidateAll, after setVm, or when rcProtectType changed.
        if ((dirtyFlags & 0xc01L) != 0) {


                if (vm != null) {
                    // read vm.rcProtectType
                    vmRcProtectType = vm.getRcProtectType();
                }
            // Points observer slot 0 at whatever LiveData vm returns now and drops the previous
            // one. With no vm, the slot ends up unobserved.
            updateLiveDataRegistration(0, vmRcProtectType);


            // If the LiveData is missing, the value stays null and tvRclActPopup later receives
            // null.
            if (vmRcProtectType != null) {
                // read vm.rcProtectType.getValue()
                vmRcProtectTypeJavaLangObject = vmRcProtectType.getValue();
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {


                if (vm != null) {
                    // read vm.lowVoltageProtectType
                    vmLowVoltageProtectType = vm.getLowVoltageProtectType();
                }
            updateLiveDataRegistration(1, vmLowVoltageProtectType);


            if (vmLowVoltageProtectType != null) {
                // read vm.lowVoltageProtectType.getValue()
                vmLowVoltageProtectTypeJavaLangObject = vmLowVoltageProtectType.getValue();
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {


                if (vm != null) {
                    // read vm.emergenElectricity
                    vmEmergenElectricity = vm.getEmergenElectricity();
                }
            updateLiveDataRegistration(2, vmEmergenElectricity);


            if (vmEmergenElectricity != null) {
                // read vm.emergenElectricity.getValue()
                vmEmergenElectricityJavaLangObject = vmEmergenElectricity.getValue();
            }


            // Prefixing "" to String.valueOf turns a Double of 12.5 into "12.5". A null value,
            // from a missing vm, LiveData or value, becomes the text "null".
            vmEmergenElectricityString = ("" + java.lang.String.valueOf(vmEmergenElectricityJavaLangObject));
        }
        if ((dirtyFlags & 0xc08L) != 0) {


                if (vm != null) {
                    // read vm.critElectricity
                    vmCritElectricity = vm.getCritElectricity();
                }
            updateLiveDataRegistration(3, vmCritElectricity);


            if (vmCritElectricity != null) {
                // read vm.critElectricity.getValue()
                vmCritElectricityJavaLangObject = vmCritElectricity.getValue();
            }


            vmCritElectricityString = ("" + java.lang.String.valueOf(vmCritElectricityJavaLangObject));
        }
        if ((dirtyFlags & 0xc10L) != 0) {


                if (vm != null) {
                    // read vm.linkTimeout
                    vmLinkTimeout = vm.getLinkTimeout();
                }
            updateLiveDataRegistration(4, vmLinkTimeout);


            if (vmLinkTimeout != null) {
                // read vm.linkTimeout.getValue()
                vmLinkTimeoutJavaLangObject = vmLinkTimeout.getValue();
            }



            vmLinkTimeoutString = ("" + java.lang.String.valueOf(vmLinkTimeoutJavaLangObject));
        }
        // For slot 5, safeUnbox maps null to false. A missing value therefore leaves
        // swRclDisabledPress unchecked and both rows GONE, while true gives VISIBLE.
        if ((dirtyFlags & 0xc20L) != 0) {


                if (vm != null) {
                    // read vm.rcProtectEnablePx4
                    vmRcProtectEnablePx4LiveData = vm.getRcProtectEnablePx4();
                }
            updateLiveDataRegistration(5, vmRcProtectEnablePx4LiveData);


            if (vmRcProtectEnablePx4LiveData != null) {
                // read vm.rcProtectEnablePx4.getValue()
                vmRcProtectEnablePx4JavaLangObject = vmRcProtectEnablePx4LiveData.getValue();
            }


            // read safeUnbox(vm.rcProtectEnablePx4.getValue())
            vmRcProtectEnablePx4 = androidx.databinding.ViewDataBinding.safeUnbox(vmRcProtectEnablePx4JavaLangObject);
            // read !safeUnbox(vm.rcProtectEnablePx4.getValue())
            vmRcProtectEnablePx4Visibility = ((!androidx.databinding.ViewDataBinding.safeUnbox(vmRcProtectEnablePx4JavaLangObject)) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {


                if (vm != null) {
                    // read vm.rcLostControl
                    vmRcLostControl = vm.getRcLostControl();
                }
            updateLiveDataRegistration(6, vmRcLostControl);


            if (vmRcLostControl != null) {
                // read vm.rcLostControl.getValue()
                vmRcLostControlJavaLangObject = vmRcLostControl.getValue();
            }



            vmRcLostControlString = ("" + java.lang.String.valueOf(vmRcLostControlJavaLangObject));
        }
        if ((dirtyFlags & 0xc80L) != 0) {


                if (vm != null) {
                    // read vm.linkTimeoutProtectType
                    vmLinkTimeoutProtectType = vm.getLinkTimeoutProtectType();
                }
            updateLiveDataRegistration(7, vmLinkTimeoutProtectType);


            if (vmLinkTimeoutProtectType != null) {
                // read vm.linkTimeoutProtectType.getValue()
                vmLinkTimeoutProtectTypeJavaLangObject = vmLinkTimeoutProtectType.getValue();
            }
        }
        // lowElectricity is on slot 8, whose bit is 0x100, so its mask is 0x800 | 0x400 | 0x100 =
        // 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {


                if (vm != null) {
                    // read vm.lowElectricity
                    vmLowElectricity = vm.getLowElectricity();
                }
            updateLiveDataRegistration(8, vmLowElectricity);


            if (vmLowElectricity != null) {
                // read vm.lowElectricity.getValue()
                vmLowElectricityJavaLangObject = vmLowElectricity.getValue();
            }


            vmLowElectricityString = ("" + java.lang.String.valueOf(vmLowElectricityJavaLangObject));
        }
        // Reads slot 9 with mask 0x800 | 0x400 | 0x200 = 0xe00, unboxing it as for slot 5 above.
        if ((dirtyFlags & 0xe00L) != 0) {


                if (vm != null) {
                    // read vm.linkProtectEnablePx4
                    vmLinkProtectEnablePx4 = vm.getLinkProtectEnablePx4();
                }
            updateLiveDataRegistration(9, vmLinkProtectEnablePx4);


            if (vmLinkProtectEnablePx4 != null) {
                // read vm.linkProtectEnablePx4.getValue()
                vmLinkProtectEnablePx4JavaLangObject = vmLinkProtectEnablePx4.getValue();
            }


            // read safeUnbox(vm.linkProtectEnablePx4.getValue())
            vmLinkProtectEnablePx4Checked = androidx.databinding.ViewDataBinding.safeUnbox(vmLinkProtectEnablePx4JavaLangObject);
            // read !safeUnbox(vm.linkProtectEnablePx4.getValue())
            vmLinkProtectEnablePx4Visibility = ((!androidx.databinding.ViewDataBinding.safeUnbox(vmLinkProtectEnablePx4JavaLangObject)) ? View.GONE : View.VISIBLE);
        }
        // View writes begin only after all reads. Each write reuses the mask of its read block, so
        // a view is touched only when its value may have changed.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBatCritThr, vmCritElectricityString);
        }
        // Listeners are attached only on a full invalidation, which the constructor starts. Later
        // setVm calls leave them in place, since each listener reads mVm at the moment it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBatCritThr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBatCritThrandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBatEmergenThr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBatEmergenThrandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBatLowThr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBatLowThrandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDlLossT, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDlLossTandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRcLossT, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRcLossTandroidTextAttrChanged);
            // The switches get only the inverse listener, with no separate
            // OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swDllDisablePress, (android.widget.CompoundButton.OnCheckedChangeListener)null, swDllDisablePressandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swRclDisabledPress, (android.widget.CompoundButton.OnCheckedChangeListener)null, swRclDisabledPressandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDllActPopup, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDllActPopupandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvLowBatActPopup, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvLowBatActPopupandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRclActPopup, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRclActPopupandroidTextAttrChanged);
        }
        // Uses slot 2's mask, the same one under which vmEmergenElectricityString was built.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBatEmergenThr, vmEmergenElectricityString);
        }
        // Uses slot 8's mask 0xd00, the same one under which vmLowElectricityString was built.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBatLowThr, vmLowElectricityString);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDlLossT, vmLinkTimeoutString);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRcLossT, vmRcLostControlString);
        }
        // One Boolean drives three views. With linkProtectEnablePx4 false or null,
        // swDllDisablePress is unchecked and mboundView11 and mboundView13 are GONE.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView11.setVisibility(vmLinkProtectEnablePx4Visibility);
            this.mboundView13.setVisibility(vmLinkProtectEnablePx4Visibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swDllDisablePress, vmLinkProtectEnablePx4Checked);
        }
        // The same holds for rcProtectEnablePx4: swRclDisabledPress and rows mboundView6 and
        // mboundView8 follow it together.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView6.setVisibility(vmRcProtectEnablePx4Visibility);
            this.mboundView8.setVisibility(vmRcProtectEnablePx4Visibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swRclDisabledPress, vmRcProtectEnablePx4);
        }
        // The CharSequence values go in as they are, not through String.valueOf, so a null here
        // leaves the view empty instead of showing "null".
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDllActPopup, vmLinkTimeoutProtectTypeJavaLangObject);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowBatActPopup, vmLowVoltageProtectTypeJavaLangObject);
        }
        // Slot 0's mask is 0xc01, matching the block where vmRcProtectTypeJavaLangObject was read.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRclActPopup, vmRcProtectTypeJavaLangObject);
        }
    }
}
