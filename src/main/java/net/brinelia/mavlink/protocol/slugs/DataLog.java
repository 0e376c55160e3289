/*
 * Packs six floats into a 24-byte payload and unpacks them again, in fl1 to fl6 order in both
 * directions. decode overwrites this instance's fields and encode reads them. Each call advances
 * the buffer by 4 bytes per float in the buffer's byte order and returns this, so calls chain with
 * the setters. equals, hashCode and toString cover the same six fields.
 */
package net.brinelia.mavlink.protocol.slugs;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(msgId = 177, payloadLength = 24, crc = 167)
public final class DataLog implements PayloadCodec<DataLog> {
    private float fl1;
    private float fl2;
    private float fl3;
    private float fl4;
    private float fl5;
    private float fl6;

    @Override
    public DataLog decode(ByteBuffer buffer) throws Exception {
        // If fewer than 24 bytes remain, ByteBuffer throws partway through, and the fields already
        // read keep their new values.
        this.fl1 = buffer.getFloat();
        this.fl2 = buffer.getFloat();
        this.fl3 = buffer.getFloat();
        this.fl4 = buffer.getFloat();
        this.fl5 = buffer.getFloat();
        this.fl6 = buffer.getFloat();
        return this;
    }

    @Override
    public DataLog encode(ByteBuffer buffer) throws Exception {
        // putFloat writes the raw bits, so the sign of -0.0f and NaN values survive a round trip
        // through encode and decode.
        buffer.putFloat(this.fl1);
        buffer.putFloat(this.fl2);
        buffer.putFloat(this.fl3);
        buffer.putFloat(this.fl4);
        buffer.putFloat(this.fl5);
        buffer.putFloat(this.fl6);
        return this;
    }

    public float getFl1() {
        return fl1;
    }

    public DataLog setFl1(float fl1) {
        this.fl1 = fl1;
        return this;
    }

    public float getFl2() {
        return fl2;
    }

    public DataLog setFl2(float fl2) {
        this.fl2 = fl2;
        return this;
    }

    public float getFl3() {
        return fl3;
    }

    public DataLog setFl3(float fl3) {
        this.fl3 = fl3;
        return this;
    }

    public float getFl4() {
        return fl4;
    }

    public DataLog setFl4(float fl4) {
        this.fl4 = fl4;
        return this;
    }

    public float getFl5() {
        return fl5;
    }

    public DataLog setFl5(float fl5) {
        this.fl5 = fl5;
        return this;
    }

    public float getFl6() {
        return fl6;
    }

    public DataLog setFl6(float fl6) {
        this.fl6 = fl6;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DataLog)) return false;

        DataLog other = (DataLog)object;
        // Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, so a value that
        // round-trips compares equal to its source.
        return (Float.compare(fl1, other.fl1) == 0)
            && (Float.compare(fl2, other.fl2) == 0)
            && (Float.compare(fl3, other.fl3) == 0)
            && (Float.compare(fl4, other.fl4) == 0)
            && (Float.compare(fl5, other.fl5) == 0)
            && (Float.compare(fl6, other.fl6) == 0);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fl1, fl2, fl3, fl4, fl5, fl6);
    }

    @Override
    public String toString() {
        return "{"
            + "\"DataLog\":{"
                + "\"fl1\":" + fl1
                + "\"fl2\":" + fl2
                + "\"fl3\":" + fl3
                + "\"fl4\":" + fl4
                + "\"fl5\":" + fl5
                + "\"fl6\":" + fl6
            + "}"
        + "}";
    }

    @Override
    public final int estimatedLength() {
        // Six floats at 4 bytes each give the 24 in the annotation.
        return 24;
    }
}
