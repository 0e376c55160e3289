/*
 * Gives typed access to the single ListView of main_team_list_dialog. The layout has no variables,
 * so a binding object serves only to reach the list. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete subclass and sends the located list back
 * through this constructor.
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

/**
 * Binding for main_team_list_dialog. It only exposes the team ListView and has no variables.
 */
public abstract class MainTeamListDialogBinding extends ViewDataBinding {
  /**
   * Located once at construction; the binding never sets an adapter or items on it.
   */
  @NonNull
  public final ListView lvList;

  /**
   * The list is the only view handed in; the subclass passes 0 observed fields.
   */
  protected MainTeamListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvList = lvList;
  }

  @NonNull
  public static MainTeamListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTeamListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTeamListDialogBinding>inflateInternal(inflater, R.layout.main_team_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MainTeamListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTeamListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout parameters.
    return ViewDataBinding.<MainTeamListDialogBinding>inflateInternal(inflater, R.layout.main_team_list_dialog, null, false, component);
  }

  @NonNull
  public static MainTeamListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTeamListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of main_team_list_dialog, as the layout id chooses the binding class
    // that is cast here.
    return (MainTeamListDialogBinding)bind(component, view, R.layout.main_team_list_dialog);
  }
}
