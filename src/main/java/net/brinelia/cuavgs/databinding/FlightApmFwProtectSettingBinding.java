/*
 * Abstract data binding for the flight_apm_fw_protect_setting layout, holding one final reference
 * each to its container, two edit fields, three SwitchCompat toggles and five text views, plus a
 * bindable FlightControllerSettingViewModel. The constructor is the only place the view fields are
 * set. The view model is not a constructor argument: it lives in mVm, which subclasses write
 * through the abstract setVm and which getVm reads back. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.flight_apm_fw_protect_setting, and both bind
 * overloads end in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FlightApmFwProtectSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apmFwProtect;

  @NonNull
  public final EditText etBattLowVolt;

  @NonNull
  public final EditText etThrFsValue;

  @NonNull
  public final SwitchCompat swBattFsLow;

  @NonNull
  public final SwitchCompat swFsGcsEnabl;

  @NonNull
  public final SwitchCompat swThrFailSafe;

  @NonNull
  public final TextView tvBattFsLowAct;

  @NonNull
  public final TextView tvMinPwmLabel;

  @NonNull
  public final TextView tvMinPwmUnit;

  @NonNull
  public final TextView tvMinVoltageLabel;

  @NonNull
  public final TextView tvMinVoltageUnit;

  @Bindable
  protected FlightControllerSettingViewModel mVm;

  /**
   * Only the component, the root and the local field count go to the superclass; each view
   * parameter is stored in the field of the same name.
   */
  protected FlightApmFwProtectSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout apmFwProtect, EditText etBattLowVolt, EditText etThrFsValue,
      SwitchCompat swBattFsLow, SwitchCompat swFsGcsEnabl, SwitchCompat swThrFailSafe,
      TextView tvBattFsLowAct, TextView tvMinPwmLabel, TextView tvMinPwmUnit,
      TextView tvMinVoltageLabel, TextView tvMinVoltageUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apmFwProtect = apmFwProtect;
    this.etBattLowVolt = etBattLowVolt;
    this.etThrFsValue = etThrFsValue;
    this.swBattFsLow = swBattFsLow;
    this.swFsGcsEnabl = swFsGcsEnabl;
    this.swThrFailSafe = swThrFailSafe;
    this.tvBattFsLowAct = tvBattFsLowAct;
    this.tvMinPwmLabel = tvMinPwmLabel;
    this.tvMinPwmUnit = tvMinPwmUnit;
    this.tvMinVoltageLabel = tvMinVoltageLabel;
    this.tvMinVoltageUnit = tvMinVoltageUnit;
  }

  /**
   * Subclasses decide how storing the view model affects the views; the parameter may be null.
   */
  public abstract void setVm(@Nullable FlightControllerSettingViewModel vm);

  @Nullable
  public FlightControllerSettingViewModel getVm() {
    // Returns whatever was last stored in mVm, which is null before any view model has been set.
    return mVm;
  }

  @NonNull
  public static FlightApmFwProtectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers of this overload and of the four-argument
    // one get the same result when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightApmFwProtectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the protection settings layout, with root and attachToRoot passed through
    // unchanged.
    return ViewDataBinding.<FlightApmFwProtectSettingBinding>inflateInternal(inflater, R.layout.flight_apm_fw_protect_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FlightApmFwProtectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightApmFwProtectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, and the caller must attach it.
    return ViewDataBinding.<FlightApmFwProtectSettingBinding>inflateInternal(inflater, R.layout.flight_apm_fw_protect_setting, null, false, component);
  }

  public static FlightApmFwProtectSettingBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightApmFwProtectSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast; the layout id selects
    // this binding type.
    return (FlightApmFwProtectSettingBinding)bind(component, view, R.layout.flight_apm_fw_protect_setting);
  }
}
