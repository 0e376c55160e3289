package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * ACCEPTED is 1 and every value from 2 upward signals a rejection. 0 means no meaningful response,
 * so callers should not treat 0 as success.
 */
public final class WifiConfigApResponse {

    //
    // Enumeration
    //

    /**
     * Change accepted.
     */
    public static final int WIFI_CONFIG_AP_RESPONSE_ACCEPTED = 1;

    /**
     * Invalid Mode.
     */
    public static final int WIFI_CONFIG_AP_RESPONSE_MODE_ERROR = 3;

    /**
     * Invalid Password.
     */
    public static final int WIFI_CONFIG_AP_RESPONSE_PASSWORD_ERROR = 5;

    /**
     * Change rejected.
     */
    public static final int WIFI_CONFIG_AP_RESPONSE_REJECTED = 2;

    /**
     * Invalid SSID.
     */
    public static final int WIFI_CONFIG_AP_RESPONSE_SSID_ERROR = 4;

    /**
     * Undefined response. Likely an indicative of a system that doesn't support this request.
     */
    public static final int WIFI_CONFIG_AP_RESPONSE_UNDEFINED = 0;

    private WifiConfigApResponse() {
        throw new AssertionError();
    }
}
