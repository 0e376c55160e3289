package net.brinelia.cuavgs.module.news.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 消息盒子中的一条消息 (a row of the News table as the message list shows it)
 */
@Builder
@Getter
public final class PushNewsModel {

    private final long messageId;

    /**
     * Formatted "yyyy-MM-dd HH:mm".
     */
    private final String time;

    private final String messageContent;

    /**
     * The message type as display text.
     */
    private final String messageEnum;

    /**
     * 1 for a team invitation, 0 otherwise.
     */
    private final int invitation;

    /**
     * 0 not answered (or ignored), 1 agreed, 2 refused.
     */
    @Setter
    private int invitationResult;
}
