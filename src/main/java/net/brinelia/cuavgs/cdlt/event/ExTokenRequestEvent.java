/*
 * Field-less service event; the private constructor leaves the shared INSTANCE as its only
 * instance.
 */
package net.brinelia.cuavgs.cdlt.event;

public final class ExTokenRequestEvent implements ServiceEvent {
    public final static ExTokenRequestEvent INSTANCE = new ExTokenRequestEvent();
    private ExTokenRequestEvent() {
    }
}
