/*
 * Converts a deprecated tune message that names its format to and from a 254-byte payload: a
 * 32-bit format, two one-byte target ids and a 248-character tune. decode and encode visit the
 * fields in the same order from the buffer's position and return this, so calls chain with the
 * setters. The numeric setters store values unchecked and leave encode to truncate them, while the
 * tune getter turns an unset field into CharArray.EMPTY.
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
        msgId = 400,
        crc = 110,
        payloadLength = 254
)
public final class PlayTuneV2 implements PayloadCodec<PlayTuneV2> {
    /**
     * A long so that all unsigned 32-bit format values fit.
     */
    private long format;

    private int targetSystem;

    private int targetComponent;

    private CharArray tune;

    public PlayTuneV2 decode(ByteBuffer buffer) throws Exception {
        // Masking widens without sign: a stored 0x80000000 reads as 2147483648 rather than
        // -2147483648.
        format = buffer.getInt() & 0xffffffffL;

        targetSystem = buffer.get() & 0xff;

        targetComponent = buffer.get() & 0xff;

        // The tune takes the remaining 248 of the 254 bytes, after 4 bytes of format and 2 of
        // targets.
        tune = DecoderUtils.decodeCharArray(buffer, 248) ;

        return this;
    }

    public PlayTuneV2 encode(ByteBuffer buffer) throws Exception {
         // Only the low 32 bits are kept, so setFormat(4294967296L) encodes as 0 and decodes back
         // as 0.
         buffer.putInt((int) format);

         buffer.put((byte) targetSystem);

         buffer.put((byte) targetComponent);

         EncoderUtils.encodeArray(buffer, tune, 248) ;

        return this;
    }

    public long getFormat() {
        return format;
    }

    public PlayTuneV2 setFormat(long format) {
        this.format = format;
        return this;
    }

    public int getTargetSystem() {
        return targetSystem;
    }

    public PlayTuneV2 setTargetSystem(int targetSystem) {
        this.targetSystem = targetSystem;
        return this;
    }

    public int getTargetComponent() {
        return targetComponent;
    }

    public PlayTuneV2 setTargetComponent(int targetComponent) {
        this.targetComponent = targetComponent;
        return this;
    }

    public CharArray getTune() {
        // An unset tune is stored and returned as CharArray.EMPTY, so later equals calls see EMPTY
        // instead of null.
        if (Objects.isNull(tune)) {
            tune = CharArray.EMPTY;
        }
        return tune;
    }

    public PlayTuneV2 setTune(CharArray tune) {
        this.tune = tune;
        return this;
    }

    public PlayTuneV2 setTune(CharSequence seq) {
       if (Objects.isNull(seq)) {
            this.tune = CharArray.EMPTY;
            return this;
        }
        return setTune(new CharArray(seq));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlayTuneV2) {
            PlayTuneV2 msg = (PlayTuneV2) obj;
            return format == msg.format
                   && targetSystem == msg.targetSystem
                   && targetComponent == msg.targetComponent
                   && Objects.equals(tune, msg.tune)
                ;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            format,
            targetSystem,
            targetComponent,
            tune
        );
    }

    @Override
    public String toString() {
        return "{\"PlayTuneV2\":"
            + '{'
            + "\"format\":" + format
            + "\"targetSystem\":" + targetSystem
            + "\"targetComponent\":" + targetComponent
            + "\"tune\":\"" + tune + '\"'
            + "}}"
        ;
    }

    @Override
    public final int estimatedLength() {
        return 254;
    }
}
