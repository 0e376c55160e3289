package net.brinelia.cloudstub;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.brinelia.cdlt.codec.common.Crc16XmodemProcessor;
import net.brinelia.cdlt.codec.common.DecoderException;
import net.brinelia.cdlt.codec.common.MsgInfoUtil;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.MessageConst;
import net.brinelia.cdlt.codec.msg.body.AbstractAlertBody;
import net.brinelia.cdlt.codec.msg.body.AbstractClientHelloBody;
import net.brinelia.cdlt.codec.msg.body.AbstractServerHelloBody;
import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.HelloExtensionUtil;
import net.brinelia.cdlt.codec.msg.extension.hello.KeyShareEntry;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;
import net.brinelia.cdlt.codec.msg.security.ExchangeAndExpandKeyInfo;
import net.brinelia.cdlt.codec.msg.security.impl.CipherAlgorithm;
import net.brinelia.cdlt.codec.msg.security.impl.CipherAlgorithmUtil;
import net.brinelia.cdlt.codec.msg.security.impl.DecoderDecryptionImpl;
import net.brinelia.cdlt.codec.msg.security.impl.DefaultKeyExpansion;
import net.brinelia.cdlt.codec.msg.security.impl.EncoderEncryptionImpl;
import net.brinelia.cdlt.codec.msg.security.impl.EncoderSignatureImpl;
import net.brinelia.cdlt.codec.msg.security.impl.SignatureSchemeEnum;
import net.brinelia.cdlt.codec.type.security.AlertDescriptionEnum;
import net.brinelia.cdlt.codec.type.security.AlertLevelEnum;

/**
 * Stand-in for the cloud's end of one as101/as102 link: frames of the project's codec (PIF, LEN,
 * MID, SN, AN, OPT, body, CRC, PEF 0x0D0A), the server side of the 0x0010/0x8010 handshake and
 * the AES-GCM bodies of the mids with bit 0x80 after it. Used on the stand-in's one event loop.
 */
final class CloudLink {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Class<?>> BODY_CLASSES = new ConcurrentHashMap<>();

    private final short pif;
    private final String bodyPackage;
    private final String[] bodyGroups;
    private final CipherAlgorithm cipher = new CipherAlgorithm();
    private int sn;

    /**
     * @param pif         0xCA11 for as101, 0xCA12 for as102
     * @param bodyPackage the codec package of the bodies, e.g. net.brinelia.cdlt.codec.as101.body
     * @param bodyGroups  its sub-packages, where the body classes "As10xBody0x...." live
     */
    CloudLink(int pif, String bodyPackage, String... bodyGroups) {
        this.pif = (short) pif;
        this.bodyPackage = bodyPackage;
        this.bodyGroups = bodyGroups;
    }

    boolean isSecured() {
        return cipher.canDecrypt();
    }

    /** Reads one whole frame (LEN bytes) into a message with its decoded body. */
    Message<?> decode(ByteBuf frame) throws Exception {
        final int total = frame.readableBytes();
        final int start = frame.readerIndex();
        Message<?> message = new Message<>();
        message.setPif(frame.readShort()).setLen(frame.readUnsignedShort()).setMid(frame.readShort())
                .setSn(frame.readUnsignedShort()).setAn(frame.readUnsignedShort()).setOpt(frame.readShort());
        ByteBuf body = frame.readSlice(MessageConst.msgBodyLength(total));
        message.setCrc(frame.readShort()).setPef(frame.readShort());
        if (message.getPif() != pif || message.getPef() != MessageConst.MSG_PEF) {
            throw new DecoderException("Not a frame of this link: PIF 0x" + Integer.toHexString(message.getPif() & 0xFFFF)
                    + ", PEF 0x" + Integer.toHexString(message.getPef() & 0xFFFF));
        }
        if (message.getCrcOpt()) {
            Crc16XmodemProcessor crc = new Crc16XmodemProcessor();
            frame.forEachByte(start + 2, MessageConst.calcCrcLength(message.getLen()), crc);
            if (!crc.verifyCrc(message.getCrc())) {
                throw new DecoderException("CRC of mid 0x" + Integer.toHexString(message.getMid() & 0xFFFF) + " doesn't match");
            }
        }
        ByteBuf plain = null;
        try {
            if (MessageConst.isNecessaryEncrypt(message.getMid())) {
                plain = frame.alloc().heapBuffer(body.readableBytes());
                new DecoderDecryptionImpl(cipher, cipher.getDecryptionAlgParamSpecGenerator().generate(frame.alloc(),
                        message.getMid(), message.getSn(), message.getAn(), message.getOpt())).decrypt(body, plain);
                body = plain;
            }
            MessageBody<?> messageBody = newBody(message.getMid());
            messageBody.decode(body);
            message.setBody(messageBody);
            return message;
        } finally {
            if (plain != null) {
                plain.release();
            }
        }
    }

