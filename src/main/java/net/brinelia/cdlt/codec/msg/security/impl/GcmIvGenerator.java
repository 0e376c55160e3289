/*
 * Turns a buffer's readable bytes into GCM parameters: a 128-bit authentication tag length plus an
 * IV read from that region of the buffer's backing array, so the buffer must be heap-backed.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.GCMParameterSpec;

public final class GcmIvGenerator extends AbstractIvGenerator {
    private static final int GCM_TAG_SIZE_BITS = 128;

    public GcmIvGenerator(final byte[] iv) {
        super(iv);
    }

    @Override
    protected AlgorithmParameterSpec generateIv(final ByteBuf buffer) {
        return new GCMParameterSpec(GCM_TAG_SIZE_BITS, buffer.array(),
                buffer.arrayOffset() + buffer.readerIndex(),
                buffer.readableBytes());
    }
}
