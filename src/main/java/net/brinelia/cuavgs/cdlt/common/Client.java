/*
 * Lifecycle contract for a client service: init, start, asynchronous shutdown and destroy, plus
 * state queries.
 */
package net.brinelia.cuavgs.cdlt.common;

import java.util.concurrent.CompletionStage;

import net.brinelia.cuavgs.cdlt.enumerate.ServiceStateEnum;

public interface Client {

	boolean isRunning();

	boolean isShuttingDown();

	boolean isShutdown();

	void init();

	void destroy();

	void start();

	CompletionStage<Void> shutdown();

	ServiceStateEnum getServiceState();

}
