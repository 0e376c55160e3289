/*
 * Declares the data-binding holder for the login_activity layout. It exposes the login form's
 * views and two included layouts: a password input group and a toolbar. It carries two bindable
 * variables, a LoginViewModel and a ToolbarBean, which are read through getters here and set
 * through abstract setters that a concrete subclass supplies. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the login_activity ID, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.login.model.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginSubmit;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivClearUserName;

  @NonNull
  public final ImageView ivPasswordShowState;

  @NonNull
  public final LinearLayout llLoginContent;

  /**
   * Included layouts are exposed as their own binding objects, not as plain views, so the password
   * group's and toolbar's children are reached through these fields.
   */
  @NonNull
  public final PasswordInputGroupIncludeBinding passwordInputGroupInclude;

  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegisterNewAccount;

  /**
   * Protected and bindable so the concrete subclass can store it in its setter, while outside code
   * reads it only through getVm.
   */
  @Bindable
  protected LoginViewModel mVm;

  @Bindable
  protected ToolbarBean mToolbar;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginSubmit, EditText etUsername, ImageView ivClearUserName,
      ImageView ivPasswordShowState, LinearLayout llLoginContent,
      PasswordInputGroupIncludeBinding passwordInputGroupInclude,
      ToolbarIncludeBinding toolbarInclude, TextView tvForgetPassword,
      TextView tvRegisterNewAccount) {
    // The super call must come first so that ViewDataBinding is set up before the included
    // bindings are registered below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginSubmit = btnLoginSubmit;
    this.etUsername = etUsername;
    this.ivClearUserName = ivClearUserName;
    this.ivPasswordShowState = ivPasswordShowState;
    this.llLoginContent = llLoginContent;
    this.passwordInputGroupInclude = passwordInputGroupInclude;
    // Registering each included binding as contained ties it to this binding's lifecycle and
    // rebinding.
    setContainedBinding(this.passwordInputGroupInclude);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegisterNewAccount = tvRegisterNewAccount;
  }

  /**
   * Left abstract because storing the model and scheduling the expressions that depend on it is
   * done by the concrete subclass.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, storing the toolbar and triggering a rebind happens in the subclass, and
   * getToolbar just returns the stored value, which may be null.
   */
  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from login_activity, and with it the
    // included password group and toolbar.
    return (LoginActivityBinding)bind(component, view, net.brinelia.cuavgs.R.layout.login_activity);
  }
}
