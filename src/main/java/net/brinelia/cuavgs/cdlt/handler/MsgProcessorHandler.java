/*
 * Dispatches decoded MsgPackets to processors. Packets for another PIF are forwarded. Others must
 * pass the login check declared by the Msg annotation on their body class before they reach
 * process. process first looks on the client context for a pending expectation keyed by AN and
 * response body class, and falls back to the MID-keyed processor from the MsgProcessorFactory only
 * when none exists. Any exception from processing is logged as a warning, and the packet is
 * consumed.
 */
package net.brinelia.cuavgs.cdlt.handler;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.Objects;

import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cdlt.codec.type.util.HexDump;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;
import net.brinelia.cuavgs.cdlt.exception.MessageProcessException;
import net.brinelia.cuavgs.cdlt.msg.MsgPacket;
import net.brinelia.cuavgs.cdlt.msg.MsgProcessor;
import net.brinelia.cuavgs.cdlt.msg.MsgProcessorFactory;
import net.brinelia.cuavgs.cdlt.response.ExpectationResponse;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.log.Logger;

/**
 * The handler to process {@link MsgPacket}
 *
 * @param <C> client type
 * @param <S> service type
 */
@ChannelHandler.Sharable
public final class MsgProcessorHandler<C extends ClientContext<C, S>, S extends ServiceContext<C, S>>//
        extends SimpleChannelInboundHandler<MsgPacket<C, S>> {
    /**
     * Shared across channels. It supplies the PIF this handler serves and the MID-to-processor
     * lookup.
     */
    private final MsgProcessorFactory<C, S> processorFactory;

    public MsgProcessorHandler(MsgProcessorFactory<C, S> processorFactory) {
        this.processorFactory = Objects.requireNonNull(processorFactory, "processorFactory");
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, MsgPacket<C, S> packet) throws Exception {
        Message<?> message = packet.getMessage();
        if (packet.getMessage().getPif() != processorFactory.getPif()) {
            ctx.fireChannelRead(packet);
            return;
        }

        MessageBody<?> body = message.getBody();
        Class<?> bodyClass = body.getClass();
        // The login requirement is read from the Msg annotation on the concrete body class without
        // a null check, so every body class that reaches here must carry it.
        Msg msg = bodyClass.getAnnotation(Msg.class);
        LoginStatueEnum loginStatue = msg.login();

        try {
            C clientContext = packet.getClientContext();
            // LOGGED packets are processed only for a logged-in client and NOT_LOGGED packets only
            // for a client that is not logged in; a mismatch is logged and the packet dropped. Any
            // other status is processed unconditionally.
            switch (loginStatue) {
                case LOGIN_STATUS_LOGGED:
                    if (clientContext.isLogged()) {
                        process(ctx, packet);
                    } else {
                        Logger.w("CDLT", "The {}-{} must be logged.", HexDump.hexDump(message.getPif()), HexDump.hexDump(message.getMid()));
                    }
                    break;
                case LOGIN_STATUS_NOT_LOGGED:
                    if (!clientContext.isLogged()) {
                        process(ctx, packet);
                    } else {
                        Logger.w("CDLT", "The {}-{} must be not logged.", HexDump.hexDump(message.getPif()), HexDump.hexDump(message.getMid()));
                    }
                    break;
                default:
                    process(ctx, packet);
                    break;
            }
        } catch (Exception e) {
            // Failures inside processors are caught here, so they don't propagate further along
            // the pipeline.
            Logger.w("CDLT", "Process " + HexDump.hexDumpShort(message.getPif()) + "-" + HexDump.hexDumpShort(message.getMid()) + " causes an exception", e);
        }
    }

    /**
     * Routes one packet. When a response body matches a pending expectation, that expectation's
     * processor handles it and the MID processor is skipped. Otherwise the factory's processor for
     * the MID runs, and a MID with no processor is ignored silently.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <B extends MessageBody<B>, R extends ResponseBody<R>> void process(ChannelHandlerContext ctx, MsgPacket<C, S> packet) throws MessageProcessException {
        Message<?> message = packet.getMessage();
        C clientContext = packet.getClientContext();

        MessageBody<?> body = message.getBody();
        if (body instanceof ResponseBody) {
            R responseBody = (R) body;
            // The AN field and the concrete response class together select the expectation; null
            // means nothing is waiting for this response.
            ExpectationResponse expectationResponse = clientContext.getExpectationResponse(message.getAn(), responseBody.getClass());
            if (Objects.nonNull(expectationResponse)) {
                ResponseProcessor<C, S, R> msgProcessor = expectationResponse.getMsgProcessor(responseBody);
                msgProcessor.processMsg(clientContext, (Message<R>) message);
                return;
            }
        }

        // The unchecked cast holds because addProcessor stores each processor under the MID of the
        // body class it was registered with.
        MsgProcessor<C, S, B> processor = (MsgProcessor<C, S, B>) processorFactory.getProcessor(message.getMid());
        if (Objects.isNull(processor)) {
            return;
        }
        processor.processMsg(packet.getClientContext(), (Message<B>) message);
    }
}
