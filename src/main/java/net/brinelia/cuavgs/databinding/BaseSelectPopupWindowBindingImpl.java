/*
 * Concrete binding for the popup-window layout, made of the root CardView and the ListView
 * recorded in sViewsWithIds. It declares no variables and observes nothing. After construction its
 * only state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public class BaseSelectPopupWindowBindingImpl extends BaseSelectPopupWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the listView id to slot 1, so mapBindings stores that view there for the
        // constructor to cast.
        sViewsWithIds.put(R.id.listView, 1);
    }
    @NonNull
    private final CardView cardView;

    private long mDirtyFlags = -1L;
    public BaseSelectPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: slot 0 is the root CardView and slot 1 is the ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseSelectPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (ListView) bindings[1]
            );
        this.cardView = (CardView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single pending bit before scheduling the
                // rebind.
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
            // Returns true for any id, without storing anything.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
