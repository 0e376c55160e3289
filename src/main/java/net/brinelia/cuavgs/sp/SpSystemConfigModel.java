/*
 * Binds the language setting to its preference on the first getLanguage call, which must run
 * before setLanguage; each set then saves the value.
 */
package net.brinelia.cuavgs.sp;

import android.content.Context;

import java.util.Objects;

public final class SpSystemConfigModel {
    private SpLiveData<String> language;


    public String getLanguage(Context ctx) {
        if (Objects.isNull(language)) {
            Sp frequencyAreaSp = SpHelper.getSystemConfigSp(ctx);
            language = SpLiveData.withString(frequencyAreaSp, SpKeySystemConfig.LANGUAGE);
        }
        return language.getValue();
    }

    public void setLanguage(String language) {
        this.language.setValue(language);
    }
}
