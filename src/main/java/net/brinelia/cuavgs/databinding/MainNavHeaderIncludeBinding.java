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
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;

/**
 * Base binding for main_nav_header_include. Nickname and unread count are held as LiveData so that
 * the views follow later value changes without another setter call.
 */
public abstract class MainNavHeaderIncludeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final RelativeLayout rlMainNavHeader;

  @NonNull
  public final TextView tvUnReadNews;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final ImageView userMessageIv;

  @Bindable
  protected MutableLiveData<String> mNickname;

  @Bindable
  protected MutableLiveData<Integer> mUnReadNews;

  /**
   * _localFieldCount is the number of observable fields that subclasses register for change
   * tracking.
   */
  protected MainNavHeaderIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserHeader, RelativeLayout rlMainNavHeader, TextView tvUnReadNews,
      TextView tvUserNickname, ImageView userMessageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHeader = ivUserHeader;
    this.rlMainNavHeader = rlMainNavHeader;
    this.tvUnReadNews = tvUnReadNews;
    this.tvUserNickname = tvUserNickname;
    this.userMessageIv = userMessageIv;
  }

  /**
   * Implementations register an observer on the new LiveData and schedule a rebind. Null clears
   * the bound text.
   */
  public abstract void setNickname(@Nullable MutableLiveData<String> Nickname);

  @Nullable
  public MutableLiveData<String> getNickname() {
    return mNickname;
  }

  public abstract void setUnReadNews(@Nullable MutableLiveData<Integer> UnReadNews);

  @Nullable
  public MutableLiveData<Integer> getUnReadNews() {
    return mUnReadNews;
  }

  @NonNull
  public static MainNavHeaderIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainNavHeaderIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned instance is whichever subclass matches the layout variant actually inflated for
    // the current configuration.
    return ViewDataBinding.<MainNavHeaderIncludeBinding>inflateInternal(inflater, R.layout.main_nav_header_include, root, attachToRoot, component);
  }

  @NonNull
  public static MainNavHeaderIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainNavHeaderIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent. The caller adds the root view itself.
    return ViewDataBinding.<MainNavHeaderIncludeBinding>inflateInternal(inflater, R.layout.main_nav_header_include, null, false, component);
  }

  @NonNull
  public static MainNavHeaderIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavHeaderIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated main_nav_header_include. Its tag decides which subclass
    // is returned.
    return (MainNavHeaderIncludeBinding)bind(component, view, R.layout.main_nav_header_include);
  }
}
