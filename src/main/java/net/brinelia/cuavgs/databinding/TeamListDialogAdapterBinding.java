/*
 * Holds the single TextView of team_list_dialog_adapter. The binding has no bound variables, so
 * callers set the text directly through tvTeamName. Instances come from inflate, which inflates
 * R.layout.team_list_dialog_adapter, or from bind on an existing view of that layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public abstract class TeamListDialogAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTeamName;

  /**
   * The subclass passes in the text view it located in the inflated layout.
   */
  protected TeamListDialogAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static TeamListDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamListDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamListDialogAdapterBinding>inflateInternal(inflater, R.layout.team_list_dialog_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static TeamListDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamListDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamListDialogAdapterBinding>inflateInternal(inflater, R.layout.team_list_dialog_adapter, null, false, component);
  }

  @NonNull
  public static TeamListDialogAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamListDialogAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeamListDialogAdapterBinding)bind(component, view, R.layout.team_list_dialog_adapter);
  }
}
