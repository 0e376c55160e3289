/*
 * Marker type tying hello-extension payloads to the shared self-typed codec contract.
 */
package net.brinelia.cdlt.codec.msg.extension.hello;

import net.brinelia.cdlt.codec.msg.Codec;

public interface HelloExtensionData<D extends HelloExtensionData<D>> extends Codec<D> {
}
