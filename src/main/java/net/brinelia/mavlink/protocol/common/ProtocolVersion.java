/*
 * Codes a 22-byte payload (id 300), marked deprecated, made of three unsigned 16-bit numbers
 * followed by two 8-entry byte arrays. decode and encode share one field order and pass a fixed
 * length of 8 to the array helpers. The array getters create an all-zero array the first time they
 * find the field null, so a plain read can change the state that encode, equals and hashCode see
 * later.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * 22 = 3 × 2 bytes for the numbers, plus 8 and 8 bytes for the two arrays.
 */
@Deprecated
@MavlinkMsg(
        msgId = 300,
        payloadLength = 22,
        crc = 217
)
public final class ProtocolVersion implements PayloadCodec<ProtocolVersion> {
    /**
     * Currently active MAVLink version number.
     */
    private int version;

    /**
     * Minimum MAVLink version supported
     */
    private int minVersion;

    /**
     * Maximum MAVLink version supported
     */
    private int maxVersion;

    /**
     * First 8 bytes of the specification version hash.
     */
    private Uint8Array specVersionHash;

    /**
     * First 8 bytes of the library version hash.
     */
    private Uint8Array libraryVersionHash;

    /**
     * Reads the three 16-bit values as unsigned (0xFFFF becomes 65535) and then replaces both
     * arrays with new ones read through DecoderUtils, each 8 entries long.
     */
    @Override
    public final ProtocolVersion decode(final ByteBuffer buffer) throws Exception {
        version = buffer.getShort() & 0xFFFF;
        minVersion = buffer.getShort() & 0xFFFF;
        maxVersion = buffer.getShort() & 0xFFFF;
        specVersionHash = DecoderUtils.decodeUint8Array(buffer, 8);
        libraryVersionHash = DecoderUtils.decodeUint8Array(buffer, 8);
        return this;
    }

    /**
     * Writes the numbers as shorts, so only their low 16 bits are kept, and then hands each array
     * to EncoderUtils with a length of 8.
     */
    @Override
    public final ProtocolVersion encode(final ByteBuffer buffer) throws Exception {
        buffer.putShort((short) version);
        buffer.putShort((short) minVersion);
        buffer.putShort((short) maxVersion);
        EncoderUtils.encodeArray(buffer, specVersionHash, 8);
        EncoderUtils.encodeArray(buffer, libraryVersionHash, 8);
        return this;
    }

    public final int getVersion() {
        return version;
    }

    public final ProtocolVersion setVersion(final int version) {
        this.version = version;
        return this;
    }

    public final int getMinVersion() {
        return minVersion;
    }

    public final ProtocolVersion setMinVersion(final int minVersion) {
        this.minVersion = minVersion;
        return this;
    }

    public final int getMaxVersion() {
        return maxVersion;
    }

    public final ProtocolVersion setMaxVersion(final int maxVersion) {
        this.maxVersion = maxVersion;
        return this;
    }

    /**
     * When the field is null, an array of 8 zeros is stored and then returned. Later encode,
     * equals and hashCode calls therefore see that array instead of null.
     */
    public final Uint8Array getSpecVersionHash() {
        if (Objects.isNull(specVersionHash)) {
            specVersionHash = new Uint8Array(new int[8]);
        }

        return specVersionHash;
    }

    /**
     * Stores the argument as given, including null. A null stored here is replaced only when the
     * getter is next called.
     */
    public final ProtocolVersion setSpecVersionHash(final Uint8Array specVersionHash) {
        this.specVersionHash = specVersionHash;
        return this;
    }

    /**
     * A null int array is turned into 8 zeros. Any other array is wrapped as given, and its length
     * is not checked here.
     */
    public final ProtocolVersion setSpecVersionHash(final int[] specVersionHash) {
        if (Objects.isNull(specVersionHash)) {
            this.specVersionHash = new Uint8Array(new int[8]);
            return this;
        }
        
        setSpecVersionHash(new Uint8Array(specVersionHash));
        return this;
    }

    /**
     * Works the same way as the spec hash getter: it allocates and stores 8 zeros on first access
     * when the field is null.
     */
    public final Uint8Array getLibraryVersionHash() {
        if (Objects.isNull(libraryVersionHash)) {
            libraryVersionHash = new Uint8Array(new int[8]);
        }

        return libraryVersionHash;
    }

    public final ProtocolVersion setLibraryVersionHash(final Uint8Array libraryVersionHash) {
        this.libraryVersionHash = libraryVersionHash;
        return this;
    }

    /**
     * Applies the same null-to-zeros rule as the spec hash overload, and does not check the array
     * length.
     */
    public final ProtocolVersion setLibraryVersionHash(final int[] libraryVersionHash) {
        if (Objects.isNull(libraryVersionHash)) {
            this.libraryVersionHash = new Uint8Array(new int[8]);
            return this;
        }
        
        setLibraryVersionHash(new Uint8Array(libraryVersionHash));
        return this;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ProtocolVersion)) {
            return false;
        }

        // The two arrays are compared through Objects.equals, so the outcome depends on
        // Uint8Array's own equals. Two null fields count as equal.
        ProtocolVersion msg = (ProtocolVersion) o;
        return version == msg.version
                && minVersion == msg.minVersion
                && maxVersion == msg.maxVersion
                && Objects.equals(specVersionHash, msg.specVersionHash)
                && Objects.equals(libraryVersionHash, msg.libraryVersionHash);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(version, minVersion, maxVersion, specVersionHash, libraryVersionHash);
    }

    @Override
    public final String toString() {
        return "{\"ProtocolVersion\":{\"version\":" + version
                + "\"minVersion\":" + minVersion
                + "\"maxVersion\":" + maxVersion
                + "\"specVersionHash\":" + specVersionHash
                + "\"libraryVersionHash\":" + libraryVersionHash
                + "}}";
    }

    /**
     * Matches the 22 bytes that encode writes.
     */
    @Override
    public final int estimatedLength() {
        return 22;
    }
}
