/*
 * Holds one AS101 server connection and ties its session lifecycle to the channel and the service
 * context. The authentication context it creates closes the channel as a clean task. When logout
 * completes, normally or exceptionally, that context removes this one from the service context.
 * destroy runs the superclass teardown and then the application-wide logout cleanup.
 */
package net.brinelia.cuavgs.cdlt.as101;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;

import net.brinelia.cuavgs.cdlt.common.AbstractClientContext;
import net.brinelia.cuavgs.cdlt.event.ServiceEvent;
import net.brinelia.cuavgs.cdlt.security.AuthenticationContext;
import net.brinelia.cuavgs.cdlt.security.DefaultAuthenticationContext;
import net.brinelia.cuavgs.model.ApplicationModel;

/** 服务器端交互链路的上下文 */
public final class As101ClientContext extends AbstractClientContext<As101ClientContext, As101ServiceContext> {

    /**
     * 构造函数，传入链路与服务上下文
     * @param serviceContext 服务上下文
     * @param nativeChannel 原生通道
     * @param localAddress 本地地址
     * @param remoteAddress 远端地址
     */
    As101ClientContext(As101ServiceContext serviceContext, Channel nativeChannel,
                       InetSocketAddress localAddress, InetSocketAddress remoteAddress) {
        super(serviceContext, nativeChannel, localAddress, remoteAddress);
    }

    /**
     * 创建认证上下文
     * @return 认证上下文
     */
    @Override
    protected AuthenticationContext createAuthenticationContext() {
        //创建自己的认证上下文
        DefaultAuthenticationContext authenticationContext =
                new DefaultAuthenticationContext(getConfig().getServiceName());
        //增加链路关闭任务
        authenticationContext.addCleanTask(() -> getChannel().close());
        //登出完成后从服务上下文中移除
        authenticationContext.getLogoutCompletionStage().whenComplete(
                (t, u) -> getServiceContext().removeClientContext(this));
        //返回认证上下文
        return authenticationContext;
    }

    /**
     * 销毁客户端上下文
     */
    @Override
    protected void destroy() {
        // Superclass teardown comes first, then the application model is cleaned for logout.
        super.destroy();
        //登出清理
        ApplicationModel.getInstance().logoutClean();
    }

    /**
     * 获取客户端的服务上下文
     * @return 服务上下文
     */
    @Override
    public As101ServiceContext getServiceContext() {
        return super.getServiceContext();
    }

    public void postToAs102Service(ServiceEvent event){
        // Forwarded through the service context, which reaches the AS102 service; this class holds
        // no reference to it.
        getServiceContext().postToAs102Service(event);
    }
}
