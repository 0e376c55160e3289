package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * SERIAL_CONTROL flags (bitmask)
 */
public final class SerialControlFlag {

    /**
     * These are bit flags combined with OR. For example, a request that wants an answer and
     * exclusive access is RESPOND | EXCLUSIVE = 2 | 4 = 6.
     */
    public static final int SERIAL_CONTROL_FLAG_REPLY = 1; // Set if this is a reply
    /**
     * RESPOND asks for an answer and REPLY marks one, so the two form a request and answer pair.
     * MULTI (16) lets one request receive several answers until the port is drained.
     */
    public static final int SERIAL_CONTROL_FLAG_RESPOND = 2; // Set if the sender wants the
                                                             // receiver
                                                             // to send a
                                                             // response as
                                                             // another
                                                             // SERIAL_CONTROL
                                                             // message
    public static final int SERIAL_CONTROL_FLAG_EXCLUSIVE = 4; // Set if access to the serial port
                                                               // should be
                                                               // removed
                                                               // from whatever
                                                               // driver is
                                                               // currently
                                                               // using it,
                                                               // giving
                                                               // exclusive
                                                               // access to
                                                               // the MAVLink
                                                               // driver
    public static final int SERIAL_CONTROL_FLAG_BLOCKING = 8; // Block
                                                              // on
                                                              // writes
                                                              // to
                                                              // the
                                                              // serial
                                                              // port
    public static final int SERIAL_CONTROL_FLAG_MULTI = 16; // Send
                                                            // multiple
                                                            // replies
                                                            // until
                                                            // port
                                                            // is
                                                            // drained

    private SerialControlFlag() {
        // This holder of flag constants can never be instantiated, not even from inside the class.
        throw new AssertionError();
    }
}
