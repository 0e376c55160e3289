/*
 * Maps the terminal-holder byte (error, person or team) between its TrmlHolderType code and an
 * enum constant, and returns TRML_HOLDER_TYPE_ERROR when the input is null or matches no code.
 */
package net.brinelia.cdlt.codec.type.trml;

import java.util.Optional;

import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * <code>gbTrmlHolderAttr</code>
 */
public enum TrmlHolderEnum {
    /**
     * 错误：默认值
     */
    TRML_HOLDER_TYPE_ERROR(TrmlHolderType.TRML_HOLDER_TYPE_ERROR),

    /**
     * 个人
     */
    TRML_HOLDER_TYPE_PERSON(TrmlHolderType.TRML_HOLDER_TYPE_PERSON),

    /**
     * 团队
     */
    TRML_HOLDER_TYPE_TEAM(TrmlHolderType.TRML_HOLDER_TYPE_TEAM);

    private final byte value;

    /**
     * Masking with 0xFF before the cast keeps the same low 8 bits a plain cast would, so the
     * stored bytes match those of the other enums here.
     */
    TrmlHolderEnum(final int value) {
        this.value = (byte) (value & 0xFF);
    }

    public static TrmlHolderEnum valueOf(final int value) {
        final byte b = (byte) value;
        for (final TrmlHolderEnum the : TrmlHolderEnum.values()) {
            if (the.value == b) {
                return the;
            }
        }
        return TRML_HOLDER_TYPE_ERROR;
    }

    /**
     * A Number is narrowed by intValue first, so a Long 0x100000001 reaches the byte comparison as
     * 0x01 and returns TRML_HOLDER_TYPE_PERSON.
     */
    public static TrmlHolderEnum valueOf(final Number value) {
        return Optional.ofNullable(value).map(number -> valueOf(number.intValue())).orElse(TRML_HOLDER_TYPE_ERROR);
    }

    public byte value() {
        return value;
    }

    public int intValue() {
        return value & 0xFF;
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName()
                + "\":{\"name\":\"" + name()
                + "\",\"value\":\"0x" + HexDump.hexDump(value())
                + "\"}}";
    }
}
