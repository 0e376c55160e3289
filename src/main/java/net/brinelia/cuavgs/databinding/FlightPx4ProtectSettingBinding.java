package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightControllerSettingViewModel;

/**
 * Base binding for flight_px4_protect_setting. The view fields are fixed at construction, and the
 * vm is supplied only through setVm, which each subclass implements.
 */
public abstract class FlightPx4ProtectSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView RcLossTUnit;

  @NonNull
  public final EditText etBatCritThr;

  @NonNull
  public final TextView etBatCritThrUnit;

  @NonNull
  public final EditText etBatEmergenThr;

  @NonNull
  public final TextView etBatEmergenThrUnit;

  @NonNull
  public final EditText etBatLowThr;

  @NonNull
  public final EditText etDlLossT;

  @NonNull
  public final TextView etDlLossTUnit;

  @NonNull
  public final EditText etRcLossT;

  @NonNull
  public final LinearLayout px4Protect;

  @NonNull
  public final SwitchCompat swDllDisablePress;

  @NonNull
  public final SwitchCompat swRclDisabledPress;

  @NonNull
  public final TextView tvBatLowThrUnit;

  @NonNull
  public final TextView tvDllAct;

  @NonNull
  public final TextView tvDllActPopup;

  @NonNull
  public final TextView tvLowBatAct;

  @NonNull
  public final TextView tvLowBatActPopup;

  @NonNull
  public final TextView tvRclAct;

  @NonNull
  public final TextView tvRclActPopup;

  @Bindable
  protected FlightControllerSettingViewModel mVm;

  protected FlightPx4ProtectSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView RcLossTUnit, EditText etBatCritThr, TextView etBatCritThrUnit,
      EditText etBatEmergenThr, TextView etBatEmergenThrUnit, EditText etBatLowThr,
      EditText etDlLossT, TextView etDlLossTUnit, EditText etRcLossT, LinearLayout px4Protect,
      SwitchCompat swDllDisablePress, SwitchCompat swRclDisabledPress, TextView tvBatLowThrUnit,
      TextView tvDllAct, TextView tvDllActPopup, TextView tvLowBatAct, TextView tvLowBatActPopup,
      TextView tvRclAct, TextView tvRclActPopup) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.RcLossTUnit = RcLossTUnit;
    this.etBatCritThr = etBatCritThr;
    this.etBatCritThrUnit = etBatCritThrUnit;
    this.etBatEmergenThr = etBatEmergenThr;
    this.etBatEmergenThrUnit = etBatEmergenThrUnit;
    this.etBatLowThr = etBatLowThr;
    this.etDlLossT = etDlLossT;
    this.etDlLossTUnit = etDlLossTUnit;
    this.etRcLossT = etRcLossT;
    this.px4Protect = px4Protect;
    this.swDllDisablePress = swDllDisablePress;
    this.swRclDisabledPress = swRclDisabledPress;
    this.tvBatLowThrUnit = tvBatLowThrUnit;
    this.tvDllAct = tvDllAct;
    this.tvDllActPopup = tvDllActPopup;
    this.tvLowBatAct = tvLowBatAct;
    this.tvLowBatActPopup = tvLowBatActPopup;
    this.tvRclAct = tvRclAct;
    this.tvRclActPopup = tvRclActPopup;
  }

  public abstract void setVm(@Nullable FlightControllerSettingViewModel vm);

  @Nullable
  public FlightControllerSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FlightPx4ProtectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link LayoutInflater} and the root to attach the inflated hierarchy,
   * the binding will also be attached to the inflated hierarchy as a parent.
   * <p>
   * This method receives the {@link DataBindingComponent} which is a bridge for the
   * generated binding classes.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FlightPx4ProtectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must be flight_px4_protect_setting, or the object returned would not be
    // this type and the cast would fail.
    return ViewDataBinding.<FlightPx4ProtectSettingBinding>inflateInternal(inflater, R.layout.flight_px4_protect_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FlightPx4ProtectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link LayoutInflater} to inflate the hierarchy.
   * <p>
   * This method receives the {@link DataBindingComponent} which is a bridge for the
   * generated binding classes.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FlightPx4ProtectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FlightPx4ProtectSettingBinding>inflateInternal(inflater, R.layout.flight_px4_protect_setting, null, false, component);
  }

  @NonNull
  public static FlightPx4ProtectSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link View} and the already-established hierarchy.
   * <p>
   * This method receives the {@link DataBindingComponent} which is a bridge for the
   * generated binding classes.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FlightPx4ProtectSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a flight_px4_protect_setting hierarchy. The layout id passed along
    // decides which binding class is created for it.
    return (FlightPx4ProtectSettingBinding)bind(component, view, R.layout.flight_px4_protect_setting);
  }
}
