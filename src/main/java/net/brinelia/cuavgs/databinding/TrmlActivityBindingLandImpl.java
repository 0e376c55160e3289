/*
 * Binds the Trml list screen: a LiveData<Boolean> switches between the grid and an empty-state
 * container, and a ToolbarBean is passed into an included toolbar binding. Setters mark what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose bits are set. Bit 0x8 means
 * everything is stale, so each check also tests it. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrmlActivityBindingLandImpl extends TrmlActivityBinding  {

    /**
     * Seven binding slots; the root in slot 0 includes the toolbar_include layout, whose binding
     * lands in slot 3 and is cast to ToolbarIncludeBinding in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, placed in slots 4 to 6; the
     * constructor reads them as the empty image, the empty text and the FloatingActionButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {3},
            new int[] {net.brinelia.cuavgs.R.layout.toolbar_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.ivEmptyTrml, 4);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.tvEmptyTrml, 5);
        sViewsWithIds.put(net.brinelia.cuavgs.R.id.fabBindTrml, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Maps the inflated hierarchy into a 7-slot array, then hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public TrmlActivityBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrmlActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 tracks the hasTrml LiveData and 1 the included toolbar binding,
        // matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.GridView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the views this class writes to; setRootTag then ties the root view
        // back to this binding.
        this.gvMyTrmlList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is the full-refresh bit and already covers
                // the per-input bits 0x1 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the include counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 8 = hasTrml, 22 = toolbar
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
        // Registers the LiveData in local field 0, so later value changes reach onFieldChange and
        // set bit 0x1 again.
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
        // The bean is not registered as an observable, so only a new call to setToolbar or
        // invalidateAll sets bit 0x4 and pushes it to the include.
        this.mToolbar = Toolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData updates are observed against this owner; forwarding it lets the toolbar include
        // observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change was recorded, which tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHasTrml((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasTrml(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasTrml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding leaves its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hasTrml = mHasTrml;
        java.lang.Boolean hasTrmlValue = null;
        net.brinelia.cuavgs.model.ToolbarBean toolbar = mToolbar;
        boolean hasTrmlUnboxed = false;
        boolean hasNoTrml = false;
        int gvMyTrmlListVisibility = 0;
        int mboundView1Visibility = 0;

        // 0x9 combines the hasTrml bit 0x1 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                    // A null LiveData and a null value both unbox to false, which hides the grid
                    // and shows the empty view.
                    if (hasTrml != null) {
                        // read hasTrml.getValue()
                        hasTrmlValue = hasTrml.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasTrml.getValue())
                    hasTrmlUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasTrmlValue);
                if((dirtyFlags & 0x9L) != 0) {
                    if(hasTrmlUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(hasTrml.getValue())
                hasNoTrml = !hasTrmlUnboxed;
                // the list is shown only when there are terminals
                gvMyTrmlListVisibility = ((hasTrmlUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x9L) != 0) {
                if(hasNoTrml) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the empty view is shown only when there are no terminals
                mboundView1Visibility = ((hasNoTrml) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Example: a value of true gives the grid VISIBLE and mboundView1 GONE; false or null
        // reverses the two.
        if ((dirtyFlags & 0x9L) != 0) {
            this.gvMyTrmlList.setVisibility(gvMyTrmlListVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // 0xc combines the toolbar bit 0x4 with the full-refresh bit 0x8; a null toolbar is passed
        // through to setVm unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarInclude.setVm(toolbar);
        }
        // Runs the include's pending bindings after its variable was set above, so the toolbar
        // reflects the new bean in the same pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
