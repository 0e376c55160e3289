/*
 * Declares the typed handle to the flight controller settings layout. It holds the fence switch
 * and its labels, the height and distance inputs with their unit labels, and three nested
 * protection-setting bindings (apmProtectionSettings, apmProtectionSettingsFw and
 * px4ProtectionSettings). The constructor stores each reference once and links each nested binding
 * to this one, so the nested bindings rebind along with this one. Instances come only from the
 * static inflate and bind methods, which resolve to the flight_controller_setting_fragment layout
 * id. The model slot mVm is filled by the subclass's setVm and returned by getVm.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel;

public abstract class FlightControllerSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RlFenceEnable;

  /**
   * This field is the binding of an included layout, not a view. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final FlightApmMultirotorProtectSettingBinding apmProtectionSettings;

  /**
   * Also an included layout's binding, so it is linked to this binding in the constructor like the
   * other two.
   */
  @NonNull
  public final FlightApmFwProtectSettingBinding apmProtectionSettingsFw;

  @NonNull
  public final EditText etDefaultHeight;

  @NonNull
  public final EditText etMaxDistance;

  @NonNull
  public final EditText etMaxHeight;

  @NonNull
  public final EditText etMaxReturnHeight;

  @NonNull
  public final LinearLayout llFence;

  @NonNull
  public final TextView protectSettingLabel;

  /**
   * The third nested binding. Its views are reached through its own fields.
   */
  @NonNull
  public final FlightPx4ProtectSettingBinding px4ProtectionSettings;

  @NonNull
  public final SwitchCompat scFenceEnable;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView tvAllParameter;

  @NonNull
  public final TextView tvDefaultHeightUnit;

  @NonNull
  public final TextView tvFenceAction;

  @NonNull
  public final TextView tvFenceActionPopup;

  @NonNull
  public final TextView tvFenceEnable;

  @NonNull
  public final TextView tvFenceType;

  @NonNull
  public final TextView tvFenceTypePopup;

  @NonNull
  public final TextView tvMaxDistanceUnit;

  @NonNull
  public final TextView tvMaxHeightUnit;

  @NonNull
  public final TextView tvMaxReturnHeightUnit;

  /**
   * Null until setVm is called. getVm returns it unchanged.
   */
  @Bindable
  protected FlightControllerSettingViewModel mVm;

  /**
   * The arguments must arrive in this order, because each one is assigned to the field of the same
   * name below.
   */
  protected FlightControllerSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout RlFenceEnable,
      FlightApmMultirotorProtectSettingBinding apmProtectionSettings,
      FlightApmFwProtectSettingBinding apmProtectionSettingsFw, EditText etDefaultHeight,
      EditText etMaxDistance, EditText etMaxHeight, EditText etMaxReturnHeight, LinearLayout llFence,
      TextView protectSettingLabel, FlightPx4ProtectSettingBinding px4ProtectionSettings,
      SwitchCompat scFenceEnable, TextView settingTitle, TextView tvAllParameter,
      TextView tvDefaultHeightUnit, TextView tvFenceAction, TextView tvFenceActionPopup,
      TextView tvFenceEnable, TextView tvFenceType, TextView tvFenceTypePopup,
      TextView tvMaxDistanceUnit, TextView tvMaxHeightUnit, TextView tvMaxReturnHeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RlFenceEnable = RlFenceEnable;
    this.apmProtectionSettings = apmProtectionSettings;
    // Records this binding as the container of the included one. The child's rebind requests then
    // go through this binding, and its pending work is checked and run together with this one.
    // Each nested binding gets this call right after it is stored.
    setContainedBinding(this.apmProtectionSettings);
    this.apmProtectionSettingsFw = apmProtectionSettingsFw;
    setContainedBinding(this.apmProtectionSettingsFw);
    this.etDefaultHeight = etDefaultHeight;
    this.etMaxDistance = etMaxDistance;
    this.etMaxHeight = etMaxHeight;
    this.etMaxReturnHeight = etMaxReturnHeight;
    this.llFence = llFence;
    this.protectSettingLabel = protectSettingLabel;
    this.px4ProtectionSettings = px4ProtectionSettings;
    setContainedBinding(this.px4ProtectionSettings);
    this.scFenceEnable = scFenceEnable;
    this.settingTitle = settingTitle;
    this.tvAllParameter = tvAllParameter;
    this.tvDefaultHeightUnit = tvDefaultHeightUnit;
    this.tvFenceAction = tvFenceAction;
    this.tvFenceActionPopup = tvFenceActionPopup;
    this.tvFenceEnable = tvFenceEnable;
    this.tvFenceType = tvFenceType;
    this.tvFenceTypePopup = tvFenceTypePopup;
    this.tvMaxDistanceUnit = tvMaxDistanceUnit;
    this.tvMaxHeightUnit = tvMaxHeightUnit;
    this.tvMaxReturnHeightUnit = tvMaxReturnHeightUnit;
  }

  public abstract void setVm(@Nullable FlightControllerSettingViewModel vm);

  @Nullable
  public FlightControllerSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightControllerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightControllerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating the layout also creates the three included layouts and their bindings, which are
    // handed to the constructor.
    return ViewDataBinding.<FlightControllerSettingFragmentBinding>inflateInternal(inflater, R.layout.flight_controller_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightControllerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightControllerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FlightControllerSettingFragmentBinding>inflateInternal(inflater, R.layout.flight_controller_setting_fragment, null, false, component);
  }

  @NonNull
  public static FlightControllerSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightControllerSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a flight_controller_setting_fragment layout,
    // including its three included layouts.
    return (FlightControllerSettingFragmentBinding)bind(component, view, R.layout.flight_controller_setting_fragment);
  }
}