    /** Encodes a body into a whole frame; an is the sn of the request it answers, 0 for a push. */
    ByteBuf encode(ByteBufAllocator alloc, MessageBody<?> body, int an) throws Exception {
        final short mid = MsgInfoUtil.getMid(body);
        final int frameSn = sn = (sn + 1) & 0xFFFF;
        final short opt = 0;
        ByteBuf frame = alloc.heapBuffer(MessageConst.MSG_MIN_LENGTH + body.estimatedLength() + 32);
        ByteBuf plain = null;
        try {
            frame.writeShort(pif).writeShort(0).writeShort(mid).writeShort(frameSn).writeShort(an).writeShort(opt);
            if (MessageConst.isNecessaryEncrypt(mid)) {
                plain = alloc.heapBuffer(body.estimatedLength());
                body.encode(plain);
                new EncoderEncryptionImpl(cipher, cipher.getEncryptionAlgParamSpecGenerator().generate(alloc, mid, frameSn, an, opt))
                        .encrypt(plain, frame);
            } else {
                body.encode(frame);
            }
            frame.setShort(MessageConst.MSG_LEN_INDEX, frame.readableBytes() + MessageConst.MSG_TAIL_LENGTH);
            // CRC off, as the app's links run it.
            frame.writeShort(0).writeShort(MessageConst.MSG_PEF);
            return frame;
        } catch (Exception e) {
            frame.release();
            throw e;
        } finally {
            if (plain != null) {
                plain.release();
            }
        }
    }

    /**
     * Answers a ClientHello: picks AES-128-GCM and the P-256 key share, makes this side's ECDH key
     * pair, signs the ServerHello with the cloud's key (ECDSA P-256 SHA-256), encodes it, and only
     * then expands the keys, since the signature is part of the HKDF info.
     */
    ByteBuf handshake(ByteBufAllocator alloc, Message<?> request, AbstractServerHelloBody<?> reply, PrivateKey signingKey)
            throws Exception {
        AbstractClientHelloBody<?> hello = (AbstractClientHelloBody<?>) request.getBody();
        CipherSuiteEnum suite = hello.getCipherSuiteEnumList().stream()
                .filter(s -> s == CipherSuiteEnum.CIPHER_SUITE_AES_128_GCM_SHA256).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No supported cipher suite in " + hello.getCipherSuiteList()));
        KeyShareEntry<?> clientShare = hello.getKeyShareList().stream()
                .filter(k -> k.getSupportedGroupEnum() == SupportedGroupEnum.SUPPORTED_GROUP_SECP256R1).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No P-256 key share"));
        KeyPair keyPair = CipherAlgorithmUtil.generateAgreementKeyPair(SupportedGroupEnum.SUPPORTED_GROUP_SECP256R1);

        signWith(signingKey);
        reply.setNonce(RANDOM.nextInt()).setCipherSuite(suite)
                .setKeyShare(HelloExtensionUtil.createKeyShare(SupportedGroupEnum.SUPPORTED_GROUP_SECP256R1, keyPair.getPublic()));
        reply.setSignature(new EncoderSignatureImpl(cipher));
        ByteBuf frame = encode(alloc, reply, request.getSn());
        cipher.generateKeyAndParam(DefaultKeyExpansion.DEFAULT, new ExchangeAndExpandKeyInfo()
                .setPrivateKey(keyPair.getPrivate())
                .setPublicKey(CipherAlgorithmUtil.buildPublicKey(clientShare))
                .setSupportedGroup(SupportedGroupEnum.SUPPORTED_GROUP_SECP256R1)
                .setCipherSuite(suite)
                .setSign(reply.getSign()), false);
        return frame;
    }

    /** Refuses a ClientHello with a signed alert (0x8011), e.g. for an unknown ex-token. */
    ByteBuf alert(ByteBufAllocator alloc, Message<?> request, AbstractAlertBody<?> alert, AlertDescriptionEnum description,
            PrivateKey signingKey) throws Exception {
        signWith(signingKey);
        alert.setNonce(RANDOM.nextInt()).setLevel(AlertLevelEnum.ALERT_LEVEL_FATAL).setDescription(description);
        alert.setSignature(new EncoderSignatureImpl(cipher));
        return encode(alloc, alert, request.getSn());
    }

    private void signWith(PrivateKey signingKey) throws GeneralSecurityException {
        SignatureSchemeEnum scheme = SignatureSchemeEnum.SIGNATURE_SCHEME_ECDSA_SECP256R1_SHA256;
        Signature signer = Signature.getInstance(scheme.getAlgorithm());
        signer.initSign(signingKey);
        cipher.setSignature(signer, scheme.getMaxSignLength());
    }

    private MessageBody<?> newBody(short mid) throws ReflectiveOperationException {
        String name = String.format("%sBody0x%04x", bodyPrefix(), mid & 0xFFFF);
        Class<?> type = BODY_CLASSES.computeIfAbsent(bodyPackage + ":" + name, key -> {
            for (String group : bodyGroups) {
                try {
                    return Class.forName(bodyPackage + "." + group + "." + name);
                } catch (ClassNotFoundException e) {
                    // try the next group
                }
            }
            return null;
        });
        if (type == null) {
            throw new DecoderException("No body for mid 0x" + Integer.toHexString(mid & 0xFFFF));
        }
        return (MessageBody<?>) type.getDeclaredConstructor().newInstance();
    }

    private String bodyPrefix() {
        // net.brinelia.cdlt.codec.as101.body -> As101
        String protocol = bodyPackage.substring(0, bodyPackage.lastIndexOf('.'));
        protocol = protocol.substring(protocol.lastIndexOf('.') + 1);
        return Character.toUpperCase(protocol.charAt(0)) + protocol.substring(1);
    }
}
