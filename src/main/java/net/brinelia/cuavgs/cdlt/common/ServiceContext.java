package net.brinelia.cuavgs.cdlt.common;

import androidx.lifecycle.LiveData;

import io.netty.util.concurrent.EventExecutor;

import net.brinelia.cuavgs.cdlt.enumerate.ConnectStateEnum;
import net.brinelia.cuavgs.cdlt.msg.MsgBodyFactory;
import net.brinelia.cuavgs.cdlt.msg.MsgProcessorFactory;

/**
 * 服务上下文
 *
 * @param <C> {@link ClientContext}
 * @param <S> {@link ServiceContext}
 */
public interface ServiceContext<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> {
    /**
     * @return {@link EventExecutor}，事件执行器
     */
    EventExecutor getExecutor();

    /**
     * @return 当前服务的客户端上下文 {@link ClientContext}
     */
    C getClientContext();

    /**
     * @return 服务的连接状态 {@link ConnectStateEnum}
     */
    LiveData<ConnectStateEnum> getConnectState();

    /**
     * @return 用于服务如果无意关闭，是否自动重启
     */
    boolean getAutoRestart();

    /**
     * @param autoRestart 用于服务如果无意关闭，是否自动重启
     */
    void setAutoRestart(boolean autoRestart);

    /**
     * @return {@link ClientConfig}，客户端配置
     */
    ClientConfig getConfig();

    /**
     * @return {@link ConnectPromise}，服务的可持久化连接状态通知控制器
     */
    ConnectPromise getConnectPromise();

    /**
     * @return {@link ConnectCallback}，服务的连接状态处理器
     */
    ConnectCallback getConnectCallback();

    /**
     * @return {@link MsgBodyFactory}，服务的协议消息体工厂
     */
    MsgBodyFactory getMsgBodyFactory();

    /**
     * @return {@link MsgProcessorFactory}，服务的协议消息处理器工厂
     */
    MsgProcessorFactory<C, S> getMsgProcessorFactory();

    /**
     * @return 当前服务是否已经登录
     */
    boolean isLogged();

    /**
     * 初始化服务
     */
    void init();

    /**
     * 启动服务
     */
    void start();
}
