/*
 * Declares the view fields and the bindable ToolbarBean variable for the toolbar_include layout:
 * an ImageView, the Toolbar itself and a TextView title. Subclasses store mVm through setVm, which
 * also schedules a rebind, and getVm returns the stored bean. The static inflate and bind
 * overloads build the concrete binding from that layout, passing the default binding component
 * when none is given.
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
import net.brinelia.cuavgs.model.ToolbarBean;

public abstract class ToolbarIncludeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarReturn;

  @NonNull
  public final Toolbar toolbarInclude;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Read by executeBindings in the concrete class; set it through setVm, since writing the field
   * directly marks nothing dirty.
   */
  @Bindable
  protected ToolbarBean mVm;

  protected ToolbarIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarReturn, Toolbar toolbarInclude, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarReturn = ivToolbarReturn;
    this.toolbarInclude = toolbarInclude;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * ToolbarIncludeBindingImpl stores the bean, notifies property listeners and schedules a rebind;
   * null is accepted.
   */
  public abstract void setVm(@Nullable ToolbarBean vm);

  @Nullable
  public ToolbarBean getVm() {
    return mVm;
  }

  @NonNull
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarIncludeBinding>inflateInternal(inflater, R.layout.toolbar_include, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarIncludeBinding>inflateInternal(inflater, R.layout.toolbar_include, null, false, component);
  }

  public static ToolbarIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view if there is one, otherwise builds one for the
    // toolbar_include layout.
    return (ToolbarIncludeBinding)bind(component, view, R.layout.toolbar_include);
  }
}
