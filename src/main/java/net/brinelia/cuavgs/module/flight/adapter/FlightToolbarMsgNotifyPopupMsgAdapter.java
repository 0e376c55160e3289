/*
 * Lists the FlightMessage entries held in one MutableLiveData for one page of the notification
 * popup. getCount and getItem read the LiveData's current value on each call and treat a null
 * value as an empty list. Each row binds the message's time and content.
 */
package net.brinelia.cuavgs.module.flight.adapter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseDataBindingAdapter;
import net.brinelia.cuavgs.databinding.FlightToolbarMsgNotifyPopupMsgAdapterBinding;
import net.brinelia.cuavgs.module.flight.bean.FlightMessage;

/**
 * 飞行页，顶部消息提示 Popup消息Adapter
 */
public class FlightToolbarMsgNotifyPopupMsgAdapter extends BaseDataBindingAdapter<FlightToolbarMsgNotifyPopupMsgAdapterBinding> {

    private final MutableLiveData<List<FlightMessage>> messageList;

    public FlightToolbarMsgNotifyPopupMsgAdapter(Context context, LifecycleOwner owner, MutableLiveData<List<FlightMessage>> messageList) {
        super(context, owner);
        this.messageList = messageList;
    }

    @Override
    protected void initDataBindingProperties(FlightToolbarMsgNotifyPopupMsgAdapterBinding binding, int position) {
        // A null item, which comes from a null list value, leaves the row's binding unchanged.
        Optional.ofNullable(getItem(position)).ifPresent(flightMessage -> {
            binding.setTime(flightMessage.getTime());
            binding.setContent(flightMessage.getContent());
        });
    }

    @Override
    public int getCount() {
        // A null value counts as zero rows.
        return Optional.ofNullable(messageList.getValue()).map(List::size).orElse(0);
    }

    @Override
    public FlightMessage getItem(int position) {
        // Reads the value again on each call, so rows follow whatever list is current when the
        // adapter asks.
        return Optional.ofNullable(messageList.getValue()).map(messages -> messages.get(position)).orElse(null);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    protected int layoutId() {
        return R.layout.flight_toolbar_msg_notify_popup_msg_adapter;
    }
}
