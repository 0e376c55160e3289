/*
 * Int codes for the alert descriptions that AlertDescriptionEnum wraps, with 0 kept for the error
 * fallback.
 */
package net.brinelia.cdlt.codec.type.security;

public final class AlertDescriptionType {
    public static final int ALERT_DESCRIPTION_ERROR = 0;
    public static final int ALERT_DESCRIPTION_HANDSHAKE_FAILURE = 40;
    public static final int ALERT_DESCRIPTION_BAD_CERTIFICATE = 42;
    public static final int ALERT_DESCRIPTION_INSUFFICIENT_SECURITY = 71;
    public static final int ALERT_DESCRIPTION_INAPPROPRIATE_FALLBACK = 86;
    public static final int ALERT_DESCRIPTION_MISSING_EXTENSION = 109;

    /**
     * Throwing blocks instantiation, including reflective calls.
     */
    private AlertDescriptionType(){
        throw new AssertionError();
    }
}
