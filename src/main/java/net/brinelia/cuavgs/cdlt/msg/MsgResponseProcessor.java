package net.brinelia.cuavgs.cdlt.msg;

import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

/**
 * 消息响应处理器
 *
 */
public interface MsgResponseProcessor<
        C extends ClientContext<C, S>,
        S extends ServiceContext<C, S>,
        B extends MessageBody<B>
        > extends MsgProcessor<C, S, B> {
    /**
     * 超时处理
     *
     * @param clientContext 客户端上下文
     */
    default void timeout(C clientContext) {

    }
}
