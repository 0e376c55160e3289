/*
 * Combines encoding and decoding for one self-typed value, and adds a length estimate and a text
 * form.
 */
package net.brinelia.cdlt.codec.msg;

public interface Codec<C extends Codec<C>> extends Encoder<C>, Decoder<C> {

    int estimatedLength();

    String getString();

}
