/*
 * Int codes for key exchange extension types. The values 1025 to 1027 do not fit in one byte, and
 * no enum in this package wraps them.
 */
package net.brinelia.cdlt.codec.type.security;

public final class KeyExchangeExtensionType {
    public static final int KEY_EXCHANGE_EXTENSION_TYPE_SUPPORTED_GROUPS = 10;
    public static final int KEY_EXCHANGE_EXTENSION_TYPE_KEY_SHARE = 51;
    public static final int KEY_EXCHANGE_EXTENSION_TYPE_EX_TOKEN = 1025;
    public static final int KEY_EXCHANGE_EXTENSION_TYPE_DEVICE_ID = 1026;
    public static final int KEY_EXCHANGE_EXTENSION_TYPE_START_FLAG = 1027;

    /**
     * Throwing blocks instantiation, even through reflection.
     */
    private KeyExchangeExtensionType(){
        throw new AssertionError();
    }
}
