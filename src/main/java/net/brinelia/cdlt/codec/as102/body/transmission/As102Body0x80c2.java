/*
 * Declares the push body for message id AS102_0X80C2: the inherited cid content followed by nine
 * fixed-width fields totalling 15 bytes. decode and encode process the base part first, then the
 * fields in one fixed order that both must share. getString, equals and hashCode fold the fields
 * into the base results. Every setter returns this for chaining, and each boxed overload maps null
 * to 0 or false.
 */
package net.brinelia.cdlt.codec.as102.body.transmission;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.as102.As102Mid;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.AbstractCidBody;
import net.brinelia.cdlt.codec.msg.body.PushBody;
import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cdlt.codec.type.trml.TrmlNetworkEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

@Msg(mid = As102Mid.AS102_0X80C2)
public final class As102Body0x80c2 extends AbstractCidBody<As102Body0x80c2> implements PushBody<As102Body0x80c2> {

    /**
     * Decoded range 0..255; writeByte keeps only the low 8 bits, so a stored 300 goes out as 44.
     */
    private int port;
    /**
     * Kept as the raw int so codes that match no enum constant still survive a decode and encode
     * round trip.
     */
    private int trmlNetworkType; // TrmlNetworkEnum value
    private boolean roamStatus;
    private int rssi;
    private int quality;
    /**
     * mcc, mnc and lac decode as unsigned 16-bit values, 0..65535; writeShort keeps only the low
     * 16 bits.
     */
    private int mcc;
    private int mnc;
    private int lac;
    /**
     * long holds the unsigned 32-bit range 0..4294967295; encode casts to int, which keeps the
     * same four bytes, so 4294967295 becomes -1 and is written as FF FF FF FF.
     */
    private long cellId;

    @Override
    public int estimatedLength() {
        // Five one-byte fields, three two-byte fields and one four-byte field give 15 bytes beyond
        // the base estimate.
        return super.estimatedLength() + 1 + 1 + 1 + 1 + 1 + 2 + 2 + 2 + 4;
    }

    @Override
    public String getString() {
        // Appends JSON-style fragments to the base string; the network type is shown in hex after
        // a 0x prefix, the other fields in decimal.
        return super.getString() +
                ",\"port\":" + port +
                ",\"trmlNetworkType\":0x" + HexDump.hexDumpByte(trmlNetworkType) +
                ",\"roamStatus\":" + roamStatus +
                ",\"rssi\":" + rssi +
                ",\"quality\":" + quality +
                ",\"mcc\":" + mcc +
                ",\"mnc\":" + mnc +
                ",\"lac\":" + lac +
                ",\"cellId\":" + cellId;
    }

    @Override
    public As102Body0x80c2 decode(final ByteBuf buf) throws Exception {
        // The base content must be consumed first; the field order below must match encode
        // exactly.
        super.decode(buf);
        this.port = buf.readUnsignedByte();
        this.trmlNetworkType = buf.readUnsignedByte();
        // Netty's readBoolean treats any nonzero byte as true, while encode writes only 1 or 0.
        this.roamStatus = buf.readBoolean();
        this.rssi = buf.readUnsignedByte();
        this.quality = buf.readUnsignedByte();
        this.mcc = buf.readUnsignedShort();
        this.mnc = buf.readUnsignedShort();
        this.lac = buf.readUnsignedShort();
        // readUnsignedInt returns a long, which is why cellId is not an int.
        this.cellId = buf.readUnsignedInt();
        return this;
    }

    @Override
    public As102Body0x80c2 encode(final ByteBuf buf) throws Exception {
        super.encode(buf);
        // The write order mirrors decode: port, type, roam, rssi, quality, mcc, mnc, lac, cellId.
        buf.writeByte(port).writeByte(trmlNetworkType).writeBoolean(roamStatus)
                .writeByte(rssi).writeByte(quality).writeShort(mcc).writeShort(mnc)
                .writeShort(lac).writeInt((int) cellId);
        return this;
    }

    public AsciiString getTrmlCid() {
        return getCid();
    }

    public String getTrmlCidString() {
        return getCidString();
    }

    public As102Body0x80c2 setTrmlCid(final AsciiString trmlCid) {
        return setCid(trmlCid);
    }

    public As102Body0x80c2 setTrmlCid(final CharSequence trmlCid) {
        return setCid(trmlCid);
    }

    public int getPort() {
        return port;
    }

