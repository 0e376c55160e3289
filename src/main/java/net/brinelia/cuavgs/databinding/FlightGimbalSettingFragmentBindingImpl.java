/*
 * Binds the gimbal settings screen to a FlightGimbalSettingViewModel in both directions. LiveData
 * values from the view model are pushed into a switch and four servo-channel text views, and user
 * edits flow back through inverse listeners that call setValue on the same LiveData. Four included
 * flight_apm_servo_setting bindings receive the same view model and are invalidated, given the
 * lifecycle owner and executed together with this binding. All pending work is one bit mask,
 * mDirtyFlags, guarded by synchronized(this): change callbacks and setters set bits, requestRebind
 * schedules a pass, and executeBindings snapshots and clears the mask, then touches only the views
 * whose masks intersect it. The constructor runs invalidateAll once, so the first pass reads every
 * value and attaches the listeners.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

/**
 * The view fields this class tags and the four servo-setting include bindings belong to the parent
 * class, which receives them through the super constructor call.
 */
public class FlightGimbalSettingFragmentBindingImpl extends FlightGimbalSettingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots cover every mapped view, indices 0 to 13 of the bindings array the
        // constructor receives.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view at index 1 holds four includes of flight_apm_servo_setting at slots 7 to 10.
        // Each becomes its own FlightApmServoSettingBinding rather than a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"flight_apm_servo_setting", "flight_apm_servo_setting", "flight_apm_servo_setting", "flight_apm_servo_setting"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.flight_apm_servo_setting, R.layout.flight_apm_servo_setting,
                R.layout.flight_apm_servo_setting, R.layout.flight_apm_servo_setting});
        // These views are found by id rather than by binding tag. They carry no expressions but
        // still get slots 11 to 13 so the parent class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingTitle, 11);
        sViewsWithIds.put(R.id.tvUnsupported, 12);
        sViewsWithIds.put(R.id.videoSettingSv, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The gimbal enable switch is held only here, because only this class reads and writes its
     * checked state.
     */
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    /**
     * Two-way path for the switch: each checked-state change is written to the view model's gimbal
     * enable LiveData. If mVm or that LiveData is null the change is dropped, so toggling before
     * setVm updates nothing.
     */
    private androidx.databinding.InverseBindingListener gimbalSwitchCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getGimbalControlEnable()
            //         is vm.getGimbalControlEnable().setValue(mboundView2.isChecked())
            boolean mboundView2Checked = mboundView2.isChecked();
            net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel vm = mVm;
            // vm.getGimbalControlEnable()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGimbalControlEnable = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getGimbalControlEnable() != null
            boolean vmGimbalControlEnableJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGimbalControlEnable = vm.getGimbalControlEnable();

                vmGimbalControlEnableJavaLangObjectNull = (vmGimbalControlEnable) != (null);
                if (vmGimbalControlEnableJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which is where the
                    // switch callback arrives. The resulting LiveData notification sets bit 0x80
                    // through onChangeVmGimbalControlEnable.
                    vmGimbalControlEnable.setValue(mboundView2Checked);
                }
            }
        }
    };
    /**
     * Writes the focus servo text view's contents into the view model's focus channel LiveData
     * after each text change. The pitch, yaw and zoom listeners below follow the same steps for
     * their own view and LiveData.
     */
    private androidx.databinding.InverseBindingListener focusServoTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getFocusChannel()
            //         is vm.getFocusChannel().setValue((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFocusServo))
            android.widget.TextView tvFocusServoandroidTextStringAndroidTextTextView = null;
            // vm.getFocusChannel()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmFocusChannel = null;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFocusServo)
            java.lang.String tvFocusServoAndroidTextStringAndroidTextTextView = null;
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getFocusChannel() != null
            boolean vmFocusChannelJavaLangObjectNull = false;


            tvFocusServoandroidTextStringAndroidTextTextView = tvFocusServo;

            // The text is read before the null checks, so it is fetched even when no view model is
            // there to receive it.
            tvFocusServoAndroidTextStringAndroidTextTextView = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvFocusServoandroidTextStringAndroidTextTextView);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmFocusChannel = vm.getFocusChannel();

                vmFocusChannelJavaLangObjectNull = (vmFocusChannel) != (null);
                if (vmFocusChannelJavaLangObjectNull) {




                    // The String from the view is stored as a CharSequence to match the LiveData
                    // type. This setValue notifies observers, including this binding, which then
                    // sets bit 0x10 and schedules a focus-only pass.
                    vmFocusChannel.setValue(((java.lang.CharSequence) (tvFocusServoAndroidTextStringAndroidTextTextView)));
                }
            }
        }
    };
    /**
     * Pitch counterpart of the focus listener: it writes tvPitchServo's text into
     * getPitchChannel(), with the same null guards.
     */
    private androidx.databinding.InverseBindingListener pitchServoTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getPitchChannel()
            //         is vm.getPitchChannel().setValue((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPitchServo))
            android.widget.TextView tvPitchServoandroidTextStringAndroidTextTextView = null;
            // vm.getPitchChannel()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPitchChannel = null;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPitchServo)
            java.lang.String tvPitchServoAndroidTextStringAndroidTextTextView = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel vm = mVm;
            // vm.getPitchChannel() != null
            boolean vmPitchChannelJavaLangObjectNull = false;


            tvPitchServoandroidTextStringAndroidTextTextView = tvPitchServo;

            tvPitchServoAndroidTextStringAndroidTextTextView = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPitchServoandroidTextStringAndroidTextTextView);
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPitchChannel = vm.getPitchChannel();

                vmPitchChannelJavaLangObjectNull = (vmPitchChannel) != (null);
                if (vmPitchChannelJavaLangObjectNull) {




                    vmPitchChannel.setValue(((java.lang.CharSequence) (tvPitchServoAndroidTextStringAndroidTextTextView)));
                }
            }
        }
    };
    /**
     * Yaw counterpart: it writes tvYawServo's text into getYawChannel(), which sets bit 0x2 on
     * notification.
     */
    private androidx.databinding.InverseBindingListener yawServoTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getYawChannel()
            //         is vm.getYawChannel().setValue((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvYawServo))
            android.widget.TextView tvYawServoandroidTextStringAndroidTextTextView = null;
            // vm.getYawChannel()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmYawChannel = null;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvYawServo)
            java.lang.String tvYawServoAndroidTextStringAndroidTextTextView = null;
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getYawChannel() != null
            boolean vmYawChannelJavaLangObjectNull = false;

            tvYawServoandroidTextStringAndroidTextTextView = tvYawServo;

            tvYawServoAndroidTextStringAndroidTextTextView = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvYawServoandroidTextStringAndroidTextTextView);
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmYawChannel = vm.getYawChannel();

                vmYawChannelJavaLangObjectNull = (vmYawChannel) != (null);
                if (vmYawChannelJavaLangObjectNull) {




                    vmYawChannel.setValue(((java.lang.CharSequence) (tvYawServoAndroidTextStringAndroidTextTextView)));
                }
            }
        }
    };
    /**
     * Zoom counterpart: it writes tvZoomServo's text into getZoomChannel(), which sets bit 0x100
     * on notification.
     */
    private androidx.databinding.InverseBindingListener zoomServoTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getZoomChannel()
            //         is vm.getZoomChannel().setValue((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvZoomServo))
            android.widget.TextView tvZoomServoandroidTextStringAndroidTextTextView = null;
            // vm.getZoomChannel()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmZoomChannel = null;
            // vm.getZoomChannel() != null
            boolean vmZoomChannelJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel vm = mVm;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvZoomServo)
            java.lang.String tvZoomServoAndroidTextStringAndroidTextTextView = null;


            tvZoomServoandroidTextStringAndroidTextTextView = tvZoomServo;

            tvZoomServoAndroidTextStringAndroidTextTextView = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvZoomServoandroidTextStringAndroidTextTextView);
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmZoomChannel = vm.getZoomChannel();

                vmZoomChannelJavaLangObjectNull = (vmZoomChannel) != (null);
                if (vmZoomChannelJavaLangObjectNull) {




                    vmZoomChannel.setValue(((java.lang.CharSequence) (tvZoomServoAndroidTextStringAndroidTextTextView)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root, using binding tags, sIncludes and sViewsWithIds, to
     * fill a 14-slot array. The private constructor then hands that array's entries out to the
     * fields.
     */
    public FlightGimbalSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FlightGimbalSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots that onFieldChange switches on (0 to 8). The array
        // entries follow the parent constructor's parameter order, not index order; for example,
        // bindings[10] comes first.
        super(bindingComponent, root, 9
            , (net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding) bindings[7]
            , (net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding) bindings[8]
            , (net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[13]
            );
        // The tags that located the bound views are reset to null once the views are mapped.
        this.apmGimbalChannel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFocusServo.setTag(null);
        this.tvPitchServo.setTag(null);
        this.tvYawServo.setTag(null);
        this.tvZoomServo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings reads every value and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. Every mask tested in executeBindings
                // includes 0x400, so nothing pending is lost, and this also replaces the -1L
                // starting value.
                mDirtyFlags = 0x400L;
        }
        // Each include is invalidated too, so a full refresh reaches its own views.
        apmPitchServoInfo.invalidateAll();
        apmYawServoInfo.invalidateAll();
        apmZoomServoInfo.invalidateAll();
        apmFocusServoInfo.invalidateAll();
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next pass share one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the include bits 0x1, 0x4, 0x8 and 0x40
            // that executeBindings does not test.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise the answer depends on the includes, checked in pitch, yaw, zoom, focus order.
        // The first one that reports pending ends the search.
        if (apmPitchServoInfo.hasPendingBindings()) {
            return true;
        }
        if (apmYawServoInfo.hasPendingBindings()) {
            return true;
        }
        if (apmZoomServoInfo.hasPendingBindings()) {
            return true;
        }
        if (apmFocusServoInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the same id setVm passes to notifyPropertyChanged. Any other id returns false and
        // changes nothing. A non-null value of the wrong type throws ClassCastException at the
        // cast.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel Vm) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x200 is part of every data mask in executeBindings. A new view model therefore
            // rereads all five LiveData values, re-registers their observers and is passed to the
            // includes.
            mDirtyFlags |= 0x200L;
        }
        // Announces property 29 to anyone observing this binding as an Observable.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every include so their LiveData observers follow the same
        // lifecycle. LiveData-backed expressions are not observed without an owner.
        super.setLifecycleOwner(lifecycleOwner);
        apmPitchServoInfo.setLifecycleOwner(lifecycleOwner);
        apmYawServoInfo.setLifecycleOwner(lifecycleOwner);
        apmZoomServoInfo.setLifecycleOwner(lifecycleOwner);
        apmFocusServoInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot localFieldId to its handler. The LiveData slots
        // match the ids used with updateLiveDataRegistration (1 yaw, 4 focus, 5 pitch, 7 gimbal
        // enable, 8 zoom); slots 0, 2, 3 and 6 are the includes. A true result tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeApmYawServoInfo((net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding) object, fieldId);
            case 1 :
                return onChangeVmYawChannel((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeApmZoomServoInfo((net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding) object, fieldId);
            case 3 :
                return onChangeApmPitchServoInfo((net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding) object, fieldId);
            case 4 :
                return onChangeVmFocusChannel((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeVmPitchChannel((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeApmFocusServoInfo((net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding) object, fieldId);
            case 7 :
                return onChangeVmGimbalControlEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmZoomChannel((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangeApmYawServoInfo(net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding ApmYawServoInfo, int fieldId) {
        // Only fieldId 0, the catch-all property id, counts as a change here. It sets this slot's
        // own bit, 0x1; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYawChannel(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmYawChannel, int fieldId) {
        // Bit 0x2 later selects only the yaw read and the yaw setText in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApmZoomServoInfo(net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding ApmZoomServoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApmPitchServoInfo(net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding ApmPitchServoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFocusChannel(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmFocusChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects the 0x610 branches: the focus read and tvFocusServo's
                    // setText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPitchChannel(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmPitchChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 selects the 0x620 branches for pitch.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApmFocusServoInfo(net.brinelia.cuavgs.databinding.FlightApmServoSettingBinding ApmFocusServoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGimbalControlEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmGimbalControlEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 selects the 0x680 branches: reading the Boolean and setting the
                    // switch.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZoomChannel(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmZoomChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 selects the 0x700 branches for zoom.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmYawChannelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmFocusChannel = null;
        net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmZoomChannel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmGimbalControlEnable = null;
        java.lang.CharSequence vmZoomChannelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmYawChannel = null;
        java.lang.CharSequence vmFocusChannelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmPitchChannel = null;
        boolean vmGimbalControlEnableGetValue = false;
        java.lang.CharSequence vmPitchChannelGetValue = null;
        java.lang.Boolean vmGimbalControlEnableJavaLangObjectNull = null;

        // 0x7b2 is the union of the five LiveData bits with 0x200 and 0x400. When only include
        // bits are set, no view model value is read.
        if ((dirtyFlags & 0x7b2L) != 0) {


            // read vm
            vm = mVm;


            // Example: after the user edits the yaw text only 0x2 is set, so 0x602 passes while
            // 0x610, 0x620, 0x680 and 0x700 fail, and only the yaw value is reread.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.getYawChannel()
                        vmYawChannel = vm.getYawChannel();
                    }

                    // Points observer slot 1 at the current LiveData, so swapping the view model
                    // moves the observer. When vm is null, null is passed for the slot.
                    updateLiveDataRegistration(1, vmYawChannel);


                    if (vmYawChannel != null) {
                        // read vm.getYawChannel().getValue()
                        vmYawChannelGetValue = vmYawChannel.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.getFocusChannel()
                        vmFocusChannel = vm.getFocusChannel();
                    }

                    updateLiveDataRegistration(4, vmFocusChannel);


                    if (vmFocusChannel != null) {
                        // read vm.getFocusChannel().getValue()
                        vmFocusChannelGetValue = vmFocusChannel.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.getPitchChannel()
                        vmPitchChannel = vm.getPitchChannel();
                    }

                    updateLiveDataRegistration(5, vmPitchChannel);


                    if (vmPitchChannel != null) {
                        // read vm.getPitchChannel().getValue()
                        vmPitchChannelGetValue = vmPitchChannel.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.getGimbalControlEnable()
                        vmGimbalControlEnable = vm.getGimbalControlEnable();
                    }

                    updateLiveDataRegistration(7, vmGimbalControlEnable);


                    if (vmGimbalControlEnable != null) {
                        // read vm.getGimbalControlEnable().getValue()
                        vmGimbalControlEnableJavaLangObjectNull = vmGimbalControlEnable.getValue();
                    }

                // safeUnbox turns a null Boolean into false, whether the null comes from a missing
                // vm, LiveData or value, so the switch shows unchecked rather than throwing.
                vmGimbalControlEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmGimbalControlEnableJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.getZoomChannel()
                        vmZoomChannel = vm.getZoomChannel();
                    }

                    updateLiveDataRegistration(8, vmZoomChannel);


                    if (vmZoomChannel != null) {
                        // read vm.getZoomChannel().getValue()
                        vmZoomChannelGetValue = vmZoomChannel.getValue();
                    }
            }
        }
        // Only a new view model or a full invalidate passes vm to the four includes. A null vm is
        // passed on as null.
        if ((dirtyFlags & 0x600L) != 0) {

                this.apmFocusServoInfo.setVm(vm);
                this.apmPitchServoInfo.setVm(vm);
                this.apmYawServoInfo.setVm(vm);
                this.apmZoomServoInfo.setVm(vm);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmGimbalControlEnableGetValue);
        }
        // Listeners are attached only on a full invalidate, which the constructor always triggers
        // once. Passes caused by data bits reuse them.
        if ((dirtyFlags & 0x400L) != 0) {

            // Passing null for the plain OnCheckedChangeListener leaves only the inverse listener
            // on the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, gimbalSwitchCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFocusServo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, focusServoTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPitchServo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pitchServoTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvYawServo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yawServoTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvZoomServo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zoomServoTextListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // A null value, from a missing vm, LiveData or value, is passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusServo, vmFocusChannelGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPitchServo, vmPitchChannelGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYawServo, vmYawChannelGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZoomServo, vmZoomChannelGetValue);
        }
        // Each include runs its pending bindings now, after this pass has handed them vm, so they
        // draw with the current model in the same pass.
        executeBindingsOn(apmPitchServoInfo);
        executeBindingsOn(apmYawServoInfo);
        executeBindingsOn(apmZoomServoInfo);
        executeBindingsOn(apmFocusServoInfo);
    }
}
