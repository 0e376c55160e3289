/*
 * Abstract base binding for the flight_video_setting_fragment layout. It exposes seven text views
 * and a ScrollView as final fields, together with the FlightVideoSettingViewModel variable, and
 * supplies static inflate and bind factories. A generated subclass supplies setVm and the binding
 * logic. Every factory reaches it through ViewDataBinding.inflateInternal or bind, using the
 * layout id.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightVideoSettingViewModel;

public abstract class FlightVideoSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgDpiTv;

  @NonNull
  public final TextView notSupportVideoTv;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView tvAutoRecordType;

  @NonNull
  public final TextView tvRecordFormat;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvVideoQuality;

  @NonNull
  public final ScrollView videoSettingSv;

  /**
   * Set by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected FlightVideoSettingViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are passed
   * in already resolved from the inflated layout.
   */
  protected FlightVideoSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgDpiTv, TextView notSupportVideoTv, TextView settingTitle, TextView tvAutoRecordType,
      TextView tvRecordFormat, TextView tvRecordType, TextView tvVideoQuality, ScrollView videoSettingSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDpiTv = imgDpiTv;
    this.notSupportVideoTv = notSupportVideoTv;
    this.settingTitle = settingTitle;
    this.tvAutoRecordType = tvAutoRecordType;
    this.tvRecordFormat = tvRecordFormat;
    this.tvRecordType = tvRecordType;
    this.tvVideoQuality = tvVideoQuality;
    this.videoSettingSv = videoSettingSv;
  }

  public abstract void setVm(@Nullable FlightVideoSettingViewModel vm);

  @Nullable
  public FlightVideoSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightVideoSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The overloads that take a component are deprecated
    // but remain the shared path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightVideoSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightVideoSettingFragmentBinding>inflateInternal(inflater, R.layout.flight_video_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightVideoSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightVideoSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightVideoSettingFragmentBinding>inflateInternal(inflater, R.layout.flight_video_setting_fragment, null, false, component);
  }

  public static FlightVideoSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightVideoSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the layout-id lookup, so the view must come from this layout.
    return (FlightVideoSettingFragmentBinding)bind(component, view, R.layout.flight_video_setting_fragment);
  }
}
