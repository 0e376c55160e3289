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

/**
 * Binding for main_select_trml_popup. It only exposes the ListView and has no variables.
 */
public abstract class MainSelectTrmlPopupBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvSelectTrmlPopupTrml;

  protected MainSelectTrmlPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvSelectTrmlPopupTrml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSelectTrmlPopupTrml = lvSelectTrmlPopupTrml;
  }

  @NonNull
  public static MainSelectTrmlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSelectTrmlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout's root tag selects the concrete binding that is returned.
    return ViewDataBinding.<MainSelectTrmlPopupBinding>inflateInternal(inflater, R.layout.main_select_trml_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MainSelectTrmlPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSelectTrmlPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<MainSelectTrmlPopupBinding>inflateInternal(inflater, R.layout.main_select_trml_popup, null, false, component);
  }

  @NonNull
  public static MainSelectTrmlPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSelectTrmlPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated main_select_trml_popup, or binding fails.
    return (MainSelectTrmlPopupBinding)bind(component, view, R.layout.main_select_trml_popup);
  }
}
