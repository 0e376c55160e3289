package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * 255 bytes: 8 (UTC time) + 4 (boot time) + 16 (four position ints) + 16 (four quaternion floats)
 * + 4 (image index) + 1 + 1 + 205 (file URL) = 255.
 */
@MavlinkMsg(
        msgId = 263,
        crc = 133,
        payloadLength = 255
)
public final class CameraImageCaptured implements PayloadCodec<CameraImageCaptured> {
    /**
     * Timestamp in UTC. Signed 64-bit.
     */
    private long timeUtc;

    /**
     * Timestamp (time since system boot). Unsigned 32-bit.
     */
    private long timeBootMs;

    /**
     * Latitude where the image was taken. Signed 32-bit.
     */
    private int lat;

    /**
     * Longitude where the image was taken. Signed 32-bit.
     */
    private int lon;

    /**
     * Altitude where the image was taken. Signed 32-bit.
     */
    private int alt;

    /**
     * Altitude above ground. Signed 32-bit.
     */
    private int relativeAlt;

    /**
     * Quaternion of camera orientation. Four 32-bit floats.
     */
    private FloatArray q;

    /**
     * Index of this image. Signed 32-bit.
     */
    private int imageIndex;

    /**
     * Camera ID. Unsigned 8-bit.
     */
    private int cameraId;

    /**
     * Result of capturing this image. Signed 8-bit.
     */
    private int captureResult;

    /**
     * URL of the image taken. Up to 205 characters.
     */
    private CharArray fileUrl;

    @Override
    public CameraImageCaptured decode(ByteBuffer buffer) throws Exception {
        // Fields are read in wire order. The signed 64-bit time needs no mask, unlike the unsigned
        // 32-bit boot time that follows.
        timeUtc = buffer.getLong();
        timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
        lat = buffer.getInt();
        lon = buffer.getInt();
        alt = buffer.getInt();
        relativeAlt = buffer.getInt();
        // Consumes 16 bytes for four floats, so the image index that follows sits at a fixed
        // offset.
        q = DecoderUtils.decodeFloatArray(buffer, 4);
        imageIndex = buffer.getInt();
        // cameraId is unsigned and masked to 0..255. captureResult on the next line is signed, so
        // 0xFF reads as -1.
        cameraId = buffer.get() & 0xFF;
        captureResult = buffer.get();
        // The URL is read as a 205-character field, the final part of the payload.
        fileUrl = DecoderUtils.decodeCharArray(buffer, 205);

        return this;
    }

    @Override
    public final int estimatedLength() {
        return 255;
    }

    @Override
    public CameraImageCaptured encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(timeUtc);
        buffer.putInt((int) timeBootMs);
        buffer.putInt(lat);
        buffer.putInt(lon);
        buffer.putInt(alt);
        buffer.putInt(relativeAlt);
        // The counts 4 and 205 here must match decode. Changing one side alone shifts every later
        // field.
        EncoderUtils.encodeArray(buffer, q, 4);
        buffer.putInt(imageIndex);
        buffer.put((byte) cameraId);
        buffer.put((byte) captureResult);
        EncoderUtils.encodeArray(buffer, fileUrl, 205);

