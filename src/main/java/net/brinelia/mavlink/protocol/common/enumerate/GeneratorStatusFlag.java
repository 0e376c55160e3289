package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Bitmap to indicate the status of generator.
 */
public final class GeneratorStatusFlag {

    /** (1) Generator is off. */
    public static final int GENERATOR_STATUS_FLAG_OFF = 1;

    /** (2) Generator is ready to start generating power. */
    public static final int GENERATOR_STATUS_FLAG_READY = 2;

    /** (4) Generator is generating power. */
    public static final int GENERATOR_STATUS_FLAG_GENERATING = 4;

    /** (8) Generator is charging the batteries (brief). */
    public static final int GENERATOR_STATUS_FLAG_CHARGING = 8;

    /** (16) Generator is operating at a reduced maximum power. */
    public static final int GENERATOR_STATUS_FLAG_REDUCED_POWER = 16;

    /** (32) Generator is providing the maximum output. */
    public static final int GENERATOR_STATUS_FLAG_MAXPOWER = 32;

    /** (64) Generator is near the maximum operating temperature, cooling is insufficient. */
    public static final int GENERATOR_STATUS_FLAG_OVERTEMP_WARNING = 64;

    /** (128) Generator hit the maximum operating temperature and shutdown. */
    public static final int GENERATOR_STATUS_FLAG_OVERTEMP_FAULT = 128;

    /** (256) Power electronics are near the maximum operating temperature, cooling is insufficient. */
    public static final int GENERATOR_STATUS_FLAG_ELECTRONICS_OVERTEMP_WARNING = 256;

    /** (512) Power electronics hit the maximum operating temperature and shutdown. */
    public static final int GENERATOR_STATUS_FLAG_ELECTRONICS_OVERTEMP_FAULT = 512;

    /** (1024) Power electronics experienced a fault and shutdown. */
    public static final int GENERATOR_STATUS_FLAG_ELECTRONICS_FAULT = 1024;

    /** (2048) The power source supplying the generator failed e.g. mechanical generator stopped, tether is no longer providing power, solar cell is in shade, hydrogen reaction no longer happening. */
    public static final int GENERATOR_STATUS_FLAG_POWERSOURCE_FAULT = 2048;

    /** (4096) Generator controller having communication problems. */
    public static final int GENERATOR_STATUS_FLAG_COMMUNICATION_WARNING = 4096;

    /** (8192) Power electronic or generator cooling system error. */
    public static final int GENERATOR_STATUS_FLAG_COOLING_WARNING = 8192;

    /** (16384) Generator controller power rail experienced a fault. */
    public static final int GENERATOR_STATUS_FLAG_POWER_RAIL_FAULT = 16384;

    /** (32768) Generator controller exceeded the overcurrent threshold and shutdown to prevent damage. */
    public static final int GENERATOR_STATUS_FLAG_OVERCURRENT_FAULT = 32768;

    /** (65536) Generator controller detected a high current going into the batteries and shutdown to prevent battery damage. */
    public static final int GENERATOR_STATUS_FLAG_BATTERY_OVERCHARGE_CURRENT_FAULT = 65536;

    /** (131072) Generator controller exceeded it's overvoltage threshold and shutdown to prevent it exceeding the voltage rating. */
    public static final int GENERATOR_STATUS_FLAG_OVERVOLTAGE_FAULT = 131072;

    private GeneratorStatusFlag() {
        // Holds constants only, so the constructor is private and throws AssertionError, which
        // stops instances even through reflection. The status flags occupy bits 0 to 17. The
        // highest, 131072, is 1 << 17, so the status needs at least 18 bits and does not fit in a
        // short or char. Several flags may be set together: a generator that is generating power
        // at maximum output while warning of overtemperature reports 4 | 32 | 64 = 100. Every flag
        // set at once gives 262143. Test each flag with & so the others do not affect the result.
        // The constants are compile-time static final ints that callers copy into their own class
        // files, so a changed value only reaches callers once they are recompiled.
        throw new AssertionError();
    }
}
