/*
 * Abstract data binding for a news list row: it exposes the row container, the content and type
 * text views and a divider view, and holds the PushNewsModel bound to the row. Every static
 * inflate and bind factory resolves to inflateInternal or the base bind with the news_adapter
 * layout id. They differ only in the parent, the attach flag and the binding component they pass,
 * and the default-component overloads delegate to the deprecated ones that take a component.
 * NewsAdapterBindingImpl supplies setMessageModel and the actual view updates.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.news.model.PushNewsModel;

public abstract class NewsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNewListItem;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final View tvNewsLine;

  @NonNull
  public final TextView tvNewsType;

  /**
   * getMessageModel reads this field; setMessageModel in the subclass writes it and marks it
   * dirty.
   */
  @Bindable
  protected PushNewsModel mMessageModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view references come
   * from that subclass's mapped bindings array.
   */
  protected NewsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlNewListItem, TextView tvNewsContent, View tvNewsLine, TextView tvNewsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNewListItem = rlNewListItem;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsLine = tvNewsLine;
    this.tvNewsType = tvNewsType;
  }

  public abstract void setMessageModel(@Nullable PushNewsModel messageModel);

  @Nullable
  public PushNewsModel getMessageModel() {
    return mMessageModel;
  }

  @NonNull
  public static NewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component, then follows the same path as the overload
    // below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NewsAdapterBinding>inflateInternal(inflater, R.layout.news_adapter, parent, attachToParent, component);
  }

  @NonNull
  public static NewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<NewsAdapterBinding>inflateInternal(inflater, R.layout.news_adapter, null, false, component);
  }

  public static NewsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_adapter; bind is expected to fail for other
    // layouts.
    return (NewsAdapterBinding)bind(component, view, R.layout.news_adapter);
  }
}
