/*
 * Holds the state shared by every expected response: a sequence number cut to 16 bits, an absolute
 * deadline fixed when the object is built, and an optional callback for when that deadline passes.
 * Subclasses supply only the body-type matching, since the sequence number, the deadline check and
 * the timeout dispatch are final here. A caller polls isTimeout with the current time and, once it
 * returns true, calls timeout, which runs the callback on the client's executor.
 */
package net.brinelia.cuavgs.cdlt.response;

import java.util.Objects;
import java.util.function.Consumer;

import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

/**
 * 内置期望响应
 *
 */
abstract class AbstractExpectationResponse<
        C extends ClientContext<C, S>,
        S extends ServiceContext<C, S>
        > implements ExpectationResponse<C, S> {

    /**
     * 默认超时时间(10S)
     */
    protected static final long DEFAULT_TIMEOUT = 1000 * 10L;

    /**
     * 序号
     */
    private final int sn;

    /**
     * 超时处理函数
     */
    private final Consumer<C> timeoutProcessor;

    /**
     * 超时时间戳
     */
    private final long timeoutTimestamp;

    public AbstractExpectationResponse(int sn, Consumer<C> timeoutProcessor, long timeout) {
        // Keeps only the low 16 bits, so 0x10005 becomes 5 and -1 becomes 65535; getSn therefore
        // returns a value in 0..65535.
        this.sn = sn & 0xffff;
        this.timeoutProcessor = timeoutProcessor;
        // The deadline is absolute milliseconds from construction. A zero or negative timeout
        // falls back to 10 seconds, so a timeout of 0 with the clock at 1000 gives a deadline of
        // 11000.
        this.timeoutTimestamp =
                (timeout <= 0 ?
                        System.currentTimeMillis() + DEFAULT_TIMEOUT :
                        System.currentTimeMillis() + timeout);
    }

    /**
     * @return 序号
     */
    @Override
    public final int getSn() {
        return sn;
    }

    /**
     * @return 超时时间戳
     */
    @Override
    public final long getTimeoutTimestamp() {
        return timeoutTimestamp;
    }

    /**
     * 是否超时
     *
     * @param currentTimeMillis 当前时长
     * @return {@code true}: 已经超时; {@code false}: 未超时.
     */
    @Override
    public final boolean isTimeout(long currentTimeMillis) {
        // The bound is inclusive, so at exactly the deadline the response already counts as timed
        // out.
        return currentTimeMillis >= timeoutTimestamp;
    }

    /**
     * 超时处理
     *
     * @param clientContext 客户端上下文信息
     */
    @Override
    public final void timeout(C clientContext) {
        // A null context is rejected even when no callback is set, before the null-callback early
        // return.
        Objects.requireNonNull(clientContext, "clientContext");
        if (Objects.isNull(timeoutProcessor)) {
            return;
        }
        // The callback runs directly when the caller is already on the client's event loop;
        // otherwise it is queued on that executor, so it runs on the client's own thread either
        // way.
        if (clientContext.executor().inEventLoop()) {
            timeoutProcessor.accept(clientContext);
        } else {
            clientContext.executor().execute(() -> timeoutProcessor.accept(clientContext));
        }
    }
}
