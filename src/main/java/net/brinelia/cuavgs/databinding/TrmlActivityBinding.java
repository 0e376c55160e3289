/*
 * Declares the typed views and two bindable properties for the trml_activity layout: a
 * MutableLiveData<Boolean> named hasTrml and a ToolbarBean for the included toolbar. The toolbar
 * area is itself a ToolbarIncludeBinding, registered as a contained binding of this one. Static
 * inflate and bind helpers route to the library with R.layout.trml_activity, and the shorter
 * overloads use DataBindingUtil's default component.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;

public abstract class TrmlActivityBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabBindTrml;

  @NonNull
  public final GridView gvMyTrmlList;

  @NonNull
  public final ImageView ivEmptyTrml;

  /**
   * This is a nested binding for the included toolbar layout, not a plain view.
   * TrmlActivityBindingImpl feeds it the ToolbarBean through its setVm.
   */
  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @NonNull
  public final TextView tvEmptyTrml;

  /**
   * Kept as LiveData so the subclass can observe value changes. getHasTrml returns the holder, not
   * the Boolean inside it.
   */
  @Bindable
  protected MutableLiveData<Boolean> mHasTrml;

  /**
   * The bean for the included toolbar. Changes inside the bean are not observed; only a new call
   * to setToolbar triggers a rebind.
   */
  @Bindable
  protected ToolbarBean mToolbar;

  protected TrmlActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabBindTrml, GridView gvMyTrmlList, ImageView ivEmptyTrml,
      ToolbarIncludeBinding toolbarInclude, TextView tvEmptyTrml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabBindTrml = fabBindTrml;
    this.gvMyTrmlList = gvMyTrmlList;
    this.ivEmptyTrml = ivEmptyTrml;
    this.toolbarInclude = toolbarInclude;
    // Links the include to this binding as its container, so the include's rebind requests are
    // routed through this binding.
    setContainedBinding(this.toolbarInclude);
    this.tvEmptyTrml = tvEmptyTrml;
  }

  public abstract void setHasTrml(@Nullable MutableLiveData<Boolean> hasTrml);

  @Nullable
  public MutableLiveData<Boolean> getHasTrml() {
    return mHasTrml;
  }

  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static TrmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TrmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.trml_activity under the given parent, attaching to it only when
    // attachToRoot is true.
    return ViewDataBinding.<TrmlActivityBinding>inflateInternal(inflater, R.layout.trml_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TrmlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TrmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<TrmlActivityBinding>inflateInternal(inflater, R.layout.trml_activity, null, false, component);
  }

  public static TrmlActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static TrmlActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a trml_activity layout. The library result is cast to this
    // type.
    return (TrmlActivityBinding)bind(component, view, R.layout.trml_activity);
  }
}
