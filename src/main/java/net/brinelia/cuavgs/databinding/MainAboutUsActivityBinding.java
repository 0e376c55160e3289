/*
 * Declares the about-page binding: the toolbar include binding as a final field, plus two bindable
 * variables, a ToolbarBean and a version string. Subclasses implement the setters by storing the
 * value in the protected field, marking it dirty and requesting a rebind; the getters read those
 * fields. The inflate and bind overloads resolve R.layout.main_about_us_activity through
 * ViewDataBinding, which returns the concrete subclass matching the inflated layout, such as
 * MainAboutUsActivityBindingImpl or its landscape counterpart.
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
 * Binding for main_about_us_activity: the toolbar include and the version text, with the toolbar
 * and version variables.
 */
public abstract class MainAboutUsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  /**
   * Written by setToolbar in subclasses and read on the next executeBindings; null until set.
   */
  @Bindable
  protected ToolbarBean mToolbar;

  /**
   * Written by setVersion and pushed to the version TextView on the next pass; null until set.
   */
  @Bindable
  protected String mVersion;

  protected MainAboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarIncludeBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    // Links the include to this binding, so a rebind the include requests is forwarded here. Its
    // bindings then run from this binding's executeBindings.
    setContainedBinding(this.toolbarInclude);
  }

  /**
   * Implementations must mark the toolbar dirty and request a rebind; assigning mToolbar alone
   * would leave the include showing the old bean.
   */
  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @NonNull
  public static MainAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainAboutUsActivityBinding>inflateInternal(inflater, R.layout.main_about_us_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainAboutUsActivityBinding>inflateInternal(inflater, R.layout.main_about_us_activity, null, false, component);
  }

  @NonNull
  public static MainAboutUsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAboutUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view whose root came from main_about_us_activity yields a binding of this type; any
    // other view makes the cast fail.
    return (MainAboutUsActivityBinding)bind(component, view, R.layout.main_about_us_activity);
  }
}
