/*
 * Holds the userInfo variable of user_info_body_include and provides static factories that inflate
 * that layout or bind an existing view of it. It exposes no view fields; the constructor passes
 * only the root and the local field count to ViewDataBinding. The activity bindings call
 * setUserInfo on it during their executeBindings, and also drive its invalidateAll,
 * hasPendingBindings and lifecycle owner.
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
import net.brinelia.cuavgs.module.main.model.UserInfoBean;

/**
 * Base binding for user_info_body_include: the nickname, mobile number and email rows, filled
 * from the userInfo variable. Its rows open the edit screens through android:onClick.
 */
public abstract class UserInfoBodyIncludeBinding extends ViewDataBinding {
  @Bindable
  protected UserInfoBean mUserInfo;

  /**
   * No view arguments, so this base exposes no views of the include.
   */
  protected UserInfoBodyIncludeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The activity bindings call this when their userInfo or full-invalidation bit is set; the
   * concrete subclass decides how the bean reaches the rows.
   */
  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @Nullable
  public UserInfoBean getUserInfo() {
    // Null when no bean has been stored or when null was set.
    return mUserInfo;
  }

  @NonNull
  public static UserInfoBodyIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoBodyIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view joins it only when attachToRoot is true.
    return ViewDataBinding.<UserInfoBodyIncludeBinding>inflateInternal(inflater, R.layout.user_info_body_include, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoBodyIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoBodyIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent layout params.
    return ViewDataBinding.<UserInfoBodyIncludeBinding>inflateInternal(inflater, R.layout.user_info_body_include, null, false, component);
  }

  public static UserInfoBodyIncludeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, like the other overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBodyIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_info_body_include layout for the cast to hold.
    return (UserInfoBodyIncludeBinding)bind(component, view, R.layout.user_info_body_include);
  }
}
