/*
 * Connects the mission universal-parameter layout's views to a FlightMissionItemInfoViewModel
 * variable. The public constructor maps the inflated hierarchy into a seven-slot array. The
 * private constructor hands slots 1–6 to the superclass and keeps slot 0 as the root LinearLayout.
 * invalidateAll then marks the binding dirty and requests a rebind. The dirty-flag word is read
 * and written only under the instance lock, and executeBindings later clears it without touching
 * any view.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public class MapsMissionUniversalParameterBindingImpl extends MapsMissionUniversalParameterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource id to its slot in the bindings array; slot 0 is left for the
        // root, so the numbers start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.universal_flightSpeed, 1);
        sViewsWithIds.put(R.id.universal_flightHeight, 2);
        sViewsWithIds.put(R.id.universal_flightYaw_layout, 3);
        sViewsWithIds.put(R.id.universal_flightYaw_tv, 4);
        sViewsWithIds.put(R.id.universal_missionAction_layout, 5);
        sViewsWithIds.put(R.id.universal_missionAction_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MapsMissionUniversalParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids registered above. The array goes straight to
        // the private constructor, so the hierarchy is walked once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapsMissionUniversalParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: slot 2
        // (flightHeight) is passed before slot 1 (flightSpeed). The 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran after super() and set every bit; this call narrows the flags
        // to 0x2, so a new binding reports pending work until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the lock keeps this read consistent with
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of the vm variable
        if (29 == variableId) {
            // Only id 29 is accepted; any other id leaves the vm untouched and returns false, so
            // the caller knows it was not handled. A non-null value of another type throws
            // ClassCastException on this cast.
            setVm((net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel Vm) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
