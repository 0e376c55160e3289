/*
 * Holds the seven text views of the satellite popup and one bindable FlightToolbarViewModel. The
 * views are label and value pairs for Sat, Lat and Lon, plus tvGpsFixLabel. Callers obtain an
 * instance by inflating flight_toolbar_satellite_popup or by binding its existing root, then pass
 * the model to setVm. A concrete subclass decides how the model reaches the views, and getVm only
 * returns what was last stored.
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

public abstract class FlightToolbarSatellitePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGpsFixLabel;

  @NonNull
  public final TextView tvLatLabel;

  @NonNull
  public final TextView tvLatValue;

  @NonNull
  public final TextView tvLonLabel;

  @NonNull
  public final TextView tvLonValue;

  @NonNull
  public final TextView tvSatLabel;

  @NonNull
  public final TextView tvSatValue;

  /**
   * Null until setVm is called; getVm returns this field directly.
   */
  @Bindable
  protected FlightToolbarViewModel mVm;

  protected FlightToolbarSatellitePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGpsFixLabel, TextView tvLatLabel, TextView tvLatValue,
      TextView tvLonLabel, TextView tvLonValue, TextView tvSatLabel, TextView tvSatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGpsFixLabel = tvGpsFixLabel;
    this.tvLatLabel = tvLatLabel;
    this.tvLatValue = tvLatValue;
    this.tvLonLabel = tvLonLabel;
    this.tvLonValue = tvLonValue;
    this.tvSatLabel = tvSatLabel;
    this.tvSatValue = tvSatValue;
  }

  /**
   * Abstract, so the concrete binding supplies how a new model is stored and how its values reach
   * the text views.
   */
  public abstract void setVm(@Nullable FlightToolbarViewModel vm);

  @Nullable
  public FlightToolbarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightToolbarSatellitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component. The view is added to root only when
    // attachToRoot is true, and root still supplies layout params when it is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarSatellitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarSatellitePopupBinding>inflateInternal(inflater, R.layout.flight_toolbar_satellite_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FlightToolbarSatellitePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarSatellitePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached, and the XML layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FlightToolbarSatellitePopupBinding>inflateInternal(inflater, R.layout.flight_toolbar_satellite_popup, null, false, component);
  }

  public static FlightToolbarSatellitePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightToolbarSatellitePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of flight_toolbar_satellite_popup; the library looks up the
    // binding class by this layout id, and the cast relies on that.
    return (FlightToolbarSatellitePopupBinding)bind(component, view, R.layout.flight_toolbar_satellite_popup);
  }
}
