/*
 * Gives typed access to the toolbar include and the feedback WebView of main_feedback_activity,
 * and holds the toolbar variable. The setter for that variable is supplied by the subclass that
 * extends this class. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which builds that subclass and routes the located views back through this constructor.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;

/**
 * Binding for main_feedback_activity: the toolbar include and the feedback WebView, with the
 * toolbar variable.
 */
public abstract class MainFeedbackActivityBinding extends ViewDataBinding {
  /**
   * A nested binding for the toolbar layout, not a view; the bean reaches it through the
   * subclass's binding pass.
   */
  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  /**
   * No binding step touches the WebView; it is only exposed.
   */
  @NonNull
  public final WebView wbFeedback;

  /**
   * Assigned by setToolbar in the subclass; the getter returns this same reference.
   */
  @Bindable
  protected ToolbarBean mToolbar;

  protected MainFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarIncludeBinding toolbarInclude,
      WebView wbFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.wbFeedback = wbFeedback;
    // Makes the include a child of this binding, so the include's rebind requests go through this
    // binding.
    setContainedBinding(this.toolbarInclude);
  }

  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static MainFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFeedbackActivityBinding>inflateInternal(inflater, R.layout.main_feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the root has no parent layout parameters.
    return ViewDataBinding.<MainFeedbackActivityBinding>inflateInternal(inflater, R.layout.main_feedback_activity, null, false, component);
  }

  @NonNull
  public static MainFeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of main_feedback_activity, since the layout id selects the binding
    // class that is cast here.
    return (MainFeedbackActivityBinding)bind(component, view, R.layout.main_feedback_activity);
  }
}
