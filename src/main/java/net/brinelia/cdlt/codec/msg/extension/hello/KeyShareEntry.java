/*
 * Pairs a supported-group code with the key-exchange payload for that group and codes it as an
 * unsigned 16-bit group value followed by the payload. On decode the group value decides, through
 * SupportedGroupEnum, which key-exchange class is built before its bytes are read; encode writes
 * the same two parts in the same order. The group is kept as a raw int, and getSupportedGroupEnum
 * maps it to an enum constant only when asked.
 */
package net.brinelia.cdlt.codec.msg.extension.hello;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

public final class KeyShareEntry<E extends KeyExchange<E>>
        implements HelloExtensionData<KeyShareEntry<E>> {

    /**
     * The supported group, which identifies the cryptographic parameters.
     */
    private int supportedGroup;

    /**
     * The key exchange.
     */
    private E keyExchange;

    public KeyShareEntry() {
    }

    public KeyShareEntry(SupportedGroupEnum supportedGroup, E keyExchange) {
        this.supportedGroup = supportedGroup.intValue();
        this.keyExchange = keyExchange;
    }

    @Override
    public int estimatedLength() {
        // Adds 2 bytes for the group field, so a secp256r1 entry estimates 64 + 2 = 66; the key
        // exchange must be set or this throws.
        return getKeyExchange().estimatedLength() + 2;
    }

    @Override
    public String getString() {
        return new StringBuilder()
                .append("\"supportedGroup\":").append(supportedGroup)
                .append(",\"keyExchange\":").append(getKeyExchange())
                .toString();
    }

    @Override
    public KeyShareEntry<E> decode(ByteBuf in) throws Exception {
        this.supportedGroup = in.readShort() & 0xFFFF;
        // An unknown group yields an ErrorKeyExchange, whose decode reads nothing, so any payload
        // bytes stay unread in the input.
        E keyExchange = SupportedGroupEnum.valueOf(this.supportedGroup).createKeyExchange();
        this.keyExchange = keyExchange;
        keyExchange.decode(in);
        return this;
    }

    @Override
    public KeyShareEntry<E> encode(ByteBuf out) throws Exception {
        // writeShort keeps only the low 16 bits of the int group value.
        out.writeShort(this.supportedGroup);
        getKeyExchange().encode(out);
        return this;
    }

    /**
     * @see KeyShareEntry#supportedGroup
     */
    public int getSupportedGroup() {
        return supportedGroup;
    }

    /**
     * @see KeyShareEntry#supportedGroup
     */
    public SupportedGroupEnum getSupportedGroupEnum() {
        return SupportedGroupEnum.valueOf(this.supportedGroup);
    }

    /**
     * @see KeyShareEntry#supportedGroup
     */
    public KeyShareEntry<E> setSupportedGroup(int supportedGroup) {
        this.supportedGroup = supportedGroup;
        return this;
    }

    /**
     * @see KeyShareEntry#supportedGroup
     */
    public KeyShareEntry<E> setSupportedGroup(SupportedGroupEnum supportedGroup) {
        // A null argument stores 0, which valueOf maps back to SUPPORTED_GROUP_ERROR.
        return setSupportedGroup(Objects.isNull(supportedGroup) ? 0 : supportedGroup.intValue());
    }

    /**
     * @see KeyShareEntry#supportedGroup
     */
    public KeyShareEntry<E> setSupportedGroup(Number supportedGroup) {
        return setSupportedGroup(Objects.isNull(supportedGroup) ? 0 : supportedGroup.intValue());
    }

    /**
     * @return The key exchange, which stores public key(s) used for key agreement.
     */
    public E getKeyExchange() {
        return keyExchange;
    }

    /**
     * @see KeyShareEntry#keyExchange
     */
    public KeyShareEntry<E> setKeyExchange(E keyExchange) {
        this.keyExchange = keyExchange;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof KeyShareEntry)) return false;

        final KeyShareEntry<?> that = (KeyShareEntry<?>) o;
        return supportedGroup == that.supportedGroup
                && Objects.equals(keyExchange, that.keyExchange);
    }

    @Override
    public int hashCode() {
        return Objects.hash(supportedGroup, keyExchange);
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\":{" + this.getString() + "}}";
    }
}
