/*
 * Keeps the service-wide state for one configured service: the config, the message body and
 * processor factories, the current client context in an atomic reference, and the connection state
 * as LiveData wrapped by a ConnectPromise. Events are dispatched by their exact runtime class to
 * the one handler registered for that class, and the handler runs on the service executor: inline
 * when already on it, otherwise submitted. Handler exceptions and rejected submissions are logged
 * instead of thrown, and events with no handler are logged and dropped. The same promise also
 * serves as the connect callback.
 */
package net.brinelia.cuavgs.cdlt.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.netty.util.concurrent.EventExecutor;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import net.brinelia.cdlt.codec.msg.string.AsciiString;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectStateEnum;
import net.brinelia.cuavgs.cdlt.event.ServiceEvent;
import net.brinelia.cuavgs.cdlt.msg.MsgBodyFactory;
import net.brinelia.cuavgs.cdlt.msg.MsgProcessorFactory;
import net.brinelia.cuavgs.log.Logger;

/**
 * 抽象的业务上下文
 **/
public abstract class AbstractServiceContext<C extends ClientContext<C, S>, S extends ServiceContext<C, S>>
		implements ServiceContext<C, S>, EventHandler<C, S> {
	/**
	 * 消息体构造工厂
	 */
	protected final MsgBodyFactory msgBodyFactory;
	/**
	 * 消息处理器构造工厂
	 */
	protected final MsgProcessorFactory<C, S> msgProcessorFactory;
	/**
	 * 绑定的事件执行器
	 */
	private final EventExecutor executor;
	/**
	 * 客户端配置
	 */
	private final ClientConfig config;
	/**
	 * Au令牌
	 */
	private AsciiString auToken;
	/**
	 * 客户端上下文
	 */
	protected final AtomicReference<C> clientContext;
	/**
	 * 连接状态
	 */
	private final MutableLiveData<ConnectStateEnum> connectState;
	/**
	 * 连接承诺
	 */
	private final ConnectPromise connectPromise;
	/**
	 * 业务上下文事件处理器
	 */
	private final ConcurrentHashMap<Class<? extends ServiceEvent>, BiConsumer<S, ServiceEvent>> eventMap;

	@Override
	public MsgBodyFactory getMsgBodyFactory() {
		return msgBodyFactory;
	}

	@Override
	public MsgProcessorFactory<C, S> getMsgProcessorFactory() {
		return msgProcessorFactory;
	}

	@Override
	public EventExecutor getExecutor() {
		return executor;
	}

	@Override
	public ClientConfig getConfig() {
		return config;
	}

	@Override
	public ConnectPromise getConnectPromise() {
		return connectPromise;
	}

	public void setAuToken(AsciiString auToken) {
		this.auToken = auToken;
	}

	public AsciiString getAuToken() {
		return auToken;
	}

	protected AbstractServiceContext(EventExecutor executor, ClientConfig config, MsgBodyFactory msgBodyFactory,
			MsgProcessorFactory<C, S> msgProcessorFactory) {
		// Unlike the other arguments the executor is not checked here, but process() calls it for
		// every event that has a handler.
		this.executor = executor;
		this.config = Objects.requireNonNull(config);
		this.msgBodyFactory = Objects.requireNonNull(msgBodyFactory);
		this.msgProcessorFactory = Objects.requireNonNull(msgProcessorFactory);
		this.connectState = new MutableLiveData<>();
		// The promise is built over the connectState LiveData, so observers of getConnectState()
		// see the states it records.
		this.connectPromise = new ConnectPromise(config.getServiceName(), connectState);
		this.eventMap = new ConcurrentHashMap<>();
		this.clientContext = new AtomicReference<>();
	}

	@Override
	public boolean isLogged() {
		// Before any client context is set, this reports false.
		return Optional.ofNullable(clientContext.get()).map(ClientContext::isLogged).orElse(Boolean.FALSE);
	}

	@Override
	public C getClientContext() {
		return clientContext.get();
	}

	@Override
	public LiveData<ConnectStateEnum> getConnectState() {
		return connectState;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public final <E extends ServiceEvent> void process(E event) {
		// The lookup uses the exact class, so a subclass of a registered event class finds no
		// handler.
		final BiConsumer consumer = eventMap.get(event.getClass());
		if (Objects.nonNull(consumer)) {
			if (executor.inEventLoop()) {
				process(consumer, event);
			} else {
				try {
					// If the executor rejects the task, for example after shutdown, the event is
					// logged and dropped.
					executor.submit(() -> process(consumer, event));
				} catch (RejectedExecutionException e) {
					Logger.e("CDLT", "Process " + event.getClass() + " causes an exception.", e);
				}
			}
		} else {
			Logger.e("CDLT", "Not such event processor: {}.", event.getClass());
		}
	}

	@Override
	public <E extends ServiceEvent> void addProcessor(Class<E> eventClass, BiConsumer<S, E> eventConsumer) {
		// A later registration for the same class replaces the earlier handler.
		eventMap.put(eventClass, (BiConsumer) eventConsumer);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private <E extends ServiceEvent> void process(BiConsumer<S, E> eventConsumer, E event) {
		try {
			// Only Exception is caught, so an Error thrown by a handler still propagates.
			eventConsumer.accept((S) this, event);
		} catch (Exception e) {
			Logger.e("CDLT", "Process " + event.getClass() + " causes an exception.", e);
		}
	}

	@Override
	public ConnectCallback getConnectCallback() {
		// The connect callback is the same object as getConnectPromise(), so callbacks set through
		// it act on that promise.
		return connectPromise;
	}

}
