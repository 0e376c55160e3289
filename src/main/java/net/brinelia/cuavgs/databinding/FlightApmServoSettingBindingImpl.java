/*
 * Wires the servo settings views and holds a gimbal setting model, but ties no view to the model's
 * values. The constructor walks the view tree once with mapBindings, puts each view in an array
 * slot, passes the slots to the parent and then calls invalidateAll. No view reads from the model,
 * so setVm only stores the reference and executeBindings only clears the dirty flags. A rebind
 * therefore leaves every view unchanged.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.FlightGimbalSettingViewModel;

public class FlightApmServoSettingBindingImpl extends FlightApmServoSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // LinearLayout, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvServoReverse, 1);
        sViewsWithIds.put(R.id.scServoReverse, 2);
        sViewsWithIds.put(R.id.tvServoPwmLimit, 3);
        sViewsWithIds.put(R.id.tvServoMinPwm, 4);
        sViewsWithIds.put(R.id.etServoMinPwm, 5);
        sViewsWithIds.put(R.id.tvServoMaxPwm, 6);
        sViewsWithIds.put(R.id.etServoMaxPwm, 7);
    }

    public FlightApmServoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at index 0 plus the seven id-mapped views at indices 1 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FlightApmServoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[0]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the root layout's tag once mapBindings has read it, so the tag is not left on the
        // view.
        this.llApmServoInfo.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x2 is the only flag this binding
                // uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending. executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id of vm
        if (29 == variableId) {
            setVm((FlightGimbalSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FlightGimbalSettingViewModel Vm) {
        // Only stores the model. Nothing here marks a flag or requests a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because no view depends on the
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
