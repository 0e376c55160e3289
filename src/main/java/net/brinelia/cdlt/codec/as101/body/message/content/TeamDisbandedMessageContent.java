package net.brinelia.cdlt.codec.as101.body.message.content;

/**
 * <strong>车队解散消息</strong>
 * <p>
 * 数据结构分析
 * 基类{@link AbstractTeamOperatorMessageContent}
 */
public final class TeamDisbandedMessageContent extends AbstractTeamOperatorMessageContent<TeamDisbandedMessageContent> {
}
