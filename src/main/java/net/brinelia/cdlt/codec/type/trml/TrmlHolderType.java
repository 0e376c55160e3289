/*
 * Int codes 0x00 to 0x02 for who holds a terminal, used to build TrmlHolderEnum's constants; the
 * constructor throws, so no instance exists.
 */
package net.brinelia.cdlt.codec.type.trml;

/**
 * <code>gbTrmlHolderAttr</code>
 */
public final class TrmlHolderType {
    private TrmlHolderType() {
        throw new AssertionError();
    }

    /**
     * 错误：默认值
     */
    public static final int TRML_HOLDER_TYPE_ERROR = 0x00;

    /**
     * 个人
     */
    public static final int TRML_HOLDER_TYPE_PERSON = 0x01;

    /**
     * 团队
     */
    public static final int TRML_HOLDER_TYPE_TEAM = 0x02;
}
