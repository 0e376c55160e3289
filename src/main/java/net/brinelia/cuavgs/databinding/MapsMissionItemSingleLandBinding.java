/*
 * Declares the typed handle for the single landing item layout. It exposes four EditTexts, a
 * TextView and a CheckBox as final fields, holds the shared FlightMissionItemInfoViewModel in mVm,
 * and offers static inflate and bind factories that all resolve
 * R.layout.maps_mission_item_single_land. It has no nested bindings, so the constructor only
 * stores views. The editor binding passes its view model in through the abstract setVm during its
 * own rebind.
 */
package net.brinelia.cuavgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel;

public abstract class MapsMissionItemSingleLandBinding extends ViewDataBinding {
    @NonNull
    public final EditText landCourseEt;
    @NonNull
    public final TextView landDistanceTv;
    @NonNull
    public final EditText landSlopeEt;
    @NonNull
    public final EditText loiterAltEt;
    @NonNull
    public final EditText loiterRadiusEt;
    @NonNull
    public final CheckBox loiterTurnCb;
    /**
     * Last view model given to setVm; null until then.
     */
    @Bindable
    protected FlightMissionItemInfoViewModel mVm;

    /**
     * Calls no setContainedBinding, unlike the editor binding, because every field here is a plain
     * view.
     */
    protected MapsMissionItemSingleLandBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText landCourseEt, TextView landDistanceTv,
            EditText landSlopeEt, EditText loiterAltEt, EditText loiterRadiusEt,
            CheckBox loiterTurnCb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.landCourseEt = landCourseEt;
        this.landDistanceTv = landDistanceTv;
        this.landSlopeEt = landSlopeEt;
        this.loiterAltEt = loiterAltEt;
        this.loiterRadiusEt = loiterRadiusEt;
        this.loiterTurnCb = loiterTurnCb;
    }

    public abstract void setVm(@Nullable FlightMissionItemInfoViewModel vm);

    @Nullable
    public FlightMissionItemInfoViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the tree is not added to it.
     */
    @NonNull
    public static MapsMissionItemSingleLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapsMissionItemSingleLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapsMissionItemSingleLandBinding>inflateInternal(inflater, R.layout.maps_mission_item_single_land, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static MapsMissionItemSingleLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapsMissionItemSingleLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MapsMissionItemSingleLandBinding>inflateInternal(inflater, R.layout.maps_mission_item_single_land, null, false, component);
    }

    /**
     * Binds a view tree that is already inflated. The cast in the two-argument form assumes the
     * tree was inflated from this layout.
     */
    public static MapsMissionItemSingleLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapsMissionItemSingleLandBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (MapsMissionItemSingleLandBinding)bind(component, view, R.layout.maps_mission_item_single_land);
    }
}
