/*
 * Signs all readable bytes of one Netty buffer into another through the supplied
 * DigitallySignature, allowing one call per instance and handling buffers the same way
 * EncoderEncryptionImpl does. The signature length is only known afterwards, so room for
 * maxSignLength bytes is checked and reserved up front. The writer index then moves by the length
 * the signer actually returns.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;

import net.brinelia.cdlt.codec.msg.security.DigitallySignature;
import net.brinelia.cdlt.codec.msg.security.EncoderSignature;
import net.brinelia.cdlt.codec.msg.security.SignatureException;

public final class EncoderSignatureImpl implements EncoderSignature {

    /**
     * Flipped before the capacity check, so a failed call still uses up the instance.
     */
    private boolean used;
    private final DigitallySignature signature;

    public EncoderSignatureImpl(final DigitallySignature signature) {
        this.signature = signature;
    }

    @Override
    public int signed(final ByteBuf input, final ByteBuf output) throws SignatureException {
        if (used) {
            throw new SignatureException("The current signature has been used");
        }
        used = true;

        int maxSignLength = signature.maxSignLength();
        if (output.maxWritableBytes() < maxSignLength) {
            throw new SignatureException("output doesn't have enough capacity");
        }
        // Done before picking the output array, since growing the buffer may swap the backing
        // array that array() returns.
        output.ensureWritable(maxSignLength);

        int inputOffset, inputLength = input.readableBytes();
        byte[] inputBytes, outputBytes;
        int outputOffset;
        boolean outputIsWrapped = false;
        if (isSuitableLength(input, inputLength)) {
            inputBytes = input.array();
            inputOffset = input.arrayOffset() + input.readerIndex();
            input.skipBytes(inputLength);
        } else {
            inputBytes = new byte[inputLength];
            input.readBytes(inputBytes);
            inputOffset = 0;
        }
        if (isSuitableLength(output, maxSignLength)) {
            outputIsWrapped = true;
            outputBytes = output.array();
            outputOffset = output.arrayOffset() + output.writerIndex();
        } else {
            // Sized for the worst case; only the first len bytes are copied into output
            // afterwards.
            outputBytes = new byte[maxSignLength];
            outputOffset = 0;
        }

        int len = signature.signed(inputBytes, inputOffset, inputLength, outputBytes, outputOffset);
        if (outputIsWrapped) {
            output.writerIndex(output.writerIndex() + len);
        } else {
            output.writeBytes(outputBytes, outputOffset, len);
        }
        return len;
    }

    // The backing array is used directly only when the operation covers more than half of it.
    private boolean isSuitableLength(final ByteBuf buf, final int operatingLength) {
        // With a 72-byte reservation, an output backed by a 128-byte array is written in place
        // (144 > 128), while one backed by 256 bytes goes through a temporary array.
        return buf.hasArray() && operatingLength * 2 > buf.array().length;
    }
}
