/*
 * Holds one CAMERA_INFORMATION payload and converts it to and from a ByteBuffer at the buffer's
 * current position. decode reads thirteen fields into this instance in a fixed order and width and
 * returns this. encode writes the same fields back in the same order, and setters return this so
 * calls can be chained. The getters for the two byte arrays and the URI replace a null field with
 * a default and store it. equals, hashCode and toString each cover all thirteen fields.
 */
package net.brinelia.mavlink.protocol.common;

import java.nio.ByteBuffer;
import java.util.Objects;

import net.brinelia.mavlink.common.DecoderUtils;
import net.brinelia.mavlink.common.EncoderUtils;
import net.brinelia.mavlink.common.MavlinkMsg;
import net.brinelia.mavlink.common.PayloadCodec;
import net.brinelia.mavlink.common.type.CharArray;
import net.brinelia.mavlink.common.type.Uint8Array;

/**
 * <p>消息描述: [CAMERA_INFORMATION]。</p>
 */
@MavlinkMsg(crc = 92, msgId = 259, payloadLength = 235)
public final class CameraInformation implements PayloadCodec<CameraInformation> {

    /**
     * Unsigned 32-bit wire values are held in a long so the whole range 0 to 4294967295 fits;
     * firmwareVersion and flags follow the same rule.
     */
    private long timeBootMs;
    private long firmwareVersion;
    private float focalLength;
    private float sensorSizeH;
    private float sensorSizeV;
    private long flags;
    /**
     * Unsigned 16-bit wire values are held in an int, so after decode resolutionH, resolutionV and
     * camDefinitionVersion lie in 0 to 65535.
     */
    private int resolutionH;
    private int resolutionV;
    private int camDefinitionVersion;
    /**
     * Fixed width of 32 entries on the wire, like modelName; both stay null until decode, a setter
     * or their getter assigns them.
     */
    private Uint8Array vendorName;
    private Uint8Array modelName;
    /**
     * Unsigned byte, 0 to 255 after decode.
     */
    private int lensId;
    /**
     * Fixed width of 140 characters on the wire; stays null until decode, a setter or its getter
     * assigns it.
     */
    private CharArray camDefinitionUri;

    /**
     * Reads at the buffer's current position, in whatever byte order the caller set on the buffer,
     * and advances it. The order and widths here must match encode exactly, or a peer reads
     * shifted fields. The widths 4+4+4+4+4+4+2+2+2+32+32+1+140 add up to 235, the payloadLength in
     * the annotation. If too few bytes remain, a read throws BufferUnderflowException, and fields
     * read before that point are already overwritten.
     */
    @Override
    public CameraInformation decode(ByteBuffer buffer) throws Exception {
        // Masking with 0xffffffffL keeps the value unsigned: a raw int of -1 (all bits set)
        // becomes 4294967295 instead of -1.
        timeBootMs = (buffer.getInt() & 0xffffffffL);
        firmwareVersion = (buffer.getInt() & 0xffffffffL);
        focalLength = buffer.getFloat();
        sensorSizeH = buffer.getFloat();
        sensorSizeV = buffer.getFloat();
        flags = (buffer.getInt() & 0xffffffffL);
        // The 0xffff mask turns a raw short of -1 into 65535.
        resolutionH = (buffer.getShort() & 0xffff);
        resolutionV = (buffer.getShort() & 0xffff);
        camDefinitionVersion = (buffer.getShort() & 0xffff);
        // The arrays come after all the wider scalar fields, and the fixed widths 32, 32 and 140
        // are passed to the decoder; lensId sits between modelName and the URI.
        vendorName = DecoderUtils.decodeUint8Array(buffer, 32);
        modelName = DecoderUtils.decodeUint8Array(buffer, 32);
        lensId = (buffer.get() & 0xff);
        camDefinitionUri = DecoderUtils.decodeCharArray(buffer, 140);
        return this;
    }

