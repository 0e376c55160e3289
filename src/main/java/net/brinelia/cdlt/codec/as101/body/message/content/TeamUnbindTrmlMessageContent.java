package net.brinelia.cdlt.codec.as101.body.message.content;

/**
 * 队伍解绑终端消息体
 */
public final class TeamUnbindTrmlMessageContent extends AbstractOperateTrmlMessageContent<TeamUnbindTrmlMessageContent> {
}
