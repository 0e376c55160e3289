/*
 * Processor factory for AS102, built with the same short value the service uses for its body
 * factory and encoder.
 */
package net.brinelia.cuavgs.cdlt.as102;

import net.brinelia.cuavgs.cdlt.msg.DefaultMsgProcessorFactory;

public final class As102MsgProcessorFactory extends DefaultMsgProcessorFactory<As102ClientContext, As102ServiceContext> {

    public As102MsgProcessorFactory() {
        super((short) -13806);
    }
}
