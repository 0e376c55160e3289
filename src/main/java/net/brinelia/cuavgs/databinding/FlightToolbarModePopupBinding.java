/*
 * Gives typed access to the single list view of the flight_toolbar_mode_popup layout. Callers get
 * an instance from an inflate overload, which inflates that layout, or from bind, which wraps a
 * view already inflated from it; both build the concrete subclass through ViewDataBinding. The
 * layout declares no variables, so listView is the only member callers use.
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

public abstract class FlightToolbarModePopupBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Stores the list view located by the subclass; no other views or variables are held.
   */
  protected FlightToolbarModePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  public static FlightToolbarModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarModePopupBinding>inflateInternal(inflater, R.layout.flight_toolbar_mode_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FlightToolbarModePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FlightToolbarModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarModePopupBinding>inflateInternal(inflater, R.layout.flight_toolbar_mode_popup, null, false, component);
  }

  public static FlightToolbarModePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from flight_toolbar_mode_popup.
   */
  @Deprecated
  public static FlightToolbarModePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FlightToolbarModePopupBinding)bind(component, view, R.layout.flight_toolbar_mode_popup);
  }
}
