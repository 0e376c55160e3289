/*
 * Drives the AS101 key-exchange stage of connecting. Two expectation processors wait for either a
 * key-exchange reply (0x8010) or an alert (0x8011), and a timeout handler fails the connect
 * promise. A usable reply derives the session keys, then starts a periodic heartbeat and tries an
 * automatic login with a saved au-token. The outcome is reported through the client context's
 * connect promise.
 */
package net.brinelia.cuavgs.cdlt.as101.processor;

import android.text.TextUtils;

import io.netty.util.concurrent.ScheduledFuture;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0093;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8010;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8011;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8092;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x0082;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.extension.hello.KeyShareEntry;
import net.brinelia.cdlt.codec.type.security.AlertDescriptionEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectSuccessEnum;
import net.brinelia.cuavgs.cdlt.exception.ExchangeKeyException;
import net.brinelia.cuavgs.cdlt.response.DefaultExpectationResponseProcessor;
import net.brinelia.cuavgs.cdlt.response.ExpectationResponseProcessor;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.utils.LoginHelper;

public final class KeyExchangeProcessor {
    private static final String TAG = "Key-Exchange";

    /**
     * Both processors are created once per instance and bound to this instance's handler methods;
     * getResponseProcessor hands out the same two objects on every call.
     */
    private final ExpectationResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8010> keyExchangeResponseProcessor =
            new DefaultExpectationResponseProcessor<>(As101Body0x8010.class, this::process0x8010);
    private final ExpectationResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8011> keyExchangeAlertResponseProcessor =
            new DefaultExpectationResponseProcessor<>(As101Body0x8011.class, this::process0x8011);

    /**
     * As101 等待交换密钥的响应。
     *
     * @return ExchangeKeyResponseProcessor。
     */
    public List<ExpectationResponseProcessor<As101ClientContext, As101ServiceContext, ?>> getResponseProcessor() {
        // Both are returned together so that whichever arrives first, the reply or the alert, is
        // handled; the list is fixed-size.
        return Arrays.asList(
                keyExchangeResponseProcessor,
                keyExchangeAlertResponseProcessor
        );
    }

    /**
     * As101 等待交换密钥超时任务。
     *
     * @return ExchangeKeyTimeoutProcessor。
     */
    public Consumer<As101ClientContext> getTimeoutProcessor() {
        return (context) -> {
            Logger.w(TAG, "Wait key exchange timeout.");
            // A timeout fails the connection with a TimeoutException rather than retrying here.
            context.getConnectPromise().connectFailed(new TimeoutException("Wait key exchange timeout"));
        };
    }

    /**
     * As101-0x8010，密钥交换响应处理函数。
     *
     * @param as101ClientContext 上下文。
     * @param as101Message       消息对象。
     * @param as101Body0x8010    消息体。
     */
    private void process0x8010(As101ClientContext as101ClientContext, Message<As101Body0x8010> as101Message, As101Body0x8010 as101Body0x8010) {
        final KeyShareEntry<?> keyShare = as101Body0x8010.getKeyShare();
        // A reply without a key share cannot be used for key agreement, so it fails with a
        // missing-extension alert.
        if (Objects.nonNull(keyShare)) {
            try {
                // Keys are derived first; if this throws, the heartbeat and login below are
                // skipped and the connect promise fails with that exception.
                as101ClientContext.getSecurityContext().exchangeAndExpandKey(
                        as101Body0x8010.getCipherSuiteEnum(),
                        keyShare,
                        as101Body0x8010.getSign());
                startHeartbeat(as101ClientContext);
                sendLoginRequest(as101ClientContext);
                Logger.i(TAG, "Key exchange successful");
            } catch (Exception e) {
                Logger.w(TAG, "Key exchange failed.", e);
                as101ClientContext.getConnectPromise().connectFailed(e);
            }
        } else {
            Logger.w(TAG, "Key exchange failed, the key share is empty.");
            as101ClientContext.getConnectPromise().connectFailed(new ExchangeKeyException("The key share is empty", AlertDescriptionEnum.ALERT_DESCRIPTION_MISSING_EXTENSION));
        }
    }

