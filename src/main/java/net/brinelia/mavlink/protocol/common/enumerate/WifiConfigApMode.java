package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * UNDEFINED is 0, so a zero-filled or unset field reads as undefined rather than as a real mode.
 */
public final class WifiConfigApMode {

    //
    // Enumeration
    //

    /**
     * SoftAP, Hotspot mode for setup.
     */
    public static final int WIFI_CONFIG_AP_MODE_AP = 1;

    /**
     * WiFi Station mode(connect to a network).
     */
    public static final int WIFI_CONFIG_AP_MODE_STATION = 2;

    /**
     * WiFi mode is undefined.
     */
    public static final int WIFI_CONFIG_AP_MODE_UNDEFINED = 0;

    private WifiConfigApMode() {
        throw new AssertionError();
    }
}
