/*
 * Describes one message body class for a body factory. The constructor resolves the class's public
 * no-argument constructor and reads MID and login status from its Msg annotation. It rejects
 * classes without the annotation, classes with a MID of 0 and classes without such a constructor.
 * createBody then makes a new body through the cached constructor each time it is called. Equality
 * and hashing use only the body class.
 */
package net.brinelia.cuavgs.cdlt.msg;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Objects;

import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.MessageBody;
import net.brinelia.cuavgs.cdlt.exception.NoDefaultConstructorException;
import net.brinelia.cuavgs.utils.HexDump;

public final class DefaultMsgBodyDefinition implements MsgBodyDefinition {
    /**
     * Cached so that each createBody avoids a reflective lookup.
     */
    private final Constructor<? extends MessageBody<?>> constructor;
    private final Class<? extends MessageBody<?>> bodyClass;
    private final short mid;
    private final LoginStatueEnum loginStatue;

    /**
     * Fails with NoDefaultConstructorException or IllegalArgumentException, so a bad body class
     * surfaces when the definition is built rather than on the first incoming frame.
     */
    public DefaultMsgBodyDefinition(Class<? extends MessageBody<?>> bodyClass) {
        this.constructor = checkConstructor(bodyClass);
        this.bodyClass = bodyClass;
        Msg msg = bodyClass.getAnnotation(Msg.class);
        if (Objects.isNull(msg)) {
            throw new IllegalArgumentException("The " + bodyClass + " not use " + Msg.class);
        }
        this.mid = msg.mid();
        if (mid == 0) {
            throw new IllegalArgumentException("The " + bodyClass + "mid[" + HexDump.hexDump(mid) + "] is illegal");
        }
        this.loginStatue = msg.login();
    }

    @Override
    public MessageBody<?> createBody() {
        try {
            // Any reflective failure, including an exception thrown by the body's own constructor
            // (InvocationTargetException), is rethrown as NoDefaultConstructorException.
            return constructor.newInstance();
        } catch (IllegalAccessException | InvocationTargetException | InstantiationException e) {
            throw new NoDefaultConstructorException("The " + bodyClass + " not default constructor", e);
        }
    }

    @Override
    public Class<? extends MessageBody<?>> getBodyClass() {
        return bodyClass;
    }

    @Override
    public short getMid() {
        return mid;
    }

    @Override
    public LoginStatueEnum getLoginStatue() {
        return loginStatue;
    }

    @SuppressWarnings("unchecked")
    private Constructor<? extends MessageBody<?>> checkConstructor(Class<? extends MessageBody<?>> bodyClass) {
        try {
            Constructor<?> constructor = bodyClass.getDeclaredConstructor();
            if (!Modifier.isPublic(constructor.getModifiers())) {
                throw new NoDefaultConstructorException("The " + bodyClass + " not default constructor");
            }
            return (Constructor<? extends MessageBody<?>>) constructor;
        } catch (NoSuchMethodException e) {
            throw new NoDefaultConstructorException("The " + bodyClass + " not default constructor", e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultMsgBodyDefinition)) {
            return false;
        }
        DefaultMsgBodyDefinition that = (DefaultMsgBodyDefinition) o;
        // MID and login status are read from the class itself, so comparing the class alone
        // decides equality.
        return Objects.equals(bodyClass, that.bodyClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bodyClass);
    }

    @Override
    public String toString() {
        return "{" + "\"ExternalMsgBodyDefinition\":" + //
                "{\"bodyClass\":" + bodyClass + "," +//
                "\"mid\":" + "\"0x" + HexDump.hexDump(mid) + "\"," +//
                "\"loginStatue\":" + "\"" + loginStatue + "\"" +//
                "}" +//
                "}";
    }
}
