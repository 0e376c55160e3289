/*
 * Drives the three dot images of the notification popup from the view model's viewPageIndex
 * LiveData. executeBindings reads the index, unboxes it, gives the dark dot drawable to the
 * ImageView whose position matches and gives the light drawable to the other two. Changes arrive
 * by two routes: setVm for a new model, and onFieldChange for a new value in the observed
 * LiveData. Both routes only set bits in mDirtyFlags and request a rebind, so several changes
 * before the next pass collapse into one redraw. The pager, the horizontal view and ivMessageClean
 * are found by id but carry no expressions.
 */
package net.brinelia.cuavgs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinelia.cuavgs.R;

public class FlightToolbarNotifyPopupBindingImpl extends FlightToolbarNotifyPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no expressions; they fill slots 4 to 6 so the base class
        // can expose them. Slots 1 to 3 are the bound image views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageTypeViewPager, 4);
        sViewsWithIds.put(R.id.horizontal, 5);
        sViewsWithIds.put(R.id.ivMessageClean, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FlightToolbarNotifyPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FlightToolbarNotifyPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the view model's viewPageIndex LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.iv0.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last in the constructor so the first binding pass paints all three images, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit inside the 0x7 mask that guards every image update.
                mDirtyFlags = 0x4L;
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
        // 29: vm
        if (29 == variableId) {
            // The cast throws ClassCastException if a value of another type is bound under id 29.
            setVm((net.brinelia.cuavgs.module.flight.model.FlightToolbarNotifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightToolbarNotifyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the vm bit is set. On the next pass the index LiveData is read again from the
            // new model and registered in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings; any other slot id falls through
                // to false.
                return onChangeVmViewPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmViewPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmViewPageIndex, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Marks the index bit and returns true so the base class schedules executeBindings;
            // the new value itself is read there, not here.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock, so a change that lands during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmViewPageIndex0GetValueInt20 = false;
        int vmViewPageIndexGetValueInt21 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmViewPageIndex = null;
        boolean vmViewPageIndexGetValueInt2Int11 = false;
        net.brinelia.cuavgs.module.flight.model.FlightToolbarNotifyViewModel vm = mVm;
        java.lang.Integer vmViewPageIndexGetValue = null;
        Drawable vmViewPageIndexGetValueInt2 = null;
        Drawable vmViewPageIndexGetValueInt2Int1 = null;
        Drawable vmViewPageIndex0GetValueInt2 = null;

        // 0x7 covers a new index value, a new view model and a full refresh. All three images
        // depend on the same index, so any one of these recomputes all three.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.viewPageIndex
                    vmViewPageIndex = vm.getViewPageIndex();
                }
                // Moves the slot-0 observer onto the current LiveData, or drops it when vm is
                // null, so a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, vmViewPageIndex);

                if (vmViewPageIndex != null) {
                    // read vm.viewPageIndex.getValue()
                    vmViewPageIndexGetValue = vmViewPageIndex.getValue();
                }

                // read safeUnbox(vm.viewPageIndex.getValue())
                vmViewPageIndexGetValueInt21 = androidx.databinding.ViewDataBinding.safeUnbox(vmViewPageIndexGetValue);
            // read safeUnbox(vm.viewPageIndex.getValue()) == 1
            vmViewPageIndexGetValueInt2Int11 = (vmViewPageIndexGetValueInt21) == (1);
            // read safeUnbox(vm.viewPageIndex.getValue()) == 2
            vmViewPageIndex0GetValueInt20 = (vmViewPageIndexGetValueInt21) == (2);
            // safeUnbox turns a null Integer into 0, so a missing model or an unset value counts
            // as page 0. The bits 0x8 to 0x100 record which branch of each comparison was taken,
            // on the local copy only. For example, index 2 adds 0x80, 0x40 and 0x8.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmViewPageIndexGetValueInt2Int11) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmViewPageIndex0GetValueInt20) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if((vmViewPageIndexGetValueInt21) == (0)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (safeUnbox(vm.viewPageIndex.getValue()) == 1) ? @drawable/flight_pan_tilt_dot_dark_ic : @drawable/flight_pan_tilt_dot_light_ic
                vmViewPageIndexGetValueInt2Int1 = ((vmViewPageIndexGetValueInt2Int11) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iv1.getContext(), R.drawable.flight_pan_tilt_dot_dark_ic)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iv1.getContext(), R.drawable.flight_pan_tilt_dot_light_ic)));
                // read (safeUnbox(vm.viewPageIndex.getValue()) == 2) ? @drawable/flight_pan_tilt_dot_dark_ic : @drawable/flight_pan_tilt_dot_light_ic
                vmViewPageIndex0GetValueInt2 = ((vmViewPageIndex0GetValueInt20) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iv2.getContext(), R.drawable.flight_pan_tilt_dot_dark_ic)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iv2.getContext(), R.drawable.flight_pan_tilt_dot_light_ic)));
                // read (safeUnbox(vm.viewPageIndex.getValue()) == 0) ? @drawable/flight_pan_tilt_dot_dark_ic : @drawable/flight_pan_tilt_dot_light_ic
                vmViewPageIndexGetValueInt2 = ((vmViewPageIndexGetValueInt21) == (0)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iv0.getContext(), R.drawable.flight_pan_tilt_dot_dark_ic)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iv0.getContext(), R.drawable.flight_pan_tilt_dot_light_ic));
        }

        // Each drawable is resolved through its own ImageView's context. For example, index 1
        // gives iv0 light, iv1 dark and iv2 light, while an index outside 0 to 2, such as 5,
        // leaves all three light.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv0, vmViewPageIndexGetValueInt2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv1, vmViewPageIndexGetValueInt2Int1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv2, vmViewPageIndex0GetValueInt2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.viewPageIndex
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.viewPageIndex.getValue() == 0 ? @drawable/flight_pan_tilt_dot_dark_ic : @drawable/flight_pan_tilt_dot_light_ic
        flag 4 (0x10L): vm.viewPageIndex.getValue() == 0 ? @drawable/flight_pan_tilt_dot_dark_ic : @drawable/flight_pan_tilt_dot_light_ic
        flag 5 (0x20L): vm.viewPageIndex.getValue() == 2 ? @drawable/flight_pan_tilt_dot_dark_ic : @drawable/flight_pan_tilt_dot_light_ic
        flag 6 (0x40L): vm.viewPageIndex.getValue() == 2 ? @drawable/flight_pan_tilt_dot_dark_ic : @drawable/flight_pan_tilt_dot_light_ic
        flag 7 (0x80L): vm.viewPageIndex.getValue() == 1 ? @drawable/flight_pan_tilt_dot_dark_ic : @drawable/flight_pan_tilt_dot_light_ic
        flag 8 (0x100L): vm.viewPageIndex.getValue() == 1 ? @drawable/flight_pan_tilt_dot_dark_ic : @drawable/flight_pan_tilt_dot_light_ic
    flag mapping end*/
}
