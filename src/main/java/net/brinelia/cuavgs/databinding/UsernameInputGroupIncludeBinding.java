/*
 * Declares the view fields and the username LiveData variable for the username_input_group_include
 * layout, and leaves setUsername to a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The result is cast to this type.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;

public abstract class UsernameInputGroupIncludeBinding extends androidx.databinding.ViewDataBinding {
  // views
  @NonNull
  public final EditText etUsername;
  @NonNull
  public final ImageView ivClearUserName;
  // variables
  @Bindable
  protected MutableLiveData<CharSequence> mUsername;
  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected UsernameInputGroupIncludeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText etUsername, @NonNull ImageView ivClearUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUsername = etUsername;
    this.ivClearUserName = ivClearUserName;
  }
  /**
   * UsernameInputGroupIncludeBindingImpl registers the LiveData and schedules a rebind here;
   * getUsername only returns the stored field.
   */
  public abstract void setUsername(@Nullable MutableLiveData<CharSequence> Username);
  @Nullable
  public MutableLiveData<CharSequence> getUsername() {
    return mUsername;
  }
  @NonNull
  public static UsernameInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UsernameInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UsernameInputGroupIncludeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.username_input_group_include, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static UsernameInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UsernameInputGroupIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the inflated root is returned unattached.
    return (UsernameInputGroupIncludeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.username_input_group_include, null, false, bindingComponent);
  }
  @NonNull
  public static UsernameInputGroupIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static UsernameInputGroupIncludeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind wraps an already inflated view instead of inflating, using the same layout id.
    return (UsernameInputGroupIncludeBinding)bind(bindingComponent, view, R.layout.username_input_group_include);
  }
}
