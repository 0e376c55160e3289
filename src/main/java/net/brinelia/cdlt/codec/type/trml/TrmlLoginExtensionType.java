/*
 * Holds the single login-extension code, 0x01, for the token an AU issues; the class is never
 * instantiated.
 */
package net.brinelia.cdlt.codec.type.trml;

public final class TrmlLoginExtensionType {
    private TrmlLoginExtensionType() {
        throw new AssertionError();
    }

    /**
     * AU下发的令牌
     */
    public static final int TRML_LOGIN_EXTENSION_TYPE_AU_TOKEN = 0x01;
}
