package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Base binding for one row of main_select_trml_popup_adapter. The remark text is coloured by the
 * online flag.
 */
public abstract class MainSelectTrmlPopupAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainSelectTrmlItemPopup;

  @NonNull
  public final TextView tvTrmlRemark;

  @Bindable
  protected CharSequence mRemark;

  /**
   * Boxed and nullable. Implementations treat null as offline.
   */
  @Bindable
  protected Boolean mOnline;

  protected MainSelectTrmlPopupAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMainSelectTrmlItemPopup, TextView tvTrmlRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainSelectTrmlItemPopup = llMainSelectTrmlItemPopup;
    this.tvTrmlRemark = tvTrmlRemark;
  }

  /**
   * Plain value, not observed. A new remark shows only after this setter is called again.
   */
  public abstract void setRemark(@Nullable CharSequence Remark);

  @Nullable
  public CharSequence getRemark() {
    return mRemark;
  }

  public abstract void setOnline(@Nullable Boolean Online);

  @Nullable
  public Boolean getOnline() {
    return mOnline;
  }

  @NonNull
  public static MainSelectTrmlPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSelectTrmlPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the implementation that matches the inflated layout.
    return ViewDataBinding.<MainSelectTrmlPopupAdapterBinding>inflateInternal(inflater, R.layout.main_select_trml_popup_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MainSelectTrmlPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSelectTrmlPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent. The caller attaches the root.
    return ViewDataBinding.<MainSelectTrmlPopupAdapterBinding>inflateInternal(inflater, R.layout.main_select_trml_popup_adapter, null, false, component);
  }

  @NonNull
  public static MainSelectTrmlPopupAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSelectTrmlPopupAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated main_select_trml_popup_adapter. Its tag selects the
    // implementation.
    return (MainSelectTrmlPopupAdapterBinding)bind(component, view, R.layout.main_select_trml_popup_adapter);
  }
}
