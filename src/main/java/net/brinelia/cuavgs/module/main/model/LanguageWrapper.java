/*
 * Wraps a locale so that its string form is the language's name written in that same language, for
 * example Deutsch.
 */
package net.brinelia.cuavgs.module.main.model;

import java.util.Locale;

import lombok.Getter;

/**
 * 语言选择对象包装器
 */
public final class LanguageWrapper {

    @Getter
    private final Locale locale;

    public LanguageWrapper(Locale locale) {
        this.locale = locale;
    }

    @Override
    public String toString() {
        return locale.getDisplayLanguage(locale);
    }

}
