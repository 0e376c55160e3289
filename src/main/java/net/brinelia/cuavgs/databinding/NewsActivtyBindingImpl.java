/*
 * Binds the news screen layout: a root RelativeLayout that holds an included toolbar binding, a
 * list, an empty-state container and an image. Setting the toolbar bean sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the object lock,
 * passes the bean to the included toolbar binding and runs that binding's own pending work.
 * Setters, invalidateAll and field-change callbacks all write the same dirty bits, so every write
 * to them is synchronized.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class NewsActivtyBindingImpl extends NewsActivtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; slot 0, the root, contains the toolbar_include layout, which
        // fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {1},
            new int[] {net.brinelia.cuavgs.R.layout.toolbar_include});
        // Views that have ids but no expressions get the fixed slots 2 to 4, so mapBindings puts
        // them where the private constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.lvPushNews, 2);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.rlNewsNullBg, 3);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.ivNewsNull, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewsActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 5-entry array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included toolbar binding is watched as field 0; see
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ListView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty bits start with every bit set, and invalidateAll replaces them with 0x4, so
        // the first executeBindings pushes the toolbar bean even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already covers everything, and then passes
                // the invalidation down to the included toolbar.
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
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false, so callers can tell that
        // this layout has no such variable.
        if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // 0x2 marks the toolbar bean as changed; executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1; other property ids are ignored.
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
            // Taking and clearing the bits together under the lock means a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        // Mask 0x6 is toolbar changed (0x2) or full invalidate (0x4). For example, after
        // setToolbar the bits are 0x2, 0x2 & 0x6 is non-zero, so setVm runs; with bit 0x1 alone it
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbarInclude.setVm(toolbar);
        }
        // Runs on every pass, whatever the bits, so pending changes inside the include are flushed
        // here.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar.include
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
