/*
 * Exposes the Mapbox map view of the maps_mapbox_fragment layout and the static factory methods
 * that inflate or attach the binding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * MapsMapboxFragmentBindingImpl builds the instance and passes the resolved map view to the
 * protected constructor.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;

import net.brinelia.cuavgs.R;

/**
 * Typed access to the Mapbox map view of the maps_mapbox_fragment layout.
 */
public abstract class MapsMapboxFragmentBinding extends ViewDataBinding {
  /**
   * Fixed at construction as the view found for the mapboxView id, and never reassigned.
   */
  @NonNull
  public final MapView mapboxView;

  protected MapsMapboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapboxView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapboxView = mapboxView;
  }

  @NonNull
  public static MapsMapboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMapboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapsMapboxFragmentBinding>inflateInternal(inflater, R.layout.maps_mapbox_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapsMapboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMapboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return ViewDataBinding.<MapsMapboxFragmentBinding>inflateInternal(inflater, R.layout.maps_mapbox_fragment, null, false, component);
  }

  public static MapsMapboxFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsMapboxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this view under the layout id, cast to this type.
    return (MapsMapboxFragmentBinding)bind(component, view, R.layout.maps_mapbox_fragment);
  }
}
