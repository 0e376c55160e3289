/*
 * Declares the WeChat about-page binding: the toolbar include binding as a final field and one
 * bindable ToolbarBean variable. Subclasses implement setToolbar by storing the bean, marking it
 * dirty and requesting a rebind; getToolbar reads the stored field. The static inflate and bind
 * overloads resolve R.layout.main_about_us_wechat_activity through ViewDataBinding, which returns
 * the matching concrete subclass. Either MainAboutUsWechatActivityBindingImpl or its landscape
 * variant then wires the include through the protected constructor.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;

/**
 * Binding for main_about_us_wechat_activity: the toolbar include, with the toolbar variable.
 */
public abstract class MainAboutUsWechatActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  /**
   * Null until setToolbar runs; executeBindings in the subclasses passes it, null or not, to the
   * include's setVm.
   */
  @Bindable
  protected ToolbarBean mToolbar;

  protected MainAboutUsWechatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarIncludeBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // Makes the include report rebind requests to this binding, whose executeBindings runs the
    // include's bindings through executeBindingsOn.
    setContainedBinding(this.toolbarInclude);
  }

  /**
   * Implementations must set a dirty bit and request a rebind; without that the include keeps its
   * previous bean.
   */
  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static MainAboutUsWechatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAboutUsWechatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overload is the one that actually inflates; the shorter overloads end
    // here with the default component.
    return ViewDataBinding.<MainAboutUsWechatActivityBinding>inflateInternal(inflater, R.layout.main_about_us_wechat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainAboutUsWechatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAboutUsWechatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<MainAboutUsWechatActivityBinding>inflateInternal(inflater, R.layout.main_about_us_wechat_activity, null, false, component);
  }

  @NonNull
  public static MainAboutUsWechatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAboutUsWechatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view whose root came from main_about_us_wechat_activity gives a binding of this type;
    // any other view makes the cast fail.
    return (MainAboutUsWechatActivityBinding)bind(component, view, R.layout.main_about_us_wechat_activity);
  }
}
