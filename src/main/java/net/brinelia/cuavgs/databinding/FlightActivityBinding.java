/*
 * Abstract data binding for the flight_activity layout, holding one final reference each to the
 * main flight layout, the four FrameLayout containers and the numbered progress bar. The
 * constructor is the only place these fields are set, and a subclass passes in views it has
 * already found. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.flight_activity, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. Overloads that take no component fill one in from
 * DataBindingUtil.getDefaultComponent().
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.view.HorizontalProgressBarWithNumber;
import net.brinelia.cuavgs.module.flight.view.MainFlightLayout;

public abstract class FlightActivityBinding extends ViewDataBinding {
  @NonNull
  public final MainFlightLayout flightLayout;

  @NonNull
  public final FrameLayout fragmentFlightAttitude;

  @NonNull
  public final FrameLayout fragmentInformation;

  @NonNull
  public final FrameLayout fragmentMap;

  @NonNull
  public final FrameLayout fragmentVideo;

  @NonNull
  public final HorizontalProgressBarWithNumber hpbwnProgressBar;

  /**
   * The views arrive already found and cast, so this constructor does no lookups; _localFieldCount
   * is handed to the superclass unchanged.
   */
  protected FlightActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainFlightLayout flightLayout, FrameLayout fragmentFlightAttitude,
      FrameLayout fragmentInformation, FrameLayout fragmentMap, FrameLayout fragmentVideo,
      HorizontalProgressBarWithNumber hpbwnProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightLayout = flightLayout;
    this.fragmentFlightAttitude = fragmentFlightAttitude;
    this.fragmentInformation = fragmentInformation;
    this.fragmentMap = fragmentMap;
    this.fragmentVideo = fragmentVideo;
    this.hpbwnProgressBar = hpbwnProgressBar;
  }

  @NonNull
  public static FlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers of this overload and of the four-argument
    // one get the same result when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to flight_activity; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<FlightActivityBinding>inflateInternal(inflater, R.layout.flight_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FlightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<FlightActivityBinding>inflateInternal(inflater, R.layout.flight_activity, null, false, component);
  }

  public static FlightActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast; the layout id picks which
    // binding class it is.
    return (FlightActivityBinding)bind(component, view, R.layout.flight_activity);
  }
}