    public As102Body0x80c2 setPort(final int port) {
        this.port = port;
        return this;
    }

    public As102Body0x80c2 setPort(final Number port) {
        // A null Number stores 0; intValue truncates, so 3.7 stores 3.
        return setPort(Objects.isNull(port) ? 0 : port.intValue());
    }

    public int getTrmlNetworkType() {
        return trmlNetworkType;
    }

    public TrmlNetworkEnum getTrmlNetworkTypeEnum() {
        // Converts on each call; the stored int is left unchanged.
        return TrmlNetworkEnum.valueOf(trmlNetworkType);
    }

    public As102Body0x80c2 setTrmlNetworkType(final int trmlNetworkType) {
        this.trmlNetworkType = trmlNetworkType;
        return this;
    }

    public As102Body0x80c2 setTrmlNetworkType(final TrmlNetworkEnum trmlNetworkType) {
        // A null enum stores 0; otherwise the constant's int value is stored.
        return setTrmlNetworkType(Objects.isNull(trmlNetworkType) ? 0 : trmlNetworkType.intValue());
    }

    public As102Body0x80c2 setTrmlNetworkType(final Number trmlNetworkType) {
        return setTrmlNetworkType(Objects.isNull(trmlNetworkType) ? 0 : trmlNetworkType.intValue());
    }

    public boolean getRoamStatus() {
        return roamStatus;
    }

    public As102Body0x80c2 setRoamStatus(final boolean roamStatus) {
        this.roamStatus = roamStatus;
        return this;
    }

    public As102Body0x80c2 setRoamStatus(final Boolean roamStatus) {
        // Boolean.TRUE.equals turns null into false.
        return setRoamStatus(Boolean.TRUE.equals(roamStatus));
    }

    public int getRssi() {
        return rssi;
    }

    public As102Body0x80c2 setRssi(final int rssi) {
        this.rssi = rssi;
        return this;
    }

    public As102Body0x80c2 setRssi(final Number rssi) {
        return setRssi(Objects.isNull(rssi) ? 0 : rssi.intValue());
    }

    public int getQuality() {
        return quality;
    }

    public As102Body0x80c2 setQuality(final int quality) {
        this.quality = quality;
        return this;
    }

    public As102Body0x80c2 setQuality(final Number quality) {
        return setQuality(Objects.isNull(quality) ? 0 : quality.intValue());
    }

    public int getMcc() {
        return mcc;
    }

    public As102Body0x80c2 setMcc(final int mcc) {
        this.mcc = mcc;
        return this;
    }

    public As102Body0x80c2 setMcc(final Number mcc) {
        return setMcc(Objects.isNull(mcc) ? 0 : mcc.intValue());
    }

    public int getMnc() {
        return mnc;
    }

    public As102Body0x80c2 setMnc(final int mnc) {
        this.mnc = mnc;
        return this;
    }

    public As102Body0x80c2 setMnc(final Number mnc) {
        return setMnc(Objects.isNull(mnc) ? 0 : mnc.intValue());
    }

    public int getLac() {
        return lac;
    }

    public As102Body0x80c2 setLac(final int lac) {
        this.lac = lac;
        return this;
    }

    public As102Body0x80c2 setLac(final Number lac) {
        return setLac(Objects.isNull(lac) ? 0 : lac.intValue());
    }

    public long getCellId() {
        return cellId;
    }

    /**
     * Any long is accepted, but only its low 32 bits reach the wire.
     */
    public As102Body0x80c2 setCellId(final long cellId) {
        this.cellId = cellId;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof As102Body0x80c2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final As102Body0x80c2 other = (As102Body0x80c2) obj;
        // Reached only after the type check and base equality pass; all nine fields must then
        // match exactly.
        return port == other.port
                && trmlNetworkType == other.trmlNetworkType
                && roamStatus == other.roamStatus
                && rssi == other.rssi
                && quality == other.quality
                && mcc == other.mcc
                && mnc == other.mnc
                && lac == other.lac
                && cellId == other.cellId;
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the same nine fields that equals compares, so equal bodies hash
        // alike.
        return Objects.hash(super.hashCode(),
                port,
                trmlNetworkType,
                roamStatus,
                rssi,
                quality,
                mcc,
                mnc,
                lac,
                cellId);
    }

    @Override
    protected String getCidName() {
        return "trmlCid";
    }

} // As102Body0x80c2
