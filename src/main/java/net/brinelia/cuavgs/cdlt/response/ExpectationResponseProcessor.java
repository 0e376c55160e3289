package net.brinelia.cuavgs.cdlt.response;

import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

/**
 * 期望响应处理器
 *
 */
public interface ExpectationResponseProcessor<
        C extends ClientContext<C, S>,
        S extends ServiceContext<C, S>,
        B extends ResponseBody<B>
        > {

    /**
     * @return 消息体类对象
     */
    Class<B> getBodyClass();

    /**
     * @return 处理器
     */
    ResponseProcessor<C, S, B> getProcessors();
}
