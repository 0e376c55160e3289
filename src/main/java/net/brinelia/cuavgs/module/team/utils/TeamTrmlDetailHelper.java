/*
 * Sends three AS101 team-terminal requests: 0x00b9, 0x01d0 and 0x00b7. Each static method looks up
 * the application's AS101 client context and hands over three things: the request body, the reply
 * body class it expects, and the caller's response processor. A failed request is logged under the
 * class tag. If no client context exists yet, nothing is sent and a network-failure toast is shown
 * instead. The methods share only the log tag, so they can be called in any order by any caller
 * that has already built a body.
 */
package net.brinelia.cuavgs.module.team.utils;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b7;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b9;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b7;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b9;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x01d0;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x81d0;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.utils.ToastUtil;

/**
 * 将团队终端详情相关的 request 函数封装到这里
 */
public final class TeamTrmlDetailHelper {
    /**
     * Log tag for the failure messages of all three requests.
     */
    private static final String TAG = "TeamTrmlDetailHelper";

    /**
     * 发送 AS101-0x00b9
     *
     * @param body            body
     * @param responseHandler 接收响应的处理器
     */
    public static void request00b9(
            As101Body0x00b9 body,
            ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x80b9> responseHandler) {
        // The context is looked up again on each call rather than cached, so a context that
        // appears after startup is picked up by the next request.
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        // A null context means no AS101 connection is available; the request is dropped here and
        // not queued or retried.
        if (Objects.nonNull(as101ClientContext)) {
            // The reply class tells request which body to expect. It must match the third type
            // argument of responseHandler; for example, 0x00b9 pairs with 0x80b9.
            as101ClientContext.request(body, As101Body0x80b9.class, responseHandler)
                    .exceptionally(ex -> {
                        Logger.e(TAG, "Send AS101-0x00b9 failed.", ex);
                        // Returning null completes the chained stage normally, so the exception is
                        // consumed after it is logged and nothing propagates to the caller.
                        return null;
                    });
        } else {
            // Only the toast reports this case; the caller gets no return value or exception to
            // tell it that the request was not sent.
            ToastUtil.showNetworkFailed();
        }
    }

    /**
     * 发送 AS101-0x01d0
     *
     * @param body            body
     * @param responseHandler 对应的响应处理器
     */
    public static void request01d0(
            As101Body0x01d0 body,
            ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x81d0> responseHandler) {
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        if (Objects.nonNull(as101ClientContext)) {
            // Same pattern as request00b9; here the reply is decoded as 0x81d0.
            as101ClientContext.request(body, As101Body0x81d0.class, responseHandler)
                    .exceptionally(ex -> {
                        Logger.e(TAG, "Send AS101-0x01d0 failed.", ex);
                        return null;
                    });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }

    /**
     * 发送 AS101-0x00b7
     *
     * @param body            body
     * @param responseHandler 对应的响应处理器
     */
    public static void request00b7(
            As101Body0x00b7 body,
            ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x80b7> responseHandler) {
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        if (Objects.nonNull(as101ClientContext)) {
            // Same pattern again, with 0x80b7 as the expected reply.
            as101ClientContext.request(body, As101Body0x80b7.class, responseHandler)
                    .exceptionally(ex -> {
                        Logger.e(TAG, "Send AS101-0x00b7 failed.", ex);
                        return null;
                    });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }
}
