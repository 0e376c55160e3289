/*
 * Holds AS101 service state. It delegates init, start and auto-restart to an As101Client that
 * setClient must supply first, and it forwards events to an AS102 handler that must be set before
 * postToAs102Service is called.
 */
package net.brinelia.cuavgs.cdlt.as101;

import io.netty.util.concurrent.EventExecutor;

import net.brinelia.cuavgs.cdlt.as102.As102ClientContext;
import net.brinelia.cuavgs.cdlt.as102.As102ServiceContext;
import net.brinelia.cuavgs.cdlt.common.AbstractServiceContext;
import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.common.EventHandler;
import net.brinelia.cuavgs.cdlt.event.ServiceEvent;
import net.brinelia.cuavgs.cdlt.msg.MsgBodyFactory;

public final class As101ServiceContext extends AbstractServiceContext<As101ClientContext, As101ServiceContext> {
    private EventHandler<As102ClientContext, As102ServiceContext> as102EventHandler;

    public void setAs102EventHandler(EventHandler<As102ClientContext, As102ServiceContext> as102EventHandler) {
        this.as102EventHandler = as102EventHandler;
    }

    private As101Client client;

    As101ServiceContext(EventExecutor executor, ClientConfig config, MsgBodyFactory bodyFactory,
                        As101MsgProcessorFactory processorFactory) {
        super(executor, config, bodyFactory, processorFactory);
    }

    @Override
    public void init() {
        // Auto-restart is switched on before the client initialises, so init always leaves it
        // enabled, whatever was set earlier.
        client.setAutoRestart(true);
        client.init();
    }

    @Override
    public void start() {
        client.start();
    }

    @Override
    public boolean getAutoRestart() {
        return client.getAutoRestart();
    }

    @Override
    public void setAutoRestart(boolean b) {
        client.setAutoRestart(b);
    }

    public void postToAs102Service(ServiceEvent e) {
        as102EventHandler.process(e);
    }

    void setClient(As101Client client) {
        this.client = client;
    }

    /**
     * Replaces the current client context and returns the previous one, which is null after a
     * removal.
     */
    As101ClientContext setClientContext(As101ClientContext clientContext) {
        return this.clientContext.getAndSet(clientContext);
    }

    /**
     * Clears the context only if it is still the given one, so a context that has already been
     * replaced cannot remove its successor; the result tells whether it was cleared.
     */
    boolean removeClientContext(As101ClientContext clientContext) {
        return this.clientContext.compareAndSet(clientContext, null);
    }
}
