/*
 * Abstract binding for the forgot-password layout. It holds the typed views and four included
 * bindings, plus a ForgetPasswordViewModel and a ToolbarBean that subclasses set through abstract
 * setters. The static inflate and bind methods load the layout or wrap an already inflated view
 * and return this type. Overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.login.model.ForgetPasswordViewModel;

public abstract class LoginForgetPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnForgetPassword;

  @NonNull
  public final CaptchaInputGroupIncludeBinding captchaInputGroupInclude;

  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final RelativeLayout gridLayout;

  @NonNull
  public final PasswordInputGroupIncludeBinding passwordInputGroupInclude;

  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @NonNull
  public final UsernameInputGroupIncludeBinding usernameInputGroupInclude;

  /**
   * Subclasses assign this in setVm, and getVm returns it without any lookup.
   */
  @Bindable
  protected ForgetPasswordViewModel mVm;

  @Bindable
  protected ToolbarBean mToolbar;

  protected LoginForgetPasswordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnForgetPassword,
      CaptchaInputGroupIncludeBinding captchaInputGroupInclude, EditText etAgainPassword,
      RelativeLayout gridLayout, PasswordInputGroupIncludeBinding passwordInputGroupInclude,
      ToolbarIncludeBinding toolbarInclude,
      UsernameInputGroupIncludeBinding usernameInputGroupInclude) {
    // Each included binding is registered as a contained binding right after it is stored, so the
    // base binding tracks it as a child.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPassword = btnForgetPassword;
    this.captchaInputGroupInclude = captchaInputGroupInclude;
    setContainedBinding(this.captchaInputGroupInclude);
    this.etAgainPassword = etAgainPassword;
    this.gridLayout = gridLayout;
    this.passwordInputGroupInclude = passwordInputGroupInclude;
    setContainedBinding(this.passwordInputGroupInclude);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.usernameInputGroupInclude = usernameInputGroupInclude;
    setContainedBinding(this.usernameInputGroupInclude);
  }

  /**
   * Subclasses store the model, mark it dirty and schedule a rebind. Passing null is allowed.
   */
  public abstract void setVm(@Nullable ForgetPasswordViewModel vm);

  @Nullable
  public ForgetPasswordViewModel getVm() {
    return mVm;
  }

  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static LoginForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the forgot-password layout with the given parent and attach flag and returns its
    // binding cast to this type.
    return ViewDataBinding.<LoginForgetPasswordActivityBinding>inflateInternal(inflater, R.layout.login_forget_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginForgetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view is returned detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<LoginForgetPasswordActivityBinding>inflateInternal(inflater, R.layout.login_forget_password_activity, null, false, component);
  }

  public static LoginForgetPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginForgetPasswordActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from the
    // forgot-password layout.
    return (LoginForgetPasswordActivityBinding)bind(component, view, R.layout.login_forget_password_activity);
  }
}
