/*
 * Self-typed contract for writing a payload into a ByteBuffer through encode.
 */
package net.brinelia.mavlink.common;

import java.nio.ByteBuffer;

public interface PayloadEncoder<E extends PayloadEncoder<E>> {

  E encode(ByteBuffer buffer) throws Exception;
}
