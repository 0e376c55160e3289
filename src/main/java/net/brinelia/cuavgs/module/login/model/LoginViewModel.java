/*
 * Adds two things to the shared credential state: a flag for whether the saved-account popup is
 * open, and the saved account names, oldest first. The activity and the popup adapter both read
 * and change these.
 */
package net.brinelia.cuavgs.module.login.model;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public final class LoginViewModel extends AbstractUserInfoViewModel {
    private MutableLiveData<Boolean> showAccountPopup = new MutableLiveData<>();
    private MutableLiveData<ArrayList<String>> accountList = new MutableLiveData<>();

    public MutableLiveData<Boolean> getShowAccountPopup() {
        return showAccountPopup;
    }

    public MutableLiveData<ArrayList<String>> getAccountList() {
        return accountList;
    }
}
