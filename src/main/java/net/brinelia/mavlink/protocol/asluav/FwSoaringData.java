/*
 * Holds one fixed-size 102-byte payload made of two 64-bit values, twenty-one 32-bit floats and
 * two unsigned bytes, and converts it to and from a ByteBuffer. decode fills the fields from the
 * buffer in wire order, and encode writes them back in that same order. Both advance the buffer
 * position and return this instance, so calls can be chained. The setters, equals, hashCode and
 * toString all work on the same mutable fields, so one instance can be refilled by decode and
 * written again by encode.
 */
package net.brinelia.mavlink.protocol.asluav;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;

/**
 * The annotation's payloadLength must equal the bytes that decode reads and encode writes: 2 longs
 * × 8 = 16, 21 floats × 4 = 84 and 2 bytes × 1 = 2, giving 102, the same figure estimatedLength
 * returns.
 */
@MavlinkMsg(msgId = 210, crc = 20, payloadLength = 102)
public final class FwSoaringData implements PayloadCodec<FwSoaringData> {
    /**
     * Fields are declared in wire order, widest types first, and decode, encode, equals, hashCode
     * and toString all walk them in this order, so a new field has to be placed consistently in
     * each of them.
     */
    private long timestamp;
    private long timestampmodechanged;
    private float xw;
    private float xr;
    private float xlat;
    private float xlon;
    private float varw;
    private float varr;
    private float varlat;
    private float varlon;
    private float loiterradius;
    private float loiterdirection;
    private float disttosoarpoint;
    private float vsinkexp;
    private float z1Localupdraftspeed;
    private float z2Deltaroll;
    private float z1Exp;
    private float z2Exp;
    private float thermalgsnorth;
    private float thermalgseast;
    private float tseDot;
    private float debugvar1;
    private float debugvar2;
    /**
     * controlmode and valid each travel as one byte: after decode they hold 0 to 255, but a setter
     * can store any int, and only its low 8 bits reach the wire.
     */
    private int controlmode;
    private int valid;

    @Override
    public FwSoaringData decode(ByteBuffer buffer) throws Exception {
        // The two longs come first, so the first 16 payload bytes are the two timestamps; moving
        // any read here breaks agreement with the matching write in encode.
        this.timestamp = buffer.getLong();
        this.timestampmodechanged = buffer.getLong();
        this.xw = buffer.getFloat();
        this.xr = buffer.getFloat();
        this.xlat = buffer.getFloat();
        this.xlon = buffer.getFloat();
        this.varw = buffer.getFloat();
        this.varr = buffer.getFloat();
        this.varlat = buffer.getFloat();
        this.varlon = buffer.getFloat();
        this.loiterradius = buffer.getFloat();
        this.loiterdirection = buffer.getFloat();
        this.disttosoarpoint = buffer.getFloat();
        this.vsinkexp = buffer.getFloat();
        this.z1Localupdraftspeed = buffer.getFloat();
        this.z2Deltaroll = buffer.getFloat();
        this.z1Exp = buffer.getFloat();
        this.z2Exp = buffer.getFloat();
        this.thermalgsnorth = buffer.getFloat();
        this.thermalgseast = buffer.getFloat();
        this.tseDot = buffer.getFloat();
        this.debugvar1 = buffer.getFloat();
        this.debugvar2 = buffer.getFloat();
        // Masking with 0xFF reads the byte as unsigned: a wire byte 0xC8 gives 200, where a plain
        // get() would give -56.
        this.controlmode = buffer.get() & 0xFF;
        this.valid = buffer.get() & 0xFF;
        // Returning this lets a caller use new FwSoaringData().decode(buffer) directly as the
        // decoded message.
        return this;
    }

