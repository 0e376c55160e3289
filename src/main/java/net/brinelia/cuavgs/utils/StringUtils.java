/*
 * Static string helpers: whitespace removal and a shared two-decimal number format.
 */
package net.brinelia.cuavgs.utils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public final class StringUtils {

    public static final String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest.trim();
    }

    public static DecimalFormat decimalFormat;

    private StringUtils() {
    }

    public static DecimalFormat decimalFormat() {
        if (decimalFormat == null) {
            // The format is created on the first call and reused after that; "#0.00" turns 3.14159
            // into "3.14" and 0.5 into "0.50".
            decimalFormat = new DecimalFormat("#0.00");
        }
        return decimalFormat;
    }
}
