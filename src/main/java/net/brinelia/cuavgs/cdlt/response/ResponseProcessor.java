/*
 * Callback contract for handling a matched response message with a typed body. Implementations
 * write the three-argument form, and the two-argument default takes the body out of the message
 * and forwards to it.
 */
package net.brinelia.cuavgs.cdlt.response;

import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;
import net.brinelia.cuavgs.cdlt.exception.MessageProcessException;

/**
 * 响应的处理器
 *
 */
public interface ResponseProcessor<
        C extends ClientContext<C, S>,
        S extends ServiceContext<C, S>,
        B extends ResponseBody<B>
        > {

    /**
     * 期望消息处理接口
     *
     * @param clientContext 客户端上下文信息
     * @param message       消息信息
     */
    default void processMsg(C clientContext, Message<B> message) throws MessageProcessException {
        // Reads the body from the message here, so implementations receive it already typed as B
        // alongside the full message.
        this.processMsg(clientContext, message, message.getBody());
    }

    /**
     * 期望消息处理接口
     *
     * @param clientContext 客户端上下文信息
     * @param message       消息信息
     * @param body          消息消息体
     */
    void processMsg(C clientContext, Message<B> message, B body)
            throws MessageProcessException;
}
