package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * Payload codec for message 148. The 78 bytes are capabilities and uid (8 each), four 32-bit
 * version numbers (16), vendorId and productId (2 each), three 8-byte custom versions (24) and
 * uid2 (18). uid2 is optional on decode, so a payload without it is 60 bytes.
 */
@MavlinkMsg(msgId = 148, crc = 178, payloadLength = 78)
public final class AutopilotVersion implements PayloadCodec<AutopilotVersion> {
    /**
     * Bitmap of capabilities
     */
    private long capabilities;

    /**
     * UID if provided by hardware (see uid2)
     */
    private long uid;

    /**
     * Firmware version number
     */
    private long flightSwVersion;

    /**
     * Middleware version number
     */
    private long middlewareSwVersion;

    /**
     * Operating system version number
     */
    private long osSwVersion;

    /**
     * HW / board version (last 8 bytes should be silicon ID, if any)
     */
    private long boardVersion;

    /**
     * ID of the board vendor
     */
    private int vendorId;

    /**
     * ID of the product
     */
    private int productId;

    /**
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    private Uint8Array flightCustomVersion;

    /**
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    private Uint8Array middlewareCustomVersion;

    /**
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    private Uint8Array osCustomVersion;

    /**
     * UID if provided by hardware (supersedes the uid field. If this is non-zero, use this
     * field, otherwise use uid)
     */
    private Uint8Array uid2;

    @Override
    public AutopilotVersion decode(ByteBuffer buffer) throws Exception {
        // capabilities and uid are read as signed longs without masking. With bit 63 set they turn
        // negative, but the bits are unchanged for bitmap tests and re-encoding. Multi-byte reads
        // use the buffer's byte order, which must be little-endian to match MAVLink.
        capabilities = buffer.getLong();
        uid = buffer.getLong();
        // Unsigned 32-bit version numbers widened to long, so a raw 0xFFFFFFFF gives 4294967295.
        flightSwVersion = (buffer.getInt()) & 0xFFFFFFFFL;
        middlewareSwVersion = (buffer.getInt()) & 0xFFFFFFFFL;
        osSwVersion = (buffer.getInt()) & 0xFFFFFFFFL;
        boardVersion = (buffer.getInt()) & 0xFFFFFFFFL;
        // Unsigned 16-bit IDs. Masking maps 0x8000 to 32768 instead of -32768.
        vendorId = (buffer.getShort()) & 0xFFFF;
        productId = (buffer.getShort()) & 0xFFFF;
        // Each custom version is exactly 8 bytes. This width must agree with encode and with the
        // getters' defaults.
        flightCustomVersion = DecoderUtils.decodeUint8Array(buffer, 8);
        middlewareCustomVersion = DecoderUtils.decodeUint8Array(buffer, 8);
        osCustomVersion = DecoderUtils.decodeUint8Array(buffer, 8);
        // uid2 is read only when bytes remain after the 60 base bytes. With a 60-byte buffer uid2
        // keeps whatever it held before decode: null on a fresh object, or an earlier value if
        // this instance is reused.
        if (buffer.hasRemaining()) {
            uid2 = DecoderUtils.decodeUint8Array(buffer, 18);
        }
        return this;
    }

