/*
 * Drives the QR result screen from a view model. Two RelativeLayouts swap visibility depending on
 * whether recognition succeeded, a TextView shows the countdown LiveData, and the toolbar model is
 * forwarded to the nested toolbar binding. Setters and observer callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views they cover. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the nested toolbar binding, so the two bind as one unit.
 */
package net.brinelia.cuavgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public class QrCodeResultActivityBindingImpl extends QrCodeResultActivityBinding  {

    // Included layout variables
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 3 hold the root and the three views the expressions write to, 4 holds
        // the included toolbar binding, and 5 and 6 hold the views with IDs listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_include"},
            new int[] {4},
            new int[] {net.brinelia.cuavgs.R.layout.toolbar_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flCountdown, 5);
        sViewsWithIds.put(R.id.tvQrCodeUnrecognized, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public QrCodeResultActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QrCodeResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the view model's countdown LiveData and slot 1
        // is the toolbar include.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full invalidation; every update mask in executeBindings (0x19,
                // 0x18 and 0x14) contains it, so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested binding too, so the toolbar's own views are rebuilt on the same
        // request.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setToolbar((net.brinelia.cuavgs.model.ToolbarBean) variable);
        }
        else if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.qrcode.model.QrCodeResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbar(@Nullable net.brinelia.cuavgs.model.ToolbarBean Toolbar) {
        this.mToolbar = Toolbar;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0x14, so a new toolbar model reaches the include
            // without touching the other views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.qrcode.model.QrCodeResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls under masks 0x19 and 0x18, so a new view model refreshes the countdown
            // text and both visibilities; 0x8 & 0x14 is 0, so the toolbar is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCountdown((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeToolbarInclude((net.brinelia.cuavgs.databinding.ToolbarIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCountdown(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmCountdown, int fieldId) {
        // Only a notification with field ID 0 sets bit 0x1, which falls under 0x19 alone, so a
        // countdown tick rewrites the text without touching visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarInclude(net.brinelia.cuavgs.databinding.ToolbarIncludeBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinelia.cuavgs.model.ToolbarBean Toolbar = mToolbar;
        net.brinelia.cuavgs.module.qrcode.model.QrCodeResultViewModel Vm = mVm;
        java.lang.CharSequence vmCountdownGetValue = null;
        int vmIsRecognitionSuccessViewGONEViewVISIBLE = 0;
        int vmIsRecognitionSuccessViewVISIBLEViewGONE = 0;
        boolean vmIsRecognitionSuccess = false;

        if ((dirtyFlags & 0x19L) != 0) {

                    // read Vm.countdown
                    androidx.lifecycle.MutableLiveData<java.lang.CharSequence> vmCountdown = null;
                    if (Vm != null) {
                        vmCountdown = Vm.getCountdown();
                    }
                    // Re-registers slot 0 on each covered pass, so the observer follows a replaced
                    // view model or LiveData; with a null view model, null is passed and the
                    // observation is dropped.
                    updateLiveDataRegistration(0, vmCountdown);

                    if (vmCountdown != null) {
                        // read Vm.countdown.getValue()
                        vmCountdownGetValue = vmCountdown.getValue();
                    }

            if ((dirtyFlags & 0x18L) != 0) {

                        // read Vm.isRecognitionSuccess()
                        if (Vm != null) {
                            // With no view model, success stays false, so mboundView1 is hidden
                            // and mboundView3 shown.
                            vmIsRecognitionSuccess = Vm.isRecognitionSuccess();
                        }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(vmIsRecognitionSuccess) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read Vm.isRecognitionSuccess() ? View.GONE : View.VISIBLE
                        vmIsRecognitionSuccessViewGONEViewVISIBLE = ((vmIsRecognitionSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read Vm.isRecognitionSuccess() ? View.VISIBLE : View.GONE
                        vmIsRecognitionSuccessViewVISIBLEViewGONE = ((vmIsRecognitionSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setVisibility(vmIsRecognitionSuccessViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmIsRecognitionSuccessViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // When the view model or its LiveData is absent, null is handed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCountdownGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Bit 0x4 (setToolbar) or 0x10 (invalidateAll) pushes the current toolbar model into
            // the include.
            this.toolbarInclude.setVm(Toolbar);
        }
        // Runs the include's pending bindings inside this pass so the toolbar updates together
        // with the parent.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
