package net.brinelia.cuavgs.cdlt.common;

import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Future;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.body.PushBody;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.msg.body.ResponseBody;
import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;
import net.brinelia.cuavgs.cdlt.response.ExpectationResponse;
import net.brinelia.cuavgs.cdlt.response.ExpectationResponseProcessor;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.cdlt.security.SecurityContext;

/**
 * 客户端上下文
 *
 */
public interface ClientContext<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> {

	/**
	 * 向客户端发送请求消息
	 * 
	 * @param message
	 *            待发送的消息
	 * @param responseBodyClass
	 *            期望响应消息类
	 * @param expectationResponsePacketProcessor
	 *            针对期望响应消息的处理器
	 * @param <M>
	 *            请求消息主体
	 * @param <B>
	 *            响应消息主体
	 * @return 异步请求结果
	 */
	default <M extends RequestBody<M>, B extends ResponseBody<B>> CompletionStage<Message<M>> request(M message,
			Class<B> responseBodyClass, ResponseProcessor<C, S, B> expectationResponsePacketProcessor) {
		// Shortcut with no error callback and timeout 0. In AbstractClientContext the expectation
		// is queued only after the write succeeds, so a failed send fails the returned stage and
		// never reaches the processor.
		return request(message, responseBodyClass, expectationResponsePacketProcessor, null, 0);
	}

	/**
	 * 向客户端发送请求消息
	 * 
	 * @param message
	 *            待发送的消息
	 * @param responseBodyClass
	 *            期望响应消息类
	 * @param expectationResponsePacketProcessor
	 *            针对期望响应消息的处理器
	 * @param errorCallback
	 *            置入错误回调
	 * @param <M>
	 *            请求消息主体
	 * @param <B>
	 *            响应消息主体
	 * @return 异步请求结果
	 */
	default <M extends RequestBody<M>, B extends ResponseBody<B>> CompletionStage<Message<M>> request(M message,
			Class<B> responseBodyClass, ResponseProcessor<C, S, B> expectationResponsePacketProcessor,
			Consumer<C> errorCallback) {
		// Same as the full form with timeout 0. The error callback is passed to the expectation
		// unchanged.
		return request(message, responseBodyClass, expectationResponsePacketProcessor, errorCallback, 0);
	}

	/**
	 * 向客户端发送请求消息
	 * 
	 * @param message
	 *            待发送的消息
	 * @param expectationResponsePacketProcessorList
	 *            针对期望响应消息的处理器链
	 * @param <M>
	 *            请求消息主体
	 * @return 异步请求结果
	 */
	default <M extends RequestBody<M>> CompletionStage<Message<M>> request(M message,
			List<? extends ExpectationResponseProcessor<C, S, ?>> expectationResponsePacketProcessorList) {
		// Processor-list form with no error callback and timeout 0. In AbstractClientContext one
		// entry holds the whole list, matched by sn.
		return request(message, expectationResponsePacketProcessorList, null, 0);
	}

	/**
	 * 向客户端发送请求消息
	 * 
	 * @param message
	 *            待发送的消息
	 * @param expectationResponsePacketProcessorList
	 *            针对期望响应消息的处理器链
	 * @param errorCallback
	 *            置入错误回调
	 * @param <M>
	 *            请求消息主体
	 * @return 异步请求结果
	 */
	default <M extends RequestBody<M>> CompletionStage<Message<M>> request(M message,
			List<? extends ExpectationResponseProcessor<C, S, ?>> expectationResponsePacketProcessorList,
			Consumer<C> errorCallback) {
		// Processor-list form with timeout 0 and the given error callback.
		return request(message, expectationResponsePacketProcessorList, errorCallback, 0);
	}

	/**
	 * 向客户端发送请求消息
	 * 
	 * @param message
	 *            待发送的消息
	 * @param responseBodyClass
	 *            期望响应消息类
	 * @param expectationResponsePacketProcessor
	 *            针对期望响应消息的处理器
	 * @param <M>
	 *            请求消息主体
	 * @param <B>
	 *            响应消息主体
	 * @return 异步请求结果
	 */
	<M extends RequestBody<M>, B extends ResponseBody<B>> CompletionStage<Message<M>> request(M message,
			Class<B> responseBodyClass, ResponseProcessor<C, S, B> expectationResponsePacketProcessor,
			Consumer<C> errorCallback, long timeout);

