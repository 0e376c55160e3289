package net.brinelia.cuavgs.cdlt.security;

import java.util.concurrent.CompletionStage;

import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;

/**
 * 登录认证上下文
 *
 */
public interface AuthenticationContext {

    /**
     * 添加清理任务
     *
     * @param task 清理任务
     */
    CompletionStage<Void> addCleanTask(Runnable task);

    /**
     * 是否已经登录
     *
     * @return {@code true}: 已经登录; {@code false} 未登录
     */
    boolean isLogged();

    /**
     * 是否已经登出
     *
     * @return {@code true}: 已经登出; {@code false}: 还未登出
     */
    boolean isLogout();

    /**
     * 登录
     *
     * @return {@code true}: 着第一次登录, 此时着需要发起登录任务; {@code false}: 已经登录过程了, 不需要再次登录.
     */
    boolean login();

    /**
     * 登出
     *
     * @param reasonEnum 登出的原因
     */
    void logout(LogoutReasonEnum reasonEnum);
}
