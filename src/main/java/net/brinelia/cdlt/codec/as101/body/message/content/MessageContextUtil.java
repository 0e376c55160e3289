/*
 * Maps each registered message type to a constructor for its content class and decodes a content
 * body chosen by that type. The map is filled once in the static initializer and only read after
 * that. decode builds a fresh content object on every call, so no decoded state is shared between
 * calls.
 */
package net.brinelia.cdlt.codec.as101.body.message.content;

import io.netty.buffer.ByteBuf;

import java.util.EnumMap;
import java.util.Objects;
import java.util.function.Supplier;

import net.brinelia.cdlt.codec.common.DecoderException;
import net.brinelia.cdlt.codec.type.message.MessageEnum;

/**
 * 消息上下文组件
 */
public final class MessageContextUtil {

    /**
     * Keyed by MessageEnum; a type with no entry makes decode return null.
     */
    private static final EnumMap<MessageEnum, Supplier<MessageContent<?>>> MAP = new EnumMap<>(MessageEnum.class);   // 维护消息状态类型与类信息的映射关系

    static {
        MAP.put(MessageEnum.MESSAGE_TYPE_TEAM_INVITATION, TeamInvitationMessageContent::new);
        MAP.put(MessageEnum.MESSAGE_TYPE_TEAM_INVITATION_REPLIED, TeamInvitationRepliedMessageContent::new);
        MAP.put(MessageEnum.MESSAGE_TYPE_TEAM_MEMBER_LEFT, TeamMemberLeftMessageContent::new);
        MAP.put(MessageEnum.MESSAGE_TYPE_TEAM_MEMBER_REMOVED, TeamMemberRemovedMessageContent::new);
        MAP.put(MessageEnum.MESSAGE_TYPE_ACCESS_TRML_ROLE_MODIFIED, AccessTrmlModifiedMessageContent::new);
        MAP.put(MessageEnum.MESSAGE_TYPE_TEAM_DISBANDED, TeamDisbandedMessageContent::new);
        MAP.put(MessageEnum.MESSAGE_TYPE_TEAM_NAME_MODIFIED, TeamNameModifiedMessageContent::new);
        MAP.put(MessageEnum.MESSAGE_TYPE_TEAM_BIND_TRML, TeamBindTrmlMessageContent::new);
        MAP.put(MessageEnum.MESSAGE_TYPE_TEAM_UNBIND_TRML, TeamUnbindTrmlMessageContent::new);
        MAP.put(MessageEnum.MESSAGE_TYPE_TEAM_TRML_REMARK_MODIFIED, TeamTrmlRemarkModifiedMessageContent::new);
        MAP.put(MessageEnum.MESSAGE_TYPE_TEAM_MEMBER_JOINED, TeamMemberJoinedMessageContent::new);
    }

    private MessageContextUtil() {
        // Blocks instantiation, even by reflection, since the class only offers static members.
        throw new AssertionError();
    }

    /**
     * 解码指定消息类型的消息上下文消息
     *
     * @param type 消息类型
     * @param buf  字节缓冲区
     * @return 消息上下文, 消息类型未注册时返回{@code null}
     * @see #MAP
     */
    public static MessageContent<? extends MessageContent<?>> decode(final MessageEnum type, final ByteBuf buf) {
        final Supplier<MessageContent<?>> supplier = MAP.get(type);
        // An unregistered type returns null before buf is touched, so the reader index is
        // unchanged and the caller must handle the null.
        if (Objects.isNull(supplier)) return null;
        try {
            return supplier.get().decode(buf);
        } catch (final Exception e) {
            // Wraps every exception from decode, checked or runtime such as a short buffer, in
            // DecoderException, so callers deal with a single unchecked type.
            throw new DecoderException(e);
        }
    }
}
