/*
 * Abstract data-binding type for the app_unknown_error_crash_activity layout, reached through
 * static inflate and bind factories. The non-deprecated overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which builds the concrete binding for that layout.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Declares no view fields, so callers get only the root view and the behaviour inherited from
 * ViewDataBinding.
 */
public abstract class AppUnknownErrorCrashActivityBinding extends ViewDataBinding {
  protected AppUnknownErrorCrashActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppUnknownErrorCrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUnknownErrorCrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<AppUnknownErrorCrashActivityBinding>inflateInternal(inflater, R.layout.app_unknown_error_crash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AppUnknownErrorCrashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUnknownErrorCrashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is never attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<AppUnknownErrorCrashActivityBinding>inflateInternal(inflater, R.layout.app_unknown_error_crash_activity, null, false, component);
  }

  public static AppUnknownErrorCrashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUnknownErrorCrashActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding result to this layout's binding type.
    return (AppUnknownErrorCrashActivityBinding)bind(component, view, R.layout.app_unknown_error_crash_activity);
  }
}
