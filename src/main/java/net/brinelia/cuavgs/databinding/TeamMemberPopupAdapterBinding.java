/*
 * Exposes the single TextView of a team_member_popup_adapter row and provides static factories
 * that inflate that layout or bind a row view already inflated from it. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass R.layout.team_member_popup_adapter to inflateInternal or bind. No variables are
 * declared, so the code that uses the row writes tvMemberName directly.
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

/**
 * Binding for team_member_popup_adapter, one member name row. It has no variables; the adapter
 * sets the text itself.
 */
public abstract class TeamMemberPopupAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMemberName;

  /**
   * The subclass passes the text view it found in the row's tree; the final field keeps that
   * reference fixed.
   */
  protected TeamMemberPopupAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMemberName = tvMemberName;
  }

  @NonNull
  public static TeamMemberPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMemberPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, as adapter rows usually need.
    return ViewDataBinding.<TeamMemberPopupAdapterBinding>inflateInternal(inflater, R.layout.team_member_popup_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static TeamMemberPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMemberPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<TeamMemberPopupAdapterBinding>inflateInternal(inflater, R.layout.team_member_popup_adapter, null, false, component);
  }

  @NonNull
  public static TeamMemberPopupAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamMemberPopupAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of a team_member_popup_adapter layout.
    return (TeamMemberPopupAdapterBinding)bind(component, view, R.layout.team_member_popup_adapter);
  }
}
