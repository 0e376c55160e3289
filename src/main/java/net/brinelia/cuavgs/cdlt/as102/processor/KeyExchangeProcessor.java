/*
 * Drives the client side of the AS102 key exchange and the login that follows it. The constructor
 * builds two expectation processors: one for 0x8010 key-exchange replies and one for 0x8011
 * alerts. getResponseProcessor hands them out, and getTimeoutProcessor covers the case where the
 * wait runs out. A 0x8010 that carries a key share is passed to the client's security context, and
 * then a 0x0093 login request is sent. A successful 0x8092 reply starts a periodic 0x0082
 * heartbeat and settles the connect promise as LOGIN_SUCCESS. Failures are reported through the
 * same connect promise.
 */
package net.brinelia.cuavgs.cdlt.as102.processor;

import io.netty.util.concurrent.ScheduledFuture;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x0093;
import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x8010;
import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x8011;
import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x8092;
import net.brinelia.cdlt.codec.as102.body.general.As102Body0x0082;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.extension.hello.KeyShareEntry;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.security.AlertDescriptionEnum;
import net.brinelia.cuavgs.cdlt.as102.As102ClientContext;
import net.brinelia.cuavgs.cdlt.as102.As102ServiceContext;
import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectSuccessEnum;
import net.brinelia.cuavgs.cdlt.exception.ExchangeKeyException;
import net.brinelia.cuavgs.cdlt.response.DefaultExpectationResponseProcessor;
import net.brinelia.cuavgs.cdlt.response.ExpectationResponseProcessor;
import net.brinelia.cuavgs.log.Logger;

public final class KeyExchangeProcessor {

    private static final String TAG = "As102-Key-Exchange";
    
    /**
     * Pairs the 0x8010 body class with process0x8010; it is built once per instance and is the
     * same object in every list that getResponseProcessor returns.
     */
    private final ExpectationResponseProcessor<As102ClientContext, As102ServiceContext, As102Body0x8010> keyExchangeResponseAssociation;

    private final ExpectationResponseProcessor<As102ClientContext, As102ServiceContext, As102Body0x8011> keyExchangeAlertResponseAssociation;

    public KeyExchangeProcessor() {
        // Each processor pairs a body class with a method reference bound to this instance, so
        // both handlers run against this processor.
        this.keyExchangeResponseAssociation = new DefaultExpectationResponseProcessor<>(As102Body0x8010.class, this::process0x8010);
        this.keyExchangeAlertResponseAssociation = new DefaultExpectationResponseProcessor<>(As102Body0x8011.class, this::process0x8011);
    }
    
