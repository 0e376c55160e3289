/*
 * Declares the binding type for a layout holding two TextViews, routeLength and routeTime, plus a
 * bindable FlightMissionItemInfoViewModel kept in mVm. Subclasses provide setVm; every static
 * inflate and bind helper resolves the maps_mission_length_flight_time layout through the library,
 * using DataBindingUtil.getDefaultComponent when no component is passed.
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

import net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel;

public abstract class MapsMissionLengthFlightTimeBinding extends ViewDataBinding {

  @NonNull
  public final TextView routeLength;

  @NonNull
  public final TextView routeTime;

  /**
   * Protected so the subclass's setVm can assign it; getVm returns it unchanged, which is null
   * until setVm runs.
   */
  @Bindable
  protected FlightMissionItemInfoViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate.
   */
  protected MapsMissionLengthFlightTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView routeLength, TextView routeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeLength = routeLength;
    this.routeTime = routeTime;
  }

  public abstract void setVm(@Nullable FlightMissionItemInfoViewModel vm);

  @Nullable
  public FlightMissionItemInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MapsMissionLengthFlightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MapsMissionLengthFlightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, and the result is
    // cast to this type.
    return ViewDataBinding.<MapsMissionLengthFlightTimeBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.maps_mission_length_flight_time, root, attachToRoot, component);
  }

  @NonNull
  public static MapsMissionLengthFlightTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MapsMissionLengthFlightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not attached to any
    // container.
    return ViewDataBinding.<MapsMissionLengthFlightTimeBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.maps_mission_length_flight_time, null, false, component);
  }

  public static MapsMissionLengthFlightTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static MapsMissionLengthFlightTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a maps_mission_length_flight_time layout for the lookup and the
    // cast to this type to succeed.
    return (MapsMissionLengthFlightTimeBinding)bind(component, view, net.brinelia.cuavgs.R.layout.maps_mission_length_flight_time);
  }
}
