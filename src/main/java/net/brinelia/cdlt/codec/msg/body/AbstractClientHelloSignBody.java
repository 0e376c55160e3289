/*
 * Marks a client hello body as both signing and verifying; the parent's encode checks for
 * NeedSignature and appends a signature.
 */
package net.brinelia.cdlt.codec.msg.body;

import net.brinelia.cdlt.codec.msg.security.NeedSignature;
import net.brinelia.cdlt.codec.msg.security.NeedVerification;

public abstract class AbstractClientHelloSignBody<B extends AbstractClientHelloSignBody<B>> extends AbstractClientHelloBody<B> implements NeedSignature<B>, NeedVerification<B> {

}
