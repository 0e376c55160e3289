/*
 * Shows a list of flight mode names in a toolbar popup and highlights the current mode. The item
 * list and click listener are fixed at construction, and the adapter is built only when the
 * binding is set up. setItems records the current mode and, once the adapter exists, pushes it
 * there and refreshes the list. Item clicks go straight to the caller's listener, which decides
 * what choosing a mode does.
 */
package net.brinelia.cuavgs.module.flight.view;

import android.content.Context;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePopupWindow;
import net.brinelia.cuavgs.databinding.FlightToolbarModePopupBinding;
import net.brinelia.cuavgs.module.flight.adapter.FlightModePopupAdapter;

/** 
 * @Desc: 飞行界面 Toolbar 飞行模式 Popup
 */

public final class FlightToolbarModePopup<T> extends BasePopupWindow<FlightToolbarModePopupBinding> {

    private final ArrayList<String> items;
    private final AdapterView.OnItemClickListener onItemClickListener;
    private FlightModePopupAdapter flightModePopupAdapter;
    /**
     * Kept so that a mode set before the adapter exists is still applied when
     * initDataBindingProperties creates it; it stays null until setItems is called.
     */
    private String currentMode;

    public FlightToolbarModePopup(Context context, LifecycleOwner lifecycleOwner, ArrayList<String> items, AdapterView.OnItemClickListener onItemClickListener) {
        super(context, lifecycleOwner);
        this.items = items;
        this.onItemClickListener = onItemClickListener;
        setOutsideTouchable(true);
    }

    /**
     * Despite its name this changes only the highlighted mode, not the list itself; with no
     * adapter yet it just stores the value for later.
     */
    public void setItems(String currentMode) {
        this.currentMode = currentMode;
        if (null != flightModePopupAdapter) {
            flightModePopupAdapter.setSelectItem(currentMode);
            flightModePopupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_toolbar_mode_popup;
    }

    @Override
    protected void initDataBindingProperties(FlightToolbarModePopupBinding dataBinding) {
        super.initDataBindingProperties(dataBinding);
        flightModePopupAdapter = new FlightModePopupAdapter(getContext(), items, R.layout.flight_mode_popup_adapter);
        // Applies any mode stored earlier by setItems, so calling it before the popup is built
        // still takes effect.
        flightModePopupAdapter.setSelectItem(currentMode);
        dataBinding.listView.setAdapter(flightModePopupAdapter);
    }

    @Override
    protected void initDataBindingListener(FlightToolbarModePopupBinding dataBinding) {
        super.initDataBindingListener(dataBinding);
        dataBinding.listView.setOnItemClickListener(onItemClickListener);
    }
}