    /**
     * Writes the fields in the same order as decode. The narrowing casts keep only the low bits,
     * so values outside the unsigned range wrap: a timeBootMs of 4294967296 is written as 0, and a
     * resolutionH of 70000 is written as 4464.
     */
    @Override
    public CameraInformation encode(ByteBuffer buffer) throws Exception {
        buffer.putInt((int) timeBootMs);
        buffer.putInt((int) firmwareVersion);
        buffer.putFloat(focalLength);
        buffer.putFloat(sensorSizeH);
        buffer.putFloat(sensorSizeV);
        buffer.putInt((int) flags);
        buffer.putShort((short) resolutionH);
        buffer.putShort((short) resolutionV);
        buffer.putShort((short) camDefinitionVersion);
        // The arrays are written with the same widths 32, 32 and 140 that decode reads, which
        // keeps the total at 235.
        EncoderUtils.encodeArray(buffer, vendorName, 32);
        EncoderUtils.encodeArray(buffer, modelName, 32);
        buffer.put((byte) lensId);
        EncoderUtils.encodeArray(buffer, camDefinitionUri, 140);
        return this;
    }

    /**
     * 时间戳 (自开机的时间(毫秒))
     */
    public long getTimeBootMs() {
        return timeBootMs;
    }

    /**
     * 时间戳 (自开机的时间(毫秒))
     */
    public CameraInformation setTimeBootMs(long timeBootMs) {
        this.timeBootMs = timeBootMs;
        return this;
    }

