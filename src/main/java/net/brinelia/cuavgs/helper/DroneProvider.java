/*
 * Has only a private constructor, so it cannot be instantiated and has no members.
 */
package net.brinelia.cuavgs.helper;

public final class DroneProvider {

    private DroneProvider() {
    }
}
