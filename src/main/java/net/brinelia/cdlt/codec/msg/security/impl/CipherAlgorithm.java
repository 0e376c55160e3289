/*
 * Holds the symmetric keys, IV generators and Cipher objects for one side of a connection, plus
 * optional Signature objects for signing and verifying. Key setup turns a key exchange into a
 * shared secret, expands it into a key block through a KeyExpansion, and splits that block. A
 * client encrypts with the client key and IV and decrypts with the server's, and a server does the
 * opposite. After setup, each encrypt or decrypt re-initializes one shared Cipher with the
 * caller's parameter spec, so calls on one instance must not overlap.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.util.ReferenceCountUtil;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.security.AlgorithmParameterSpecGenerator;
import net.brinelia.cdlt.codec.msg.security.Decryption;
import net.brinelia.cdlt.codec.msg.security.DecryptionException;
import net.brinelia.cdlt.codec.msg.security.DigitallySignature;
import net.brinelia.cdlt.codec.msg.security.DigitallyVerification;
import net.brinelia.cdlt.codec.msg.security.Encryption;
import net.brinelia.cdlt.codec.msg.security.EncryptionException;
import net.brinelia.cdlt.codec.msg.security.ExchangeAndExpandKeyInfo;
import net.brinelia.cdlt.codec.msg.security.KeyExpansion;
import net.brinelia.cdlt.codec.msg.security.SignatureException;
import net.brinelia.cdlt.codec.msg.security.VerifyException;

/**
 * 该实现借用javax.crypto.Cipher实现加密解密动作。
 */
