/*
 * Models an alert message body: a nonce, a level byte, a description byte and a signature over
 * those fields. Encoding writes the fields and asks the configured EncoderSignature to append a
 * signature. It then patches the signature length in place. Decoding reads the fields back and,
 * when a signature is present, checks it with the configured DecoderVerification and stores the
 * outcome. setSignature must be called before encode, and setVerification before decoding a signed
 * body.
 */
package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.msg.security.DecoderVerification;
import net.brinelia.cdlt.codec.msg.security.EncoderSignature;
import net.brinelia.cdlt.codec.msg.security.NeedSignature;
import net.brinelia.cdlt.codec.msg.security.NeedVerification;
import net.brinelia.cdlt.codec.type.security.AlertDescriptionEnum;
import net.brinelia.cdlt.codec.type.security.AlertLevelEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * 报警消息
 *
 * @param <B> 实际类类型
 */
public abstract class AbstractAlertBody<B extends AbstractAlertBody<B>>
        implements MessageBody<B>,
        NeedSignature<B>,
        NeedVerification<B>,
        ResponseBody<B> {
    /**
     * 报警标识号
     */
    private int nonce;

    /**
     * 报警级别
     */
    private int level;

    /**
     * 报警描述
     */
    private int description;

    /**
     * 签名
     */
    private byte[] sign;
    /**
     * 签名编码器
     */
    private EncoderSignature signature;
    /**
     * 签名验证器
     */
    private DecoderVerification verification;
    /**
     * 验证签名结果
     */
    private boolean verifyResult;

    /**
     * Builds the JSON members without surrounding braces, with level and description printed as
     * hex bytes; toString wraps the result as {"ClassName":{...}}.
     */
    @Override
    public String getString() {
        StringBuilder buf = new StringBuilder();
        buf.append("\"nonce\":").append(nonce)
                .append(",\"level\":0x").append(HexDump.hexDumpByte(level))
                .append(",\"description\":0x").append(HexDump.hexDumpByte(description))
                .append(",\"sign\":\"").append(HexDump.hexDump(sign)).append('"');
        return buf.toString();
    }

    @Override
    public B decode(final ByteBuf buf) throws Exception {
        // Marks where the signed header starts so exactly those bytes can be handed to the
        // verifier later.
        final int startIndex = buf.readerIndex();
        this.nonce = buf.readInt();
        this.level = buf.readUnsignedByte();
        this.description = buf.readUnsignedByte();
        // Comes to 6 here (4-byte nonce plus two single bytes); the length field read next is
        // outside the signed range.
        final int headerLength = buf.readerIndex() - startIndex;
        final int signLength = buf.readUnsignedShort();
        // A zero length skips both the read and the check, so sign and verifyResult keep whatever
        // they held before this call.
        if (signLength > 0) {
            this.sign = DecoderUtil.decodeBytes(buf, signLength, "sign");
            // Verifies only the six header bytes against the signature just read; this needs
            // setVerification to have been called first.
            this.verifyResult = this.verification.verify(buf.slice(startIndex, headerLength), Unpooled.wrappedBuffer(this.sign));
        }
        return this.self();
    }

    @Override
    public B encode(final ByteBuf buf) throws Exception {
        final int startIndex = buf.writerIndex();
        buf.writeInt(this.nonce)
                .writeByte(this.level)
                .writeByte(this.description);
        final int lengthIndex = buf.writerIndex();
        // Writes a zero placeholder, because the signature length is only known after the signer
        // has written its bytes.
        buf.writeShort(0);
        // The signer gets the slice from startIndex up to the placeholder, appends its signature
        // at the writer index and returns the byte count written.
        final int signedLength = this.signature.signed(buf.slice(startIndex, lengthIndex - startIndex), buf);
        // Copies the new signature into sign, starting just past the two-byte length field; with
        // startIndex 0 the field sits at 6, so a 64-byte signature is bytes 8 to 71.
        buf.getBytes(lengthIndex + 2, this.sign = new byte[signedLength]);
        // Back-patches the placeholder; setShort keeps only the low 16 bits of signedLength.
        buf.setShort(lengthIndex, signedLength);
        return this.self();
    }

    @Override
    public final B setSignature(final EncoderSignature signature) {
        this.signature = signature;
        return this.self();
    }

    @Override
    public final B setVerification(final DecoderVerification verification) {
        this.verification = verification;
        return this.self();
    }

    public final int getNonce() {
        return this.nonce;
    }

    public final B setNonce(final int nonce) {
        this.nonce = nonce;
        return this.self();
    }

    public final B setNonce(final Number nonce) {
        return this.setNonce(Objects.isNull(nonce) ? 0 : nonce.intValue());
    }

    public final int getLevel() {
        return this.level;
    }

    public final AlertLevelEnum getLevelEnum() {
        return AlertLevelEnum.valueOf(this.level);
    }

    public final B setLevel(final int level) {
        this.level = level;
        return this.self();
    }

    public final B setLevel(final AlertLevelEnum level) {
        return this.setLevel(Objects.isNull(level) ? 0 : level.intValue());
    }

    public final B setLevel(final Number level) {
        return this.setLevel(Objects.isNull(level) ? 0 : level.intValue());
    }

    public int getDescription() {
        return description;
    }

    public final AlertDescriptionEnum getDescriptionEnum() {
        return AlertDescriptionEnum.valueOf(this.description);
    }

    public final B setDescription(final int description) {
        this.description = description;
        return this.self();
    }

    /**
     * A non-null enum also overwrites level with the level the description carries; null only
     * resets description to 0 and leaves level alone.
     */
    public final B setDescription(final AlertDescriptionEnum description) {
        if (Objects.isNull(description)) {
            this.description = 0;
        } else {
            this.description = description.intValue();
            this.level = description.getLevel().intValue();
        }
        return this.self();
    }

    /**
     * Delegates to the int setter, so unlike the enum overload this never touches level.
     */
    public final B setDescription(final Number description) {
        return this.setDescription(Objects.isNull(description) ? 0 : description.intValue());
    }

    public final boolean getVerifyResult() {
        return this.verifyResult;
    }

    public final byte[] getSign() {
        return sign;
    }

    @Override
    public boolean equals(final Object obj) {
        // Equality and the hash use only nonce, level and description; sign and verifyResult are
        // ignored.
        if (this == obj) return true;
        if (!(obj instanceof AbstractAlertBody)) return false;
        final AbstractAlertBody<?> other = (AbstractAlertBody<?>) obj;
        return this.nonce == other.nonce
                && this.level == other.level
                && this.description == other.description;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.nonce, this.level, this.description);
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{" + this.getString() + "}}";
    }

    @Override
    public int estimatedLength() {
        return 80;
    }

    /**
     * The unchecked cast holds as long as each subclass declares itself as B.
     */
    @SuppressWarnings("unchecked")
    protected final B self() {
        return (B) this;
    }
}
