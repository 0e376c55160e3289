/*
 * Client context for one AS102 channel. Its authentication context closes the channel as a clean
 * task. When logout completes, successfully or not, it removes this context from the service
 * context. That removal is a compare-and-set, so a context that has already been replaced leaves
 * the newer one in place.
 */
package net.brinelia.cuavgs.cdlt.as102;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;

import net.brinelia.cuavgs.cdlt.common.AbstractClientContext;
import net.brinelia.cuavgs.cdlt.event.ServiceEvent;
import net.brinelia.cuavgs.cdlt.security.AuthenticationContext;
import net.brinelia.cuavgs.cdlt.security.DefaultAuthenticationContext;

public final class As102ClientContext extends AbstractClientContext<As102ClientContext, As102ServiceContext> {

    As102ClientContext(As102ServiceContext serviceContext, Channel channel, InetSocketAddress local, InetSocketAddress remote) {
        super(serviceContext, channel, local, remote);
    }

    @Override
    protected AuthenticationContext createAuthenticationContext() {
        DefaultAuthenticationContext authenticationContext = new DefaultAuthenticationContext(getConfig().getServiceName());
        authenticationContext.addCleanTask(() -> getChannel().close());
        authenticationContext.getLogoutCompletionStage().whenComplete((lre, throwable) -> {
            getServiceContext().removeClientContext(this);
        });
        return authenticationContext;
    }

    @Override
    public As102ServiceContext getServiceContext() {
        return super.getServiceContext();
    }

    public void postToAs101Service(ServiceEvent event) {
        // Forwards the event to the AS101 event handler held by the service context.
        getServiceContext().postToAs101Service(event);
    }
}
