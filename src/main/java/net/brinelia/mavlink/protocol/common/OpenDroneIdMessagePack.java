/*
 * Holds an OpenDroneID message pack payload: two unsigned byte counts followed by a fixed 250-byte
 * block of concatenated messages, 252 bytes in all. decode and encode walk the same field order
 * from the buffer's current position, so decoding encoded output restores the same values. The
 * messages block can stay null until a getter or setter fills it, and getMessages and the int[]
 * setter substitute a zeroed 250-element array. Setters return this for chaining.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * Data for filling the OpenDroneID Message Pack message.
 */
@Deprecated
@MavlinkMsg(msgId = 12915, payloadLength = 252, crc = 67)
public final class OpenDroneIdMessagePack implements PayloadCodec<OpenDroneIdMessagePack> {
    private int singleMessageSize;

    private int msgPackSize;

    private Uint8Array messages;

    @Override
    public OpenDroneIdMessagePack decode(ByteBuffer buf) throws Exception {
        // Masking with 0xff reads the signed byte as 0 to 255, so a wire byte of -1 becomes 255.
        singleMessageSize = buf.get() & 0xff;
        msgPackSize = buf.get() & 0xff;
        // Requests 250 elements no matter what the two counts say; nothing here checks the counts
        // against the block.
        messages = DecoderUtils.decodeUint8Array(buf, 250);
        return this;
    }

    @Override
    public OpenDroneIdMessagePack encode(ByteBuffer buf) throws Exception {
        // The cast keeps only the low 8 bits, so a stored 300 is written as 44 and reads back as
        // 44.
        buf.put((byte) singleMessageSize);
        buf.put((byte) msgPackSize);
        EncoderUtils.encodeArray(buf, messages, 250);
        return this;
    }

    /**
     * Size in bytes of a single message in the pack.
     */
    public int getSingleMessageSize() {
        return singleMessageSize;
    }

    public OpenDroneIdMessagePack setSingleMessageSize(int singleMessageSize) {
        this.singleMessageSize = singleMessageSize;
        return this;
    }

    /**
     * Number of encoded messages in the pack (not the number of bytes).
     */
    public int getMsgPackSize() {
        return msgPackSize;
    }

    public OpenDroneIdMessagePack setMsgPackSize(int msgPackSize) {
        this.msgPackSize = msgPackSize;
        return this;
    }

    /**
     * Concatenation of the encoded Open Drone ID messages.
     */
    public Uint8Array getMessages() {
        // Lazily installs a zeroed 250-element array so callers never receive null; the first call
        // changes the instance and can change what equals returns.
        if (Objects.isNull(messages)) {
            messages = new Uint8Array(new int[250]);
        }
        return messages;
    }

    public OpenDroneIdMessagePack setMessages(Uint8Array messages) {
        this.messages = messages;
        return this;
    }

    public OpenDroneIdMessagePack setMessages(int[] messages) {
        if (Objects.isNull(messages)) {
            // A null array becomes the same zeroed default that getMessages uses, rather than
            // being stored as null.
            this.messages = new Uint8Array(new int[250]);
            return this;
        }
        setMessages(new Uint8Array(messages));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenDroneIdMessagePack)) {
            return false;
        }
        OpenDroneIdMessagePack _o = (OpenDroneIdMessagePack) o;
        // Compares the raw field rather than going through getMessages, so a still-null messages
        // does not equal the zeroed default.
        return singleMessageSize == _o.singleMessageSize
                && msgPackSize == _o.msgPackSize
                && Objects.equals(messages, _o.messages);
    }

    @Override
    public int hashCode() {
        return Objects.hash(singleMessageSize, msgPackSize, messages);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(String.format((Locale) null,
                "\"OpenDroneIdMessagePack\":{\"singleMessageSize\":%s",
                singleMessageSize));
        builder.append(String.format((Locale) null, "\"msgPackSize\":%s", msgPackSize));
        builder.append(String.format((Locale) null, "\"messages\":%s", messages));
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        // 1 + 1 + 250 = 252, the payloadLength declared on the class.
        return 1 // uint8_t singleMessageSize
                + 1 // uint8_t msgPackSize
                + 250; // uint8_t messages
    }
}
