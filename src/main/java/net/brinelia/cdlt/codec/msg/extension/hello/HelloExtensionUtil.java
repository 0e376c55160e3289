/*
 * Builds a key share from a Java EC public key by taking its affine point, creating the group's
 * key-exchange object and storing each coordinate normalized to the group's fixed byte length.
 */
package net.brinelia.cdlt.codec.msg.extension.hello;

import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.util.Arrays;

/**
 * Some utility methods for creating the {@code HelloExtension} elements and objects.
 */
public final class HelloExtensionUtil {

    /**
     * Throwing here blocks instantiation even through reflection, since the class offers only
     * static helpers.
     */
    private HelloExtensionUtil() {
        throw new AssertionError();
    }

    /**
     * create a {@code KeyShareEntry} from an EC public key, with the point's coordinates
     * padded or truncated to the group's key length.
     */
    public static <E extends KeyExchange<E>> KeyShareEntry<E> createKeyShare(final SupportedGroupEnum supportedGroupEnum,
                                                                             final PublicKey publicKey) {
        if (!(publicKey instanceof ECPublicKey)) {
            throw new IllegalArgumentException("publicKey must be ECPublicKey");
        }
        final ECPoint ecPoint = ((ECPublicKey) publicKey).getW();
        final E keyExchange = supportedGroupEnum.createKeyExchange();
        keyExchange
                .setX(fillKey(ecPoint.getAffineX().toByteArray(), supportedGroupEnum.getKeyLength()))
                .setY(fillKey(ecPoint.getAffineY().toByteArray(), supportedGroupEnum.getKeyLength()));
        return new KeyShareEntry<>(supportedGroupEnum, keyExchange);
    }

    /**
     * BigInteger.toByteArray is signed big-endian, so a 32-byte coordinate with its top bit set
     * arrives as 33 bytes with a leading zero and is cut to its last 32, while one with leading
     * zero bytes, say 31 long, is copied to offset 1 of a zeroed 32-byte array.
     */
    private static byte[] fillKey(final byte[] keyBytes, final int keyLength) {
        if (keyBytes.length > keyLength) {
            return Arrays.copyOfRange(keyBytes, keyBytes.length - keyLength, keyBytes.length);
        } else if (keyBytes.length < keyLength) {
            final byte[] newKeyBytes = new byte[keyLength];
            System.arraycopy(keyBytes, 0, newKeyBytes, newKeyBytes.length - keyBytes.length, keyBytes.length);
            return newKeyBytes;
        } else {
            return keyBytes;
        }
    }
}
