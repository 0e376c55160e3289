/*
 * Declares the data-binding base for the flight_general_setting_fragment layout: five TextView
 * references plus a bindable view-model slot that a concrete subclass fills through setVm and uses
 * to drive the views. Every static inflate and bind overload delegates to ViewDataBinding, with
 * either the default binding component or one passed in, and returns the binding it creates for
 * this layout id.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightGeneralSettingViewModel;

public abstract class FlightGeneralSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView tvFlightType;

  @NonNull
  public final TextView tvFlightVersion;

  @NonNull
  public final TextView tvMapType;

  @NonNull
  public final TextView tvMavVersion;

  /**
   * Returned unchanged by getVm; null until setVm assigns a model.
   */
  @Bindable
  protected FlightGeneralSettingViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks;
   * FlightGeneralSettingFragmentBindingImpl passes six.
   */
  protected FlightGeneralSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView settingTitle, @NonNull TextView tvFlightType,
      @NonNull TextView tvFlightVersion, @NonNull TextView tvMapType,
      @NonNull TextView tvMavVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingTitle = settingTitle;
    this.tvFlightType = tvFlightType;
    this.tvFlightVersion = tvFlightVersion;
    this.tvMapType = tvMapType;
    this.tvMavVersion = tvMavVersion;
  }

  /**
   * In FlightGeneralSettingFragmentBindingImpl this stores the model, marks it dirty and requests
   * a rebind, so the views change on the next binding pass and not immediately.
   */
  public abstract void setVm(@Nullable FlightGeneralSettingViewModel vm);

  @Nullable
  public FlightGeneralSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightGeneralSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightGeneralSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the type
    // parameter assumes this layout id maps to this class.
    return ViewDataBinding.<FlightGeneralSettingFragmentBinding>inflateInternal(inflater, R.layout.flight_general_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightGeneralSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightGeneralSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment to any container.
    return ViewDataBinding.<FlightGeneralSettingFragmentBinding>inflateInternal(inflater, R.layout.flight_general_setting_fragment, null, false, component);
  }

  @NonNull
  public static FlightGeneralSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightGeneralSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated flight_general_setting_fragment layout; the result of
    // ViewDataBinding.bind is cast to this type.
    return (FlightGeneralSettingFragmentBinding)bind(component, view, R.layout.flight_general_setting_fragment);
  }
}
