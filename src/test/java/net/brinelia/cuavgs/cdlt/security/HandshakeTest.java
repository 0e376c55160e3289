package net.brinelia.cuavgs.cdlt.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.Unpooled;

import java.io.DataInputStream;
import java.io.InputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.util.List;

import net.brinelia.cdlt.codec.as101.As101Mid;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0010;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8010;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x0082;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8082;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.HelloExtensionUtil;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;
import net.brinelia.cdlt.codec.msg.security.DecryptionException;
import net.brinelia.cdlt.codec.msg.security.impl.CipherAlgorithmUtil;
import net.brinelia.cloudstub.CloudStub;
import net.brinelia.cuavgs.cdlt.common.DefaultClientConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The cloud links' handshake (0x0010/0x8010: ECDH P-256, a ServerHello signed by the key of the
 * shipped certificate, HKDF) and the AES-128-GCM bodies after it, from the app's security context
 * against the stand-in cloud.
 */
public class HandshakeTest {

    private static final SupportedGroupEnum P256 = SupportedGroupEnum.SUPPORTED_GROUP_SECP256R1;
    private static final ByteBufAllocator ALLOC = ByteBufAllocator.DEFAULT;
    /**
     * Shared by the class: started once in startCloud and stopped once in stopCloud.
     */
    private static CloudStub cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudStub.start(Paths.get("stubs", "cloud.txt"));
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Test
    public void handshakeKeysTheEncryptedHeartbeat() throws Exception {
        PublicKey serverKey;
        // The path is relative to the working directory, so the test expects to run from the
        // project root.
        try (InputStream in = Files.newInputStream(Paths.get("src/main/assets/as101-server.cer"))) {
            serverKey = CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
        }
        // The only key given to the config is the verification key, which checks the ServerHello
        // signature.
        DefaultSecurityContext security = new DefaultSecurityContext(
                DefaultClientConfig.builder().verificationKey(serverKey).build().createCipherAlgorithm());
        KeyPair keyPair = CipherAlgorithmUtil.generateAgreementKeyPair(P256);
        // Registers the key pair, private half included, before the hello goes out;
        // exchangeAndExpandKey needs that private key to agree on a secret with the server's key
        // share.
        security.addKeyExchangeInfo(new KeyExchangeInfo(P256, keyPair));
        // Offers exactly one suite, one group and one key share, all matching the key pair
        // registered above, so the server has nothing else to choose.
        As101Body0x0010 hello = new As101Body0x0010().setNonce(7)
                .addCipherSuite(CipherSuiteEnum.CIPHER_SUITE_AES_128_GCM_SHA256.intValue())
                .setSupportedGroupsEnumList(List.of(P256))
                .addKeyShare(HelloExtensionUtil.createKeyShare(P256, keyPair.getPublic()));

        try (Socket socket = new Socket(CloudStub.HOST, CloudStub.PORT)) {
            ByteBuf helloBody = ALLOC.heapBuffer();
            hello.encode(helloBody);
            send(socket, frame(As101Mid.AS101_0X0010, 1, helloBody));
            Frame answer = receive(socket);
            As101Body0x8010 serverHello = new As101Body0x8010();
            // The verification must be attached before decode, because getVerifyResult is read
            // afterwards.
            serverHello.setVerification(security.createDecoderVerification());
            serverHello.decode(Unpooled.wrappedBuffer(answer.body()));
            // The server acknowledges with AN equal to the hello's SN of 1.
            assertEquals(1, answer.head().getAn());
            assertTrue("ServerHello signed by the certificate's key", serverHello.getVerifyResult());
            // Only after this call can the context encrypt and decrypt; the suite, key share and
            // signature all come from the verified ServerHello.
            security.exchangeAndExpandKey(serverHello.getCipherSuiteEnum(), serverHello.getKeyShare(), serverHello.getSign());

            Message<?> heartbeat = new Message<>().setMid(As101Mid.AS101_0X0082).setSn(2);
            ByteBuf plain = ALLOC.heapBuffer();
            new As101Body0x0082().encode(plain);
            // ciphertextLength sizes the buffer for the plaintext plus what the cipher adds, so
            // encrypt has room for the tag.
            ByteBuf sealed = ALLOC.heapBuffer(security.ciphertextLength(plain.readableBytes()));
            // The head passed here has the same MID and SN (2) as the frame sent on the next line.
            security.createEncoderEncryption(ALLOC, heartbeat).encrypt(plain, sealed);
            send(socket, frame(As101Mid.AS101_0X0082, 2, sealed));

            Frame reply = receive(socket);
            assertEquals(As101Mid.AS101_0X8082, reply.head().getMid());
            assertEquals(2, reply.head().getAn());
            byte[] body = reply.body();
            ByteBuf opened = ALLOC.heapBuffer(body.length);
            security.createDecoderDecryption(ALLOC, reply.head()).decrypt(Unpooled.wrappedBuffer(body), opened);
            assertTrue(new As101Body0x8082().decode(opened).getTimestamp() > 0);

            // Flips the lowest bit of the first ciphertext byte; the unchanged body has already
            // been opened once above.
            body[0] ^= 1;
            try {
                security.createDecoderDecryption(ALLOC, reply.head()).decrypt(Unpooled.wrappedBuffer(body), ALLOC.heapBuffer(body.length));
                fail("a changed ciphertext must not open");
            } catch (DecryptionException expected) {
                // the GCM tag no longer matches
            }
        }
    }

    /** PIF 0xCA11, LEN, MID, SN, AN 0, OPT 0, body, CRC 0, PEF 0x0D0A. */
    private static ByteBuf frame(int mid, int sn, ByteBuf body) {
        ByteBuf frame = ALLOC.heapBuffer();
        // LEN counts the whole frame: six 2-byte head fields (12) plus CRC and PEF (4), so LEN is
        // body + 16; an empty body gives 16.
        frame.writeShort(0xCA11).writeShort(body.readableBytes() + 16).writeShort(mid).writeShort(sn).writeShort(0).writeShort(0);
        return frame.writeBytes(body).writeShort(0).writeShort(0x0D0A);
    }

    private static void send(Socket socket, ByteBuf frame) throws Exception {
        byte[] bytes = new byte[frame.readableBytes()];
        // readBytes advances the reader index, so the frame buffer is consumed.
        frame.readBytes(bytes);
        socket.getOutputStream().write(bytes);
    }

    /** A received frame: its head fields and its body bytes as sent. */
    private record Frame(Message<?> head, byte[] body) {
    }

    private static Frame receive(Socket socket) throws Exception {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // Fields are read in wire order; LEN, SN and AN are read unsigned so values above 32767
        // stay positive.
        Message<?> head = new Message<>().setPif(in.readShort()).setLen(in.readUnsignedShort()).setMid(in.readShort())
                .setSn(in.readUnsignedShort()).setAn(in.readUnsignedShort()).setOpt(in.readShort());
        // A LEN below 16 would make the array size negative and throw.
        byte[] body = new byte[head.getLen() - 16];
        // Blocks until the whole body has arrived, or throws EOFException if the stream ends
        // first.
        in.readFully(body);
        head.setCrc(in.readShort()).setPef(in.readShort());
        return new Frame(head, body);
    }
}
