/*
 * Declares the views of the team screen layout and its bindable ToolbarMoreBean for a data binding
 * whose concrete subclass supplies setToolbar and the rebind logic. The constructor stores the
 * views it is given and registers the toolbar include as a contained binding of this one. Every
 * static inflate and bind entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.team_activity, using the default binding component unless one is passed.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarMoreBean;

public abstract class TeamActivityBinding extends ViewDataBinding {
  @Bindable
  protected ToolbarMoreBean mToolbar;

  @NonNull
  public final ImageView ivEmptyTeam;

  @NonNull
  public final GridView lvTeamList;

  @NonNull
  public final RelativeLayout rlNullBg;

  @NonNull
  public final ToolbarMoreIncludeBinding toolbarInclude;

  @NonNull
  public final TextView tvEmptyTeam;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * its own count.
   */
  protected TeamActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyTeam, GridView lvTeamList, RelativeLayout rlNullBg,
      ToolbarMoreIncludeBinding toolbarInclude, TextView tvEmptyTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyTeam = ivEmptyTeam;
    this.lvTeamList = lvTeamList;
    this.rlNullBg = rlNullBg;
    this.toolbarInclude = toolbarInclude;
    // Must follow the toolbarInclude assignment, because it registers that exact binding.
    setContainedBinding(this.toolbarInclude);
    this.tvEmptyTeam = tvEmptyTeam;
  }

  public abstract void setToolbar(@Nullable ToolbarMoreBean Toolbar);

  @Nullable
  public ToolbarMoreBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static TeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with DataBindingUtil.getDefaultComponent(), which
    // is null unless a default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamActivityBinding>inflateInternal(inflater, R.layout.team_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamActivityBinding>inflateInternal(inflater, R.layout.team_activity, null, false, component);
  }

  @NonNull
  public static TeamActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding bind creates for view; the result is cast to this type.
    return (TeamActivityBinding)bind(component, view, R.layout.team_activity);
  }
}
