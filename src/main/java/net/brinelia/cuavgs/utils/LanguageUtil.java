package net.brinelia.cuavgs.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import net.brinelia.cuavgs.model.ApplicationModel;

/**
 * Applies the language chosen in the settings ("zh" or "en", stored by SpSystemConfigModel) to a
 * context. As on the settings screen, anything but Simplified Chinese, including nothing stored,
 * means English.
 */
public final class LanguageUtil {

    private LanguageUtil() {
    }

    public static Context attachBaseContext(Context context) {
        String language = ApplicationModel.getInstance().getSpSystemConfigModel().getLanguage(context);
        Locale locale = Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language) ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