    @Override
    public FwSoaringData encode(ByteBuffer buffer) throws Exception {
        buffer.putLong(this.timestamp);
        buffer.putLong(this.timestampmodechanged);
        buffer.putFloat(this.xw);
        buffer.putFloat(this.xr);
        buffer.putFloat(this.xlat);
        buffer.putFloat(this.xlon);
        buffer.putFloat(this.varw);
        buffer.putFloat(this.varr);
        buffer.putFloat(this.varlat);
        buffer.putFloat(this.varlon);
        buffer.putFloat(this.loiterradius);
        buffer.putFloat(this.loiterdirection);
        buffer.putFloat(this.disttosoarpoint);
        buffer.putFloat(this.vsinkexp);
        buffer.putFloat(this.z1Localupdraftspeed);
        buffer.putFloat(this.z2Deltaroll);
        buffer.putFloat(this.z1Exp);
        buffer.putFloat(this.z2Exp);
        buffer.putFloat(this.thermalgsnorth);
        buffer.putFloat(this.thermalgseast);
        buffer.putFloat(this.tseDot);
        buffer.putFloat(this.debugvar1);
        buffer.putFloat(this.debugvar2);
        // The cast keeps only the low 8 bits: a controlmode of 300 is written as 44, and -1 is
        // written as 0xFF and reads back through decode as 255.
        buffer.put((byte) this.controlmode);
        buffer.put((byte) this.valid);
        return this;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Setters store the value as given, with no range check, and return this so that calls chain,
     * as in new FwSoaringData().setTimestamp(t).setValid(1).encode(buffer).
     */
    public FwSoaringData setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public long getTimestampmodechanged() {
        return this.timestampmodechanged;
    }

    public FwSoaringData setTimestampmodechanged(long timestampmodechanged) {
        this.timestampmodechanged = timestampmodechanged;
        return this;
    }

    public float getXw() {
        return this.xw;
    }

    public FwSoaringData setXw(float xw) {
        this.xw = xw;
        return this;
    }

    public float getXr() {
        return this.xr;
    }

    public FwSoaringData setXr(float xr) {
        this.xr = xr;
        return this;
    }

    public float getXlat() {
        return this.xlat;
    }

    public FwSoaringData setXlat(float xlat) {
        this.xlat = xlat;
        return this;
    }

    public float getXlon() {
        return this.xlon;
    }

    public FwSoaringData setXlon(float xlon) {
        this.xlon = xlon;
        return this;
    }

    public float getVarw() {
        return this.varw;
    }

    public FwSoaringData setVarw(float varw) {
        this.varw = varw;
        return this;
    }

    public float getVarr() {
        return this.varr;
    }

    public FwSoaringData setVarr(float varr) {
        this.varr = varr;
        return this;
    }

    public float getVarlat() {
        return this.varlat;
    }

    public FwSoaringData setVarlat(float varlat) {
        this.varlat = varlat;
        return this;
    }

    public float getVarlon() {
        return this.varlon;
    }

    public FwSoaringData setVarlon(float varlon) {
        this.varlon = varlon;
        return this;
    }

    public float getLoiterradius() {
        return this.loiterradius;
    }

    public FwSoaringData setLoiterradius(float loiterradius) {
        this.loiterradius = loiterradius;
        return this;
    }

    public float getLoiterdirection() {
        return this.loiterdirection;
    }

    public FwSoaringData setLoiterdirection(float loiterdirection) {
        this.loiterdirection = loiterdirection;
        return this;
    }

    public float getDisttosoarpoint() {
        return this.disttosoarpoint;
    }

    public FwSoaringData setDisttosoarpoint(float disttosoarpoint) {
        this.disttosoarpoint = disttosoarpoint;
        return this;
    }

    public float getVsinkexp() {
        return this.vsinkexp;
    }

    public FwSoaringData setVsinkexp(float vsinkexp) {
        this.vsinkexp = vsinkexp;
        return this;
    }

    public float getZ1Localupdraftspeed() {
        return this.z1Localupdraftspeed;
    }

    public FwSoaringData setZ1Localupdraftspeed(float z1Localupdraftspeed) {
        this.z1Localupdraftspeed = z1Localupdraftspeed;
        return this;
    }

    public float getZ2Deltaroll() {
        return this.z2Deltaroll;
    }

    public FwSoaringData setZ2Deltaroll(float z2Deltaroll) {
        this.z2Deltaroll = z2Deltaroll;
        return this;
    }

    public float getZ1Exp() {
        return this.z1Exp;
    }

    public FwSoaringData setZ1Exp(float z1Exp) {
        this.z1Exp = z1Exp;
        return this;
    }

    public float getZ2Exp() {
        return this.z2Exp;
    }

    public FwSoaringData setZ2Exp(float z2Exp) {
        this.z2Exp = z2Exp;
        return this;
    }

    public float getThermalgsnorth() {
        return this.thermalgsnorth;
    }

    public FwSoaringData setThermalgsnorth(float thermalgsnorth) {
        this.thermalgsnorth = thermalgsnorth;
        return this;
    }

    public float getThermalgseast() {
        return this.thermalgseast;
    }

    public FwSoaringData setThermalgseast(float thermalgseast) {
        this.thermalgseast = thermalgseast;
        return this;
    }

    public float getTseDot() {
        return this.tseDot;
    }

    public FwSoaringData setTseDot(float tseDot) {
        this.tseDot = tseDot;
        return this;
    }

    public float getDebugvar1() {
        return this.debugvar1;
    }

    public FwSoaringData setDebugvar1(float debugvar1) {
        this.debugvar1 = debugvar1;
        return this;
    }

    public float getDebugvar2() {
        return this.debugvar2;
    }

    public FwSoaringData setDebugvar2(float debugvar2) {
        this.debugvar2 = debugvar2;
        return this;
    }

    /**
     * Returns the stored int unchanged: this is 0 to 255 after decode, but whatever a setter
     * stored otherwise, even if that value will not survive encode.
     */
    public int getControlmode() {
        return this.controlmode;
    }

    public FwSoaringData setControlmode(int controlmode) {
        this.controlmode = controlmode;
        return this;
    }

    public int getValid() {
        return this.valid;
    }

    public FwSoaringData setValid(int valid) {
        this.valid = valid;
        return this;
    }

    @Override
    public final int estimatedLength() {
        // Fixed at 102 to match the annotation and the byte count of decode and encode, so all
        // three have to change together when the layout changes.
        return 102;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is checked field by field; floats go through Float.compare, so two NaN values
        // count as equal, while 0.0f and -0.0f do not.
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false, and because the class is
        // final no subclass can make the comparison one-sided.
        if (!(o instanceof FwSoaringData)) return false;
        FwSoaringData c = (FwSoaringData) o;
        return this.timestamp == c.timestamp && this.timestampmodechanged == c.timestampmodechanged && Float.compare(this.xw, c.xw) == 0 && Float.compare(this.xr, c.xr) == 0 && Float.compare(this.xlat, c.xlat) == 0 && Float.compare(this.xlon, c.xlon) == 0 && Float.compare(this.varw, c.varw) == 0 && Float.compare(this.varr, c.varr) == 0 && Float.compare(this.varlat, c.varlat) == 0 && Float.compare(this.varlon, c.varlon) == 0 && Float.compare(this.loiterradius, c.loiterradius) == 0 && Float.compare(this.loiterdirection, c.loiterdirection) == 0 && Float.compare(this.disttosoarpoint, c.disttosoarpoint) == 0 && Float.compare(this.vsinkexp, c.vsinkexp) == 0 && Float.compare(this.z1Localupdraftspeed, c.z1Localupdraftspeed) == 0 && Float.compare(this.z2Deltaroll, c.z2Deltaroll) == 0 && Float.compare(this.z1Exp, c.z1Exp) == 0 && Float.compare(this.z2Exp, c.z2Exp) == 0 && Float.compare(this.thermalgsnorth, c.thermalgsnorth) == 0 && Float.compare(this.thermalgseast, c.thermalgseast) == 0 && Float.compare(this.tseDot, c.tseDot) == 0 && Float.compare(this.debugvar1, c.debugvar1) == 0 && Float.compare(this.debugvar2, c.debugvar2) == 0 && this.controlmode == c.controlmode && this.valid == c.valid;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each value, and Float.hashCode uses the same bit pattern that
        // Float.compare orders by, so objects that equals accepts always get equal hashes,
        // including the NaN and signed-zero cases.
        return Objects.hash(timestamp, timestampmodechanged, xw, xr, xlat, xlon, varw, varr, varlat, varlon, loiterradius, loiterdirection, disttosoarpoint, vsinkexp, z1Localupdraftspeed, z2Deltaroll, z1Exp, z2Exp, thermalgsnorth, thermalgseast, tseDot, debugvar1, debugvar2, controlmode, valid);
    }

    @Override
    public String toString() {
        // Wraps the values under the class name as the outer key and appends each value directly
        // after its quoted field name, in declaration order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"FwSoaringData\":{");
        stringBuilder.append("\"timestamp\":");
        stringBuilder.append(this.timestamp);
        stringBuilder.append("\"timestampmodechanged\":");
        stringBuilder.append(this.timestampmodechanged);
        stringBuilder.append("\"xw\":");
        stringBuilder.append(this.xw);
        stringBuilder.append("\"xr\":");
        stringBuilder.append(this.xr);
        stringBuilder.append("\"xlat\":");
        stringBuilder.append(this.xlat);
        stringBuilder.append("\"xlon\":");
        stringBuilder.append(this.xlon);
        stringBuilder.append("\"varw\":");
        stringBuilder.append(this.varw);
        stringBuilder.append("\"varr\":");
        stringBuilder.append(this.varr);
        stringBuilder.append("\"varlat\":");
        stringBuilder.append(this.varlat);
        stringBuilder.append("\"varlon\":");
        stringBuilder.append(this.varlon);
        stringBuilder.append("\"loiterradius\":");
        stringBuilder.append(this.loiterradius);
        stringBuilder.append("\"loiterdirection\":");
        stringBuilder.append(this.loiterdirection);
        stringBuilder.append("\"disttosoarpoint\":");
        stringBuilder.append(this.disttosoarpoint);
        stringBuilder.append("\"vsinkexp\":");
        stringBuilder.append(this.vsinkexp);
        stringBuilder.append("\"z1Localupdraftspeed\":");
        stringBuilder.append(this.z1Localupdraftspeed);
        stringBuilder.append("\"z2Deltaroll\":");
        stringBuilder.append(this.z2Deltaroll);
        stringBuilder.append("\"z1Exp\":");
        stringBuilder.append(this.z1Exp);
        stringBuilder.append("\"z2Exp\":");
        stringBuilder.append(this.z2Exp);
        stringBuilder.append("\"thermalgsnorth\":");
        stringBuilder.append(this.thermalgsnorth);
        stringBuilder.append("\"thermalgseast\":");
        stringBuilder.append(this.thermalgseast);
        stringBuilder.append("\"tseDot\":");
        stringBuilder.append(this.tseDot);
        stringBuilder.append("\"debugvar1\":");
        stringBuilder.append(this.debugvar1);
        stringBuilder.append("\"debugvar2\":");
        stringBuilder.append(this.debugvar2);
        stringBuilder.append("\"controlmode\":");
        stringBuilder.append(this.controlmode);
        stringBuilder.append("\"valid\":");
        stringBuilder.append(this.valid);
        stringBuilder.append("}}");
        return stringBuilder.toString();
    }
}
