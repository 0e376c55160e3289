package net.brinelia.mavlink.protocol.common.enumerate;

/**
 * Enumerate
 */
public final class ComponentCapFlags {

    /** (1) Component has parameters, and supports the parameter protocol (PARAM_REQUEST_READ, PARAM_REQUEST_LIST, PARAM_SET, PARAM_VALUE). */
    public static final int COMPONENT_CAP_FLAGS_PARAM = 1;

    /** (2) Component has parameters and supports the extended parameter protocol at the level of PARAM_EXT_REQUEST_READ, PARAM_EXT_REQUEST_LIST, PARAM_EXT_SET, PARAM_EXT_VALUE. If this flag is set, PARAM must also be set. */
    public static final int COMPONENT_CAP_FLAGS_PARAM_EXT = 2;

    /**
     * Holds constants only, so the constructor is private and throws AssertionError. Following the
     * rule stated for the extended flag, a valid value is 0, 1 or 3. A value of 2 alone breaks
     * that rule.
     */
    private ComponentCapFlags() {
        throw new AssertionError();
    }
}