    public List<ExpectationResponseProcessor<As102ClientContext, As102ServiceContext, ?>> getResponseProcessor() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove processors
        // through it; both fields are final, so every call returns the same two objects.
        return Arrays.asList(keyExchangeResponseAssociation, keyExchangeAlertResponseAssociation);
    }
    
    /**
     * Only builds the failure action and schedules nothing; the caller decides when to run it, and
     * running it fails the connect promise with a TimeoutException.
     */
    public Consumer<As102ClientContext> getTimeoutProcessor() {
        return clientContext -> {
            Logger.w(TAG, "Wait key exchange timeout.");
            clientContext.getConnectPromise().connectFailed(new TimeoutException("Wait key exchange timeout"));
        };
    }
    
    private void process0x8010(As102ClientContext clientContext, Message<As102Body0x8010> msg, As102Body0x8010 body) {
        KeyShareEntry<?> keyShare = body.getKeyShare();
        
        // A reply without a key share fails with MISSING_EXTENSION and does not attempt key
        // derivation.
        if (Objects.nonNull(keyShare)) {
            try {
                // The login request goes out only after the exchange returns without throwing. An
                // exception from either call skips the success log and fails the connect promise
                // in the catch below.
                clientContext.getSecurityContext().exchangeAndExpandKey(body.getCipherSuiteEnum(), keyShare, body.getSign());
                sendLoginRequest(clientContext);
                
                Logger.i(TAG, "Key exchange successful");
                
            } catch (Exception e) {
                Logger.w(TAG, "Key exchange failed.", e);
                clientContext.getConnectPromise().connectFailed(e);
            }
        } else {
            Logger.w(TAG, "Key exchange failed, the key share is empty.");
            clientContext.getConnectPromise().connectFailed(new ExchangeKeyException("The key share is empty", AlertDescriptionEnum.ALERT_DESCRIPTION_MISSING_EXTENSION));
        }
    }
    
    private void process0x8011(As102ClientContext clientContext, Message<As102Body0x8011> msg, As102Body0x8011 body) {
        // The alert's description enum is carried into the ExchangeKeyException, so the connect
        // promise fails with the reason the server gave.
        Logger.w(TAG, "Key exchange failed, description: {}.", body.getDescription());
        clientContext.getConnectPromise().connectFailed(new ExchangeKeyException("Key exchange failed", body.getDescriptionEnum()));
    }
    
    /**
     * Login is attempted only when the service context holds an auth token; without one, the
     * connection is reported as succeeded but not logged in.
     */
    private void sendLoginRequest(As102ClientContext clientContext) {
        ClientConfig clientConfig = clientContext.getConfig();
        AsciiString auToken = clientContext.getServiceContext().getAuToken();

        if (Objects.nonNull(auToken)) {

            // The request combines the token with authorization code, version and device id from
            // the client config, and expects an 0x8092 reply. If none arrives within 10 * 1000L =
            // 10000 units, the timeout lambda fails the connect promise.
            clientContext.request(
                    new As102Body0x0093().setAuToken(auToken)
                            .setAuthorizationCode(clientConfig.getAuthorizationCode()).setVersion(clientConfig.getVersion())
                            .setDeviceId(clientConfig.getDeviceId()), As102Body0x8092.class,
                    (ctx, msg, body) -> {

                        if (body.getLoginResultEnum().isLoginSuccess()) {
                            // When ctx.login() returns false, the branches below only log, and the
                            // connect promise is not settled by this handler.
                            if (ctx.login()) {
                                // 开始发送心跳包
                                
                                long heartbeatCycle = clientContext.getServiceContext().getConfig().getHeartbeatCycle(); // 心跳包发送周期
                                // The initial delay equals the period, so with a cycle of 30 the
                                // heartbeats go out at 30, 60, 90 seconds and so on.
                                ScheduledFuture<?> future = clientContext.executor().scheduleAtFixedRate(
                                        () -> clientContext.request(new As102Body0x0082()), heartbeatCycle, heartbeatCycle, TimeUnit.SECONDS
                                );
                                
                                // The cancel is registered as a clean task on the client context,
                                // so the heartbeat is stopped together with the rest of the
                                // client's cleanup.
                                clientContext.addCleanTask(() -> future.cancel(true));
                                
                                // Success is reported only after the heartbeat has been scheduled.
                                ctx.getConnectPromise().connectSucceeded(ConnectSuccessEnum.LOGIN_SUCCESS);

                            } else if (ctx.isLogged()) {
                                Logger.a(TAG, "The as102-client already login, can't login again.");
                            } else if (ctx.isLogout()) {
                                Logger.a(TAG, "The as102-client already logout, can't login.");
                            } else {
                                Logger.a(TAG, "The as102-client login failed.");
                            }
                        } else {
                            // 登陆失败
                            ctx.getConnectPromise().connectFailed(new RuntimeException());
                        }

                    }, ctx -> clientContext.getConnectPromise().connectFailed(new TimeoutException("Login response timeout")), 10 * 1000L
            ).whenComplete((msg, throwable) -> {

                // When the request itself completes exceptionally, rather than receiving a
                // negative reply, the error is logged and the connection is reported as succeeded
                // without login, not as failed.
                if (Objects.nonNull(throwable)) {
                    Logger.e(TAG, "Send as102-0x0093 causes an exception.", throwable);
                    clientContext.getConnectPromise().connectSucceeded(ConnectSuccessEnum.SUCCESS_NOT_LOGIN);
                }
            });

        } else {
            clientContext.getConnectPromise().connectSucceeded(ConnectSuccessEnum.SUCCESS_NOT_LOGIN);
        }
    }
}
