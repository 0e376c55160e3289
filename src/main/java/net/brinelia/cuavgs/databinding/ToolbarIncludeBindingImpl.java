/*
 * Binds a ToolbarBean to the toolbar layout. The title comes from the bean, and the return icon
 * gets the bean's click listener and is shown only when that listener exists. setVm or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and, if either input bit is set, rewrites all three view properties
 * together.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarIncludeBindingImpl extends ToolbarIncludeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ID-only views: all three views are found by their binding tags, at indexes
        // 0 to 2.
        sViewsWithIds = null;
    }
    private  long mDirtyFlags = -1L;
    public ToolbarIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Toolbar is the root at index 0. There are 0 observed fields, so changes made inside
        // a bean already set show only after setVm or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivToolbarReturn.setTag(null);
        this.toolbarInclude.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new bean; both fall inside the 0x3 mask that
                // drives every view update.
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
        // Only id 29, the id setVm notifies, is accepted; other ids return false.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmTvTitle = null;
        boolean vmIvToolbarReturnOnClickListenerIsIsNotNull = false;
        net.brinelia.cuavgs.model.ToolbarBean vm = mVm;
        int vmIvToolbarReturnOnClickListenerIsIsNotNullViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmIvToolbarReturnOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the title and listener stay null, so the pass clears the title
                // and hides the return icon.
                if (vm != null) {
                    // read vm.tvTitle
                    vmTvTitle = vm.getTvTitle();
                    // read vm.ivToolbarReturnOnClickListener
                    vmIvToolbarReturnOnClickListener = vm.getIvToolbarReturnOnClickListener();
                }


                // read vm.ivToolbarReturnOnClickListener is not null
                vmIvToolbarReturnOnClickListenerIsIsNotNull = (vmIvToolbarReturnOnClickListener) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIvToolbarReturnOnClickListenerIsIsNotNull) {
                        // 0x8 and 0x4 record which visibility branch was chosen.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.ivToolbarReturnOnClickListener is not null ? View.VISIBLE : View.GONE
                vmIvToolbarReturnOnClickListenerIsIsNotNullViewGONEViewVISIBLE = ((vmIvToolbarReturnOnClickListenerIsIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three properties are rewritten on every pass, since they share the single 0x3
            // condition.
            this.ivToolbarReturn.setVisibility(vmIvToolbarReturnOnClickListenerIsIsNotNullViewGONEViewVISIBLE);
            this.ivToolbarReturn.setOnClickListener(vmIvToolbarReturnOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, vmTvTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
}
