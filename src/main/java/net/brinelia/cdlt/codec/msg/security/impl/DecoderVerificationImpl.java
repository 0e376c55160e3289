/*
 * Checks the signature in one ByteBuf against the data in another by passing byte arrays to a
 * DigitallyVerification, using backing arrays where isSuitableLength allows and copies otherwise.
 * Both buffers are fully consumed, and an instance allows one verify call.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;

import net.brinelia.cdlt.codec.msg.security.DecoderVerification;
import net.brinelia.cdlt.codec.msg.security.DigitallyVerification;
import net.brinelia.cdlt.codec.msg.security.VerifyException;

public final class DecoderVerificationImpl implements DecoderVerification {

    /**
     * Set before any reading, so even a failed verify leaves the instance unusable.
     */
    private boolean used;

    private final DigitallyVerification verification;

    public DecoderVerificationImpl(DigitallyVerification verification) {
        this.verification = verification;
    }

    @Override
    public boolean verify(ByteBuf input, ByteBuf signBuf) throws VerifyException {
        if (used) {
            throw new VerifyException("The current verification has been used");
        }

        byte[] in;
        int inOffset;
        int bytesSize;
        byte[] sign;
        int signOffset;
        int signSize;

        this.used = true;

        // 构建需要验证的字节数组
        bytesSize = input.readableBytes();
        if (isSuitableLength(input, bytesSize)) {
            in = input.array();
            inOffset = input.arrayOffset() + input.readerIndex();
            // Skipping marks the input as consumed, matching the copy path, where readBytes
            // advances the reader index.
            input.skipBytes(bytesSize);
        } else {
            in = new byte[bytesSize];
            inOffset = 0;
            input.readBytes(in);
        }
        // 签名的字节
        signSize = signBuf.readableBytes();
        if (isSuitableLength(signBuf, signSize)) {
            sign = signBuf.array();
            signOffset = signBuf.arrayOffset() + signBuf.readerIndex();
            signBuf.skipBytes(signSize);
        } else {
            sign = new byte[signSize];
            signOffset = 0;
            signBuf.readBytes(sign);
        }

        return verification.verify(in, inOffset, bytesSize, sign, signOffset, signSize);
    }

    /**
     * Direct use needs a backing array and a length above half the array's length; for a 64-byte
     * array, 40 bytes go direct and 32 bytes are copied.
     */
    private boolean isSuitableLength(final ByteBuf buf, final int operatingLength) {
        return buf.hasArray() && (operatingLength << 1) > buf.array().length;
    }
}
