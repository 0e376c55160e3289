/*
 * Wraps a Decryption so that the readable bytes of one ByteBuf are decrypted into another, handing
 * over the buffers' backing arrays instead of copies where isSuitableLength allows. An instance
 * serves one decrypt call.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;

import java.security.spec.AlgorithmParameterSpec;

import net.brinelia.cdlt.codec.msg.security.DecoderDecryption;
import net.brinelia.cdlt.codec.msg.security.Decryption;
import net.brinelia.cdlt.codec.msg.security.DecryptionException;

public final class DecoderDecryptionImpl implements DecoderDecryption {

    /**
     * Set before any work in decrypt, so a call that fails later still uses up the instance.
     */
    private boolean used;

    private final Decryption decryption;
    private final AlgorithmParameterSpec algParamSpec;

    public DecoderDecryptionImpl(Decryption decryption, AlgorithmParameterSpec algParamSpec) {
        this.decryption = decryption;
        this.algParamSpec = algParamSpec;
    }

    @Override
    public int decrypt(ByteBuf input, ByteBuf output) throws DecryptionException {
        if (used) {
            throw new DecryptionException("The current encryption has been used");
        }

        boolean isDirectOut = true;
        byte[] in;
        int inOffset;
        byte[] out;
        int outOffset;
        int inputSize = input.readableBytes();

        used = true;

        // The plaintext size is predicted from the whole readable input. Output must be able to
        // grow to that size, or the call is refused before any input is read.
        int readSize = decryption.plaintextLength(input.readableBytes());
        if (output.maxWritableBytes() < readSize) {
            throw new DecryptionException("output doesn't have enough capacity");
        }
        output.ensureWritable(readSize);

        // 构建需要解密的字节数组
        if (isSuitableLength(input, inputSize)) {
            in = input.array();
            // Direct path: the decryption reads the input's own array from the reader index, and
            // skipping marks those bytes as consumed.
            inOffset = input.arrayOffset() + input.readerIndex();
            input.skipBytes(inputSize);
        } else {
            in = new byte[inputSize];
            inOffset = 0;
            input.readBytes(in);
        }
        if (isSuitableLength(output, readSize)) {
            out = output.array();
            outOffset = output.arrayOffset() + output.writerIndex();
        } else {
            out = new byte[readSize];
            outOffset = 0;
            isDirectOut = false;
        }

        readSize = decryption.decrypt(in, inOffset, inputSize, out, outOffset, this.algParamSpec);

        // In the direct case the plaintext is already in output's array, so only writerIndex
        // moves; otherwise the temporary array is copied in.
        if (isDirectOut) {
            output.writerIndex(output.writerIndex() + readSize);
        } else {
            output.writeBytes(out, outOffset, readSize);
        }

        return readSize;
    }

    /**
     * Uses the backing array only when the buffer has one and the length is more than half the
     * array. With a 100-byte array, 60 bytes (120 > 100) go direct, while 40 bytes (80) are
     * copied.
     */
    private boolean isSuitableLength(final ByteBuf buf, final int operatingLength) {
        return buf.hasArray() && (operatingLength << 1) > buf.array().length;
    }
}
