/*
 * Holds the two views of team_member_info_fragment, a floating action button and a GridView, as
 * final fields, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component. That twin then calls inflateInternal or
 * ViewDataBinding.bind with the layout id. The concrete subclass locates the views and passes them
 * up through the protected constructor.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.brinelia.cuavgs.R;

/**
 * Binding for team_member_info_fragment: the member grid and the invite button, with no
 * variables.
 */
public abstract class TeamMemberInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabInvitationMember;

  @NonNull
  public final GridView lvMemberList;

  /**
   * Receives views already located in the inflated tree by the subclass; storing them in final
   * fields fixes them for the life of the binding.
   */
  protected TeamMemberInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabInvitationMember,
      GridView lvMemberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabInvitationMember = fabInvitationMember;
    this.lvMemberList = lvMemberList;
  }

  @NonNull
  public static TeamMemberInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMemberInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: with attachToRoot false, root only
    // supplies layout params and the returned root stays unattached.
    return ViewDataBinding.<TeamMemberInfoFragmentBinding>inflateInternal(inflater, R.layout.team_member_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeamMemberInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMemberInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params; the
    // caller attaches it later.
    return ViewDataBinding.<TeamMemberInfoFragmentBinding>inflateInternal(inflater, R.layout.team_member_info_fragment, null, false, component);
  }

  @NonNull
  public static TeamMemberInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamMemberInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a team_member_info_fragment layout.
    return (TeamMemberInfoFragmentBinding)bind(component, view, R.layout.team_member_info_fragment);
  }
}
