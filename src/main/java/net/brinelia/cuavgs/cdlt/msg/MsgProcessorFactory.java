package net.brinelia.cuavgs.cdlt.msg;

import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;

/**
 * The factory to produce {@link MsgProcessor}
 *
 * @param <C> message client type
 * @param <S> message service type
 */
public interface MsgProcessorFactory<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> {
    /**
     * Add PIF-MID message processor
     *
     * @param bodyClass {@link MessageBody} class type
     * @param processor message processor
     * @param <B>       message body type
     */
    <B extends MessageBody<B>> void addProcessor(Class<B> bodyClass, MsgProcessor<C, S, B> processor);

    /**
     * Remove PIF-MID message processor
     *
     * @param bodyClass {@link MessageBody} class type
     * @param <B>       message body type
     */
    <B extends MessageBody<B>> void removeProcessor(Class<B> bodyClass);

    /**
     * Return message PIF
     *
     * @return message PIF
     */
    short getPif();

    /**
     * Get the mid-processor
     *
     * @param mid message mid
     * @return processor, or {@code null} if doesn't exist.
     */
    MsgProcessor<C, S, ?> getProcessor(int mid);
}
