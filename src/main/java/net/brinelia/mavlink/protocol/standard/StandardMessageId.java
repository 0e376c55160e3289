/*
 * Holds no message ids; the private constructor blocks instantiation.
 */
package net.brinelia.mavlink.protocol.standard;

public final class StandardMessageId {
    private StandardMessageId() {
    }
}
