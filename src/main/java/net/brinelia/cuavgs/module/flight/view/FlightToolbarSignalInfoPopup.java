/*
 * Shows the link information popup from the toolbar, bound to FlightToolbarViewModel, and hides
 * the video delay row when the flight activity reports no video support.
 */
package net.brinelia.cuavgs.module.flight.view;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopupWindow;
import net.brinelia.cuavgs.databinding.FlightToolbarSignalinfoPopupBinding;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel;
import net.brinelia.cuavgs.module.flight.ui.FlightActivity;
import net.brinelia.cuavgs.utils.AnimationUtils;

/** 
 * @Desc: 飞行界面 Toolbar 链路信息 Popup
 */

public class FlightToolbarSignalInfoPopup extends BasePopupWindow<FlightToolbarSignalinfoPopupBinding> {

    private final FlightToolbarViewModel vm;

    public FlightToolbarSignalInfoPopup(Context context, LifecycleOwner lifecycleOwner, FlightToolbarViewModel vm) {
        super(context, lifecycleOwner);
        this.vm = vm;
        setOutsideTouchable(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_toolbar_signalinfo_popup;
    }

    @Override
    protected void initDataBindingProperties(FlightToolbarSignalinfoPopupBinding dataBinding) {
        super.initDataBindingProperties(dataBinding);
        dataBinding.setVm(vm);
        // Reads FlightActivity.INSTANCE while the binding is set up, so that instance must already
        // exist when this popup is built. The check runs only once, and support that turns on
        // later does not bring the row back.
        if (!FlightActivity.INSTANCE.isSupportVideo()) {
            // Label and value are hidden as a pair so no empty delay field remains.
            AnimationUtils.isVisibility(dataBinding.tvVideoDelayLabel, View.GONE);
            AnimationUtils.isVisibility(dataBinding.tvVideoDelayValue, View.GONE);
        }
    }

    @Override
    protected void initDataBindingListener(FlightToolbarSignalinfoPopupBinding dataBinding) {
        super.initDataBindingListener(dataBinding);
    }
}
