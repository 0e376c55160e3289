/*
 * Abstract data binding for the flight_all_parameter_setting_fragment layout, holding one final
 * reference each to the back, search and setting icons, the title, the search view, the data
 * frame, the parameter RecyclerView and its drag scroll bar. The constructor is the only place
 * these fields are set, and a subclass passes in views it has already found. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.flight_all_parameter_setting_fragment, and both bind overloads end in
 * ViewDataBinding.bind with that layout id. Overloads that take no component fill one in from
 * DataBindingUtil.getDefaultComponent().
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.turingtechnologies.materialscrollbar.DragScrollBar;

import net.brinelia.cuavgs.R;

public abstract class FlightAllParameterSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DragScrollBar dsbScrollBar;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvParameters;

  @NonNull
  public final SearchView svParamSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * The superclass receives only the component, the root and the local field count; each view
   * parameter is stored in its matching field.
   */
  protected FlightAllParameterSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragScrollBar dsbScrollBar, FrameLayout flData, ImageView ivBack,
      ImageView ivSearch, ImageView ivSetting, RecyclerView rvParameters, SearchView svParamSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsbScrollBar = dsbScrollBar;
    this.flData = flData;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.rvParameters = rvParameters;
    this.svParamSearch = svParamSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FlightAllParameterSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload behaves like the four-argument one
    // when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightAllParameterSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<FlightAllParameterSettingFragmentBinding>inflateInternal(inflater, R.layout.flight_all_parameter_setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightAllParameterSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightAllParameterSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, and the caller must add it to
    // a parent.
    return ViewDataBinding.<FlightAllParameterSettingFragmentBinding>inflateInternal(inflater, R.layout.flight_all_parameter_setting_fragment, null, false, component);
  }

  public static FlightAllParameterSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightAllParameterSettingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, so the result is cast to this type using the
    // matching layout id.
    return (FlightAllParameterSettingFragmentBinding)bind(component, view, R.layout.flight_all_parameter_setting_fragment);
  }
}
