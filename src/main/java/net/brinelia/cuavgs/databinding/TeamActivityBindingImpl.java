/*
 * Implements the team screen binding: it maps the inflated view tree into six slots, hands the
 * views to the base class and pushes the ToolbarMoreBean into the included toolbar binding.
 * setToolbar and changes from the included binding OR bits into mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock, sets the toolbar vm when flag 1 or
 * flag 2 is set, and then runs the included binding. Only one variable id is accepted, and the
 * included binding is kept in step for invalidation, pending checks and lifecycle owner.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

public class TeamActivityBindingImpl extends TeamActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root RelativeLayout containing toolbar_more_include, whose
        // binding lands in slot 1; slots 2–5 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_more_include"},
            new int[] {1},
            new int[] {R.layout.toolbar_more_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlNullBg, 2);
        sViewsWithIds.put(R.id.ivEmptyTeam, 3);
        sViewsWithIds.put(R.id.tvEmptyTeam, 4);
        sViewsWithIds.put(R.id.lvTeamList, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TeamActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeamActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which onFieldChange uses for the toolbar include.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.GridView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (net.brinelia.cuavgs.databinding.ToolbarMoreIncludeBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the initial-bind flag, so the first pass sets the toolbar vm even if
        // setToolbar is never called, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: flag 2 alone already satisfies the 0x6 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell the variable was not taken.
        if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarMoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarMoreBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Flag 1 (0x2) and the initial-bind flag 2 (0x4) form the 0x6 mask; for example 0x2 &
            // 0x6 = 0x2, so the next pass sets the toolbar vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarMoreIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarMoreIncludeBinding ToolbarInclude, int fieldId) {
        // Only field id 0 sets flag 0; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setToolbar during the pass sets a fresh
            // bit for the next rebind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinelia.cuavgs.model.ToolbarMoreBean toolbar = mToolbar;
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarInclude.setVm(toolbar);
        }
        // Runs the included binding's pending bindings after its vm may have changed, within the
        // same pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
