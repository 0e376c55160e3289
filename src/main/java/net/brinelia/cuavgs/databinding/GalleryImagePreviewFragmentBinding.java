/*
 * Declares the data-binding type for the image preview layout, which exposes a single
 * ScaleImageView and offers static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.gallery_image_preview_fragment. Each bind overload
 * casts the result of the inherited bind for that same layout. The overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.gallery.view.ScaleImageView;

/**
 * Abstract: GalleryImagePreviewFragmentBindingImpl supplies the binding behaviour, and this type
 * only holds the view reference that the constructor assigns once.
 */
public abstract class GalleryImagePreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScaleImageView scaleImageView;

  protected GalleryImagePreviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScaleImageView scaleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scaleImageView = scaleImageView;
  }

  @NonNull
  public static GalleryImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Nothing is attached when attachToRoot is false; root then only supplies layout parameters
    // for the inflated view.
    return ViewDataBinding.<GalleryImagePreviewFragmentBinding>inflateInternal(inflater, R.layout.gallery_image_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryImagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated with no parent and the caller
    // attaches it.
    return ViewDataBinding.<GalleryImagePreviewFragmentBinding>inflateInternal(inflater, R.layout.gallery_image_preview_fragment, null, false, component);
  }

  public static GalleryImagePreviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryImagePreviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the inherited bind returning this layout's binding for the given view.
    return (GalleryImagePreviewFragmentBinding)bind(component, view, R.layout.gallery_image_preview_fragment);
  }
}
