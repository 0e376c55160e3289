/*
 * Holds live flight readings, one LiveData holder each, behind short getter names. Every holder is
 * CharSequence, so any number must be turned into text before it is set.
 */
package net.brinelia.cuavgs.module.flight.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FlightInfoViewModel extends ViewModel {
    private final MutableLiveData<CharSequence> height = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> distance = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> horizontalSpeed = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> verticalSpeed = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> airSpeed = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> flightTime = new MutableLiveData<>();

    /**
     * getH returns the height holder, getD distance, getHs horizontal speed, getVs vertical speed
     * and getAs air speed; only getFlightTime keeps the full field name.
     */
    public MutableLiveData<CharSequence> getH() {
        return height;
    }

    public MutableLiveData<CharSequence> getD() {
        return distance;
    }

    public MutableLiveData<CharSequence> getHs() {
        return horizontalSpeed;
    }

    public MutableLiveData<CharSequence> getVs() {
        return verticalSpeed;
    }

    public MutableLiveData<CharSequence> getAs() {
        return airSpeed;
    }

    public MutableLiveData<CharSequence> getFlightTime() {
        return flightTime;
    }
}
