package net.brinelia.cuavgs.cdlt.response;

import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

/**
 * 消息期望响应
 *
 */
public interface ExpectationResponse<
        C extends ClientContext<C, S>,
        S extends ServiceContext<C, S>
        > {

    /**
     * 获取下一个处理者
     *
     * @param body 相应消息体
     * @return 下一个处理者
     */
    default <B extends ResponseBody<B>> ResponseProcessor<C, S, B> getMsgProcessor(B body) {
        // The lookup uses the body's runtime class, so an instance of a subclass is matched by its
        // own class, not by B. A null body throws NullPointerException.
        return this.getMsgProcessor(body.getClass());
    }

    /**
     * 是否是期望中的响应
     *
     * @param bodyClass 响应消息体类型
     * @return {@code true}: 是期望的消息类型, 此时应该由期望的处理器进行处理;
     * {@code false}: 不是期望的消息类型, 此时应该进行正常的消息的处理流程
     */
    <B extends ResponseBody<B>> boolean canProcess(Class<B> bodyClass);

    /**
     * 获取下一个消息处理器
     *
     * @param bodyClass 当前消息体类型
     * @return 下一个消息处理器
     */
    <B extends ResponseBody<B>> ResponseProcessor<C, S, B> getMsgProcessor(Class<B> bodyClass);

    /**
     * 获取序号
     *
     * @return 序号
     */
    int getSn();

    /**
     * 期望响应超时时长
     *
     * @return 超时时长
     */
    long getTimeoutTimestamp();

    /**
     * 是超时
     *
     * @param currentTimeMillis 当前时长
     * @return {@code true}: 已经超时; {@code false}: 未超时.
     */
    boolean isTimeout(long currentTimeMillis);

    /**
     * 超时处理
     *
     * @param clientContext 客户端上下文信息
     */
    void timeout(C clientContext);
}
