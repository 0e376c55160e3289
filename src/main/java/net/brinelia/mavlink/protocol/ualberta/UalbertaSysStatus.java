/*
 * Maps the three-byte payload of message 222 to three int fields, one unsigned byte each. decode
 * and encode walk the fields in the same order, and chained setters support building a message.
 */
package net.brinelia.mavlink.protocol.ualberta;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

@MavlinkMsg(crc = 15, msgId = 222, payloadLength = 3)
public final class UalbertaSysStatus implements PayloadCodec<UalbertaSysStatus> {
    private int mode;
    private int navMode;
    private int pilot;

    @Override
    public UalbertaSysStatus decode(ByteBuffer buffer) throws Exception {
        mode = buffer.get() & 0xFF;
        navMode = buffer.get() & 0xFF;
        pilot = buffer.get() & 0xFF;
        return this;
    }

    @Override
    public UalbertaSysStatus encode(ByteBuffer buffer) throws Exception {
        buffer.put((byte) mode);
        buffer.put((byte) navMode);
        buffer.put((byte) pilot);
        return this;
    }

    public int getMode() {
        return mode;
    }

    public UalbertaSysStatus setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public int getNavMode() {
        return navMode;
    }

    public UalbertaSysStatus setNavMode(int navMode) {
        this.navMode = navMode;
        return this;
    }

    public int getPilot() {
        return pilot;
    }

    public UalbertaSysStatus setPilot(int pilot) {
        this.pilot = pilot;
        return this;
    }


    /**
     * One byte per field.
     */
    @Override
    public final int estimatedLength() {
        return 3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UalbertaSysStatus)) return false;
        UalbertaSysStatus that = (UalbertaSysStatus) o;
        return mode == that.mode &&
                navMode == that.navMode &&
                pilot == that.pilot;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, navMode, pilot);
    }

    @Override
    public String toString() {
        return "{\"UalbertaSysStatus\":" + "{\"mode\":" + mode +
                "\"navMode\":" + navMode +
                "\"pilot\":" + pilot +
                "}}";
    }
}
