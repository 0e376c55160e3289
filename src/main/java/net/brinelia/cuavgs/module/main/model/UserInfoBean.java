/*
 * Holds a user's nickname, mobile number and email address as separate observable values, each
 * created empty along with the object.
 */
package net.brinelia.cuavgs.module.main.model;

import androidx.lifecycle.MutableLiveData;

import lombok.Getter;

public final class UserInfoBean {

    @Getter
    private final MutableLiveData<CharSequence> nickname = new MutableLiveData<>();

    @Getter
    private final MutableLiveData<CharSequence> mobileNumber = new MutableLiveData<>();

    @Getter
    private final MutableLiveData<CharSequence> emailAddress = new MutableLiveData<>();

}
