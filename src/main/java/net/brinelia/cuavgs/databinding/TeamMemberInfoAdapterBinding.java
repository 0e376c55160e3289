/*
 * Holds typed references to the views of team_member_info_adapter and to two bound variables: a
 * TeamMemberInfoModel and a View. The setters for both are abstract and left to the concrete
 * subclass, while the getters return the last values stored, or null before any. Instances are
 * created by the inflate overloads, which inflate R.layout.team_member_info_adapter, or by bind on
 * an existing view of that layout. DataBindingUtil's default component is used when none is given.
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
import net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel;

public abstract class TeamMemberInfoAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivManageMember;

  @NonNull
  public final RelativeLayout rlMemberListItem;

  @NonNull
  public final TextView tvMemberNameLab;

  /**
   * A View supplied as a bound variable, separate from the three view fields and from getRoot();
   * getView returns it.
   */
  @Bindable
  protected View mView;

  /**
   * The model last stored for this row; getMemberModel returns it, or null before one is set.
   */
  @Bindable
  protected TeamMemberInfoModel mMemberModel;

  /**
   * The subclass passes the three views it located in the inflated layout. _localFieldCount is its
   * number of observed slots.
   */
  protected TeamMemberInfoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivManageMember, RelativeLayout rlMemberListItem, TextView tvMemberNameLab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivManageMember = ivManageMember;
    this.rlMemberListItem = rlMemberListItem;
    this.tvMemberNameLab = tvMemberNameLab;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setMemberModel(@Nullable TeamMemberInfoModel memberModel);

  @Nullable
  public TeamMemberInfoModel getMemberModel() {
    return mMemberModel;
  }

  @NonNull
  public static TeamMemberInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMemberInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamMemberInfoAdapterBinding>inflateInternal(inflater, R.layout.team_member_info_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static TeamMemberInfoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMemberInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamMemberInfoAdapterBinding>inflateInternal(inflater, R.layout.team_member_info_adapter, null, false, component);
  }

  @NonNull
  public static TeamMemberInfoAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMemberInfoAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.team_member_info_adapter.
    return (TeamMemberInfoAdapterBinding)bind(component, view, R.layout.team_member_info_adapter);
  }
}
