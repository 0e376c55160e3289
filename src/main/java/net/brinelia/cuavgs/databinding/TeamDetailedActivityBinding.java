/*
 * Holds typed references to the views of team_detailed_activity: two radio buttons, their radio
 * group, a container layout and a ViewPager. It also holds the binding of the included toolbar
 * layout and the ToolbarMoreBean bound to this layout. Instances come from the inflate overloads,
 * which inflate R.layout.team_detailed_activity, or from bind on an existing view. The overloads
 * without a component argument use DataBindingUtil's default. setToolbar is left to the subclass,
 * which forwards the bean to the included toolbar.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarMoreBean;

public abstract class TeamDetailedActivityBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton memberBtn;

  @NonNull
  public final RadioGroup rgTeam;

  @NonNull
  public final RelativeLayout rlTeamDetail;

  @NonNull
  public final ViewPager teamViewPager;

  @NonNull
  public final ToolbarMoreIncludeBinding toolbarInclude;

  @NonNull
  public final RadioButton trmlBtn;

  /**
   * The last bean passed to setToolbar; it stays null until one is set.
   */
  @Bindable
  protected ToolbarMoreBean mToolbar;

  protected TeamDetailedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton memberBtn, RadioGroup rgTeam, RelativeLayout rlTeamDetail,
      ViewPager teamViewPager, ToolbarMoreIncludeBinding toolbarInclude, RadioButton trmlBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberBtn = memberBtn;
    this.rgTeam = rgTeam;
    this.rlTeamDetail = rlTeamDetail;
    this.teamViewPager = teamViewPager;
    this.toolbarInclude = toolbarInclude;
    // Makes the included toolbar binding a child of this one, so its pending rebinds are driven
    // from here. It reads the field, so it must come after the assignment above.
    setContainedBinding(this.toolbarInclude);
    this.trmlBtn = trmlBtn;
  }

  /**
   * The implementation stores the bean and hands it to toolbarInclude during the next rebind.
   */
  public abstract void setToolbar(@Nullable ToolbarMoreBean toolbar);

  @Nullable
  public ToolbarMoreBean getToolbar() {
    return mToolbar;
  }

  @NonNull
  public static TeamDetailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamDetailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamDetailedActivityBinding>inflateInternal(inflater, R.layout.team_detailed_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TeamDetailedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamDetailedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamDetailedActivityBinding>inflateInternal(inflater, R.layout.team_detailed_activity, null, false, component);
  }

  @NonNull
  public static TeamDetailedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamDetailedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.team_detailed_activity.
    return (TeamDetailedActivityBinding)bind(component, view, R.layout.team_detailed_activity);
  }
}
