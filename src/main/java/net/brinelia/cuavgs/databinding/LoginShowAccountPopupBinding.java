/*
 * Declares the binding for the login_show_account_popup layout and exposes its account ListView.
 * Its static factories inflate the layout or bind an existing view through the data binding
 * runtime. Overloads without a component argument use DataBindingUtil's default component.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public abstract class LoginShowAccountPopupBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvAccount;

  /**
   * The subclass supplies the ListView it found by id. localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected LoginShowAccountPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvAccount = lvAccount;
  }

  @NonNull
  public static LoginShowAccountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginShowAccountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the runtime created for it.
    return ViewDataBinding.<LoginShowAccountPopupBinding>inflateInternal(inflater, R.layout.login_show_account_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LoginShowAccountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginShowAccountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, null, false, component);
  }

  public static LoginShowAccountPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginShowAccountPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view through the binding class registered for login_show_account_popup.
    return (LoginShowAccountPopupBinding)bind(component, view, R.layout.login_show_account_popup);
  }
}
