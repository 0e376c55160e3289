/*
 * Holds the fixed header fields of a message and converts them to and from a Netty ByteBuf. decode
 * and encode handle the same five fields in the same order: timestamp, id, type, priority and read
 * flag. A buffer written by encode therefore reads back through decode, except for type and
 * priority values that fall outside their wire widths. The overloaded setters all end in the
 * primitive ones, map null wrappers to 0 or false, and return this for chaining. getString builds
 * the inner key/value text, and toString wraps that text with the class name.
 */
package net.brinelia.cdlt.codec.as101.body.message;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import net.brinelia.cdlt.codec.msg.Codec;
import net.brinelia.cdlt.codec.type.message.MessageEnum;
import net.brinelia.cdlt.codec.type.message.MessagePriorityEnum;
import net.brinelia.cdlt.codec.type.util.HexDump;

/**
 * {@link MessageBaseInfo} contains base information of the message, like timestamp, messageId, messageType,
 * messagePriority, messageRead.
 */
public final class MessageBaseInfo implements Codec<MessageBaseInfo> {

    /**
     * Wire size in bytes: two 8-byte longs, a 2-byte type, a 1-byte priority and a 1-byte flag, 20
     * in total. estimatedLength returns it as is because every field has a fixed width.
     */
    public static final int ESTIMATED_LENGTH = 8 + 8 + 2 + 1 + 1;

    /** Message timestamp. */
    private long timestamp;
    /** Message Id. */
    private long messageId;
    /** Message type. Used for {@link MessageEnum}. */
    private int messageType;
    /** Message priority. Used for {@link MessagePriorityEnum}. */
    private int messagePriority;
    /** Whether the message has been read. */
    private boolean messageRead;

    @Override
    public String getString() {
        // Produces a JSON-style member list without enclosing braces so toString can wrap it. Type
        // and priority are shown after a "0x" prefix via HexDump, and the other fields in decimal
        // or as true/false.
        return "\"timestamp\":" + this.timestamp
                + ",\"messageId\":" + this.messageId
                + ",\"messageType\":0x" + HexDump.hexDumpShort(this.messageType)
                + ",\"messagePriority\":" + "0x" + HexDump.hexDumpByte(this.messagePriority)
                + ",\"messageRead\":" + this.messageRead;
    }

    @Override
    public MessageBaseInfo decode(final ByteBuf buf) throws Exception {
        this.timestamp = buf.readLong();
        this.messageId = buf.readLong();
        // Read as unsigned so values 0 to 65535 land in the int without sign extension. The
        // priority byte on the next line works the same way for 0 to 255.
        this.messageType = buf.readUnsignedShort();
        this.messagePriority = buf.readUnsignedByte();
        // readBoolean treats any non-zero byte as true.
        this.messageRead = buf.readBoolean();

        return this;
    }

    @Override
    public MessageBaseInfo encode(final ByteBuf buf) throws Exception {
        buf.writeLong(this.timestamp)
                .writeLong(this.messageId)
                .writeShort(this.messageType)
                .writeByte(this.messagePriority)
                .writeBoolean(this.messageRead);

        return this;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public MessageBaseInfo setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * longValue drops the fraction of a non-integer Number, so 1.9 becomes 1, and null becomes 0.
     */
    public MessageBaseInfo setTimestamp(final Number timestamp) {
        return this.setTimestamp(Objects.isNull(timestamp) ? 0 : timestamp.longValue());
    }

    public long getMessageId() {
        return this.messageId;
    }

    public MessageBaseInfo setMessageId(final long messageId) {
        this.messageId = messageId;
        return this;
    }

    public MessageBaseInfo setMessageId(final Number messageId) {
        return this.setMessageId(Objects.isNull(messageId) ? 0 : messageId.longValue());
    }

    public int getMessageType() {
        return this.messageType;
    }

    public MessageEnum getMessageTypeEnum() {
        // Converts the raw stored code. What happens for a code with no matching constant depends
        // on MessageEnum.valueOf.
        return MessageEnum.valueOf(this.messageType);
    }

    public MessageBaseInfo setMessageType(final int messageType) {
        this.messageType = messageType;
        return this;
    }

    public MessageBaseInfo setMessageType(final MessageEnum messageType) {
        return this.setMessageType(Objects.isNull(messageType) ? 0 : messageType.intValue());
    }

    public MessageBaseInfo setMessageType(final Number messageType) {
        // intValue keeps only the low 32 bits of a wider Number, and null maps to 0.
        return this.setMessageType(Objects.isNull(messageType) ? 0 : messageType.intValue());
    }

    public int getMessagePriority() {
        return this.messagePriority;
    }

    public MessagePriorityEnum getMessagePriorityEnum() {
        return MessagePriorityEnum.valueOf(this.messagePriority);
    }

    public MessageBaseInfo setMessagePriority(final int messagePriority) {
        this.messagePriority = messagePriority;
        return this;
    }

    public MessageBaseInfo setMessagePriority(final MessagePriorityEnum messagePriority) {
        return this.setMessagePriority(Objects.isNull(messagePriority) ? 0 : messagePriority.intValue());
    }

    public MessageBaseInfo setMessagePriority(final Number messagePriority) {
        return this.setMessagePriority(Objects.isNull(messagePriority) ? 0 : messagePriority.intValue());
    }

    public boolean getMessageRead() {
        return this.messageRead;
    }

    public MessageBaseInfo setMessageRead(final boolean messageRead) {
        this.messageRead = messageRead;
        return this;
    }

    public MessageBaseInfo setMessageRead(final Boolean messageRead) {
        // Boolean.TRUE.equals maps null to false instead of failing on unboxing.
        return this.setMessageRead(Boolean.TRUE.equals(messageRead));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof MessageBaseInfo))
            return false;

        MessageBaseInfo other = (MessageBaseInfo) obj;
        // Compares all five fields, the same ones hashed in hashCode, so equal objects share a
        // hash.
        return this.timestamp == other.timestamp &&
                this.messageId == other.messageId &&
                this.messageRead == other.messageRead &&
                this.messageType == other.messageType &&
                this.messagePriority == other.messagePriority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.timestamp, this.messageId, this.messageType, this.messagePriority, this.messageRead);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Since the class is final, the output is always {"MessageBaseInfo":{...}} around
        // getString.
        return builder.append("{")
                .append("\"")
                .append(this.getClass().getSimpleName())
                .append("\":{")
                .append(this.getString())
                .append("}}")
                .toString();
    }

    @Override
    public int estimatedLength() {
        return ESTIMATED_LENGTH;
    }

}
