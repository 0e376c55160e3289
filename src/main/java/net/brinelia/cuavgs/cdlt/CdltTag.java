/*
 * Holds the log tag shared by the CDLT classes; never instantiated.
 */
package net.brinelia.cuavgs.cdlt;

public final class CdltTag {

    private CdltTag() {
        throw new AssertionError();
    }

    /** 日志TAG */
    public static final String CDLT_TAG = "CDLT";

}
