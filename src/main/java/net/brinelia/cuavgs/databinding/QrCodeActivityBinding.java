/*
 * Abstract data binding for the QR code scanner screen: it exposes a frame that holds the scanner,
 * a close icon, the openLight text view and a bindable ToolbarBean. As with the other data
 * bindings here, every inflate and bind factory uses the qr_code_activity layout and differs only
 * in parent, attach flag and binding component. The toolbar setter is left to a concrete subclass.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;

public abstract class QrCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flQrCodeScanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView openLight;

  /**
   * getToolbar reads this field; the subclass's setToolbar writes it.
   */
  @Bindable
  protected ToolbarBean mToolbar;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the three views come from
   * its mapped bindings.
   */
  protected QrCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flQrCodeScanner, ImageView ivClose, TextView openLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQrCodeScanner = flQrCodeScanner;
    this.ivClose = ivClose;
    this.openLight = openLight;
  }

  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QrCodeActivityBinding>inflateInternal(inflater, R.layout.qr_code_activity, parent, attachToParent, component);
  }

  @NonNull
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<QrCodeActivityBinding>inflateInternal(inflater, R.layout.qr_code_activity, null, false, component);
  }

  public static QrCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from qr_code_activity.
    return (QrCodeActivityBinding)bind(component, view, R.layout.qr_code_activity);
  }
}
