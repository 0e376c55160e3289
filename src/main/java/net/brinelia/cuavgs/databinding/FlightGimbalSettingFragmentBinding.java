/*
 * Declares the data-binding base for the flight_gimbal_setting_fragment layout: a scroll view,
 * several text views, a channel container and four nested FlightApmServoSettingBinding fields,
 * plus a bindable FlightGimbalSettingViewModel slot filled through setVm. The constructor stores
 * every reference and registers each nested binding with this one. Every static inflate and bind
 * overload delegates to ViewDataBinding with either the default binding component or one passed
 * in.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel;

public abstract class FlightGimbalSettingFragmentBinding extends ViewDataBinding {
  /**
   * Each of the four FlightApmServoSettingBinding fields is a whole binding for an included
   * layout, not a single view; the inner views are reached through its own fields.
   */
  @NonNull
  public final FlightApmServoSettingBinding apmFocusServoInfo;

  @NonNull
  public final LinearLayout apmGimbalChannel;

  @NonNull
  public final FlightApmServoSettingBinding apmPitchServoInfo;

  @NonNull
  public final FlightApmServoSettingBinding apmYawServoInfo;

  @NonNull
  public final FlightApmServoSettingBinding apmZoomServoInfo;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView tvFocusServo;

  @NonNull
  public final TextView tvPitchServo;

  @NonNull
  public final TextView tvUnsupported;

  @NonNull
  public final TextView tvYawServo;

  @NonNull
  public final TextView tvZoomServo;

  @NonNull
  public final ScrollView videoSettingSv;

  /**
   * Returned unchanged by getVm; null until a concrete subclass assigns it through setVm.
   */
  @Bindable
  protected FlightGimbalSettingViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable slots
   * the concrete subclass tracks.
   */
  protected FlightGimbalSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FlightApmServoSettingBinding apmFocusServoInfo,
      @NonNull LinearLayout apmGimbalChannel, @NonNull FlightApmServoSettingBinding apmPitchServoInfo,
      @NonNull FlightApmServoSettingBinding apmYawServoInfo,
      @NonNull FlightApmServoSettingBinding apmZoomServoInfo, @NonNull TextView settingTitle,
      @NonNull TextView tvFocusServo, @NonNull TextView tvPitchServo,
      @NonNull TextView tvUnsupported, @NonNull TextView tvYawServo,
      @NonNull TextView tvZoomServo, @NonNull ScrollView videoSettingSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apmFocusServoInfo = apmFocusServoInfo;
    // setContainedBinding links the included binding to this parent binding. Each of the four
    // nested binding fields is registered this way; the plain views are not.
    setContainedBinding(this.apmFocusServoInfo);
    this.apmGimbalChannel = apmGimbalChannel;
    this.apmPitchServoInfo = apmPitchServoInfo;
    setContainedBinding(this.apmPitchServoInfo);
    this.apmYawServoInfo = apmYawServoInfo;
    setContainedBinding(this.apmYawServoInfo);
    this.apmZoomServoInfo = apmZoomServoInfo;
    setContainedBinding(this.apmZoomServoInfo);
    this.settingTitle = settingTitle;
    this.tvFocusServo = tvFocusServo;
    this.tvPitchServo = tvPitchServo;
    this.tvUnsupported = tvUnsupported;
    this.tvYawServo = tvYawServo;
    this.tvZoomServo = tvZoomServo;
    this.videoSettingSv = videoSettingSv;
  }

  /**
   * Left to the concrete subclass, which decides how the model is stored and when the views
   * refresh.
   */
  public abstract void setVm(@Nullable FlightGimbalSettingViewModel vm);

  @Nullable
  public FlightGimbalSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightGimbalSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and otherwise behaves like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightGimbalSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that inflateInternal builds; the type parameter assumes it
    // is this class.
    return ViewDataBinding.<FlightGimbalSettingFragmentBinding>inflateInternal(inflater, R.layout.flight_gimbal_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightGimbalSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates without any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightGimbalSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached to a container nor given layout
    // params from one.
    return ViewDataBinding.<FlightGimbalSettingFragmentBinding>inflateInternal(inflater, R.layout.flight_gimbal_setting_fragment, null, false, component);
  }

  @NonNull
  public static FlightGimbalSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightGimbalSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result of the base bind is cast to this type and
    // fails if it is a binding for another layout.
    return (FlightGimbalSettingFragmentBinding)bind(component, view, R.layout.flight_gimbal_setting_fragment);
  }
}
