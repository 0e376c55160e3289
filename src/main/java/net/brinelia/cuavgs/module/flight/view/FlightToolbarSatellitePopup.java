package net.brinelia.cuavgs.module.flight.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopupWindow;
import net.brinelia.cuavgs.databinding.FlightToolbarSatellitePopupBinding;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarViewModel;

/** 
 * @Desc: 飞行界面 Toolbar 卫星数量 Popup
 */

public class FlightToolbarSatellitePopup extends BasePopupWindow<FlightToolbarSatellitePopupBinding> {

    /**
     * The caller supplies this view model; the popup only binds it to the layout.
     */
    private final FlightToolbarViewModel vm;

    public FlightToolbarSatellitePopup(Context context, LifecycleOwner lifecycleOwner, FlightToolbarViewModel vm) {
        super(context, lifecycleOwner);
        this.vm = vm;
        // A tap outside the popup closes it.
        setOutsideTouchable(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_toolbar_satellite_popup;
    }

    @Override
    protected void initDataBindingProperties(FlightToolbarSatellitePopupBinding dataBinding) {
        super.initDataBindingProperties(dataBinding);
        // The satellite values shown come from the bound vm.
        dataBinding.setVm(vm);
    }

    @Override
    protected void initDataBindingListener(FlightToolbarSatellitePopupBinding dataBinding) {
        super.initDataBindingListener(dataBinding);
    }
}
