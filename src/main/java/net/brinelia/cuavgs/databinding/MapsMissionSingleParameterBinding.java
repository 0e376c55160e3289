/*
 * Declares the binding type for the single-parameter mission panel: final references to its edit
 * fields, labels, RelativeLayout rows, a CheckBox and a LinearLayout, plus a bindable
 * FlightMissionItemInfoViewModel in mVm. The constructor only copies the views it is handed into
 * fields, so which view ends up in which field depends entirely on the argument order the subclass
 * uses. setVm is left to the subclass, and every static inflate and bind helper resolves the
 * maps_mission_single_parameter layout through the library, falling back to
 * DataBindingUtil.getDefaultComponent when no component is passed.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel;

public abstract class MapsMissionSingleParameterBinding extends ViewDataBinding {

  /**
   * Name kept as spelled; code elsewhere reaches this view only as flightHeighEt.
   */
  @NonNull
  public final EditText flightHeighEt;

  @NonNull
  public final TextView flightHeightName;

  @NonNull
  public final RelativeLayout flightHeightRl;

  @NonNull
  public final TextView flightHoldName;

  @NonNull
  public final RelativeLayout flightHoldRl;

  @NonNull
  public final EditText flightHoldTimeEt;

  @NonNull
  public final EditText flightSpeedEt;

  @NonNull
  public final TextView flightSpeedName;

  @NonNull
  public final RelativeLayout flightSpeedRl;

  @NonNull
  public final EditText loiterHeightEt;

  @NonNull
  public final RelativeLayout loiterHeightRl;

  @NonNull
  public final TextView loiterHeightTv;

  @NonNull
  public final CheckBox loiterLCheckBox;

  @NonNull
  public final TextView loiterLabel;

  @NonNull
  public final LinearLayout loiterLayout;

  @NonNull
  public final EditText loiterRadiusEt;

  @NonNull
  public final RelativeLayout loiterRadiusRl;

  @NonNull
  public final TextView loiterRadiusTv;

  @NonNull
  public final RelativeLayout loiterSwitch;

  @NonNull
  public final EditText loiterTimeEt;

  @NonNull
  public final RelativeLayout loiterTimeRl;

  @NonNull
  public final TextView loiterTimeTv;

  @NonNull
  public final RelativeLayout singleTransitionLayout;

  @NonNull
  public final TextView singleTransitionTv;

  @Bindable
  protected FlightMissionItemInfoViewModel mVm;

  protected MapsMissionSingleParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText flightHeighEt, TextView flightHeightName,
      RelativeLayout flightHeightRl, TextView flightHoldName, RelativeLayout flightHoldRl,
      EditText flightHoldTimeEt, EditText flightSpeedEt, TextView flightSpeedName,
      RelativeLayout flightSpeedRl, EditText loiterHeightEt, RelativeLayout loiterHeightRl,
      TextView loiterHeightTv, CheckBox loiterLCheckBox, TextView loiterLabel,
      LinearLayout loiterLayout, EditText loiterRadiusEt, RelativeLayout loiterRadiusRl,
      TextView loiterRadiusTv, RelativeLayout loiterSwitch, EditText loiterTimeEt,
      RelativeLayout loiterTimeRl, TextView loiterTimeTv, RelativeLayout singleTransitionLayout,
      TextView singleTransitionTv) {
    // _localFieldCount tells the base class how many observable slots to allocate; the remaining
    // arguments are stored one-to-one, with no checks, so a null view passed here ends up in its
    // field despite @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.flightHeighEt = flightHeighEt;
    this.flightHeightName = flightHeightName;
    this.flightHeightRl = flightHeightRl;
    this.flightHoldName = flightHoldName;
    this.flightHoldRl = flightHoldRl;
    this.flightHoldTimeEt = flightHoldTimeEt;
    this.flightSpeedEt = flightSpeedEt;
    this.flightSpeedName = flightSpeedName;
    this.flightSpeedRl = flightSpeedRl;
    this.loiterHeightEt = loiterHeightEt;
    this.loiterHeightRl = loiterHeightRl;
    this.loiterHeightTv = loiterHeightTv;
    this.loiterLCheckBox = loiterLCheckBox;
    this.loiterLabel = loiterLabel;
    this.loiterLayout = loiterLayout;
    this.loiterRadiusEt = loiterRadiusEt;
    this.loiterRadiusRl = loiterRadiusRl;
    this.loiterRadiusTv = loiterRadiusTv;
    this.loiterSwitch = loiterSwitch;
    this.loiterTimeEt = loiterTimeEt;
    this.loiterTimeRl = loiterTimeRl;
    this.loiterTimeTv = loiterTimeTv;
    this.singleTransitionLayout = singleTransitionLayout;
    this.singleTransitionTv = singleTransitionTv;
  }

  /**
   * The subclass decides whether storing a model also marks dirty bits and schedules a rebind.
   */
  public abstract void setVm(@Nullable FlightMissionItemInfoViewModel vm);

  @Nullable
  public FlightMissionItemInfoViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static MapsMissionSingleParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MapsMissionSingleParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and casts the result
    // to this type.
    return ViewDataBinding.<MapsMissionSingleParameterBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.maps_mission_single_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static MapsMissionSingleParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static MapsMissionSingleParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view unattached to any container.
    return ViewDataBinding.<MapsMissionSingleParameterBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.maps_mission_single_parameter, null, false, component);
  }

  public static MapsMissionSingleParameterBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static MapsMissionSingleParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a maps_mission_single_parameter layout for the lookup and the
    // cast to this type to succeed.
    return (MapsMissionSingleParameterBinding)bind(component, view, net.brinelia.cuavgs.R.layout.maps_mission_single_parameter);
  }
}
