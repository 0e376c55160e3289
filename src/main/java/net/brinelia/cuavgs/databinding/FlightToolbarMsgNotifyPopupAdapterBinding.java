/*
 * Gives typed access to a layout holding a type icon, a title and a list of message entries, plus
 * three bindable variables: title, icon and list adapter. Callers create it through inflate or
 * bind on R.layout.flight_toolbar_msg_notify_popup_adapter and then set the variables. The
 * concrete subclass's setters record each change, and the next binding pass copies the values into
 * ivMessageType, tvTitle and messageContentList.
 */
package net.brinelia.cuavgs.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public abstract class FlightToolbarMsgNotifyPopupAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMessageType;

  @NonNull
  public final ListView messageContentList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Text for tvTitle; written by setTitle and read back through getTitle.
   */
  @Bindable
  protected CharSequence mTitle;

  /**
   * Drawable shown in ivMessageType after the next binding pass.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * Adapter that the binding pass installs on messageContentList.
   */
  @Bindable
  protected ListAdapter mAdapter;

  /**
   * Stores the three views already located by the subclass.
   */
  protected FlightToolbarMsgNotifyPopupAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMessageType, ListView messageContentList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageType = ivMessageType;
    this.messageContentList = messageContentList;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which marks the title dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setAdapter(@Nullable ListAdapter adapter);

  @Nullable
  public ListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates under root with the default binding component.
   */
  @NonNull
  public static FlightToolbarMsgNotifyPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarMsgNotifyPopupAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarMsgNotifyPopupAdapterBinding>inflateInternal(inflater, R.layout.flight_toolbar_msg_notify_popup_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static FlightToolbarMsgNotifyPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarMsgNotifyPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarMsgNotifyPopupAdapterBinding>inflateInternal(inflater, R.layout.flight_toolbar_msg_notify_popup_adapter, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static FlightToolbarMsgNotifyPopupAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightToolbarMsgNotifyPopupAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FlightToolbarMsgNotifyPopupAdapterBinding)bind(component, view, R.layout.flight_toolbar_msg_notify_popup_adapter);
  }
}
