/*
 * Exposes the views of a team_member_popup_adapter-style terminal row through final fields: the
 * card container, two images, a label container and four text views. It also holds a bindable
 * TeamTrmlInfoModel. The model is set through an abstract setter that a concrete subclass
 * implements and read back through getTeamTrmlModel. The static factories inflate
 * team_member_info_adapter's sibling layout team_trml_info_adapter or bind an existing view of it.
 * Those without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel;

/**
 * Binding for team_trml_info_adapter, one terminal of a team, bound to a TeamTrmlInfoModel.
 */
public abstract class TeamTrmlInfoAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvTrmlInfo;

  @NonNull
  public final ImageView ivManageTrml;

  @NonNull
  public final ImageView ivTrmlTypeBg;

  @NonNull
  public final LinearLayout trmlLab;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTrmlManager;

  @NonNull
  public final TextView tvTrmlNameLabel;

  @NonNull
  public final TextView tvTrmlPilot;

  @Bindable
  protected TeamTrmlInfoModel mTeamTrmlModel;

  /**
   * Each view argument is assigned to the field of the same name; the subclass must pass them in
   * this parameter order.
   */
  protected TeamTrmlInfoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvTrmlInfo,
      ImageView ivManageTrml,
      ImageView ivTrmlTypeBg,
      LinearLayout trmlLab,
      TextView tvRemark,
      TextView tvTrmlManager,
      TextView tvTrmlNameLabel,
      TextView tvTrmlPilot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTrmlInfo = cvTrmlInfo;
    this.ivManageTrml = ivManageTrml;
    this.ivTrmlTypeBg = ivTrmlTypeBg;
    this.trmlLab = trmlLab;
    this.tvRemark = tvRemark;
    this.tvTrmlManager = tvTrmlManager;
    this.tvTrmlNameLabel = tvTrmlNameLabel;
    this.tvTrmlPilot = tvTrmlPilot;
  }

  /**
   * Abstract so that the subclass tied to the layout decides how a new model reaches the views.
   */
  public abstract void setTeamTrmlModel(@Nullable TeamTrmlInfoModel teamTrmlModel);

  @Nullable
  public TeamTrmlInfoModel getTeamTrmlModel() {
    // Null when no model has been stored yet or when null was set.
    return mTeamTrmlModel;
  }

  @NonNull
  public static TeamTrmlInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamTrmlInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params, which suits list rows.
    return ViewDataBinding.<TeamTrmlInfoAdapterBinding>inflateInternal(inflater, R.layout.team_trml_info_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static TeamTrmlInfoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamTrmlInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the row has no parent layout params until it is attached.
    return ViewDataBinding.<TeamTrmlInfoAdapterBinding>inflateInternal(inflater, R.layout.team_trml_info_adapter, null, false, component);
  }

  @NonNull
  public static TeamTrmlInfoAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamTrmlInfoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only when view is the root of a team_trml_info_adapter layout.
    return (TeamTrmlInfoAdapterBinding)bind(component, view, R.layout.team_trml_info_adapter);
  }
}
