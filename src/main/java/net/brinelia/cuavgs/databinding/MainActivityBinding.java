/*
 * Gives typed handles to the views of the main_activity layout and holds the two bindable LiveData
 * variables. The setters that store those variables and schedule a rebind are left to the
 * subclasses in this package that extend it. The static inflate and bind methods are the entry
 * points. Each one resolves through ViewDataBinding, which picks the concrete subclass for the
 * layout resource and runs its constructor; that constructor then passes the located views to the
 * constructor here.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.navigation.NavigationView;

import net.brinelia.cuavgs.R;

/**
 * Binding for main_activity: the drawer, the toolbar, the fragment container and the navigation
 * view with its header include. Nickname and unread count are handed on to the header.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlMain;

  @NonNull
  public final FrameLayout mainFragmentFl;

  @NonNull
  public final NavigationView nav;

  /**
   * A nested binding for the included header layout, not a plain view. Its variables are pushed
   * into it by the subclass during a binding pass.
   */
  @NonNull
  public final MainNavHeaderIncludeBinding navHeadInclude;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass setters and read by the getter and by the subclass when it hands the
   * value to the header binding.
   */
  @Bindable
  protected MutableLiveData<String> mNickname;

  @Bindable
  protected MutableLiveData<Integer> mUnReadNews;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it sizes the
   * base class's table of field listeners.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlMain,
      FrameLayout mainFragmentFl,
      NavigationView nav,
      MainNavHeaderIncludeBinding navHeadInclude,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlMain = dlMain;
    this.mainFragmentFl = mainFragmentFl;
    this.nav = nav;
    this.navHeadInclude = navHeadInclude;
    this.toolbar = toolbar;
    // Registers the header binding as a child, so a rebind it requests is routed through this
    // binding instead of running on its own.
    setContainedBinding(this.navHeadInclude);
  }

  /**
   * The implementations shown store the value, raise a dirty bit and request a rebind; null is
   * accepted.
   */
  public abstract void setNickname(@Nullable MutableLiveData<String> nickname);

  @Nullable
  public MutableLiveData<String> getNickname() {
    return mNickname;
  }

  public abstract void setUnReadNews(@Nullable MutableLiveData<Integer> unReadNews);

  @Nullable
  public MutableLiveData<Integer> getUnReadNews() {
    return mUnReadNews;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of main_activity, since the layout id decides which binding class is
    // built and cast here.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
