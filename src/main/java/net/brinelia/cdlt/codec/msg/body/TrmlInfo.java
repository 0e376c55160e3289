package net.brinelia.cdlt.codec.msg.body;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.common.DecoderUtil;
import net.brinelia.cdlt.codec.common.EncoderUtil;
import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.msg.string.Utf8String;
import net.brinelia.cdlt.codec.type.trml.TrmlInfoType;

/**
 * Represents a terminal info.
 *
 **/
public final class TrmlInfo implements Codec<TrmlInfo> {

    /**
     * Estimated length of binary form of this message body.
     */
    public static final int ESTIMATED_LENGTH = ((2 + (1 + 24)) << 1) + (2 + (1 + 24));

    /**
     * Brand.
     */
    private Utf8String brand;

    /**
     * Terminal model number.
     */
    private Utf8String model;

    /**
     * Terminal remark.
     */
    private Utf8String remark;

    /**
     * Camera channel number.
     */
    private Integer cameraChannelNumber;

    /**
     * Lists only fields that are set; flag tells whether an entry was already written, so a comma
     * goes before every entry but the first.
     */
    @Override
    public String getString() {
        final StringBuilder builder = new StringBuilder();
        boolean flag = false;
        // 品牌
        final Utf8String brand = getBrand();
        if (!brand.isEmpty()) {
            builder.append("\"brandBytes\":").append(brand.length())
                    .append(',').append("\"brand\":").append(brand);
            flag = true;
        }
        // 终端型号
        final Utf8String model = getModel();
        if (!model.isEmpty()) {
            if (flag) {
                builder.append(',');
            }
            builder.append("\"modelBytes\":").append(model.length())
                    .append(',').append("\"model\":").append(model);
            flag = true;
        }
        // 终端备注
        final Utf8String remark = getRemark();
        if (!remark.isEmpty()) {
            if (flag) {
                builder.append(',');
            }
            builder.append("\"remarkBytes\":").append(remark.length())
                    .append(',').append("\"remark\":").append(remark);
            flag = true;
        }
        // 录像通道号
        if (Objects.nonNull(this.cameraChannelNumber)) {
            if (flag) {
                builder.append(',');
            }
            builder.append("\"cameraChannelNumberBytes\":").append(1)
                    .append(',').append("\"cameraChannelNumber\":").append(this.cameraChannelNumber);
        }
        return builder.toString();
    }

    /**
     * Reads tag-length-value records until the buffer is empty: one tag byte, one size byte
     * (0..255), then size bytes. The slice is cut before the switch, so the outer buffer advances
     * by exactly size bytes whatever a case reads, and unknown tags are passed over. A size
     * running past the end makes readSlice throw. A repeated tag overwrites the earlier value, and
     * a tag that never appears leaves its field as it was, so a reused instance keeps old values.
     */
    @Override
    public TrmlInfo decode(final ByteBuf buf) throws Exception {
        while (buf.isReadable()) {
            final int id = buf.readUnsignedByte();
            final int size = buf.readUnsignedByte();
            final ByteBuf subBuf = buf.readSlice(size);
            switch (id) {
                case TrmlInfoType.TRML_INFO_TYPE_BRAND: {
                    this.brand = DecoderUtil.decodeUtf8(subBuf, size, "brand");
                }
                break;
                case TrmlInfoType.TRML_INFO_TYPE_MODEL: {
                    this.model = DecoderUtil.decodeUtf8(subBuf, size, "model");
                }
                break;
                case TrmlInfoType.TRML_INFO_TYPE_REMARK: {
                    this.remark = DecoderUtil.decodeUtf8(subBuf, size, "remark");
                }
                break;
                case TrmlInfoType.TRML_INFO_TYPE_CAMERA_CHANNEL_NUMBER: {
                    // Reads one byte even if the declared size is larger; the rest of the slice is
                    // dropped with it.
                    this.cameraChannelNumber = (int) subBuf.readUnsignedByte();
                }
                break;
                default:
                    break;
            }
        }
        return this;
    }

