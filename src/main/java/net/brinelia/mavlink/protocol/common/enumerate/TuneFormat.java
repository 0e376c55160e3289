/*
 * Holds the tune format codes as int constants in a class that is never instantiated.
 */
package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Tune formats (used for vehicle buzzer/speaker).
 */
public final class TuneFormat {

    /**
     * Codes start at 1, so a value of 0 matches none of the formats listed here.
     */
    public static final int TUNE_FORMAT_QBASIC1_1 = 1; // Format is
                                                       // QBasic
                                                       // 1.1,
                                                       // the
                                                       // simplest
                                                       // form.
    public static final int TUNE_FORMAT_MML_MODERN = 2; // Format
                                                        // is
                                                        // MML
                                                        // -
                                                        // modern.

    private TuneFormat() {
        // Throwing here means even a reflective call to the private constructor fails, so the
        // class only ever serves its constants.
        throw new AssertionError();
    }
}
