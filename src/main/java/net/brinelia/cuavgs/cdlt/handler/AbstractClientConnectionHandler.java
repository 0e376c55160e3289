/*
 * Netty inbound handler that ties one client context to each channel's lifetime. On activation a
 * subclass builds the context, which is stored in the channel attribute ATTR_KEY_CLIENT_CONTEXT
 * before the activeProcess hook runs and the event moves on. On deactivation the same attribute is
 * read back, the inactiveProcess hook runs, and the context is logged out with a disconnect
 * reason. Exceptions are logged at debug level for IOException and at error level otherwise, and
 * go no further down the pipeline.
 */
package net.brinelia.cuavgs.cdlt.handler;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.io.IOException;
import java.util.Objects;
import java.util.function.Supplier;

import net.brinelia.cuavgs.cdlt.common.CdltConstant;
import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;
import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;
import net.brinelia.cuavgs.log.Logger;

/**
 * <p>Description: 客户端链路的建立、关闭与异常处理</p>
 */
public abstract class AbstractClientConnectionHandler<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> extends ChannelInboundHandlerAdapter {
    protected final ClientConfig config;

    protected AbstractClientConnectionHandler(ClientConfig config) {
        this.config = Objects.requireNonNull(config, "config");
    }

    /**
     * Called once per channelActive; the returned context is what channelInactive later reads back
     * and logs out.
     */
    protected abstract C createClientContext(Channel channel);

    /**
     * 当链路创建时处理
     *
     * @param ctx Channel处理
     * @throws Exception 异常
     */
    @Override
    public final void channelActive(ChannelHandlerContext ctx) throws Exception {
        Logger.i("CDLT", "{} channel active", config.getServiceName());
        Channel channel = ctx.channel();
        C clientContext = createClientContext(channel);
        // The context is stored before the hook and before the event is fired, so activeProcess
        // and later handlers can already find it on the channel.
        channel.attr(CdltConstant.ATTR_KEY_CLIENT_CONTEXT).set(clientContext);

        activeProcess(clientContext);
        super.channelActive(ctx);
    }

    /**
     * 激活状态时处理
     *
     * @param clientContext 客户端上下文
     */
    protected void activeProcess(C clientContext) {
    }


    /**
     * 当链路关闭时处理
     *
     * @param ctx Channel处理
     * @throws Exception 异常
     */
    @Override
    public final void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Logger.i("CDLT", "{} channel inactive", config.getServiceName());
        // Unchecked cast of the value channelActive stored; this depends on channelActive having
        // run first for the same channel.
        C clientContext = (C) ctx.channel().attr(CdltConstant.ATTR_KEY_CLIENT_CONTEXT).get();
        // The subclass hook runs while the context is still logged in, because logout is called
        // only after it.
        inactiveProcess(clientContext);
        clientContext.logout(LogoutReasonEnum.LOGOUT_REASON_DISCONNECT);
        super.channelInactive(ctx);
    }

    /**
     * 未激活时处理
     *
     * @param clientContext 客户端上下文
     */
    protected void inactiveProcess(C clientContext) {
    }


    /**
     * super is never called, so the exception stops here instead of reaching later handlers; the
     * channel is not closed by this method.
     */
    @Override
    public final void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        if (cause instanceof IOException) {
            Supplier[] suppliers = new Supplier[]{config::getServiceName, cause::getMessage};
            Logger.d("CDLT", "{} IOException: {}", suppliers);
        } else {
            Logger.e("CDLT", "The " + config.getServiceName() + " has an not process exception", cause);
        }

    }
}
