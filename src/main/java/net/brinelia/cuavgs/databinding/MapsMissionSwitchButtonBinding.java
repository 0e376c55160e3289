/*
 * Declares the typed view holder for the maps_mission_switch_button layout: two ImageViews, a
 * RadioGroup and two RadioButtons held as final fields, plus a bindable vm slot. Every static
 * inflate and bind method passes R.layout.maps_mission_switch_button to the data binding library.
 * The concrete subclass in this package, MapsMissionSwitchButtonBindingImpl, supplies the views
 * and implements setVm.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel;

public abstract class MapsMissionSwitchButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextItem;

  @NonNull
  public final ImageView preItem;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton single;

  @NonNull
  public final RadioButton universal;

  /**
   * Written only through the subclass's setVm; getVm returns it unchanged, null before any model
   * is set.
   */
  @Bindable
  protected FlightMissionItemInfoViewModel mVm;

  protected MapsMissionSwitchButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextItem, ImageView preItem, RadioGroup radioGroup, RadioButton single,
      RadioButton universal) {
    // _localFieldCount is the number of observable fields the subclass watches; the switch button
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextItem = nextItem;
    this.preItem = preItem;
    this.radioGroup = radioGroup;
    this.single = single;
    this.universal = universal;
  }

  public abstract void setVm(@Nullable FlightMissionItemInfoViewModel vm);

  @Nullable
  public FlightMissionItemInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MapsMissionSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMissionSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; when false, root still supplies
    // layout params.
    return ViewDataBinding.<MapsMissionSwitchButtonBinding>inflateInternal(inflater, R.layout.maps_mission_switch_button, root, attachToRoot, component);
  }

  @NonNull
  public static MapsMissionSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMissionSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<MapsMissionSwitchButtonBinding>inflateInternal(inflater, R.layout.maps_mission_switch_button, null, false, component);
  }

  public static MapsMissionSwitchButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsMissionSwitchButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a maps_mission_switch_button layout for the cast to hold.
    return (MapsMissionSwitchButtonBinding)bind(component, view, R.layout.maps_mission_switch_button);
  }
}
