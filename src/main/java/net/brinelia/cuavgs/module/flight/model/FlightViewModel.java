/*
 * Tracks whether all flight UI is hidden in one Boolean LiveData, which showAllUi and hiddenAllUi
 * flip.
 */
package net.brinelia.cuavgs.module.flight.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Optional;

public final class FlightViewModel extends ViewModel {
    private final MutableLiveData<Boolean> hiddenAllUi = new MutableLiveData<>();

    public MutableLiveData<Boolean> getHiddenAllUi() {
        return hiddenAllUi;
    }

    public void showAllUi() {
        // Null counts as shown, so before any set showAllUi does nothing and hiddenAllUi sets
        // true; the check skips an unchanged setValue, which LiveData would still send to
        // observers.
        Boolean hidden = Optional.ofNullable(hiddenAllUi.getValue())
                .orElse(Boolean.FALSE);
        if (hidden) {
            hiddenAllUi.setValue(false);
        }
    }

    public void hiddenAllUi() {
        Boolean hidden = Optional.ofNullable(hiddenAllUi.getValue())
                .orElse(Boolean.FALSE);
        if (!hidden) {
            hiddenAllUi.setValue(true);
        }
    }
}
