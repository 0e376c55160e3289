/*
 * Self-typed Codec subtype marking a codec as a message body.
 */
package net.brinelia.cdlt.codec.msg.body;

import net.brinelia.cdlt.codec.msg.Codec;

public interface MessageBody<B extends MessageBody<B>>
    extends Codec<B> {

}