    @Override
    public AutopilotVersion encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(capabilities);
        buffer.putLong(uid);
        // Only the low 32 bits of each version are written, so 4294967296 goes out as 0.
        buffer.putInt((int) flightSwVersion);
        buffer.putInt((int) middlewareSwVersion);
        buffer.putInt((int) osSwVersion);
        buffer.putInt((int) boardVersion);
        // Only the low 16 bits are written, so 65536 is sent as 0.
        buffer.putShort((short) vendorId);
        buffer.putShort((short) productId);
        EncoderUtils.encodeArray(buffer, flightCustomVersion, 8);
        EncoderUtils.encodeArray(buffer, middlewareCustomVersion, 8);
        EncoderUtils.encodeArray(buffer, osCustomVersion, 8);
        // Encoding writes uid2 every time, unlike decode, which treats it as optional.
        EncoderUtils.encodeArray(buffer, uid2, 18);
        return this;
    }

    /**
     * Get field capabilities:
     * Bitmap of capabilities
     */
    public long getCapabilities() {
        return capabilities;
    }

    /**
     * Set field capabilities:
     * Bitmap of capabilities
     */
    public AutopilotVersion setCapabilities(long capabilities) {
        this.capabilities = capabilities;
        return this;
    }

    /**
     * Get field uid:
     * UID if provided by hardware (see uid2)
     */
    public long getUid() {
        return uid;
    }

    /**
     * Set field uid:
     * UID if provided by hardware (see uid2)
     */
    public AutopilotVersion setUid(long uid) {
        this.uid = uid;
        return this;
    }

    /**
     * Get field flightSwVersion:
     * Firmware version number
     */
    public long getFlightSwVersion() {
        return flightSwVersion;
    }

    /**
     * Set field flightSwVersion:
     * Firmware version number
     */
    public AutopilotVersion setFlightSwVersion(long flightSwVersion) {
        this.flightSwVersion = flightSwVersion;
        return this;
    }

    /**
     * Get field middlewareSwVersion:
     * Middleware version number
     */
    public long getMiddlewareSwVersion() {
        return middlewareSwVersion;
    }

    /**
     * Set field middlewareSwVersion:
     * Middleware version number
     */
    public AutopilotVersion setMiddlewareSwVersion(long middlewareSwVersion) {
        this.middlewareSwVersion = middlewareSwVersion;
        return this;
    }

    /**
     * Get field osSwVersion:
     * Operating system version number
     */
    public long getOsSwVersion() {
        return osSwVersion;
    }

    /**
     * Set field osSwVersion:
     * Operating system version number
     */
    public AutopilotVersion setOsSwVersion(long osSwVersion) {
        this.osSwVersion = osSwVersion;
        return this;
    }

    /**
     * Get field boardVersion:
     * HW / board version (last 8 bytes should be silicon ID, if any)
     */
    public long getBoardVersion() {
        return boardVersion;
    }

    /**
     * Set field boardVersion:
     * HW / board version (last 8 bytes should be silicon ID, if any)
     */
    public AutopilotVersion setBoardVersion(long boardVersion) {
        this.boardVersion = boardVersion;
        return this;
    }

    /**
     * Get field vendorId:
     * ID of the board vendor
     */
    public int getVendorId() {
        return vendorId;
    }

    /**
     * Set field vendorId:
     * ID of the board vendor
     */
    public AutopilotVersion setVendorId(int vendorId) {
        this.vendorId = vendorId;
        return this;
    }

    /**
     * Get field productId:
     * ID of the product
     */
    public int getProductId() {
        return productId;
    }

    /**
     * Set field productId:
     * ID of the product
     */
    public AutopilotVersion setProductId(int productId) {
        this.productId = productId;
        return this;
    }

    /**
     * Get field flightCustomVersion:
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    public Uint8Array getFlightCustomVersion() {
        // An unset array is replaced by eight zeros and stored, so later equals and hashCode see
        // the field as set. The same holds for the other custom versions, and for uid2 with 18
        // zeros.
        if (Objects.isNull(flightCustomVersion)) {
            flightCustomVersion = new Uint8Array(new int[8]);
        }
        return flightCustomVersion;
    }

    /**
     * Set field flightCustomVersion:
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    public AutopilotVersion setFlightCustomVersion(Uint8Array flightCustomVersion) {
        this.flightCustomVersion = flightCustomVersion;
        return this;
    }

    /**
     * Set field flightCustomVersion:
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    public AutopilotVersion setFlightCustomVersion(int[] flightCustomVersion) {
        // Null input stores eight zeros rather than null. Only the Uint8Array setter can store
        // null.
        if (Objects.isNull(flightCustomVersion)) {
            this.flightCustomVersion = new Uint8Array(new int[8]);
            return this;
        }
        return setFlightCustomVersion(new Uint8Array(flightCustomVersion));
    }

    /**
     * Get field middlewareCustomVersion:
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    public Uint8Array getMiddlewareCustomVersion() {
        if (Objects.isNull(middlewareCustomVersion)) {
            middlewareCustomVersion = new Uint8Array(new int[8]);
        }
        return middlewareCustomVersion;
    }

    /**
     * Set field middlewareCustomVersion:
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    public AutopilotVersion setMiddlewareCustomVersion(Uint8Array middlewareCustomVersion) {
        this.middlewareCustomVersion = middlewareCustomVersion;
        return this;
    }

    /**
     * Set field middlewareCustomVersion:
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    public AutopilotVersion setMiddlewareCustomVersion(int[] middlewareCustomVersion) {
        if (Objects.isNull(middlewareCustomVersion)) {
            this.middlewareCustomVersion = new Uint8Array(new int[8]);
            return this;
        }
        return setMiddlewareCustomVersion(new Uint8Array(middlewareCustomVersion));
    }

    /**
     * Get field osCustomVersion:
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    public Uint8Array getOsCustomVersion() {
        if (Objects.isNull(osCustomVersion)) {
            osCustomVersion = new Uint8Array(new int[8]);
        }
        return osCustomVersion;
    }

    /**
     * Set field osCustomVersion:
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    public AutopilotVersion setOsCustomVersion(Uint8Array osCustomVersion) {
        this.osCustomVersion = osCustomVersion;
        return this;
    }

    /**
     * Set field osCustomVersion:
     * Custom version field, commonly the first 8 bytes (16 characters) of the git hash.
     * This is not an unique identifier, but should allow to identify the commit using the main
     * version number even for very large code bases.
     */
    public AutopilotVersion setOsCustomVersion(int[] osCustomVersion) {
        if (Objects.isNull(osCustomVersion)) {
            this.osCustomVersion = new Uint8Array(new int[8]);
            return this;
        }
        return setOsCustomVersion(new Uint8Array(osCustomVersion));
    }

    /**
     * Get field uid2:
     * UID if provided by hardware (supersedes the uid field. If this is non-zero, use this
     * field, otherwise use uid)
     */
    public Uint8Array getUid2() {
        // Defaults to eighteen zeros, which by the field's own rule means readers fall back to
        // uid.
        if (Objects.isNull(uid2)) {
            uid2 = new Uint8Array(new int[18]);
        }
        return uid2;
    }

    /**
     * Set field uid2:
     * UID if provided by hardware (supersedes the uid field. If this is non-zero, use this
     * field, otherwise use uid)
     */
    public AutopilotVersion setUid2(Uint8Array uid2) {
        this.uid2 = uid2;
        return this;
    }

    /**
     * Set field uid2:
     * UID if provided by hardware (supersedes the uid field. If this is non-zero, use this
     * field, otherwise use uid)
     */
    public AutopilotVersion setUid2(int[] uid2) {
        // Null becomes 18 zeros, matching the getter's default width.
        if (Objects.isNull(uid2)) {
            this.uid2 = new Uint8Array(new int[18]);
            return this;
        }
        return setUid2(new Uint8Array(uid2));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AutopilotVersion)) {
            return false;
        }

        AutopilotVersion m = (AutopilotVersion) o;
        // Custom versions and uid2 compare through Objects.equals, so a null field differs from
        // one that a getter filled with zeros.
        return (capabilities == m.capabilities) &&
                (uid == m.uid) &&
                (flightSwVersion == m.flightSwVersion) &&
                (middlewareSwVersion == m.middlewareSwVersion) &&
                (osSwVersion == m.osSwVersion) &&
                (boardVersion == m.boardVersion) &&
                (vendorId == m.vendorId) &&
                (productId == m.productId) &&
                (Objects.equals(flightCustomVersion, m.flightCustomVersion)) &&
                (Objects.equals(middlewareCustomVersion, m.middlewareCustomVersion)) &&
                (Objects.equals(osCustomVersion, m.osCustomVersion)) &&
                (Objects.equals(uid2, m.uid2));
    }

    @Override
    public int hashCode() {
        return Objects.hash(capabilities, uid, flightSwVersion, middlewareSwVersion, osSwVersion, boardVersion, vendorId, productId, flightCustomVersion, middlewareCustomVersion, osCustomVersion, uid2);
    }

    @Override
    public String toString() {
        return "{\"AutopilotVersion\":{" +
                "\"capabilities\":" + capabilities +
                ",\"uid\":" + uid +
                ",\"flightSwVersion\":" + flightSwVersion +
                ",\"middlewareSwVersion\":" + middlewareSwVersion +
                ",\"osSwVersion\":" + osSwVersion +
                ",\"boardVersion\":" + boardVersion +
                ",\"vendorId\":" + vendorId +
                ",\"productId\":" + productId +
                ",\"flightCustomVersion\":" + flightCustomVersion +
                ",\"middlewareCustomVersion\":" + middlewareCustomVersion +
                ",\"osCustomVersion\":" + osCustomVersion +
                ",\"uid2\":" + uid2 +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        // Must equal payloadLength in the annotation and includes uid2. A decoded payload without
        // uid2 is only 60 bytes.
        return 78;
    }
}
