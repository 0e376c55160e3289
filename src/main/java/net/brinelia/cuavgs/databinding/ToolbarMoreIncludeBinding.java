/*
 * Declares the view fields and the bindable vm property shared by the toolbar bindings that carry
 * both a return icon and a more icon. Subclasses supply setVm and the dirty-flag logic. Every
 * static inflate and bind variant routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.toolbar_more_include. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarMoreBean;

public abstract class ToolbarMoreIncludeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarMore;

  @NonNull
  public final ImageView ivToolbarReturn;

  @NonNull
  public final Toolbar toolbarInclude;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Holds the last bean passed to a subclass's setVm. getVm returns it unchanged, and it may be
   * null.
   */
  @Bindable
  protected ToolbarMoreBean mVm;

  /**
   * Receives views that a subclass constructor has already located and cast, and stores them in
   * the public final fields.
   */
  protected ToolbarMoreIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarMore, ImageView ivToolbarReturn, Toolbar toolbarInclude, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarMore = ivToolbarMore;
    this.ivToolbarReturn = ivToolbarReturn;
    this.toolbarInclude = toolbarInclude;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setVm(@Nullable ToolbarMoreBean vm);

  @Nullable
  public ToolbarMoreBean getVm() {
    return mVm;
  }

  @NonNull
  public static ToolbarMoreIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently has installed, so bindings made
    // this way share it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarMoreIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMoreIncludeBinding>inflateInternal(inflater, R.layout.toolbar_more_include, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMoreIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToolbarMoreIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ToolbarMoreIncludeBinding>inflateInternal(inflater, R.layout.toolbar_more_include, null, false, component);
  }

  public static ToolbarMoreIncludeBinding bind(@NonNull View view) {
    // The view should be the root of a toolbar_more_include layout. The inner bind result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ToolbarMoreIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarMoreIncludeBinding)bind(component, view, R.layout.toolbar_more_include);
  }
}
