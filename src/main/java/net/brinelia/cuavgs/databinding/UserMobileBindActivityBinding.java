/*
 * Holds typed references to the mobile-number bind screen's views and its two nested layout
 * bindings, plus the view model and toolbar variables that drive them. The static inflate and bind
 * methods resolve the user_mobile_bind_activity layout through the data binding library, which
 * returns a concrete subclass that implements the two abstract setters. Callers inflate or bind
 * first, then call setVm and setToolbar. The getters only return what the last setter stored.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.user.model.MobileInfoChangeViewModel;

/**
 * Abstract so that the layout's concrete binding supplies setVm and setToolbar, which also
 * schedule a rebind; this type only keeps the view references and the two bound variables.
 */
public abstract class UserMobileBindActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindNumberLab;

  /**
   * This is a binding of an included layout rather than a plain view. The constructor registers it
   * with setContainedBinding so the nested binding knows this one as its container.
   */
  @NonNull
  public final CaptchaInputGroupIncludeBinding captchaInputGroupInclude;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Button submit;

  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvOldMobileNumber;

  /**
   * Written by the subclass's setVm and read during each binding pass and by getVm; it stays null
   * until a view model is set.
   */
  @Bindable
  protected MobileInfoChangeViewModel mVm;

  @Bindable
  protected ToolbarBean mToolbar;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding. The
   * views arrive already looked up by the subclass.
   */
  protected UserMobileBindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindNumberLab, CaptchaInputGroupIncludeBinding captchaInputGroupInclude,
      EditText etMobileNumber, LinearLayout ll, Button submit,
      ToolbarIncludeBinding toolbarInclude, TextView tvChange, TextView tvOldMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindNumberLab = bindNumberLab;
    this.captchaInputGroupInclude = captchaInputGroupInclude;
    // Each nested binding is registered as contained right after its field is assigned; the
    // toolbar include below gets the same call.
    setContainedBinding(this.captchaInputGroupInclude);
    this.etMobileNumber = etMobileNumber;
    this.ll = ll;
    this.submit = submit;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.tvChange = tvChange;
    this.tvOldMobileNumber = tvOldMobileNumber;
  }

  public abstract void setVm(@Nullable MobileInfoChangeViewModel vm);

  @Nullable
  public MobileInfoChangeViewModel getVm() {
    return mVm;
  }

  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static UserMobileBindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and passes root and attachToRoot straight
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserMobileBindActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates user_mobile_bind_activity and returns the binding created for it.
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<UserMobileBindActivityBinding>inflateInternal(inflater, R.layout.user_mobile_bind_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserMobileBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserMobileBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself, for example
    // with setContentView.
    return ViewDataBinding.<UserMobileBindActivityBinding>inflateInternal(inflater, R.layout.user_mobile_bind_activity, null, false, component);
  }

  @NonNull
  public static UserMobileBindActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserMobileBindActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // user_mobile_bind_activity.
    return (UserMobileBindActivityBinding)bind(component, view, R.layout.user_mobile_bind_activity);
  }
}
