/*
 * Binds the toolbar_more_include layout to a ToolbarMoreBean with the same slot layout and the
 * same binding steps as ToolbarMoreIncludeBindingImpl. Each of the two icons is visible only while
 * the bean holds a click listener for it, and the title comes from the bean's tvTitle. Changes go
 * through mDirtyFlags: setVm sets bit 0x1, invalidateAll sets 0x2, and executeBindings acts when
 * either bit is present and clears both.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarMoreIncludeBindingLandImpl extends ToolbarMoreIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ToolbarMoreIncludeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: toolbar at 0, return icon at 1, title at 2 and more icon at 3.
        // No include or id tables are passed, so all four must carry binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarMoreIncludeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags are removed once mapping is done, leaving the views untagged.
        this.ivToolbarMore.setTag(null);
        this.ivToolbarReturn.setTag(null);
        this.toolbarInclude.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the null bean before any setVm call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright discards narrower pending bits, since a full refresh
                // recomputes everything anyway.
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
        // Only variable id 29 is accepted, the same id reported by notifyPropertyChanged in setVm.
        // Any other id leaves the binding unchanged and returns false.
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
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 29 before the rebind request is made.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are registered, so every change callback is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Working from a private copy of the flags lets new setVm calls mark the field again
            // without racing this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinelia.cuavgs.model.ToolbarMoreBean vm = mVm;
        java.lang.CharSequence vmTvTitle = null;
        android.view.View.OnClickListener vmIvToolbarMoreClickListener = null;
        int vmIvToolbarMoreVisibilityViewVISIBLEViewGONE = 0;
        int vmIvToolbarReturnVisibilityViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmIvToolbarReturnOnClickListener = null;

        // The mask 0x3 joins the vm bit and the refresh-all bit. When neither is set, the views
        // keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, the title and both listeners stay null, and both icons
                // end up View.GONE.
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

                // Example: a listener present gives true here and View.VISIBLE for the more icon
                // below. Its absence gives View.GONE.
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
            // Passing a null listener removes any earlier one, so a gone icon holds no leftover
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
