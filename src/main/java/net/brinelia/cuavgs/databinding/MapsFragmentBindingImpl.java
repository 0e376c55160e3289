/*
 * Finds the nine id-bearing views of maps_fragment in one walk of the view tree and hands them to
 * the superclass, keeping only the root FrameLayout for itself. With no variables or observed
 * fields, the dirty flag only marks that the initial pass is due, and executeBindings just clears
 * it.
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
public class MapsFragmentBindingImpl extends MapsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are the views with ids; slot 0, the root, needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMap, 1);
        sViewsWithIds.put(R.id.govGestureDetection, 2);
        sViewsWithIds.put(R.id.mapOptions, 3);
        sViewsWithIds.put(R.id.ivCompass, 4);
        sViewsWithIds.put(R.id.ivLocationChange, 5);
        sViewsWithIds.put(R.id.ivMapType, 6);
        sViewsWithIds.put(R.id.ivRollShow, 7);
        sViewsWithIds.put(R.id.routeEdit, 8);
        sViewsWithIds.put(R.id.floatingActionBtn, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MapsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MapsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. bindings[9],
        // floatingActionBtn, goes second and bindings[8], routeEdit, goes last. Using a wrong slot
        // here either fails the cast or swaps two views of the same type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.gesture.GestureOverlayView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings relied on and ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and it stands for a full pass.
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
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
