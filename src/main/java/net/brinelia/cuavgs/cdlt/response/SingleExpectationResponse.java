package net.brinelia.cuavgs.cdlt.response;

import java.util.Objects;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

/**
 * 单期望响应
 */
public final class SingleExpectationResponse<
        C extends ClientContext<C, S>,
        S extends ServiceContext<C, S>,
        B extends ResponseBody<B>
        > extends AbstractExpectationResponse<C, S> {

    /**
     * 期望处理
     */
    private final DefaultExpectationResponseProcessor<C, S, B> expectationResponseProcessor;

    /**
     * 单个期望
     *
     * @param sn            消息序号
     * @param bodyClass     消息体类型
     * @param processor     期望处理
     */
    public SingleExpectationResponse(
            int sn,
            Class<B> bodyClass,
            ResponseProcessor<C, S, B> processor) {
        // This sets no timeout handler and uses the 10 s default deadline.
        this(sn, bodyClass, processor, null, DEFAULT_TIMEOUT);
    }

    /**
     * 单个期望
     *
     * @param sn                     消息序号
     * @param bodyClass              消息体类型
     * @param processor              期望处理
     * @param timeoutProcessor       处理超时处理
     * @param timeout                超时时长(ms)
     */
    public SingleExpectationResponse(
            int sn,
            Class<B> bodyClass,
            ResponseProcessor<C, S, B> processor,
            Consumer<C> timeoutProcessor,
            long timeout) {
        super(sn, timeoutProcessor, timeout);
        // Wrapping in DefaultExpectationResponseProcessor rejects a null bodyClass or processor.
        this.expectationResponseProcessor = new DefaultExpectationResponseProcessor<>(bodyClass, processor);
    }

    /**
     * 是否是期望中的响应
     *
     * @param bodyClass 响应消息体类型
     * @return {@code true}: 是期望的消息类型, 此时应该由期望的处理器进行处理;
     * {@code false}: 不是期望的消息类型, 此时应该进行正常的消息的处理流程
     */
    @Override
    public <M extends ResponseBody<M>> boolean canProcess(Class<M> bodyClass) {
        // The match is by exact class equality, not assignability.
        return Objects.equals(expectationResponseProcessor.getBodyClass(), bodyClass);
    }

    /**
     * 获取下一个消息处理器
     *
     * @param bodyClass 当前消息体类型
     * @return 下一个消息处理器
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <M extends ResponseBody<M>> ResponseProcessor<C, S, M> getMsgProcessor(Class<M> bodyClass) {
        // The raw cast is needed because B and M are unrelated type variables. The canProcess
        // check guarantees they are the same class at runtime; otherwise null is returned.
        if (canProcess(bodyClass)) {
            return (ResponseProcessor<C, S, M>) (ResponseProcessor) expectationResponseProcessor.getProcessors();
        }
        return null;
    }
}
