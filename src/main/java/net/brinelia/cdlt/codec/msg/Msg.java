/*
 * A runtime-visible annotation for types that binds a message class to its mid and to the login
 * state it requires, which defaults to logged in.
 */
package net.brinelia.cdlt.codec.msg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
public @interface Msg {

    short mid();

    LoginStatueEnum login() default LoginStatueEnum.LOGIN_STATUS_LOGGED;
}
