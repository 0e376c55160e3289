package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.FloatArray;

/**
 * Vehicle position, velocity, attitude and attitude rate delta estimate from a vision source.
 * message ID 11011
 */
@MavlinkMsg(msgId = 11011,
        payloadLength = 44,
        //特征值
        crc = 106)
public final class VisionPositionDelta implements PayloadCodec<VisionPositionDelta> {

    /**
     * Timestamp (microseconds, synced to UNIX time or since system boot)
     */
    private long timeUsec;

    /**
     * Time since last update (microseconds)
     */
    private long timeDeltaUsec;

    /**
     * Rotation delta since last update
     */
    private FloatArray angleDelta;

    /**
     * Position delta since last update
     */
    private FloatArray positionDelta;

    /**
     * Estimate confidence
     */
    private float confidence;

    /**
     * Reads 44 bytes: two 64-bit times (16 bytes), two 3-element float arrays (24 bytes), then the
     * confidence float (4 bytes). The element count 3 is part of that total. Changing it without
     * also changing payloadLength and estimatedLength shifts every later field.
     */
    @Override
    public VisionPositionDelta decode(ByteBuffer buffer) throws Exception {
        this.timeUsec = buffer.getLong();
        this.timeDeltaUsec = buffer.getLong();
        this.angleDelta = DecoderUtils.decodeFloatArray(buffer, 3);
        this.positionDelta = DecoderUtils.decodeFloatArray(buffer, 3);
        this.confidence = buffer.getFloat();
        return this;
    }

    /**
     * Passes the fields themselves rather than the getters, so an array that was never set or
     * decoded is not replaced by zeros here. The write order matches decode.
     */
    @Override
    public VisionPositionDelta encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(this.timeUsec);
        buffer.putLong(this.timeDeltaUsec);
        EncoderUtils.encodeArray(buffer, angleDelta, 3);
        EncoderUtils.encodeArray(buffer, positionDelta, 3);
        buffer.putFloat(this.confidence);
        return this;
    }

    /**
     * @return Timestamp (microseconds, synced to UNIX time or since system boot)
     */
    public long getTimeUsec() {
        return this.timeUsec;
    }

    /**
     * Timestamp (microseconds, synced to UNIX time or since system boot)
     * @param timeUsec field to set
     */
    public VisionPositionDelta setTimeUsec(long timeUsec)
    {
        this.timeUsec = timeUsec;
        return this;
    }

    /**
     * @return Time since last update (microseconds)
     */
    public long getTimeDeltaUsec() {
        return this.timeDeltaUsec;
    }

    /**
     * Time since last update (microseconds)
     * @param timeDeltaUsec field to set
     */
    public VisionPositionDelta setTimeDeltaUsec(long timeDeltaUsec)
    {
        this.timeDeltaUsec = timeDeltaUsec;
        return this;
    }

    /**
     * @return Rotation delta since last update
     */
    public FloatArray getAngleDelta() {
        // Fills a null field with three zeros, so callers always get an array back. This call
        // changes the instance, and equals compares the fields directly. As a result, an instance
        // whose getter has been called no longer equals an otherwise identical one whose array is
        // still null.
        if(Objects.isNull(this.angleDelta)){
            this.angleDelta = new FloatArray(new float[3]);
        }
        return this.angleDelta;
    }

    /**
     * Rotation delta since last update
     * @param angleDelta field to set
     */
    public VisionPositionDelta setAngleDelta(FloatArray angleDelta)
    {
        // Stores the value as given, including null. Only the getter later substitutes zeros.
        this.angleDelta = angleDelta;
        return this;
    }

    /**
     * Rotation delta since last update
     * @param angleDelta field to set
     */
    public VisionPositionDelta setAngleDelta(float[] angleDelta)
    {
        // A null array becomes three zeros rather than null. The length of a non-null array is not
        // checked here.
        if(Objects.isNull(angleDelta)) {
            this.angleDelta = new FloatArray(new float[3]);
            return this;
        }
        setAngleDelta(new FloatArray(angleDelta));
        return this;
    }

    /**
     * @return Position delta since last update
     */
    public FloatArray getPositionDelta() {
        if(Objects.isNull(this.positionDelta)){
            this.positionDelta = new FloatArray(new float[3]);
        }
        return this.positionDelta;
    }

    /**
     * Position delta since last update
     * @param positionDelta field to set
     */
    public VisionPositionDelta setPositionDelta(FloatArray positionDelta)
    {
        this.positionDelta = positionDelta;
        return this;
    }

    /**
     * Position delta since last update
     * @param positionDelta field to set
     */
    public VisionPositionDelta setPositionDelta(float[] positionDelta)
    {
        // Same rule as for angleDelta: null becomes three zeros, and a non-null length is not
        // checked.
        if(Objects.isNull(positionDelta)) {
            this.positionDelta = new FloatArray(new float[3]);
            return this;
        }
        setPositionDelta(new FloatArray(positionDelta));
        return this;
    }

    /**
     * @return Estimate confidence
     */
    public float getConfidence() {
        return this.confidence;
    }

    /**
     * Estimate confidence
     * @param confidence field to set
     */
    public VisionPositionDelta setConfidence(float confidence)
    {
        this.confidence = confidence;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (!(o instanceof VisionPositionDelta)) {return false;}
        VisionPositionDelta temp = (VisionPositionDelta)o;
        // Array fields are compared with Objects.equals, so two null arrays count as equal, while
        // null and a zero-filled array do not.
        return !(timeUsec != temp.timeUsec || timeDeltaUsec != temp.timeDeltaUsec || !Objects.equals(angleDelta, temp.angleDelta) || !Objects.equals(positionDelta, temp.positionDelta) || Float.compare(confidence, temp.confidence) != 0);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timeUsec, this.timeDeltaUsec, this.angleDelta, this.positionDelta, this.confidence);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"VisionPositionDelta\":");
        sb.append("{\"timeUsec\":");
        sb.append(this.timeUsec);
        sb.append("\"timeDeltaUsec\":");
        sb.append(this.timeDeltaUsec);
        sb.append("\"angleDelta\":");
        sb.append(this.angleDelta);
        sb.append("\"positionDelta\":");
        sb.append(this.positionDelta);
        sb.append("\"confidence\":");
        sb.append(this.confidence);
        sb.append("}}");
        return sb.toString();
    }

    @Override
    public final int estimatedLength(){
        return 44;
    }
}
