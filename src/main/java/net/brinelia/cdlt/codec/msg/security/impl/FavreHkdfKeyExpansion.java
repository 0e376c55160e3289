/*
 * Derives keying material with the at.favre HKDF library, choosing the HMAC from a hash name. Both
 * overridden expend methods build a fresh HKDF for the requested hash on every call. They run only
 * its expand step, passing ikm as the key together with info and the output length; no extract
 * step or salt is applied here. The ByteBuf variant writes the derived bytes at the buffer's
 * writer index and returns how many were written.
 */
package net.brinelia.cdlt.codec.msg.security.impl;

import at.favre.lib.crypto.HKDF;
import at.favre.lib.crypto.HkdfMacFactory;

import io.netty.buffer.ByteBuf;

import java.security.Provider;

public final class FavreHkdfKeyExpansion extends AbstractKeyExpansion {

    private static final String HMAC_SHA_256 = "HmacSHA256";
    private static final String HMAC_SHA_384 = "HmacSHA384";
    private static final String HMAC_SHA_512 = "HmacSHA512";
    private static final String SHA_256 = "SHA-256";
    private static final String SHA_384 = "SHA-384";
    private static final String SHA_512 = "SHA-512";

    @Override
    protected byte[] expend(final byte[] ikm, final byte[] info, final int length, final String hashAlg) {
        return expend(ikm, info, length, getHkdf(hashAlg));
    }

    @Override
    protected int expend(final byte[] ikm, final byte[] info, final int length, final String hashAlg,
            final ByteBuf okmBuf) {
        byte[] okm = expend(ikm, info, length, getHkdf(hashAlg));
        okmBuf.writeBytes(okm);
        // Returns the array's own length rather than the requested length, so the count matches
        // exactly what was written to okmBuf.
        return okm.length;
    }

    /**
     * Names match case-insensitively, so "sha-384" selects HmacSHA384. Any other name, including
     * one without the hyphen such as "SHA256", throws IllegalArgumentException.
     */
    private HKDF getHkdf(final String hash) {
        // mac not use Provider
        if (SHA_256.equalsIgnoreCase(hash)) {
            return HKDF.from(new HkdfMacFactory.Default(HMAC_SHA_256));
        }
        if (SHA_384.equalsIgnoreCase(hash)) {
            return HKDF.from(new HkdfMacFactory.Default(HMAC_SHA_384));
        }
        if (SHA_512.equalsIgnoreCase(hash)) {
            return HKDF.from(new HkdfMacFactory.Default(HMAC_SHA_512));
        }
        throw new IllegalArgumentException("hash: " + hash + "unsupported");
    }

    private HKDF getHkdf(final String hash, Provider provider) {
        // mac use Provider
        if (SHA_256.equalsIgnoreCase(hash)) {
            return HKDF.from(new HkdfMacFactory.Default(HMAC_SHA_256, provider));
        }
        if (SHA_384.equalsIgnoreCase(hash)) {
            return HKDF.from(new HkdfMacFactory.Default(HMAC_SHA_384, provider));
        }
        if (SHA_512.equalsIgnoreCase(hash)) {
            return HKDF.from(new HkdfMacFactory.Default(HMAC_SHA_512, provider));
        }
        throw new IllegalArgumentException("hash: " + hash + "unsupported");
    }

    private byte[] expend(final byte[] ikm, final byte[] info, final int length, final HKDF hkdf) {
        return hkdf.expand(ikm, info, length);
    }
}
