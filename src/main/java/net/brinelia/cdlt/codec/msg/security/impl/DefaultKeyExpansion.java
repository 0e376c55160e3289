/*
 * Picks the process-wide KeyExpansion once at class load, trying FavreHkdfKeyExpansion first and
 * then BcHkdfKeyExpansion.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import java.util.Objects;

import net.brinelia.cdlt.codec.msg.security.KeyExpansion;

public final class DefaultKeyExpansion {

    public static final KeyExpansion DEFAULT;

    static {
        AbstractKeyExpansion defaultKeyExpansion = null;
        try {
            // Preferred implementation. BcHkdfKeyExpansion is tried only if this constructor
            // throws an Exception or a LinkageError.
            defaultKeyExpansion = new FavreHkdfKeyExpansion();
        }catch (Exception | LinkageError ignore) {

        }

        if (Objects.isNull(defaultKeyExpansion)) {
            try {
                // Unlike the first attempt, a LinkageError here is not caught and would escape the
                // initializer.
                defaultKeyExpansion = new BcHkdfKeyExpansion();
            }catch (Exception ignore) {

            }
        }

        // If both attempts fail, class initialization fails and every later use of DEFAULT throws
        // NoClassDefFoundError.
        if (Objects.isNull(defaultKeyExpansion)) {
            throw new ExceptionInInitializerError("No available class for " + KeyExpansion.class);
        }
        DEFAULT = defaultKeyExpansion;
    }
}
