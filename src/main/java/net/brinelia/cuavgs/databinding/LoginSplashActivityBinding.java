/*
 * Inflates or attaches the login_splash_activity layout and exposes its two buttons as final
 * fields. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking counterparts. Those hand the layout id to ViewDataBinding's inflateInternal or
 * bind, which return a concrete subclass such as LoginSplashActivityBindingImpl that fills the
 * fields through the protected constructor.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Data-binding base for login_splash_activity: the two buttons that open the login and the
 * register screens through their android:onClick handlers.
 */
public abstract class LoginSplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  /**
   * Subclasses pass buttons already located in the inflated tree; _localFieldCount is the number
   * of observable local fields the base class tracks, zero in LoginSplashActivityBindingImpl.
   */
  protected LoginSplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
  }

  @NonNull
  public static LoginSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that have no component still get the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginSplashActivityBinding>inflateInternal(inflater, R.layout.login_splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached anywhere; the
    // caller must add it, for example with setContentView.
    return ViewDataBinding.<LoginSplashActivityBinding>inflateInternal(inflater, R.layout.login_splash_activity, null, false, component);
  }

  /**
   * Wraps a view that was inflated without data binding, using the default component as the
   * inflate overloads do.
   */
  public static LoginSplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginSplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a login_splash_activity layout for the cast to hold.
    return (LoginSplashActivityBinding)bind(component, view, R.layout.login_splash_activity);
  }
}
