/*
 * Field-less service event; the private constructor leaves the shared INSTANCE as its only
 * instance.
 */
package net.brinelia.cuavgs.cdlt.event;

public final class TeamInfoRequestEvent implements ServiceEvent {
    public final static TeamInfoRequestEvent INSTANCE = new TeamInfoRequestEvent();
    private TeamInfoRequestEvent() {
    }
}
