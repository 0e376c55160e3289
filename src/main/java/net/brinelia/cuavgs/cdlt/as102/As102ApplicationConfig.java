/*
 * Builds an As102ServiceContext and wires its parts on a single-threaded Netty event loop group
 * whose threads are named after the configured service. The body factory, processor factory and
 * connect-event handler are created at once but filled by tasks submitted to that loop. Those
 * registrations therefore run on the loop thread, possibly after createServiceContext has
 * returned. The client is attached right after the service context is built, because the service
 * context's lifecycle calls and the connect-event processor's start() delegate to it.
 */
package net.brinelia.cuavgs.cdlt.as102;

import io.netty.channel.EventLoop;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.EventExecutor;

import java.util.Objects;

import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x8010;
import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x8011;
import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x8092;
import net.brinelia.cdlt.codec.as102.body.general.As102Body0x8007;
import net.brinelia.cdlt.codec.as102.body.general.As102Body0x8082;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x80c0;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x80c1;
import net.brinelia.cdlt.codec.as102.body.transmission.As102Body0x80c2;
import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.common.EventHandler;
import net.brinelia.cuavgs.cdlt.event.As102ConnectEvent;
import net.brinelia.cuavgs.cdlt.msg.DefaultMsgBodyFactory;
import net.brinelia.cuavgs.cdlt.msg.MsgBodyFactory;

public final class As102ApplicationConfig {

    private As102ApplicationConfig() {
        // Static helper only; the throwing constructor blocks instances, even through reflection.
        throw new AssertionError();
    }

    public static As102ServiceContext createServiceContext(ClientConfig config) {
        // With one thread the group has a single loop, so both next() calls return the same loop,
        // and the service context and submitted tasks share it.
        NioEventLoopGroup workerGroup = new NioEventLoopGroup(1, new DefaultThreadFactory(config.getServiceName()));
        EventLoop eventLoop = workerGroup.next();
        MsgBodyFactory msgBodyFactory = getMsgBodyFactory(eventLoop);
        As102MsgProcessorFactory msgProcessorFactory = getMsgProcessorFactory(eventLoop);

        As102ServiceContext serviceContext = new As102ServiceContext(workerGroup.next(), config, msgBodyFactory, msgProcessorFactory);
        serviceContext.setClient(new As102Client(serviceContext, workerGroup));
        initEventHandler(serviceContext, eventLoop);
        return serviceContext;
    }

    private static MsgBodyFactory getMsgBodyFactory(EventExecutor eventExecutor) {
        // The same short value is passed to this service's processor factory, datagram packet
        // handler and message encoder.
        MsgBodyFactory msgBodyFactory = new DefaultMsgBodyFactory((short) -13806);
        eventExecutor.submit(() -> {
            // Each registered body class becomes a type the decoder built from this factory can
            // produce; a response whose class is missing here is one this service has no body
            // definition for.
            msgBodyFactory.addMessageBodyDefinition(As102Body0x8082.class);
            msgBodyFactory.addMessageBodyDefinition(As102Body0x8010.class);
            msgBodyFactory.addMessageBodyDefinition(As102Body0x8011.class);
            msgBodyFactory.addMessageBodyDefinition(As102Body0x8092.class);
            msgBodyFactory.addMessageBodyDefinition(As102Body0x80c0.class);
            msgBodyFactory.addMessageBodyDefinition(As102Body0x80c1.class);
            msgBodyFactory.addMessageBodyDefinition(As102Body0x80c2.class);
            msgBodyFactory.addMessageBodyDefinition(As102Body0x8007.class);
        });
        return msgBodyFactory;
    }

    private static As102MsgProcessorFactory getMsgProcessorFactory(EventExecutor eventExecutor) {
        As102MsgProcessorFactory msgProcessorFactory = new As102MsgProcessorFactory();
        eventExecutor.submit(() -> {
            // The only standing processor registered here: each As102Body0x8082 received refreshes
            // the heartbeat of the client context it arrived on.
            msgProcessorFactory.addProcessor(As102Body0x8082.class, (clientContext, message, messageBody) -> {
                clientContext.updateHeartbeat();
            });
        });
        return msgProcessorFactory;
    }

    private static void initEventHandler(EventHandler<As102ClientContext, As102ServiceContext> eventHandler, EventExecutor eventExecutor) {
        eventExecutor.submit(() -> {
            // Both tokens are stored even when null, replacing earlier values. The client starts
            // only when both are present and the context is not logged in. An event with an au
            // token but a null ex token stores both values and does not start.
            eventHandler.addProcessor(As102ConnectEvent.class, (context, event) -> {
                context.setAuToken(event.getAuToken());
                context.setExToken(event.getExToken());
                if (Objects.nonNull(event.getAuToken()) && Objects.nonNull(event.getExToken()) && !context.isLogged()) {
                    context.start();
                }
            });
        });
    }
}
