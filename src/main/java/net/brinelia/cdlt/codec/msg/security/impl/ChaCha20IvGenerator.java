/*
 * Wraps the 12 assembled IV bytes as a plain IvParameterSpec.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.IvParameterSpec;

public final class ChaCha20IvGenerator extends AbstractIvGenerator {

  public ChaCha20IvGenerator(final byte[] iv) {
    super(iv);
  }

  @Override
  protected AlgorithmParameterSpec generateIv(final ByteBuf buffer) {
    // IvParameterSpec copies this slice, so the spec stays valid after the caller releases the
    // buffer.
    return new IvParameterSpec(buffer.array(),
        buffer.arrayOffset() + buffer.readerIndex(),
        buffer.readableBytes());
  }
}
