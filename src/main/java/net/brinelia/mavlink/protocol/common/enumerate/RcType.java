package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * DEPRECATED PARAMETER. Type of Radio (e.g. CC2500).
 */
public final class RcType {

    /**
     * Numbering starts at 0, so 0 names DSM2 rather than "no radio".
     */
    public static final int RC_TYPE_SPEKTRUM_DSM2 = 0; // DEPRECATED Spektrum DSM2
    public static final int RC_TYPE_SPEKTRUM_DSMX = 1; // DEPRECATED Spektrum DSMX

    private RcType() {
        throw new AssertionError();
    }
}
