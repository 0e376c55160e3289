/*
 * Holds a CAMERA_SETTINGS payload made of a boot time, a mode byte and two float levels. decode
 * fills the fields from a ByteBuffer and encode writes them back in the same order, with setters
 * returning this for chaining. The two floats are optional when reading but always written, so
 * encode always emits 13 bytes.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * <p>消息描述: [CAMERA_SETTINGS]。</p>
 */
@MavlinkMsg(crc = 146, msgId = 260, payloadLength = 13)
public final class CameraSettings implements PayloadCodec<CameraSettings> {

    /**
     * Unsigned 32-bit on the wire, held in a long; modeId is an unsigned byte, 0 to 255 after
     * decode.
     */
    private long timeBootMs;
    private int modeId;
    private float zoomlevel;
    private float focuslevel;

    /**
     * If the buffer ends right after the 5 bytes of timeBootMs and modeId, the floats are not read
     * and keep their earlier values, which are 0.0f on a new instance. A remainder of 8 or more
     * bytes reads both. With 1 to 3 bytes left the first getFloat throws BufferUnderflowException,
     * and with 4 to 7 left the second one throws.
     */
    @Override
    public CameraSettings decode(ByteBuffer buffer) throws Exception {
        timeBootMs = (buffer.getInt() & 0xffffffffL);
        modeId = (buffer.get() & 0xff);
        // 缩放和焦点级别为扩展字段，旧版负载中可能不存在
        if (buffer.hasRemaining()) {
            zoomlevel = buffer.getFloat();
            focuslevel = buffer.getFloat();
        }
        return this;
    }

    /**
     * Always writes both floats, so the output is 13 bytes even when decode skipped them.
     */
    @Override
    public CameraSettings encode(ByteBuffer buffer) throws Exception {
        buffer.putInt((int) timeBootMs);
        buffer.put((byte) modeId);
        buffer.putFloat(zoomlevel);
        buffer.putFloat(focuslevel);
        return this;
    }

    /**
     * 时间戳 (自开机的时间(毫秒))
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * 时间戳 (自开机的时间(毫秒))
     */
    public CameraSettings setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * Camera 模式
     */
    public int getModeId() {
        return modeId;
    }

    /**
     * Camera 模式
     */
    public CameraSettings setModeId(int modeId) {
        this.modeId = modeId;
        return this;
    }

    /**
     * 当前缩放级别
     */
    public float getZoomlevel() {
        return zoomlevel;
    }

    /**
     * 当前缩放级别
     */
    public CameraSettings setZoomlevel(float zoomlevel) {
        this.zoomlevel = zoomlevel;
        return this;
    }

    /**
     * 当前焦点级别
     */
    public float getFocuslevel() {
        return focuslevel;
    }

    /**
     * 当前焦点级别
     */
    public CameraSettings setFocuslevel(float focuslevel) {
        this.focuslevel = focuslevel;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraSettings)) {
            return false;
        }

        CameraSettings that = (CameraSettings) o;
        return !(timeBootMs != that.timeBootMs ||
                modeId != that.modeId ||
                Float.compare(zoomlevel, that.zoomlevel) != 0 ||
                Float.compare(focuslevel, that.focuslevel) != 0);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, modeId, zoomlevel, focuslevel);
    }

    @Override
    public String toString() {
        return "{\"CameraSettings\":{"
                + "\"timeBootMs\":" + timeBootMs
                + "\"modeId\":" + modeId
                + "\"zoomlevel\":" + zoomlevel
                + "\"focuslevel\":" + focuslevel
                + "}}";
    }

    /**
     * 13 = 4 (timeBootMs) + 1 (modeId) + 4 + 4 (the two floats).
     */
    @Override
    public final int estimatedLength() {
        return 13;
    }

}