	/**
	 * 向客户端发送请求消息
	 * 
	 * @param message
	 *            待发送的消息
	 * @param expectationResponsePacketProcessorList
	 *            针对期望响应消息的处理器链
	 * @param <M>
	 *            请求消息主体
	 * @return 异步请求结果
	 */
	<M extends RequestBody<M>> CompletionStage<Message<M>> request(M message,
			List<? extends ExpectationResponseProcessor<C, S, ?>> expectationResponsePacketProcessorList,
			Consumer<C> errorCallback, long timeout);

	/**
	 * 向客户端发送没有响应消息的请求消息
	 * 
	 * @param message
	 *            待发送的消息
	 * @param <M>
	 *            请求消息主体
	 * @return 异步请求结果
	 */
	<M extends RequestBody<M>> CompletionStage<Message<M>> request(M message);

	/**
	 * 向客户端发送响应消息
	 * 
	 * @param message
	 *            待发送的消息
	 * @param an
	 *            应答序列号
	 * @param <M>
	 *            响应消息主体
	 * @return 异步请求结果
	 */
	<M extends ResponseBody<M>> CompletionStage<Message<M>> response(M message, int an);

	/**
	 * 向客户端发送推送消息
	 * 
	 * @param message
	 *            待发送的消息
	 * @param <M>
	 *            推送消息主体
	 * @return 异步请求结果
	 */
	<M extends PushBody<M>> CompletionStage<Message<M>> push(M message);

	/**
	 * 获取期望响应
	 * 
	 * @param an
	 *            应答序列号
	 * @return 期望响应
	 */
	<B extends ResponseBody<B>> ExpectationResponse<C, S> getExpectationResponse(int an,
			Class<B> responseBodyClass);

	/**
	 * 获取服务上下文
	 * 
	 * @return 服务上下文
	 */
	S getServiceContext();

	/**
	 * 获取本地地址
	 * 
	 * @return 本地地址
	 */
	InetSocketAddress getLocalAddress();

	/**
	 * 获取远程地址
	 * 
	 * @return 远程地址
	 */
	InetSocketAddress getRemoteAddress();

	/**
	 * 获取Sn管理器
	 * 
	 * @return Sn管理器
	 */
	SnOperator getSnOperator();

	/**
	 * 是否已经登录
	 * 
	 * @return 是否登录
	 */
	boolean isLogged();

	/**
	 * 是否已经登出
	 * 
	 * @return 是否登出
	 */
	boolean isLogout();

	/**
	 * 执行登录操作
	 */
	boolean login();

	/**
	 * 执行登出操作
	 */
	void logout(LogoutReasonEnum reason);

	/**
	 * 获取创建时间戳
	 * 
	 * @return 创建时间戳
	 */
	long getCreateTimestamp();

	/**
	 * 是否使用CRC校验
	 * 
	 * @return 是否使用CRC校验
	 */
	boolean isUseCrc();

	/**
	 * 添加清理任务
	 */
	CompletionStage<Void> addCleanTask(Runnable runnable);

	/**
	 * 执行一个任务
	 */
	Future<?> execute(Runnable runnable);

	/**
	 * 是否在执行器上
	 * 
	 * @return 是否在执行器上
	 */
	boolean inExecutor();

	/**
	 * 获取事件执行器
	 * 
	 * @return 事件执行器
	 */
	EventExecutor executor();

	/**
	 * 获取加密上下文
	 * 
	 * @return 加密上下文
	 */
	SecurityContext getSecurityContext();

	/**
	 * 获取最近一次收到保活的时间戳
	 * 
	 * @return 最近一次收到保活的时间戳
	 */
	long getLastKeepAliveTimestamp();

	/**
	 * 设置最近一次收到保活的时间戳
	 * 
	 * @param lastKeepAliveTimestamp 最近一次收到保活的时间戳
	 */
	void setLastKeepAliveTimestamp(long lastKeepAliveTimestamp);

	/**
	 * 更新心跳时间戳
	 */
	void updateHeartbeat();

}
