package net.brinelia.cuavgs.cdlt.msg;

import net.brinelia.cdlt.codec.msg.body.MessageBody;

public interface MsgBodyFactory {
    /**
     * Add message body info definition
     */
    default void addMessageBodyDefinition(Class<? extends MessageBody<?>> bodyClass) {
        // Wraps the class in DefaultMsgBodyDefinition. That constructor's IllegalArgumentException
        // or NoDefaultConstructorException surfaces here.
        addMessageBodyDefinition(new DefaultMsgBodyDefinition(bodyClass));
    }

    void addMessageBodyDefinition(MsgBodyDefinition definition);

    /**
     * Get {@link MessageBody} info, don't direct create body
     */
    MsgBodyDefinition getMessageBodyInfo(int mid);

    /**
     * MsgDecoder forwards frames whose PIF differs from this value.
     */
    short getPif();

    /**
     * Create a {@link MessageBody} of {@code mid}, the {@link MessageBody}
     * is temporary(not registered).
     */
    MessageBody<?> createBody(int mid);
}
