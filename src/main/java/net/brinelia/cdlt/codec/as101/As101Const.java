/*
 * Holds the as101 protocol name, the package path of its message bodies, and the AS101_PIF short
 * value.
 */
package net.brinelia.cdlt.codec.as101;

public final class As101Const {
    public static final String AS101 = "as101";
    public static final String AS101_BODY_PATH = "net.brinelia.cdlt.codec.as101.body";
    public static final short AS101_PIF = -13807;

    private As101Const() {
        throw new AssertionError();
    }
}
