/*
 * Keeps a layout's views in step with a MainFlightViewModel's five LiveData values:
 * personalOrTeam, selectedTrmlText, point, popupIndicator and connected. executeBindings registers
 * each LiveData as a local field (indices 0–4). A change is reported through onFieldChange, which
 * sets that field's bit in mDirtyFlags and returns true so a rebind follows. setVm and
 * invalidateAll set the broader bits 0x20 and 0x40, which make every read block run again.
 * executeBindings takes and clears the flags under the instance lock, reads only the values whose
 * bits are set, then writes the results to the matching views.
 */
package net.brinelia.cuavgs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.MainFlightViewModel;

public class MainFragmentBindingLandImpl extends MainFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expression; mapBindings places each at the given slot
        // (8–12) of the bindings array so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSwitch, 8);
        sViewsWithIds.put(R.id.llTrmlSelected, 9);
        sViewsWithIds.put(R.id.rlAddTrml, 10);
        sViewsWithIds.put(R.id.ivAddTrml, 11);
        sViewsWithIds.put(R.id.btnEnterFlight, 12);
    }

    /**
     * Root and three text views that are bound but have no public field; they are kept here so
     * executeBindings can set their backgrounds, visibility and text.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView7;

    /**
     * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    public MainFragmentBindingLandImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The bindings array has 13 slots, one for each index 0–12 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MainFragmentBindingLandImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Hands the base class the views it exposes as fields, with 5 as the count of observable
        // local fields, matching the five registration indices 0–4. The third view argument is
        // null, so that base field is null on instances of this class.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[12]
                , null
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing each bound view's tag drops the marker the layout used to locate it; setRootTag
        // then links the root back to this binding.
        this.btnConnectTrml.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSwitchPersonal.setTag(null);
        this.tvSwitchTeam.setTag(null);
        this.tvTrmlSelected.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings reads every value, since 0x40 is part of every mask it
        // checks.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, because 0x40 alone is enough: each read and write
     * mask (0x61, 0x62, 0x64, 0x68, 0x70) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting; the flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 29 is accepted, and it is routed to setVm; any other id leaves the binding
     * untouched and returns false so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setVm((net.brinelia.cuavgs.module.flight.model.MainFlightViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is part of every read mask, so a new view model, null included, makes all five
     * LiveData fields be fetched again and re-registered. notifyPropertyChanged informs observers
     * of this binding, and requestRebind schedules executeBindings.
     */
    @Override
    public void setVm(@Nullable net.brinelia.cuavgs.module.flight.model.MainFlightViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that executeBindings gives to updateLiveDataRegistration, so 0 is
     * personalOrTeam and 4 is connected; an unknown index is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmPersonalOrTeam((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVmSelectedTrmlText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeVmPoint((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeVmPopupIndicator((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeVmConnected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
     * alone, and the four handlers below follow the same rule with their own bits.
     */
    private boolean onChangeVmPersonalOrTeam(MutableLiveData<Boolean> VmPersonalOrTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives only tvTrmlSelected's text.
     */
    private boolean onChangeVmSelectedTrmlText(MutableLiveData<String> VmSelectedTrmlText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives only mboundView7's text.
     */
    private boolean onChangeVmPoint(MutableLiveData<String> VmPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 drives only tvTrmlSelected's end drawable.
     */
    private boolean onChangeVmPopupIndicator(MutableLiveData<Boolean> VmPopupIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives btnConnectTrml's text and background tint.
     */
    private boolean onChangeVmConnected(MutableLiveData<Boolean> VmConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each block whose mask meets the snapshot fetches its LiveData,
     * re-registers it and computes view values into locals. Then the same masks decide which views
     * receive those values, so a view is only written from a local computed in this pass.
     */
    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a LiveData change that lands while this
        // method runs sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainFlightViewModel vm = mVm;
        String vmSelectedTrmlTextGetValue = null;
        Drawable vmPopupIndicatorDrawable = null;
        String vmPointGetValue = null;
        int tvSwitchTeamTextColor = 0;
        int tvSwitchPersonalTextColor = 0;
        int mboundView2BackgroundColor = 0;
        int mboundView4BackgroundColor = 0;
        int mboundView7Visibility = 0;
        int vmConnectedColor = 0;
        String vmConnectedText = null;

        // 0x7f covers bits 0x1 to 0x40; when none of them is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Runs on a personalOrTeam change (0x1), a new view model (0x20) or invalidateAll
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<Boolean> vmPersonalOrTeam = null;
                if (vm != null) {
                    // read vm.personalOrTeam
                    vmPersonalOrTeam = vm.getPersonalOrTeam();
                }
                // Registers whatever LiveData is current, or null when vm is null, at index 0 in
                // place of the earlier registration; the blocks below do the same at indices 1–4.
                updateLiveDataRegistration(0, vmPersonalOrTeam);

                // read vm.personalOrTeam.getValue()
                boolean vmPersonalOrTeamValue = ViewDataBinding.safeUnbox(vmPersonalOrTeam != null ? vmPersonalOrTeam.getValue() : null);
                // safeUnbox turns a missing view model or a null value into false, so that state
                // renders the same as an explicit false.
                if (vmPersonalOrTeamValue) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                }
                // read vm.personalOrTeam ? @color/text_gray : @color/text_dark
                tvSwitchTeamTextColor = vmPersonalOrTeamValue ? getColorFromResource(tvSwitchTeam, R.color.text_gray) : getColorFromResource(tvSwitchTeam, R.color.text_dark);
                // read !vm.personalOrTeam
                boolean vmPersonalOrTeamInverse = !vmPersonalOrTeamValue;
                // read vm.personalOrTeam ? @color/background_light_1 : @color/primary_normal
                mboundView4BackgroundColor = vmPersonalOrTeamValue ? getColorFromResource(mboundView4, R.color.background_light_1) : getColorFromResource(mboundView4, R.color.primary_normal);
                // Example: when personalOrTeam is true, team text is text_gray, mboundView4 is
                // background_light_1, mboundView2 is primary_normal, mboundView7 is GONE and
                // personal text is text_dark. When it is false, each of these pairs swaps and
                // mboundView7 becomes VISIBLE.
                if (vmPersonalOrTeamInverse) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
                // read !vm.personalOrTeam ? @color/background_light_1 : @color/primary_normal
                mboundView2BackgroundColor = vmPersonalOrTeamInverse ? getColorFromResource(mboundView2, R.color.background_light_1) : getColorFromResource(mboundView2, R.color.primary_normal);
                // read !vm.personalOrTeam ? View.VISIBLE : View.GONE
                mboundView7Visibility = vmPersonalOrTeamInverse ? View.VISIBLE : View.GONE;
                // read !vm.personalOrTeam ? @color/text_gray : @color/text_dark
                tvSwitchPersonalTextColor = vmPersonalOrTeamInverse ? getColorFromResource(tvSwitchPersonal, R.color.text_gray) : getColorFromResource(tvSwitchPersonal, R.color.text_dark);
            }

            // Runs on 0x2, 0x20 or 0x40; a null view model or a null value leaves the text null.
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<String> vmSelectedTrmlText = null;
                if (vm != null) {
                    // read vm.selectedTrmlText
                    vmSelectedTrmlText = vm.getSelectedTrmlText();
                }
                updateLiveDataRegistration(1, vmSelectedTrmlText);

                // read vm.selectedTrmlText.getValue()
                vmSelectedTrmlTextGetValue = (vmSelectedTrmlText != null) ? vmSelectedTrmlText.getValue() : null;
            }
            // Same pattern for point on bit 0x4; its text goes to mboundView7, which the
            // personalOrTeam block shows only when that value is false.
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> vmPoint = null;
                if (vm != null) {
                    // read vm.point
                    vmPoint = vm.getPoint();
                }
                updateLiveDataRegistration(2, vmPoint);

                // read vm.point.getValue()
                vmPointGetValue = (vmPoint != null) ? vmPoint.getValue() : null;
            }
            // On bit 0x8, popupIndicator true selects the up-arrow drawable, and false or null
            // selects the down-arrow; AppCompatResources loads it through tvTrmlSelected's
            // context.
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<Boolean> vmPopupIndicator = null;
                if (vm != null) {
                    // read vm.popupIndicator
                    vmPopupIndicator = vm.getPopupIndicator();
                }
                updateLiveDataRegistration(3, vmPopupIndicator);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.popupIndicator.getValue())
                boolean vmPopupIndicatorValue = ViewDataBinding.safeUnbox(vmPopupIndicator != null ? vmPopupIndicator.getValue() : null);
                if (vmPopupIndicatorValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.popupIndicator.getValue()) ? @drawable/global_arrow_drop_up_black : @drawable/global_arrow_drop_down_black
                vmPopupIndicatorDrawable = AppCompatResources.getDrawable(tvTrmlSelected.getContext(),
                        vmPopupIndicatorValue ? R.drawable.global_arrow_drop_up_black : R.drawable.global_arrow_drop_down_black);
            }

            // On bit 0x10, connected true gives primary_red and the disconnect string, while false
            // or null gives primary_normal and the connect string, both resolved through
            // btnConnectTrml's resources.
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<Boolean> vmConnected = null;
                if (vm != null) {
                    // read vm.connected
                    vmConnected = vm.getConnected();
                }
                updateLiveDataRegistration(4, vmConnected);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.connected.getValue())
                boolean vmConnectedValue = ViewDataBinding.safeUnbox(vmConnected != null ? vmConnected.getValue() : null);
                if (vmConnectedValue) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.connected.getValue()) ? @color/primary_red : @color/primary_normal
                vmConnectedColor = getColorFromResource(btnConnectTrml, vmConnectedValue ? R.color.primary_red : R.color.primary_normal);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.connected.getValue()) ? @string/main_flight_trml_disconnect : @string/main_flight_trml_connect
                vmConnectedText = vmConnectedValue ? btnConnectTrml.getResources().getString(R.string.main_flight_trml_disconnect)
                        : btnConnectTrml.getResources().getString(R.string.main_flight_trml_connect);
            }
        }
        // Each write reuses its read block's mask, so a view only changes when its inputs were
        // recomputed in this pass.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.btnConnectTrml, vmConnectedText);
            // View.setBackgroundTintList exists from API 21 on, so on older devices the button
            // keeps its background while its text still updates.
            if (getBuildSdkInt() >= 21) {
                this.btnConnectTrml.setBackgroundTintList(Converters.convertColorToColorStateList(vmConnectedColor));
            }
        }
        // One personalOrTeam value feeds all five writes here, so the paired colours always flip
        // together; Converters turns each int colour into a drawable for the background.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(mboundView2BackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(mboundView4BackgroundColor));
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.tvSwitchPersonal.setTextColor(tvSwitchPersonalTextColor);
            this.tvSwitchTeam.setTextColor(tvSwitchTeamTextColor);
        }
        // The point text is set even while mboundView7 is GONE, so it is already current when the
        // view is shown.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmPointGetValue);
        }
        // tvTrmlSelected's drawable and text are written under separate bits (0x8 and 0x2), so a
        // change in one leaves the other as it was.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvTrmlSelected, vmPopupIndicatorDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvTrmlSelected, vmSelectedTrmlTextGetValue);
        }
    }
}
