package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * msg#11重写代码类,
 * <p/>
 * <p/>
 * <p>
 * Set the system mode, as defined by enum MAV_MODE. There is no target component id as the mode is
 * by definition for the overall aircraft, not only for one component.
 */
@Deprecated
@MavlinkMsg(crc = 89, msgId = 11, payloadLength = 6)
public final class SetMode implements PayloadCodec<SetMode> {

    /**
     * <p>
     * null//自定义模式-这是相关车辆型号的一部分。
     * <p/>
     */
    private long customMode;

    /**
     * <p>
     * null//系统id
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     */
    private int targetSystem;

    /**
     * <p>
     * null//系统参数模式，模式用来掩蔽目标系统中已经存在的模式。 enum MAV_MODE_FLAG
     * <p/>
     */
    private int baseMode;

    /**
     * Reads 6 bytes: a 4-byte custom mode, then two single bytes. The order must match encode.
     */
    @Override
    public SetMode decode(ByteBuffer buffer) throws Exception {

        // The mask reads the value as unsigned, so the bytes FF FF FF FF give 4294967295.
        customMode = buffer.getInt() & 0xFFFFFFFFL;

        targetSystem = buffer.get() & 0xFF;

        baseMode = buffer.get() & 0xFF;

        return this;
    }

    @Override
    public SetMode encode(ByteBuffer buffer) throws Exception {

        // The cast keeps the low 32 bits. Values from 0 to 4294967295 round-trip, while 4294967296
        // goes out as 0.
        buffer.putInt((int) this.customMode);

        // Only the low 8 bits are sent, so 256 goes out as 0.
        buffer.put((byte) this.targetSystem);

        buffer.put((byte) this.baseMode);

        return this;
    }

    /**
     * <p>
     * null//自定义模式-这是相关车辆型号的一部分。
     * <p/>
     * <p/>
     * <p>
     * <p/>
     */
    public long getCustomMode() {
        return this.customMode;
    }


    public SetMode setCustomMode(long customMode) {
        this.customMode = customMode;
        return this;
    }

    /**
     * <p>
     * null//系统id
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * <p>
     * Range:[0 - 255]
     */
    public int getTargetSystem() {
        return this.targetSystem;
    }


    public SetMode setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * <p>
     * null//系统参数模式，模式用来掩蔽目标系统中已经存在的模式。 enum MAV_MODE_FLAG
     * <p/>
     * <p/>
     * <p>
     * <p/>
     * <p>
     * Range:[0 - 255]
     */
    public int getBaseMode() {
        return this.baseMode;
    }


    public SetMode setBaseMode(int baseMode) {
        this.baseMode = baseMode;
        return this;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (!(another instanceof SetMode)) {
            return false;
        }
        SetMode o = (SetMode) another;
        // customMode is compared as a long. A decoded 4294967295 and a set -1 are therefore
        // unequal, although both encode to the same four bytes.
        return this.customMode == o.customMode && this.targetSystem == o.targetSystem && this.baseMode == o.baseMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(customMode, targetSystem, baseMode);

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("\"SetMode\":{");
        sb.append("\"customMode\":").append(customMode);
        sb.append("\"targetSystem\":").append(targetSystem);
        sb.append("\"baseMode\":").append(baseMode);
        sb.append("}}");
        return sb.toString();
    }

    @Override
    public final int estimatedLength() {
        return 6;
    }
}
