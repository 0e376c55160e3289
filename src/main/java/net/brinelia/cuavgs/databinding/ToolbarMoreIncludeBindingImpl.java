/*
 * Binds the toolbar_more_include layout to a ToolbarMoreBean: a title, a return icon and a more
 * icon, where each icon shows only while the bean supplies a click listener for it. setVm and
 * invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings swaps those bits
 * out under the lock, reads the three bean values once, and writes the visibilities, listeners and
 * title in a single block. A null bean hides both icons and clears the title.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarMoreIncludeBindingImpl extends ToolbarMoreIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ToolbarMoreIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots come from the layout's tags: 0 is the toolbar, 1 the return icon, 2 the title
        // and 3 the more icon. The super call passes slot 3 first because the base constructor
        // takes the more icon first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarMoreIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to find the views during mapping, so all four are cleared once the
        // fields hold the views.
        this.ivToolbarMore.setTag(null);
        this.ivToolbarReturn.setTag(null);
        this.toolbarInclude.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views start out in the null-bean state: both icons gone and
        // no title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for refresh everything. It replaces any pending bits because it
                // already covers them.
                mDirtyFlags = 0x2L;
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
        // Id 29 matches the id setVm reports through notifyPropertyChanged. Other ids return false
        // so the caller knows nothing was set.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.model.ToolbarMoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.model.ToolbarMoreBean Vm) {
        // The bean is stored before the flag is set, so a pass that sees bit 0x1 reads the new
        // bean.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count is 0 and nothing is observed, so no field change is ever claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinelia.cuavgs.model.ToolbarMoreBean vm = mVm;
        int vmIvToolbarReturnVisibilityViewVISIBLEViewGONE = 0;
        java.lang.CharSequence vmTvTitle = null;
        android.view.View.OnClickListener vmIvToolbarReturnOnClickListener = null;
        android.view.View.OnClickListener vmIvToolbarMoreClickListener = null;
        int vmIvToolbarMoreVisibilityViewVISIBLEViewGONE = 0;

        // Bit 0x1 (vm replaced) or 0x2 (refresh all) is enough to recompute every value, because
        // all of them come from the one bean.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.tvTitle
                    vmTvTitle = vm.getTvTitle();
                    // read vm.ivToolbarMore.clickListener
                    vmIvToolbarMoreClickListener = vm.getIvToolbarMoreClickListener();
                    // read vm.ivToolbarReturn.OnClickListener
                    vmIvToolbarReturnOnClickListener = vm.getIvToolbarReturnOnClickListener();
                }


                // read vm.ivToolbarMore.clickListener != null
                boolean vmIvToolbarMoreClickListenerJavaLangObjectNull = false;
                // read vm.ivToolbarReturn.OnClickListener != null
                boolean vmIvToolbarReturnOnClickListenerJavaLangObjectNull = false;

                // Example: a bean with a more-click listener gives View.VISIBLE for the more icon.
                // A null listener, or a null bean, gives View.GONE.
                vmIvToolbarMoreClickListenerJavaLangObjectNull = (vmIvToolbarMoreClickListener) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIvToolbarMoreClickListenerJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                vmIvToolbarReturnOnClickListenerJavaLangObjectNull = (vmIvToolbarReturnOnClickListener) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIvToolbarReturnOnClickListenerJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.ivToolbarMore.clickListener != null ? View.VISIBLE : View.GONE
                vmIvToolbarMoreVisibilityViewVISIBLEViewGONE = ((vmIvToolbarMoreClickListenerJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.ivToolbarReturn.OnClickListener == null ? View.GONE : View.VISIBLE
                vmIvToolbarReturnVisibilityViewVISIBLEViewGONE = ((vmIvToolbarReturnOnClickListener == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivToolbarMore.setVisibility(vmIvToolbarMoreVisibilityViewVISIBLEViewGONE);
            // A null listener clears any listener set earlier, so a hidden icon keeps no stale
            // handler.
            this.ivToolbarMore.setOnClickListener(vmIvToolbarMoreClickListener);
            this.ivToolbarReturn.setVisibility(vmIvToolbarReturnVisibilityViewVISIBLEViewGONE);
            this.ivToolbarReturn.setOnClickListener(vmIvToolbarReturnOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, vmTvTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.ivToolbarReturn.OnClickListener == null
        flag 3 (0x8L): vm.ivToolbarReturn.OnClickListener != null
        flag 4 (0x10L): vm.ivToolbarMore.clickListener == null
        flag 5 (0x20L): vm.ivToolbarMore.clickListener != null
    flag mapping end*/
}
