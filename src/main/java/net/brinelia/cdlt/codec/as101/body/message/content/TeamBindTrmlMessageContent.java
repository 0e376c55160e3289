package net.brinelia.cdlt.codec.as101.body.message.content;

/**
 * <strong>机组绑定终端消息</strong>
 * <p>
 * 数据结构分析
 * 基类{@link AbstractOperateTrmlMessageContent}
 * </p>
 */
public final class TeamBindTrmlMessageContent extends AbstractOperateTrmlMessageContent<TeamBindTrmlMessageContent> {
}
