/*
 * Implements the mission item info editor binding by mapping its inflated tree into slots,
 * tracking pending work in a bit mask and relaying the view model to five included child bindings.
 * setVm and invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings later
 * takes and clears those bits, forwards vm to every child only when the vm bit or the full-refresh
 * bit is set, and then always flushes each child's own pending work. Lifecycle owner, invalidation
 * and pending-work queries fan out to the same five children, and a change reported by a child
 * only marks that child's bit.
 */
package net.brinelia.cuavgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinelia.cuavgs.R;

public class MapsMissionItemInfoEditorFragmentBindingImpl extends MapsMissionItemInfoEditorFragmentBinding {

    /**
     * Describes which layouts are included under which parent slot. Its size of 10 matches the
     * slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0 is the root LinearLayout, and its two includes land in slots 4 and 5. Slots 1 to
        // 3 are the three FrameLayouts, each holding one include in slot 6, 7 or 8. These match
        // the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"maps_mission_length_flight_time", "maps_mission_switch_button"},
            new int[] {4, 5},
            new int[] {R.layout.maps_mission_length_flight_time,
                R.layout.maps_mission_switch_button});
        sIncludes.setIncludes(1, 
            new String[] {"maps_mission_universal_parameter"},
            new int[] {6},
            new int[] {R.layout.maps_mission_universal_parameter});
        sIncludes.setIncludes(2, 
            new String[] {"maps_mission_single_parameter"},
            new int[] {7},
            new int[] {R.layout.maps_mission_single_parameter});
        sIncludes.setIncludes(3, 
            new String[] {"maps_mission_item_single_land"},
            new int[] {8},
            new int[] {R.layout.maps_mission_item_single_land});
        // Lists views found by id rather than by binding tag. missionNumTV goes to slot 9, the
        // last of the ten.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.missionNumTV, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a ten-element array using sIncludes and sViewsWithIds, and
     * the private constructor then casts each slot.
     */
    public MapsMissionItemInfoEditorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MapsMissionItemInfoEditorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per child binding, matching the ids 0
        // to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (net.brinelia.cuavgs.databinding.MapsMissionLengthFlightTimeBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (net.brinelia.cuavgs.databinding.MapsMissionSwitchButtonBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (net.brinelia.cuavgs.databinding.MapsMissionSingleParameterBinding) bindings[7]
            , (net.brinelia.cuavgs.databinding.MapsMissionItemSingleLandBinding) bindings[8]
            , (net.brinelia.cuavgs.databinding.MapsMissionUniversalParameterBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the three FrameLayouts.
        this.mboundView0.setTag(null);
        this.missionSingleLandingPatternLayout.setTag(null);
        this.missionSingleParameterLayout.setTag(null);
        this.missionUniversalParameterLayout.setTag(null);
        // Records this binding on the root view so later bind calls on that view can find it. The
        // field initializer has already set every bit of mDirtyFlags; invalidateAll then narrows
        // it to 0x40 and invalidates the children.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. 0x40 alone still
                // passes the 0x60 test in executeBindings, so vm is still pushed to every child.
                mDirtyFlags = 0x40L;
        }
        lengthTime.invalidateAll();
        missionSwitch.invalidateAll();
        universalPage.invalidateAll();
        singlePage.invalidateAll();
        singlePageLand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first. After that each child is asked in turn, and the first
            // one with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lengthTime.hasPendingBindings()) {
            return true;
        }
        if (missionSwitch.hasPendingBindings()) {
            return true;
        }
        if (universalPage.hasPendingBindings()) {
            return true;
        }
        if (singlePage.hasPendingBindings()) {
            return true;
        }
        if (singlePageLand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is recognised and routed to setVm, with an unchecked cast. Any other
        // id returns false, telling the caller the variable was not set here.
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel Vm) {
        // The field is written before the flag so that the rebind the flag triggers reads the new
        // value. notifyPropertyChanged(29) then tells observers of this binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lengthTime.setLifecycleOwner(lifecycleOwner);
        missionSwitch.setLifecycleOwner(lifecycleOwner);
        universalPage.setLifecycleOwner(lifecycleOwner);
        singlePage.setLifecycleOwner(lifecycleOwner);
        singlePageLand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMissionSwitch((net.brinelia.cuavgs.databinding.MapsMissionSwitchButtonBinding) object, fieldId);
            case 1 :
                return onChangeSinglePageLand((net.brinelia.cuavgs.databinding.MapsMissionItemSingleLandBinding) object, fieldId);
            case 2 :
                return onChangeSinglePage((net.brinelia.cuavgs.databinding.MapsMissionSingleParameterBinding) object, fieldId);
            case 3 :
                return onChangeLengthTime((net.brinelia.cuavgs.databinding.MapsMissionLengthFlightTimeBinding) object, fieldId);
            case 4 :
                return onChangeUniversalPage((net.brinelia.cuavgs.databinding.MapsMissionUniversalParameterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMissionSwitch(net.brinelia.cuavgs.databinding.MapsMissionSwitchButtonBinding MissionSwitch, int fieldId) {
        // Only fieldId 0 sets this child's bit and reports the change as handled; any other field
        // id is ignored. The four handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSinglePageLand(net.brinelia.cuavgs.databinding.MapsMissionItemSingleLandBinding SinglePageLand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSinglePage(net.brinelia.cuavgs.databinding.MapsMissionSingleParameterBinding SinglePage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLengthTime(net.brinelia.cuavgs.databinding.MapsMissionLengthFlightTimeBinding LengthTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUniversalPage(net.brinelia.cuavgs.databinding.MapsMissionUniversalParameterBinding UniversalPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // updating sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once so all five children receive the same instance even if setVm runs
        // meanwhile.
        net.brinelia.cuavgs.module.flight.model.FlightMissionItemInfoViewModel vm = mVm;

        // 0x60 combines the vm bit 0x20 and the full-refresh bit 0x40. After setVm the mask holds
        // 0x20, and 0x20 & 0x60 is nonzero, so all five children get vm. If only missionSwitch
        // reported a change, the mask is 0x1, 0x1 & 0x60 is 0, and vm is not re-sent.
        if ((dirtyFlags & 0x60L) != 0) {
                lengthTime.setVm(vm);
                missionSwitch.setVm(vm);
                singlePage.setVm(vm);
                singlePageLand.setVm(vm);
                universalPage.setVm(vm);
        }
        // Runs whatever the mask holds, so on every pass each child flushes its own pending
        // bindings in this fixed order.
        executeBindingsOn(lengthTime);
        executeBindingsOn(missionSwitch);
        executeBindingsOn(universalPage);
        executeBindingsOn(singlePage);
        executeBindingsOn(singlePageLand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): missionSwitch
        flag 1 (0x2L): singlePageLand
        flag 2 (0x4L): singlePage
        flag 3 (0x8L): lengthTime
        flag 4 (0x10L): universalPage
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
