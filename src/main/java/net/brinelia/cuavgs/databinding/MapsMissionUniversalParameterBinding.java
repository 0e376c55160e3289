/*
 * Typed view holder for the maps_mission_universal_parameter layout. It holds two EditTexts for
 * flight height and speed, two RelativeLayout and TextView pairs for yaw and mission action, and a
 * bindable FlightMissionItemInfoViewModel slot. Every static inflate and bind method hands
 * R.layout.maps_mission_universal_parameter to the data binding library, which returns a concrete
 * subclass. That subclass passes the views to the constructor and implements setVm.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel;

public abstract class MapsMissionUniversalParameterBinding extends ViewDataBinding {
  @NonNull
  public final EditText universalFlightHeight;

  @NonNull
  public final EditText universalFlightSpeed;

  @NonNull
  public final RelativeLayout universalFlightYawLayout;

  @NonNull
  public final TextView universalFlightYawTv;

  @NonNull
  public final RelativeLayout universalMissionActionLayout;

  @NonNull
  public final TextView universalMissionActionTv;

  /**
   * Null until setVm is called on the concrete binding; getVm returns it unchanged.
   */
  @Bindable
  protected FlightMissionItemInfoViewModel mVm;

  protected MapsMissionUniversalParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText universalFlightHeight, EditText universalFlightSpeed,
      RelativeLayout universalFlightYawLayout, TextView universalFlightYawTv,
      RelativeLayout universalMissionActionLayout, TextView universalMissionActionTv) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.universalFlightHeight = universalFlightHeight;
    this.universalFlightSpeed = universalFlightSpeed;
    this.universalFlightYawLayout = universalFlightYawLayout;
    this.universalFlightYawTv = universalFlightYawTv;
    this.universalMissionActionLayout = universalMissionActionLayout;
    this.universalMissionActionTv = universalMissionActionTv;
  }

  public abstract void setVm(@Nullable FlightMissionItemInfoViewModel vm);

  @Nullable
  public FlightMissionItemInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MapsMissionUniversalParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMissionUniversalParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<MapsMissionUniversalParameterBinding>inflateInternal(inflater, R.layout.maps_mission_universal_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static MapsMissionUniversalParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMissionUniversalParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container itself.
    return ViewDataBinding.<MapsMissionUniversalParameterBinding>inflateInternal(inflater, R.layout.maps_mission_universal_parameter, null, false, component);
  }

  public static MapsMissionUniversalParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsMissionUniversalParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a maps_mission_universal_parameter layout for the cast to hold.
    return (MapsMissionUniversalParameterBinding)bind(component, view, R.layout.maps_mission_universal_parameter);
  }
}
