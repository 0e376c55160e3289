/*
 * Holds a MAVLink gps_inject_data payload and converts it to and from a ByteBuffer: decode reads
 * three unsigned bytes and then a fixed 110-byte array, and encode writes the same fields back in
 * the same order. Decode and encode must keep that order matched, since each reads or writes by
 * position only. Setters return this for chaining, and the data array is created lazily as 110
 * zeros.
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
 * GpsInjectData.
 * <p>
 * gps_inject_data (#123).
 *
 */
@MavlinkMsg(msgId = GpsInjectData.MSG_ID,
    payloadLength = GpsInjectData.MSG_LENGTH,
    crc = GpsInjectData.CRC
)
public final class GpsInjectData implements PayloadCodec<GpsInjectData> {

    public static final int MSG_ID = 123;
    /**
     * 113 is 1 + 1 + 1 + 110 bytes, and estimatedLength returns it unchanged.
     */
    public static final int MSG_LENGTH = 113;
    public static final int CRC = 250;

    /* System ID. */
    private int targetSystem;
    /* Component ID. */
    private int targetComponent;
    /* Data length */
    private int len;
    /* Raw data (110 bytes) */
    private Uint8Array data;

    @Override
    public GpsInjectData decode(ByteBuffer byteBuffer) throws Exception {
        // Masking with 0xff turns the signed byte into 0..255, so a wire byte 0xC8 reads as 200
        // rather than -56.
        targetSystem = byteBuffer.get() & 0xff;
        targetComponent = byteBuffer.get() & 0xff;
        // len is stored as read; nothing here checks it against the 110-byte data array.
        len = byteBuffer.get() & 0xff;
        // Always reads 110 bytes, whatever len says.
        data = DecoderUtils.decodeUint8Array(byteBuffer, 110);

        return this;
    }

    @Override
    public GpsInjectData encode(ByteBuffer byteBuffer) throws Exception {
        // The byte cast keeps only the low 8 bits, so a value of 300 is written as 44.
        byteBuffer.put((byte) targetSystem);
        byteBuffer.put((byte) targetComponent);
        byteBuffer.put((byte) len);
        // Passes 110 as the array size, matching the fixed count that decode reads.
        EncoderUtils.encodeArray(byteBuffer, data, 110);

        return this;
    }

    /**
     * System ID.
     */
    public int getTargetSystem() {
        return targetSystem;
    }

    /**
     * System ID.
     */
    public GpsInjectData setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * Component ID.
     */
    public int getTargetComponent() {
        return targetComponent;
    }

    /**
     * Component ID.
     */
    public GpsInjectData setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    /**
     * Data length
     */
    public int getLen() {
        return len;
    }

    /**
     * Data length
     */
    public GpsInjectData setLen(int len) {
        this.len = len;
        return this;
    }

    /**
     * Raw data (110 bytes)
     */
    public Uint8Array getData() {
        // Stores the new zero-filled array in the field, so later reads and encode use that same
        // array.
        if (Objects.isNull(data)) {
            data = new Uint8Array(new int[110]);
        }

        return data;
    }

    /**
     * Raw data (110 bytes)
     */
    public GpsInjectData setData(Uint8Array data) {
        this.data = data;
        return this;
    }

    /**
     * Raw data (110 bytes)
     */
    public GpsInjectData setData(int[] data) {
        // A null int array is replaced with 110 zeros instead of being stored as null.
        if (Objects.isNull(data)) {
            this.data = new Uint8Array(new int[110]);
            return this;
        }

        return setData(new Uint8Array(data));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GpsInjectData)) {
            return false;
        }
        GpsInjectData that = (GpsInjectData) o;
        // Objects.equals tolerates null data; calling getData on only one side replaces its null
        // and can change the result.
        return targetSystem == that.targetSystem &&
            targetComponent == that.targetComponent &&
            len == that.len &&
            Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetSystem, targetComponent, len, data);
    }

    @Override
    public String toString() {
        return "{\"GpsInjectData\":{" + "\"targetSystem\":" + targetSystem +
            "\"targetComponent\":" + targetComponent +
            "\"len\":" + len +
            "\"data\":" + data +
            "}}";
    }

    @Override
    public final int estimatedLength() {
        return MSG_LENGTH;
    }
}
