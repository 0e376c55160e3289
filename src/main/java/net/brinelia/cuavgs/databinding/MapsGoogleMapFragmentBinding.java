/*
 * Gives typed access to the map view of the Google map fragment layout and static ways to create
 * or attach that binding. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). MapsGoogleMapFragmentBindingImpl
 * supplies the resolved view through the protected constructor.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import net.brinelia.cuavgs.R;

/**
 * Typed access to the Google map view of the maps_google_map_fragment layout.
 */
public abstract class MapsGoogleMapFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found for the gmapView id.
   */
  @NonNull
  public final MapView gmapView;

  protected MapsGoogleMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView gmapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gmapView = gmapView;
  }

  @NonNull
  public static MapsGoogleMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a component set earlier through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsGoogleMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapsGoogleMapFragmentBinding>inflateInternal(inflater, R.layout.maps_google_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapsGoogleMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsGoogleMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<MapsGoogleMapFragmentBinding>inflateInternal(inflater, R.layout.maps_google_map_fragment, null, false, component);
  }

  public static MapsGoogleMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsGoogleMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast.
    return (MapsGoogleMapFragmentBinding)bind(component, view, R.layout.maps_google_map_fragment);
  }
}