    /**
     * A field becomes a tagged record only when it is non-empty or non-null, so an empty string
     * and an unset field encode alike and both decode as unset. decode accepts records in any
     * order.
     */
    @Override
    public TrmlInfo encode(final ByteBuf buf) throws Exception {
        // 品牌
        final Utf8String brand = getBrand();
        if (!brand.isEmpty()) {
            buf.writeByte(TrmlInfoType.TRML_INFO_TYPE_BRAND);
            // Only the tag is written above; decode expects the size byte next, so this call must
            // supply it. Strings are limited to 24 bytes.
            EncoderUtil.encodeUint8Utf8NoPadding(buf, brand, 24, "brand");
        }
        // 终端型号
        final Utf8String model = getModel();
        if (!model.isEmpty()) {
            buf.writeByte(TrmlInfoType.TRML_INFO_TYPE_MODEL);
            EncoderUtil.encodeUint8Utf8NoPadding(buf, model, 24, "model");
        }
        // 终端备注
        final Utf8String remark = getRemark();
        if (!remark.isEmpty()) {
            buf.writeByte(TrmlInfoType.TRML_INFO_TYPE_REMARK);
            EncoderUtil.encodeUint8Utf8NoPadding(buf, remark, 24, "remark");
        }
        // 录像通道号
        if (Objects.nonNull(this.cameraChannelNumber)) {
            // Tag, fixed size 1, value. writeByte keeps only the low 8 bits, so channel 256 goes
            // out as 0 and decode always yields 0..255.
            buf.writeByte(TrmlInfoType.TRML_INFO_TYPE_CAMERA_CHANNEL_NUMBER).writeByte(1).writeByte(this.cameraChannelNumber);
        }
        return this;
    }

    /**
     * Gets the brand.
     *
     * @return The brand.
     */
    public Utf8String getBrand() {
        return Utf8String.safe(this.brand);
    }

    /**
     * Gets the brand in string.
     *
     * @return The brand.
     */
    public String getBrandString() {
        return getBrand().getString();
    }

    /**
     * Sets the brand.
     *
     * @param brand The brand.
     */
    public TrmlInfo setBrand(final Utf8String brand) {
        this.brand = brand;
        return this;
    }

    /**
     * Sets the string view of brand.
     *
     * @param brand String view of brand.
     */
    public TrmlInfo setBrand(final CharSequence brand) {
        return setBrand(Utf8String.copyFrom(brand));
    }

    /**
     * Gets the terminal model number.
     *
     * @return The terminal model number.
     */
    public Utf8String getModel() {
        return Utf8String.safe(this.model);
    }

    /**
     * Gets the terminal model number in string.
     *
     * @return The terminal model number.
     */
    public String getModelString() {
        return getModel().getString();
    }

    /**
     * Sets the terminal model number.
     *
     * @param model The terminal model number.
     */
    public TrmlInfo setModel(final Utf8String model) {
        this.model = model;
        return this;
    }

    /**
     * Sets the string view of terminal model number.
     *
     * @param model The string view of terminal model number.
     */
    public TrmlInfo setModel(final CharSequence model) {
        return setModel(Utf8String.copyFrom(model));
    }

    /**
     * Gets the terminal remark.
     *
     * @return The terminal remark.
     */
    public Utf8String getRemark() {
        return Utf8String.safe(this.remark);
    }

    /**
     * Gets the terminal remark in string.
     *
     * @return The terminal remark.
     */
    public String getRemarkString() {
        return getRemark().getString();
    }

    /**
     * Sets the terminal remark.
     *
     * @param remark The terminal remark.
     */
    public TrmlInfo setRemark(final Utf8String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Sets the string view of terminal remark.
     *
     * @param remark The string view of terminal remark.
     */
    public TrmlInfo setRemark(final CharSequence remark) {
        return setRemark(Utf8String.copyFrom(remark));
    }

    /**
     * Gets the camera channel number.
     *
     * @return The camera channel number.
     */
    public Integer getCameraChannelNumber() {
        return cameraChannelNumber;
    }

    /**
     * Sets the camera channel number.
     *
     * @param cameraChannelNumber The camera channel number.
     */
    public TrmlInfo setCameraChannelNumber(final Integer cameraChannelNumber) {
        this.cameraChannelNumber = cameraChannelNumber;
        return this;
    }

    /**
     * Sets the camera channel number.
     *
     * @param cameraChannelNumber The camera channel number.
     */
    public TrmlInfo setCameraChannelNumber(final int cameraChannelNumber) {
        this.cameraChannelNumber = cameraChannelNumber;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (Objects.isNull(obj) || getClass() != obj.getClass()) {
            return false;
        }
        TrmlInfo that = (TrmlInfo) obj;
        return Objects.equals(this.brand, that.brand) &&
                Objects.equals(this.model, that.model) &&
                Objects.equals(this.remark, that.remark) &&
                Objects.equals(this.cameraChannelNumber, that.cameraChannelNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.brand, this.model, this.remark, this.cameraChannelNumber);
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{" + getString() + "}}";
    }

    /**
     * Always 81: three text records of 2 + (1 + 24) = 27 bytes, doubled by the shift, then one
     * more.
     */
    @Override
    public int estimatedLength() {
        return ESTIMATED_LENGTH;
    }
}
