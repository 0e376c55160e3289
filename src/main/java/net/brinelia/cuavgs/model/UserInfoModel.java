/*
 * Holds the signed-in user's profile. Nickname, area code, mobile number and email are observable
 * LiveData, and the user CID is a plain field. Lombok generates getters for all of them but a
 * setter only for userCid, because the others are final.
 */
package net.brinelia.cuavgs.model;

import androidx.lifecycle.MutableLiveData;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class UserInfoModel {

    private final MutableLiveData<String> nickname = new MutableLiveData<>();

    private final MutableLiveData<String> areaCode = new MutableLiveData<>();

    private final MutableLiveData<String> mobileNumber = new MutableLiveData<>();

    private final MutableLiveData<String> emailAddress = new MutableLiveData<>();

    private String userCid;
}
