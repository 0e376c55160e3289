/*
 * Builds the three pager pages of the toolbar notification popup: errors, warnings and other
 * messages. For each page it picks an icon and a title from resources. It wraps the view model's
 * matching LiveData list in a FlightToolbarMsgNotifyPopupMsgAdapter and hands all three values to
 * the page's data binding. getCount returns 3, which matches cases 0 to 2.
 */
package net.brinelia.cuavgs.module.flight.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BasePagerAdapter;
import net.brinelia.cuavgs.databinding.FlightToolbarMsgNotifyPopupAdapterBinding;
import net.brinelia.cuavgs.module.flight.model.FlightToolbarNotifyViewModel;

/**
 * 顶部消息提示 Popup ViewPager-Adapter
 */
public class FlightToolbarMsgNotifyPopupAdapter extends BasePagerAdapter<FlightToolbarMsgNotifyPopupAdapterBinding> {

    private final FlightToolbarNotifyViewModel flightToolbarNotifyViewModel;

    public FlightToolbarMsgNotifyPopupAdapter(Context context, LifecycleOwner owner, FlightToolbarNotifyViewModel flightToolbarNotifyViewModel) {
        super(context, owner);
        this.flightToolbarNotifyViewModel = flightToolbarNotifyViewModel;

    }

    @Override
    protected void initDataBindingProperties(FlightToolbarMsgNotifyPopupAdapterBinding binding, int position) {
        // The base class binds first; this method then adds the values specific to the page.
        super.initDataBindingProperties(binding, position);
        Drawable           icon;
        String             title;
        FlightToolbarMsgNotifyPopupMsgAdapter adapter;
        Context            context = getContext();
        switch (position) {
            case 0:
                icon = context.getDrawable(R.drawable.flight_message_error_ic);
                title = context.getString(R.string.error);
                // Each page gets its own list adapter over one view model list, created anew every
                // time the page is bound.
                adapter = new FlightToolbarMsgNotifyPopupMsgAdapter(context, getLifecycleOwner(), flightToolbarNotifyViewModel.getErrorMessageList());
                break;
            case 1:
                icon = context.getDrawable(R.drawable.flight_message_warning_ic);
                title = context.getString(R.string.warn);
                adapter = new FlightToolbarMsgNotifyPopupMsgAdapter(context, getLifecycleOwner(), flightToolbarNotifyViewModel.getWaringMessageList());
                break;
            case 2:
                icon = context.getDrawable(R.drawable.flight_message_info_ic);
                title = context.getString(R.string.other);
                adapter = new FlightToolbarMsgNotifyPopupMsgAdapter(context, getLifecycleOwner(), flightToolbarNotifyViewModel.getInfoMessageList());
                break;
            default:
                // Positions outside 0 to 2 return before the binding is touched.
                return;
        }

        binding.setIcon(icon);
        binding.setTitle(title);
        binding.setAdapter(adapter);
    }

    @Override
    public int getCount() {
        // Fixed at three pages, one for each case in initDataBindingProperties.
        return 3;
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_toolbar_msg_notify_popup_adapter;
    }
}
