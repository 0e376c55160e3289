/*
 * Builds a wired AS101 service context. A NioEventLoopGroup with one thread is created, and its
 * only event loop becomes the executor shared by the message-body factory, the message-processor
 * factory and the context. An As101Client is then built around the context and the group, and
 * stored back into the context. All registrations (body classes, message processors, event
 * processors) are submitted as tasks to that loop instead of running on the caller's thread. They
 * therefore run on the loop thread in the order submitted, ahead of any task submitted to the same
 * loop later.
 */
package net.brinelia.cuavgs.cdlt.as101;

import android.os.Bundle;

import io.netty.channel.EventLoop;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.EventExecutor;

import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8010;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8011;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8092;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8099;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x809a;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x809b;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8007;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8081;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8082;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8085;
import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8086;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b0;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b1;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b3;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b4;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b6;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b7;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b8;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b9;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80bb;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80bc;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a2;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a4;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a5;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e0;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e1;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e3;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e4;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e5;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x80e6;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d0;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d1;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d2;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d3;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d4;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d5;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d6;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d7;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d8;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d9;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80da;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80db;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80dc;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80dd;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x81d0;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x81d1;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c1;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c2;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c6;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c7;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c8;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80c9;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80ca;
import net.brinelia.cdlt.codec.as101.body.transmission.As101Body0x80cb;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.cdlt.as101.processor.ExTokenRequestEventProcessor;
import net.brinelia.cuavgs.cdlt.as101.processor.TeamInfoRequestEventProcessor;
import net.brinelia.cuavgs.cdlt.as101.processor.TrmlInfoRequestEventProcessor;
import net.brinelia.cuavgs.cdlt.as101.processor.UserInfoRequestEventProcessor;
import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.common.EventHandler;
import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;
import net.brinelia.cuavgs.cdlt.event.ExTokenRequestEvent;
import net.brinelia.cuavgs.cdlt.event.TeamInfoRequestEvent;
import net.brinelia.cuavgs.cdlt.event.TrmlInfoRequestEvent;
import net.brinelia.cuavgs.cdlt.event.UserInfoRequestEvent;
import net.brinelia.cuavgs.cdlt.msg.DefaultMsgBodyFactory;
import net.brinelia.cuavgs.cdlt.msg.MsgBodyFactory;
import net.brinelia.cuavgs.module.login.view.LoginSplashActivity;
import net.brinelia.cuavgs.utils.ActivityUtil;
import net.brinelia.cuavgs.utils.LoginHelper;

public final class As101ApplicationConfig {

    /**
     * Instantiates a new As 101 application config.
     */
    private As101ApplicationConfig() {
        // Throwing rather than leaving the constructor empty makes even reflective instantiation
        // fail; everything here is static.
        throw new AssertionError();
    }

    /**
     * Create service context as 101 service context.
     *
     * @param config the config
     * @return the as 101 service context
     */
    public static As101ServiceContext createServiceContext(ClientConfig config) {
        // 创建任务调度器，此处创建了单线程的调度器
        NioEventLoopGroup workerGroup = new NioEventLoopGroup(1, new DefaultThreadFactory(config.getServiceName()));
        // 获取调度器的一个线程，通过该线程执行任务
        EventLoop executor = workerGroup.next();
        // 创建消息体工厂
        MsgBodyFactory msgBodyFactory = getMsgBodyFactory(executor);
        // 创建消息处理器工厂
        As101MsgProcessorFactory msgProcessorFactory = getMsgProcessorFactory(executor);
        // 创建服务上下文
        As101ServiceContext serviceContext =
                new As101ServiceContext(executor, config, msgBodyFactory, msgProcessorFactory);
        // The client gets the same group that produced the executor. Since the group has one
        // thread, anything the client schedules on the group, such as its delayed restarts, runs
        // on the same thread as the context's tasks.
        As101Client client = new As101Client(serviceContext, workerGroup);
        // Context and client point at each other. The client's constructor already reads the
        // context's config, so the context must exist first and the client is set into it
        // afterwards.
        serviceContext.setClient(client);
        // 初始化事件处理器
        initEventHandler(serviceContext, executor);
        // The event-processor registrations may still be waiting in the loop's queue when the
        // context is returned. Code that runs on the same loop after this point sees them; code on
        // other threads cannot count on that yet.
        return serviceContext;
    }

