/*
 * Holds the language key, visible only within this package; not instantiable.
 */
package net.brinelia.cuavgs.sp;

public final class SpKeySystemConfig {

    static final String LANGUAGE = "language";

    private SpKeySystemConfig() {
        throw new AssertionError();
    }
}
