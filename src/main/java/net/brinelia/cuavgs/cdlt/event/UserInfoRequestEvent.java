/*
 * Field-less service event; the private constructor leaves the shared INSTANCE as its only
 * instance.
 */
package net.brinelia.cuavgs.cdlt.event;

public final class UserInfoRequestEvent implements ServiceEvent {
    public final static UserInfoRequestEvent INSTANCE = new UserInfoRequestEvent();
    private UserInfoRequestEvent() {
    }
}
