/*
 * Holds preference key names; the constructor blocks instantiation.
 */
package net.brinelia.cuavgs.base;

public final class Constant {
    public static final String SP_KEY_LANGUAGE = "Language";
    private Constant() {
        throw new AssertionError();
    }
}
