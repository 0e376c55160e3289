package net.brinelia.cdlt.codec.msg.body;

/**
 * Represents a response and push body.
 *
 */
public interface ResponseOrPushBody<B extends MessageBody<B>> extends ResponseBody<B>, PushBody<B> {

}
