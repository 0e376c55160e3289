/*
 * Base for Netty clients whose life is tracked by a ServiceState. init configures the shared
 * Bootstrap through initBootstrap. start hands the instance to an event loop of the worker group,
 * and run moves the state to starting before calling runService. Subclasses call closeComplete
 * when their channel closes: it marks the connect promise not connected, and if the state falls
 * back from running to runnable with autoRestart on, restart calls doRestart. shutdown only
 * changes the state; destroy is what stops the worker group.
 */
package net.brinelia.cuavgs.cdlt.common;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.EventExecutor;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import net.brinelia.cuavgs.cdlt.enumerate.ServiceStateEnum;
import net.brinelia.cuavgs.log.Logger;

public abstract class AbstractClient<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> implements Client, Runnable {

    /**
     * 自动重启开启或关闭。当前置服务器下线的时候，client会尝试重新连接
     */
    private volatile boolean autoRestart = false;

    /** 服务上下文 */
    protected final AbstractServiceContext<C, S> serviceContext;

    /** worker group */
    private final NioEventLoopGroup workerGroup;

    /** 客户端配置 */
    protected final ClientConfig config;

    /** Client的 service name */
    private final String serviceName;
    
    /**
     * Every lifecycle check and transition here goes through this one object, and each branch acts
     * on the boolean its transition methods return.
     */
    private final ServiceState serviceState;

    /**
     * Bound to the worker group at construction; the remaining setup is left to initBootstrap
     * during init.
     */
    protected final Bootstrap bootstrap;

    protected NioEventLoopGroup getWorkerGroup() {
        return workerGroup;
    }

    /**
     * A null service context or worker group fails at once with a NullPointerException; config and
     * service name are read from the service context only here.
     */
    protected AbstractClient(AbstractServiceContext<C, S> serviceContext, NioEventLoopGroup workerGroup) {
        this.serviceContext = Objects.requireNonNull(serviceContext);
        this.workerGroup = Objects.requireNonNull(workerGroup);
        this.config = serviceContext.getConfig();
        this.serviceName = config.getServiceName();
        this.serviceState = new ServiceState();
        this.bootstrap = new Bootstrap().group(workerGroup);
    }

    @Override
    public final void init() {
        // Proceeds only if the move to initializing is accepted; an exception from initBootstrap
        // puts the state back to not starting and returns.
        if (serviceState.transitionInitializing()) {
            Logger.i("CDLT", "The {} service is initializing.", getServiceName());
            try {
                initBootstrap(bootstrap);
            } catch (Exception e) {
                Logger.i("CDLT", "Initializing the " + getServiceName() + " service caused an exception.", e);
                serviceState.transitionNotStarting();
                return;
            }
            if (serviceState.transitionRunnable()) {
                Logger.i("CDLT", "The {} service has been initialized successfully.", getServiceName());
            } else {
                Logger.i("CDLT", "The {} service initialization failed, current state: {}.", getServiceName(), getServiceState());
            }
        } else if (!isShuttingDown()){
            Logger.e("CDLT", "Initialization of {} service failed, current state: {}.", getServiceName(), getServiceState());
        }
    }

    @Override
    public final void start() {
        try {
            // If the calling thread already is the chosen event loop, run executes inline;
            // otherwise this Runnable is submitted to that loop.
            EventExecutor eventExecutor = workerGroup.next();
            if (eventExecutor.inEventLoop()) {
                run();
            } else {
                eventExecutor.submit(this);
            }
        } catch (Throwable e) {
            // A failure while the worker group is shutting down is expected and logged at info
            // level; other failures are logged as errors unless this service is itself shutting
            // down.
            if (workerGroup.isShuttingDown()) {
                Logger.i("CDLT", "The " + getServiceName() + " is shut down, can't run " + getServiceName() + " service.", e);
            } else {
                // Leave it to the shutdown branch to handle
                if (!isShuttingDown()) {
                    Logger.e("CDLT", "Start the " + getServiceName() + " service caused an exception.", e);
                }
            }
        }
    }

