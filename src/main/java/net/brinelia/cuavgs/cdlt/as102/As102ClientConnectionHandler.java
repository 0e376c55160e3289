/*
 * On channel activation, makes the new client context the service's current one and logs out any
 * earlier context. It then checks the tokens and starts a key exchange by sending an
 * As102Body0x0010 hello. The hello carries a random nonce, the configured cipher suites and
 * groups, the device id, the ex token, and one key share for each group whose key pair could be
 * made. KeyExchangeProcessor handles the response and the timeout. On success the ex token is
 * cleared; on failure the connect promise is told.
 */
package net.brinelia.cuavgs.cdlt.as102;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x0010;
import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.HelloExtensionUtil;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;
import net.brinelia.cdlt.codec.msg.security.impl.CipherAlgorithmUtil;
import net.brinelia.cuavgs.cdlt.as102.processor.KeyExchangeProcessor;
import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;
import net.brinelia.cuavgs.cdlt.event.ExTokenRequestEvent;
import net.brinelia.cuavgs.cdlt.handler.AbstractClientConnectionHandler;
import net.brinelia.cuavgs.cdlt.security.KeyExchangeInfo;
import net.brinelia.cuavgs.log.Logger;

@ChannelHandler.Sharable
final class As102ClientConnectionHandler extends AbstractClientConnectionHandler<As102ClientContext, As102ServiceContext> {

    /**
     * A single SecureRandom is shared by all contexts to produce the hello nonces.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private final As102ServiceContext serviceContext;
    private final KeyExchangeProcessor keyExchangeProcessor;

    As102ClientConnectionHandler(As102ServiceContext serviceContext) {
        super(serviceContext.getConfig());
        this.serviceContext = serviceContext;
        this.keyExchangeProcessor = new KeyExchangeProcessor();
    }

    @Override
    protected As102ClientContext createClientContext(Channel channel) {
        // The local and remote addresses come from the service context, which reads them from the
        // client.
        As102ClientContext context = new As102ClientContext(serviceContext, channel, serviceContext.getLocalAddress(), serviceContext.getRemoteAddress());
        context.init();
        return context;
    }

    @Override
    protected void activeProcess(As102ClientContext context) {
        // setClientContext returns the context it replaced. A previous context that was logged in
        // gets the multiple-login reason; one that never logged in gets the unknown reason.
        Optional.ofNullable(serviceContext.setClientContext(context)).ifPresent(oldContext -> {
            if (oldContext.isLogged()) {
                oldContext.logout(LogoutReasonEnum.LOGOUT_REASON_MULTIPLE_LOGIN);
            } else {
                oldContext.logout(LogoutReasonEnum.LOGOUT_REASON_UNKNOWN);
            }
        });
        // The au token is checked first. When it is missing the connect fails at once and no ex
        // token is requested, unlike the branch below.
        if (Objects.isNull(serviceContext.getAuToken())) {
            serviceContext.getConnectPromise().connectFailed(new RuntimeException());
            context.logout(LogoutReasonEnum.LOGOUT_REASON_MISS_CONNECT_PARAM);
            return;
        }
        if (Objects.isNull(serviceContext.getExToken())) {
            serviceContext.postToAs101Service(ExTokenRequestEvent.INSTANCE);
            serviceContext.getConnectPromise().connectFailed(new RuntimeException());
            context.logout(LogoutReasonEnum.LOGOUT_REASON_MISS_CONNECT_PARAM);
            return;
        }
        requestKeyExchange(context);
    }

    private void requestKeyExchange(As102ClientContext context) {
        ClientConfig config = serviceContext.getConfig();
        As102Body0x0010 body0x0010 = new As102Body0x0010().setNonce(RANDOM.nextInt());
        // The cipher suites are added as int values in the order the configuration lists them.
        for (CipherSuiteEnum cse : config.getCipherSuites()) {
            body0x0010.addCipherSuite(cse.intValue());
        }
        ((As102Body0x0010) body0x0010.setSupportedGroupsEnumList(Arrays.asList(config.getSupportedGroups()))
                .setDeviceId(config.getDeviceId()))
                .setExToken(serviceContext.getExToken());
        // A group whose key pair generation throws is logged and skipped. The hello then lists
        // every supported group but carries fewer key shares, and none at all if every group
        // fails. Each successful key pair is kept in the security context under its group.
        for (SupportedGroupEnum sge : config.getSupportedGroups()) {
            try {
                KeyPair keyPair = CipherAlgorithmUtil.generateAgreementKeyPair(sge);
                body0x0010.addKeyShare(HelloExtensionUtil.createKeyShare(sge, keyPair.getPublic()));
                context.getSecurityContext().addKeyExchangeInfo(new KeyExchangeInfo(sge, keyPair));
            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
                Logger.e("CDLT", "Call CipherAlgorithmUtil.generateAgreementKeyPair failed.", e);
            }
        }
        // The 3000L timeout value goes with the timeout processor, and the completion callback
        // runs on this context's executor.
        context.request(body0x0010, keyExchangeProcessor.getResponseProcessor(), keyExchangeProcessor.getTimeoutProcessor(), 3000L).whenCompleteAsync((re, throwable) -> {
            if (Objects.nonNull(throwable)) {
                try {
                    serviceContext.getConnectPromise().connectFailed(throwable);
                } catch (Exception e) {
                    Logger.e("CDLT", "Call connect fail listener failed.", e);
                }
                return;
            }
            // The ex token is cleared only after a successful exchange, so the next activation
            // finds it null and posts an ExTokenRequestEvent.
            serviceContext.setExToken(null);
        }, context.executor());
    }
}
