/*
 * Holds the Netty attribute key used to attach a ClientContext to a channel.
 */
package net.brinelia.cuavgs.cdlt.common;

import io.netty.util.AttributeKey;

public class CdltConstant {

    public static final AttributeKey<ClientContext> ATTR_KEY_CLIENT_CONTEXT = AttributeKey.valueOf(ClientContext.class, "ATTR_KEY_CLIENT_CONTEXT");

}
