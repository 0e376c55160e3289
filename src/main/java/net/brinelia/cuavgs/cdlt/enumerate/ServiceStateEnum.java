/*
 * Lists a service's lifecycle states, each carrying an int code from 1 to 7 in declaration order,
 * read through getValue.
 */
package net.brinelia.cuavgs.cdlt.enumerate;

/**
 * <p>Description: 服务状态</p>
 */
public enum ServiceStateEnum {
    // LifeCycle states
    NOT_STARTED(1),
    INITIALIZING(2),
    RUNNABLE(3),
    STARTING(4),
    RUNNING(5),
    SHUTTING_DOWN(6),
    SHUTDOWN(7);
    private final int value;

    ServiceStateEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
