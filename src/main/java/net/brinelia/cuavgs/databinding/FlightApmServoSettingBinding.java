/*
 * Declares the typed handle to the servo settings layout (flight_apm_servo_setting). It holds
 * eight view references, each set once in the constructor, plus a slot for a
 * FlightGimbalSettingViewModel. Callers get an instance only through the static inflate and bind
 * methods. Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, and the concrete binding is returned cast to this type. setVm is abstract, so
 * the subclass decides how the model is stored and whether storing it schedules a rebind. getVm
 * returns whatever was stored.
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
import net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel;

public abstract class FlightApmServoSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etServoMaxPwm;

  @NonNull
  public final EditText etServoMinPwm;

  @NonNull
  public final LinearLayout llApmServoInfo;

  @NonNull
  public final SwitchCompat scServoReverse;

  @NonNull
  public final TextView tvServoMaxPwm;

  @NonNull
  public final TextView tvServoMinPwm;

  @NonNull
  public final TextView tvServoPwmLimit;

  @NonNull
  public final TextView tvServoReverse;

  /**
   * Starts null and is written only by the subclass's setVm. getVm returns it unchanged.
   */
  @Bindable
  protected FlightGimbalSettingViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the parent class reserves. The view
   * arguments must arrive in this order, because each one is assigned to the field of the same
   * name below.
   */
  protected FlightApmServoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etServoMaxPwm, EditText etServoMinPwm, LinearLayout llApmServoInfo,
      SwitchCompat scServoReverse, TextView tvServoMaxPwm, TextView tvServoMinPwm,
      TextView tvServoPwmLimit, TextView tvServoReverse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etServoMaxPwm = etServoMaxPwm;
    this.etServoMinPwm = etServoMinPwm;
    this.llApmServoInfo = llApmServoInfo;
    this.scServoReverse = scServoReverse;
    this.tvServoMaxPwm = tvServoMaxPwm;
    this.tvServoMinPwm = tvServoMinPwm;
    this.tvServoPwmLimit = tvServoPwmLimit;
    this.tvServoReverse = tvServoReverse;
  }

  public abstract void setVm(@Nullable FlightGimbalSettingViewModel vm);

  @Nullable
  public FlightGimbalSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightApmServoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightApmServoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass an explicit component instead of the default one.
    return ViewDataBinding.<FlightApmServoSettingBinding>inflateInternal(inflater, R.layout.flight_apm_servo_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FlightApmServoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightApmServoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FlightApmServoSettingBinding>inflateInternal(inflater, R.layout.flight_apm_servo_setting, null, false, component);
  }

  @NonNull
  public static FlightApmServoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightApmServoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a flight_apm_servo_setting layout. The result of the
    // base bind call is cast to this type.
    return (FlightApmServoSettingBinding)bind(component, view, R.layout.flight_apm_servo_setting);
  }
}
