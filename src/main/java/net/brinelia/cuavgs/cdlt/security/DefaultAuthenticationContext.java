/*
 * Tracks one client's login lifecycle through the states NOT_LOGGED, LOGGED and LOGOUT, held in an
 * atomic reference, plus a future completed with the logout reason. login moves NOT_LOGGED to
 * LOGGED atomically, so only one caller gets true and starts the login work. logout forces LOGOUT
 * from any state and completes the future. The constructor's logging and every cleanup task are
 * chained on that future, so they run when logout first happens, or at once if it already has.
 */
package net.brinelia.cuavgs.cdlt.security;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.atomic.AtomicReference;

import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;
import net.brinelia.cuavgs.log.Logger;

/**
 * @ClassName DefaultAuthenticationContext
 */
public final class DefaultAuthenticationContext implements AuthenticationContext {

    /**
     * 登录状态
     */
    private final AtomicReference<LoginState> loginState = new AtomicReference<>(LoginState.NOT_LOGGED);

    /**
     * 登出的promise
     */
    private final CompletableFuture<LogoutReasonEnum> logoutPromise = new CompletableFuture<>();

    public DefaultAuthenticationContext(String clientName) {
        // Registered at construction, so the logout reason is logged once, on the thread that
        // completes the future; an exceptional completion is logged as an error instead.
        logoutPromise.whenComplete((logoutReasonEnum, throwable) -> {
            if (Objects.nonNull(throwable)) {
                Logger.e("CDLT", throwable);
                return;
            }
            // logout needs a non-null reason, because switching on null throws inside this
            // callback.
            switch (logoutReasonEnum) {
                case LOGOUT_REASON_NORMAL:
                    Logger.i("CDLT", "The {} normal logout", clientName);
                    break;
                case LOGOUT_REASON_TIME_OUT:
                    Logger.i("CDLT", "The {} idle timeout to logout", clientName);
                    break;
                case LOGOUT_REASON_NO_LOGGED_TIME_OUT:
                    Logger.i("CDLT", "The {} no logged timeout to logout", clientName);
                    break;
                case LOGOUT_REASON_MULTIPLE_LOGIN:
                    Logger.i("CDLT", "The {} multiple login to logout", clientName);
                    break;
                case LOGOUT_REASON_HANDSHAKE_FAILURE:
                    Logger.i("CDLT", "The {} handshake fail to logout", clientName);
                    break;
                default:
                    Logger.i("CDLT", "The {} unknown logout", clientName);
            }
        });
    }

    /**
     * 登录
     *
     * @return {@code true}: 着第一次登录, 此时着需要发起登录任务;
     * {@code  false}: 已经登录过程了, 不需要再次登录.
     */
    @Override
    public boolean login() {
        // Succeeds only from NOT_LOGGED, so among concurrent callers exactly one gets true, and
        // any call after logout returns false.
        return loginState.compareAndSet(LoginState.NOT_LOGGED, LoginState.LOGGED);
    }

    /**
     * 登出
     *
     * @param reasonEnum 登出的原因
     */
    @Override
    public void logout(LogoutReasonEnum reasonEnum) {
        // The state is set before the future completes, so cleanup tasks and the logging callback
        // already see isLogout as true. Only the first call's reason is kept: later calls still
        // set LOGOUT, but complete() ignores them.
        loginState.set(LoginState.LOGOUT);
        logoutPromise.complete(reasonEnum);
    }

    /**
     * 是否已经登录
     *
     * @return {@code true}: 已经登录; {@code false} 未登录
     */
    @Override
    public boolean isLogged() {
        // True only while LOGGED; once logout has run it stays false, since login can no longer
        // succeed.
        return this.loginState.get() == LoginState.LOGGED;
    }

    @Override
    public boolean isLogout() {
        return this.loginState.get() == LoginState.LOGOUT;
    }

    /**
     * Exposes the logout future so callers can react to the reason; it completes only when logout
     * is called.
     */
    public CompletionStage<LogoutReasonEnum> getLogoutCompletionStage() {
        return logoutPromise;
    }

    /**
     * 添加清理任务
     *
     * @param task 清理任务
     */
    @Override
    public CompletionStage<Void> addCleanTask(final Runnable task) {
        Objects.requireNonNull(task, "task");
        // Each task runs once at logout, on the thread that completes the future, or straight away
        // on this thread if logout already happened. The returned stage completes after the task,
        // or exceptionally if the task throws.
        return logoutPromise.thenApply(logoutReasonEnum -> {
            task.run();
            return null;
        });
    }


    /**
     * 登录状态
     */
    private enum LoginState {
        /**
         * 未登录
         */
        NOT_LOGGED,
        /**
         * 已登录, 登录过程当中
         */
        LOGGED,
        /**
         * 已登出
         */
        LOGOUT
    }
}
