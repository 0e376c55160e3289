/*
 * AS101 processor factory, constructed with the same fixed short code that the AS101 encoder uses.
 */
package net.brinelia.cuavgs.cdlt.as101;

import net.brinelia.cuavgs.cdlt.msg.DefaultMsgProcessorFactory;

public final class As101MsgProcessorFactory extends DefaultMsgProcessorFactory<As101ClientContext, As101ServiceContext> {
    public As101MsgProcessorFactory() {
        super((short) -13807);
    }
}
