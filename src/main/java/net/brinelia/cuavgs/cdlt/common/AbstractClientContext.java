/*
 * Holds the per-connection state for one Netty channel and sends request, response and push
 * messages over it, with timers run on the channel's event loop. A request that expects a reply
 * registers an expectation only after its write succeeds. Expectations sit in a priority queue
 * ordered by timeout timestamp, and one scheduled task targets the entry at the head, firing its
 * timeout and then arming itself for the next head. getExpectationResponse matches an incoming
 * answer number against the queued entries. Login state and cleanup go through the authentication
 * context the subclass creates. init must be called after construction to register cleanup and
 * start the idle check, which logs out with a timeout reason once no heartbeat arrives within the
 * read idle timeout.
 */
package net.brinelia.cuavgs.cdlt.common;

import io.netty.channel.Channel;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Future;

import java.net.InetSocketAddress;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.body.PushBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;
import net.brinelia.cuavgs.cdlt.exception.MessageProcessException;
import net.brinelia.cuavgs.cdlt.msg.DefaultMsgPacket;
import net.brinelia.cuavgs.cdlt.response.ExpectationResponse;
import net.brinelia.cuavgs.cdlt.response.ExpectationResponseProcessor;
import net.brinelia.cuavgs.cdlt.response.MultiExpectationResponse;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.cdlt.response.SingleExpectationResponse;
import net.brinelia.cuavgs.cdlt.security.AuthenticationContext;
import net.brinelia.cuavgs.cdlt.security.DefaultSecurityContext;
import net.brinelia.cuavgs.cdlt.security.SecurityContext;

/**
 * C is the concrete subclass itself, which is why the timeout task can pass (C) this to
 * expectation callbacks.
 */
