/*
 * Declares the data-binding holder for the launcher_activity layout, whose single exposed view is
 * ivLauncher. All inflate and bind overloads finish in ViewDataBinding's inflateInternal or bind
 * with the launcher_activity layout ID. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(), so callers normally need only a LayoutInflater or an
 * existing View.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LauncherActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLauncher;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding should track for this
   * layout, and it is forwarded untouched.
   */
  protected LauncherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLauncher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLauncher = ivLauncher;
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LauncherActivityBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.launcher_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root is a detached
    // view.
    return ViewDataBinding.<LauncherActivityBinding>inflateInternal(inflater, net.brinelia.cuavgs.R.layout.launcher_activity, null, false, component);
  }

  public static LauncherActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from launcher_activity, which is the layout
    // ID passed to the base bind.
    return (LauncherActivityBinding)bind(component, view, net.brinelia.cuavgs.R.layout.launcher_activity);
  }
}
