/*
 * Holds typed references to five views of the maps_mission_item_add_action_fragment layout: a
 * recycler view, three text views and an image view. Static inflate and bind overloads create or
 * attach the binding. The ones without a component take DataBindingUtil.getDefaultComponent() and
 * forward to overloads that pass this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. MapsMissionItemAddActionFragmentBindingImpl builds the instance and passes
 * the resolved views to the protected constructor.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.brinelia.cuavgs.R;

/**
 * Typed access to the views of the maps_mission_item_add_action_fragment layout.
 */
public abstract class MapsMissionItemAddActionFragmentBinding extends ViewDataBinding {
  /**
   * Only the reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView actionRecyclerView;

  @NonNull
  public final TextView actionSequence;

  @NonNull
  public final TextView addItemAction;

  /**
   * Named from the back_iv id, which the Impl maps to slot 1.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView copyActionToOtherItem;

  /**
   * Arguments follow field order, which differs from the slot order the Impl reads: slots 3, 4, 2,
   * 1 and 5.
   */
  protected MapsMissionItemAddActionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionRecyclerView, TextView actionSequence, TextView addItemAction, ImageView backIv, TextView copyActionToOtherItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRecyclerView = actionRecyclerView;
    this.actionSequence = actionSequence;
    this.addItemAction = addItemAction;
    this.backIv = backIv;
    this.copyActionToOtherItem = copyActionToOtherItem;
  }

  @NonNull
  public static MapsMissionItemAddActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMissionItemAddActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapsMissionItemAddActionFragmentBinding>inflateInternal(inflater, R.layout.maps_mission_item_add_action_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapsMissionItemAddActionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMissionItemAddActionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<MapsMissionItemAddActionFragmentBinding>inflateInternal(inflater, R.layout.maps_mission_item_add_action_fragment, null, false, component);
  }

  public static MapsMissionItemAddActionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsMissionItemAddActionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the library to build a binding of this type before
    // the cast.
    return (MapsMissionItemAddActionFragmentBinding)bind(component, view, R.layout.maps_mission_item_add_action_fragment);
  }
}
