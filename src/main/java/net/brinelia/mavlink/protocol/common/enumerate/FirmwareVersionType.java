package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate: Type of the release (development, alpha, beta, release candidate, official).
 */
public final class FirmwareVersionType {

    /** (0) Development release */
    public static final int FIRMWARE_VERSION_TYPE_DEV = 0;

    /** (64) Alpha release */
    public static final int FIRMWARE_VERSION_TYPE_ALPHA = 64;

    /** (128) Beta release */
    public static final int FIRMWARE_VERSION_TYPE_BETA = 128;

    /** (192) Release candidate */
    public static final int FIRMWARE_VERSION_TYPE_RC = 192;

    /** (255) Official stable release */
    public static final int FIRMWARE_VERSION_TYPE_OFFICIAL = 255;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. The values 0,
     * 64, 128, 192 and 255 all fit in one unsigned byte. Because they are spaced apart rather than
     * contiguous, compare them with == and do not use them as array indexes.
     */
    private FirmwareVersionType() {
        throw new AssertionError();
    }
}
