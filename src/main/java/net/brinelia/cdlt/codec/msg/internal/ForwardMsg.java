package net.brinelia.cdlt.codec.msg.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 定义正向消息 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ForwardMsg {

	/**
	 * 源消息ID，总控发出的消息的Mid
	 * 
	 * @return
	 */
	short srcMid();

	/**
	 * 转换后的到App的消息Mid
	 * 
	 * @return
	 */
	short destMid();
}
