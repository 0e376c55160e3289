/*
 * Terminal record built through a generated builder for identifier, brand, model and online state;
 * its remark is an observable value created with each instance.
 */
package net.brinelia.cuavgs.module.main.model;

import androidx.lifecycle.MutableLiveData;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
public final class TrmlInfoBean {

    @Getter
    @Setter
    private String cid;

    @Getter
    @Setter
    private String brand;

    @Getter
    @Setter
    private String model;

    @Getter
    @Setter
    private boolean online;

    @Getter
    private final MutableLiveData<String> remark = new MutableLiveData<>();

}
