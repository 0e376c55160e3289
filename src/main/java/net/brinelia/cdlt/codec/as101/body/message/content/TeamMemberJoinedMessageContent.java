package net.brinelia.cdlt.codec.as101.body.message.content;

/**
 * 队伍成员加入消息体
 */
public class TeamMemberJoinedMessageContent extends AbstractTeamOperateMemberMessageContent<TeamMemberJoinedMessageContent> {
}
