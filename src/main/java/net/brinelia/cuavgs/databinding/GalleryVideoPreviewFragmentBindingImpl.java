/*
 * Concrete binding for the preview fragment layout, which declares no variables or expressions, so
 * the only work it does is view mapping and flag bookkeeping. The public constructor has
 * mapBindings collect the views into a two-slot array. The private constructor passes slot 1 as
 * the PlayVideoView and slot 0 as the root FrameLayout to the parent. It then clears the root's
 * tag, registers this binding on the root and schedules a first rebind.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

public class GalleryVideoPreviewFragmentBindingImpl extends GalleryVideoPreviewFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the playVideoView ID to array slot 1, while slot 0 holds the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.playVideoView, 1);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     * invalidateAll in the constructor narrows this to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public GalleryVideoPreviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GalleryVideoPreviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.brinelia.cuavgs.module.gallery.view.PlayVideoView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.videoPreviewRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by this object's lock because a rebind can be requested and executed
        // on different threads.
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
        // Nothing depends on any variable, so running the bindings only resets the flag. After
        // this, hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
