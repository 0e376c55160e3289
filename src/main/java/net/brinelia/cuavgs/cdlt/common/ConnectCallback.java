/*
 * Registers callbacks for each connection state: not connected, connecting, succeeded with its
 * success kind, and failed with its cause; every setter returns a ConnectCallback so calls can be
 * chained.
 */
package net.brinelia.cuavgs.cdlt.common;

import java.util.function.Consumer;

import net.brinelia.cuavgs.cdlt.enumerate.ConnectSuccessEnum;

/**
 * 连接回调
 **/
public interface ConnectCallback {

	ConnectCallback setNotConnectedCallback(Runnable callback);

	ConnectCallback setConnectingCallback(Runnable callback);

	ConnectCallback setConnectionSucceededCallback(Consumer<ConnectSuccessEnum> callback);

	ConnectCallback setConnectionFailedCallback(Consumer<Throwable> callback);

	ConnectCallback cleanCallback();

}