public final class CipherAlgorithm
    implements Encryption, Decryption, DigitallySignature, DigitallyVerification {

  /**
   * The encryption key, the generator built from this side's IV and encryptionCipher are set
   * together in setKeyBlock; canEncrypt needs all three.
   */
  private Key encryptionKey;

  private AlgorithmParameterSpecGenerator encryptionAlgParamSpecGenerator;

  private Key decryptionKey;

  private AlgorithmParameterSpecGenerator decryptionAlgParamSpecGenerator;

  private Cipher encryptionCipher;

  private Cipher decryptionCipher;

  private Signature signature;

  /**
   * Caps the output length passed to Signature.sign in signed and sizes the array it allocates.
   */
  private int maxSignLength;

  private Signature verification;

  /**
   * Becomes true once setKeyBlock has assigned the encryption key, generator and cipher.
   */
  public boolean canEncrypt() {
    return Objects.nonNull(encryptionKey) && Objects.nonNull(encryptionAlgParamSpecGenerator)
        && Objects.nonNull(encryptionCipher);
  }

  public boolean canDecrypt() {
    return Objects.nonNull(decryptionKey) && Objects.nonNull(decryptionAlgParamSpecGenerator)
        && Objects.nonNull(decryptionCipher);
  }

  public boolean canSign() {
    return Objects.nonNull(signature);
  }

  public boolean canVerify() {
    return Objects.nonNull(verification);
  }

  /**
   * The Signature must already be initialized for signing, or update throws and signed wraps that
   * in SignatureException.
   */
  public CipherAlgorithm setSignature(final Signature signature, final int maxSignLength) {
    this.signature = signature;
    this.maxSignLength = maxSignLength;
    return this;
  }

  /**
   * The Signature must already be initialized for verifying, or update throws and verify wraps
   * that in VerifyException.
   */
  public CipherAlgorithm setVerification(final Signature verification) {
    this.verification = verification;
    return this;
  }

  /**
   * Key Block = keySize * 2 + ivSize * 2。
   */
  public int getKeyBlockLength(final CipherSuiteEnum cipherSuite) {
    return cipherSuite.getKeySize() * 2 + cipherSuite.getIvSize() * 2;
  }

  public CipherAlgorithm generateKeyAndParam(
      final KeyExpansion keyExpansion,
      final ExchangeAndExpandKeyInfo keyInfo,
      final boolean isClient)
      throws InvalidKeyException, NoSuchAlgorithmException {
    CipherSuiteEnum cipherSuite = keyInfo.getCipherSuite();
    // Array path: the shared secret is expanded into a new key block array, which setKeyBlock
    // checks for length and then splits.
    byte[] keyBlock = keyExpansion.expend(
        CipherAlgorithmUtil.generateSecret(keyInfo.getSupportedGroup(),
            keyInfo.getPrivateKey(), keyInfo.getPublicKey()), cipherSuite,
        keyInfo.getSign());

    return setKeyBlock(keyBlock, cipherSuite, isClient);
  }

  /**
   * 该方法需要分配两次堆缓存。
   */
  public CipherAlgorithm generateKeyAndParam(
      final KeyExpansion keyExpansion,
      final ExchangeAndExpandKeyInfo keyInfo,
      final boolean isClient,
      final ByteBufAllocator allocator)
      throws InvalidKeyException, ShortBufferException, NoSuchAlgorithmException {

    CipherSuiteEnum cipherSuite = keyInfo.getCipherSuite();
    int keyBlockLength = getKeyBlockLength(cipherSuite);
    // keyBlockBuf receives the shared secret and okm the expanded key block;
    // heapBuffer(keyBlockLength) only sets their initial capacity, so either can grow.
    ByteBuf keyBlockBuf = allocator.heapBuffer(keyBlockLength);
    ByteBuf okm = allocator.heapBuffer(keyBlockLength);
    try {
      CipherAlgorithmUtil.generateSecret(keyInfo.getSupportedGroup(), keyInfo.getPrivateKey(),
          keyInfo.getPublicKey(), keyBlockBuf);

      keyExpansion.expend(keyBlockBuf, cipherSuite, keyInfo.getSign(), okm);

      // setKeyBlock copies the keys and IVs into new arrays, so releasing both buffers in the
      // finally block leaves them intact.
      return setKeyBlock(okm, cipherSuite, isClient);
    } finally {
      ReferenceCountUtil.release(keyBlockBuf);
      ReferenceCountUtil.release(okm);
    }
  }

  private CipherAlgorithm setKeyBlock(
      final ByteBuf keyBlockBuf, final CipherSuiteEnum cipherSuite, final boolean isClient) {
    int keyBlockLength = getKeyBlockLength(cipherSuite);
    // isReadable(n) needs at least n readable bytes; anything past the block is ignored.
    if (!keyBlockBuf.isReadable(keyBlockLength)) {
      throw new IndexOutOfBoundsException("keyBlockBuf can't read " + keyBlockLength + " bytes");
    }

    byte[] array;
    int arrayOffset;
    // With a backing array the block is read in place and the reader index does not move; the copy
    // branch advances it by keyBlockLength.
    if (keyBlockBuf.hasArray()) {
      array = keyBlockBuf.array();
      arrayOffset = keyBlockBuf.arrayOffset() + keyBlockBuf.readerIndex();
    } else {
      array = new byte[keyBlockLength];
      keyBlockBuf.readBytes(array);
      arrayOffset = 0;
    }

    setKeyBlock(array, cipherSuite, arrayOffset, isClient);

    return this;
  }

  private CipherAlgorithm setKeyBlock(
      final byte[] keyBlock, final CipherSuiteEnum cipherSuite, final boolean isClient) {
    int keyBlockLength = getKeyBlockLength(cipherSuite);
    if (keyBlock.length < keyBlockLength) {
      throw new IndexOutOfBoundsException(
          "keyBlock length[" + keyBlock.length + "] less than" + keyBlockLength + " bytes");
    }

    setKeyBlock(keyBlock, cipherSuite, 0, isClient);

    return this;
  }

  private void setKeyBlock(
      final byte[] keyBlock,
      final CipherSuiteEnum cipherSuite,
      final int offset,
      final boolean isClient) {
    try {
      int keySize = cipherSuite.getKeySize();
      int ivSize = cipherSuite.getIvSize();
      // Client write key:
      byte[] clientWriteKey = new byte[keySize];
      System.arraycopy(keyBlock, offset, clientWriteKey, 0, keySize);
      // Server write key:
      byte[] serverWriteKey = new byte[keySize];
      System.arraycopy(keyBlock, offset + keySize, serverWriteKey, 0, keySize);
      // Client IV:
      byte[] clientIv = new byte[ivSize];
      int ivOffset = offset + keySize * 2;
      System.arraycopy(keyBlock, ivOffset, clientIv, 0, ivSize);
      // Server IV:
      byte[] serverIv = new byte[ivSize];
      System.arraycopy(keyBlock, ivOffset + ivSize, serverIv, 0, ivSize);

      // Choosing by isClient makes each side's encryption key and IV the other side's decryption
      // key and IV, so both ends pair up.
      this.encryptionKey =
          new SecretKeySpec(isClient ? clientWriteKey : serverWriteKey, cipherSuite.getKeyAlg());
      this.decryptionKey =
          new SecretKeySpec(isClient ? serverWriteKey : clientWriteKey, cipherSuite.getKeyAlg());
      this.encryptionAlgParamSpecGenerator =
          cipherSuite.createAlgorithmParameterSpecGenerator(isClient ? clientIv : serverIv);
      this.decryptionAlgParamSpecGenerator =
          cipherSuite.createAlgorithmParameterSpecGenerator(isClient ? serverIv : clientIv);

      this.encryptionCipher = CipherAlgorithmUtil.generateCipher(cipherSuite);
      // With all four inputs 0, the generated IV equals the base IV, since 0 XOR a mask leaves the
      // mask. This first init also lets getOutputSize work before the first encrypt or decrypt.
      this.encryptionCipher.init(Cipher.ENCRYPT_MODE, encryptionKey,
          encryptionAlgParamSpecGenerator.generate(ByteBufAllocator.DEFAULT, 0, 0, 0, 0));
      this.decryptionCipher = CipherAlgorithmUtil.generateCipher(cipherSuite);
      this.decryptionCipher.init(Cipher.DECRYPT_MODE, decryptionKey,
          decryptionAlgParamSpecGenerator.generate(ByteBufAllocator.DEFAULT, 0, 0, 0, 0));
    } catch (Exception e) {
      // Any failure, such as a copy past the array's end or an unsupported algorithm, becomes
      // IllegalArgumentException. Fields assigned before the failure keep their new values.
      throw new IllegalArgumentException("keyBlock is illegal", e);
    }
  }

  @Override
  public int ciphertextLength(final int plaintextLength) {
    // Returns 0 before setup; otherwise getOutputSize gives an upper bound for the cipher's
    // current state.
    return encryptionCipher == null ? 0 : encryptionCipher.getOutputSize(plaintextLength);
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final AlgorithmParameterSpec params)
      throws EncryptionException {
    return encrypt(plaintext, 0, plaintext.length, params);
  }

  @Override
  public byte[] encrypt(final byte[] plaintext, final int offset, final int length,
      final AlgorithmParameterSpec params)
      throws EncryptionException {
    // The size is an estimate; if doFinal writes fewer bytes, the result is copied to exact length
    // below.
    int ciphertextLength = ciphertextLength(length);
    byte[] ciphertext = new byte[ciphertextLength];

    int realLength = encrypt(plaintext, offset, length, ciphertext, params);

    if (realLength == ciphertextLength) {
      return ciphertext;
    }
    // 如果加密返回的长度小于预判的长度，则重新定长返回。
    byte[] realCiphertext = new byte[realLength];
    System.arraycopy(ciphertext, 0, realCiphertext, 0, realLength);

    return realCiphertext;
  }

  @Override
  public int encrypt(
      final byte[] plaintext,
      final int offset,
      final int length,
      final byte[] ciphertext,
      final AlgorithmParameterSpec params)
      throws EncryptionException {
    return encrypt(plaintext, offset, length, ciphertext, 0, params);
  }

  @Override
  public int encrypt(
      final byte[] plaintext,
      final int plaintextOffset,
      final int plaintextLength,
      final byte[] ciphertext,
      final int ciphertextOffset,
      final AlgorithmParameterSpec params)
      throws EncryptionException {
    try {
      // Re-initializing on every call means the IV comes entirely from params; the spec set in
      // setKeyBlock is replaced.
      encryptionCipher.init(Cipher.ENCRYPT_MODE, encryptionKey, params);
      // doFinal throws ShortBufferException when ciphertext lacks room from ciphertextOffset; each
      // listed checked exception is wrapped in EncryptionException.
      return encryptionCipher.doFinal(
          plaintext, plaintextOffset, plaintextLength, ciphertext, ciphertextOffset);
    } catch (ShortBufferException
             | InvalidKeyException
             | IllegalBlockSizeException
             | InvalidAlgorithmParameterException
             | BadPaddingException e) {
      throw new EncryptionException(e);
    }
  }

  @Override
  public int plaintextLength(final int ciphertextLength) {
    return this.decryptionCipher == null ? 0 : this.decryptionCipher.getOutputSize(
        ciphertextLength);
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final AlgorithmParameterSpec params)
      throws DecryptionException {
    return decrypt(ciphertext, 0, ciphertext.length, params);
  }

  @Override
  public byte[] decrypt(final byte[] ciphertext, final int offset, final int length,
      final AlgorithmParameterSpec params)
      throws DecryptionException {
    // getOutputSize can exceed the bytes actually written, and the result is then trimmed to
    // realLength.
    int plaintextLength = plaintextLength(length);
    byte[] plaintext = new byte[plaintextLength];

    int realLength = decrypt(ciphertext, offset, length, plaintext, params);

    if (realLength == plaintextLength) {
      return plaintext;
    }
    // 如果解密返回的长度小于预判的长度，则重新定长返回。
    byte[] realPlaintext = new byte[realLength];
    System.arraycopy(plaintext, 0, realPlaintext, 0, realLength);

    return realPlaintext;
  }

  @Override
  public int decrypt(final byte[] ciphertext, final int offset, final int length,
      final byte[] plaintext,
      final AlgorithmParameterSpec params)
      throws DecryptionException {
    return decrypt(ciphertext, offset, length, plaintext, 0, params);
  }

  @Override
  public int decrypt(
      final byte[] ciphertext,
      final int ciphertextOffset,
      final int ciphertextLength,
      final byte[] plaintext,
      final int plaintextOffset,
      final AlgorithmParameterSpec params)
      throws DecryptionException {
    try {
      // An AEAD tag mismatch arrives as AEADBadTagException, a BadPaddingException, and is wrapped
      // in DecryptionException like the other listed failures.
      decryptionCipher.init(Cipher.DECRYPT_MODE, decryptionKey, params);
      return decryptionCipher.doFinal(
          ciphertext, ciphertextOffset, ciphertextLength, plaintext, plaintextOffset);
    } catch (ShortBufferException
             | InvalidKeyException
             | IllegalBlockSizeException
             | InvalidAlgorithmParameterException
             | BadPaddingException e) {
      throw new DecryptionException(e);
    }
  }

  @Override
  public int maxSignLength() {
    return maxSignLength;
  }

  @Override
  public byte[] signed(final byte[] input) throws SignatureException {
    return signed(input, 0, input.length);
  }

  @Override
  public byte[] signed(final byte[] input, final int offset, final int length)
      throws SignatureException {
    int maxSignLength = maxSignLength();
    // The array is sized to the cap and trimmed below when the real signature is shorter.
    byte[] signature = new byte[maxSignLength];

    int realSignLength = signed(input, offset, length, signature, 0);

    if (realSignLength == maxSignLength) {
      return signature;
    }
    byte[] realSignature = new byte[realSignLength];
    System.arraycopy(signature, 0, realSignature, 0, realSignLength);

    return realSignature;
  }

  @Override
  public int signed(final byte[] input, final int offset, final int length, final byte[] signature)
      throws SignatureException {
    return signed(input, offset, length, signature, 0);
  }

  @Override
  public int signed(final byte[] input, final int offset, final int length, final byte[] signature,
      final int signatureOffset)
      throws SignatureException {
    try {
      this.signature.update(input, offset, length);
      // 此处返回的还是信息的真实长度。
      return this.signature.sign(signature, signatureOffset,
          Math.min(maxSignLength(), signature.length - signatureOffset));
    } catch (java.security.SignatureException e) {
      throw new SignatureException(e);
    }
  }

  @Override
  public boolean verify(final byte[] input, final byte[] sign) throws VerifyException {
    return verify(input, 0, input.length, sign);
  }

  @Override
  public boolean verify(final byte[] input, final int offset, final int length, final byte[] sign)
      throws VerifyException {
    // Overloads differ by argument order: here offset and length apply to input, while the (input,
    // sign, offset, length) overload applies them to sign.
    return verify(input, offset, length, sign, 0, sign.length);
  }

  @Override
  public boolean verify(final byte[] input, final byte[] sign, final int offset, final int length)
      throws VerifyException {
    return verify(input, 0, input.length, sign, offset, length);
  }

  @Override
  public boolean verify(
      final byte[] input,
      final int inOff,
      final int inLen,
      final byte[] sign,
      final int signOff,
      final int signLen)
      throws VerifyException {
    try {
      this.verification.update(input, inOff, inLen);
      // verify resets the Signature so the next call starts fresh; a malformed signature raises
      // SignatureException, which is wrapped in VerifyException.
      return this.verification.verify(sign, signOff, signLen);
    } catch (java.security.SignatureException e) {
      throw new VerifyException(e);
    }
  }

  /**
   * Returns the generator built from this side's IV in setKeyBlock, or null before any key setup.
   */
  public AlgorithmParameterSpecGenerator getEncryptionAlgParamSpecGenerator() {
    return encryptionAlgParamSpecGenerator;
  }

  /**
   * Returns the generator built from the peer's IV in setKeyBlock, or null before any key setup.
   */
  public AlgorithmParameterSpecGenerator getDecryptionAlgParamSpecGenerator() {
    return decryptionAlgParamSpecGenerator;
  }
}
