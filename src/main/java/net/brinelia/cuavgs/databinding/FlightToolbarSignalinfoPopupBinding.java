/*
 * Abstract base binding for the flight_toolbar_signalinfo_popup layout. It holds the layout's
 * eight text views as final fields plus the FlightToolbarViewModel variable, and offers static
 * factories that inflate or attach to that layout. A generated subclass implements setVm and the
 * binding logic. Each factory gets its instance through ViewDataBinding.inflateInternal or bind,
 * keyed by the layout id.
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

public abstract class FlightToolbarSignalinfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDataDelayLabel;

  @NonNull
  public final TextView tvDataDelayValue;

  @NonNull
  public final TextView tvLatLabel;

  @NonNull
  public final TextView tvLatValue;

  @NonNull
  public final TextView tvSatLabel;

  @NonNull
  public final TextView tvSatValue;

  @NonNull
  public final TextView tvVideoDelayLabel;

  @NonNull
  public final TextView tvVideoDelayValue;

  /**
   * The view model reference, written by the subclass's setVm; getVm returns it, and it is null
   * until setVm is called.
   */
  @Bindable
  protected FlightToolbarViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive already resolved from the inflated layout.
   */
  protected FlightToolbarSignalinfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDataDelayLabel, TextView tvDataDelayValue, TextView tvLatLabel, TextView tvLatValue,
      TextView tvSatLabel, TextView tvSatValue, TextView tvVideoDelayLabel, TextView tvVideoDelayValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDataDelayLabel = tvDataDelayLabel;
    this.tvDataDelayValue = tvDataDelayValue;
    this.tvLatLabel = tvLatLabel;
    this.tvLatValue = tvLatValue;
    this.tvSatLabel = tvSatLabel;
    this.tvSatValue = tvSatValue;
    this.tvVideoDelayLabel = tvVideoDelayLabel;
    this.tvVideoDelayValue = tvVideoDelayValue;
  }

  public abstract void setVm(@Nullable FlightToolbarViewModel vm);

  @Nullable
  public FlightToolbarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightToolbarSignalinfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent. When attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarSignalinfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarSignalinfoPopupBinding>inflateInternal(inflater, R.layout.flight_toolbar_signalinfo_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FlightToolbarSignalinfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarSignalinfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarSignalinfoPopupBinding>inflateInternal(inflater, R.layout.flight_toolbar_signalinfo_popup, null, false, component);
  }

  public static FlightToolbarSignalinfoPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightToolbarSignalinfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because bind resolves the binding
    // by that layout id.
    return (FlightToolbarSignalinfoPopupBinding)bind(component, view, R.layout.flight_toolbar_signalinfo_popup);
  }
}
