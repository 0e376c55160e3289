/*
 * Holds connection and selection state for the main flight screen as LiveData holders, with the
 * selected and connected Trml values as String and the connection and other switches as Boolean.
 * It extends AndroidViewModel, so it is built with the Application passed to the constructor and
 * can reach it through getApplication.
 */
package net.brinelia.cuavgs.module.flight.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class MainFlightViewModel extends AndroidViewModel {
    /**
     * selectedTrmlCid and connectedTrmlCid are separate holders, so selecting a value does not
     * change the connected one; both read null until set.
     */
    private final MutableLiveData<String> selectedTrmlCid = new MutableLiveData<>();
    private final MutableLiveData<String> selectedTrmlText = new MutableLiveData<>();
    private final MutableLiveData<String> connectedTrmlCid = new MutableLiveData<>();
    /**
     * connected stays null, not false, before the first set, so observers and readers need a
     * default when unboxing it.
     */
    private final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> personalOrTeam = new MutableLiveData<>();
    private final MutableLiveData<Boolean> popupIndicator = new MutableLiveData<>();
    private final MutableLiveData<String> point = new MutableLiveData<>();
    private final MutableLiveData<Boolean> userRight = new MutableLiveData<>();
    private final MutableLiveData<String> connectedModel = new MutableLiveData<>();

    public MainFlightViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> getSelectedTrmlCid() {
        return selectedTrmlCid;
    }

    public MutableLiveData<String> getSelectedTrmlText() {
        return selectedTrmlText;
    }

    public MutableLiveData<String> getConnectedTrmlCid() {
        return connectedTrmlCid;
    }

    public MutableLiveData<Boolean> getConnected() {
        return connected;
    }

    public MutableLiveData<Boolean> getPersonalOrTeam() {
        return personalOrTeam;
    }

    public MutableLiveData<Boolean> getPopupIndicator() {
        return popupIndicator;
    }

    public MutableLiveData<String> getPoint() {
        return point;
    }

    public MutableLiveData<Boolean> getUserRight() {
        return userRight;
    }

    public MutableLiveData<String> getConnectedModel() {
        return connectedModel;
    }
}
