package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Tells how to read the ID. With 0 the ID carries no meaning, and 2 expects a country code, a dot,
 * then the assigned ID.
 */
public final class MavOdidIdType {

    private MavOdidIdType() {
        throw new AssertionError();
    }

    /*No type defined, ID is meaningless*/
    public static final int MAV_ODID_ID_TYPE_NONE = 0;

    /*Manufacturer Serial Number (ANSI/CTA-2063 format)*/
    public static final int MAV_ODID_ID_TYPE_SERIAL_NUMBER = 1;

    /*CAA (Civil Aviation Authority) registered ID. Format: [ICAO Country Code].[CAA Assigned ID]*/
    public static final int MAV_ODID_ID_TYPE_CAA_REGISTRATION_ID = 2;

    /*UTM (Unmanned Traffic Management) assigned UUID (RFC4122)*/
    public static final int MAV_ODID_ID_TYPE_UTM_ASSIGNED_UUID = 3;
}
