/*
 * Declares the typed handle to the attitude layout (flight_attitude_fragment): a root
 * RelativeLayout, an AttitudeIndicator and three TextViews for pitch, roll and yaw, each set once
 * in the constructor. It also has a slot for a FlightAttitudeViewModel. Instances come only from
 * the static inflate and bind methods, which resolve to the same layout id and cast the concrete
 * binding to this type. The subclass's setVm stores the model and decides what a change triggers.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightAttitudeViewModel;
import net.brinelia.cuavgs.module.flight.view.AttitudeIndicator;

public abstract class FlightAttitudeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout attitudeBack;

  @NonNull
  public final AttitudeIndicator attitudeIndicator;

  @NonNull
  public final TextView tvPitch;

  @NonNull
  public final TextView tvRoll;

  @NonNull
  public final TextView tvYaw;

  /**
   * Null until setVm is called. getVm returns it unchanged.
   */
  @Bindable
  protected FlightAttitudeViewModel mVm;

  /**
   * The views must arrive in this order, because each one is assigned to the field of the same
   * name.
   */
  protected FlightAttitudeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout attitudeBack, AttitudeIndicator attitudeIndicator, TextView tvPitch,
      TextView tvRoll, TextView tvYaw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attitudeBack = attitudeBack;
    this.attitudeIndicator = attitudeIndicator;
    this.tvPitch = tvPitch;
    this.tvRoll = tvRoll;
    this.tvYaw = tvYaw;
  }

  public abstract void setVm(@Nullable FlightAttitudeViewModel vm);

  @Nullable
  public FlightAttitudeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightAttitudeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightAttitudeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<FlightAttitudeFragmentBinding>inflateInternal(inflater, R.layout.flight_attitude_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightAttitudeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightAttitudeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FlightAttitudeFragmentBinding>inflateInternal(inflater, R.layout.flight_attitude_fragment, null, false, component);
  }

  @NonNull
  public static FlightAttitudeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightAttitudeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a flight_attitude_fragment layout.
    return (FlightAttitudeFragmentBinding)bind(component, view, R.layout.flight_attitude_fragment);
  }
}
