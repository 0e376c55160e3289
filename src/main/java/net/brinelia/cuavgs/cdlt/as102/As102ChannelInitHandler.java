/*
 * Sets up the pipeline for each UDP channel of the AS102 service. Inbound data flows through the
 * connection handler, the datagram packet handler, the message decoder and then the processor
 * handler, and outbound messages go through the encoder. The handler instances are created once in
 * the constructor and reused for every channel, which the Sharable annotation allows. Only the
 * CombinedChannelDuplexHandler wrapper is new for each channel. Every handler name is prefixed
 * with the configured service name.
 */
package net.brinelia.cuavgs.cdlt.as102;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.CombinedChannelDuplexHandler;
import io.netty.channel.socket.nio.NioDatagramChannel;

import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.handler.DatagramPacketHandler;
import net.brinelia.cuavgs.cdlt.handler.MsgDecoder;
import net.brinelia.cuavgs.cdlt.handler.MsgProcessorHandler;

@ChannelHandler.Sharable
final class As102ChannelInitHandler extends ChannelInitializer<NioDatagramChannel> {
    
    private final ClientConfig config;
    private final As102ClientConnectionHandler connectionHandler;
    private final DatagramPacketHandler datagramPacketHandler;
    private final MsgDecoder<As102ClientContext, As102ServiceContext> messageDecoder;
    private final MsgProcessorHandler msgProcessorHandler;
    private final As102MsgEncoder messageEncoder;

    As102ChannelInitHandler(As102ServiceContext serviceContext) {
        this.config = serviceContext.getConfig();
        this.connectionHandler = new As102ClientConnectionHandler(serviceContext);
        this.datagramPacketHandler = new DatagramPacketHandler((short) -13806);
        this.messageDecoder = new MsgDecoder<>(serviceContext.getMsgBodyFactory());
        this.msgProcessorHandler = new MsgProcessorHandler<>(serviceContext.getMsgProcessorFactory());
        this.messageEncoder = new As102MsgEncoder();
    }

    @Override
    protected void initChannel(NioDatagramChannel channel) throws Exception {
        // Order matters: the decoder expects what the datagram packet handler passes on, and the
        // processor handler expects decoded messages.
        channel.pipeline()
                .addLast(config.getServiceName() + "-Connection-Handler", connectionHandler)
                .addLast(config.getServiceName() + "-Datagram-Packet-Handler", datagramPacketHandler)
                .addLast(config.getServiceName() + "-Message-Codec", new CombinedChannelDuplexHandler<MsgDecoder<As102ClientContext, As102ServiceContext>, As102MsgEncoder>(messageDecoder, messageEncoder))
                .addLast(config.getServiceName() + "-Processor-Handler", msgProcessorHandler);
    }
}
