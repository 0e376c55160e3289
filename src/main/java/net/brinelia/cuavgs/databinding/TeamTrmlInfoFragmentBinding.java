/*
 * Holds typed references to the five ID views of the team_trml_info_fragment layout: a
 * FloatingActionButton, a GridView, and a RelativeLayout containing an ImageView and a TextView.
 * It also builds a binding from that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.brinelia.cuavgs.R;

public abstract class TeamTrmlInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabInvitationMember;

  @NonNull
  public final ImageView ivEmptyTrml;

  @NonNull
  public final GridView lvTrmlList;

  @NonNull
  public final RelativeLayout rlNullBg;

  @NonNull
  public final TextView tvEmptyTrml;

  /**
   * _localFieldCount is the number of observed slots the concrete binding needs;
   * TeamTrmlInfoFragmentBindingImpl passes 0.
   */
  protected TeamTrmlInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabInvitationMember, ImageView ivEmptyTrml, GridView lvTrmlList,
      RelativeLayout rlNullBg, TextView tvEmptyTrml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabInvitationMember = fabInvitationMember;
    this.ivEmptyTrml = ivEmptyTrml;
    this.lvTrmlList = lvTrmlList;
    this.rlNullBg = rlNullBg;
    this.tvEmptyTrml = tvEmptyTrml;
  }

  @NonNull
  public static TeamTrmlInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamTrmlInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamTrmlInfoFragmentBinding>inflateInternal(inflater, R.layout.team_trml_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TeamTrmlInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamTrmlInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<TeamTrmlInfoFragmentBinding>inflateInternal(inflater, R.layout.team_trml_info_fragment, null, false, component);
  }

  public static TeamTrmlInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamTrmlInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view if there is one, otherwise builds one for the
    // team_trml_info_fragment layout.
    return (TeamTrmlInfoFragmentBinding)bind(component, view, R.layout.team_trml_info_fragment);
  }
}
