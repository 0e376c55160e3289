/*
 * Looks up the @Msg annotation on a message body's runtime class, or on a given class, and returns
 * its mid or login value; checkMsg throws IllegalArgumentException when the annotation is absent.
 */
package net.brinelia.cdlt.codec.common;

import java.util.Optional;

import net.brinelia.cdlt.codec.msg.LoginStatueEnum;
import net.brinelia.cdlt.codec.msg.Msg;
import net.brinelia.cdlt.codec.msg.body.MessageBody;

/**
 * 获取{@linkplain Msg @Msg} 工具类
 */
public final class MsgInfoUtil {
    private MsgInfoUtil() {
        throw new AssertionError();
    }

    public static short getMid(final MessageBody<?> body) {
        return getMid(body.getClass());
    }

    public static short getMid(final Class<?> clz) {
        return checkMsg(clz).mid();
    }

    public static LoginStatueEnum getLogin(final MessageBody<?> body) {
        return getLogin(body.getClass());
    }

    public static LoginStatueEnum getLogin(final Class<?> clz) {
        return checkMsg(clz).login();
    }

    private static Msg checkMsg(final Class<?> clz) {
        // getAnnotation yields null without @Msg, which the Optional turns into that exception.
        return Optional.ofNullable(clz.getAnnotation(Msg.class))
                .orElseThrow(() -> new IllegalArgumentException("The body must have @Msg"));
    }

}
