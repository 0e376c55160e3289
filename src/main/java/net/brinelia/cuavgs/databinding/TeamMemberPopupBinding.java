/*
 * Gives access to the ListView of team_member_popup through a final field and offers static
 * factories that inflate the layout or bind an existing view of it. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated ones, which
 * hand R.layout.team_member_popup to inflateInternal or bind. No variables are declared, so the
 * list's contents come from whatever code holds this binding.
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
 * Binding for team_member_popup. It only exposes the member ListView and has no variables.
 */
public abstract class TeamMemberPopupBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvSelectMember;

  /**
   * The list view comes from the subclass after it maps the tree; the field stays fixed
   * afterwards.
   */
  protected TeamMemberPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvSelectMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSelectMember = lvSelectMember;
  }

  @NonNull
  public static TeamMemberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMemberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the root is added to it only when attachToRoot is true.
    return ViewDataBinding.<TeamMemberPopupBinding>inflateInternal(inflater, R.layout.team_member_popup, root, attachToRoot, component);
  }

  @NonNull
  public static TeamMemberPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMemberPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so layout params are left to whoever attaches the view.
    return ViewDataBinding.<TeamMemberPopupBinding>inflateInternal(inflater, R.layout.team_member_popup, null, false, component);
  }

  @NonNull
  public static TeamMemberPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamMemberPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a team_member_popup layout for this cast to succeed.
    return (TeamMemberPopupBinding)bind(component, view, R.layout.team_member_popup);
  }
}
