/*
 * Chooses and caches a JCA provider for each supported group and cipher suite, then uses those
 * providers to create EC key pairs, ECDH key agreements, peer public keys and AEAD ciphers. The
 * static block fills five maps once at class load. It probes the providers in PROVIDER_NAMES order
 * and falls back to the platform default; a group or suite that no provider offers has no entry.
 * Public methods read these maps, and on a miss they resolve a provider under the map's lock and
 * store it for later calls. A key exchange can chain generateAgreementKeyPair, buildPublicKey for
 * the peer's share and generateSecret, then call generateCipher for record protection.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import io.netty.buffer.ByteBuf;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import net.brinelia.cdlt.codec.msg.extension.hello.CipherSuiteEnum;
import net.brinelia.cdlt.codec.msg.extension.hello.KeyExchange;
import net.brinelia.cdlt.codec.msg.extension.hello.KeyShareEntry;
import net.brinelia.cdlt.codec.msg.extension.hello.SupportedGroupEnum;

@SuppressWarnings("Duplicates")
public final class CipherAlgorithmUtil {
    /**
     * Preferred provider names, probed in this order. Names not registered with Security are
     * dropped, so PROVIDER_LIST holds zero to three entries.
     */
    private static final String[] PROVIDER_NAMES = new String[]{"AndroidOpenSSL", "Conscrypt", "BC"};

    /**
     * Installed providers from PROVIDER_NAMES, in the same order; filled only by the static block
     * and read by each init method.
     */
    private static final List<Provider> PROVIDER_LIST = new ArrayList<>(PROVIDER_NAMES.length);
    /**
     * Provider caches keyed by group. A value is the provider that produced a working instance. A
     * missing key means none was found yet, and the public methods then resolve and store one.
     */
    private static final Map<SupportedGroupEnum, Provider> KEY_PAIR_GENERATOR_PROVIDER_MAP =
            new EnumMap<>(SupportedGroupEnum.class);
    private static final Map<SupportedGroupEnum, Provider> KEY_AGREEMENT_PROVIDER_MAP =
            new EnumMap<>(SupportedGroupEnum.class);
    private static final Map<SupportedGroupEnum, Provider> KEY_FACTORY_PROVIDER_MAP =
            new EnumMap<>(SupportedGroupEnum.class);
    private static final Map<SupportedGroupEnum, Provider> ALGORITHM_PARAMETERS_PROVIDER_MAP =
            new EnumMap<>(SupportedGroupEnum.class);
    /**
     * Cipher provider per suite, probed with the suite's AEAD transformation string.
     */
    private static final Map<CipherSuiteEnum, Provider> CIPHER_PROVIDER_MAP =
            new EnumMap<>(CipherSuiteEnum.class);

    static {
        // 初始化提供类
        for (String name : PROVIDER_NAMES) {
            // Security.getProvider returns null for a name that is not installed, so only present
            // providers are kept.
            Provider provider = Security.getProvider(name);
            if (Objects.nonNull(provider)) {
                PROVIDER_LIST.add(provider);
            }
        }

        // 初始化各密钥组的提供类
        for (SupportedGroupEnum supportedGroupEnum : SupportedGroupEnum.values()) {
            // The error marker is not a real group, so no provider is probed for it.
            if (supportedGroupEnum != SupportedGroupEnum.SUPPORTED_GROUP_ERROR) {
                // 初始化密钥对生成器提供类
                initKeyPairGeneratorProvider(supportedGroupEnum);
                // 初始化共享密钥生成器
                initKeyKeyAgreementProvider(supportedGroupEnum);
                // 初始化密钥工厂
                initKeyFactoryProvider(supportedGroupEnum);
                // 初始化算法参数
                initAlgorithmParametersProvider(supportedGroupEnum);
            }
        }

        // 初始化密码生成器
        for (CipherSuiteEnum cipherSuiteEnum : CipherSuiteEnum.values()) {
            initCipherProvider(cipherSuiteEnum);
        }
    }

    /**
     * Stores the first provider in PROVIDER_LIST that offers a KeyPairGenerator for the group's
     * key algorithm; getInstance is called only as a probe and the instance is discarded. If none
     * of the listed providers has it, the platform's default lookup is tried. If that also throws,
     * the group is left without an entry and later calls resolve it lazily.
     */
    private static void initKeyPairGeneratorProvider(final SupportedGroupEnum supportedGroup) {
        for (Provider provider : PROVIDER_LIST) {
            try {
                KeyPairGenerator.getInstance(supportedGroup.getKeyAlgorithm(), provider);
                KEY_PAIR_GENERATOR_PROVIDER_MAP.put(supportedGroup, provider);
                return;
            } catch (NoSuchAlgorithmException ignore) {
            }
        }

        // The default lookup returns whichever installed provider ranks first in the Security
        // order for this algorithm.
        try {
            KEY_PAIR_GENERATOR_PROVIDER_MAP.put(supportedGroup,
                    KeyPairGenerator.getInstance(supportedGroup.getKeyAlgorithm()).getProvider());
        } catch (NoSuchAlgorithmException ignore) {
        }
    }

    /**
     * Same probe as for key pair generators, but keyed on the group's key agreement algorithm name
     * instead of its key algorithm.
     */
    private static void initKeyKeyAgreementProvider(final SupportedGroupEnum supportedGroup) {
        for (Provider provider : PROVIDER_LIST) {
            try {
                KeyAgreement.getInstance(supportedGroup.getKeyAgreementAlg(), provider);
                KEY_AGREEMENT_PROVIDER_MAP.put(supportedGroup, provider);
                return;
            } catch (NoSuchAlgorithmException ignore) {
            }
        }

        try {
            KEY_AGREEMENT_PROVIDER_MAP.put(supportedGroup,
                    KeyAgreement.getInstance(supportedGroup.getKeyAgreementAlg()).getProvider());
        } catch (NoSuchAlgorithmException ignore) {
        }
    }

    /**
     * Same probe pattern for KeyFactory, using the group's key algorithm.
     */
    private static void initKeyFactoryProvider(final SupportedGroupEnum supportedGroup) {
        for (Provider provider : PROVIDER_LIST) {
            try {
                KeyFactory.getInstance(supportedGroup.getKeyAlgorithm(), provider);
                KEY_FACTORY_PROVIDER_MAP.put(supportedGroup, provider);
                return;
            } catch (NoSuchAlgorithmException ignore) {
            }
        }

        try {
            KEY_FACTORY_PROVIDER_MAP.put(supportedGroup,
                    KeyFactory.getInstance(supportedGroup.getKeyAlgorithm()).getProvider());
        } catch (NoSuchAlgorithmException ignore) {
        }
    }

    /**
     * AlgorithmParameters are probed with the key algorithm name as well, since buildPublicKey
     * later initializes them from the curve name to obtain an ECParameterSpec.
     */
    private static void initAlgorithmParametersProvider(final SupportedGroupEnum supportedGroup) {
        for (Provider provider : PROVIDER_LIST) {
            try {
                AlgorithmParameters.getInstance(supportedGroup.getKeyAlgorithm(), provider);
                ALGORITHM_PARAMETERS_PROVIDER_MAP.put(supportedGroup, provider);
                return;
            } catch (NoSuchAlgorithmException ignore) {
            }
        }

        try {
            ALGORITHM_PARAMETERS_PROVIDER_MAP.put(supportedGroup,
                    AlgorithmParameters.getInstance(supportedGroup.getKeyAlgorithm()).getProvider());
        } catch (NoSuchAlgorithmException ignore) {
        }
    }

    /**
     * Cipher.getInstance can also fail on the padding part of the transformation, so
     * NoSuchPaddingException is treated the same as a missing algorithm.
     */
    private static void initCipherProvider(final CipherSuiteEnum cipherSuite) {
        for (Provider provider : PROVIDER_LIST) {
            try {
                Cipher.getInstance(cipherSuite.getAeadAlg(), provider);
                CIPHER_PROVIDER_MAP.put(cipherSuite, provider);
                return;
            } catch (NoSuchAlgorithmException | NoSuchPaddingException ignore) {
            }
        }

        try {
            CIPHER_PROVIDER_MAP.put(cipherSuite,
                    Cipher.getInstance(cipherSuite.getAeadAlg()).getProvider());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException ignore) {
        }
    }

    /**
     * Throwing here stops instantiation even through reflection; the class offers only static
     * methods.
     */
    private CipherAlgorithmUtil() {
        throw new AssertionError();
    }

    /**
     * Uses the cached provider when present. Otherwise it asks the default lookup, caches that
     * provider and reuses the generator it already has instead of creating a second one.
     * NoSuchAlgorithmException propagates if no provider supports the key algorithm.
     */
    public static KeyPair generateAgreementKeyPair(
            final SupportedGroupEnum supportedGroup) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        final Provider provider = KEY_PAIR_GENERATOR_PROVIDER_MAP.get(supportedGroup);
        if (Objects.nonNull(provider)) {
            return generateAgreementKeyPair(supportedGroup, provider);
        } else {
            // The lock covers only the lookup and the put; the get above runs outside it.
            synchronized (KEY_PAIR_GENERATOR_PROVIDER_MAP) {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(supportedGroup.getKeyAlgorithm());
                KEY_PAIR_GENERATOR_PROVIDER_MAP.put(supportedGroup, keyPairGenerator.getProvider());
                return generateAgreementKeyPair(supportedGroup, keyPairGenerator);
            }
        }
    }

    /**
     * A cached provider takes precedence over the named one. The name is used only on a cache
     * miss, and an unknown name raises NoSuchProviderException.
     */
    public static KeyPair generateAgreementKeyPair(
            final SupportedGroupEnum supportedGroup,
            final String provider) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException {
        final Provider cacheProvider = KEY_PAIR_GENERATOR_PROVIDER_MAP.get(supportedGroup);
        if (Objects.nonNull(cacheProvider)) {
            return generateAgreementKeyPair(supportedGroup, cacheProvider);
        } else {
            synchronized (KEY_PAIR_GENERATOR_PROVIDER_MAP) {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(supportedGroup.getKeyAlgorithm(), provider);
                KEY_PAIR_GENERATOR_PROVIDER_MAP.put(supportedGroup, keyPairGenerator.getProvider());
                return generateAgreementKeyPair(supportedGroup, keyPairGenerator);
            }
        }
    }

    /**
     * Neither reads nor writes the cache; a new generator is created on each call.
     */
    public static KeyPair generateAgreementKeyPair(
            final SupportedGroupEnum supportedGroup,
            final Provider provider) throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        return generateAgreementKeyPair(supportedGroup,
                KeyPairGenerator.getInstance(supportedGroup.getKeyAlgorithm(), provider));
    }

    /**
     * Every group is initialized as a named elliptic curve through ECGenParameterSpec, so the
     * generator must accept the group's curve name or InvalidAlgorithmParameterException is
     * thrown.
     */
    private static KeyPair generateAgreementKeyPair(
            final SupportedGroupEnum supportedGroupEnum,
            final KeyPairGenerator keyPairGenerator) throws InvalidAlgorithmParameterException {
        keyPairGenerator.initialize(new ECGenParameterSpec(supportedGroupEnum.getCurveName()));
        return keyPairGenerator.generateKeyPair();
    }

    /**
     * Returns a new KeyAgreement already initialized with the private key and ready for doPhase.
     * The provider is chosen by the same cache-then-default rule as key pair generation.
     */
    public static KeyAgreement generateKeyAgreement(
            final SupportedGroupEnum supportedGroupEnum,
            final PrivateKey privateKey) throws NoSuchAlgorithmException, InvalidKeyException {
        final Provider provider = KEY_AGREEMENT_PROVIDER_MAP.get(supportedGroupEnum);
        if (Objects.nonNull(provider)) {
            return generateKeyAgreement(supportedGroupEnum, privateKey, provider);
        } else {
            synchronized (KEY_AGREEMENT_PROVIDER_MAP) {
                KeyAgreement keyAgreement = KeyAgreement.getInstance(supportedGroupEnum.getKeyAgreementAlg());
                KEY_AGREEMENT_PROVIDER_MAP.put(supportedGroupEnum, keyAgreement.getProvider());
                return generateKeyAgreement(privateKey, keyAgreement);
            }
        }
    }

    /**
     * The cached provider wins over the named one, which is used only when the group has no entry.
     */
    public static KeyAgreement generateKeyAgreement(
            final SupportedGroupEnum supportedGroupEnum,
            final PrivateKey privateKey,
            final String provider) throws NoSuchAlgorithmException, InvalidKeyException, NoSuchProviderException {
        final Provider cacheProvider = KEY_AGREEMENT_PROVIDER_MAP.get(supportedGroupEnum);
        if (Objects.nonNull(cacheProvider)) {
            return generateKeyAgreement(supportedGroupEnum, privateKey, cacheProvider);
        } else {
            synchronized (KEY_AGREEMENT_PROVIDER_MAP) {
                KeyAgreement keyAgreement = KeyAgreement.getInstance(supportedGroupEnum.getKeyAgreementAlg(), provider);
                KEY_AGREEMENT_PROVIDER_MAP.put(supportedGroupEnum, keyAgreement.getProvider());
                return generateKeyAgreement(privateKey, keyAgreement);
            }
        }
    }

    /**
     * Skips the cache; a new KeyAgreement is created on each call.
     */
    public static KeyAgreement generateKeyAgreement(
            final SupportedGroupEnum supportedGroupEnum,
            final PrivateKey privateKey,
            final Provider provider) throws NoSuchAlgorithmException, InvalidKeyException {
        return generateKeyAgreement(privateKey,
                KeyAgreement.getInstance(supportedGroupEnum.getKeyAgreementAlg(), provider));
    }

    private static KeyAgreement generateKeyAgreement(
            final PrivateKey privateKey,
            final KeyAgreement keyAgreement) throws InvalidKeyException {
        keyAgreement.init(privateKey);
        return keyAgreement;
    }

    /**
     * Rebuilds the peer's EC public key from the key share's coordinates. KeyFactory and
     * AlgorithmParameters are resolved independently: each comes from its cache or is created now
     * by the default lookup and then cached.
     */
    public static PublicKey buildPublicKey(
            final KeyShareEntry<?> keyShareEntry) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidParameterSpecException {
        final SupportedGroupEnum supportedGroupEnum = keyShareEntry.getSupportedGroupEnum();

        KeyFactory keyFactory = null;
        AlgorithmParameters algorithmParameters = null;
        final Provider provider = KEY_FACTORY_PROVIDER_MAP.get(supportedGroupEnum);
        if (Objects.isNull(provider)) {
            synchronized (KEY_FACTORY_PROVIDER_MAP) {
                keyFactory = KeyFactory.getInstance(supportedGroupEnum.getKeyAlgorithm());
                KEY_FACTORY_PROVIDER_MAP.put(supportedGroupEnum, keyFactory.getProvider());
            }
        }
        final Provider param_provider = ALGORITHM_PARAMETERS_PROVIDER_MAP.get(supportedGroupEnum);
        if (Objects.isNull(param_provider)) {
            synchronized (ALGORITHM_PARAMETERS_PROVIDER_MAP) {
                algorithmParameters = AlgorithmParameters.getInstance(supportedGroupEnum.getKeyAlgorithm());
                ALGORITHM_PARAMETERS_PROVIDER_MAP.put(supportedGroupEnum, algorithmParameters.getProvider());
            }
        }
        // When both instances were just created they are reused. Otherwise new instances are made
        // from the cached or just found providers.
        if (Objects.nonNull(keyFactory) && Objects.nonNull(algorithmParameters)) {
            return buildPublicKey(keyShareEntry, keyFactory, algorithmParameters);
        } else {
            // If only one instance was just created, its provider is passed and the other part
            // uses its cached provider. The overload then creates two new instances, so the
            // just-created one is not used. If both were cached, both cached providers are passed.
            return buildPublicKey(keyShareEntry,
                    Objects.nonNull(keyFactory) ? keyFactory.getProvider() : provider,
                    Objects.nonNull(algorithmParameters) ? algorithmParameters.getProvider() : param_provider);
        }
    }

    /**
     * Works like the overload without names, but each name is consulted only for the part whose
     * cache is empty; a part that is already cached ignores its name.
     */
    public static PublicKey buildPublicKey(
            final KeyShareEntry<?> keyShareEntry,
            final String keyFactoryProvider,
            final String algorithmParametersProvider) throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchProviderException, InvalidParameterSpecException {

        final SupportedGroupEnum supportedGroupEnum = keyShareEntry.getSupportedGroupEnum();

        KeyFactory keyFactory = null;
        AlgorithmParameters algorithmParameters = null;
        final Provider provider = KEY_FACTORY_PROVIDER_MAP.get(supportedGroupEnum);
        if (Objects.isNull(provider)) {
            synchronized (KEY_FACTORY_PROVIDER_MAP) {
                keyFactory = KeyFactory.getInstance(supportedGroupEnum.getKeyAlgorithm(), keyFactoryProvider);
                KEY_FACTORY_PROVIDER_MAP.put(supportedGroupEnum, keyFactory.getProvider());
            }
        }
        final Provider param_provider = ALGORITHM_PARAMETERS_PROVIDER_MAP.get(supportedGroupEnum);
        if (Objects.isNull(param_provider)) {
            synchronized (ALGORITHM_PARAMETERS_PROVIDER_MAP) {
                algorithmParameters = AlgorithmParameters.getInstance(supportedGroupEnum.getKeyAlgorithm(), algorithmParametersProvider);
                ALGORITHM_PARAMETERS_PROVIDER_MAP.put(supportedGroupEnum, algorithmParameters.getProvider());
            }
        }
        if (Objects.nonNull(keyFactory) && Objects.nonNull(algorithmParameters)) {
            return buildPublicKey(keyShareEntry, keyFactory, algorithmParameters);
        } else {
            return buildPublicKey(keyShareEntry,
                    Objects.nonNull(keyFactory) ? keyFactory.getProvider() : provider,
                    Objects.nonNull(algorithmParameters) ? algorithmParameters.getProvider() : param_provider);
        }
    }

    /**
     * Creates new instances from the given providers; no cache is touched.
     */
    public static PublicKey buildPublicKey(
            final KeyShareEntry<?> keyShareEntry,
            final Provider keyFactoryProvider,
            final Provider algorithmParametersProvider) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidParameterSpecException {
        final SupportedGroupEnum supportedGroupEnum = keyShareEntry.getSupportedGroupEnum();
        return buildPublicKey(keyShareEntry,
                KeyFactory.getInstance(supportedGroupEnum.getKeyAlgorithm(), keyFactoryProvider),
                AlgorithmParameters.getInstance(supportedGroupEnum.getKeyAlgorithm(), algorithmParametersProvider));
    }

    /**
     * X and Y are read as unsigned big-endian magnitudes, so a single byte 0xFF gives 255 rather
     * than -1. AlgorithmParameters initialized with the group's curve name yield the curve's
     * ECParameterSpec, which is combined with the point into an ECPublicKeySpec.
     */
    private static PublicKey buildPublicKey(
            final KeyShareEntry<?> keyShareEntry,
            final KeyFactory keyFactory,
            final AlgorithmParameters algorithmParameters) throws InvalidKeySpecException, InvalidParameterSpecException {
        final SupportedGroupEnum supportedGroupEnum = keyShareEntry.getSupportedGroupEnum();
        final KeyExchange keyExchange = keyShareEntry.getKeyExchange();
        final ECPoint point = new ECPoint(
                new BigInteger(1, keyExchange.getX()),
                new BigInteger(1, keyExchange.getY())
        );
        // AlgorithmParameters can be initialized only once, so each call needs a new instance; no
        // caller passes a cached one.
        algorithmParameters.init(new ECGenParameterSpec(supportedGroupEnum.getCurveName()));
        final ECParameterSpec spec = algorithmParameters.getParameterSpec(ECParameterSpec.class);

        return keyFactory.generatePublic(new ECPublicKeySpec(point, spec));
    }

    /**
     * Runs a single ECDH phase with lastPhase set to true and returns the raw shared secret. A new
     * KeyAgreement is made on each call, so calls share no state.
     */
    public static byte[] generateSecret(
            final SupportedGroupEnum supportedGroupEnum,
            final PrivateKey privateKey,
            final PublicKey publicKey) throws InvalidKeyException, NoSuchAlgorithmException {
        final KeyAgreement keyAgreement = generateKeyAgreement(supportedGroupEnum, privateKey);
        keyAgreement.doPhase(publicKey, true);
        return keyAgreement.generateSecret();
    }

    /**
     * Same agreement as above, but the secret is written into out and the number of bytes written
     * is returned.
     */
    public static int generateSecret(
            final SupportedGroupEnum supportedGroupEnum,
            final PrivateKey privateKey,
            final PublicKey publicKey,
            final ByteBuf out) throws InvalidKeyException, ShortBufferException, NoSuchAlgorithmException {
        final KeyAgreement keyAgreement = generateKeyAgreement(supportedGroupEnum, privateKey);
        keyAgreement.doPhase(publicKey, true);

        if (out.hasArray() && out.arrayOffset() + out.capacity() == out.array().length) {
            // Heap buffers that own the rest of their array receive the secret in place. The buffer is not grown first, so
            // generateSecret throws ShortBufferException when the array lacks room past the write
            // position.
            int writeSize = keyAgreement.generateSecret(out.array(), out.arrayOffset() + out.writerIndex());
            // The array write bypasses ByteBuf's indices, so writerIndex is moved by hand to make
            // the new bytes readable.
            out.writerIndex(out.writerIndex() + writeSize);
            return writeSize;
        } else {
            // Other buffers go through a temporary array, and writeBytes grows the buffer if
            // needed.
            byte[] sharedKey = keyAgreement.generateSecret();
            out.writeBytes(sharedKey);
            return sharedKey.length;
        }
    }

    /**
     * Returns an uninitialized Cipher for the suite's AEAD transformation; the caller must init it
     * with a key and parameters. On a cache miss the default lookup chooses the provider, and that
     * instance is returned directly.
     */
    public static Cipher generateCipher(
            final CipherSuiteEnum cipherSuite) throws NoSuchPaddingException, NoSuchAlgorithmException {
        final Provider provider = CIPHER_PROVIDER_MAP.get(cipherSuite);
        if (Objects.isNull(provider)) {
            synchronized (CIPHER_PROVIDER_MAP) {
                final Cipher cipher = Cipher.getInstance(cipherSuite.getAeadAlg());
                CIPHER_PROVIDER_MAP.put(cipherSuite, cipher.getProvider());
                return cipher;
            }
        } else {
            return Cipher.getInstance(cipherSuite.getAeadAlg(), provider);
        }
    }

    /**
     * The named provider is used only when the suite has no cached entry; otherwise the cached
     * provider is used and the name is ignored.
     */
    public static Cipher generateCipher(
            final CipherSuiteEnum cipherSuite,
            final String provider) throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException {
        final Provider cacheProvider = CIPHER_PROVIDER_MAP.get(cipherSuite);
        if (Objects.isNull(cacheProvider)) {
            synchronized (CIPHER_PROVIDER_MAP) {
                final Cipher cipher = Cipher.getInstance(cipherSuite.getAeadAlg(), provider);
                CIPHER_PROVIDER_MAP.put(cipherSuite, cipher.getProvider());
                return cipher;
            }
        } else {
            return Cipher.getInstance(cipherSuite.getAeadAlg(), cacheProvider);
        }
    }

    /**
     * Uses the given provider without reading or updating the cache.
     */
    public static Cipher generateCipher(
            final CipherSuiteEnum cipherSuite,
            final Provider provider) throws NoSuchPaddingException, NoSuchAlgorithmException {
        return Cipher.getInstance(cipherSuite.getAeadAlg(), provider);
    }
}
