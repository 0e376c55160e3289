/*
 * Registry of body definitions for one nonzero PIF, keyed by MID. A decoder reads it through
 * getPif and getMessageBodyInfo while registrations can run at the same time, which the
 * ConcurrentHashMap permits. Registering a MID twice keeps the newer definition and logs both
 * classes at info level. Two factories compare equal by PIF alone.
 */
package net.brinelia.cuavgs.cdlt.msg;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.utils.HexDump;

public final class DefaultMsgBodyFactory implements MsgBodyFactory {
    private final short pif;
    /**
     * Keys are the MID taken as unsigned (mid & 0xFFFF). For example, (short) 0x8001, which is
     * -32767, is stored and looked up as 32769 by both add and get.
     */
    private final Map<Integer, MsgBodyDefinition> msgBodyDefinitionMap;

    public DefaultMsgBodyFactory(short pif) {
        if (pif == 0) {
            throw new IllegalArgumentException("The pif[0] is illegal");
        }
        this.pif = pif;
        this.msgBodyDefinitionMap = new ConcurrentHashMap<>();
    }

    @Override
    public short getPif() {
        return pif;
    }

    @Override
    public void addMessageBodyDefinition(MsgBodyDefinition definition) {
        // put returns the replaced definition, so one call both registers the definition and
        // detects a duplicate MID; the new definition wins.
        MsgBodyDefinition def =  msgBodyDefinitionMap.put(definition.getMid() & 0xFFFF, definition);
        if (Objects.nonNull(def)) {
            Logger.i("CDLT", "Repeat pif({})-mid({}), new message body: {}, old message body: {}.", new Supplier[]{
                    () -> HexDump.hexDump(pif), // => pif
                    () -> HexDump.hexDump(definition.getMid()), // => mid
                    definition::getBodyClass, // => new message body
                    def::getBodyClass // => old message body
            });
        } else {
            Logger.d("CDLT", "Add pif({})-mid({}) message body: {}.", new Supplier[]{
                    () -> HexDump.hexDump(pif), // => pif
                    () -> HexDump.hexDump(definition.getMid()), // => mid
                    definition::getBodyClass // => new message body
            });
        }
    }

    @Override
    public MsgBodyDefinition getMessageBodyInfo(int mid) {
        // Returns null for an unregistered MID; MsgDecoder turns that into a DecoderException.
        return msgBodyDefinitionMap.get((mid & 0xFFFF));
    }

    @Override
    public MessageBody<?> createBody(int mid) {
        MsgBodyDefinition msgBodyDefinition = getMessageBodyInfo(mid);
        if (Objects.nonNull(msgBodyDefinition)) {
            return msgBodyDefinition.createBody();
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultMsgBodyFactory)) {
            return false;
        }
        DefaultMsgBodyFactory that = (DefaultMsgBodyFactory) o;
        // The registered definitions are ignored, so two factories for the same PIF are equal
        // whatever they hold.
        return pif == that.pif;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pif);
    }

    @Override
    public String toString() {
        return "{" + "\"DefaultMsgBodyFactory\":" + //
                "{\"pif\":" + "\"0x" + HexDump.hexDump(pif) + "\"," + //
                "\"size\":" + msgBodyDefinitionMap.size() + //
                "}" + //
                "}";
    }
}
