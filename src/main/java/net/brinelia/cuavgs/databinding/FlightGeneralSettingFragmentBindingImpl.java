/*
 * Binds the six LiveData properties of a FlightGeneralSettingViewModel to a settings screen: three
 * display-only text views, a map-type text view and two switches. setVm, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected properties, re-registers observers on them and
 * pushes the values into the views. The two switches and the map-type text also work in the
 * opposite direction, through inverse listeners that write user edits back into the view model's
 * LiveData.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightGeneralSettingViewModel;

public class FlightGeneralSettingFragmentBindingImpl extends FlightGeneralSettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id;
     * settingTitle goes to slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Switch showing vm.MapCorrection, and writing it back through
     * mboundView2androidCheckedAttrChanged.
     */
    @NonNull
    private final SwitchCompat mboundView2;
    /**
     * Switch showing vm.FlightPathEnable, and writing it back through
     * mboundView3androidCheckedAttrChanged.
     */
    @NonNull
    private final SwitchCompat mboundView3;
    /**
     * Attached to mboundView2 during a full rebind. When the switch is toggled it copies isChecked
     * into vm.MapCorrection, and it drops the change if the view model or that LiveData is null.
     * It reads mVm when it fires, so it follows whatever model is current.
     */
    @NonNull
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.MapCorrection.booleanValue()
            //         is vmMapCorrection.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // vm.MapCorrection
            MutableLiveData<Boolean> vmMapCorrection = null;
            // vm.MapCorrection != null
            boolean vmMapCorrectionJavaLangObjectNull = false;
            // vm
            FlightGeneralSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMapCorrection = vm.getMapCorrection();

                vmMapCorrectionJavaLangObjectNull = (vmMapCorrection) != (null);
                if (vmMapCorrectionJavaLangObjectNull) {

                    vmMapCorrection.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the MapCorrection listener, copying mboundView3's checked state into
     * vm.FlightPathEnable.
     */
    @NonNull
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.FlightPathEnable.booleanValue()
            //         is vmFlightPathEnable.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // vm.FlightPathEnable
            MutableLiveData<Boolean> vmFlightPathEnable = null;
            // vm.FlightPathEnable != null
            boolean vmFlightPathEnableJavaLangObjectNull = false;
            // vm
            FlightGeneralSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmFlightPathEnable = vm.getFlightPathEnable();

                vmFlightPathEnableJavaLangObjectNull = (vmFlightPathEnable) != (null);
                if (vmFlightPathEnableJavaLangObjectNull) {

                    vmFlightPathEnable.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires when tvMapType's text changes and stores that text as a String in vm.MapType;
     * executeBindings also writes vm.MapType into tvMapType, so both directions share this
     * LiveData.
     */
    @NonNull
    private InverseBindingListener tvMapTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.MapType.getValue()
            //         is vmMapType.setValue((java.lang.CharSequence) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMapType);
            // vm.MapType
            MutableLiveData<CharSequence> vmMapType = null;
            // vm.MapType != null
            boolean vmMapTypeJavaLangObjectNull = false;
            // vm
            FlightGeneralSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMapType = vm.getMapType();

                vmMapTypeJavaLangObjectNull = (vmMapType) != (null);
                if (vmMapTypeJavaLangObjectNull) {

                    vmMapType.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 FlightControlVersion, 0x2 MapCorrection, 0x4 UavType, 0x8 MapType, 0x10
     * FlightPathEnable and 0x20 MavVersion, matching local field ids 0 to 5; 0x40 means the model
     * was replaced and 0x80 means full invalidation. The starting -1 is replaced by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settingTitle, 7);
    }

    public FlightGeneralSettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an eight-slot array of views, using
        // sViewsWithIds to place settingTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FlightGeneralSettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots that executeBindings uses. The array indices
        // fix which view each field refers to: slot 1 is tvMapType, slot 2 the MapCorrection
        // switch, slot 3 the FlightPathEnable switch.
        super(bindingComponent, root, 6
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFlightType.setTag(null);
        this.tvFlightVersion.setTag(null);
        this.tvMapType.setTag(null);
        this.tvMavVersion.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which installs the listeners and reads all six
        // properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone selects every block in executeBindings, because
            // each mask contains it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 0x40 left by setVm with a null
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the id that setVm itself notifies with; any other id leaves the binding unchanged
        // and returns false to say the variable was not recognised.
        if (29 == variableId) {
            setVm((FlightGeneralSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable FlightGeneralSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x40 is in every property mask, so a new model re-reads all six properties; it does
            // not reinstall the listeners, which need 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these cases must stay in step with those slots and with the bit each handler sets.
        switch (localFieldId) {
            case 0:
                return onChangeVmFlightControlVersion((MutableLiveData<CharSequence>) object, fieldId);
            case 1:
                return onChangeVmMapCorrection((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVmUavType((MutableLiveData<CharSequence>) object, fieldId);
            case 3:
                return onChangeVmMapType((MutableLiveData<CharSequence>) object, fieldId);
            case 4:
                return onChangeVmFlightPathEnable((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeVmMavVersion((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmFlightControlVersion(MutableLiveData<CharSequence> VmFlightControlVersion, int fieldId) {
        // fieldId 0 is the LiveData's own value change. Only then is the bit set and true
        // returned; other field ids are ignored. The five handlers below follow the same rule with
        // their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMapCorrection(MutableLiveData<Boolean> VmMapCorrection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUavType(MutableLiveData<CharSequence> VmUavType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMapType(MutableLiveData<CharSequence> VmMapType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFlightPathEnable(MutableLiveData<Boolean> VmFlightPathEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMavVersion(MutableLiveData<CharSequence> VmMavVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.MapCorrection
        MutableLiveData<Boolean> vmMapCorrection2 = null;
        // vm.FlightControlVersion
        MutableLiveData<CharSequence> vmFlightControlVersion2 = null;
        // vm.MapCorrection.getValue()
        java.lang.Boolean vmMapCorrectionGetValue = null;
        // vm.MapType
        MutableLiveData<CharSequence> vmMapType2 = null;
        // vm.MavVersion.getValue()
        java.lang.CharSequence vmMavVersionGetValue = null;
        // vm.FlightPathEnable
        MutableLiveData<Boolean> vmFlightPathEnable2 = null;
        // vm.MapCorrection.getValue() == true
        boolean vmMapCorrectionGetValueBoolean = false;
        // vm.UavType.getValue()
        java.lang.CharSequence vmUavTypeGetValue = null;
        // vm.MapType.getValue()
        java.lang.CharSequence vmMapTypeGetValue = null;
        // vm
        FlightGeneralSettingViewModel vm = mVm;
        // vm.FlightControlVersion.getValue()
        java.lang.CharSequence vmFlightControlVersionGetValue = null;
        // vm.MavVersion
        MutableLiveData<CharSequence> vmMavVersion = null;
        // vm.UavType
        MutableLiveData<CharSequence> vmUavType2 = null;
        // vm.FlightPathEnable.getValue()
        java.lang.Boolean vmFlightPathEnableGetValue = null;
        // vm.FlightPathEnable.getValue() == true
        boolean vmFlightPathEnableGetValueBoolean = false;

        // 0xc1 joins full invalidation, model replacement and the FlightControlVersion bit. For
        // example, a MapType-only change sets 0x8, so only the blocks masked with 0xc8 run and
        // this one is skipped.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    vmFlightControlVersion2 = vm.getFlightControlVersion();
                }
                // Moves observer slot 0 onto the current model's LiveData. With no model it passes
                // null, and the value read below stays null.
                updateLiveDataRegistration(0, vmFlightControlVersion2);

                if (vmFlightControlVersion2 != null) {
                    // read vm.FlightControlVersion.getValue()
                    vmFlightControlVersionGetValue = vmFlightControlVersion2.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    vmMapCorrection2 = vm.getMapCorrection();
                }
                updateLiveDataRegistration(1, vmMapCorrection2);

                if (vmMapCorrection2 != null) {
                    // read vm.MapCorrection.getValue()
                    vmMapCorrectionGetValue = vmMapCorrection2.getValue();
                }

                // read vm.MapCorrection.getValue() == true
                vmMapCorrectionGetValueBoolean = ViewDataBinding.safeUnbox(vmMapCorrectionGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (vm != null) {
                    vmUavType2 = vm.getUavType();
                }
                updateLiveDataRegistration(2, vmUavType2);

                if (vmUavType2 != null) {
                    // read vm.UavType.getValue()
                    vmUavTypeGetValue = vmUavType2.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    vmMapType2 = vm.getMapType();
                }
                updateLiveDataRegistration(3, vmMapType2);

                if (vmMapType2 != null) {
                    // read vm.MapType.getValue()
                    vmMapTypeGetValue = vmMapType2.getValue();
                }
        }
        // 0xd0 is 0x80, 0x40 and the FlightPathEnable bit 0x10; it uses the same pattern as the
        // MapCorrection block with observer slot 4.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    vmFlightPathEnable2 = vm.getFlightPathEnable();
                }
                updateLiveDataRegistration(4, vmFlightPathEnable2);

                if (vmFlightPathEnable2 != null) {
                    // read vm.FlightPathEnable.getValue()
                    vmFlightPathEnableGetValue = vmFlightPathEnable2.getValue();
                }

                // read vm.FlightPathEnable.getValue() == true
                vmFlightPathEnableGetValueBoolean = ViewDataBinding.safeUnbox(vmFlightPathEnableGetValue);
        }
        // 0xe0 is 0x80, 0x40 and the MavVersion bit 0x20, using observer slot 5.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    vmMavVersion = vm.getMavVersion();
                }
                updateLiveDataRegistration(5, vmMavVersion);

                if (vmMavVersion != null) {
                    // read vm.MavVersion.getValue()
                    vmMavVersionGetValue = vmMavVersion.getValue();
                }
        }
        // View writes come after all reads, and each uses the same mask as the read that fills its
        // value, so a view is written only when its value was just re-read.
        if ((dirtyFlags & 0xc2L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmMapCorrectionGetValueBoolean);
        }
        // Only the 0x80 bit installs listeners, as after invalidateAll; passing null for the plain
        // change listener leaves just the inverse listener on each switch.
        if ((dirtyFlags & 0x80L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, (CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            // Only the inverse text callback is attached; the before, during and after text hooks
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.tvMapType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvMapTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmFlightPathEnableGetValueBoolean);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvFlightType, vmUavTypeGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvFlightVersion, vmFlightControlVersionGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Writes into the same view whose watcher, installed above, feeds vm.MapType, so this
            // view is both the display and the input for that property.
            TextViewBindingAdapter.setText(this.tvMapType, vmMapTypeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvMavVersion, vmMavVersionGetValue);
        }
    }
}
