/*
 * Binds a multirotor failsafe settings screen to a FlightControllerSettingViewModel in both
 * directions. Eight MutableLiveData values from the view model fill three switches, two number
 * fields and three popup text views. Each switch also shows or hides its own pair of row layouts.
 * A bit in mDirtyFlags marks each value that changed, and executeBindings later redraws only the
 * matching views. User edits flow back through eight InverseBindingListener fields, which write
 * into the same LiveData, and those are attached only on a full rebind.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel;

/**
 * Extends the layout's binding base class, which declares the view fields and mVm that this class
 * fills and reads.
 */
public class FlightApmMultirotorProtectSettingBindingImpl extends FlightApmMultirotorProtectSettingBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings can find those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 15 to 19 sit after the tagged views in slots 0 to 14, and the constructor casts
        // the same slots to the label and unit TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMinVoltageLabel, 15);
        sViewsWithIds.put(R.id.tvMinVoltageUnit, 16);
        sViewsWithIds.put(R.id.tvProtectMinPwmLabel, 17);
        sViewsWithIds.put(R.id.tvPwmUnit, 18);
        sViewsWithIds.put(R.id.tvProtectLinkTimeoutLabel, 19);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView12;
    /**
     * These six row layouts (slots 2, 4, 7, 9, 12 and 13) are shown or hidden in pairs: 12 and 13
     * follow linkProtectEnable, 2 and 4 follow lowVoltageProtectEnable, and 7 and 9 follow
     * rcProtectEnable.
     */
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMinVoltageLabelandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of etMinVoltageLabel changes and copies it into VM.minVoltage, after
        // parse turns the string into a double. mVm is read once into a local so the whole
        // callback works on one view model.
        @Override
        public void onChange() {
            // Inverse of VM.minVoltage.value
            //         is VM.minVoltage.setValue((Double) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMinVoltageLabel);
            // localize variables for thread safety
            // VM.minVoltage != null
            boolean VMMinVoltageJavaLangObjectNull = false;
            // VM.minVoltage
            androidx.lifecycle.MutableLiveData<java.lang.Double> VMMinVoltage = null;
            // VM.minVoltage.value
            java.lang.Double VMMinVoltageValue = null;
            // VM
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel VM = mVm;
            // VM.minVoltage.value = (Double) callbackArg_0
            double VMMinVoltageValueCallbackArg_0 = 0.0;



            // If the view model is not set yet, or the later check finds its LiveData null, the
            // edit is dropped and nothing is stored.
            VMMinVoltageJavaLangObjectNull = (VM) != (null);
            if (VMMinVoltageJavaLangObjectNull) {


                VMMinVoltage = VM.getMinVoltage();

                VMMinVoltageJavaLangObjectNull = (VMMinVoltage) != (null);
                if (VMMinVoltageJavaLangObjectNull) {




                    VMMinVoltageValue = VMMinVoltage.getValue();

                    // The current LiveData value goes to parse along with the new text, so parse
                    // has the old number at hand. The value written is whatever parse returns.
                    VMMinVoltageValueCallbackArg_0 = FlightApmMultirotorProtectSettingBindingImpl.parse(callbackArg_0, VMMinVoltageValue);

                    // setValue notifies the LiveData observer, which sets dirty bit 0x20 and leads
                    // to a rebind that writes the text back. TextViewBindingAdapter.setText skips
                    // text that is already equal, so this round trip does not loop.
                    VMMinVoltage.setValue(VMMinVoltageValueCallbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etProtectMinPwmandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the minimum-voltage listener, but for etProtectMinPwm, with its parsed
        // value written into VM.rcLostControl.
        @Override
        public void onChange() {
            // Inverse of VM.rcLostControl.value
            //         is VM.rcLostControl.setValue((Double) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProtectMinPwm);
            // localize variables for thread safety
            // VM.rcLostControl != null
            boolean VMRcLostControlJavaLangObjectNull = false;
            // VM.rcLostControl.value
            java.lang.Double VMRcLostControlValue = null;
            // VM.rcLostControl
            androidx.lifecycle.MutableLiveData<java.lang.Double> VMRcLostControl = null;
            // VM.rcLostControl.value = (Double) callbackArg_0
            double VMRcLostControlValueCallbackArg_0 = 0.0;
            // VM
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel VM = mVm;




            VMRcLostControlJavaLangObjectNull = (VM) != (null);
            if (VMRcLostControlJavaLangObjectNull) {


                VMRcLostControl = VM.getRcLostControl();

                VMRcLostControlJavaLangObjectNull = (VMRcLostControl) != (null);
                if (VMRcLostControlJavaLangObjectNull) {




                    VMRcLostControlValue = VMRcLostControl.getValue();

                    // The current rcLostControl value goes to parse with the new text, and the
                    // double it returns is what gets stored.
                    VMRcLostControlValueCallbackArg_0 = FlightApmMultirotorProtectSettingBindingImpl.parse(callbackArg_0, VMRcLostControlValue);

                    VMRcLostControl.setValue(VMRcLostControlValueCallbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener scProtectControlandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles scProtectControl and stores the checked state in
        // VM.rcProtectEnable, which in turn drives the visibility of rows 7 and 9.
        @Override
        public void onChange() {
            // Inverse of VM.rcProtectEnable.value
            //         is VM.rcProtectEnable.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = scProtectControl.isChecked();
            // localize variables for thread safety
            // VM.rcProtectEnable != null
            boolean VMRcProtectEnableJavaLangObjectNull = false;
            // VM
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel VM = mVm;
            // VM.rcProtectEnable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> VMRcProtectEnable = null;



            VMRcProtectEnableJavaLangObjectNull = (VM) != (null);
            if (VMRcProtectEnableJavaLangObjectNull) {


                VMRcProtectEnable = VM.getRcProtectEnable();

                VMRcProtectEnableJavaLangObjectNull = (VMRcProtectEnable) != (null);
                if (VMRcProtectEnableJavaLangObjectNull) {




                    // The write sets dirty bit 0x8 through the observer.
                    // CompoundButtonBindingAdapter.setChecked ignores a state that is already set,
                    // so writing it back does not toggle again.
                    VMRcProtectEnable.setValue((callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener scProtectHomeandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the checked state of scProtectHome into VM.linkProtectEnable, which controls
        // whether rows 12 and 13 are shown.
        @Override
        public void onChange() {
            // Inverse of VM.linkProtectEnable.value
            //         is VM.linkProtectEnable.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = scProtectHome.isChecked();
            // localize variables for thread safety
            // VM
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel VM = mVm;
            // VM.linkProtectEnable != null
            boolean VMLinkProtectEnableJavaLangObjectNull = false;
            // VM.linkProtectEnable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> VMLinkProtectEnable = null;





            VMLinkProtectEnableJavaLangObjectNull = (VM) != (null);
            if (VMLinkProtectEnableJavaLangObjectNull) {


                VMLinkProtectEnable = VM.getLinkProtectEnable();

                VMLinkProtectEnableJavaLangObjectNull = (VMLinkProtectEnable) != (null);
                if (VMLinkProtectEnableJavaLangObjectNull) {




                    VMLinkProtectEnable.setValue((callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the checked state of swProtectLowPress into VM.lowVoltageProtectEnable, which
     * controls whether rows 2 and 4 are shown.
     */
    private InverseBindingListener swProtectLowPressandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VM.lowVoltageProtectEnable.value
            //         is VM.lowVoltageProtectEnable.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = swProtectLowPress.isChecked();
            // localize variables for thread safety
            // VM.lowVoltageProtectEnable != null
            boolean VMLowVoltageProtectEnableJavaLangObjectNull = false;
            // VM
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel VM = mVm;
            // VM.lowVoltageProtectEnable
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> VMLowVoltageProtectEnable = null;




            VMLowVoltageProtectEnableJavaLangObjectNull = (VM) != (null);
            if (VMLowVoltageProtectEnableJavaLangObjectNull) {


                VMLowVoltageProtectEnable = VM.getLowVoltageProtectEnable();

                VMLowVoltageProtectEnableJavaLangObjectNull = (VMLowVoltageProtectEnable) != (null);
                if (VMLowVoltageProtectEnableJavaLangObjectNull) {




                    VMLowVoltageProtectEnable.setValue((callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener tvProtectLinkPopupandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of tvProtectLinkPopup into VM.linkTimeoutProtectType. Unlike the number
        // fields, the string is stored as it is, with no parsing.
        @Override
        public void onChange() {
            // Inverse of VM.linkTimeoutProtectType.value
            //         is VM.linkTimeoutProtectType.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProtectLinkPopup);
            // localize variables for thread safety
            // VM.linkTimeoutProtectType != null
            boolean VMLinkTimeoutProtectTypeJavaLangObjectNull = false;
            // VM.linkTimeoutProtectType
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VMLinkTimeoutProtectType = null;
            // VM
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel VM = mVm;





            VMLinkTimeoutProtectTypeJavaLangObjectNull = (VM) != (null);
            if (VMLinkTimeoutProtectTypeJavaLangObjectNull) {


                VMLinkTimeoutProtectType = VM.getLinkTimeoutProtectType();

                VMLinkTimeoutProtectTypeJavaLangObjectNull = (VMLinkTimeoutProtectType) != (null);
                if (VMLinkTimeoutProtectTypeJavaLangObjectNull) {




                    // The LiveData holds CharSequence, so the String is only widened by the cast
                    // and its content is not changed.
                    VMLinkTimeoutProtectType.setValue(((java.lang.CharSequence) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of tvProtectLowVoltagePopup, unparsed, into VM.lowVoltageProtectType.
     */
    private InverseBindingListener tvProtectLowVoltagePopupandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VM.lowVoltageProtectType.value
            //         is VM.lowVoltageProtectType.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProtectLowVoltagePopup);
            // localize variables for thread safety
            // VM.lowVoltageProtectType
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VMLowVoltageProtectType = null;
            // VM
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel VM = mVm;
            // VM.lowVoltageProtectType != null
            boolean VMLowVoltageProtectTypeJavaLangObjectNull = false;





            VMLowVoltageProtectTypeJavaLangObjectNull = (VM) != (null);
            if (VMLowVoltageProtectTypeJavaLangObjectNull) {


                VMLowVoltageProtectType = VM.getLowVoltageProtectType();

                VMLowVoltageProtectTypeJavaLangObjectNull = (VMLowVoltageProtectType) != (null);
                if (VMLowVoltageProtectTypeJavaLangObjectNull) {




                    VMLowVoltageProtectType.setValue(((java.lang.CharSequence) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of tvProtectRcPopup, unparsed, into VM.rcProtectType.
     */
    private InverseBindingListener tvProtectRcPopupandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VM.rcProtectType.value
            //         is VM.rcProtectType.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProtectRcPopup);
            // localize variables for thread safety
            // VM
            net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel VM = mVm;
            // VM.rcProtectType != null
            boolean VMRcProtectTypeJavaLangObjectNull = false;
            // VM.rcProtectType
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VMRcProtectType = null;




            VMRcProtectTypeJavaLangObjectNull = (VM) != (null);
            if (VMRcProtectTypeJavaLangObjectNull) {


                VMRcProtectType = VM.getRcProtectType();

                VMRcProtectTypeJavaLangObjectNull = (VMRcProtectType) != (null);
                if (VMRcProtectTypeJavaLangObjectNull) {




                    VMRcProtectType.setValue(((java.lang.CharSequence) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 each stand for one LiveData, in the order of the localFieldId values in
     * onFieldChange. 0x100 marks a new view model and 0x200 marks a full rebind. Starting at -1
     * sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and fills a 20-slot array, putting
     * tagged views and the ids from sViewsWithIds into their slots.
     */
    public FlightApmMultirotorProtectSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array and hands the views the base class declares to super, then keeps
     * the six row layouts that only this class uses.
     */
    private FlightApmMultirotorProtectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields the base class tracks for this binding, one for
        // each localFieldId from 0 to 7.
        super(bindingComponent, root, 8
                , (LinearLayout) bindings[0]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.apmMrProtect.setTag(null);
        this.etMinVoltageLabel.setTag(null);
        this.etProtectMinPwm.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scProtectControl.setTag(null);
        this.scProtectHome.setTag(null);
        this.swProtectLowPress.setTag(null);
        this.tvProtectLinkPopup.setTag(null);
        this.tvProtectLowVoltagePopup.setTag(null);
        this.tvProtectRcPopup.setTag(null);
        // Lets the root view be traced back to this binding object.
        setRootTag(root);
        // Sets 0x200 so that the first executeBindings fills every view and attaches every inverse
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs, so any bits already pending are dropped. They are still
            // covered, because 0x200 is in every mask that executeBindings tests.
            mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x100 from setVm or a LiveData bit, means views may still show
        // old values.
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
        // 29 is the id of the "vm" variable
        if (29 == variableId) {
            setVm((FlightControllerSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable FlightControllerSettingViewModel Vm) {
        // The field is set before the flag, so the next executeBindings reads the new view model.
        // The inverse listeners read mVm when they fire, so they pick up the change without being
        // attached again.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x100 is in every field mask from 0x301 to 0x380, so a new view model makes all
            // eight LiveData re-register and all their views refresh.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the vm property (id 29) changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so case n must handle the LiveData registered at slot n. The casts depend on that order.
        switch (localFieldId) {
            case 0:
                return onChangeVMRcProtectType((MutableLiveData<CharSequence>) object, fieldId);
            case 1:
                return onChangeVMLinkProtectEnable((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVMLowVoltageProtectType((MutableLiveData<CharSequence>) object, fieldId);
            case 3:
                return onChangeVMRcProtectEnable((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeVMLowVoltageProtectEnable((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeVMMinVoltage((MutableLiveData<Double>) object, fieldId);
            case 6:
                return onChangeVMRcLostControl((MutableLiveData<Double>) object, fieldId);
            case 7:
                return onChangeVMLinkTimeoutProtectType((MutableLiveData<CharSequence>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeVMRcProtectType(MutableLiveData<CharSequence> VMRcProtectType, int fieldId) {
        // For LiveData, fieldId 0 means the value itself changed. Returning true tells the base
        // class to schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMLinkProtectEnable(MutableLiveData<Boolean> VMLinkProtectEnable, int fieldId) {
        // Slot 1, linkProtectEnable, maps to bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMLowVoltageProtectType(MutableLiveData<CharSequence> VMLowVoltageProtectType, int fieldId) {
        // Slot 2, lowVoltageProtectType, maps to bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMRcProtectEnable(MutableLiveData<Boolean> VMRcProtectEnable, int fieldId) {
        // Slot 3, rcProtectEnable, maps to bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMLowVoltageProtectEnable(MutableLiveData<Boolean> VMLowVoltageProtectEnable, int fieldId) {
        // Slot 4, lowVoltageProtectEnable, maps to bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMMinVoltage(MutableLiveData<Double> VMMinVoltage, int fieldId) {
        // Slot 5, minVoltage, maps to bit 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMRcLostControl(MutableLiveData<Double> VMRcLostControl, int fieldId) {
        // Slot 6, rcLostControl, maps to bit 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMLinkTimeoutProtectType(MutableLiveData<CharSequence> VMLinkTimeoutProtectType, int fieldId) {
        // Slot 7, linkTimeoutProtectType, maps to bit 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and clears them under the lock. A change that arrives during the
            // rest of this method sets fresh bits, and those bits cause another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // VM
        FlightControllerSettingViewModel VM = mVm;
        CharSequence VMRcProtectTypeValue = null;
        CharSequence VMLowVoltageProtectTypeValue = null;
        CharSequence VMLinkTimeoutProtectTypeValue = null;
        boolean VMLinkProtectEnableValue = false;
        int VMLinkProtectEnableViewVISIBLEViewGONE = 0;
        boolean VMRcProtectEnableValue = false;
        int VMRcProtectEnableViewVISIBLEViewGONE = 0;
        boolean VMLowVoltageProtectEnableValue = false;
        int VMLowVoltageProtectEnableViewVISIBLEViewGONE = 0;
        String VMMinVoltageText = null;
        String VMRcLostControlText = null;

        // 0x3ff covers bits 0x1 to 0x200. Bits above that are only set further down in the local
        // copy.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is that LiveData's own bit plus 0x100 and 0x200. For example, if only
            // minVoltage changed (0x20), then 0x20 & 0x301 is 0, so this block is skipped and only
            // the 0x320 block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData<CharSequence> VMRcProtectType = null;
                if (VM != null) {
                    VMRcProtectType = VM.getRcProtectType();
                }
                // Moves the observer from any earlier LiveData in slot 0 to this one, or removes
                // it when the argument is null. This keeps observation in step after the view
                // model is replaced.
                updateLiveDataRegistration(0, VMRcProtectType);
                if (VMRcProtectType != null) {
                    VMRcProtectTypeValue = VMRcProtectType.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<Boolean> VMLinkProtectEnable = null;
                Boolean VMLinkProtectEnableBoxed = null;
                if (VM != null) {
                    VMLinkProtectEnable = VM.getLinkProtectEnable();
                }
                updateLiveDataRegistration(1, VMLinkProtectEnable);
                if (VMLinkProtectEnable != null) {
                    VMLinkProtectEnableBoxed = VMLinkProtectEnable.getValue();
                }
                // A null Boolean, or a LiveData that is null, becomes false here, so the switch
                // shows unchecked and the rows are hidden.
                VMLinkProtectEnableValue = ViewDataBinding.safeUnbox(VMLinkProtectEnableBoxed);
                // These bits go only into the local dirtyFlags, to mark which of the two
                // visibility branches was chosen.
                if ((dirtyFlags & 0x302L) != 0) {
                    if (VMLinkProtectEnableValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // GONE, not INVISIBLE, so hidden rows take up no room in the layout.
                VMLinkProtectEnableViewVISIBLEViewGONE = VMLinkProtectEnableValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData<CharSequence> VMLowVoltageProtectType = null;
                if (VM != null) {
                    VMLowVoltageProtectType = VM.getLowVoltageProtectType();
                }
                updateLiveDataRegistration(2, VMLowVoltageProtectType);
                if (VMLowVoltageProtectType != null) {
                    VMLowVoltageProtectTypeValue = VMLowVoltageProtectType.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData<Boolean> VMRcProtectEnable = null;
                Boolean VMRcProtectEnableBoxed = null;
                if (VM != null) {
                    VMRcProtectEnable = VM.getRcProtectEnable();
                }
                updateLiveDataRegistration(3, VMRcProtectEnable);
                if (VMRcProtectEnable != null) {
                    VMRcProtectEnableBoxed = VMRcProtectEnable.getValue();
                }
                // Same unboxing as above: a missing rcProtectEnable value is treated as false,
                // which hides rows 7 and 9.
                VMRcProtectEnableValue = ViewDataBinding.safeUnbox(VMRcProtectEnableBoxed);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (VMRcProtectEnableValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                VMRcProtectEnableViewVISIBLEViewGONE = VMRcProtectEnableValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData<Boolean> VMLowVoltageProtectEnable = null;
                Boolean VMLowVoltageProtectEnableBoxed = null;
                if (VM != null) {
                    VMLowVoltageProtectEnable = VM.getLowVoltageProtectEnable();
                }
                updateLiveDataRegistration(4, VMLowVoltageProtectEnable);
                if (VMLowVoltageProtectEnable != null) {
                    VMLowVoltageProtectEnableBoxed = VMLowVoltageProtectEnable.getValue();
                }
                // A missing lowVoltageProtectEnable value is treated as false, which hides rows 2
                // and 4.
                VMLowVoltageProtectEnableValue = ViewDataBinding.safeUnbox(VMLowVoltageProtectEnableBoxed);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (VMLowVoltageProtectEnableValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                VMLowVoltageProtectEnableViewVISIBLEViewGONE = VMLowVoltageProtectEnableValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData<Double> VMMinVoltage = null;
                Double VMMinVoltageValue = null;
                if (VM != null) {
                    VMMinVoltage = VM.getMinVoltage();
                }
                updateLiveDataRegistration(5, VMMinVoltage);
                if (VMMinVoltage != null) {
                    VMMinVoltageValue = VMMinVoltage.getValue();
                }
                // String.valueOf gives Double's own format, so 11.1 becomes "11.1". A null value
                // or a missing view model gives the text "null".
                VMMinVoltageText = "" + String.valueOf(VMMinVoltageValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData<Double> VMRcLostControl = null;
                Double VMRcLostControlValue = null;
                if (VM != null) {
                    VMRcLostControl = VM.getRcLostControl();
                }
                updateLiveDataRegistration(6, VMRcLostControl);
                if (VMRcLostControl != null) {
                    VMRcLostControlValue = VMRcLostControl.getValue();
                }
                // Formatted the same way as minVoltage, so 1000.0 shows as "1000.0" and a null
                // value shows as "null".
                VMRcLostControlText = "" + String.valueOf(VMRcLostControlValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData<CharSequence> VMLinkTimeoutProtectType = null;
                if (VM != null) {
                    VMLinkTimeoutProtectType = VM.getLinkTimeoutProtectType();
                }
                updateLiveDataRegistration(7, VMLinkTimeoutProtectType);
                if (VMLinkTimeoutProtectType != null) {
                    VMLinkTimeoutProtectTypeValue = VMLinkTimeoutProtectType.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {
            // Values are computed first and views are written afterwards, and each write is
            // guarded by the same mask that computed its value.
            TextViewBindingAdapter.setText(this.etMinVoltageLabel, VMMinVoltageText);
        }
        // Only a full rebind attaches the listeners. Since they read mVm when they fire, there is
        // no need to reattach them when setVm changes the view model.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etMinVoltageLabel, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etMinVoltageLabelandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etProtectMinPwm, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etProtectMinPwmandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.scProtectControl, (CompoundButton.OnCheckedChangeListener) null, scProtectControlandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.scProtectHome, (CompoundButton.OnCheckedChangeListener) null, scProtectHomeandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.swProtectLowPress, (CompoundButton.OnCheckedChangeListener) null, swProtectLowPressandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProtectLinkPopup, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvProtectLinkPopupandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProtectLowVoltagePopup, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvProtectLowVoltagePopupandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvProtectRcPopup, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvProtectRcPopupandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // etProtectMinPwm is filled from rcLostControl, the same LiveData its inverse listener
            // writes into.
            TextViewBindingAdapter.setText(this.etProtectMinPwm, VMRcLostControlText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // One boolean drives both the visibility of the row pair and the checked state of the
            // switch, so the two always agree after a rebind.
            this.mboundView12.setVisibility(VMLinkProtectEnableViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(VMLinkProtectEnableViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.scProtectHome, VMLinkProtectEnableValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Rows 2 and 4 and swProtectLowPress all follow lowVoltageProtectEnable.
            this.mboundView2.setVisibility(VMLowVoltageProtectEnableViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(VMLowVoltageProtectEnableViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.swProtectLowPress, VMLowVoltageProtectEnableValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Rows 7 and 9 and scProtectControl all follow rcProtectEnable.
            this.mboundView7.setVisibility(VMRcProtectEnableViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(VMRcProtectEnableViewVISIBLEViewGONE);
            CompoundButtonBindingAdapter.setChecked(this.scProtectControl, VMRcProtectEnableValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Each popup text view shows its LiveData's CharSequence unchanged. A null value is
            // passed through to setText as it is.
            TextViewBindingAdapter.setText(this.tvProtectLinkPopup, VMLinkTimeoutProtectTypeValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvProtectLowVoltagePopup, VMLowVoltageProtectTypeValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvProtectRcPopup, VMRcProtectTypeValue);
        }
    }

}
