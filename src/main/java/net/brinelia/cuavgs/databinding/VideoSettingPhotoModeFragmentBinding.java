/*
 * Holds typed references to the RadioGroup and TextView of video_setting_photo_mode_fragment and
 * offers static inflate and bind entry points. Overloads without a component forward to those that
 * take one, passing DataBindingUtil's default component, and those pass the layout id to
 * ViewDataBinding.inflateInternal or to bind. The layout's ScrollView root is not a field here;
 * the subclass keeps it privately, and callers reach it through getRoot().
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Data-binding base for video_setting_photo_mode_fragment. It declares no variables; the subclass
 * passes the views in the parameter order of the constructor.
 */
public abstract class VideoSettingPhotoModeFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 1; the layout's view at this id must be a RadioGroup or the subclass cast
   * fails.
   */
  @NonNull
  public final RadioGroup selectPicMode;

  @NonNull
  public final TextView selectPicNum;

  /**
   * Receives 0 for _localFieldCount from the subclass, as no field is observed.
   */
  protected VideoSettingPhotoModeFragmentBinding(
      Object _bindingComponent, View _root, int _localFieldCount, RadioGroup selectPicMode,
      TextView selectPicNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectPicMode = selectPicMode;
    this.selectPicNum = selectPicNum;
  }

  @NonNull
  public static VideoSettingPhotoModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSettingPhotoModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<VideoSettingPhotoModeFragmentBinding>inflateInternal(inflater, R.layout.video_setting_photo_mode_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoSettingPhotoModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoSettingPhotoModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<VideoSettingPhotoModeFragmentBinding>inflateInternal(inflater, R.layout.video_setting_photo_mode_fragment, null, false, component);
  }

  public static VideoSettingPhotoModeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoSettingPhotoModeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of video_setting_photo_mode_fragment for the cast to hold.
    return (VideoSettingPhotoModeFragmentBinding)bind(component, view, R.layout.video_setting_photo_mode_fragment);
  }
}
