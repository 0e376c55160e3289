package net.brinelia.cuavgs.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 验证结果工具类
 */
public class ValidateUtils {

    private static final String EMAIL_VALIDATION_REGEX = "^[\\w\\-+.]+@[\\w\\-]+(?:\\.[\\w\\-]+)*\\.[A-Za-z]{2,}$";
    private static final String REGEX_PASSWORD = "^[main-zA-Z0-9]{6,20}$";

    private static final Pattern PATTERN_EMAIL_ADDRESS = Pattern.compile(EMAIL_VALIDATION_REGEX);

    public static <T> boolean isValidate(List<T> collection) {
        // Null and empty lists both count as invalid.
        return collection != null && collection.size() > 0;
    }

    /**
     * The number is eleven digits: 1, a four-character prefix, then six digits, for example
     * 13812345678. After 15, the third digit cannot be 4.
     */
    private static final Pattern PATTERN_MOBILE_NUMBER = Pattern.compile("^1(?:3\\d{3}|5[^4\\D]\\d{2}|8\\d{3}|7(?:[0-35-9]\\d{2}|4(?:0\\d|1[0-2]|9\\d))|9[0-35-9]\\d{2}|6[2567]\\d{2}|4[579]\\d{2})\\d{6}$");
    /**
     * 手机验证
     *
     * @param mobile 手机号
     * @return true: 是 false: 否
     */
    public static boolean validMobileNumber(CharSequence mobile) {
        return Objects.nonNull(mobile) && PATTERN_MOBILE_NUMBER.matcher(mobile).matches();
    }

    /**
     * 邮箱验证
     *
     * @param email 邮箱
     * @return true: 是 false: 否
     */
    public static boolean validEmailAddress(CharSequence email) {
        return Objects.nonNull(email) && PATTERN_EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The password must be 8 to 16 characters with no line breaks, and contain at least three of:
     * digit, lowercase, uppercase, listed symbol. "abc12345" fails, "Abc12345" passes.
     */
    private static final Pattern PATTERN_PASSWORD = Pattern.compile("^(?:" +
            "((?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])|" +
            "(?=.*[0-9])(?=.*[a-z])(?=.*[`~!@#$%\\^\\&\\*\\(\\)\\{\\}|\\[\\]\\\\:\";'<>?,\\./\\ ])|" +
            "(?=.*[0-9])(?=.*[A-Z])(?=.*[`~!@#$%\\^\\&\\*\\(\\)\\{\\}|\\[\\]\\\\:\";'<>?,\\./\\ ])|" +
            "(?=.*[a-z])(?=.*[A-Z])(?=.*[`~!@#$%\\^\\&\\*\\(\\)\\{\\}|\\[\\]\\\\:\";'<>?,\\./\\ ])))" +
            ".{8,16}$");
    /**
     * 密码验证
     *
     * @param password 密码
     * @return true: 是 false: 否
     */
    public static boolean validPassword(CharSequence password) {
        return Objects.nonNull(password) && PATTERN_PASSWORD.matcher(password).matches();
    }

    /**
     * 昵称验证
     *
     * @param nickname 昵称
     * @return true: 是 false: 否
     */
    public static boolean validNickname(CharSequence nickname) {
        if(TextUtils.isEmpty(nickname)) {
            return false;
        }
        // Length counts UTF-8 bytes after trimming. Eight CJK characters at 3 bytes each fit in
        // 24, nine do not, and whitespace-only names fail.
        byte[] bytes = nickname.toString().trim().getBytes(StandardCharsets.UTF_8);
        return bytes.length >= 1 && bytes.length <= 24;
    }

    /**
     * This needs exactly six ASCII digits, since Java's \d excludes other scripts' digits by
     * default.
     */
    private static final Pattern PATTERN_CAPTCHA = Pattern.compile("^\\d{6}$");
    /**
     * 验证码验证
     *
     * @param code 验证码
     * @return true: 是 false: 否
     */
    public static boolean validCaptcha(CharSequence code) {
        return Objects.nonNull(code) && PATTERN_CAPTCHA.matcher(code).matches();
    }

    /**
     * With matches(), exactly one character in U+4E00 to U+9FA5 is accepted: "中" passes, "中文" does
     * not.
     */
    private static final String REGEX_CHINESE = "^[\u4e00-\u9fa5]";

    /**
     * 是否包含数字
     *
     * @param content content字符串
     * @return true: 包含数字 false: 不包含数字
     */
    public static boolean hasDigit(String content) {
        boolean res;
        // 用于匹配至少数字的一个字符串
        String REGEX_HASDIGIT = ".*\\d+.*";
        Pattern p = Pattern.compile(REGEX_HASDIGIT);
        // content must not be null.
        Matcher m = p.matcher(content);
        res = m.matches();
        return res;
    }

    /**
     * 是否为单个中文字符
     *
     * @param str content字符串
     * @return true: 是单个中文字符 false: 不是
     */
    public static boolean isChinese(String str) {
        boolean res;
        res = Pattern.matches(REGEX_CHINESE, str);
        return res;
    }
}
