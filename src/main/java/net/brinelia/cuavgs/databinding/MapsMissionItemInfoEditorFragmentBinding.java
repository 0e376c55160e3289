/*
 * Declares the typed handle for the mission item info editor layout. It exposes the layout's views
 * and five nested bindings as final fields, keeps the shared FlightMissionItemInfoViewModel in
 * mVm, and offers static inflate and bind factories. Every factory funnels into ViewDataBinding
 * with R.layout.maps_mission_item_info_editor_fragment. The object it returns is therefore a
 * subclass that implements setVm, which pushes the same view model into each nested binding.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel;

public abstract class MapsMissionItemInfoEditorFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MapsMissionLengthFlightTimeBinding lengthTime;
    @NonNull
    public final TextView missionNumTV;
    @NonNull
    public final FrameLayout missionSingleLandingPatternLayout;
    @NonNull
    public final FrameLayout missionSingleParameterLayout;
    @NonNull
    public final MapsMissionSwitchButtonBinding missionSwitch;
    @NonNull
    public final FrameLayout missionUniversalParameterLayout;
    @NonNull
    public final MapsMissionSingleParameterBinding singlePage;
    @NonNull
    public final MapsMissionItemSingleLandBinding singlePageLand;
    @NonNull
    public final MapsMissionUniversalParameterBinding universalPage;
    @Bindable
    protected FlightMissionItemInfoViewModel mVm;

    /**
     * Stores each view and nested binding it is handed. The five nested bindings are also passed
     * to setContainedBinding, which ties each one to this binding as its container. The TextView
     * and the three FrameLayouts are plain views and need no such link. _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected MapsMissionItemInfoEditorFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MapsMissionLengthFlightTimeBinding lengthTime, TextView missionNumTV,
            FrameLayout missionSingleLandingPatternLayout, FrameLayout missionSingleParameterLayout,
            MapsMissionSwitchButtonBinding missionSwitch, FrameLayout missionUniversalParameterLayout,
            MapsMissionSingleParameterBinding singlePage, MapsMissionItemSingleLandBinding singlePageLand,
            MapsMissionUniversalParameterBinding universalPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lengthTime = lengthTime;
        setContainedBinding(this.lengthTime);
        this.missionNumTV = missionNumTV;
        this.missionSingleLandingPatternLayout = missionSingleLandingPatternLayout;
        this.missionSingleParameterLayout = missionSingleParameterLayout;
        this.missionSwitch = missionSwitch;
        setContainedBinding(this.missionSwitch);
        this.missionUniversalParameterLayout = missionUniversalParameterLayout;
        this.singlePage = singlePage;
        setContainedBinding(this.singlePage);
        this.singlePageLand = singlePageLand;
        setContainedBinding(this.singlePageLand);
        this.universalPage = universalPage;
        setContainedBinding(this.universalPage);
    }

    /**
     * Implementations store vm in mVm and hand it to every nested binding on the next rebind.
     */
    public abstract void setVm(@Nullable FlightMissionItemInfoViewModel vm);

    @Nullable
    public FlightMissionItemInfoViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated tree is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static MapsMissionItemInfoEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapsMissionItemInfoEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapsMissionItemInfoEditorFragmentBinding>inflateInternal(inflater, R.layout.maps_mission_item_info_editor_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static MapsMissionItemInfoEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapsMissionItemInfoEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MapsMissionItemInfoEditorFragmentBinding>inflateInternal(inflater, R.layout.maps_mission_item_info_editor_fragment, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated. The cast in the two-argument form assumes the
     * view came from R.layout.maps_mission_item_info_editor_fragment.
     */
    public static MapsMissionItemInfoEditorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapsMissionItemInfoEditorFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MapsMissionItemInfoEditorFragmentBinding)bind(component, view, R.layout.maps_mission_item_info_editor_fragment);
    }
}
