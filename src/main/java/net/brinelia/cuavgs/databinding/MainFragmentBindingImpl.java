/*
 * Keeps the main_fragment views in step with a MainFlightViewModel by recording what changed in a
 * bit set and redrawing only the affected views. setVm and the LiveData change callbacks reached
 * through onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, rereads the changed LiveData values and re-registers observers on them.
 * It then applies text, colours, visibility, tint and an end drawable. Bits 0x1 to 0x10 stand for
 * the five LiveData fields in registration slots 0 to 4, 0x20 for the view model itself and 0x40
 * for a full invalidation.
 */
package net.brinelia.cuavgs.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.model.MainFlightViewModel;

public class MainFragmentBindingImpl extends MainFragmentBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 13 of the bindings array for views that are referenced but carry
     * no bound expressions. Slots 0 to 7 are the root and the bound views, whose binding tags the
     * constructor clears with setTag(null) after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvSwitchPersonalBg;
    @NonNull
    private final TextView tvSwitchTeamBg;
    @NonNull
    private final TextView tvPoint;
    /**
     * Holds the pending change bits and is guarded by the lock on this, so flag updates and the
     * snapshot taken in executeBindings never interleave. It starts at -1, and the constructor
     * then replaces it with 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSwitch, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.llTrmlSelected, 10);
        sViewsWithIds.put(R.id.rlAddTrml, 11);
        sViewsWithIds.put(R.id.ivAddTrml, 12);
        sViewsWithIds.put(R.id.btnEnterFlight, 13);
    }

    public MainFragmentBindingImpl(DataBindingComponent component, View root) {
        // Allocates 14 slots, one per index used below, and fills them from the root's tagged
        // views and from sViewsWithIds.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private MainFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the five LiveData registrations, slots 0 to
        // 4, used in executeBindings and onFieldChange. Slot order decides which view each
        // parameter receives; for example, slot 6 is btnConnectTrml and slot 13 is btnEnterFlight.
        super(component, root, 5, (Button) bindings[6], (Button) bindings[13],
                (View) bindings[9], (ImageView) bindings[12], (RelativeLayout) bindings[8],
                (LinearLayout) bindings[10], (RelativeLayout) bindings[11], (TextView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[5]);
        this.btnConnectTrml.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSwitchPersonalBg = (TextView) bindings[2];
        this.tvSwitchPersonalBg.setTag(null);
        this.tvSwitchTeamBg = (TextView) bindings[4];
        this.tvSwitchTeamBg.setTag(null);
        this.tvPoint = (TextView) bindings[7];
        this.tvPoint.setTag(null);
        this.tvSwitchPersonal.setTag(null);
        this.tvSwitchTeam.setTag(null);
        this.tvTrmlSelected.setTag(null);
        // Tags root with this binding so later lookups on the root view find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every bound view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x40 bit is needed, because every block in executeBindings checks a mask
            // that includes 0x40, so all of them rerun.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including 0x40 after invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the binding id of the "vm" variable
        if (29 == variableId) {
            setVm((MainFlightViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MainFlightViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x20 is in every block's mask, so a new view model causes all five LiveData
            // fields to be reread and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the vm property changed; the next line then
        // schedules a rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, from 0 for personalOrTeam
        // through 4 for connected. Unknown slots return false and trigger no rebind.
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

    private boolean onChangeVmPersonalOrTeam(MutableLiveData<Boolean> VmPersonalOrTeam, int fieldId) {
        // A LiveData registration reports its change with fieldId 0. Returning true makes
        // ViewDataBinding request a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSelectedTrmlText(MutableLiveData<String> VmSelectedTrmlText, int fieldId) {
        // Bit 0x2 reruns only the 0x62 block, which rereads the selected text and updates the text
        // of tvTrmlSelected.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPoint(MutableLiveData<String> VmPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPopupIndicator(MutableLiveData<Boolean> VmPopupIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmConnected(MutableLiveData<Boolean> VmConnected, int fieldId) {
        // Bit 0x10 reruns only the 0x70 block, which recomputes the label and tint of
        // btnConnectTrml.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under one lock, so a change reported while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectedTrmlTextGetValue = null;
        boolean vmPopupIndicatorGetValue = false;
        int tvSwitchTeamAndroidColorDarkTvSwitchTeamAndroidColorGrayTvSwitchTeam = 0;
        java.lang.String vmPointGetValue = null;
        int tvSwitchPersonalBgAndroidColorPrimaryNormalTvSwitchPersonalBgAndroidColorBackgroundLight1TvSwitchPersonalBg = 0;
        // Reads the view model once. A null vm leaves every LiveData null and every value at its
        // default of null or false.
        net.brinelia.cuavgs.module.flight.model.MainFlightViewModel vm = mVm;
        boolean vmPersonalOrTeamGetValue = false;
        boolean vmConnectedGetValue = false;
        int tvSwitchTeamBgAndroidColorPrimaryNormalTvSwitchTeamBgAndroidColorBackgroundLight1TvSwitchTeamBg = 0;
        int tvPointVISIBLETvPointGONE = 0;
        int tvSwitchPersonalAndroidColorGrayTvSwitchPersonalAndroidColorDark = 0;
        int btnConnectTrmlAndroidColorPrimaryRedBtnConnectTrmlAndroidColorPrimaryNormal = 0;
        Drawable drawableFromResourceVmPopupIndicatorGetValueGlobalArrowDropUpBlackGlobalArrowDropDownBlack = null;
        java.lang.String androidStringMainFlightTrmlDisconnectAndroidStringMainFlightTrmlConnect = null;

        // 0x7f covers all seven pending bits. With none set, no value is read, and every view
        // update below is skipped too because each of their masks falls inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                // read vm.personalOrTeam
                MutableLiveData<java.lang.Boolean> vmPersonalOrTeam = null;
                if (vm != null) {
                    vmPersonalOrTeam = vm.getPersonalOrTeam();
                }
                // Moves the slot 0 observer to the current LiveData and drops any registration
                // left from a previous view model. A null argument only removes the registration.
                updateLiveDataRegistration(0, vmPersonalOrTeam);


                // safeUnbox turns a null value into false, so an unset personalOrTeam renders the
                // same as false.
                if (vmPersonalOrTeam != null) {
                    // read vm.personalOrTeam.getValue()
                    vmPersonalOrTeamGetValue = ViewDataBinding.safeUnbox(vmPersonalOrTeam.getValue());
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (vmPersonalOrTeamGetValue) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read vm.personalOrTeam.getValue() ? @color/text_gray : @color/text_dark
                tvSwitchTeamAndroidColorDarkTvSwitchTeamAndroidColorGrayTvSwitchTeam = vmPersonalOrTeamGetValue ? getColorFromResource(tvSwitchTeam, R.color.text_gray) : getColorFromResource(tvSwitchTeam, R.color.text_dark);
                // read vm.personalOrTeam.getValue() ? @color/background_light_1 : @color/primary_normal
                tvSwitchTeamBgAndroidColorPrimaryNormalTvSwitchTeamBgAndroidColorBackgroundLight1TvSwitchTeamBg = vmPersonalOrTeamGetValue ? getColorFromResource(tvSwitchTeamBg, R.color.background_light_1) : getColorFromResource(tvSwitchTeamBg, R.color.primary_normal);
                // read !vm.personalOrTeam.getValue()
                vmPersonalOrTeamGetValue = !vmPersonalOrTeamGetValue;
                // From here vmPersonalOrTeamGetValue holds the negated value. The team colours
                // above were chosen from the original value, and the personal colours and tvPoint
                // visibility below come from its inverse. Example: a value of true gives team text
                // in text_gray on background_light_1, while personal gets text_dark on
                // primary_normal and tvPoint is GONE.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (vmPersonalOrTeamGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read !vm.personalOrTeam.getValue() ? View.VISIBLE : View.GONE
                tvPointVISIBLETvPointGONE = vmPersonalOrTeamGetValue ? View.VISIBLE : View.GONE;
                // read !vm.personalOrTeam.getValue() ? @color/text_gray : @color/text_dark
                tvSwitchPersonalAndroidColorGrayTvSwitchPersonalAndroidColorDark = vmPersonalOrTeamGetValue ? getColorFromResource(tvSwitchPersonal, R.color.text_gray) : getColorFromResource(tvSwitchPersonal, R.color.text_dark);
                // read !vm.personalOrTeam.getValue() ? @color/background_light_1 : @color/primary_normal
                tvSwitchPersonalBgAndroidColorPrimaryNormalTvSwitchPersonalBgAndroidColorBackgroundLight1TvSwitchPersonalBg = vmPersonalOrTeamGetValue ? getColorFromResource(tvSwitchPersonalBg, R.color.background_light_1) : getColorFromResource(tvSwitchPersonalBg, R.color.primary_normal);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                // read vm.selectedTrmlText
                MutableLiveData<java.lang.String> vmSelectedTrmlText = null;
                if (vm != null) {
                    vmSelectedTrmlText = vm.getSelectedTrmlText();
                }
                // Slot 1. A null vm or LiveData leaves the value null, so tvTrmlSelected receives
                // null text.
                updateLiveDataRegistration(1, vmSelectedTrmlText);


                if (vmSelectedTrmlText != null) {
                    // read vm.selectedTrmlText.getValue()
                    vmSelectedTrmlTextGetValue = vmSelectedTrmlText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // read vm.point
                MutableLiveData<java.lang.String> vmPoint = null;
                if (vm != null) {
                    vmPoint = vm.getPoint();
                }
                // Slot 2 feeds the text of tvPoint; its visibility comes separately from
                // personalOrTeam.
                updateLiveDataRegistration(2, vmPoint);


                if (vmPoint != null) {
                    // read vm.point.getValue()
                    vmPointGetValue = vmPoint.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // read vm.popupIndicator
                MutableLiveData<java.lang.Boolean> vmPopupIndicator = null;
                if (vm != null) {
                    vmPopupIndicator = vm.getPopupIndicator();
                }
                // Slot 3. True picks the up arrow and false or null picks the down arrow; both are
                // loaded through AppCompatResources with the context of tvTrmlSelected.
                updateLiveDataRegistration(3, vmPopupIndicator);


                if (vmPopupIndicator != null) {
                    // read vm.popupIndicator.getValue()
                    vmPopupIndicatorGetValue = ViewDataBinding.safeUnbox(vmPopupIndicator.getValue());
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (vmPopupIndicatorGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read vm.popupIndicator.getValue() ? @drawable/global_arrow_drop_up_black : @drawable/global_arrow_drop_down_black
                drawableFromResourceVmPopupIndicatorGetValueGlobalArrowDropUpBlackGlobalArrowDropDownBlack = vmPopupIndicatorGetValue ? AppCompatResources.getDrawable(tvTrmlSelected.getContext(), R.drawable.global_arrow_drop_up_black) : AppCompatResources.getDrawable(tvTrmlSelected.getContext(), R.drawable.global_arrow_drop_down_black);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                // read vm.connected
                MutableLiveData<java.lang.Boolean> vmConnected = null;
                if (vm != null) {
                    vmConnected = vm.getConnected();
                }
                // Slot 4. True gives the disconnect label on primary_red, while false or null
                // gives the connect label on primary_normal.
                updateLiveDataRegistration(4, vmConnected);


                if (vmConnected != null) {
                    // read vm.connected.getValue()
                    vmConnectedGetValue = ViewDataBinding.safeUnbox(vmConnected.getValue());
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (vmConnectedGetValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                }


                // read vm.connected.getValue() ? @color/primary_red : @color/primary_normal
                btnConnectTrmlAndroidColorPrimaryRedBtnConnectTrmlAndroidColorPrimaryNormal = vmConnectedGetValue ? getColorFromResource(btnConnectTrml, R.color.primary_red) : getColorFromResource(btnConnectTrml, R.color.primary_normal);
                // read vm.connected.getValue() ? @string/main_flight_trml_disconnect : @string/main_flight_trml_connect
                androidStringMainFlightTrmlDisconnectAndroidStringMainFlightTrmlConnect = vmConnectedGetValue ? btnConnectTrml.getResources().getString(R.string.main_flight_trml_disconnect) : btnConnectTrml.getResources().getString(R.string.main_flight_trml_connect);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Each view is written only when its block's mask matched above, so every setter uses
            // a value computed in this pass rather than a leftover default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConnectTrml, androidStringMainFlightTrmlDisconnectAndroidStringMainFlightTrmlConnect);
            // Background tint lists need API 21, so on older builds only the label changes with
            // the connection state.
            if (getBuildSdkInt() >= 21) {
                this.btnConnectTrml.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnConnectTrmlAndroidColorPrimaryRedBtnConnectTrmlAndroidColorPrimaryNormal));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Colours become plain drawables for the two background views, so the selected side
            // fills with primary_normal and the other with background_light_1.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSwitchPersonalBg, androidx.databinding.adapters.Converters.convertColorToDrawable(tvSwitchPersonalBgAndroidColorPrimaryNormalTvSwitchPersonalBgAndroidColorBackgroundLight1TvSwitchPersonalBg));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSwitchTeamBg, androidx.databinding.adapters.Converters.convertColorToDrawable(tvSwitchTeamBgAndroidColorPrimaryNormalTvSwitchTeamBgAndroidColorBackgroundLight1TvSwitchTeamBg));
            this.tvPoint.setVisibility(tvPointVISIBLETvPointGONE);
            this.tvSwitchPersonal.setTextColor(tvSwitchPersonalAndroidColorGrayTvSwitchPersonalAndroidColorDark);
            this.tvSwitchTeam.setTextColor(tvSwitchTeamAndroidColorDarkTvSwitchTeamAndroidColorGrayTvSwitchTeam);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, vmPointGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The arrow and the selected text are set on tvTrmlSelected by separate blocks, so a
            // popupIndicator change redraws the end drawable without touching the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvTrmlSelected, drawableFromResourceVmPopupIndicatorGetValueGlobalArrowDropUpBlackGlobalArrowDropDownBlack);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrmlSelected, vmSelectedTrmlTextGetValue);
        }
    }
}
