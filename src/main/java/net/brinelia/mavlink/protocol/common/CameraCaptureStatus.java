package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * 18 bytes: 4 + 4 + 4 + 4 for boot time, interval, recording time and capacity, then two status
 * bytes.
 */
@MavlinkMsg(
        msgId = 262,
        crc = 12,
        payloadLength = 18
)
public final class CameraCaptureStatus implements PayloadCodec<CameraCaptureStatus> {
    /**
     * Timestamp (time since system boot). Unsigned 32-bit.
     */
    private long timeBootMs;

    /**
     * Image capture interval. 32-bit float.
     */
    private float imageInterval;

    /**
     * Time since recording started. Unsigned 32-bit.
     */
    private long recordingTimeMs;

    /**
     * Available storage capacity. 32-bit float.
     */
    private float availableCapacity;

    /**
     * Current status of image capturing. Unsigned 8-bit.
     */
    private int imageStatus;

    /**
     * Current status of video capturing. Unsigned 8-bit.
     */
    private int videoStatus;

    @Override
    public CameraCaptureStatus decode(ByteBuffer buffer) throws Exception {
        // Unsigned 32-bit times are masked into a long so values above 2147483647 stay positive;
        // 0x80000000 reads as 2147483648.
        timeBootMs = buffer.getInt() & 0xFFFFFFFFL;
        // Floats are read as raw 32-bit IEEE 754 values in the buffer's byte order, with no
        // scaling.
        imageInterval = buffer.getFloat();
        recordingTimeMs = buffer.getInt() & 0xFFFFFFFFL;
        availableCapacity = buffer.getFloat();
        // Status bytes are masked to 0..255.
        imageStatus = buffer.get() & 0xFF;
        videoStatus = buffer.get() & 0xFF;

        return this;
    }

    @Override
    public final int estimatedLength() {
        return 18;
    }

    @Override
    public CameraCaptureStatus encode(ByteBuffer buffer) throws Exception {
        // Casting back to int keeps the low 32 bits, so any value decode produced re-encodes to
        // the same bytes.
        buffer.putInt((int) timeBootMs);
        buffer.putFloat(imageInterval);
        buffer.putInt((int) recordingTimeMs);
        buffer.putFloat(availableCapacity);
        buffer.put((byte) imageStatus);
        buffer.put((byte) videoStatus);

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
    public CameraCaptureStatus setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * Image capture interval. 32-bit float.
     */
    public float getImageInterval() {
        return imageInterval;
    }

    /**
     * Image capture interval. 32-bit float.
     */
    public CameraCaptureStatus setImageInterval(float imageInterval) {
        this.imageInterval = imageInterval;
        return this;
    }

    /**
     * Time since recording started. Unsigned 32-bit.
     */
    public long getRecordingTimeMs() {
        return recordingTimeMs;
    }

    /**
     * Time since recording started. Unsigned 32-bit.
     */
    public CameraCaptureStatus setRecordingTimeMs(long recordingTimeMs) {
        this.recordingTimeMs = recordingTimeMs;
        return this;
    }

    /**
     * Available storage capacity. 32-bit float.
     */
    public float getAvailableCapacity() {
        return availableCapacity;
    }

    /**
     * Available storage capacity. 32-bit float.
     */
    public CameraCaptureStatus setAvailableCapacity(float availableCapacity) {
        this.availableCapacity = availableCapacity;
        return this;
    }

    /**
     * Current status of image capturing. Unsigned 8-bit.
     */
    public int getImageStatus() {
        return imageStatus;
    }

    /**
     * Current status of image capturing. Unsigned 8-bit.
     */
    public CameraCaptureStatus setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
        return this;
    }

    /**
     * Current status of video capturing. Unsigned 8-bit.
     */
    public int getVideoStatus() {
        return videoStatus;
    }

    /**
     * Current status of video capturing. Unsigned 8-bit.
     */
    public CameraCaptureStatus setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof CameraCaptureStatus)) return false;

        CameraCaptureStatus other = (CameraCaptureStatus) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. That matches
        // the boxed Float hashing in hashCode, so equal objects hash alike.
        return this.timeBootMs != other.timeBootMs ? false
                : Float.compare(this.imageInterval, other.imageInterval) != 0 ? false : this.recordingTimeMs
                != other.recordingTimeMs ? false
                : Float.compare(this.availableCapacity, other.availableCapacity) != 0 ? false
                : this.imageStatus != other.imageStatus ? false
                : this.videoStatus == other.videoStatus;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, imageInterval, recordingTimeMs, availableCapacity, imageStatus, videoStatus);
    }

    @Override
    public String toString() {
        return "{"
                + "\"CameraCaptureStatus\":" + "{"
                + "\"timeBootMs\":" + timeBootMs
                + "\"imageInterval\":" + imageInterval
                + "\"recordingTimeMs\":" + recordingTimeMs
                + "\"availableCapacity\":" + availableCapacity
                + "\"imageStatus\":" + imageStatus
                + "\"videoStatus\":" + videoStatus
                + "}"
                + "}";
    }
}
