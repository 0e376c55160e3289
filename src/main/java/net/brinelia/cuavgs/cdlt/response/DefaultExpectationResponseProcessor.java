/*
 * Pairs a response body class with the processor that handles bodies of that class. Expectation
 * responses compare an incoming body class against getBodyClass and, on a match, hand the message
 * to getProcessors. Both values are fixed and non-null after construction.
 */
package net.brinelia.cuavgs.cdlt.response;

import java.util.Objects;

import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

/**
 * 期望响应处理器
 *
 */
public class DefaultExpectationResponseProcessor<
        C extends ClientContext<C, S>,
        S extends ServiceContext<C, S>,
        B extends ResponseBody<B>
        > implements ExpectationResponseProcessor<C, S, B> {

    /**
     * 消息体类对象
     */
    private final Class<B> bodyClass;

    /**
     * 处理器
     */
    private final ResponseProcessor<C, S, B> processors;

    /**
     * 构造器
     *
     * @param bodyClass  消息体类对象
     * @param processors 处理器
     */
    public DefaultExpectationResponseProcessor(Class<B> bodyClass,
                                               ResponseProcessor<C, S, B> processors) {
        // Nulls are rejected here, so the class comparison and the processor lookup done later by
        // expectation responses never meet a missing value.
        this.bodyClass = Objects.requireNonNull(bodyClass, "bodyClass");
        this.processors = Objects.requireNonNull(processors, "processors");
    }

    /**
     * @return 消息体类对象
     */
    @Override
    public Class<B> getBodyClass() {
        return bodyClass;
    }

    /**
     * @return 处理器
     */
    @Override
    public ResponseProcessor<C, S, B> getProcessors() {
        return processors;
    }
}
