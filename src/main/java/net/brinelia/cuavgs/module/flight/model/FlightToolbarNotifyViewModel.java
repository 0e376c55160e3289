/*
 * Holds the toolbar notification text and its NotifyLevel, a page index, and three FlightMessage
 * lists split by severity, each in its own LiveData holder.
 */
package net.brinelia.cuavgs.module.flight.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.brinelia.cuavgs.module.flight.bean.FlightMessage;
import net.brinelia.cuavgs.module.flight.bean.NotifyLevel;

public final class FlightToolbarNotifyViewModel extends ViewModel {
    private final MutableLiveData<CharSequence> notify = new MutableLiveData<>();
    /**
     * notifyLevel is kept apart from notify, so observers of the text and of the level are
     * notified separately, one set call each, and may briefly see a new text with the old level.
     */
    private final MutableLiveData<NotifyLevel> notifyLevel = new MutableLiveData<>();
    private final MutableLiveData<Integer> viewPageIndex = new MutableLiveData<>();

    //message
    private final MutableLiveData<List<FlightMessage>> errorMessageList = new MutableLiveData<>();
    /**
     * A list holder notifies observers only when setValue or postValue is called; changing the
     * elements of the current list in place triggers no notification.
     */
    private final MutableLiveData<List<FlightMessage>> waringMessageList = new MutableLiveData<>();
    private final MutableLiveData<List<FlightMessage>> infoMessageList = new MutableLiveData<>();

    public MutableLiveData<CharSequence> getNotify() {
        return notify;
    }

    public MutableLiveData<NotifyLevel> getNotifyLevel() {
        return notifyLevel;
    }

    public MutableLiveData<Integer> getViewPageIndex() {
        return viewPageIndex;
    }

    public MutableLiveData<List<FlightMessage>> getErrorMessageList() {
        return errorMessageList;
    }

    public MutableLiveData<List<FlightMessage>> getWaringMessageList() {
        return waringMessageList;
    }

    public MutableLiveData<List<FlightMessage>> getInfoMessageList() {
        return infoMessageList;
    }
}
