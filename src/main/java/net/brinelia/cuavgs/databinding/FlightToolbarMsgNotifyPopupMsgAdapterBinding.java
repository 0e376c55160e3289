/*
 * Declares the typed view holder for one message row: two text views from the
 * flight_toolbar_msg_notify_popup_msg_adapter layout, and two bindable values, content and time.
 * Setters for those values are left to a subclass that pushes them into the views. Callers create
 * an instance with one of the inflate methods, or attach to an already inflated row with bind, and
 * then call setContent and setTime. The getters only return the last value passed to the setters.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public abstract class FlightToolbarMsgNotifyPopupMsgAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected CharSequence mTime;

  protected FlightToolbarMsgNotifyPopupMsgAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessageContent, TextView tvMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the text view changes
   * on the next binding pass rather than at once.
   */
  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    return mContent;
  }

  public abstract void setTime(@Nullable CharSequence time);

  @Nullable
  public CharSequence getTime() {
    return mTime;
  }

  @NonNull
  public static FlightToolbarMsgNotifyPopupMsgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarMsgNotifyPopupMsgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarMsgNotifyPopupMsgAdapterBinding>inflateInternal(inflater, R.layout.flight_toolbar_msg_notify_popup_msg_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static FlightToolbarMsgNotifyPopupMsgAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarMsgNotifyPopupMsgAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, and the layout params written in the XML
    // are not resolved against any parent.
    return ViewDataBinding.<FlightToolbarMsgNotifyPopupMsgAdapterBinding>inflateInternal(inflater, R.layout.flight_toolbar_msg_notify_popup_msg_adapter, null, false, component);
  }

  public static FlightToolbarMsgNotifyPopupMsgAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightToolbarMsgNotifyPopupMsgAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast holds because the library looks up the
    // binding class registered for this layout id.
    return (FlightToolbarMsgNotifyPopupMsgAdapterBinding)bind(component, view, R.layout.flight_toolbar_msg_notify_popup_msg_adapter);
  }
}
