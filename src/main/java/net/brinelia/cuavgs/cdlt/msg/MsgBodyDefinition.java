/*
 * Contract for one message body type: its MID, the login status it requires, and creation of new
 * instances.
 */
package net.brinelia.cuavgs.cdlt.msg;

import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.body.MessageBody;

public interface MsgBodyDefinition {
    MessageBody<?> createBody();

    Class<? extends MessageBody<?>> getBodyClass();

    LoginStatueEnum getLoginStatue();

    short getMid();
}
