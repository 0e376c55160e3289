/*
 * Holds three magnetometer offsets and a target system and component ID, and converts them to and
 * from an 8-byte payload. decode reads the fields from a ByteBuffer in a fixed order: three signed
 * 16-bit offsets, then two unsigned bytes. encode writes them back in that same order, so the two
 * methods must stay in step with each other and with the annotation's payloadLength. Setters
 * return this so calls can be chained, and equals and hashCode cover all five fields.
 */
package net.brinelia.mavlink.protocol.ardupilotmega;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * deprecated. Set the magnetometer offsets
 * message ID 151
 */
@Deprecated
@MavlinkMsg(msgId = 151,
        payloadLength = 8,
        //特征值
        crc = 219)
public final class SetMagOffsets implements PayloadCodec<SetMagOffsets> {

    /**
     * magnetometer X offset
     */
    private int magOfsX;

    /**
     * magnetometer Y offset
     */
    private int magOfsY;

    /**
     * magnetometer Z offset
     */
    private int magOfsZ;

    /**
     * System ID
     */
    private int targetSystem;

    /**
     * Component ID
     */
    private int targetComponent;

    @Override
    public SetMagOffsets decode(ByteBuffer buffer) throws Exception {
        // getShort sign-extends, so each offset lands in -32768..32767; bytes holding 0xFFFE
        // decode to -2.
        this.magOfsX = buffer.getShort();
        this.magOfsY = buffer.getShort();
        this.magOfsZ = buffer.getShort();
        // Masking with 0xff makes the byte unsigned, so a byte of 0xFF gives 255 rather than -1.
        this.targetSystem = buffer.get() & 0xff;
        this.targetComponent = buffer.get() & 0xff;
        return this;
    }

    @Override
    public SetMagOffsets encode(ByteBuffer buffer) throws Exception {
        // The cast keeps only the low 16 bits, so an out-of-range offset wraps: 40000 is written
        // as -25536 and decodes back as -25536.
        buffer.putShort((short)this.magOfsX);
        buffer.putShort((short)this.magOfsY);
        buffer.putShort((short)this.magOfsZ);
        // The cast keeps only the low 8 bits: 300 goes out as 44, while 128..255 round-trip
        // because decode masks them back to positive.
        buffer.put((byte)this.targetSystem);
        buffer.put((byte)this.targetComponent);
        return this;
    }

    /**
     * @return magnetometer X offset
     */
    public int getMagOfsX() {
        return this.magOfsX;
    }

    /**
     * magnetometer X offset
     * @param magOfsX field to set
     */
    public SetMagOffsets setMagOfsX(int magOfsX)
    {
        // Stores the int unchecked; it is narrowed to 16 bits only when encode runs.
        this.magOfsX = magOfsX;
        return this;
    }

    /**
     * @return magnetometer Y offset
     */
    public int getMagOfsY() {
        return this.magOfsY;
    }

    /**
     * magnetometer Y offset
     * @param magOfsY field to set
     */
    public SetMagOffsets setMagOfsY(int magOfsY)
    {
        this.magOfsY = magOfsY;
        return this;
    }

    /**
     * @return magnetometer Z offset
     */
    public int getMagOfsZ() {
        return this.magOfsZ;
    }

    /**
     * magnetometer Z offset
     * @param magOfsZ field to set
     */
    public SetMagOffsets setMagOfsZ(int magOfsZ)
    {
        this.magOfsZ = magOfsZ;
        return this;
    }

    /**
     * @return System ID
     */
    public int getTargetSystem() {
        return this.targetSystem;
    }

    /**
     * System ID
     * @param targetSystem field to set
     */
    public SetMagOffsets setTargetSystem(int targetSystem)
    {
        // Any int is accepted here, but only its low byte reaches the payload.
        this.targetSystem = targetSystem;
        return this;
    }

    /**
     * @return Component ID
     */
    public int getTargetComponent() {
        return this.targetComponent;
    }

    /**
     * Component ID
     * @param targetComponent field to set
     */
    public SetMagOffsets setTargetComponent(int targetComponent)
    {
        this.targetComponent = targetComponent;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (!(o instanceof SetMagOffsets)) {return false;}
        SetMagOffsets temp = (SetMagOffsets)o;
        // The negated chain of != checks is true only when all five int fields match.
        return !(magOfsX != temp.magOfsX || magOfsY != temp.magOfsY || magOfsZ != temp.magOfsZ || targetSystem != temp.targetSystem || targetComponent != temp.targetComponent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.magOfsX, this.magOfsY, this.magOfsZ, this.targetSystem, this.targetComponent);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"SetMagOffsets\":");
        sb.append("{\"magOfsX\":");
        sb.append(this.magOfsX);
        sb.append("\"magOfsY\":");
        sb.append(this.magOfsY);
        sb.append("\"magOfsZ\":");
        sb.append(this.magOfsZ);
        sb.append("\"targetSystem\":");
        sb.append(this.targetSystem);
        sb.append("\"targetComponent\":");
        sb.append(this.targetComponent);
        sb.append("}}");
        return sb.toString();
    }

    @Override
    public final int estimatedLength(){
        // Matches payloadLength: three 2-byte shorts plus two single bytes make 8.
        return 8;
    }
}
