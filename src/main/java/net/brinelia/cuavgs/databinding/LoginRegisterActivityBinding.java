/*
 * Abstract binding for the registration layout. It exposes the button, content layouts and text
 * views, and the captcha, password, toolbar and username includes, plus a RegisterViewModel and a
 * ToolbarBean whose setters subclasses implement. The static inflate methods load the layout; bind
 * wraps a view that is already inflated. Overloads without a component delegate to the variants
 * that take one, using the default component from DataBindingUtil.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.login.model.RegisterViewModel;

public abstract class LoginRegisterActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CaptchaInputGroupIncludeBinding captchaInputGroupInclude;

  @NonNull
  public final LinearLayout llLoginContent;

  @NonNull
  public final LinearLayout llRegisterContent;

  @NonNull
  public final PasswordInputGroupIncludeBinding passwordInputGroupInclude;

  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @NonNull
  public final TextView tvHadAccount;

  @NonNull
  public final TextView tvRegistrationAgreement;

  @NonNull
  public final UsernameInputGroupIncludeBinding usernameInputGroupInclude;

  /**
   * Set by the subclass's setVm and read back unchanged by getVm.
   */
  @Bindable
  protected RegisterViewModel mVm;

  @Bindable
  protected ToolbarBean mToolbar;

  protected LoginRegisterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister,
      CaptchaInputGroupIncludeBinding captchaInputGroupInclude, LinearLayout llLoginContent,
      LinearLayout llRegisterContent, PasswordInputGroupIncludeBinding passwordInputGroupInclude,
      ToolbarIncludeBinding toolbarInclude, TextView tvHadAccount, TextView tvRegistrationAgreement,
      UsernameInputGroupIncludeBinding usernameInputGroupInclude) {
    // All four includes are registered as contained bindings right after each is stored, so the
    // base binding links them as children.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.captchaInputGroupInclude = captchaInputGroupInclude;
    setContainedBinding(this.captchaInputGroupInclude);
    this.llLoginContent = llLoginContent;
    this.llRegisterContent = llRegisterContent;
    this.passwordInputGroupInclude = passwordInputGroupInclude;
    setContainedBinding(this.passwordInputGroupInclude);
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.tvHadAccount = tvHadAccount;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
    this.usernameInputGroupInclude = usernameInputGroupInclude;
    setContainedBinding(this.usernameInputGroupInclude);
  }

  /**
   * Subclasses store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by subclasses to store the toolbar bean and schedule a rebind.
   */
  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static LoginRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the registration layout under the given parent, honouring the attach flag, and
    // returns the typed binding.
    return ViewDataBinding.<LoginRegisterActivityBinding>inflateInternal(inflater, R.layout.login_register_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller gets a detached root view.
    return ViewDataBinding.<LoginRegisterActivityBinding>inflateInternal(inflater, R.layout.login_register_activity, null, false, component);
  }

  public static LoginRegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginRegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast requires the view to come from the
    // registration layout.
    return (LoginRegisterActivityBinding)bind(component, view, R.layout.login_register_activity);
  }
}
