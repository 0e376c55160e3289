/*
 * Keeps the fixed-wing protection settings panel and a FlightControllerSettingViewModel in two-way
 * sync. Six LiveData values on the model are watched in observable slots 0 to 5. A change in any
 * of them, a new model through setVm, or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. In the other direction, six inverse listeners copy text and switch state from
 * the views back into the matching LiveData. They are attached only on a full-invalidate pass, and
 * mDirtyFlags, guarded by the object's lock, is the state both paths share.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Adds the three row layouts that the base binding has no fields for and does all dirty-flag
 * bookkeeping; every bound value is read through the inherited mVm at bind or event time.
 */
public class FlightApmFwProtectSettingBindingImpl extends FlightApmFwProtectSettingBinding  {

    /**
     * The layout has no included binding layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the 14-entry array
     * that mapBindings fills; slots 10 to 13 go to the label and unit texts, which the constructor
     * passes on to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMinVoltageLabel, 10);
        sViewsWithIds.put(R.id.tvMinVoltageUnit, 11);
        sViewsWithIds.put(R.id.tvMinPwmLabel, 12);
        sViewsWithIds.put(R.id.tvMinPwmUnit, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * This field and its two neighbours hold the rows at slots 2, 4 and 7, whose visibility
     * executeBindings switches; they are cast from the bindings array in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBattLowVoltandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change of the low-voltage field, then stores the result of parse,
        // given the text and the current minVoltage value, into minVoltage. setValue notifies the
        // observer registered in slot 4, so the next pass writes the value back into the field.
        @Override
        public void onChange() {
            // 获取输入框的值
            java.lang.String etBattLowVoltDataBindingLowVoltage = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBattLowVolt);
            // Reading mVm once into a local keeps the null check and the use on the same model.
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmNonNull = (vm) != (null);
            // With no model bound, or no minVoltage LiveData, the edit is dropped and nothing is
            // stored.
            if (vmNonNull)  {
                androidx.lifecycle.MutableLiveData<java.lang.Double> vmMinVoltage = vm.getMinVoltage();
                boolean vmMinVoltageNonNull = (vmMinVoltage) != (null);
                if (vmMinVoltageNonNull)  {
                    // 解析失败时保留原数值
                    vmMinVoltage.setValue(parse(etBattLowVoltDataBindingLowVoltage, vmMinVoltage.getValue().doubleValue()));
                }
            }
        }
    };
    /**
     * Same flow as the low-voltage listener, for the throttle failsafe value field and thrFsValue,
     * which is observed in slot 0.
     */
    private InverseBindingListener etThrFsValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取输入框的值
            java.lang.String etThrFsValueDataBindingThrFsValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etThrFsValue);
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmNonNull = (vm) != (null);
            if (vmNonNull)  {
                androidx.lifecycle.MutableLiveData<java.lang.Double> vmThrFsValue = vm.getThrFsValue();
                boolean vmThrFsValueNonNull = (vmThrFsValue) != (null);
                if (vmThrFsValueNonNull)  {
                    // 解析失败时保留原数值
                    vmThrFsValue.setValue(parse(etThrFsValueDataBindingThrFsValue, vmThrFsValue.getValue().doubleValue()));
                }
            }
        }
    };
    /**
     * Copies the battery low-protection switch into voltLowProtectionApmFw. Through slot 2 this
     * marks bit 0x4, so the next pass shows rows 2 and 4 when the switch is on and hides them when
     * it is off.
     */
    private InverseBindingListener swBattFsLowandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取开关状态
            boolean swBattFsLowDataBindingVoltLowProtection = swBattFsLow.isChecked();
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmNonNull = (vm) != (null);
            if (vmNonNull)  {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVoltLowProtectionApmFw = vm.getVoltLowProtectionApmFw();
                boolean vmVoltLowProtectionApmFwNonNull = (vmVoltLowProtectionApmFw) != (null);
                if (vmVoltLowProtectionApmFwNonNull)  {
                    vmVoltLowProtectionApmFw.setValue(swBattFsLowDataBindingVoltLowProtection);
                }
            }
        }
    };
    /**
     * Copies the switch state into fsGcsEnabl; that value drives only this switch and no
     * visibility.
     */
    private InverseBindingListener swFsGcsEnablandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取开关状态
            boolean swFsGcsEnablDataBindingFsGcsEnabl = swFsGcsEnabl.isChecked();
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmNonNull = (vm) != (null);
            if (vmNonNull)  {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFsGcsEnabl = vm.getFsGcsEnabl();
                boolean vmFsGcsEnablNonNull = (vmFsGcsEnabl) != (null);
                if (vmFsGcsEnablNonNull)  {
                    vmFsGcsEnabl.setValue(swFsGcsEnablDataBindingFsGcsEnabl);
                }
            }
        }
    };
    /**
     * Copies the switch state into thrFailSafe, which through slot 5 and bit 0x20 decides whether
     * row 7 is shown.
     */
    private InverseBindingListener swThrFailSafeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取开关状态
            boolean swThrFailSafeDataBindingThrFailSafe = swThrFailSafe.isChecked();
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmNonNull = (vm) != (null);
            if (vmNonNull)  {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmThrFailSafe = vm.getThrFailSafe();
                boolean vmThrFailSafeNonNull = (vmThrFailSafe) != (null);
                if (vmThrFailSafeNonNull)  {
                    vmThrFailSafe.setValue(swThrFailSafeDataBindingThrFailSafe);
                }
            }
        }
    };
    /**
     * Watches a plain TextView, so it also fires when its text is set from code, including by
     * executeBindings itself. The text is stored as a String in a CharSequence LiveData.
     */
    private InverseBindingListener tvBattFsLowActandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 获取文本的值
            java.lang.String tvBattFsLowActDataBindingLowVoltageProtectType = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBattFsLowAct);
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
            boolean vmNonNull = (vm) != (null);
            if (vmNonNull)  {
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLowVoltageProtectType = vm.getLowVoltageProtectType();
                boolean vmLowVoltageProtectTypeNonNull = (vmLowVoltageProtectType) != (null);
                if (vmLowVoltageProtectTypeNonNull)  {
                    vmLowVoltageProtectType.setValue(tvBattFsLowActDataBindingLowVoltageProtectType);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    /**
     * Public entry: mapBindings walks the view tree under root and fills a 14-slot array, using
     * sViewsWithIds for the id-only views, then hands the array to the private constructor.
     */
    public FlightApmFwProtectSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FlightApmFwProtectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate bound views; setRootTag then stores this
        // binding on the root so it can be found again from the view.
        this.apmFwProtect.setTag(null);
        this.etBattLowVolt.setTag(null);
        this.etThrFsValue.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.swBattFsLow.setTag(null);
        this.swFsGcsEnabl.setTag(null);
        this.swThrFailSafe.setTag(null);
        this.tvBattFsLowAct.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets every value and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 is part of every mask tested in
                // executeBindings, so this one bit already reruns every binding and is the only
                // bit that attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read shares the lock with every writer
            // of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted and routed to setVm, and a value of another type fails
        // the cast with ClassCastException; any other id returns false, meaning this layout has no
        // such variable.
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
            // Bit 0x40 marks the model itself as changed. It is in every value mask, so the next
            // pass re-reads all six LiveData from the new model and moves the observers onto them.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told that property 29 changed before the rebind is
        // requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 thrFsValue, 1
        // lowVoltageProtectType, 2 voltLowProtectionApmFw, 3 fsGcsEnabl, 4 minVoltage, 5
        // thrFailSafe. Each handler sets bit 1 shifted left by the slot, for example slot 4 sets
        // 0x10, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmThrFsValue((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeVmLowVoltageProtectType((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeVmVoltLowProtectionApmFw((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmFsGcsEnabl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmMinVoltage((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeVmThrFailSafe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmThrFsValue(androidx.lifecycle.MutableLiveData<java.lang.Double> VmThrFsValue, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed. Only then is the bit set and true
        // returned, which makes ViewDataBinding request a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLowVoltageProtectType(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmLowVoltageProtectType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoltLowProtectionApmFw(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVoltLowProtectionApmFw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFsGcsEnabl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFsGcsEnabl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, the bit that the 0xd0 mask checks alongside 0x40 and 0x80.
     */
    private boolean onChangeVmMinVoltage(androidx.lifecycle.MutableLiveData<java.lang.Double> VmMinVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThrFailSafe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmThrFailSafe, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a LiveData change that arrives
            // while views are being updated sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When mVm is null every read below yields null: the value fields get the text null, the
        // switches unbox to false and the rows are hidden.
        net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel vm = mVm;
        java.lang.String vmThrFsValueString = null;
        java.lang.CharSequence vmLowVoltageProtectTypeGetValue = null;
        boolean vmVoltLowProtectionApmFwGetValueSafeUnbox = false;
        int vmVoltLowProtectionApmFwVISIBLEGONE = 0;
        boolean vmFsGcsEnablGetValueSafeUnbox = false;
        java.lang.String vmMinVoltageString = null;
        boolean vmThrFailSafeGetValueSafeUnbox = false;
        int vmThrFailSafeVISIBLEGONE = 0;

        // 0xff covers the six value bits 0x01 to 0x20 plus 0x40 for a new model and 0x80 for a
        // full invalidate. Each block tests its own bit with those two, for example 0xc1 = 0x80 |
        // 0x40 | 0x01 for thrFsValue.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // read vm.thrFsValue
                androidx.lifecycle.MutableLiveData<java.lang.Double> vmThrFsValue = (vm != null) ? vm.getThrFsValue() : null;
                // Registering slot 0 moves the observer to the current LiveData, or drops it when
                // null, so later changes reach onFieldChange. String.valueOf then turns a value of
                // 2.5 into "2.5", and a null value or a missing LiveData into "null".
                updateLiveDataRegistration(0, vmThrFsValue);
                // read "" + vm.thrFsValue.getValue()
                vmThrFsValueString = "" + java.lang.String.valueOf((vmThrFsValue != null) ? vmThrFsValue.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read vm.lowVoltageProtectType
                androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmLowVoltageProtectType = (vm != null) ? vm.getLowVoltageProtectType() : null;
                updateLiveDataRegistration(1, vmLowVoltageProtectType);
                // The CharSequence is used as is, and a null value stays null.
                if (vmLowVoltageProtectType != null) {
                    // read vm.lowVoltageProtectType.getValue()
                    vmLowVoltageProtectTypeGetValue = vmLowVoltageProtectType.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read vm.voltLowProtectionApmFw
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVoltLowProtectionApmFw = (vm != null) ? vm.getVoltLowProtectionApmFw() : null;
                // safeUnbox maps a null Boolean to false, so an unset value unchecks the switch
                // and gives its rows GONE. For example, true yields VISIBLE and null yields GONE.
                updateLiveDataRegistration(2, vmVoltLowProtectionApmFw);
                // read vm.voltLowProtectionApmFw.getValue()
                vmVoltLowProtectionApmFwGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((vmVoltLowProtectionApmFw != null) ? vmVoltLowProtectionApmFw.getValue() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= vmVoltLowProtectionApmFwGetValueSafeUnbox ? 0x800L : 0x400L;
                }
                // 低电压保护关闭时隐藏相关设置项
                vmVoltLowProtectionApmFwVISIBLEGONE = vmVoltLowProtectionApmFwGetValueSafeUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read vm.fsGcsEnabl
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFsGcsEnabl = (vm != null) ? vm.getFsGcsEnabl() : null;
                updateLiveDataRegistration(3, vmFsGcsEnabl);
                // read vm.fsGcsEnabl.getValue()
                vmFsGcsEnablGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((vmFsGcsEnabl != null) ? vmFsGcsEnabl.getValue() : null);
            }
            // 0xd0 = 0x80 | 0x40 | 0x10: minVoltage is re-read in slot 4 and formatted the same
            // way as thrFsValue.
            if ((dirtyFlags & 0xd0L) != 0) {
                // read vm.minVoltage
                androidx.lifecycle.MutableLiveData<java.lang.Double> vmMinVoltage = (vm != null) ? vm.getMinVoltage() : null;
                updateLiveDataRegistration(4, vmMinVoltage);
                // read "" + vm.minVoltage.getValue()
                vmMinVoltageString = "" + java.lang.String.valueOf((vmMinVoltage != null) ? vmMinVoltage.getValue() : null);
            }
            // 0xe0 = 0x80 | 0x40 | 0x20; thrFailSafe is unboxed with the same null-to-false rule
            // and gives the visibility for row 7.
            if ((dirtyFlags & 0xe0L) != 0) {
                // read vm.thrFailSafe
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmThrFailSafe = (vm != null) ? vm.getThrFailSafe() : null;
                updateLiveDataRegistration(5, vmThrFailSafe);
                // read vm.thrFailSafe.getValue()
                vmThrFailSafeGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((vmThrFailSafe != null) ? vmThrFailSafe.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= vmThrFailSafeGetValueSafeUnbox ? 0x200L : 0x100L;
                }
                // 油门失控保护关闭时隐藏相关设置项
                vmThrFailSafeVISIBLEGONE = vmThrFailSafeGetValueSafeUnbox ? View.VISIBLE : View.GONE;
            }
        }
        // View writes come after all reads and reuse the same masks, so a view is touched only
        // when its source was re-read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBattLowVolt, vmMinVoltageString);
        }
        // Runs only after a full invalidate, meaning the pass after construction or a later
        // invalidateAll. setVm alone does not re-attach the listeners, but they read mVm when they
        // fire, so they still follow a new model.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBattLowVolt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBattLowVoltandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etThrFsValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etThrFsValueandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swBattFsLow, (android.widget.CompoundButton.OnCheckedChangeListener)null, swBattFsLowandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swFsGcsEnabl, (android.widget.CompoundButton.OnCheckedChangeListener)null, swFsGcsEnablandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swThrFailSafe, (android.widget.CompoundButton.OnCheckedChangeListener)null, swThrFailSafeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBattFsLowAct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBattFsLowActandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etThrFsValue, vmThrFsValueString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Rows 2 and 4 share one visibility, taken from the battery low-protection value.
            this.mboundView2.setVisibility(vmVoltLowProtectionApmFwVISIBLEGONE);
            this.mboundView4.setVisibility(vmVoltLowProtectionApmFwVISIBLEGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swBattFsLow, vmVoltLowProtectionApmFwGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Row 7 and the throttle failsafe switch follow the same unboxed thrFailSafe value.
            this.mboundView7.setVisibility(vmThrFailSafeVISIBLEGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swThrFailSafe, vmThrFailSafeGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swFsGcsEnabl, vmFsGcsEnablGetValueSafeUnbox);
        }
        // Runs whenever slot 1, the model or the full-invalidate bit is dirty, and the new text
        // also fires the watcher attached to this TextView.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBattFsLowAct, vmLowVoltageProtectTypeGetValue);
        }
    }
}
