/*
 * Concrete binding for the launcher_activity layout, which declares no variables, so it only maps
 * views and tracks one dirty flag. mapBindings fills a two-slot array: slot 0 holds the root
 * FrameLayout, kept privately as mboundView0, and slot 1 holds ivLauncher, which goes to the
 * parent constructor. Construction clears the root's tag, registers the binding on the root and
 * schedules an initial rebind through invalidateAll.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

public class LauncherActivityBindingImpl extends LauncherActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Sends the view with ID ivLauncher to slot 1 of the bindings array. Slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.ivLauncher, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits set until the constructor calls invalidateAll, which leaves only bit 0x1 pending.
     */
    private long mDirtyFlags = -1L;
    public LauncherActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LauncherActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root is kept as a private field rather than a public one, and its tag is cleared
        // after mapping.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // With no expressions to evaluate, executing bindings only clears the dirty flag under the
        // lock, so hasPendingBindings reads false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
