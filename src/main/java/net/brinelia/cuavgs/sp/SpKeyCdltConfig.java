/*
 * Holds two preference key strings; the private constructor throws, so no instance can exist.
 */
package net.brinelia.cuavgs.sp;

public final class SpKeyCdltConfig {
    public static final String DEVICE_ID = "device_id";
    public static final String AU_TOKEN = "au_token";


    private SpKeyCdltConfig() {
        throw new AssertionError();
    }
}
