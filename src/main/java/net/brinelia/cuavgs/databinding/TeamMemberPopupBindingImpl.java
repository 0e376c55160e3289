/*
 * Maps the popup's tree into two slots, the root FrameLayout at 0 and lvSelectMember at 1, and
 * passes the list to the base constructor. The dirty state is one bit. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it, so a rebind
 * pass only resets the flag.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * Has no variables and no observed fields. It only locates the popup's list, so binding never
 * changes it.
 */
public class TeamMemberPopupBindingImpl extends TeamMemberPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 pairs with the bindings[1] cast to ListView in the private constructor.
        sViewsWithIds.put(R.id.lvSelectMember, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set at the start, so pending bindings are reported until the first pass.
     */
    private long mDirtyFlags = -1;

    public TeamMemberPopupBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 2 is the array size: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TeamMemberPopupBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ListView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the layout tag and then calling setRootTag lets the binding be retrieved from
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There is nothing to store, so any id gets true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag; the list is left as it is.
            mDirtyFlags = 0;
        }
    }
}
