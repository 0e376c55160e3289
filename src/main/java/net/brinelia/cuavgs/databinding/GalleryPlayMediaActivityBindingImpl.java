/*
 * Concrete binding for the media player screen, tracking three dirty bits in one long: 0x1 for
 * changes reported by the included toolbar binding, 0x2 for the toolbar variable, and 0x4 for a
 * full invalidation. Setting the toolbar or invalidating sets a bit and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, forwards the ToolbarBean to
 * returnTv when 0x2 or 0x4 is set, and runs returnTv's own pending bindings. Invalidation, the
 * pending check and the lifecycle owner are all passed on to the included binding.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.gallery.view.MyViewPager;

public class GalleryPlayMediaActivityBindingImpl extends GalleryPlayMediaActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the eight-entry bindings array; only slot 0, the root, contains an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar_include layout inside the root is bound as a nested binding and stored at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {1},
            new int[] {R.layout.toolbar_include});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed array slot that the private constructor reads back with a
        // matching cast.
        sViewsWithIds.put(R.id.playVideoBg, 2);
        sViewsWithIds.put(R.id.playMediaViewPager, 3);
        sViewsWithIds.put(R.id.playMediaBottomLayout, 4);
        sViewsWithIds.put(R.id.renameTv, 5);
        sViewsWithIds.put(R.id.detailTv, 6);
        sViewsWithIds.put(R.id.deleteSelect, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public GalleryPlayMediaActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GalleryPlayMediaActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange handles as id 0 for returnTv.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (MyViewPager) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (ToolbarIncludeBinding) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone; executeBindings treats it like a toolbar change, so the current
                // value is sent to returnTv again.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so its own expressions rerun on the next pass.
        returnTv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (returnTv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the binding id of the "toolbar" variable
        if (22 == variableId) {
            // A value that is not a ToolbarBean throws ClassCastException here.
            setToolbar((ToolbarBean) variable);
        }
        else {
            // Any other id is left untouched and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // The OR keeps the other pending bits; for example, with 0x1 pending the flags become
            // 0x3.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding for id 22 before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        returnTv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReturnTv((ToolbarIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReturnTv(ToolbarIncludeBinding ReturnTv, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings tests only 0x6, so this bit alone causes no setVm call;
                    // returnTv's own bindings still run through executeBindingsOn.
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
            // Copying and then clearing under the lock keeps any flag set during execution for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarBean toolbar = mToolbar;
        // 0x6 covers the toolbar bit and the full-invalidation bit: after setToolbar (0x2) or
        // invalidateAll (0x4) the bean, possibly null, is passed to returnTv, while flags of 0x1
        // alone skip this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.returnTv.setVm(toolbar);
        }
        // Runs returnTv's pending bindings in the same pass, after setVm, so they see the new
        // bean.
        executeBindingsOn(returnTv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): returnTv
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
