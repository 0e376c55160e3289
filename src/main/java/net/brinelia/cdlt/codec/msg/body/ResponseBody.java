package net.brinelia.cdlt.codec.msg.body;

/**
 * Represents a response body.
 *
 */
public interface ResponseBody<B extends MessageBody<B>> extends MessageBody<B> {

}
