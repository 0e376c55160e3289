/*
 * Abstract data-binding type for the base_select_popup_window layout, and it exposes the layout's
 * ListView. The non-deprecated inflate and bind overloads add DataBindingUtil's default component
 * and forward to the deprecated ones. Those pass the layout id to ViewDataBinding so it can build
 * the concrete subclass.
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

public abstract class BaseSelectPopupWindowBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped view array, and final, so it refers to
   * the same ListView for the binding's whole life.
   */
  @NonNull
  public final ListView listView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected BaseSelectPopupWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static BaseSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be the non-null parent that receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSelectPopupWindowBinding>inflateInternal(inflater, R.layout.base_select_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<BaseSelectPopupWindowBinding>inflateInternal(inflater, R.layout.base_select_popup_window, null, false, component);
  }

  public static BaseSelectPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSelectPopupWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic result to this layout's binding type.
    return (BaseSelectPopupWindowBinding)bind(component, view, R.layout.base_select_popup_window);
  }
}
