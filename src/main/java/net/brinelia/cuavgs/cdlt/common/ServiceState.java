/*
 * Holds a service's lifecycle state and changes it by compare-and-set, so each boolean transition
 * returns false and changes nothing when the current state is not its expected source. The normal
 * path is NOT_STARTED, INITIALIZING, RUNNABLE, STARTING, RUNNING; STARTING and RUNNING can fall
 * back to RUNNABLE, INITIALIZING to NOT_STARTED, and shutdown runs SHUTTING_DOWN, SHUTDOWN, then
 * back to NOT_STARTED.
 */
package net.brinelia.cuavgs.cdlt.common;

import java.util.concurrent.atomic.AtomicReference;

import net.brinelia.cuavgs.cdlt.enumerate.ServiceStateEnum;

/**
 * 服务状态，用于管理服务的运行状态。
 */
final class ServiceState {
    private final AtomicReference<ServiceStateEnum> state;

    ServiceState() {
        state = new AtomicReference<>(ServiceStateEnum.NOT_STARTED);
    }

    ServiceStateEnum getServiceState() {
        return state.get();
    }

    /**
     * @return 服务是否正在运行
     */
    public boolean isRunning() {
        int curState = getServiceState().getValue();
        // Compares numeric values, so any state whose value lies between STARTING's and RUNNING's
        // counts as running; changing the enum's values changes this result.
        return curState >= ServiceStateEnum.STARTING.getValue() && curState <= ServiceStateEnum.RUNNING.getValue();
    }

    /**
     * @return 服务是否正在关闭
     */
    public boolean isShuttingDown() {
        // True for SHUTTING_DOWN and any state with a larger value.
        return getServiceState().getValue() >= ServiceStateEnum.SHUTTING_DOWN.getValue();
    }

    /**
     * @return 服务是否已经关闭
     */
    public boolean isShutdown() {
        return getServiceState() == ServiceStateEnum.SHUTDOWN;
    }

    boolean transitionInitializing() {
        return state.compareAndSet(ServiceStateEnum.NOT_STARTED, ServiceStateEnum.INITIALIZING);
    }

    boolean transitionNotStarting() {
        return state.compareAndSet(ServiceStateEnum.INITIALIZING, ServiceStateEnum.NOT_STARTED);
    }

    boolean transitionRunnable() {
        return state.compareAndSet(ServiceStateEnum.INITIALIZING, ServiceStateEnum.RUNNABLE);
    }

    boolean transitionStarting() {
        return state.compareAndSet(ServiceStateEnum.RUNNABLE, ServiceStateEnum.STARTING);
    }

    boolean transitionStartingToRunnable() {
        return state.compareAndSet(ServiceStateEnum.STARTING, ServiceStateEnum.RUNNABLE);
    }

    boolean transitionRunning() {
        return state.compareAndSet(ServiceStateEnum.STARTING, ServiceStateEnum.RUNNING);
    }

    boolean transitionRunningToRunnable() {
        return state.compareAndSet(ServiceStateEnum.RUNNING, ServiceStateEnum.RUNNABLE);
    }

    void transitionShuttingDown() {
        // Unconditional set, so shutdown can begin from any state, even mid-start.
        state.set(ServiceStateEnum.SHUTTING_DOWN);
    }

    boolean transitionShutdown() {
        return state.compareAndSet(ServiceStateEnum.SHUTTING_DOWN, ServiceStateEnum.SHUTDOWN);
    }

    boolean transitionDestroy() {
        return state.compareAndSet(ServiceStateEnum.SHUTDOWN, ServiceStateEnum.NOT_STARTED);
    }

    @Override
    public String toString() {
        return state.get().toString();
    }
}
