/*
 * Holds the views of the route-edit fragment layout (a row of image buttons, the send button and
 * the options container). It also supplies the inflate and bind entry points for
 * R.layout.maps_route_edit_fragment. Each factory resolves to ViewDataBinding.inflateInternal or
 * bind with that layout id, using DataBindingUtil's default component where none is passed. No
 * bindable variables are declared, so a subclass only has to locate the views and manage its dirty
 * flags.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public abstract class MapsRouteEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendAirLine;

  @NonNull
  public final ImageView ivAirLine;

  @NonNull
  public final ImageView ivAirLineSetting;

  @NonNull
  public final ImageView ivAirPoint;

  @NonNull
  public final ImageView ivChooseAirPoint;

  @NonNull
  public final ImageView ivDeleteAirPoint;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout routeOptions;

  /**
   * Every view arrives already found; the superclass receives the binding component and the count
   * of observed local fields.
   */
  protected MapsRouteEditFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendAirLine, ImageView ivAirLine, ImageView ivAirLineSetting,
      ImageView ivAirPoint, ImageView ivChooseAirPoint, ImageView ivDeleteAirPoint,
      ImageView ivFullscreen, ImageView ivUndo, LinearLayout routeOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendAirLine = btnSendAirLine;
    this.ivAirLine = ivAirLine;
    this.ivAirLineSetting = ivAirLineSetting;
    this.ivAirPoint = ivAirPoint;
    this.ivChooseAirPoint = ivChooseAirPoint;
    this.ivDeleteAirPoint = ivDeleteAirPoint;
    this.ivFullscreen = ivFullscreen;
    this.ivUndo = ivUndo;
    this.routeOptions = routeOptions;
  }

  @NonNull
  public static MapsRouteEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsRouteEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return ViewDataBinding.<MapsRouteEditFragmentBinding>inflateInternal(inflater, R.layout.maps_route_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapsRouteEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsRouteEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no container layout params.
    return ViewDataBinding.<MapsRouteEditFragmentBinding>inflateInternal(inflater, R.layout.maps_route_edit_fragment, null, false, component);
  }

  public static MapsRouteEditFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsRouteEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from maps_route_edit_fragment.
    return (MapsRouteEditFragmentBinding)bind(component, view, R.layout.maps_route_edit_fragment);
  }
}
