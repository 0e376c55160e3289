/*
 * Declares the binding for the login_show_account_popup_adapter layout and exposes its account
 * text view and delete-account image view. Its static factories either inflate that layout or bind
 * an already inflated view through the data binding runtime. Each overload without a component
 * argument forwards to one that uses the default component.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public abstract class LoginShowAccountPopupAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final TextView tvAccount;

  /**
   * localFieldCount sizes the base class's table of observed fields. The two views arrive already
   * located by the concrete subclass.
   */
  protected LoginShowAccountPopupAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteAccount, TextView tvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteAccount = ivDeleteAccount;
    this.tvAccount = tvAccount;
  }

  @NonNull
  public static LoginShowAccountPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginShowAccountPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. parent and
    // attachToRoot have their usual LayoutInflater meaning.
    return ViewDataBinding.<LoginShowAccountPopupAdapterBinding>inflateInternal(inflater, R.layout.login_show_account_popup_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LoginShowAccountPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginShowAccountPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a parent and
    // the view is not attached.
    return inflate(inflater, null, false, component);
  }

  public static LoginShowAccountPopupAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginShowAccountPopupAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class the runtime has registered for this layout id and creates it over
    // the given view.
    return (LoginShowAccountPopupAdapterBinding)bind(component, view, R.layout.login_show_account_popup_adapter);
  }
}
