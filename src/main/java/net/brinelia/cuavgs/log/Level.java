/*
 * Defines a fixed set of log severities, each a name paired with an integer, and compares them by
 * that integer alone. The values 2 to 7 match Android's Log priority constants, and Message passes
 * them straight to Log.println. OFF and ALL sit at the int extremes, so a range check can include
 * or exclude every other level. The constructor is private, so the constants are the only
 * instances, and getLevel maps a name back to one of them.
 */
package net.brinelia.cuavgs.log;

import java.util.Objects;

public final class Level {

    public static final Level OFF = new Level("OFF", Integer.MAX_VALUE);

    public static final Level ASSERT = new Level("ASSERT", 7);

    public static final Level ERROR = new Level("ERROR", 6);

    public static final Level WARN = new Level("WARN", 5);

    public static final Level INFO = new Level("INFO", 4);

    public static final Level DEBUG = new Level("DEBUG", 3);
    
    public static final Level VERBOSE = new Level("VERBOSE", 2);

    public static final Level ALL = new Level("ALL", Integer.MIN_VALUE);

    private final String name;

    private final int intLevel;

    public String getName() {
        return name;
    }
    public int getIntLevel() {
        return intLevel;
    }

    private Level(String name, int intLevel) {
        this.name = name;
        this.intLevel = intLevel;
    }

    /**
     * Both bounds are inclusive. For example, WARN (5) is in the range INFO to ERROR (4 to 6), and
     * so are INFO and ERROR themselves.
     */
    public boolean isInRange(final Level minLevel, final Level maxLevel) {
        return intLevel >= minLevel.intLevel && intLevel <= maxLevel.intLevel;
    }

    /**
     * A lower or equal integer counts as less specific, so VERBOSE is less specific than INFO, and
     * INFO is less specific than itself.
     */
    public boolean isLessSpecificThan(final Level level) {
        return this.intLevel <= level.intLevel;
    }

    public boolean isMoreSpecificThan(final Level level) {
        return this.intLevel >= level.intLevel;
    }

    /**
     * Names match regardless of case. A null name gives OFF, and any unrecognised name falls back
     * to ERROR instead of throwing.
     */
    public static Level getLevel(final String name) {
        if (name == null) {
            return OFF;
        }
        switch (Objects.requireNonNull(name, "log level name").toUpperCase()) {
            case "OFF":
                return OFF;
            case "ASSERT":
                return ASSERT;
            case "ERROR":
                return ERROR;
            case "WARN":
                return WARN;
            case "INFO":
                return INFO;
            case "DEBUG":
                return DEBUG;
            case "VERBOSE":
                return VERBOSE;
            case "ALL":
                return ALL;
            default:
                return ERROR;
        }
    }
}
