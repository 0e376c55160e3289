/*
 * Reads one value from a Netty ByteBuf and returns it as the implementing type.
 */
package net.brinelia.cdlt.codec.msg;

import io.netty.buffer.ByteBuf;

public interface Decoder<D extends Decoder<D>> {

    D decode(ByteBuf byteBuf) throws Exception;

}
