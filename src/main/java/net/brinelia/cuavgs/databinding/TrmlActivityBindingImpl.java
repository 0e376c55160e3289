/*
 * Binds the trml_activity layout. The hasTrml LiveData switches visibility between the grid view
 * and a second RelativeLayout, and the toolbar bean is passed on to the included
 * ToolbarIncludeBinding. Setters and change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes those bits, recomputes only what they cover, then runs the
 * include's own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also reach the include, so the two bindings stay in step.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public class TrmlActivityBindingImpl extends TrmlActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. The include named toolbar_include sits inside the view in
        // slot 0, and its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {3},
            new int[] {R.layout.toolbar_include});
        // These three views are found by id rather than by binding tag, and they land in slots 4,
        // 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmptyTrml, 4);
        sViewsWithIds.put(R.id.tvEmptyTrml, 5);
        sViewsWithIds.put(R.id.fabBindTrml, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public TrmlActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrmlActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the hasTrml LiveData and field 1 the included toolbar
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.GridView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tag-mapped views (slots 0, 1 and 2) have their tags cleared.
        this.gvMyTrmlList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full refresh redraws the toolbar too.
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
        // Pending work in the include counts, so a caller waiting on this binding also waits for
        // the toolbar.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 22 are the same ids that setHasTrml and setToolbar pass to
        // notifyPropertyChanged. Any other id returns false.
        if (8 == variableId) {
            setHasTrml((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrml(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasTrml) {
        // Moves the observer from any previous LiveData in local field 0 to the new one, or drops
        // it when null. Value changes then arrive through onFieldChange case 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) HasTrml);
        this.mHasTrml = HasTrml;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasTrml((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasTrml(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasTrml, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as handled and marks hasTrml dirty. Other ids return false
            // and leave the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        switch (fieldId) {
            // A change reported by the included binding with field id 0 sets bit 0x2. Other ids
            // are declined.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hasTrml = mHasTrml;
        boolean hasTrmlGet = false;
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        int hasTrmlGetViewVISIBLEViewGONE = 0;
        int hasTrmlGetMboundView1ViewGONEViewVISIBLE = 0;

        // Mask 0x9 is true when the hasTrml bit (0x1) or the refresh-all bit (0x8) is set.
        if ((dirtyFlags & 0x9L) != 0) {


                if (hasTrml != null) {
                    // read hasTrml.get()
                    hasTrmlGet = androidx.databinding.ViewDataBinding.safeUnbox(hasTrml.getValue());
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasTrmlGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(hasTrmlGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read hasTrml.get() ? View.VISIBLE : View.GONE
                hasTrmlGetViewVISIBLEViewGONE = ((hasTrmlGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasTrml.get() ? View.GONE : View.VISIBLE
                hasTrmlGetMboundView1ViewGONEViewVISIBLE = ((hasTrmlGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.gvMyTrmlList.setVisibility(hasTrmlGetViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(hasTrmlGetMboundView1ViewGONEViewVISIBLE);
        }
        // Mask 0xc covers a new toolbar bean (0x4) or a full refresh (0x8). The bean is handed to
        // the include, whose setVm marks its own flags.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarInclude.setVm(toolbar);
        }
        // Runs the include's pending bindings in this same pass, after its vm has been updated
        // above.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasTrml
        flag 1 (0x2L): toolbarInclude
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
        flag 4 (0x10L): !hasTrml.get() is false
        flag 5 (0x20L): !hasTrml.get() is true
        flag 6 (0x40L): hasTrml.get() is false
        flag 7 (0x80L): hasTrml.get() is true
    flag mapping end*/
}
