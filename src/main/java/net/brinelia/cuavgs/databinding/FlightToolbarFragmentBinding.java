/*
 * Declares the typed handle for the flight toolbar layout: sixteen public view references, filled
 * once by the constructor, plus two bindable variables, a Boolean LiveData and a
 * FlightToolbarViewModel, whose setters the concrete subclass implements. Callers get an instance
 * from an inflate overload, which inflates R.layout.flight_toolbar_fragment, or from bind, which
 * wraps a view already inflated from that layout. Both paths go through ViewDataBinding, which
 * builds the concrete binding for the layout. After creation, callers set the variables, and the
 * subclass copies view-model values into the views.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel;
import net.brinelia.cuavgs.module.flight.view.MessageNotifyTextView;

public abstract class FlightToolbarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView StatusNumSignal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llFlightMode;

  @NonNull
  public final LinearLayout llFlightStatus;

  @NonNull
  public final LinearLayout llSatelliteInfo;

  /**
   * Declared as a FrameLayout, unlike the other ll-prefixed containers, which are LinearLayouts.
   */
  @NonNull
  public final FrameLayout llTrmlSignalInfo;

  @NonNull
  public final LinearLayout llbatteryInfo;

  @NonNull
  public final TextView networkType;

  @NonNull
  public final RelativeLayout rlFlightToolbar;

  @NonNull
  public final TextView tvFlightMode;

  /**
   * Custom text view type from the flight module, handed to callers already cast to that type.
   */
  @NonNull
  public final MessageNotifyTextView tvNotify;

  @NonNull
  public final TextView tvSatelliteAccuracy;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  @NonNull
  public final ImageView videoQuality;

  /**
   * Backing field for getCanDo; only the subclass's setCanDo writes it.
   */
  @Bindable
  protected MutableLiveData<Boolean> mCanDo;

  /**
   * View model whose LiveData properties feed the toolbar's text views; it stays null until setVm
   * is called.
   */
  @Bindable
  protected FlightToolbarViewModel mVm;

  /**
   * Stores the views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to reserve for LiveData tracking.
   */
  protected FlightToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView StatusNumSignal, ImageView ivBack, ImageView ivSetting, LinearLayout llFlightMode,
      LinearLayout llFlightStatus, LinearLayout llSatelliteInfo, FrameLayout llTrmlSignalInfo,
      LinearLayout llbatteryInfo, TextView networkType, RelativeLayout rlFlightToolbar,
      TextView tvFlightMode, MessageNotifyTextView tvNotify, TextView tvSatelliteAccuracy,
      View vEnd, View vStart, ImageView videoQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.StatusNumSignal = StatusNumSignal;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.llFlightMode = llFlightMode;
    this.llFlightStatus = llFlightStatus;
    this.llSatelliteInfo = llSatelliteInfo;
    this.llTrmlSignalInfo = llTrmlSignalInfo;
    this.llbatteryInfo = llbatteryInfo;
    this.networkType = networkType;
    this.rlFlightToolbar = rlFlightToolbar;
    this.tvFlightMode = tvFlightMode;
    this.tvNotify = tvNotify;
    this.tvSatelliteAccuracy = tvSatelliteAccuracy;
    this.vEnd = vEnd;
    this.vStart = vStart;
    this.videoQuality = videoQuality;
  }

  /**
   * Implemented by the concrete binding, which decides what a new value marks for refresh.
   */
  public abstract void setCanDo(@Nullable MutableLiveData<Boolean> canDo);

  @Nullable
  public MutableLiveData<Boolean> getCanDo() {
    return mCanDo;
  }

  public abstract void setVm(@Nullable FlightToolbarViewModel vm);

  @Nullable
  public FlightToolbarViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates under root using the default binding component; root and attachToRoot follow
   * LayoutInflater's rules.
   */
  @NonNull
  public static FlightToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id given here and returns the binding built for that
   * layout.
   */
  @NonNull
  @Deprecated
  public static FlightToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarFragmentBinding>inflateInternal(inflater, R.layout.flight_toolbar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FlightToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarFragmentBinding>inflateInternal(inflater, R.layout.flight_toolbar_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from flight_toolbar_fragment instead of inflating a new one.
   */
  public static FlightToolbarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from flight_toolbar_fragment.
   */
  @Deprecated
  public static FlightToolbarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightToolbarFragmentBinding)bind(component, view, R.layout.flight_toolbar_fragment);
  }
}
