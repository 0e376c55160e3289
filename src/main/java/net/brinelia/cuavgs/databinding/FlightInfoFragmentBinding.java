/*
 * Declares the typed binding for the flight_info_fragment layout. It holds final references to the
 * bottom info table, four action images, the left control container and six table text views, plus
 * the bindable view model field. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.flight_info_fragment, using the default
 * DataBindingComponent unless a component is given. setVm is left abstract, and getVm returns mVm,
 * which stays null until it is set.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightInfoViewModel;

public abstract class FlightInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TableLayout bottomInfo;

    @NonNull
    public final ImageView ivFlightLock;

    @NonNull
    public final ImageView ivFlightReturn;

    @NonNull
    public final ImageView ivFlightTakeOff;

    @NonNull
    public final ImageView ivMissionDo;

    @NonNull
    public final RelativeLayout leftControl;

    @NonNull
    public final TextView tableAs;

    @NonNull
    public final TextView tableD;

    @NonNull
    public final TextView tableH;

    @NonNull
    public final TextView tableHs;

    @NonNull
    public final TextView tableTime;

    @NonNull
    public final TextView tableVs;

    @Bindable
    protected FlightInfoViewModel mVm;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The view arguments are
     * stored as given, with no null checks.
     */
    protected FlightInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TableLayout bottomInfo, ImageView ivFlightLock, ImageView ivFlightReturn,
        ImageView ivFlightTakeOff, ImageView ivMissionDo, RelativeLayout leftControl,
        TextView tableAs, TextView tableD, TextView tableH, TextView tableHs, TextView tableTime,
        TextView tableVs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomInfo = bottomInfo;
        this.ivFlightLock = ivFlightLock;
        this.ivFlightReturn = ivFlightReturn;
        this.ivFlightTakeOff = ivFlightTakeOff;
        this.ivMissionDo = ivMissionDo;
        this.leftControl = leftControl;
        this.tableAs = tableAs;
        this.tableD = tableD;
        this.tableH = tableH;
        this.tableHs = tableHs;
        this.tableTime = tableTime;
        this.tableVs = tableVs;
    }

    public abstract void setVm(@Nullable FlightInfoViewModel vm);

    @Nullable
    public FlightInfoViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FlightInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default component, which is null unless one has been registered with
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FlightInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the result is typed as this binding.
        return ViewDataBinding.<FlightInfoFragmentBinding>inflateInternal(inflater, R.layout.flight_info_fragment, parent, attachToParent, component);
    }

    @NonNull
    public static FlightInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FlightInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the root view is returned detached.
        return ViewDataBinding.<FlightInfoFragmentBinding>inflateInternal(inflater, R.layout.flight_info_fragment, null, false, component);
    }

    @NonNull
    public static FlightInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object for
     * backwards compatibility
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FlightInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view. The layout id selects the binding, and the result is
        // cast to this class.
        return (FlightInfoFragmentBinding)bind(component, view, R.layout.flight_info_fragment);
    }
}
