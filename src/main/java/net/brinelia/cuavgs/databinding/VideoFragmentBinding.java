/*
 * Holds typed references to three views of video_fragment: a TextView, a SurfaceView and the
 * FrameLayout root. It offers static inflate and bind entry points, and overloads without a
 * component forward to those that take one, passing DataBindingUtil's default component. Those
 * pass R.layout.video_fragment to ViewDataBinding.inflateInternal or to bind.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Data-binding base for video_fragment. It declares no variables; the subclass passes the views in
 * the parameter order of the constructor.
 */
public abstract class VideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView rollSwitch;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The subclass fills this from slot 0, the layout's root, so it is the same view as getRoot().
   */
  @NonNull
  public final FrameLayout videoRootLayout;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing is observed.
   */
  protected VideoFragmentBinding(
      Object _bindingComponent, View _root, int _localFieldCount, TextView rollSwitch,
      SurfaceView surfaceView, FrameLayout videoRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rollSwitch = rollSwitch;
    this.surfaceView = surfaceView;
    this.videoRootLayout = videoRootLayout;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied.
    return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, null, false, component);
  }

  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of video_fragment for the cast to hold.
    return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment);
  }
}
