/*
 * Self-typed codec for a public point's x and y coordinates, with chaining setters.
 */
package net.brinelia.cdlt.codec.msg.extension.hello;

import net.brinelia.cdlt.codec.msg.Codec;

public interface KeyExchange<E extends KeyExchange<E>> extends Codec<E> {

    byte[] getX();

    byte[] getY();

    E setX(byte[] bytes);

    E setY(byte[] bytes);
}
