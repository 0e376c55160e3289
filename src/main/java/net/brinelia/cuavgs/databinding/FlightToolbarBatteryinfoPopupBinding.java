/*
 * Declares the data-binding class for the battery info popup: label and value text views for
 * current and voltage, plus a FlightToolbarViewModel variable held in mVm. Every inflate and bind
 * factory routes to ViewDataBinding with the flight_toolbar_batteryinfo_popup layout, using either
 * the default binding component or one passed in. setVm is abstract, so the returned instance is a
 * subclass that stores the model and schedules a rebind. getVm reads mVm directly and reflects the
 * last setVm call.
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
import net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel;

public abstract class FlightToolbarBatteryinfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentLabel;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvVoltageLabel;

  @NonNull
  public final TextView tvVoltageValue;

  @Bindable
  protected FlightToolbarViewModel mVm;

  protected FlightToolbarBatteryinfoPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCurrentLabel, TextView tvCurrentValue,
      TextView tvVoltageLabel, TextView tvVoltageValue) {
    // _localFieldCount is the number of observable slots the subclass may register, which is 2 for
    // the implementation shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentLabel = tvCurrentLabel;
    this.tvCurrentValue = tvCurrentValue;
    this.tvVoltageLabel = tvVoltageLabel;
    this.tvVoltageValue = tvVoltageValue;
  }

  /**
   * Implementations are expected to store vm in mVm and mark the bindings dirty; calling this base
   * getter alone refreshes nothing.
   */
  public abstract void setVm(@Nullable FlightToolbarViewModel vm);

  @Nullable
  public FlightToolbarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightToolbarBatteryinfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component from DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarBatteryinfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This is the shared path for the parented overloads, and the layout id fixes which XML is
    // inflated.
    return ViewDataBinding.<FlightToolbarBatteryinfoPopupBinding>inflateInternal(inflater, R.layout.flight_toolbar_batteryinfo_popup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FlightToolbarBatteryinfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarBatteryinfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach mean the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FlightToolbarBatteryinfoPopupBinding>inflateInternal(inflater, R.layout.flight_toolbar_batteryinfo_popup, null, false, bindingComponent);
  }

  @NonNull
  public static FlightToolbarBatteryinfoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarBatteryinfoPopupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from flight_toolbar_batteryinfo_popup; the layout id
    // is passed so the library can pick the matching binding class.
    return (FlightToolbarBatteryinfoPopupBinding)bind(bindingComponent, view, R.layout.flight_toolbar_batteryinfo_popup);
  }
}
