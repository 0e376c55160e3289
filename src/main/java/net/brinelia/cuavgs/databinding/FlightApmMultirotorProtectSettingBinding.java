/*
 * Declares the typed binding for the multirotor protection layout. Its public fields give direct
 * access to the layout's widgets, and the constructor stores them after handing the observable
 * slot count to ViewDataBinding. The static inflate and bind helpers create or attach an instance
 * for the flight_apm_multirotor_protect_setting resource. The model sits in mVm and getVm reads
 * it, while setVm is abstract, so a concrete subclass decides how the model is stored and rebound.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel;

public abstract class FlightApmMultirotorProtectSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout apmMrProtect;

    @NonNull
    public final EditText etMinVoltageLabel;

    @NonNull
    public final EditText etProtectMinPwm;

    @NonNull
    public final SwitchCompat scProtectControl;

    @NonNull
    public final SwitchCompat scProtectHome;

    @NonNull
    public final SwitchCompat swProtectLowPress;

    @NonNull
    public final TextView tvMinVoltageLabel;

    @NonNull
    public final TextView tvMinVoltageUnit;

    @NonNull
    public final TextView tvProtectLinkPopup;

    @NonNull
    public final TextView tvProtectLinkTimeoutLabel;

    @NonNull
    public final TextView tvProtectLowVoltagePopup;

    @NonNull
    public final TextView tvProtectMinPwmLabel;

    @NonNull
    public final TextView tvProtectRcPopup;

    @NonNull
    public final TextView tvPwmUnit;

    @Bindable
    protected FlightControllerSettingViewModel mVm;

    protected FlightApmMultirotorProtectSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout apmMrProtect, EditText etMinVoltageLabel,
        EditText etProtectMinPwm, SwitchCompat scProtectControl, SwitchCompat scProtectHome,
        SwitchCompat swProtectLowPress, TextView tvMinVoltageLabel, TextView tvMinVoltageUnit,
        TextView tvProtectLinkPopup, TextView tvProtectLinkTimeoutLabel,
        TextView tvProtectLowVoltagePopup, TextView tvProtectMinPwmLabel,
        TextView tvProtectRcPopup, TextView tvPwmUnit) {
        // _localFieldCount is the number of observable slots the concrete subclass uses; it
        // reaches ViewDataBinding first, then each view reference is stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.apmMrProtect = apmMrProtect;
        this.etMinVoltageLabel = etMinVoltageLabel;
        this.etProtectMinPwm = etProtectMinPwm;
        this.scProtectControl = scProtectControl;
        this.scProtectHome = scProtectHome;
        this.swProtectLowPress = swProtectLowPress;
        this.tvMinVoltageLabel = tvMinVoltageLabel;
        this.tvMinVoltageUnit = tvMinVoltageUnit;
        this.tvProtectLinkPopup = tvProtectLinkPopup;
        this.tvProtectLinkTimeoutLabel = tvProtectLinkTimeoutLabel;
        this.tvProtectLowVoltagePopup = tvProtectLowVoltagePopup;
        this.tvProtectMinPwmLabel = tvProtectMinPwmLabel;
        this.tvProtectRcPopup = tvProtectRcPopup;
        this.tvPwmUnit = tvPwmUnit;
    }

    public abstract void setVm(@Nullable FlightControllerSettingViewModel vm);

    @Nullable
    public FlightControllerSettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FlightApmMultirotorProtectSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightApmMultirotorProtectSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout resource under root and returns the binding created
        // for it; the view is attached to root only when attachToRoot is true.
        return ViewDataBinding.<FlightApmMultirotorProtectSettingBinding>inflateInternal(inflater, R.layout.flight_apm_multirotor_protect_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FlightApmMultirotorProtectSettingBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightApmMultirotorProtectSettingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent layout params are applied and the returned root
        // view is detached.
        return ViewDataBinding.<FlightApmMultirotorProtectSettingBinding>inflateInternal(inflater, R.layout.flight_apm_multirotor_protect_setting, null, false, component);
    }

    public static FlightApmMultirotorProtectSettingBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightApmMultirotorProtectSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Hands the component, the view and this layout's id to ViewDataBinding.bind and casts the
        // result to this binding type.
        return (FlightApmMultirotorProtectSettingBinding)bind(component, view, R.layout.flight_apm_multirotor_protect_setting);
    }
}
