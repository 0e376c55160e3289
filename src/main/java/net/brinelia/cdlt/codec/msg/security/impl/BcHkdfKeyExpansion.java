/*
 * Expands key material with Bouncy Castle's HKDF in expand-only mode, using the named digest and
 * the info bytes. One method returns a fresh array. The other writes into a ByteBuf, directly into
 * its backing array when it has one and through a temporary array otherwise.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;

import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.jcajce.provider.util.DigestFactory;

/** Bouncy Castle实现了RFC5869 HKDF的秘钥扩展实现。 */
public final class BcHkdfKeyExpansion extends AbstractKeyExpansion {

  @Override
  protected byte[] expend(final byte[] ikm, final byte[] info, final int length,
      final String hashAlg) {
    byte[] okm = new byte[length];

    // skipExtractParameters skips the HKDF extract step, so ikm is used as the pseudorandom key as
    // it is.
    HKDFParameters parameters = HKDFParameters.skipExtractParameters(ikm, info);
    HKDFBytesGenerator generator = new HKDFBytesGenerator(DigestFactory.getDigest(hashAlg));
    generator.init(parameters);
    generator.generateBytes(okm, 0, length);

    return okm;
  }

  @Override
  protected int expend(
      final byte[] ikm,
      final byte[] info,
      final int length,
      final String hashAlg,
      final ByteBuf okmBuf) {

    byte[] okm;
    int offset;
    boolean hasArray = okmBuf.hasArray();
    if (hasArray) {
      // 有底层数组时直接写入okmBuf的底层数组。
      okm = okmBuf.array();
      // Writing at arrayOffset + writerIndex relies on the caller having made length bytes
      // writable first, as AbstractKeyExpansion does with ensureWritable.
      offset = okmBuf.arrayOffset() + okmBuf.writerIndex();
    } else {
      okm = new byte[length];
      offset = 0;
    }

    HKDFParameters parameters = HKDFParameters.skipExtractParameters(ikm, info);
    HKDFBytesGenerator generator = new HKDFBytesGenerator(DigestFactory.getDigest(hashAlg));
    generator.init(parameters);

    int generateBytes = generator.generateBytes(okm, offset, length);
    if (hasArray) {
      // Bytes placed straight into the array bypass the buffer's indexes, so the writer index is
      // advanced by hand.
      okmBuf.writerIndex(okmBuf.writerIndex() + generateBytes);
    } else {
      okmBuf.writeBytes(okm, offset, generateBytes);
    }

    return generateBytes;
  }
}
