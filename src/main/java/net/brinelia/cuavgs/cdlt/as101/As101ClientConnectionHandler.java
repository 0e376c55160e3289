/*
 * When a channel becomes active, makes it the service's current client context and starts the key
 * exchange. createClientContext wraps each Netty channel in an initialized As101ClientContext.
 * activeProcess logs out any context it replaces, then builds a hello body with a random nonce,
 * the configured cipher suites, the supported groups and the device id. It adds a key share for
 * each group whose key-agreement pair can be generated and stores each pair in the context's
 * security context. The hello is sent as a request whose response and 3000 ms timeout go to
 * KeyExchangeProcessor; an exceptional completion is passed to the connect promise.
 */
package net.brinelia.cuavgs.cdlt.as101;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;

import java.net.InetSocketAddress;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Objects;

import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0010;
import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.HelloExtensionUtil;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;
import net.brinelia.cdlt.codec.msg.security.impl.CipherAlgorithmUtil;
import net.brinelia.cuavgs.cdlt.CdltTag;
import net.brinelia.cuavgs.cdlt.as101.processor.KeyExchangeProcessor;
import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;
import net.brinelia.cuavgs.cdlt.handler.AbstractClientConnectionHandler;
import net.brinelia.cuavgs.cdlt.security.KeyExchangeInfo;
import net.brinelia.cuavgs.log.Logger;

/** 客户端连接处理器 */
@ChannelHandler.Sharable
final class As101ClientConnectionHandler extends AbstractClientConnectionHandler<As101ClientContext,
        As101ServiceContext> {
    /** 随机数产生器 */
    private static final SecureRandom RANDOM = new SecureRandom();

    /** 服务端上下文 */
    private final As101ServiceContext serviceContext;
    /** 密钥交换消息处理器 */
    private final KeyExchangeProcessor keyExchangeProcessor;

    /**
     * 客户端连接处理器
     *
     * @param serviceContext 服务端上下文
     */
    As101ClientConnectionHandler(As101ServiceContext serviceContext) {
        super(serviceContext.getConfig());
        this.serviceContext = serviceContext;
        // Created once per handler, and the handler is shared by every channel, so all connections
        // use this one processor for hello responses and timeouts.
        this.keyExchangeProcessor = new KeyExchangeProcessor();
    }

    /**
     * 根据原生的通道创建客户端上下文
     *
     * @param channel 通道
     * @return 客户端上下文
     */
    @Override
    protected As101ClientContext createClientContext(Channel channel) {
        As101ClientContext clientContext = new As101ClientContext(serviceContext, channel,
                (InetSocketAddress) channel.localAddress(), (InetSocketAddress) channel.remoteAddress());
        // init() runs before the context is returned, so callers receive it already initialized.
        clientContext.init();
        return clientContext;
    }

    /**
     * 通道激活后执行的处理
     *
     * @param clientContext 客户端上下文
     */
    @Override
    protected void activeProcess(As101ClientContext clientContext) {
        // setClientContext returns the context it replaced. An old context is logged out with the
        // multiple-login reason when it was logged in, and with the unknown reason otherwise.
        final As101ClientContext oldContext = serviceContext.setClientContext(clientContext);
        if (Objects.nonNull(oldContext)) {
            Logger.w(CdltTag.CDLT_TAG, "AS101-service-context has old client-context!!!");
            if (oldContext.isLogged()) {
                oldContext.logout(LogoutReasonEnum.LOGOUT_REASON_MULTIPLE_LOGIN);
            } else {
                oldContext.logout(LogoutReasonEnum.LOGOUT_REASON_UNKNOWN);
            }
        }
        // 发送握手消息
        As101Body0x0010 helloBody = new As101Body0x0010().setNonce(RANDOM.nextInt());
        for (CipherSuiteEnum cipherSuiteEnum : config.getCipherSuites()) {
            helloBody.addCipherSuite(cipherSuiteEnum.intValue());
        }
        ((As101Body0x0010) helloBody.setSupportedGroupsEnumList(Arrays.asList(config.getSupportedGroups())))
                .setDeviceId(config.getDeviceId());
        for (SupportedGroupEnum supportedGroup : config.getSupportedGroups()) {
            try {
                // A group whose key pair fails is only logged and skipped. The hello still lists
                // it among the supported groups but carries no key share for it, and no
                // KeyExchangeInfo is stored for it.
                KeyPair agreementKeyPair = CipherAlgorithmUtil.generateAgreementKeyPair(supportedGroup);
                helloBody.addKeyShare(HelloExtensionUtil.createKeyShare(supportedGroup,
                        agreementKeyPair.getPublic()));
                // 保存密钥对，用于密钥协商
                clientContext.getSecurityContext().addKeyExchangeInfo(new KeyExchangeInfo(supportedGroup,
                        agreementKeyPair));
            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
                Logger.e(CdltTag.CDLT_TAG, "Call CipherAlgorithmUtil.generateAgreementKeyPair failed.", e);
            }
        }
        // 发送消息
        clientContext.request(helloBody, keyExchangeProcessor.getResponseProcessor(),
                keyExchangeProcessor.getTimeoutProcessor(), 3000L).
                exceptionally(t -> {
                    // The promise call is wrapped so a failing listener is only logged. Returning
                    // null completes the exceptionally stage normally, so the failure goes no
                    // further down this chain.
                    try {
                        serviceContext.getConnectPromise().connectFailed(t);
                    } catch (Exception e) {
                        Logger.e(CdltTag.CDLT_TAG, "Call connect fail listener failed.", e);
                    }
                    return null;
                });
    }
}
