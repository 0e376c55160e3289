/*
 * Holds an OpenDroneID operator ID payload: one unsigned byte type followed by a 20-character text
 * field, 21 bytes in all. decode and encode handle the two fields in the same order from the
 * buffer's current position. When the text is null, getOperatorId and the CharSequence setter fall
 * back to CharArray.EMPTY, while the CharArray setter stores whatever it is given.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

/**
 * Data for filling the OpenDroneID Operator ID message.
 */
@Deprecated
@MavlinkMsg(msgId = 12905, payloadLength = 21, crc = 56)
public final class OpenDroneIdOperatorId implements PayloadCodec<OpenDroneIdOperatorId> {
    private int operatorIdType;

    private CharArray operatorId;

    @Override
    public OpenDroneIdOperatorId decode(ByteBuffer buf) throws Exception {
        // The 0xff mask reads the byte as 0 to 255.
        operatorIdType = buf.get() & 0xff;
        // Requests a fixed 20-character field; the type byte must be read first or every character
        // shifts by one position.
        operatorId = DecoderUtils.decodeCharArray(buf, 20);
        return this;
    }

    @Override
    public OpenDroneIdOperatorId encode(ByteBuffer buf) throws Exception {
        // Values above 255 keep only their low 8 bits.
        buf.put((byte) operatorIdType);
        EncoderUtils.encodeArray(buf, operatorId, 20);
        return this;
    }

    /**
     * Indicates the type of the operator ID.
     */
    public int getOperatorIdType() {
        return operatorIdType;
    }

    public OpenDroneIdOperatorId setOperatorIdType(int operatorIdType) {
        this.operatorIdType = operatorIdType;
        return this;
    }

    /**
     * Text representation of the operator ID.
     */
    public CharArray getOperatorId() {
        // Stores CharArray.EMPTY on first read, so the instance changes here and may then compare
        // differently in equals.
        if (Objects.isNull(operatorId)) {
            operatorId = CharArray.EMPTY;
        }
        return operatorId;
    }

    public OpenDroneIdOperatorId setOperatorId(CharArray operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    public OpenDroneIdOperatorId setOperatorId(CharSequence operatorId) {
        if (Objects.isNull(operatorId)) {
            this.operatorId = CharArray.EMPTY;
            return this;
        }
        // Wraps non-null text in a new CharArray and stores it through the CharArray setter.
        setOperatorId(new CharArray(operatorId));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenDroneIdOperatorId)) {
            return false;
        }
        OpenDroneIdOperatorId _o = (OpenDroneIdOperatorId) o;
        // Uses the raw field, so a null operatorId is not equal to one set to CharArray.EMPTY.
        return operatorIdType == _o.operatorIdType && Objects.equals(operatorId, _o.operatorId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(operatorIdType, operatorId);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(String.format((Locale) null,
                "\"OpenDroneIdOperatorId\":{\"operatorIdType\":%s",
                operatorIdType));
        // The text is wrapped in quotes, unlike the numeric type field.
        builder.append(String.format((Locale) null, "\"operatorId\":\"%s\"", operatorId));
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        return 1 // uint8_t operatorIdType
                + 20; // char operatorId
    }
}
