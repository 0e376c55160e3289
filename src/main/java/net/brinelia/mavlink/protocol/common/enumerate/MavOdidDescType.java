package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Only code 0 is defined: the description is free-form text.
 */
public final class MavOdidDescType {

    private MavOdidDescType() {
        throw new AssertionError();
    }

    /*Free-form text description of the purpose of the flight*/
    public static final int MAV_ODID_DESC_TYPE_TEXT = 0;
}
