/*
 * Produces 16-bit message serial numbers that start from a random value below 32767, kept in a
 * plain int field.
 */
package net.brinelia.cuavgs.cdlt.common;

import java.security.SecureRandom;

public final class DefaultSnOperator implements SnOperator {
    private static final SecureRandom RANDOM = new SecureRandom();
    private int serialNumber = RANDOM.nextInt(32767);

    @Override
    public int incrementSn() {
        // Masking wraps 65535 to 0, which is then bumped to 1, so zero is never returned.
        serialNumber = ++serialNumber & 65535;
        if (serialNumber == 0) {
            ++serialNumber;
        }
        return serialNumber;
    }

    @Override
    public void decrementSn() {
        serialNumber = --serialNumber & 65535;
        if (serialNumber == 0) {
            --serialNumber;
        }
    }
}
