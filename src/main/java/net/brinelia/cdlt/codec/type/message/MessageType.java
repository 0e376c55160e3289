/*
 * Raw int forms of the 16-bit message type codes listed in MessageEnum, where the high byte of
 * each code is its classification.
 */
package net.brinelia.cdlt.codec.type.message;

public final class MessageType
{
    public static final int MESSAGE_TYPE_ERROR = 0x0000;

    /**
     * Each team code has high byte 0x01, MESSAGE_CLASSIFICATION_TEAM, so a new team code keeps
     * that byte; the next free one after 0x010B is 0x010C.
     */
    public static final int MESSAGE_TYPE_TEAM_INVITATION = 0x0101;
    public static final int MESSAGE_TYPE_TEAM_INVITATION_REPLIED = 0x0102;
    public static final int MESSAGE_TYPE_TEAM_MEMBER_LEFT = 0x0103;
    public static final int MESSAGE_TYPE_TEAM_MEMBER_REMOVED = 0x0104;

    public static final int MESSAGE_TYPE_ACCESS_TRML_ROLE_MODIFIED = 0x0105;

    public static final int MESSAGE_TYPE_TEAM_DISBANDED = 0x0106;
    public static final int MESSAGE_TYPE_TEAM_NAME_MODIFIED = 0x0107;
    public static final int MESSAGE_TYPE_TEAM_BIND_TRML = 0x0108;
    public static final int MESSAGE_TYPE_TEAM_UNBIND_TRML = 0x0109;
    public static final int MESSAGE_TYPE_TEAM_TRML_REMARK_MODIFIED = 0x010A;

    public static final int MESSAGE_TYPE_TEAM_MEMBER_JOINED = 0x010B;

    private MessageType()
    {
        throw new AssertionError();
    }
}
