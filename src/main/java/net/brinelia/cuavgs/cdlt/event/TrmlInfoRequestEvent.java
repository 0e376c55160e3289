/*
 * Field-less service event; the private constructor leaves the shared INSTANCE as its only
 * instance.
 */
package net.brinelia.cuavgs.cdlt.event;

public final class TrmlInfoRequestEvent implements ServiceEvent {
    public final static TrmlInfoRequestEvent INSTANCE = new TrmlInfoRequestEvent();
    private TrmlInfoRequestEvent() {
    }
}
