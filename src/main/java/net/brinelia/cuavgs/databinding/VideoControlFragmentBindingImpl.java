/*
 * Maps the video control overlay's layout to typed view references and binds no data. The static
 * table gives each id a slot, mapBindings fills the array, and the constructor hands the slots to
 * the superclass as named views. With no variables or observed fields, the dirty flag only records
 * that a binding pass is due, and executeBindings just clears it.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

public class VideoControlFragmentBindingImpl extends VideoControlFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each number is a slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoOtherViewLayout, 1);
        sViewsWithIds.put(R.id.photographyLayout, 2);
        sViewsWithIds.put(R.id.photoTransferVideo, 3);
        sViewsWithIds.put(R.id.photoCamera, 4);
        sViewsWithIds.put(R.id.videoCamera, 5);
        sViewsWithIds.put(R.id.photoSetting, 6);
        sViewsWithIds.put(R.id.videoTime, 7);
        sViewsWithIds.put(R.id.overCapacity, 8);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VideoControlFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the 8 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoControlFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in its constructor's order, not in slot order: slot 8
        // (overCapacity) comes first and slot 1 (videoOtherViewLayout) seventh. The 0 is the count
        // of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (net.brinelia.cuavgs.module.video.view.VideoOtherViewLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x1 bit and schedules the first
        // binding pass.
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
            // Reports true for any id and stores nothing, as this binding holds no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