    /**
     * As101-0x8011，密钥交换告警响应处理函数。
     *
     * @param as101ClientContext As101ClientContext。
     * @param as101Message       消息对象。
     * @param as101Body0x8011    消息体。
     */
    private void process0x8011(As101ClientContext as101ClientContext, Message<As101Body0x8011> as101Message, As101Body0x8011 as101Body0x8011) {
        Logger.w(TAG, "Key exchange failed, description: {}.", as101Body0x8011.getDescription());
        // The alert's description is carried into the exception, so the failure reason reaches the
        // connect promise.
        as101ClientContext.getConnectPromise().connectFailed(new ExchangeKeyException("Key exchange failed", as101Body0x8011.getDescriptionEnum()));
    }

    /**
     * 定时发送心跳。
     *
     * @param as101ClientContext As101ClientContext。
     */
    private void startHeartbeat(As101ClientContext as101ClientContext) {
        final long heartbeatCycle = as101ClientContext.getServiceContext().getConfig().getHeartbeatCycle();
        // The first heartbeat fires after one full cycle and then once per cycle, in seconds; for
        // a cycle of 30, heartbeats go out at 30 s, 60 s, 90 s and so on.
        final ScheduledFuture<?> future = as101ClientContext.executor().scheduleAtFixedRate(
                () -> as101ClientContext.request(new As101Body0x0082()),
                heartbeatCycle, heartbeatCycle, TimeUnit.SECONDS
        );
        // The scheduled task is cancelled, interrupting it if it is running, when the context runs
        // its clean tasks, so heartbeats stop at that point.
        as101ClientContext.addCleanTask(() -> future.cancel(true));
    }

    /**
     * 发送登录
     *
     * @param as101ClientContext As101ClientContext。
     */
    private void sendLoginRequest(As101ClientContext as101ClientContext) {
        final ClientConfig config = as101ClientContext.getConfig();
        // The au-token comes from the saved preferences, not from the config; an empty or missing
        // value skips auto-login.
        final String auToken = SpHelper.getCdltSp(GsApplication.getContext()).getString("au_token");
        if (!TextUtils.isEmpty(auToken)) {
            Logger.d(TAG, "Au-token exist, auto login.");
            final As101Body0x0093 as101Body0x0093 = (As101Body0x0093) new As101Body0x0093()
                    .setAuToken(auToken)
                    .setAuthorizationCode(config.getAuthorizationCode())
                    .setVersion(config.getVersion())
                    .setDeviceId(config.getDeviceId());

            // The request expects an As101Body0x8092 reply; if none arrives within the 10_000
            // timeout, the timeout handler reports a login timeout.
            as101ClientContext.request(as101Body0x0093, As101Body0x8092.class,
                            (context, as101Message, as101Body0x8092) -> {
                                if (as101Body0x8092.getLoginResultEnum().isLoginSuccess()) {
                                    // A successful result still requires login() to return true on
                                    // the client context; otherwise the case goes to LoginHelper
                                    // as an exceptional success, and the promise is not settled
                                    // here.
                                    if (as101ClientContext.login()) {
                                        LoginHelper.doLoginSuccess(as101ClientContext, as101Body0x8092);
                                        as101ClientContext.getConnectPromise().connectSucceeded(ConnectSuccessEnum.LOGIN_SUCCESS);
                                    } else {
                                        LoginHelper.doLoginSuccessException(as101ClientContext);
                                    }
                                } else {
                                    LoginHelper.doLoginFailed(as101ClientContext);
                                }
                            },
                            context -> LoginHelper.doLoginTimeout(as101ClientContext),
                            10_000L)
                    .whenComplete((as101Message, cause) -> {
                        // A non-null cause means the login request itself failed, so the
                        // connection is still reported as succeeded but not logged in.
                        if (Objects.nonNull(cause)) {
                            Logger.e(TAG, "Send as101-0x0093 causes an exception.", cause);
                            as101ClientContext.getConnectPromise().connectSucceeded(ConnectSuccessEnum.SUCCESS_NOT_LOGIN);
                        } else {
                            // When the request completes without error, the saved au-token is
                            // removed from the preferences.
                            SpHelper.getCdltSp(GsApplication.getContext()).remove("au_token");
                        }
                    });
        } else {
            Logger.d(TAG, "Au-token not exist, can't auto login.");
            // Without a saved token, auto-restart is turned off and the connection is reported as
            // succeeded without login.
            as101ClientContext.getServiceContext().setAutoRestart(false);
            as101ClientContext.getConnectPromise().connectSucceeded(ConnectSuccessEnum.SUCCESS_NOT_LOGIN);
        }
    }
}
