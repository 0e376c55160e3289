/*
 * Holds an OpenDroneID self ID payload: one unsigned byte type followed by a 23-character
 * description, 24 bytes in all. decode and encode handle the two fields in the same order from the
 * buffer's current position. A null description is replaced by CharArray.EMPTY in getDescription
 * and the CharSequence setter; the CharArray setter stores whatever it is given.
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
 * Data for filling the OpenDroneID Self Id message. The Self Id message can contain a freetext
 * string with up to 23 characters.
 */
@Deprecated
@MavlinkMsg(msgId = 12903, payloadLength = 24, crc = 149)
public final class OpenDroneIdSelfId implements PayloadCodec<OpenDroneIdSelfId> {
    private int descriptionType;

    private CharArray description;

    @Override
    public OpenDroneIdSelfId decode(ByteBuffer buf) throws Exception {
        // Masking maps the signed byte to 0 to 255, so a wire byte of -2 becomes 254.
        descriptionType = buf.get() & 0xff;
        // The width of 23 matches the 23 counted in estimatedLength; changing one without the
        // other breaks the layout.
        description = DecoderUtils.decodeCharArray(buf, 23);
        return this;
    }

    @Override
    public OpenDroneIdSelfId encode(ByteBuffer buf) throws Exception {
        // Only the low 8 bits are written, so 256 goes out as 0.
        buf.put((byte) descriptionType);
        EncoderUtils.encodeArray(buf, description, 23);
        return this;
    }

    /**
     * Indicates the type of the description.
     */
    public int getDescriptionType() {
        return descriptionType;
    }

    public OpenDroneIdSelfId setDescriptionType(int descriptionType) {
        this.descriptionType = descriptionType;
        return this;
    }

    /**
     * Text description or numeric value expressed as ASCII.
     */
    public CharArray getDescription() {
        // The first call mutates the instance: before it equals sees null, after it
        // CharArray.EMPTY.
        if (Objects.isNull(description)) {
            description = CharArray.EMPTY;
        }
        return description;
    }

    public OpenDroneIdSelfId setDescription(CharArray description) {
        this.description = description;
        return this;
    }

    public OpenDroneIdSelfId setDescription(CharSequence description) {
        if (Objects.isNull(description)) {
            this.description = CharArray.EMPTY;
            return this;
        }
        // Non-null text is wrapped in a new CharArray and stored through the CharArray setter.
        setDescription(new CharArray(description));
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenDroneIdSelfId)) {
            return false;
        }
        OpenDroneIdSelfId _o = (OpenDroneIdSelfId) o;
        return descriptionType == _o.descriptionType && Objects.equals(description, _o.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(descriptionType, description);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append('{');
        builder.append(String.format((Locale) null,
                "\"OpenDroneIdSelfId\":{\"descriptionType\":%s",
                descriptionType));
        // The description is quoted; a null field prints as null inside the quotes.
        builder.append(String.format((Locale) null, "\"description\":\"%s\"", description));
        builder.append("}}");
        return builder.toString();
    }

    @Override
    public final int estimatedLength() {
        // 1 + 23 = 24, the payloadLength declared on the class.
        return 1 // uint8_t descriptionType
                + 23; // char description
    }
}
