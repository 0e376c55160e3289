/*
 * Holds typed references to eight views of the video_control_fragment layout and offers static
 * entry points that create or attach the binding. Each inflate overload without a component
 * forwards to the one that takes one, passing DataBindingUtil's default component. Those overloads
 * pass R.layout.video_control_fragment to ViewDataBinding.inflateInternal, and bind does the same
 * for a view that is already inflated. The fields are final and set once in the constructor after
 * the super call.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.video.view.VideoOtherViewLayout;

/**
 * Data-binding base for video_control_fragment. It declares no variables; the subclass passes the
 * views in the parameter order of the constructor.
 */
public abstract class VideoControlFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView overCapacity;

  @NonNull
  public final TextView photoCamera;

  @NonNull
  public final TextView photoSetting;

  @NonNull
  public final ImageView photoTransferVideo;

  @NonNull
  public final LinearLayout photographyLayout;

  @NonNull
  public final ImageView videoCamera;

  /**
   * A project view type; the subclass casts slot 1 to it, so the layout must use this class at
   * that id.
   */
  @NonNull
  public final VideoOtherViewLayout videoOtherViewLayout;

  @NonNull
  public final TextView videoTime;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the subclass
   * passes 0.
   */
  protected VideoControlFragmentBinding(
      Object _bindingComponent, View _root, int _localFieldCount, TextView overCapacity,
      TextView photoCamera, TextView photoSetting, ImageView photoTransferVideo,
      LinearLayout photographyLayout, ImageView videoCamera,
      VideoOtherViewLayout videoOtherViewLayout, TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overCapacity = overCapacity;
    this.photoCamera = photoCamera;
    this.photoSetting = photoSetting;
    this.photoTransferVideo = photoTransferVideo;
    this.photographyLayout = photographyLayout;
    this.videoCamera = videoCamera;
    this.videoOtherViewLayout = videoOtherViewLayout;
    this.videoTime = videoTime;
  }

  @NonNull
  public static VideoControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, becomes
    // its parent.
    return ViewDataBinding.<VideoControlFragmentBinding>inflateInternal(inflater, R.layout.video_control_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params from the XML are not applied and the view is
    // left unattached.
    return ViewDataBinding.<VideoControlFragmentBinding>inflateInternal(inflater, R.layout.video_control_fragment, null, false, component);
  }

  public static VideoControlFragmentBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoControlFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of video_control_fragment for the cast to hold.
    return (VideoControlFragmentBinding)bind(component, view, R.layout.video_control_fragment);
  }
}
