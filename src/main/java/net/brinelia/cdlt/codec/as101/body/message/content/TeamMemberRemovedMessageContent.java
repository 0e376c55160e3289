package net.brinelia.cdlt.codec.as101.body.message.content;

/**
 * 队伍成员被移出消息体
 */
public final class TeamMemberRemovedMessageContent extends AbstractTeamOperateMemberMessageContent<TeamMemberRemovedMessageContent> {
}