        return this;
    }

    /**
     * Timestamp in UTC. Signed 64-bit.
     */
    public long getTimeUtc() {
        return timeUtc;
    }

    /**
     * Timestamp in UTC. Signed 64-bit.
     */
    public CameraImageCaptured setTimeUtc(long timeUtc) {
        this.timeUtc = timeUtc;
        return this;
    }

    /**
     * Timestamp (time since system boot). Unsigned 32-bit.
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * Timestamp (time since system boot). Unsigned 32-bit.
     */
    public CameraImageCaptured setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * Latitude where the image was taken. Signed 32-bit.
     */
    public int getLat() {
        return lat;
    }

    /**
     * Latitude where the image was taken. Signed 32-bit.
     */
    public CameraImageCaptured setLat(int lat) {
        this.lat = lat;
        return this;
    }

    /**
     * Longitude where the image was taken. Signed 32-bit.
     */
    public int getLon() {
        return lon;
    }

    /**
     * Longitude where the image was taken. Signed 32-bit.
     */
    public CameraImageCaptured setLon(int lon) {
        this.lon = lon;
        return this;
    }

    /**
     * Altitude where the image was taken. Signed 32-bit.
     */
    public int getAlt() {
        return alt;
    }

    /**
     * Altitude where the image was taken. Signed 32-bit.
     */
    public CameraImageCaptured setAlt(int alt) {
        this.alt = alt;
        return this;
    }

    /**
     * Altitude above ground. Signed 32-bit.
     */
    public int getRelativeAlt() {
        return relativeAlt;
    }

    /**
     * Altitude above ground. Signed 32-bit.
     */
    public CameraImageCaptured setRelativeAlt(int relativeAlt) {
        this.relativeAlt = relativeAlt;
        return this;
    }

    /**
     * Quaternion of camera orientation. Four 32-bit floats.
     */
    public FloatArray getQ() {
        // A missing quaternion becomes four zeros and is stored, so later getQ calls return the
        // same object.
        if (Objects.isNull(q)) q = new FloatArray(new float[4]);

        return q;
    }

    /**
     * Quaternion of camera orientation. Four 32-bit floats.
     */
    public CameraImageCaptured setQ(FloatArray q) {
        this.q = q;
        return this;
    }

    /**
     * A null array resets to four zeros rather than storing null. A non-null array's length is not
     * checked here.
     */
    public CameraImageCaptured setQ(float[] q) {
        if (Objects.isNull(q)) {
            this.q = new FloatArray(new float[4]);
            return this;
        }

        return setQ(new FloatArray(q));
    }

    /**
     * Index of this image. Signed 32-bit.
     */
    public int getImageIndex() {
        return imageIndex;
    }

    /**
     * Index of this image. Signed 32-bit.
     */
    public CameraImageCaptured setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
        return this;
    }

    /**
     * Camera ID. Unsigned 8-bit.
     */
    public int getCameraId() {
        return cameraId;
    }

    /**
     * Camera ID. Unsigned 8-bit.
     */
    public CameraImageCaptured setCameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    /**
     * Result of capturing this image. Signed 8-bit.
     */
    public int getCaptureResult() {
        return captureResult;
    }

    /**
     * Result of capturing this image. Signed 8-bit.
     */
    public CameraImageCaptured setCaptureResult(int captureResult) {
        this.captureResult = captureResult;
        return this;
    }

    /**
     * URL of the image taken. Up to 205 characters.
     */
    public CharArray getFileUrl() {
        // A null URL is replaced by CharArray.EMPTY and stored, so this getter never returns null.
        if (Objects.isNull(fileUrl)) fileUrl = CharArray.EMPTY;

        return fileUrl;
    }

    /**
     * URL of the image taken. Up to 205 characters.
     */
    public CameraImageCaptured setFileUrl(CharArray fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    /**
     * A null sequence resets to CharArray.EMPTY instead of storing null.
     */
    public CameraImageCaptured setFileUrl(CharSequence fileUrl) {
        if (Objects.isNull(fileUrl)) {
            this.fileUrl = CharArray.EMPTY;
            return this;
        }

        return setFileUrl(new CharArray(fileUrl));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof CameraImageCaptured)) return false;

        CameraImageCaptured other = (CameraImageCaptured) obj;
        // The quaternion and URL compare through Objects.equals, so null never equals a non-null
        // value. getQ and getFileUrl replace nulls and can change the outcome.
        return this.timeUtc != other.timeUtc ? false : this.timeBootMs != other.timeBootMs ? false : this.lat
                != other.lat ? false : this.lon != other.lon ? false : this.alt != other.alt ? false : this.relativeAlt
                != other.relativeAlt ? false : !Objects.equals(this.q, other.q) ? false : this.imageIndex
                != other.imageIndex ? false : this.cameraId != other.cameraId ? false
                : this.captureResult != other.captureResult ? false
                : Objects.equals(this.fileUrl, other.fileUrl);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal messages hash alike.
        return Objects.hash(timeUtc, timeBootMs, lat, lon, alt, relativeAlt, q, imageIndex, cameraId, captureResult,
                fileUrl);
    }

    @Override
    public String toString() {
        return "{"
                + "\"CameraImageCaptured\":" + "{"
                + "\"timeUtc\":" + timeUtc
                + "\"timeBootMs\":" + timeBootMs
                + "\"lat\":" + lat
                + "\"lon\":" + lon
                + "\"alt\":" + alt
                + "\"relativeAlt\":" + relativeAlt
                + "\"q\":" + q
                + "\"imageIndex\":" + imageIndex
                + "\"cameraId\":" + cameraId
                + "\"captureResult\":" + captureResult
                + "\"fileUrl\":" + "\"" + fileUrl + "\""
                + "}"
                + "}";
    }
}
