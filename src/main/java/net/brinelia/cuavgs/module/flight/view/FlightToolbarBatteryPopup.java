/*
 * Shows aircraft battery information in a toolbar popup by binding its layout to the
 * FlightToolbarViewModel passed in, so the popup displays whatever that view model holds and keeps
 * no state of its own.
 */
package net.brinelia.cuavgs.module.flight.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopupWindow;
import net.brinelia.cuavgs.databinding.FlightToolbarBatteryinfoPopupBinding;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel;

/** 
 * @Desc: 飞行界面 Toolbar 飞行器电源信息 Popup
 */

public class FlightToolbarBatteryPopup extends BasePopupWindow<FlightToolbarBatteryinfoPopupBinding> {

    /**
     * The same view model the caller hands in, so values shown here follow that instance's data.
     */
    private final FlightToolbarViewModel vm;

    public FlightToolbarBatteryPopup(Context context, LifecycleOwner lifecycleOwner, FlightToolbarViewModel vm) {
        super(context, lifecycleOwner);
        this.vm = vm;
        // Enables outside touches, the PopupWindow setting that lets a tap outside the window
        // close it.
        setOutsideTouchable(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_toolbar_batteryinfo_popup;
    }

    @Override
    protected void initDataBindingProperties(FlightToolbarBatteryinfoPopupBinding dataBinding) {
        super.initDataBindingProperties(dataBinding);
        dataBinding.setVm(vm);
    }

    @Override
    protected void initDataBindingListener(FlightToolbarBatteryinfoPopupBinding dataBinding) {
        super.initDataBindingListener(dataBinding);
    }
}
