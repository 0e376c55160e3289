/*
 * Provides typed handles to three frame layouts of the maps_mission_item_editor_activity layout,
 * one of which is the root itself. Static methods inflate the layout or bind to a view inflated
 * from it. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * The component-taking overloads pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. MapsMissionItemEditorActivityBindingImpl fills the protected constructor
 * with the views it resolves.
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

/**
 * Typed access to the views of the maps_mission_item_editor_activity layout: the backdrop, the
 * editor panel and the container of its fragments.
 */
public abstract class MapsMissionItemEditorActivityBinding extends ViewDataBinding {
  /**
   * This is the root view (slot 0 in the Impl), so it is the same object that getRoot() returns.
   */
  @NonNull
  public final FrameLayout activityMissionItemRootView;

  @NonNull
  public final FrameLayout activityMissionItemView;

  /**
   * Held only as a reference; this binding places nothing in it.
   */
  @NonNull
  public final FrameLayout missionItemFragment;

  protected MapsMissionItemEditorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMissionItemRootView, FrameLayout activityMissionItemView, FrameLayout missionItemFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMissionItemRootView = activityMissionItemRootView;
    this.activityMissionItemView = activityMissionItemView;
    this.missionItemFragment = missionItemFragment;
  }

  @NonNull
  public static MapsMissionItemEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMissionItemEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as a child.
    return ViewDataBinding.<MapsMissionItemEditorActivityBinding>inflateInternal(inflater, R.layout.maps_mission_item_editor_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MapsMissionItemEditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapsMissionItemEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<MapsMissionItemEditorActivityBinding>inflateInternal(inflater, R.layout.maps_mission_item_editor_activity, null, false, component);
  }

  public static MapsMissionItemEditorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapsMissionItemEditorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the library to build a
    // binding of this type.
    return (MapsMissionItemEditorActivityBinding)bind(component, view, R.layout.maps_mission_item_editor_activity);
  }
}
