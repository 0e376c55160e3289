/*
 * Converts a deprecated two-part tune message to and from its 232-byte payload: two one-byte
 * target ids, a 30-character tune and a 200-character tune2. decode reads them in that order and
 * encode writes them back the same way. The string getters substitute CharArray.EMPTY for an unset
 * field, and the CharSequence setters wrap their input in a new CharArray.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;

@Deprecated
@MavlinkMsg(
        msgId = 258,
        crc = 187,
        payloadLength = 232
)
public final class PlayTune implements PayloadCodec<PlayTune> {
    private int targetSystem;

    private int targetComponent;

    private CharArray tune;

    private CharArray tune2;

    /**
     * Fills the fields from the buffer's current position; only tune2 may be left untouched, when
     * the buffer is exhausted after the first 32 bytes.
     */
    public PlayTune decode(ByteBuffer buffer) throws Exception {
        targetSystem = buffer.get() & 0xff;

        targetComponent = buffer.get() & 0xff;

        tune = DecoderUtils.decodeCharArray(buffer, 30) ;

                // A shorter payload that ends after tune is accepted; tune2 then keeps its prior
                // value, which is null on a fresh instance and which getTune2 then reports as
                // EMPTY.
                if (buffer.hasRemaining()) {
                tune2 = DecoderUtils.decodeCharArray(buffer, 200) ;
        }

        return this;
    }

    public PlayTune encode(ByteBuffer buffer) throws Exception {
         buffer.put((byte) targetSystem);

         buffer.put((byte) targetComponent);

         EncoderUtils.encodeArray(buffer, tune, 30) ;

         // encode always passes tune2 with width 200, whether or not decode read it.
         EncoderUtils.encodeArray(buffer, tune2, 200) ;

        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    public PlayTune setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public PlayTune setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public CharArray getTune() {
        if (Objects.isNull(tune)) {
            tune = CharArray.EMPTY;
        }
        return tune;
    }

    public PlayTune setTune(CharArray tune) {
        this.tune = tune;
        return this;
    }

    public PlayTune setTune(CharSequence seq) {
       // A null sequence stores EMPTY directly instead of building a CharArray from null.
       if (Objects.isNull(seq)) {
            this.tune = CharArray.EMPTY;
            return this;
        }
        return setTune(new CharArray(seq));
    }

    public CharArray getTune2() {
        if (Objects.isNull(tune2)) {
            tune2 = CharArray.EMPTY;
        }
        return tune2;
    }

    public PlayTune setTune2(CharArray tune2) {
        this.tune2 = tune2;
        return this;
    }

    public PlayTune setTune2(CharSequence seq) {
       if (Objects.isNull(seq)) {
            this.tune2 = CharArray.EMPTY;
            return this;
        }
        return setTune2(new CharArray(seq));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlayTune) {
            PlayTune msg = (PlayTune) obj;
            // A null tune field compares equal only to null, not to EMPTY, because this reads the
            // fields directly rather than through the getters.
            return targetSystem == msg.targetSystem
                   && targetComponent == msg.targetComponent
                   && Objects.equals(tune, msg.tune)
                   && Objects.equals(tune2, msg.tune2)
                ;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            targetSystem,
            targetComponent,
            tune,
            tune2
        );
    }

    @Override
    public String toString() {
        return "{\"PlayTune\":"
            + '{'
            + "\"targetSystem\":" + targetSystem
            + "\"targetComponent\":" + targetComponent
            + "\"tune\":\"" + tune + '\"'
            + "\"tune2\":\"" + tune2 + '\"'
            + "}}"
        ;
    }

    @Override
    public final int estimatedLength() {
        return 232;
    }
}
