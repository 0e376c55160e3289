/*
 * Int codes for alert levels, with 0 used as the error fallback by AlertLevelEnum.
 */
package net.brinelia.cdlt.codec.type.security;

public final class AlertLevelType {
    public static final int ALERT_LEVEL_ERROR = 0;
    public static final int ALERT_LEVEL_WARNING = 1;
    public static final int ALERT_LEVEL_FATAL = 2;

    private AlertLevelType(){
        throw new AssertionError();
    }
}
