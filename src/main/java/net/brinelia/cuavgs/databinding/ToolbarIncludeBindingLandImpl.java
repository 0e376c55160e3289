/*
 * Binds a toolbar with a return icon and a title to a ToolbarBean held in mVm. setVm and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the title and the return-click listener from
 * the bean, and writes them to the views. The return icon shows only while the bean supplies a
 * listener, so a null bean or a null listener hides it.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarIncludeBindingLandImpl extends ToolbarIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ToolbarIncludeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the layout's binding tags, with no include
        // table and no id table. The private constructor then casts slot 0 to the toolbar, slot 1
        // to the return icon and slot 2 to the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarIncludeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no fields of its own, so
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to locate the views during mapping, so each is cleared once
        // the view is held in a field.
        this.ivToolbarReturn.setTag(null);
        this.toolbarInclude.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than ORed in: bit 0x2 alone means refresh
                // everything, and it passes the 0x3 test in executeBindings just as a vm change
                // does.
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
        // setVm passes this same id 29 to notifyPropertyChanged. Any other id is ignored and
        // reported back as false.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.model.ToolbarBean Vm) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setVm that arrives while the
            // views are being updated sets its bit again and causes a later pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinelia.cuavgs.model.ToolbarBean vm = mVm;
        int vmIvToolbarReturnVisibilityViewVISIBLEViewGONE = 0;
        java.lang.CharSequence vmTvTitle = null;
        android.view.View.OnClickListener vmIvToolbarReturnOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.tvTitle
                    vmTvTitle = vm.getTvTitle();
                    // read vm.ivToolbarReturn.OnClickListener
                    vmIvToolbarReturnOnClickListener = vm.getIvToolbarReturnOnClickListener();
                }


                // read vm.ivToolbarReturn.OnClickListener != null
                boolean vmIvToolbarReturnOnClickListenerJavaLangObjectNull = false;
                // Example: a bean with a listener gives true here and View.VISIBLE below. A null
                // bean leaves the listener null, so the icon becomes View.GONE and its click
                // listener is removed.
                vmIvToolbarReturnOnClickListenerJavaLangObjectNull = (vmIvToolbarReturnOnClickListener) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIvToolbarReturnOnClickListenerJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.ivToolbarReturn.OnClickListener != null ? View.VISIBLE : View.GONE
                vmIvToolbarReturnVisibilityViewVISIBLEViewGONE = ((vmIvToolbarReturnOnClickListenerJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
    flag mapping end*/
}
