/*
 * Stores a language through the app's system config model and checks that
 * LanguageUtil.attachBaseContext returns a context whose first locale has it, first Chinese, then
 * English.
 */
package net.brinelia.cuavgs.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.sp.SpSystemConfigModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language chosen in the settings is the one the next context is created with. */
@RunWith(RobolectricTestRunner.class)
public class LanguageUtilTest {

    @Test
    public void storedChineseGivesChineseAndEnglishGivesEnglish() {
        Context context = RuntimeEnvironment.getApplication();
        SpSystemConfigModel config = ApplicationModel.getInstance().getSpSystemConfigModel();
        config.getLanguage(context);

        // Locale.SIMPLIFIED_CHINESE.getLanguage() is "zh", so only the language code is stored,
        // without the country.
        config.setLanguage(Locale.SIMPLIFIED_CHINESE.getLanguage());
        assertEquals("zh", language(LanguageUtil.attachBaseContext(context)));
        config.setLanguage(Locale.ENGLISH.getLanguage());
        assertEquals("en", language(LanguageUtil.attachBaseContext(context)));
    }

    private static String language(Context context) {
        // Only the first locale's language is compared, so a country part is ignored.
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
