/*
 * Writes one value into a Netty ByteBuf and returns the implementing type.
 */
package net.brinelia.cdlt.codec.msg;

import io.netty.buffer.ByteBuf;

public interface Encoder<E extends Encoder<E>> {

    E encode(ByteBuf byteBuf) throws Exception;

}
