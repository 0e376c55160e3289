/*
 * Int codes 0x02 to 0x05 for kinds of terminal information; none of these codes is 0x00, and the
 * throwing constructor prevents instances.
 */
package net.brinelia.cdlt.codec.type.trml;

public final class TrmlInfoType {
    private TrmlInfoType() {
        throw new AssertionError();
    }

    /**
     * 品牌
     */
    public static final int TRML_INFO_TYPE_BRAND = 0x02;

    /**
     * 型号
     */
    public static final int TRML_INFO_TYPE_MODEL = 0x03;

    /**
     * 备注
     */
    public static final int TRML_INFO_TYPE_REMARK = 0x04;

    /**
     * 摄像通道号
     */
    public static final int TRML_INFO_TYPE_CAMERA_CHANNEL_NUMBER = 0x05;
}
