package net.brinelia.cuavgs.cdlt.common;

import java.util.function.BiConsumer;

import net.brinelia.cuavgs.cdlt.event.ServiceEvent;

/**
 * 事件处理器
 *
 * @param <C> {@link ClientContext}
 * @param <S> {@link ServiceContext}
 */
public interface EventHandler<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> {
    /**
     * 增加事件的业务处理器
     *
     * @param eventType 事件的类型
     * @param processor 事件的业务处理器
     * @param <E>       事件的子类型
     */
    <E extends ServiceEvent> void addProcessor(Class<E> eventType, BiConsumer<S, E> processor);

    /**
     * 处理事件
     *
     * @param event 事件
     * @param <E>   事件的子类型
     */
    <E extends ServiceEvent> void process(E event);
}
