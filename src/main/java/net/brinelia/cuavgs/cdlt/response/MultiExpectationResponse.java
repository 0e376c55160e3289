/*
 * Expectation for one sequence number that accepts any of several response body types, each with
 * its own processor. canProcess and getMsgProcessor both scan the list for an entry whose body
 * class equals the given class exactly, with no subclass matching. A dispatcher can therefore
 * first ask whether a response belongs here and then fetch its handler. Timing and the sequence
 * number come from the base class.
 */
package net.brinelia.cuavgs.cdlt.response;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

/**
 * 多期望响应
 *
 */
public class MultiExpectationResponse<
        C extends ClientContext<C, S>,
        S extends ServiceContext<C, S>
        > extends AbstractExpectationResponse<C, S> {

    /**
     * 期望处理
     */
    private final List<? extends ExpectationResponseProcessor<C, S, ?>> expectationResponseProcessorList;

    /**
     * 多个期望
     *
     * @param sn                              消息序号
     * @param expectationResponseProcessorList 期望处理
     */
    public MultiExpectationResponse(
            int sn,
            List<ExpectationResponseProcessor<C, S, ?>> expectationResponseProcessorList) {
        // Uses no timeout callback and the 10-second default deadline.
        this(sn, expectationResponseProcessorList, null, DEFAULT_TIMEOUT);
    }

    /**
     * 多个期望
     *
     * @param sn                              消息序号
     * @param expectationResponseProcessorList 期望处理
     * @param timeoutProcessor                处理超时处理
     * @param timeout                         超时时长(ms)
     */
    public MultiExpectationResponse(
            int sn,
            List<? extends ExpectationResponseProcessor<C, S, ?>> expectationResponseProcessorList,
            Consumer<C> timeoutProcessor,
            long timeout) {
        super(sn, timeoutProcessor, timeout);
        // The caller's list reference is stored as passed, so later changes to that list change
        // which bodies match.
        this.expectationResponseProcessorList = Objects.requireNonNull(expectationResponseProcessorList);
    }

    /**
     * 是否是期望中的响应
     *
     * @param bodyClass 响应消息体类型
     * @return {@code true}: 是期望的消息类型, 此时应该由期望的处理器进行处理;
     * {@code false}: 不是期望的消息类型, 此时应该进行正常的消息的处理流程
     */
    @Override
    public <B extends ResponseBody<B>> boolean canProcess(Class<B> bodyClass) {
        // Returns false for an empty list. A true result means getMsgProcessor will find a
        // processor for the same class.
        return expectationResponseProcessorList
                .stream()
                .anyMatch(expectationResponseProcessor -> Objects.equals(expectationResponseProcessor.getBodyClass(), bodyClass));
    }

    /**
     * 获取下一个消息处理器
     *
     * @param bodyClass 当前消息体类型
     * @return 下一个消息处理器
     */
    @Override
    @SuppressWarnings("unchecked")
    public <B extends ResponseBody<B>> ResponseProcessor<C, S, B> getMsgProcessor(Class<B> bodyClass) {
        // When several entries share a body class, the first in list order wins. With no match the
        // result is null, which lines up with canProcess returning false. The cast relies on the
        // matched entry's processor being typed for that same body class.
        return (ResponseProcessor<C, S, B>) expectationResponseProcessorList
                .stream()
                .filter(expectationResponseProcessor -> Objects.equals(expectationResponseProcessor.getBodyClass(), bodyClass))
                .map(ExpectationResponseProcessor::getProcessors)
                .findFirst()
                .orElse(null);
    }
}
