/*
 * Holds typed references to the views of the team_adapter layout and to the TeamModel bound to it.
 * The concrete subclass implements setTeamModel and pushes the model's values into the views.
 * Callers get an instance from an inflate overload, which inflates R.layout.team_adapter, or from
 * bind, which wraps a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component. Every view field is final and is filled once,
 * in the constructor.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.team.model.TeamModel;

public abstract class TeamAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeamPic;

  @NonNull
  public final RelativeLayout rlmyTeamListItem;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMemberOfNumber;

  @NonNull
  public final TextView tvMemberOfNumberLabel;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerNameLab;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTrmlOfNumber;

  @NonNull
  public final TextView tvTrmlOfNumberLabel;

  /**
   * The last model passed to setTeamModel. getTeamModel returns it unchanged, and it stays null
   * until a model is set.
   */
  @Bindable
  protected TeamModel mTeamModel;

  /**
   * The subclass supplies each view already located in the inflated layout, in this parameter
   * order. _localFieldCount is the number of observable slots that the subclass tracks.
   */
  protected TeamAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeamPic, RelativeLayout rlmyTeamListItem, TextView tvLine,
      TextView tvMemberOfNumber, TextView tvMemberOfNumberLabel, TextView tvOwnerName,
      TextView tvOwnerNameLab, TextView tvTeamName, TextView tvTrmlOfNumber,
      TextView tvTrmlOfNumberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamPic = ivTeamPic;
    this.rlmyTeamListItem = rlmyTeamListItem;
    this.tvLine = tvLine;
    this.tvMemberOfNumber = tvMemberOfNumber;
    this.tvMemberOfNumberLabel = tvMemberOfNumberLabel;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerNameLab = tvOwnerNameLab;
    this.tvTeamName = tvTeamName;
    this.tvTrmlOfNumber = tvTrmlOfNumber;
    this.tvTrmlOfNumberLabel = tvTrmlOfNumberLabel;
  }

  /**
   * The implementation stores the model and schedules a rebind that refreshes the bound text
   * views.
   */
  public abstract void setTeamModel(@Nullable TeamModel teamModel);

  @Nullable
  public TeamModel getTeamModel() {
    return mTeamModel;
  }

  @NonNull
  public static TeamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamAdapterBinding>inflateInternal(inflater, R.layout.team_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static TeamAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamAdapterBinding>inflateInternal(inflater, R.layout.team_adapter, null, false, component);
  }

  @NonNull
  public static TeamAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.team_adapter.
    return (TeamAdapterBinding)bind(component, view, R.layout.team_adapter);
  }
}
