package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Binding for flight_setting_activity with view fields only and no variables. The radio buttons
 * sit in rbSettingType, and flSettingFrame is the container below them.
 */
public abstract class FlightSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSettingFrame;

  @NonNull
  public final RadioButton rbFlightController;

  @NonNull
  public final RadioButton rbGeneral;

  @NonNull
  public final RadioButton rbGimbal;

  @NonNull
  public final RadioGroup rbSettingType;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final View separation;

  protected FlightSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSettingFrame, RadioButton rbFlightController,
      RadioButton rbGeneral, RadioButton rbGimbal, RadioGroup rbSettingType, RadioButton rbVideo,
      View separation) {
    // _localFieldCount comes from the subclass and sets how many observable slots it may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSettingFrame = flSettingFrame;
    this.rbFlightController = rbFlightController;
    this.rbGeneral = rbGeneral;
    this.rbGimbal = rbGimbal;
    this.rbSettingType = rbSettingType;
    this.rbVideo = rbVideo;
    this.separation = separation;
  }

  @NonNull
  public static FlightSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link LayoutInflater} and the root to attach the inflated hierarchy,
   * the binding will also be attached to the inflated hierarchy as a parent.
   * <p>
   * This method receives the {@link DataBindingComponent} which is a bridge for the
   * generated binding classes.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FlightSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be flight_setting_activity, or the result could not be cast to this type.
    return ViewDataBinding.<FlightSettingActivityBinding>inflateInternal(inflater, R.layout.flight_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FlightSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link LayoutInflater} to inflate the hierarchy.
   * <p>
   * This method receives the {@link DataBindingComponent} which is a bridge for the
   * generated binding classes.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FlightSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the caller to add the returned root view to a parent.
    return ViewDataBinding.<FlightSettingActivityBinding>inflateInternal(inflater, R.layout.flight_setting_activity, null, false, component);
  }

  @NonNull
  public static FlightSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link View} and the already-established hierarchy.
   * <p>
   * This method receives the {@link DataBindingComponent} which is a bridge for the
   * generated binding classes.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FlightSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a flight_setting_activity hierarchy. The layout id decides which
    // binding class is created for it.
    return (FlightSettingActivityBinding)bind(component, view, R.layout.flight_setting_activity);
  }
}
