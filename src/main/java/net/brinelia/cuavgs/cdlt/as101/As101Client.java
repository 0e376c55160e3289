/*
 * Connects the AS101 service to its configured server and restarts after failure. runService sets
 * the connect promise to connecting, resolves the remote address on the context executor, and
 * connects with the bootstrap prepared by initBootstrap. connectComplete then either moves the
 * service to running and watches the channel's close, or reports the failure to the promise and
 * calls doAutoRestart. doRestart reschedules this client on the worker group after 3 seconds. Each
 * step is gated by the AbstractClient state transitions.
 */
package net.brinelia.cuavgs.cdlt.as101;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.resolver.DefaultAddressResolverGroup;
import io.netty.util.concurrent.Future;

import java.net.InetSocketAddress;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.brinelia.cuavgs.cdlt.CdltTag;
import net.brinelia.cuavgs.cdlt.common.AbstractClient;
import net.brinelia.cuavgs.log.Logger;

/** AS101客户端 */
final class As101Client extends AbstractClient<As101ClientContext, As101ServiceContext> {

    /** 本地地址 */
    private InetSocketAddress localAddress;
    /** 远端地址 */
    private InetSocketAddress remoteAddress;

    /**
     * Gets local address.
     *
     * @return the local address
     */
    public InetSocketAddress getLocalAddress() {
        return localAddress;
    }

    /**
     * Gets remote address.
     *
     * @return the remote address
     */
    public InetSocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    /**
     * 构造函数,使用指定的服务上下文与调度器进行初始化
     *
     * @param serviceContext AS101服务上下文
     * @param workerGroup    调度器
     */
    As101Client(As101ServiceContext serviceContext, NioEventLoopGroup workerGroup) {
        super(serviceContext, workerGroup);
        // Starts as the configured address; runService overwrites it with the resolved address, so
        // later attempts resolve that value instead of the configured one.
        remoteAddress = serviceContext.getConfig().getRemoteAddress();
    }

    /**
     * Init bootstrap.
     *
     * @param bootstrap the bootstrap
     */
    @Override
    protected void initBootstrap(Bootstrap bootstrap) {
        // TCP keepalive is off, leaving liveness to the heartbeat messages handled in
        // As101ApplicationConfig. The receive buffer of 0x80000 is 524288 bytes, that is 512 KiB.
        bootstrap
                // 配置通道
                .channel(NioSocketChannel.class)
                // 不延迟
                .option(ChannelOption.TCP_NODELAY, Boolean.TRUE)
                // 禁止TCP心跳
                .option(ChannelOption.SO_KEEPALIVE, Boolean.FALSE)
                // 设置缓冲区
                .option(ChannelOption.SO_RCVBUF, 0x80000)
                // 链路初始化
                .handler(new As101ChannelInitHandler((As101ServiceContext) serviceContext));
    }

    /** 执行服务的主体逻辑 */
    @Override
    protected void runService() {
        // The promise enters the connecting state first; both failure paths below later call
        // connectFailed and notConnected on it.
        serviceContext.getConnectPromise().connecting();
        DefaultAddressResolverGroup.INSTANCE.getResolver(serviceContext.getExecutor()).
                resolve(remoteAddress).addListener((Future<InetSocketAddress> f) -> {
            // 地址解析失败处理
            if (Objects.nonNull(f.cause())) {
                // A resolution failure is reported to the promise before any state check. A
                // restart follows only when the service moves from starting back to runnable, and
                // return skips the connect.
                serviceContext.getConnectPromise().connectFailed(f.cause());
                serviceContext.getConnectPromise().notConnected();
                if (transitionStartingToRunnable()) {
                    doAutoRestart();
                }
                return;
            }
            // get() cannot block here: the listener runs only once the future is done, and the
            // future has already been checked for a cause.
            remoteAddress = f.get();
            // 连接服务器
            bootstrap.connect(remoteAddress).addListener((ChannelFutureListener) this::connectComplete);
        });
    }

    /** 执行重启逻辑,默认为延时3秒重启 */
    @Override
    protected void doRestart() {
        // Passes this client itself as the scheduled task, delayed 3 seconds on the worker group.
        getWorkerGroup().schedule(this, 3L, TimeUnit.SECONDS);
    }

    /**
     * 连接动作完成时执行的动作
     *
     * @param future 连接动作的返回结果
     */
    private void connectComplete(ChannelFuture future) {
        if (future.isSuccess()) {
            Logger.i(CdltTag.CDLT_TAG, "The {} service connect to {} successful.",
                    getServiceName(), config.getRemoteAddress());
            // A connection can succeed after the service has left the starting state, such as
            // during shutdown. Only when transitionRunning succeeds is a close listener attached
            // and the local address recorded.
            if (transitionRunning()) {
                Logger.i(CdltTag.CDLT_TAG, "The {} service is running.", getServiceName());
                Channel clientChannel = future.channel();
                // 添加链路关闭监听器
                clientChannel.closeFuture().addListener((ChannelFutureListener) this::closeComplete);
                // Set only here, so getLocalAddress returns null until a connection has reached
                // the running state.
                localAddress = (InetSocketAddress)clientChannel.localAddress();
            } else {
                if (!isShuttingDown()) {
                    Logger.e(CdltTag.CDLT_TAG, "The {} service can't be running, " +
                            "current state: {}", getServiceName(), getServiceState());
                }
            }
        } else {
            Logger.w(CdltTag.CDLT_TAG, "The {} service connect to {} failed, {}",
                    getServiceName(),config.getRemoteAddress(), future.cause().getMessage());
            if (transitionStartingToRunnable()) {
                try {
                    // Promise calls are wrapped so that an exception thrown from them cannot stop
                    // doAutoRestart below from running.
                    serviceContext.getConnectPromise().connectFailed(future.cause());
                    serviceContext.getConnectPromise().notConnected();
                } catch (Exception e) {
                    Logger.e(CdltTag.CDLT_TAG, "Call connectFailed() failed.", e);
                }
                doAutoRestart();
            } else {
                // During shutdown a failed connect is not logged; outside shutdown, the state that
                // blocked the restart is logged.
                if (!isShuttingDown()) {
                    Logger.e(CdltTag.CDLT_TAG, "The {} service connect to {} failed " +
                                    "and couldn't be restart, current state: {}.",
                            getServiceName(), config.getRemoteAddress(), getServiceState());
                }
            }
        }
    }
}
