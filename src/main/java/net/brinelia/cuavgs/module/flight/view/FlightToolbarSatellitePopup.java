/*
 * Shows the satellite count popup from the toolbar, bound to the shared FlightToolbarViewModel,
 * and can hide the latitude and longitude rows. Whether they appear is read from the flight config
 * preferences once, when the binding is set up. A changed setting therefore only shows on a
 * binding made afterwards.
 */
package net.brinelia.cuavgs.module.flight.view;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopupWindow;
import net.brinelia.cuavgs.databinding.FlightToolbarSatellitePopupBinding;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.AnimationUtils;

/** 
 * @Desc: 飞行界面 Toolbar 卫星数量 Popup
 */

public class FlightToolbarSatellitePopup extends BasePopupWindow<FlightToolbarSatellitePopupBinding> {

    private final FlightToolbarViewModel vm;

    public FlightToolbarSatellitePopup(Context context, LifecycleOwner lifecycleOwner, FlightToolbarViewModel vm) {
        super(context, lifecycleOwner);
        this.vm = vm;
        setOutsideTouchable(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_toolbar_satellite_popup;
    }

    @Override
    protected void initDataBindingProperties(FlightToolbarSatellitePopupBinding dataBinding) {
        super.initDataBindingProperties(dataBinding);
        dataBinding.setVm(vm);
        // The "show_flight_lat_long" key defaults to true, so a missing preference shows the
        // coordinates and only an explicit false hides them.
        boolean showLatLong = SpHelper.getFlightConfigSp(getContext())
                .getBoolean("show_flight_lat_long", true);
        // Both labels and both values get View.GONE together, so a label is never left without its
        // value.
        if (!showLatLong) {
            AnimationUtils.isVisibility(dataBinding.tvLatLabel, View.GONE);
            AnimationUtils.isVisibility(dataBinding.tvLatValue, View.GONE);
            AnimationUtils.isVisibility(dataBinding.tvLonLabel, View.GONE);
            AnimationUtils.isVisibility(dataBinding.tvLonValue, View.GONE);
        }
    }

    @Override
    protected void initDataBindingListener(FlightToolbarSatellitePopupBinding dataBinding) {
        super.initDataBindingListener(dataBinding);
    }
}
