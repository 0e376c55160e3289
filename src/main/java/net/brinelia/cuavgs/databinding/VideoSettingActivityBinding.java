/*
 * Holds typed references to four views of video_setting_activity and offers static inflate and
 * bind entry points. Overloads without a component forward to those that take one, passing
 * DataBindingUtil's default component, and those pass R.layout.video_setting_activity to
 * ViewDataBinding.inflateInternal or to bind. The subclass fills photoSettingRootView from slot 0,
 * so it is the layout's root, and fills the other three from id slots.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Data-binding base for video_setting_activity. It declares no variables; the subclass passes the
 * views in the parameter order of the constructor.
 */
public abstract class VideoSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameParentView;

  @NonNull
  public final TextView photoModeTitle;

  /**
   * Typed as plain View, so the subclass cast accepts any view class at this id.
   */
  @NonNull
  public final View photoSettingCancel;

  /**
   * This is the same view as getRoot(), since it comes from slot 0.
   */
  @NonNull
  public final LinearLayout photoSettingRootView;

  /**
   * _localFieldCount is 0 from the subclass: nothing in this layout is observed.
   */
  protected VideoSettingActivityBinding(
      Object _bindingComponent, View _root, int _localFieldCount, LinearLayout frameParentView,
      TextView photoModeTitle, View photoSettingCancel, LinearLayout photoSettingRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameParentView = frameParentView;
    this.photoModeTitle = photoModeTitle;
    this.photoSettingCancel = photoSettingCancel;
    this.photoSettingRootView = photoSettingRootView;
  }

  @NonNull
  public static VideoSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<VideoSettingActivityBinding>inflateInternal(inflater, R.layout.video_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root layout params from the XML are dropped.
    return ViewDataBinding.<VideoSettingActivityBinding>inflateInternal(inflater, R.layout.video_setting_activity, null, false, component);
  }

  public static VideoSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of video_setting_activity for the cast to hold.
    return (VideoSettingActivityBinding)bind(component, view, R.layout.video_setting_activity);
  }
}
