/*
 * Declares the data binding for the media player screen layout. It exposes a pager, a background
 * ImageView, a bottom RelativeLayout with three TextViews, and a nested toolbar binding, plus one
 * bindable ToolbarBean variable. The concrete class implements setToolbar, while the getter just
 * returns the stored field. The inflate and bind factories all resolve to
 * R.layout.gallery_play_media_activity and substitute DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.gallery.view.MyViewPager;

public abstract class GalleryPlayMediaActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteSelect;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final RelativeLayout playMediaBottomLayout;

  @NonNull
  public final MyViewPager playMediaViewPager;

  @NonNull
  public final ImageView playVideoBg;

  @NonNull
  public final TextView renameTv;

  /**
   * This is the binding of an included toolbar layout, not a view; the constructor registers it as
   * a contained binding.
   */
  @NonNull
  public final ToolbarIncludeBinding returnTv;

  /**
   * Holds the last value passed to setToolbar; GalleryPlayMediaActivityBindingImpl pushes it into
   * returnTv when bindings execute.
   */
  @Bindable
  protected ToolbarBean mToolbar;

  protected GalleryPlayMediaActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteSelect, TextView detailTv,
      RelativeLayout playMediaBottomLayout, MyViewPager playMediaViewPager, ImageView playVideoBg,
      TextView renameTv, ToolbarIncludeBinding returnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteSelect = deleteSelect;
    this.detailTv = detailTv;
    this.playMediaBottomLayout = playMediaBottomLayout;
    this.playMediaViewPager = playMediaViewPager;
    this.playVideoBg = playVideoBg;
    this.renameTv = renameTv;
    this.returnTv = returnTv;
    // Registering the nested binding routes a rebind requested by returnTv through this binding
    // instead of scheduling it separately.
    setContainedBinding(this.returnTv);
  }

  /**
   * GalleryPlayMediaActivityBindingImpl stores the value, flags it dirty and schedules a rebind.
   */
  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static GalleryPlayMediaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPlayMediaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryPlayMediaActivityBinding>inflateInternal(inflater, R.layout.gallery_play_media_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryPlayMediaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPlayMediaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root.
    return ViewDataBinding.<GalleryPlayMediaActivityBinding>inflateInternal(inflater, R.layout.gallery_play_media_activity, null, false, component);
  }

  @NonNull
  public static GalleryPlayMediaActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryPlayMediaActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the inherited bind producing this layout's binding for the view.
    return (GalleryPlayMediaActivityBinding)bind(component, view, R.layout.gallery_play_media_activity);
  }
}