    @Override
    public final void run() {
        // runService is called only after the state has moved to starting, so a second run on the
        // same instance is refused here.
        if (serviceState.transitionStarting()) {
            Logger.i("CDLT", "Staring the {} service.", getServiceName());
            runService();
        } else if (!isShuttingDown()) {
            Logger.w("CDLT", "The {} service can't start, current state: {}", getServiceName(), getServiceState());
        }
    }

    /**
     * 如果开启自动重启功能，就重启Client
     */
    protected final void doAutoRestart() {
        // autoRestart is volatile, so a value set from another thread is seen by the event loop
        // thread that reads it here.
        if (autoRestart) {
            restart();
        }
    }

    /** 重启服务 */
    protected final void restart() {
        // Restart needs the RUNNABLE state; closeComplete moves the state from RUNNING to RUNNABLE
        // before it gets here.
        if (getServiceState() != ServiceStateEnum.RUNNABLE) {
            Logger.i("CDLT", "The {} service can't be restart, current state: {}.", getServiceName(), getServiceState());
            return;
        }

        Logger.i("CDLT", "Preparing to restart the {} service.", getServiceName());

        // 连接中断，将连接promise设置为false
        serviceContext.getConnectPromise().notConnected();

        doRestart();
    }
    
    @Override
    public final CompletionStage<Void> shutdown() {
        // Repeated calls return an already completed stage without logging or changing state
        // again.
        if (isShuttingDown()) {
            return CompletableFuture.completedFuture(null);
        }
        // 仅设置状态，不做其他的操作
        serviceState.transitionShuttingDown();
        Logger.i("CDLT", "Shutting down {} service.", getServiceName());
        if (!workerGroup.isShuttingDown()) {
            return CompletableFuture.completedFuture(null);
        }
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public final void destroy() {
        // Guards against a second graceful shutdown when destroy is called again or the group is
        // already stopping.
        if (!workerGroup.isShuttingDown()) {
            Logger.i("CDLT", "Shutting down EventLoopGroup: {}.", serviceName);
            workerGroup.shutdownGracefully().addListener(future -> Logger.i("CDLT", "Destroyed {} service.", serviceName));
        }
    }
    
    @Override
    public final ServiceStateEnum getServiceState() {
        return serviceState.getServiceState();
    }
    
    @Override
    public final boolean isRunning() {
        return serviceState.isRunning();
    }

    @Override
    public final boolean isShuttingDown() {
        return serviceState.isShuttingDown();
    }

    @Override
    public final boolean isShutdown() {
        return serviceState.isShutdown();
    }
    
    protected final boolean transitionRunning() {
        return serviceState.transitionRunning();
    }

    protected final boolean transitionStartingToRunnable() {
        return serviceState.transitionStartingToRunnable();
    }

    public final String getServiceName() {
        return serviceName;
    }

    public final boolean getAutoRestart() {
        return autoRestart;
    }

    public final void setAutoRestart(boolean autoRestart) {
        this.autoRestart = autoRestart;
    }
    
    protected final void closeComplete(ChannelFuture future) {
        // A close cause is only logged; the connection is still treated as closed below.
        if (future.cause() != null) {
            Logger.w("CDLT", "Channel close of the" + getServiceName() + " service caused an exception.", future.cause());
        }
        
        // 连接中断，将连接promise设置为false
        serviceContext.getConnectPromise().notConnected();
        // Auto restart is considered only when the state moves from RUNNING to RUNNABLE; during
        // shutdown the transition is refused and nothing is logged.
        if (serviceState.transitionRunningToRunnable()) {
            doAutoRestart();
        } else if (!isShuttingDown()) {
            Logger.w("CDLT", "The channel of {} service is closed, but can't be restart service, current state: {}.", getServiceName(), getServiceState());
        }
    }
    
    /**
     * Called by restart only in the RUNNABLE state, after the connect promise has been marked not
     * connected.
     */
    protected abstract void doRestart();

    /**
     * Called during init after the move to initializing; throwing aborts init and resets the state
     * to not starting.
     */
    protected abstract void initBootstrap(Bootstrap bootstrap);
    
    /**
     * Called from run after the state has moved to starting.
     */
    protected abstract void runService();
}
