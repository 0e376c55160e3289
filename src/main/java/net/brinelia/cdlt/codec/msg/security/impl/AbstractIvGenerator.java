/*
 * Builds 12-byte per-message IVs from a base IV. The first 4 bytes are kept as they are. Four
 * 16-bit fields derived from the message's opt, an, mid and sn values are each XORed with the
 * matching 2 bytes of the base IV. Subclasses wrap the result in their cipher's parameter type.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.util.ReferenceCountUtil;

import java.nio.ByteBuffer;
import java.security.spec.AlgorithmParameterSpec;

import net.brinelia.cdlt.codec.msg.security.AlgorithmParameterSpecGenerator;

public abstract class AbstractIvGenerator implements AlgorithmParameterSpecGenerator {
  private static final int IV_LENGTH = 12;
  private final int fixed;
  private final short optXor;
  private final short anXor;
  private final short midXor;
  private final short snXor;

  /**
   * Reads the base IV big-endian as one int and four shorts, so iv needs at least 12 bytes or
   * ByteBuffer throws BufferUnderflowException.
   */
  public AbstractIvGenerator(final byte[] iv) {
    ByteBuffer buffer = ByteBuffer.wrap(iv);
    this.fixed = buffer.getInt();
    this.optXor = buffer.getShort();
    this.anXor = buffer.getShort();
    this.midXor = buffer.getShort();
    this.snXor = buffer.getShort();
  }

  @Override
  public AlgorithmParameterSpec generate(
      final ByteBufAllocator alloc, final int mid, final int sn, final int an, final int opt) {
    ByteBuf buf = alloc.heapBuffer(IV_LENGTH, IV_LENGTH);
    try {
      // Only the low 16 bits of each XOR survive writeShort, e.g. mid 0x10001 with midXor 0x0003
      // writes 0x0002.
      buf.writeInt(fixed)
          .writeShort(opt ^ optXor)
          .writeShort(an ^ anXor)
          .writeShort(mid ^ midXor)
          .writeShort(sn ^ snXor);
      return generateIv(buf);
    } finally {
      // The buffer is released right after generateIv returns, so subclasses must copy what they
      // need out of it.
      ReferenceCountUtil.release(buf);
    }
  }

  protected abstract AlgorithmParameterSpec generateIv(ByteBuf buffer);
}
