/*
 * A UDP client that resolves the remote address on the service executor, binds an ephemeral local
 * port and moves the service state to running. Once running, it records the bound local address
 * and listens for the channel closing. A resolution or bind failure is reported to the connect
 * promise, and an automatic restart follows when the state can move from starting back to
 * runnable. A restart resubmits the client only when both tokens are held; otherwise it asks the
 * AS101 service for an ex token.
 */
package net.brinelia.cuavgs.cdlt.as102;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;
import io.netty.resolver.DefaultAddressResolverGroup;

import java.net.InetSocketAddress;
import java.util.Objects;

import net.brinelia.cuavgs.cdlt.common.AbstractClient;
import net.brinelia.cuavgs.cdlt.event.ExTokenRequestEvent;
import net.brinelia.cuavgs.log.Logger;

public final class As102Client extends AbstractClient<As102ClientContext, As102ServiceContext> {

    public InetSocketAddress getLocalAddress() {
        return localAddress;
    }

    public InetSocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    private InetSocketAddress localAddress;
    private InetSocketAddress remoteAddress;

    As102Client(As102ServiceContext serviceContext, NioEventLoopGroup workerGroup) {
        super(serviceContext, workerGroup);
        // Starts as the configured address; runService replaces it with the resolved one, which
        // client contexts later read through the service context.
        this.remoteAddress = serviceContext.getConfig().getRemoteAddress();
    }

    @Override
    protected void initBootstrap(Bootstrap bootstrap) {
        bootstrap.channel(NioDatagramChannel.class)
                .option(ChannelOption.SO_RCVBUF, 2097152)
                .handler(new As102ChannelInitHandler((As102ServiceContext) serviceContext));
    }

    @Override
    protected void runService() {
        // The promise is marked as connecting before resolution, so a failure reported below
        // always follows this call.
        serviceContext.getConnectPromise().connecting();
        DefaultAddressResolverGroup.INSTANCE
                .getResolver(serviceContext.getExecutor())
                .resolve(remoteAddress)
                .addListener(f -> {
                    // On resolution failure no bind is tried; the restart runs only if the state
                    // moves back to runnable.
                    if (Objects.nonNull(f.cause())) {
                        serviceContext.getConnectPromise().connectFailed(f.cause());
                        if (transitionStartingToRunnable()) {
                            doAutoRestart();
                        }
                        return;
                    }
                    remoteAddress = (InetSocketAddress) f.get();
                    // Port 0 lets the operating system pick a free local port.
                    bootstrap.bind(0).addListener(bindFuture -> bindComplete((ChannelFuture) bindFuture));
                });
    }

    @Override
    protected void doRestart() {
        As102ServiceContext serviceContext = (As102ServiceContext) this.serviceContext;
        if (Objects.nonNull(serviceContext.getAuToken()) && Objects.nonNull(serviceContext.getExToken())) {
            // Only the submission is done here; the client is put back on its worker group to run
            // again.
            getWorkerGroup().submit(this);
        } else {
            // Without both tokens no restart is submitted; the AS101 service is asked for an ex
            // token instead.
            serviceContext.postToAs101Service(ExTokenRequestEvent.INSTANCE);
        }
    }

    private void bindComplete(ChannelFuture future) {
        if (future.isSuccess()) {
            Channel channel = future.channel();
            Logger.i("CDLT", "The {} service bind address {} successful.", getServiceName(), channel.localAddress());
            if (transitionRunning()) {
                Logger.i("CDLT", "The {} service is running.", getServiceName());
                As102Client me = this;
                channel.closeFuture().addListener((ChannelFutureListener) future1 -> me.closeComplete(future1));
                // The local address is recorded only when the move to running succeeds.
                localAddress = (InetSocketAddress) channel.localAddress();
            } else {
                // A failed move while shutting down is expected, so it is not logged as an error.
                if (!this.isShuttingDown()) {
                    Logger.e("CDLT", "The {} service can't be running, current state: {}", getServiceName(), getServiceState());
                }
            }
        } else {
            Logger.a("CDLT", "The " + getServiceName() + " service bind port caused an exception.", future.cause());
            if (transitionStartingToRunnable()) {
                // The connectFailed call is wrapped so that an exception thrown by a listener
                // cannot stop doAutoRestart from running.
                try {
                    serviceContext.getConnectPromise().connectFailed(future.cause());
                } catch (Exception e) {
                    Logger.e("CDLT", "Call connectFailed() failed.", e);
                }
                doAutoRestart();
            } else {
                if (!this.isShuttingDown()) {
                    Logger.e("CDLT", "The {} service bind port failed and couldn't be restart, current state: {}.", getServiceName(), getServiceState());
                }
            }
        }
    }
}
