/*
 * Declares the abstract binding for the user_nickname_modify_activity layout: the views it
 * exposes, a bindable toolbar and a nickname LiveData, and static factories. inflate and bind go
 * through ViewDataBinding with this layout's resource id and return an instance of a concrete
 * subclass that implements the abstract setters.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;

public abstract class UserNicknameModifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final Button submit;

  @NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @NonNull
  public final TextView tvUserNickname;

  @Bindable
  protected ToolbarBean mToolbar;

  /**
   * The LiveData itself is stored rather than its value, so the subclass can observe it for
   * changes.
   */
  @Bindable
  protected MutableLiveData<CharSequence> mNickname;

  /**
   * setContainedBinding registers the toolbar include with this binding, so changes in the include
   * are reported to this one.
   */
  protected UserNicknameModifyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etUsername, ImageView ivUserHeader, Button submit,
      ToolbarIncludeBinding toolbarInclude, TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUsername = etUsername;
    this.ivUserHeader = ivUserHeader;
    this.submit = submit;
    this.toolbarInclude = toolbarInclude;
    setContainedBinding(this.toolbarInclude);
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and schedules a rebind.
   */
  public abstract void setToolbar(@Nullable ToolbarBean toolbar);

  @Nullable
  public ToolbarBean getToolbar() {
    return mToolbar;
  }

  public abstract void setNickname(@Nullable MutableLiveData<CharSequence> nickname);

  @Nullable
  public MutableLiveData<CharSequence> getNickname() {
    return mNickname;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static UserNicknameModifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNicknameModifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<UserNicknameModifyActivityBinding>inflateInternal(inflater, R.layout.user_nickname_modify_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserNicknameModifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserNicknameModifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<UserNicknameModifyActivityBinding>inflateInternal(inflater, R.layout.user_nickname_modify_activity, null, false, component);
  }

  public static UserNicknameModifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserNicknameModifyActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view of this layout. The cast throws ClassCastException if the
    // binding found for the view is of another type.
    return (UserNicknameModifyActivityBinding)bind(component, view, R.layout.user_nickname_modify_activity);
  }
}
