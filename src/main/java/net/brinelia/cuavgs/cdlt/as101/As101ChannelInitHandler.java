/*
 * Builds the pipeline of each new AS101 socket channel, in order: connection handler,
 * StickyBagHandler, a combined decoder/encoder, then the message processor handler. Each handler
 * is named with the configured service name as prefix. The class is Sharable: the connection
 * handler, decoder, encoder and processor handler are made once in the constructor and added to
 * every channel, while a new StickyBagHandler is made for each channel.
 */
package net.brinelia.cuavgs.cdlt.as101;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.CombinedChannelDuplexHandler;
import io.netty.channel.socket.nio.NioSocketChannel;

import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.handler.MsgDecoder;
import net.brinelia.cuavgs.cdlt.handler.MsgProcessorHandler;
import net.brinelia.cuavgs.cdlt.handler.StickyBagHandler;

/** AS101链路初始化 */
@ChannelHandler.Sharable
final class As101ChannelInitHandler extends ChannelInitializer<NioSocketChannel> {
    /** 配置 */
    private final ClientConfig config;

    /** 客户端连接处理器 */
    private final As101ClientConnectionHandler connectionHandler;
    /** 消息解码器 */
    private final MsgDecoder<As101ClientContext, As101ServiceContext> messageDecoder;
    /** 消息处理器 */
    private final MsgProcessorHandler<As101ClientContext, As101ServiceContext> msgProcessorHandler;
    /** 消息编码器 */
    private final As101MsgEncoder messageEncoder;

    /**
     * Instantiates a new As 101 channel init handler.
     *
     * @param serviceContext the service context
     */
    As101ChannelInitHandler(As101ServiceContext serviceContext) {
        this.config = serviceContext.getConfig();
        // One connection handler serves all channels; it is marked Sharable, which Netty requires
        // before one instance may sit in several pipelines.
        this.connectionHandler = new As101ClientConnectionHandler(serviceContext);
        // Decoder and processor handler take their factories from the service context, so what
        // As101ApplicationConfig registers decides what they decode and dispatch.
        this.messageDecoder = new MsgDecoder<>(serviceContext.getMsgBodyFactory());
        this.msgProcessorHandler = new MsgProcessorHandler<>(serviceContext.getMsgProcessorFactory());
        this.messageEncoder = new As101MsgEncoder();
    }

    /**
     * Init channel.
     *
     * @param ch the ch
     * @throws Exception the exception
     */
    @Override
    protected void initChannel(NioSocketChannel ch) throws Exception {
        // 将各种处理器添加到管道中
        ch.pipeline().addLast(config.getServiceName() + "-Connection-Handler", connectionHandler)
                // 粘包处理器
                .addLast(config.getServiceName() + "-StickyBag-Handler",
                        new StickyBagHandler((short) -13807))
                // 消息编解码器
                .addLast(config.getServiceName() + "-Message-Codec",
                        new CombinedChannelDuplexHandler<>(messageDecoder, messageEncoder))
                // 消息处理器
                .addLast(config.getServiceName() + "-Processor-Handler", msgProcessorHandler);
    }
}
