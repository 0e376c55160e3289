package net.brinelia.cdlt.codec.msg.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.brinelia.cdlt.codec.msg.LoginStatueEnum;

/** 定义消息级内步信息
 * 
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface InternalMsg {

	/**
	 * 消息所属接口类
	 * 
	 * @return
	 */
	Class<?> pif();

	/**
	 * 是否是需要登录操作在执行
	 * 
	 * @return
	 */
	LoginStatueEnum login() default LoginStatueEnum.LOGIN_STATUS_LOGGED;
}
