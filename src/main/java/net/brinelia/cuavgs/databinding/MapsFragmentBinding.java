/*
 * Holds typed references to the nine id-bearing views of maps_fragment, each set once by the
 * constructor, and declares no variables. The static inflate and bind methods give the layout id
 * to ViewDataBinding, which builds the concrete binding and passes the located views back through
 * the constructor. Callers reach the views through these fields instead of searching by id.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.gesture.GestureOverlayView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Typed access to the views of the maps_fragment layout: the map container, the gesture
 * overlay for drawn routes, the map controls and the route editor container.
 */
public abstract class MapsFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once from the slot array that mapBindings
   * fills and never changed afterwards.
   */
  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView floatingActionBtn;

  /**
   * Its type is android.gesture.GestureOverlayView; the binding attaches no gesture listener to
   * it.
   */
  @NonNull
  public final GestureOverlayView govGestureDetection;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivLocationChange;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final ImageView ivRollShow;

  @NonNull
  public final LinearLayout mapOptions;

  @NonNull
  public final FrameLayout routeEdit;

  /**
   * The nine view parameters follow field order, not slot order, so a subclass has to map each
   * slot to its parameter by position.
   */
  protected MapsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMap, ImageView floatingActionBtn, GestureOverlayView govGestureDetection, ImageView ivCompass, ImageView ivLocationChange, ImageView ivMapType, ImageView ivRollShow, LinearLayout mapOptions, FrameLayout routeEdit) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMap = flMap;
    this.floatingActionBtn = floatingActionBtn;
    this.govGestureDetection = govGestureDetection;
    this.ivCompass = ivCompass;
    this.ivLocationChange = ivLocationChange;
    this.ivMapType = ivMapType;
    this.ivRollShow = ivRollShow;
    this.mapOptions = mapOptions;
    this.routeEdit = routeEdit;
  }

  @NonNull
  public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is used, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapsFragmentBinding>inflateInternal(inflater, R.layout.maps_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to one.
    return ViewDataBinding.<MapsFragmentBinding>inflateInternal(inflater, R.layout.maps_fragment, null, false, component);
  }

  public static MapsFragmentBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of maps_fragment, since the layout id picks the binding class that is
    // cast here.
    return (MapsFragmentBinding)bind(component, view, R.layout.maps_fragment);
  }
}
