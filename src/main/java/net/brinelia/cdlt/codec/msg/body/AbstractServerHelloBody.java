/*
 * Reads and writes a signed server-hello body made of a 4-byte nonce, a 2-byte cipher suite, a
 * length-prefixed block of extensions carrying the key share, and a length-prefixed signature over
 * every byte before that signature length. encode needs a signer from setSignature to produce a
 * signature. decode needs a verifier from setVerification whenever a signature is present, and it
 * stores the verifier's answer in verifyResult. Both the extensions block and the signature are
 * written by putting down a zero length placeholder, writing the content and then backfilling the
 * real length. getKeyShare substitutes an error entry when none is set, so encode, getString and
 * estimatedLength always have a key share to use.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.KeyShareEntry;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;
import net.brinelia.cdlt.codec.msg.security.DecoderVerification;
import net.brinelia.cdlt.codec.msg.security.EncoderSignature;
import net.brinelia.cdlt.codec.msg.security.NeedSignature;
import net.brinelia.cdlt.codec.msg.security.NeedVerification;
import net.brinelia.cdlt.codec.type.security.KeyExchangeExtensionType;
import net.brinelia.cdlt.codec.type.util.HexDump;

public abstract class AbstractServerHelloBody<B extends AbstractServerHelloBody<B>> implements MessageBody<B>
        , NeedSignature<B>, NeedVerification<B>, ResponseBody<B> {

    private int nonce;
    private int cipherSuite;
    private KeyShareEntry<?> keyShare;
    /**
     * Stays false unless a non-empty signature was decoded and the verifier accepted it.
     */
    private boolean verifyResult;
    /**
     * Holds the signature read by the last decode, or the bytes produced by the last signed
     * encode.
     */
    private byte[] sign;

    private EncoderSignature signature;
    private DecoderVerification verification;

    @Override
    public int estimatedLength() {
        return getKeyShare().estimatedLength() + 4 + 8 + 74;
    }

    @Override
    public String getString() {
        return "\"nonce\":" + nonce +
                ",\"cipherSuite\":0x" + HexDump.hexDumpShort(cipherSuite) +
                "," + getKeyShare().getString() +
                ",\"sign\":\"" + HexDump.hexDump(sign) + "\"";
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {

        // Remembered so the signed region can be sliced again once the extensions have been read.
        final int startIndex = buf.readerIndex();

        nonce = buf.readInt();
        cipherSuite = buf.readUnsignedShort();

        //解码扩展
        final int extensionsLength = buf.readUnsignedShort();
        if (extensionsLength > 0) {
            decodeExtensions(buf.readSlice(extensionsLength));
        }

        // The signed region runs from the nonce through the last extension byte; with 20 bytes of
        // extensions it is 4 + 2 + 2 + 20 = 28 bytes.
        final int signedLength = buf.readerIndex() - startIndex;

        final int signatureLength = buf.readUnsignedShort();
        if (signatureLength > 0) {
            sign = DecoderUtil.decodeBytes(buf, signatureLength, "sign");
            // slice leaves the reader index alone, so the verifier gets exactly the bytes read
            // above without disturbing buf.
            verifyResult = verification.verify(buf.slice(startIndex, signedLength), Unpooled.wrappedBuffer(sign));
        }

        return self();
    }

    /**
     * 解码扩展
     *
     * @param buf 目标缓冲区域
     * @throws Exception
     */
    private void decodeExtensions(final ByteBuf buf) throws Exception {

        while (buf.isReadable()) {

            final int extensionType = buf.readUnsignedShort();
            final int extensionLength = buf.readUnsignedShort();
            // Slicing the full declared length skips extension types that are not recognised and
            // keeps the loop aligned on the next type field.
            final ByteBuf extensionBuf = buf.readSlice(extensionLength);

            //密钥
            if (extensionType == KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_KEY_SHARE) {
                // If the key share type appears more than once, the last entry wins.
                keyShare = new KeyShareEntry<>().decode(extensionBuf.readSlice(extensionLength));
            }
        }
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {

        final int startIndex = buf.writerIndex();

        buf.writeInt(nonce).writeShort(cipherSuite);

        //预留扩展空间
        final int extensionsLengthIndex = buf.writerIndex();
        // Extensions length placeholder; afterwards it is set to writerIndex minus this position
        // minus 2, so 40 bytes of extensions give 40.
        buf.writeShort(0);

        //编码扩展
        encodeExtensions(buf);

        //补写扩展长度
        buf.setShort(extensionsLengthIndex, buf.writerIndex() - extensionsLengthIndex - 2);

        //预留签名空间
        final int signatureLengthIndex = buf.writerIndex();
        // With no signer this zero length stays in place, and decode then reads no signature and
        // skips verification.
        buf.writeShort(0);

        if (Objects.nonNull(signature)) {
            // The signer gets the bytes from the nonce through the extensions, not this length
            // field. The code then takes the signedLength bytes right after the placeholder as the
            // signature, so the signer has to write them into buf there.
            final int signedLength = signature.signed(buf.slice(startIndex, signatureLengthIndex - startIndex), buf);
            buf.getBytes(signatureLengthIndex + 2, sign = new byte[signedLength]);
            buf.setShort(signatureLengthIndex, signedLength);
        }

        return self();
    }

    /**
     * 编码扩展
     *
     * @param buf 目标缓冲区域
     * @throws Exception
     */
    private void encodeExtensions(final ByteBuf buf) throws Exception {

        //密钥
        buf.writeShort(KeyExchangeExtensionType.KEY_EXCHANGE_EXTENSION_TYPE_KEY_SHARE);
        final int lengthIndex = buf.writerIndex();
        // The same placeholder-and-backfill scheme applies here: the length counts only the key
        // share bytes written after this 2-byte field.
        buf.writeShort(0);
        getKeyShare().encode(buf);
        buf.setShort(lengthIndex, buf.writerIndex() - lengthIndex - 2);
    }

    @Override
    public final B setSignature(final EncoderSignature signature) {
        this.signature = signature;
        return self();
    }

    @Override
    public final B setVerification(final DecoderVerification verification) {
        this.verification = verification;
        return self();
    }

    public final int getNonce() {
        return nonce;
    }

    public final B setNonce(final int nonce) {
        this.nonce = nonce;
        return self();
    }

    public final B setNonce(final Number nonce) {
        return setNonce(Objects.isNull(nonce) ? 0 : nonce.intValue());
    }

    public final int getCipherSuite() {
        return cipherSuite;
    }

    public final CipherSuiteEnum getCipherSuiteEnum() {
        return CipherSuiteEnum.valueOf(cipherSuite);
    }

    public final B setCipherSuite(final int cipherSuite) {
        this.cipherSuite = cipherSuite;
        return self();
    }

    public final B setCipherSuite(final CipherSuiteEnum cipherSuite) {
        return setCipherSuite(Objects.isNull(cipherSuite) ? 0 : cipherSuite.intValue());
    }

    public final B setCipherSuite(final Number cipherSuite) {
        return setCipherSuite(Objects.isNull(cipherSuite) ? 0 : cipherSuite.intValue());
    }

    public final KeyShareEntry<?> getKeyShare() {

        if (Objects.isNull(keyShare)) {
            // The fallback entry is stored in the field, so from then on it also takes part in
            // equals and hashCode.
            keyShare = new KeyShareEntry<>(SupportedGroupEnum.SUPPORTED_GROUP_ERROR,
                    SupportedGroupEnum.ErrorKeyExchange.getInstance());
        }

        return keyShare;
    }

    public final B setKeyShare(final KeyShareEntry<?> keyShare) {
        this.keyShare = keyShare;
        return self();
    }

    public final boolean getVerifyResult() {
        return verifyResult;
    }

    public final byte[] getSign() {
        return sign;
    }

    @Override
    public boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AbstractServerHelloBody)) {
            return false;
        }

        final AbstractServerHelloBody<?> body = (AbstractServerHelloBody<?>) obj;
        // The signature bytes are not compared, and verifyResult takes part here but not in
        // hashCode.
        return nonce == body.nonce &&
                verifyResult == body.verifyResult &&
                cipherSuite == body.cipherSuite &&
                Objects.equals(keyShare, body.keyShare);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nonce, cipherSuite, keyShare);
    }

    @Override
    public String toString() {
        return "{\"" + getClass().getSimpleName() + "\":{" + getString() + "}}";
    }

    @SuppressWarnings("unchecked")
    protected final B self() {
        return (B) this;
    }
}
