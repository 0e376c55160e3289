/*
 * Declares the news screen's views (an empty-state image and background, the push-news list and an
 * included toolbar) plus a bindable ToolbarBean. It also provides the factories that inflate or
 * bind R.layout.news_activty. Every factory resolves to ViewDataBinding.inflateInternal or bind
 * with that layout id. A subclass implements setToolbar and the rebinding.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;

public abstract class NewsActivtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsNull;

  @NonNull
  public final ListView lvPushNews;

  @NonNull
  public final RelativeLayout rlNewsNullBg;

  /**
   * Binding for the included toolbar layout, itself a ViewDataBinding.
   */
  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @Bindable
  protected ToolbarBean mToolbar;

  protected NewsActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewsNull, ListView lvPushNews, RelativeLayout rlNewsNullBg,
      ToolbarIncludeBinding toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsNull = ivNewsNull;
    this.lvPushNews = lvPushNews;
    this.rlNewsNullBg = rlNewsNullBg;
    this.toolbarInclude = toolbarInclude;
    // Registers the included binding as contained in this one, so rebind requests from the toolbar
    // are forwarded here instead of being scheduled separately.
    setContainedBinding(this.toolbarInclude);
  }

  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    // Returns null if no toolbar has been set.
    return mToolbar;
  }

  @NonNull
  public static NewsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to it.
    return ViewDataBinding.<NewsActivtyBinding>inflateInternal(inflater, R.layout.news_activty, root, attachToRoot, component);
  }

  @NonNull
  public static NewsActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no container layout params.
    return ViewDataBinding.<NewsActivtyBinding>inflateInternal(inflater, R.layout.news_activty, null, false, component);
  }

  public static NewsActivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsActivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from news_activty.
    return (NewsActivtyBinding)bind(component, view, R.layout.news_activty);
  }
}
