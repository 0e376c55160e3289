/*
 * Registry of message processors for one PIF, keyed by the MID that MsgInfoUtil reads from each
 * body class. MsgProcessorHandler looks processors up per packet while addProcessor and
 * removeProcessor may change the map at the same time. Registering a second processor for the same
 * MID replaces the first and logs a warning.
 */
package net.brinelia.cuavgs.cdlt.msg;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import net.brinelia.cdlt.codec.common.MsgInfoUtil;
import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.utils.HexDump;

public class DefaultMsgProcessorFactory<C extends ClientContext<C, S>, S extends ServiceContext<C, S>> implements MsgProcessorFactory<C, S> {
    private final short pif;
    private final Map<Integer, MsgProcessor<C, S, ?>> processorMap;

    public DefaultMsgProcessorFactory(short pif) {
        this.pif = pif;
        this.processorMap = new ConcurrentHashMap<>();
    }

    @Override
    public final short getPif() {
        return pif;
    }

    @Override
    public final <B extends MessageBody<B>> void addProcessor(Class<B> bodyClass, MsgProcessor<C, S, B> processor) {
        // Widened as unsigned with & 0xFFFF, the same as in removeProcessor and getProcessor, so
        // all three agree on the key for MIDs above 0x7FFF.
        final int mid = (MsgInfoUtil.getMid(bodyClass) & 0xFFFF);
        MsgProcessor<?, ?, ?> old = processorMap.put(mid, processor);
        if (Objects.nonNull(old)) {
            Logger.w("CDLT", "Repeat pif({})-mid({}), new message processor: {}, old message processor: {}.",//
                    HexDump.hexDump(pif), HexDump.hexDump((short) mid), processor.getClass(), old.getClass());
        } else {
            Logger.d("CDLT", "Add pif({})-mid({}) message processor: {}.", HexDump.hexDump(pif), HexDump.hexDump((short) mid), processor.getClass());
        }
    }

    @Override
    public final <B extends MessageBody<B>> void removeProcessor(Class<B> bodyClass) {
        processorMap.remove(MsgInfoUtil.getMid(bodyClass) & 0xFFFF);
    }

    @Override
    public final MsgProcessor<C, S, ?> getProcessor(int mid) {
        // Returns null for an unknown MID, which MsgProcessorHandler treats as nothing to do.
        return processorMap.get((mid & 0xFFFF));
    }
}
