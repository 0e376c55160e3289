/*
 * Derives a key block from input key material for a cipher suite, sized as two keys plus two IVs.
 * The info value is the 2-byte big-endian block length, then the suite name in ASCII, then the
 * sign bytes. Both public methods build this same info and hand off to subclass expand methods:
 * one returns a new array, the other writes into a ByteBuf.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.util.ReferenceCountUtil;

import java.nio.charset.StandardCharsets;

import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.security.KeyExpansion;

public abstract class AbstractKeyExpansion implements KeyExpansion {

  @Override
  public byte[] expend(final byte[] ikm, final CipherSuiteEnum cipherSuite, final byte[] sign) {
    byte[] bytes = cipherSuite.getName().getBytes(StandardCharsets.US_ASCII);
    byte[] info = new byte[bytes.length + Short.BYTES + sign.length];
    // wrappedBuffer starts with its writer index at the array's end, so it is reset to 0 to let
    // the three writes fill info from the start.
    ByteBuf infoBuf = Unpooled.wrappedBuffer(info).writerIndex(0);
    int keyBlockLength = getKeyBlockLength(cipherSuite);
    infoBuf.writeShort(keyBlockLength).writeBytes(bytes).writeBytes(sign);
    return expend(ikm, info, keyBlockLength, cipherSuite.getHashAlg());
  }

  @Override
  public int expend(
      final ByteBuf ikmBuf,
      final CipherSuiteEnum cipherSuite,
      final byte[] sign,
      final ByteBuf okmBuf) {
    int keyBlockLength = getKeyBlockLength(cipherSuite);
    // Reserves room up front so a subclass can write keyBlockLength bytes straight into okmBuf's
    // backing array at its writer index.
    okmBuf.ensureWritable(keyBlockLength);

    byte[] bytes = cipherSuite.getName().getBytes(StandardCharsets.US_ASCII);
    int infoLength = bytes.length + Short.BYTES + sign.length;
    ByteBuf infoBuf = okmBuf.alloc().heapBuffer(infoLength, infoLength);
    try {
      byte[] ikmBytes;
      // The backing array is shared only when it holds exactly the readable bytes from index 0. In
      // that case ikmBuf's reader index is left unchanged, whereas the copy branch consumes the
      // bytes.
      if (ikmBuf.hasArray()
          && ikmBuf.arrayOffset() + ikmBuf.readerIndex() == 0
          && ikmBuf.array().length == ikmBuf.readableBytes()) {
        ikmBytes = ikmBuf.array();
      } else {
        ikmBytes = new byte[ikmBuf.readableBytes()];
        ikmBuf.readBytes(ikmBytes);
      }

      infoBuf.writeShort(keyBlockLength).writeBytes(bytes).writeBytes(sign);
      byte[] infoBytes;
      // A pooled heap buffer may sit in a larger array at a nonzero offset, so the fallback copies
      // the bytes out. infoBytes may alias infoBuf's array, which is why it is used only before
      // the release below.
      if (infoBuf.hasArray()
          && infoBuf.arrayOffset() + infoBuf.readerIndex() == 0
          && infoBuf.array().length == infoBuf.readableBytes()) {
        infoBytes = infoBuf.array();
      } else {
        infoBytes = new byte[infoLength];
        infoBuf.readBytes(infoBytes);
      }

      return expend(ikmBytes, infoBytes, keyBlockLength, cipherSuite.getHashAlg(), okmBuf);
    } finally {
      ReferenceCountUtil.release(infoBuf);
    }
  }

  private int getKeyBlockLength(final CipherSuiteEnum cipherSuite) {
    // For example, key size 16 and IV size 12 give 16*2 + 12*2 = 56 bytes.
    return cipherSuite.getKeySize() * 2 + cipherSuite.getIvSize() * 2;
  }

  protected abstract int expend(
      byte[] ikm, byte[] info, int length, String hashAlg, ByteBuf okmBuf);

  protected abstract byte[] expend(byte[] ikm, byte[] info, int length, String hashAlg);
}
