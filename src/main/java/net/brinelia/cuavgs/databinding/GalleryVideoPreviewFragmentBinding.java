/*
 * Declares the data-binding holder for the gallery_video_preview_fragment layout, exposing its
 * PlayVideoView and root FrameLayout. Every inflate and bind entry point ends in ViewDataBinding's
 * inflateInternal or bind with this layout ID, so the library picks the concrete subclass.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and the deprecated
 * ones let callers pass their own.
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

import net.brinelia.cuavgs.module.gallery.view.PlayVideoView;

public abstract class GalleryVideoPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PlayVideoView playVideoView;

  @NonNull
  public final FrameLayout videoPreviewRootLayout;

  /**
   * The binding component, root and count of observed local fields go to ViewDataBinding, and this
   * class only keeps the two view references.
   */
  protected GalleryVideoPreviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayVideoView playVideoView, FrameLayout videoPreviewRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playVideoView = playVideoView;
    this.videoPreviewRootLayout = videoPreviewRootLayout;
  }

  @NonNull
  public static GalleryVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, the parent is used only for layout parameters,
    // and the view is not added to it.
    return ViewDataBinding.<GalleryVideoPreviewFragmentBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.gallery_video_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryVideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached, and no layout parameters
    // come from a container.
    return ViewDataBinding.<GalleryVideoPreviewFragmentBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.gallery_video_preview_fragment, null, false, component);
  }

  public static GalleryVideoPreviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryVideoPreviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the view having been
    // inflated from this layout.
    return (GalleryVideoPreviewFragmentBinding)bind(component, view, net.brinelia.cuavgs.R.layout.gallery_video_preview_fragment);
  }
}
