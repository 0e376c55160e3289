/*
 * Declares typed handles for the open-mission-file screen's views and the static factories that
 * build them from R.layout.maps_open_mission_file_activity. Each inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or bind with that same layout id. Those overloads use
 * DataBindingUtil's default component unless a component is passed in. The concrete subclass
 * locates the views and handles rebinding.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public abstract class MapsOpenMissionFileActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView routeList;

  @NonNull
  public final TextView titleNameTv;

  /**
   * Receives views the subclass has already located; the fields are final, so they stay fixed for
   * the binding's life.
   */
  protected MapsOpenMissionFileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parentView, FrameLayout rootView, ListView routeList,
      TextView titleNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentView = parentView;
    this.rootView = rootView;
    this.routeList = routeList;
    this.titleNameTv = titleNameTv;
  }

  @NonNull
  public static MapsOpenMissionFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsOpenMissionFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return ViewDataBinding.<MapsOpenMissionFileActivityBinding>inflateInternal(inflater, R.layout.maps_open_mission_file_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MapsOpenMissionFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsOpenMissionFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapsOpenMissionFileActivityBinding>inflateInternal(inflater, R.layout.maps_open_mission_file_activity, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static MapsOpenMissionFileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsOpenMissionFileActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the cast expects a view inflated from this layout.
    return (MapsOpenMissionFileActivityBinding)bind(component, view, R.layout.maps_open_mission_file_activity);
  }
}
