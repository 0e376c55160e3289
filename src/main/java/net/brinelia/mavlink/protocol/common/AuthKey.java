/*
 * Carries the payload of message 7, a single 32-unit key, between a ByteBuffer and a CharArray
 * field. decode fills the field from the buffer and encode writes it back, both using the fixed
 * length 32, which matches payloadLength and estimatedLength. The getter and the CharSequence
 * setter turn a missing key into CharArray.EMPTY.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

@MavlinkMsg(msgId = 7, crc = 119, payloadLength = 32)
public final class AuthKey implements PayloadCodec<AuthKey> {
    /**
     * key
     */
    private CharArray key;

    @Override
    public AuthKey decode(ByteBuffer buffer) throws Exception {
        key = DecoderUtils.decodeCharArray(buffer, 32);
        return this;
    }

    @Override
    public AuthKey encode(ByteBuffer buffer) throws Exception {
        EncoderUtils.encodeArray(buffer, key, 32);
        return this;
    }

    /**
     * Get field key:
     * key
     */
    public CharArray getKey() {
        if (Objects.isNull(key)) {
            // The replacement is stored, not just returned, so later encode, equals and toString
            // see EMPTY instead of null.
            this.key = CharArray.EMPTY;
        }
        return key;
    }

    /**
     * Set field key:
     * key
     */
    public AuthKey setKey(CharArray key) {
        // Unlike the CharSequence overload, a null here is stored as is.
        this.key = key;
        return this;
    }

    /**
     * Set field key:
     * key
     */
    public AuthKey setKey(CharSequence key) {
        if (Objects.isNull(key)) {
            this.key = CharArray.EMPTY;
            return this;
        }
        return setKey(new CharArray(key));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AuthKey)) {
            return false;
        }

        AuthKey m = (AuthKey) o;
        // A null key is not equal to EMPTY until getKey swaps EMPTY in.
        return (Objects.equals(key, m.key));
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

    @Override
    public String toString() {
        return "{\"AuthKey\":{" +
                "\"key\":\"" + key + "\"" +
                "}}";
    }

    @Override
    public final int estimatedLength() {
        return 32;
    }
}