public abstract class AbstractClientContext<C extends AbstractClientContext<C, S>, S extends ServiceContext<C, S>>
		implements ClientContext<C, S> {
	/**
	 * 连接创建的时间戳
	 */
	private final long createTimestamp;
	/**
	 * 网络连接通道
	 */
	private final Channel channel;
	/**
	 * 绑定的事件执行器
	 */
	private final EventExecutor executor;
	/**
	 * 业务上下文
	 */
	private final S serviceContext;
	/**
	 * 本地地址
	 */
	private final InetSocketAddress localAddress;
	/**
	 * 远程地址
	 */
	private final InetSocketAddress remoteAddress;
	/**
	 * Sn管理器
	 */
	private final SnOperator snOperator;
	/**
	 * 期待响应队列
	 */
	private final Queue<ExpectationResponse<C, S>> expectationResponseQueue;
	/**
	 * 加密上下文
	 */
	private final SecurityContext securityContext;
	/**
	 * 认证上下文
	 */
	private final AuthenticationContext authenticationContext;
	/**
	 * 期望响应调度任务
	 */
	private ScheduledFuture<?> schedule;
	/**
	 * 允许的空闲时间
	 */
	private final long idleTime;
	/**
	 * 检测空闲时间的任务
	 */
	protected ScheduledFuture<?> idleTimeout;
	/**
	 * 最近一次心跳的时间戳
	 */
	protected long lastHeartbeatTime;
	/**
	 * 最近一次收到保活的时间戳
	 */
	private long lastKeepAliveTimestamp;

	@Override
	public long getCreateTimestamp() {
		return createTimestamp;
	}

	@Override
	public S getServiceContext() {
		return serviceContext;
	}

	protected Channel getChannel() {
		return channel;
	}

	public EventExecutor getExecutor() {
		return executor;
	}

	@Override
	public InetSocketAddress getLocalAddress() {
		return localAddress;
	}

	@Override
	public InetSocketAddress getRemoteAddress() {
		return remoteAddress;
	}

	@Override
	public SnOperator getSnOperator() {
		return snOperator;
	}

	@Override
	public SecurityContext getSecurityContext() {
		return securityContext;
	}

	public Queue<ExpectationResponse<C, S>> getExpectationResponseQueue() {
		return expectationResponseQueue;
	}

	public ScheduledFuture<?> getSchedule() {
		return schedule;
	}

	public ScheduledFuture<?> getIdleTimeout() {
		return idleTimeout;
	}

	public long getLastHeartbeatTime() {
		return lastHeartbeatTime;
	}

	protected AuthenticationContext getAuthenticationContext() {
		return authenticationContext;
	}

	public long getIdleTime() {
		return idleTime;
	}

	@Override
	public long getLastKeepAliveTimestamp() {
		return lastKeepAliveTimestamp;
	}

	@Override
	public void setLastKeepAliveTimestamp(long lastKeepAliveTimestamp) {
		this.lastKeepAliveTimestamp = lastKeepAliveTimestamp;
	}

	protected AbstractClientContext(S serviceContext, Channel channel, InetSocketAddress localAddress,
			InetSocketAddress remoteAddress) {
		this.createTimestamp = System.currentTimeMillis();
		this.channel = Objects.requireNonNull(channel, "channel");
		// The executor is the channel's own event loop, so the write listeners, the expectation
		// timer and the idle task all run on the same thread as the channel I/O, which keeps the
		// unsynchronized queue and schedule fields consistent between them.
		this.executor = channel.eventLoop();
		this.serviceContext = Objects.requireNonNull(serviceContext, "serviceContext");
		this.localAddress = Objects.requireNonNull(localAddress, "localAddress");
		this.remoteAddress = Objects.requireNonNull(remoteAddress, "remoteAddress");
		this.snOperator = new DefaultSnOperator();
		// Ordering by timeout timestamp makes peek() return the expectation that expires first;
		// entries with equal timestamps come out in no fixed order.
		this.expectationResponseQueue = new PriorityQueue<>(
				Comparator.comparingLong(ExpectationResponse::getTimeoutTimestamp));
		this.securityContext = new DefaultSecurityContext(getServiceContext().getConfig().createCipherAlgorithm());
		// The subclass hook runs inside this constructor, so the subclass's own fields are not yet
		// assigned when it runs.
		this.authenticationContext = createAuthenticationContext();
		// The config value is in seconds, so 30 becomes 30000 ms here.
		this.idleTime = TimeUnit.SECONDS.toMillis(serviceContext.getConfig().getReadIdleTimeout());
		this.lastHeartbeatTime = this.createTimestamp;
	}

	/**
	 * 初始化上下文
	 */
	public void init() {
		// Both tasks are handed to the authentication context, which decides when they run;
		// destroy stops the timers and the second task closes the channel.
		addCleanTask(this::destroy);
		addCleanTask(() -> getChannel().close());
		// The first idle check runs after one full idle window; IdeaTimeoutTask then reschedules
		// itself as needed.
		idleTimeout = executor().schedule(new IdeaTimeoutTask(), idleTime, TimeUnit.MILLISECONDS);
	}

	/**
	 * 销毁上下文
	 */
	protected void destroy() {
		// cancel(false) does not interrupt a task that is already running; nulling the fields
		// makes a second destroy a no-op.
		Optional.ofNullable(idleTimeout).ifPresent(e -> {
			e.cancel(false);
			idleTimeout = null;
		});
		Optional.ofNullable(schedule).ifPresent(e -> {
			e.cancel(false);
			schedule = null;
		});
	}

	@Override
	public final boolean login() {
		boolean logged = authenticationContext.login();
		// The service's auto-restart flag follows the login result, so a failed login turns it
		// off.
		setAutoRestart(logged);
		return logged;
	}

	@Override
	public final void logout(LogoutReasonEnum reason) {
		// A context that is already logged out returns here, so repeated calls neither log out
		// again nor change auto-restart.
		if (authenticationContext.isLogout()) {
			return;
		}
		switch (reason) {
		case LOGOUT_REASON_EXIT:
		case LOGOUT_REASON_NORMAL:
		case LOGOUT_REASON_MULTIPLE_LOGIN:
			// Exit, normal and multiple-login logouts turn auto-restart off; other reasons, such
			// as the idle timeout, leave the flag as it was.
			setAutoRestart(false);
			break;
		default:
			break;
		}
		authenticationContext.logout(reason);
	}

	private void setAutoRestart(boolean autoRestart) {
		getServiceContext().setAutoRestart(autoRestart);
	}

	@Override
	public final boolean isLogged() {
		return authenticationContext.isLogged();
	}

	@Override
	public final boolean isLogout() {
		return authenticationContext.isLogout();
	}

	@Override
	public final void updateHeartbeat() {
		lastHeartbeatTime = System.currentTimeMillis();
	}

	@Override
	public final CompletionStage<Void> addCleanTask(Runnable runnable) {
		return authenticationContext.addCleanTask(runnable);
	}

	@Override
	public final EventExecutor executor() {
		return executor;
	}

	@Override
	public final boolean inExecutor() {
		return executor().inEventLoop();
	}

	@Override
	public final Future<?> execute(Runnable runnable) {
		return executor().submit(runnable);
	}

	@Override
	public final boolean isUseCrc() {
		return serviceContext.getConfig().isUseCrc();
	}

	/**
	 * 添加期待响应
	 * 
	 * @param expectationResponse
	 *            期待响应
	 */
	private void addExpectationResponse(ExpectationResponse<C, S> expectationResponse) {
		expectationResponseQueue.offer(expectationResponse);
		// The timer is rearmed only when the new entry became the head. For example, if the head
		// expires at 1000 and the new entry at 500, the timer moves to 500; otherwise the timer on
		// the earlier head stays valid.
		if (expectationResponseQueue.peek() == expectationResponse) {
			nextSchedule();
		}
	}

	@Override
	public <B extends ResponseBody<B>> ExpectationResponse<C, S> getExpectationResponse(int an,
			Class<B> responseBodyClass) {
		// With an empty queue, the method returns null without touching the timer.
		if (expectationResponseQueue.isEmpty()) {
			return null;
		}
		Iterator<ExpectationResponse<C, S>> iterator = expectationResponseQueue.iterator();
		ExpectationResponse<C, S> head = expectationResponseQueue.peek();
		boolean remove = false;
		// The mask keeps the low 16 bits so the value compares with the 16-bit sequence number;
		// for example, -1 becomes 65535.
		int value = an & 0xFFFF;
		ExpectationResponse<C, S> expectationResponse = null;
		// A PriorityQueue iterator is not in priority order, so the first match in iteration order
		// is the one removed, and at most one entry is removed per call.
		while (iterator.hasNext()) {
			expectationResponse = iterator.next();
			if (expectationResponse.getSn() == value && expectationResponse.canProcess(responseBodyClass)) {
				remove = true;
				iterator.remove();
				break;
			}
		}
		// The timer is rearmed only if the removed entry was the head captured before removal.
		// When nothing matched, expectationResponse still holds the last entry visited, so the
		// remove flag is what keeps it from being returned.
		if (remove && head == expectationResponse) {
			nextSchedule();
		}
		if (remove) {
			return expectationResponse;
		}
		return null;
	}

	/**
	 * 下一轮过期调度
	 */
	private void nextSchedule() {
		// The current timer is cancelled before a new one is armed, so at most one expiry task is
		// pending; an empty queue leaves no timer armed.
		Optional.ofNullable(schedule).ifPresent(e -> e.cancel(false));
		Optional.ofNullable(expectationResponseQueue.peek()).ifPresent(expectationResponse -> {
			// The delay is taken at scheduling time: a timeout at 10500 with the clock at 10000
			// gives 500 ms.
			schedule = executor().schedule(() -> {
				// The timeout callback runs while the entry is still queued; the entry is removed
				// afterwards, and the next head is then scheduled.
				expectationResponse.timeout((C) this);
				expectationResponseQueue.remove(expectationResponse);
				nextSchedule();
			}, expectationResponse.getTimeoutTimestamp() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
		});
	}

	/**
	 * 向客户端发送请求消息
	 * 
	 * @param message
	 *            待发送的消息
	 * @param expectationResponseVisitor
	 *            期望响应访问者
	 * @param <M>
	 *            请求消息主体
	 * @return 异步请求结果
	 */
	private <M extends RequestBody<M>> CompletionStage<Message<M>> doRequest(M message,
			Consumer<Integer> expectationResponseVisitor) {
		Objects.requireNonNull(message, "body");
		CompletableFuture<Message<M>> future = new CompletableFuture<>();
		// On an inactive channel, nothing is written, the future fails, and the expectation
		// visitor is never called.
		if (!getChannel().isActive()) {
			future.completeExceptionally(new MessageProcessException("The channel is inactive, can't request message"));
			return future;
		}
		Message<M> m = new Message<>();
		m.setBody(message);
		DefaultMsgPacket defaultMsgPacket = new DefaultMsgPacket(m, this, getLocalAddress(), getRemoteAddress());
		// The listener runs on the channel's event loop, which is this context's executor, so
		// expectations from requests are queued on that thread. It is on the promise before the
		// write starts, so it runs as the write completes, before a quick response can be read.
		getChannel().writeAndFlush(defaultMsgPacket, getChannel().newPromise().addListener(promise -> {
			Throwable cause = promise.cause();
			if (cause != null) {
				future.completeExceptionally(cause);
			} else {
				// The future completes before the expectation is queued, so dependents attached to
				// it run first. m.getSn() is read only after a successful write.
				future.complete(m);
				Optional.ofNullable(expectationResponseVisitor)
						.ifPresent(consumer -> consumer.accept(m.getSn()));
			}
		}));
		return future;
	}

	@Override
	public <B extends RequestBody<B>> CompletionStage<Message<B>> request(B message) {
		// With no visitor, no expectation or timeout is registered for this request.
		return doRequest(message, null);
	}

	@Override
	public <M extends RequestBody<M>, B extends ResponseBody<B>> CompletionStage<Message<M>> request(M message,
			Class<B> responseBodyClass, ResponseProcessor<C, S, B> expectationResponsePacketProcessor,
			Consumer<C> errorCallback, long timeout) {
		return doRequest(message, requestSn -> {
			addExpectationResponse(new SingleExpectationResponse<>(requestSn, responseBodyClass,
					expectationResponsePacketProcessor, errorCallback, timeout));
		});
	}

	@Override
	public <M extends RequestBody<M>> CompletionStage<Message<M>> request(M message,
			List<? extends ExpectationResponseProcessor<C, S, ?>> expectationResponsePacketProcessorList,
			Consumer<C> errorCallback, long timeout) {
		return doRequest(message, requestSn -> {
			addExpectationResponse(new MultiExpectationResponse<>(requestSn, expectationResponsePacketProcessorList,
					errorCallback, timeout));
		});
	}

	@Override
	public final <M extends ResponseBody<M>> CompletionStage<Message<M>> response(M message, int requestSn) {
		Objects.requireNonNull(message, "body");
		CompletableFuture<Message<M>> future = new CompletableFuture<>();
		if (!getChannel().isActive()) {
			future.completeExceptionally(
					new MessageProcessException("The channel is inactive, can't response message"));
			return future;
		}
		Message<M> m = new Message<>();
		// The answer number carries the request's sequence number, which lets the peer pair this
		// response with its request.
		m.setAn(requestSn);
		m.setBody(message);
		DefaultMsgPacket defaultMsgPacket = new DefaultMsgPacket(m, this, getLocalAddress(), getRemoteAddress());
		// Unlike doRequest, the listener is attached after writeAndFlush returns, and no
		// expectation is registered.
		getChannel().writeAndFlush(defaultMsgPacket).addListener(promise -> {
			Throwable cause = promise.cause();
			if (Objects.nonNull(cause)) {
				future.completeExceptionally(cause);
			} else {
				future.complete(m);
			}
		});
		return future;
	}

	@Override
	public <M extends PushBody<M>> CompletionStage<Message<M>> push(M message) {
		Objects.requireNonNull(message, "body");
		CompletableFuture<Message<M>> future = new CompletableFuture<>();
		if (!getChannel().isActive()) {
			future.completeExceptionally(new MessageProcessException("The channel is inactive, can't push message"));
			return future;
		}
		Message<M> m = new Message<>();
		// A push sets neither an answer number nor an expectation; the future only reports whether
		// the write succeeded.
		m.setBody(message);
		DefaultMsgPacket defaultMsgPacket = new DefaultMsgPacket(m, this, getLocalAddress(), getRemoteAddress());
		getChannel().writeAndFlush(defaultMsgPacket).addListener(promise -> {
			Throwable cause = promise.cause();
			if (cause != null) {
				future.completeExceptionally(cause);
			} else {
				future.complete(m);
			}
		});
		return future;
	}

	/**
	 * 获取连接回调
	 * 
	 * @return 连接回调
	 */
	public ConnectCallback getConnectCallback() {
		return serviceContext.getConnectCallback();
	}

	/**
	 * 获取连接承诺
	 * 
	 * @return 连接承诺
	 */
	public ConnectPromise getConnectPromise() {
		return serviceContext.getConnectPromise();
	}

	/**
	 * 获取配置
	 * 
	 * @return 配置
	 */
	public ClientConfig getConfig() {
		return serviceContext.getConfig();
	}

	/**
	 * 创建认证上下文
	 * 
	 * @return 认证上下文
	 */
	protected abstract AuthenticationContext createAuthenticationContext();

	/**
	 * 空闲检测任务
	 */
	private final class IdeaTimeoutTask implements Runnable {

		@Override
		public void run() {
			// The remaining window is the idle time minus the time since the last heartbeat. With
			// idleTime 30000, a heartbeat 12000 ms ago gives 18000, while one 31000 ms ago gives
			// -1000, which leads to logout.
			long nextDelay = idleTime - (System.currentTimeMillis() - lastHeartbeatTime);
			if (nextDelay <= 0) {
				// No reschedule follows a logout, so the idle check stops here.
				logout(LogoutReasonEnum.LOGOUT_REASON_TIME_OUT);
			} else {
				// The next check is set for exactly the remaining window rather than a fixed
				// period, so a recent heartbeat pushes the check later.
				idleTimeout = executor().schedule(new IdeaTimeoutTask(), nextDelay, TimeUnit.MILLISECONDS);
			}
		}

	}

}
