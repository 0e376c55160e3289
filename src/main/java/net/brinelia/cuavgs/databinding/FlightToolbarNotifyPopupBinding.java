/*
 * Exposes the views of the notification popup: a ViewPager, three ImageViews iv0 to iv2, the
 * ImageView ivMessageClean and the plain View horizontal. It also holds one bindable
 * FlightToolbarNotifyViewModel. Callers inflate flight_toolbar_notify_popup or bind an existing
 * root, then hand in the model with setVm. The subclass turns the model's page index into the
 * drawables of iv0 to iv2, while the pager and the other two views carry no expressions and are
 * exposed only for caller code to drive.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarNotifyViewModel;

public abstract class FlightToolbarNotifyPopupBinding extends ViewDataBinding {
  @NonNull
  public final View horizontal;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivMessageClean;

  @NonNull
  public final ViewPager messageTypeViewPager;

  /**
   * Null until setVm is called. The subclass reads this field on each binding pass and treats a
   * null model like page index 0.
   */
  @Bindable
  protected FlightToolbarNotifyViewModel mVm;

  protected FlightToolbarNotifyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontal, ImageView iv0, ImageView iv1, ImageView iv2, ImageView ivMessageClean,
      ViewPager messageTypeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontal = horizontal;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivMessageClean = ivMessageClean;
    this.messageTypeViewPager = messageTypeViewPager;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; passing null leaves iv0
   * showing the dark dot and the other two the light one.
   */
  public abstract void setVm(@Nullable FlightToolbarNotifyViewModel vm);

  @Nullable
  public FlightToolbarNotifyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightToolbarNotifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarNotifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightToolbarNotifyPopupBinding>inflateInternal(inflater, R.layout.flight_toolbar_notify_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FlightToolbarNotifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightToolbarNotifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached, and the XML layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FlightToolbarNotifyPopupBinding>inflateInternal(inflater, R.layout.flight_toolbar_notify_popup, null, false, component);
  }

  public static FlightToolbarNotifyPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightToolbarNotifyPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of flight_toolbar_notify_popup; the cast relies on the library
    // finding the binding class for that layout id.
    return (FlightToolbarNotifyPopupBinding)bind(component, view, R.layout.flight_toolbar_notify_popup);
  }
}
