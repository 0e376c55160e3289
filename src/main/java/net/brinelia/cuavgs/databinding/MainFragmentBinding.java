/*
 * Exposes the views of the main_fragment layout as public fields, along with the
 * MainFlightViewModel bound to them, behind an abstract binding whose subclass supplies setVm and
 * the view updates. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.main_fragment. bind instead wraps a view that has
 * already been inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import net.brinelia.cuavgs.module.flight.model.MainFlightViewModel;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnectTrml;

  @NonNull
  public final Button btnEnterFlight;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAddTrml;

  @NonNull
  public final RelativeLayout llSwitch;

  @NonNull
  public final LinearLayout llTrmlSelected;

  @NonNull
  public final RelativeLayout rlAddTrml;

  @NonNull
  public final TextView tvSwitchPersonal;

  @NonNull
  public final TextView tvSwitchTeam;

  @NonNull
  public final TextView tvTrmlSelected;

  /**
   * The bound view model. getVm reads it and the subclass's setVm writes it, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected MainFlightViewModel mVm;

  /**
   * Takes the views already found in the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks; the implementation passes 5.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnectTrml, Button btnEnterFlight, View divider, ImageView ivAddTrml,
      RelativeLayout llSwitch, LinearLayout llTrmlSelected, RelativeLayout rlAddTrml,
      TextView tvSwitchPersonal, TextView tvSwitchTeam, TextView tvTrmlSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectTrml = btnConnectTrml;
    this.btnEnterFlight = btnEnterFlight;
    this.divider = divider;
    this.ivAddTrml = ivAddTrml;
    this.llSwitch = llSwitch;
    this.llTrmlSelected = llTrmlSelected;
    this.rlAddTrml = rlAddTrml;
    this.tvSwitchPersonal = tvSwitchPersonal;
    this.tvSwitchTeam = tvSwitchTeam;
    this.tvTrmlSelected = tvTrmlSelected;
  }

  public abstract void setVm(@Nullable MainFlightViewModel vm);

  @Nullable
  public MainFlightViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the binding's root view
    // is not added to it.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the layout is inflated without parent layout
    // parameters.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for main_fragment, so the view must come from that
    // layout for the cast to hold.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