    /**
     * Create message body factory.
     *
     * @param executor the executor
     * @return the message body factory
     */
    private static MsgBodyFactory getMsgBodyFactory(EventExecutor executor) {
        // The same short value is passed to the StickyBagHandler created for each channel in
        // As101ChannelInitHandler. The two places share it only by repeating the literal, so a
        // change has to be made in both.
        MsgBodyFactory msgBodyFactory = new DefaultMsgBodyFactory((short) -13807);
        // The definitions are added by a task on the event loop, not here, so the factory may be
        // returned before any class is registered. This is the first of the three registration
        // tasks queued by createServiceContext, so on the single-threaded loop it runs before the
        // processor and event registrations.
        executor.submit(() -> {
            // Each call adds one body class to the factory that As101ChannelInitHandler hands to
            // MsgDecoder, so this list sets which body classes the decoder has available for
            // incoming messages.
            msgBodyFactory.addMessageBodyDefinition(As101Body0x8081.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x8082.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x8085.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x8086.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x8007.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x8010.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x8011.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x8092.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x8099.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x809a.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x809b.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80a2.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80a4.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80a5.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80b0.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80b1.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80b3.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80b4.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80b6.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80b7.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80b8.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80b9.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80bb.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80bc.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80c1.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80c2.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80c6.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80c7.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80c8.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80c9.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80ca.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80cb.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80d0.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80d1.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80d2.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80d3.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80d4.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80d5.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80d6.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80d7.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80d8.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80d9.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80da.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80db.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80dc.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80dd.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x81d0.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x81d1.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80e0.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80e1.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80e3.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80e4.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80e5.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x80e6.class);
            msgBodyFactory.addMessageBodyDefinition(As101Body0x8007.class);
        });
        // Returned at once; the caller holds a factory whose definitions are filled in only after
        // the queued task has run on the loop.
        return msgBodyFactory;
    }

    /**
     * Create message processor factory.
     *
     * @param executor the executor
     * @return the as 101 msg processor factory
     */
    private static As101MsgProcessorFactory getMsgProcessorFactory(EventExecutor executor) {
        // The factory starts empty; processors arrive only when the task below runs on the loop.
        As101MsgProcessorFactory processorFactory = new As101MsgProcessorFactory();
        // Processors are keyed by body class, and both classes registered here also appear in the
        // body-factory list above. This task is queued after the body-definition task, so on the
        // single-threaded loop it runs after it.
        executor.submit(() -> {
            // 注册心跳消息0x8082的消息处理器
            processorFactory.addProcessor(As101Body0x8082.class, (clientContext, msg, msgBody) ->
                    // 心跳消息的处理仅仅需要更新上次收到心跳的时间，便于心跳线程能够检测链路
                    clientContext.updateHeartbeat());
            // 注册多重登陆消息0x8086的消息处理器
            processorFactory.addProcessor(As101Body0x8086.class, (clientContext, msg, msgBody) -> {
                // 登出，登出原因是顶号
                LoginHelper.logout(LogoutReasonEnum.LOGOUT_REASON_MULTIPLE_LOGIN);
                // The Bundle carries the boolean multiple_login, set to true, to the login
                // activity started next, marking this launch as coming from the multiple-login
                // processor. Logout is requested before the screen is started.
                Bundle bundle = new Bundle();
                bundle.putBoolean("multiple_login", true);
                // 弹出登陆界面
                ActivityUtil.startRootActivity(GsApplication.getContext(), LoginSplashActivity.class, bundle);
            });
        });
        // Like the body factory, this may be returned before its two processors are registered.
        return processorFactory;
    }

    /**
     * Init event handler.
     *
     * @param eventHandler the event handler
     * @param executor     the executor
     */
    private static void initEventHandler(
            EventHandler<As101ClientContext, As101ServiceContext> eventHandler,
            EventExecutor executor) {
        // The service context itself is passed in as the event handler, so these processors are
        // stored on the context that createServiceContext returns. This is the last registration
        // task queued on the loop.
        executor.submit(() -> {
            // Each processor instance is created once here and stored under its event class; each
            // of the four event classes gets its own processor.
            eventHandler.addProcessor(ExTokenRequestEvent.class, new ExTokenRequestEventProcessor());
            eventHandler.addProcessor(UserInfoRequestEvent.class, new UserInfoRequestEventProcessor());
            eventHandler.addProcessor(TrmlInfoRequestEvent.class, new TrmlInfoRequestEventProcessor());
            eventHandler.addProcessor(TeamInfoRequestEvent.class, new TeamInfoRequestEventProcessor());
        });
    }
}
