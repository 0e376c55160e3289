/*
 * Concrete route-edit binding. The public constructor maps the fragment's hierarchy into ten
 * slots. The private one passes slots 1–9 to the base class in its parameter order and keeps slot
 * 0 as the root RelativeLayout. With no variables or observed fields, the single dirty bit only
 * records that a rebind is due, and executeBindings clears it.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public class MapsRouteEditFragmentBindingImpl extends MapsRouteEditFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One slot per id; for example btnSendAirLine is found into slot 9, which the private
        // constructor passes first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routeOptions, 1);
        sViewsWithIds.put(R.id.ivFullscreen, 2);
        sViewsWithIds.put(R.id.ivChooseAirPoint, 3);
        sViewsWithIds.put(R.id.ivAirLine, 4);
        sViewsWithIds.put(R.id.ivAirPoint, 5);
        sViewsWithIds.put(R.id.ivDeleteAirPoint, 6);
        sViewsWithIds.put(R.id.ivUndo, 7);
        sViewsWithIds.put(R.id.ivAirLineSetting, 8);
        sViewsWithIds.put(R.id.btnSendAirLine, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MapsRouteEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MapsRouteEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is held here because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flags to 0x1 after the field initializer set all bits, then asks for a
        // rebind.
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
            // Any set bit counts as pending; the lock pairs this read with the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set; there is no variable to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
