/*
 * Abstract data binding for a password input group: an EditText for the password and an ImageView
 * that toggles whether it is shown. It holds three bindable inputs: the password text and the show
 * flag as MutableLiveData, and a click listener for the toggle. Each has a getter here and an
 * abstract setter that the concrete subclass implements to register observers and schedule
 * rebinding. Every inflate and bind factory resolves to the password_input_group_include layout,
 * and the default-component overloads delegate to the deprecated ones that take a component.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;

public abstract class PasswordInputGroupIncludeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPasswordShowState;

  /**
   * Two-way: the subclass writes edited text back into this LiveData and also rebinds when its
   * value changes.
   */
  @Bindable
  protected MutableLiveData<CharSequence> mPassword;

  /**
   * True selects the show icon; in the subclass, a null holder or a null value counts as false.
   */
  @Bindable
  protected MutableLiveData<Boolean> mShowPassword;

  /**
   * The toggle image only forwards clicks to this listener; changing mShowPassword is left to the
   * listener.
   */
  @Bindable
  protected View.OnClickListener mChangePasswordShowState;

  /**
   * _localFieldCount is the number of LiveData fields the subclass observes.
   */
  protected PasswordInputGroupIncludeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, ImageView ivPasswordShowState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivPasswordShowState = ivPasswordShowState;
  }

  public abstract void setPassword(@Nullable MutableLiveData<CharSequence> password);

  @Nullable
  public MutableLiveData<CharSequence> getPassword() {
    return mPassword;
  }

  public abstract void setShowPassword(@Nullable MutableLiveData<Boolean> showPassword);

  @Nullable
  public MutableLiveData<Boolean> getShowPassword() {
    return mShowPassword;
  }

  public abstract void setChangePasswordShowState(@Nullable View.OnClickListener changePasswordShowState);

  @Nullable
  public View.OnClickListener getChangePasswordShowState() {
    return mChangePasswordShowState;
  }

  @NonNull
  public static PasswordInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PasswordInputGroupIncludeBinding>inflateInternal(inflater, R.layout.password_input_group_include, parent, attachToParent, component);
  }

  @NonNull
  public static PasswordInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<PasswordInputGroupIncludeBinding>inflateInternal(inflater, R.layout.password_input_group_include, null, false, component);
  }

  public static PasswordInputGroupIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordInputGroupIncludeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from password_input_group_include.
    return (PasswordInputGroupIncludeBinding)bind(component, view, R.layout.password_input_group_include);
  }
}
