/*
 * Encrypts all readable bytes of one Netty buffer into another through the supplied Encryption,
 * with algorithm parameters fixed at construction, and allows one call per instance. The
 * ciphertext size is computed first, so the output can be checked and grown before any bytes move.
 * Each side then either passes the heap buffer's backing array straight to Encryption or goes
 * through a temporary array. The output writer index finally advances by the length Encryption
 * reports.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;

import java.security.spec.AlgorithmParameterSpec;

import net.brinelia.cdlt.codec.msg.security.EncoderEncryption;
import net.brinelia.cdlt.codec.msg.security.Encryption;
import net.brinelia.cdlt.codec.msg.security.EncryptionException;

public final class EncoderEncryptionImpl implements EncoderEncryption {

    /**
     * Set before any other check, so a call that fails on capacity still leaves the instance
     * unusable.
     */
    private boolean used;
    private final Encryption encryption;
    private final AlgorithmParameterSpec algParamSpec;

    public EncoderEncryptionImpl(final Encryption encryption, final AlgorithmParameterSpec algParamSpec) {
        this.encryption = encryption;
        this.algParamSpec = algParamSpec;
    }

    @Override
    public int encrypt(ByteBuf input, final ByteBuf output) throws EncryptionException {
        if (used) {
            throw new EncryptionException("The current encryption has been used");
        }
        used = true;

        int ciphertextLength = encryption.ciphertextLength(input.readableBytes());
        if (output.maxWritableBytes() < ciphertextLength) {
            throw new EncryptionException("output doesn't have enough capacity");
        }
        // Must run before the output array is chosen below, because growing the buffer can replace
        // the backing array that array() returns.
        output.ensureWritable(ciphertextLength);

        int inputOffset, inputLength = input.readableBytes();
        byte[] inputBytes, outputBytes;
        int outputOffset;
        boolean outputIsWrapped = false;
        if (isSuitableLength(input, inputLength)) {
            inputBytes = input.array();
            // The position is taken before skipBytes moves the reader index; from here on the
            // input counts as consumed, even if encryption later throws.
            inputOffset = input.arrayOffset() + input.readerIndex();
            input.skipBytes(inputLength);
        } else {
            inputBytes = new byte[inputLength];
            input.readBytes(inputBytes);
            inputOffset = 0;
        }
        if (isSuitableLength(output, ciphertextLength)) {
            outputIsWrapped = true;
            outputBytes = output.array();
            outputOffset = output.arrayOffset() + output.writerIndex();
        } else {
            outputBytes = new byte[ciphertextLength];
            outputOffset = 0;
        }

        int len = encryption.encrypt(inputBytes, inputOffset, inputLength, outputBytes, outputOffset, algParamSpec);
        if (outputIsWrapped) {
            // Only the len bytes Encryption reports are committed, which may be fewer than
            // ciphertextLength.
            output.writerIndex(output.writerIndex() + len);
        } else {
            output.writeBytes(outputBytes, outputOffset, len);
        }
        return len;
    }

    // The backing array is used directly only when the operation covers more than half of it.
    private boolean isSuitableLength(final ByteBuf buf, final int operatingLength) {
        // For example, 100 bytes in a 150-byte array gives 200 > 150, so the array is used in
        // place; in a 256-byte array 200 is not greater, so the bytes are copied.
        return buf.hasArray() && operatingLength * 2 > buf.array().length;
    }
}
