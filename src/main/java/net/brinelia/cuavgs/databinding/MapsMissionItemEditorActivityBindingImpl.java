/*
 * Builds the editor activity layout's binding. Here the root view is itself one of the exposed
 * fields, so there is no separate private root reference. mapBindings returns a three-element
 * array with the root at 0 and the two id'd frame layouts at 1 and 2, and all three go to the base
 * constructor in slot order. As in the other layouts without expressions, one dirty flag is set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

/**
 * The layout declares no variables or expressions, so a binding pass only clears the dirty flag.
 */
public class MapsMissionItemEditorActivityBindingImpl extends MapsMissionItemEditorActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only non-root views need entries; the root takes slot 0 without one.
        sViewsWithIds.put(R.id.activityMissionItemView, 1);
        sViewsWithIds.put(R.id.missionItemFragment, 2);
    }

    public MapsMissionItemEditorActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapsMissionItemEditorActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the root's tag through this field, because the root is
        // activityMissionItemRootView, before setRootTag stores this binding on it.
        this.activityMissionItemRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
