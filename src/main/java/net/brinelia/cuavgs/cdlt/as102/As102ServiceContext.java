/*
 * Holds shared state for the AS102 service: the client, the AS101 event handler used to post
 * events across, the ex token and the selected Trml Cid. It also holds the current client context
 * it inherits. The init, start and auto-restart calls and both address getters delegate to the
 * client, so setClient must be called before any of them. createServiceContext does this right
 * after construction.
 */
package net.brinelia.cuavgs.cdlt.as102;

import io.netty.util.concurrent.EventExecutor;

import java.net.InetSocketAddress;

import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.common.AbstractServiceContext;
import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.common.EventHandler;
import net.brinelia.cuavgs.cdlt.event.ServiceEvent;
import net.brinelia.cuavgs.cdlt.msg.MsgBodyFactory;

public final class As102ServiceContext extends AbstractServiceContext<As102ClientContext, As102ServiceContext> {

    private As102Client client;
    private EventHandler<As101ClientContext, As101ServiceContext> as101EventHandler;
    private AsciiString exToken;
    /**
     * Declared volatile so a value set on one thread is visible to readers on other threads; the
     * other fields are plain.
     */
    private volatile String selectedTrmlCid;

    public void setAs101EventHandler(EventHandler<As101ClientContext, As101ServiceContext> as101EventHandler) {
        this.as101EventHandler = as101EventHandler;
    }

    public AsciiString getExToken() {
        return exToken;
    }

    public void setExToken(AsciiString exToken) {
        this.exToken = exToken;
    }

    public String getSelectedTrmlCid() {
        return selectedTrmlCid;
    }

    public void setSelectedTrmlCid(String trmlCid) {
        this.selectedTrmlCid = trmlCid;
    }

    As102ServiceContext(EventExecutor eventExecutor, ClientConfig config, MsgBodyFactory msgBodyFactory, As102MsgProcessorFactory msgProcessorFactory) {
        super(eventExecutor, config, msgBodyFactory, msgProcessorFactory);
    }

    @Override
    public void init() {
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
    public void setAutoRestart(boolean autoRestart) {
        client.setAutoRestart(autoRestart);
    }

    public void postToAs101Service(ServiceEvent event) {
        // Requires setAs101EventHandler to have been called first.
        as101EventHandler.process(event);
    }

    public InetSocketAddress getLocalAddress() {
        return client.getLocalAddress();
    }

    public InetSocketAddress getRemoteAddress() {
        return client.getRemoteAddress();
    }

    void setClient(As102Client client) {
        this.client = client;
    }

    As102ClientContext setClientContext(As102ClientContext clientContext) {
        // Returns the context this one replaced, or null if there was none.
        return this.clientContext.getAndSet(clientContext);
    }

    boolean removeClientContext(As102ClientContext clientContext) {
        // Clears the slot only while it still holds this context; it returns false when a newer
        // context has already taken its place.
        return this.clientContext.compareAndSet(clientContext, null);
    }
}
