/*
 * Fills the message popup binding by taking the root, icon, title and list views from their
 * binding tags, then copies three plain variables into them. Each setter stores its value, raises
 * its own dirty bit under the lock, notifies listeners and schedules a rebind. executeBindings
 * takes and clears the bits and updates only the views whose bit, or the initial bit 0x8, is set.
 * No LiveData is observed, so the local field count is 0 and onFieldChange always returns false.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FlightToolbarMsgNotifyPopupAdapterBindingImpl extends FlightToolbarMsgNotifyPopupAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four come from binding tags, in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FlightToolbarMsgNotifyPopupAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlightToolbarMsgNotifyPopupAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 1 for the icon, 3 for the list and 2 for the title, while the parent
        // constructor takes them as icon, list, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags of all four views once they have been collected.
        this.ivMessageType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContentList.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xa, 0xc and 0x9) includes 0x8, so the first pass
                // writes the icon, the adapter and the title.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes ids 21, 9 and 1 to the title, icon and adapter setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (9 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (1 == variableId) {
            setAdapter((android.widget.ListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1, the title bit tested by mask 0x9, and notifies listeners of id 21, the id
     * setVariable routes here.
     */
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Raises 0x2 for the icon; its mask is 0xa = 0x2 | 0x8.
     */
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Raises 0x4 for the adapter; its mask is 0xc = 0x4 | 0x8.
     */
    public void setAdapter(@Nullable android.widget.ListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one lock means a setter called during the pass puts its
        // bit into the fresh mDirtyFlags, where a later pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so a pass may show a value newer than the
        // bits that triggered it.
        java.lang.CharSequence title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        android.widget.ListAdapter adapter = mAdapter;
        // Example: after setAdapter alone, dirtyFlags is 0x4, so 0x4 & 0xa is 0 and the icon is
        // left alone, while 0x4 & 0xc is nonzero and the adapter is reinstalled.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMessageType, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.messageContentList.setAdapter(adapter);
        }
        // 0x9 matches either the title bit or the initial bit.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