    /**
     * 相机固件版本
     */
    public long getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * 相机固件版本
     */
    public CameraInformation setFirmwareVersion(long firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    /**
     * 焦距 (mm)
     */
    public float getFocalLength() {
        return focalLength;
    }

    /**
     * 焦距 (mm)
     */
    public CameraInformation setFocalLength(float focalLength) {
        this.focalLength = focalLength;
        return this;
    }

    /**
     * 相机传感器图像宽度 (mm)
     */
    public float getSensorSizeH() {
        return sensorSizeH;
    }

    /**
     * 相机传感器图像宽度 (mm)
     */
    public CameraInformation setSensorSizeH(float sensorSizeH) {
        this.sensorSizeH = sensorSizeH;
        return this;
    }

    /**
     * 相机传感器图像高度 (mm)
     */
    public float getSensorSizeV() {
        return sensorSizeV;
    }

    /**
     * 相机传感器图像高度 (mm)
     */
    public CameraInformation setSensorSizeV(float sensorSizeV) {
        this.sensorSizeV = sensorSizeV;
        return this;
    }

    /**
     * 位图，表示相机的功能。
     */
    public long getFlags() {
        return flags;
    }

    /**
     * 位图，表示相机的功能。
     */
    public CameraInformation setFlags(long flags) {
        this.flags = flags;
        return this;
    }

    /**
     * 水平图像分辨率 (像素)
     */
    public int getResolutionH() {
        return resolutionH;
    }

    /**
     * 水平图像分辨率 (像素)
     */
    public CameraInformation setResolutionH(int resolutionH) {
        this.resolutionH = resolutionH;
        return this;
    }

    /**
     * 垂直图像分辨率 (像素)
     */
    public int getResolutionV() {
        return resolutionV;
    }

    /**
     * 垂直图像分辨率 (像素)
     */
    public CameraInformation setResolutionV(int resolutionV) {
        this.resolutionV = resolutionV;
        return this;
    }

    /**
     * 相机定义文件版本
     */
    public int getCamDefinitionVersion() {
        return camDefinitionVersion;
    }

    /**
     * 相机定义文件版本
     */
    public CameraInformation setCamDefinitionVersion(int camDefinitionVersion) {
        this.camDefinitionVersion = camDefinitionVersion;
        return this;
    }

    /**
     * 相机的厂商名称。
     */
    public Uint8Array getVendorName() {
        // The placeholder is a 32-entry zero array, matching the wire width. It is stored in the
        // field, so after this call equals and hashCode see the array rather than null.
        if (Objects.isNull(vendorName)) {
            vendorName = new Uint8Array(new int[32]);
        }
        return vendorName;
    }

    /**
     * 相机的厂商名称。
     */
    public CameraInformation setVendorName(Uint8Array vendorName) {
        this.vendorName = vendorName;
        return this;
    }

    /**
     * 相机的厂商名称。
     */
    public CameraInformation setVendorName(int[] vendorName) {
        // A null array is replaced by a 32-entry zero array, whereas the Uint8Array overload
        // stores null as given.
        if (Objects.isNull(vendorName)) {
            this.vendorName = new Uint8Array(new int[32]);
            return this;
        }
        return setVendorName(new Uint8Array(vendorName));
    }

    /**
     * 相机的型号名称。
     */
    public Uint8Array getModelName() {
        if (Objects.isNull(modelName)) {
            modelName = new Uint8Array(new int[32]);
        }
        return modelName;
    }

    /**
     * 相机的型号名称。
     */
    public CameraInformation setModelName(Uint8Array modelName) {
        this.modelName = modelName;
        return this;
    }

    /**
     * 相机的型号名称。
     */
    public CameraInformation setModelName(int[] modelName) {
        // Same null handling as setVendorName(int[]): null becomes a 32-entry zero array, and
        // anything else is wrapped in a new Uint8Array.
        if (Objects.isNull(modelName)) {
            this.modelName = new Uint8Array(new int[32]);
            return this;
        }
        return setModelName(new Uint8Array(modelName));
    }

    /**
     * 相机上安装镜头的ID
     */
    public int getLensId() {
        return lensId;
    }

    /**
     * 相机上安装镜头的ID
     */
    public CameraInformation setLensId(int lensId) {
        this.lensId = lensId;
        return this;
    }

    /**
     * 相机定义 XML 文件的 URI
     */
    public CharArray getCamDefinitionUri() {
        // A null URI is replaced by the shared CharArray.EMPTY and stored, which also changes what
        // equals and hashCode see for this field.
        if (Objects.isNull(camDefinitionUri)) {
            camDefinitionUri = CharArray.EMPTY;
        }
        return camDefinitionUri;
    }

    /**
     * 相机定义 XML 文件的 URI
     */
    public CameraInformation setCamDefinitionUri(CharArray camDefinitionUri) {
        this.camDefinitionUri = camDefinitionUri;
        return this;
    }

    /**
     * 相机定义 XML 文件的 URI
     */
    public CameraInformation setCamDefinitionUri(CharSequence camDefinitionUri) {
        // null becomes CharArray.EMPTY; any other sequence is wrapped in a new CharArray and
        // passed to the CharArray overload.
        if (Objects.isNull(camDefinitionUri)) {
            this.camDefinitionUri = CharArray.EMPTY;
            return this;
        }
        return setCamDefinitionUri(new CharArray(camDefinitionUri));
    }

    /**
     * Floats are compared with Float.compare, so two NaN values count as equal while 0.0f and
     * -0.0f do not, which agrees with the boxed Float hashing in hashCode. Object fields use
     * Objects.equals, so a null field equals only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraInformation)) {
            return false;
        }

        CameraInformation that = (CameraInformation) o;
        return !(timeBootMs != that.timeBootMs ||
                firmwareVersion != that.firmwareVersion ||
                Float.compare(focalLength, that.focalLength) != 0 ||
                Float.compare(sensorSizeH, that.sensorSizeH) != 0 ||
                Float.compare(sensorSizeV, that.sensorSizeV) != 0 ||
                flags != that.flags ||
                resolutionH != that.resolutionH ||
                resolutionV != that.resolutionV ||
                camDefinitionVersion != that.camDefinitionVersion ||
                !Objects.equals(vendorName, that.vendorName) ||
                !Objects.equals(modelName, that.modelName) ||
                lensId != that.lensId ||
                !Objects.equals(camDefinitionUri, that.camDefinitionUri));
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeBootMs, firmwareVersion, focalLength, sensorSizeH, sensorSizeV, flags, resolutionH, resolutionV, camDefinitionVersion, vendorName, modelName, lensId, camDefinitionUri);
    }

    /**
     * Builds a JSON-like string in which the URI is wrapped in quotes, while the two byte arrays
     * are inserted unquoted through their own toString.
     */
    @Override
    public String toString() {
        return "{\"CameraInformation\":{"
                + "\"timeBootMs\":" + timeBootMs
                + ",\"firmwareVersion\":" + firmwareVersion
                + ",\"focalLength\":" + focalLength
                + ",\"sensorSizeH\":" + sensorSizeH
                + ",\"sensorSizeV\":" + sensorSizeV
                + ",\"flags\":" + flags
                + ",\"resolutionH\":" + resolutionH
                + ",\"resolutionV\":" + resolutionV
                + ",\"camDefinitionVersion\":" + camDefinitionVersion
                + ",\"vendorName\":" + vendorName
                + ",\"modelName\":" + modelName
                + ",\"lensId\":" + lensId
                + ",\"camDefinitionUri\":\"" + camDefinitionUri
                + "\"" + "}}";
    }

    /**
     * Fixed at 235, the same as the annotation's payloadLength and the sum of the field widths
     * read by decode.
     */
    @Override
    public final int estimatedLength() {
        return 235;
    }

}
