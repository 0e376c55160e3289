/*
 * Empty MessageBody subtype that tags a body type, adding no methods.
 */
package net.brinelia.cdlt.codec.msg.body;

public interface RequestBody<B extends MessageBody<B>>
    extends MessageBody<B> {

}
