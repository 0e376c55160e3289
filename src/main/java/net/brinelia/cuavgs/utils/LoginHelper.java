/*
 * Drives login and logout of the AS101 client through the application-wide service and client
 * contexts. The login method either sends the 0x0092 request at once or, when auto-restart is off,
 * registers connection callbacks that send it once a connection is reported that is not already a
 * successful login, starting the service if it is not connected. The success, failure and timeout
 * handlers each settle the client's connect promise. Success also persists the token, hands both
 * tokens to the AS102 side and starts periodic terminal and team queries. Logout tears down AS102,
 * then AS101, and returns to the login splash screen.
 */
package net.brinelia.cuavgs.utils;

import io.netty.util.concurrent.ScheduledFuture;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0092;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0095;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8092;
import net.brinelia.cdlt.codec.type.user.login.PlatformEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.common.ClientConfig;
import net.brinelia.cuavgs.cdlt.common.ClientContext;
import net.brinelia.cuavgs.cdlt.common.ServiceContext;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectStateEnum;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectSuccessEnum;
import net.brinelia.cuavgs.cdlt.enumerate.LogoutReasonEnum;
import net.brinelia.cuavgs.cdlt.event.As102ConnectEvent;
import net.brinelia.cuavgs.cdlt.event.TeamInfoRequestEvent;
import net.brinelia.cuavgs.cdlt.event.TrmlInfoRequestEvent;
import net.brinelia.cuavgs.cdlt.event.UserInfoRequestEvent;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.login.view.LoginSplashActivity;
import net.brinelia.cuavgs.sp.SpHelper;

/**
 * LoginHelper
 *
 */
public final class LoginHelper {

    private static final String TAG = "LoginHelper";

    /**
     * 发起登录
     *
     * @param as101Body0x0092  发送 As101Body0x0092 包
     * @param responseCallback handler
     * @param eventConsumer    As101ClientContext 回调
     */
    public static void login(As101Body0x0092 as101Body0x0092,
                             ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8092> responseCallback,
                             Consumer<As101ClientContext> eventConsumer) {
        // The auto-restart flag chooses the path. When it is set, the request goes out immediately
        // without checking connection state. When it is cleared, as doLoginFailed does, the
        // request waits for the connection callback.
        As101ServiceContext as101ServiceContext = GsApplication.getApplication().getAs101ServiceContext();
        // 判断是否发生登录异常重启
        if (as101ServiceContext.getAutoRestart()) {
            // 直接发送请求登录
            requestLogin(as101Body0x0092, responseCallback, eventConsumer);
        } else {
            // 先判断是否已经重启完成, 再发送请求登录
            as101ServiceContext.getConnectCallback()
                    .setConnectionSucceededCallback(connectSuccessEnum -> {
                        // 如果登录成功就不用再去登录一次了
                        if (connectSuccessEnum != ConnectSuccessEnum.LOGIN_SUCCESS) {
                            // The deferred request reuses the same body, response processor and
                            // consumer captured from this login call.
                            requestLogin(as101Body0x0092, responseCallback, eventConsumer);
                        }
                    })
                    .setConnectionFailedCallback(t -> ToastUtil.showNetworkFailed());

            // The service is started only from NOT_CONNECTED. In any other state, the registered
            // callback relies on the connection attempt already under way to report.
            if (as101ServiceContext.getConnectState().getValue() == ConnectStateEnum.NOT_CONNECTED) {
                as101ServiceContext.start();
            }
        }
    }

    /**
     * 发起登录
     *
     * @param as101Body0x0092  0x0092包
     * @param responseCallback as101响应处理
     * @param eventConsumer    As101ClientContext 回调
     */
    private static void requestLogin(As101Body0x0092 as101Body0x0092,
                                     ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8092> responseCallback,
                                     Consumer<As101ClientContext> eventConsumer) {
        // If no AS101 client context exists yet, the user sees a network-failure toast and nothing
        // is sent.
        As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        if (Objects.nonNull(as101ClientContext)) {
            // 发送 0x0092
            ClientConfig config = as101ClientContext.getConfig();
            // Overwrites the authorization code, version and device id in the caller's body with
            // values from the client config and forces the Android platform. Whatever the caller
            // set in those fields is replaced.
            as101Body0x0092.setAuthorizationCode(config.getAuthorizationCode())
                    .setVersion(config.getVersion())
                    .setDeviceId(config.getDeviceId())
                    .setPlatform(PlatformEnum.PLATFORM_ANDROID);
            as101ClientContext.request(as101Body0x0092, As101Body0x8092.class, responseCallback, eventConsumer);
        } else {
            ToastUtil.showNetworkFailed();
        }
    }

    /**
     * 登录成功
     */
    public static void doLoginSuccess(As101ClientContext as101ClientContext,
                                      As101Body0x8092 as101Body0x8092) {
        // The token string is persisted under the "au_token" key, the same key that logout removes
        // for normal and multiple-login reasons.
        SpHelper.getCdltSp(GsApplication.getContext())
                .put("au_token", as101Body0x8092.getAuToken().getString());
        as101ClientContext.getServiceContext().setAuToken(as101Body0x8092.getAuToken());
        // The AS102 connect event carries both the AU and EX tokens from the 0x8092 reply.
        as101ClientContext.postToAs102Service(new As102ConnectEvent(as101Body0x8092.getAuToken(), as101Body0x8092.getExToken()));

        // 登录成功
        as101ClientContext.getConnectPromise().connectSucceeded(ConnectSuccessEnum.LOGIN_SUCCESS);

        // 发起查询用户信息
        as101ClientContext.getServiceContext().process(UserInfoRequestEvent.INSTANCE);

        // 每60秒发起查询终端信息和团队信息
        ScheduledFuture<?> scheduledFuture = as101ClientContext.executor()
                .scheduleAtFixedRate(() -> {
                    as101ClientContext.getServiceContext().process(TrmlInfoRequestEvent.INSTANCE);
                    as101ClientContext.getServiceContext().process(TeamInfoRequestEvent.INSTANCE);
                }, 0, 60, TimeUnit.SECONDS);
        // An initial delay of 0 means the first terminal and team queries run immediately, then
        // every 60 seconds on the client's executor. Registering cancel(true) as a clean task lets
        // the client's cleanup stop the repeating job.
        as101ClientContext.addCleanTask(() -> scheduledFuture.cancel(true));
    }

    /**
     * 登录失败
     */
    public static void doLoginFailed(As101ClientContext as101ClientContext) {
        // Clearing auto-restart makes the next login call take the callback path instead of
        // sending immediately.
        as101ClientContext.getServiceContext().setAutoRestart(false);
        as101ClientContext.getConnectPromise().connectSucceeded(ConnectSuccessEnum.LOGIN_FAILED);
    }

    /**
     * 登录超时
     */
    public static void doLoginTimeout(As101ClientContext as101ClientContext) {
        // Unlike a plain failure, a timeout leaves auto-restart untouched. It also logs the client
        // out with the timeout reason after the promise is settled.
        as101ClientContext.getConnectPromise().connectSucceeded(ConnectSuccessEnum.LOGIN_FAILED);
        as101ClientContext.logout(LogoutReasonEnum.LOGOUT_REASON_NO_LOGGED_TIME_OUT);
    }

    /**
     * doLoginSuccess异常时记录日志
     */
    public static <C extends ClientContext<C, S>, S extends ServiceContext<C, S>> void doLoginSuccessException(C clientContext) {
        // This only logs. The message follows the first matching state: already logged in, then
        // already logged out, and otherwise a generic failure.
        String serviceName = clientContext.getServiceContext().getConfig().getServiceName();
        if (clientContext.isLogged()) {
            Logger.a(TAG, "The {}-client already login, can't login again.", serviceName);
        } else if (clientContext.isLogout()) {
            Logger.a(TAG, "The {}-client already logout, can't login.", serviceName);
        } else {
            Logger.a(TAG, "The {}-client login failed.", serviceName);
        }
    }

    /**
     * 当前用户登出
     *
     * @param logoutReason 登出原因
     */
    public static void logout(LogoutReasonEnum logoutReason) {
        // The saved token is dropped only for normal and multiple-login logouts. Other reasons
        // keep it in shared preferences.
        if (logoutReason == LogoutReasonEnum.LOGOUT_REASON_NORMAL || logoutReason == LogoutReasonEnum.LOGOUT_REASON_MULTIPLE_LOGIN) {
            SpHelper.getCdltSp(GsApplication.getContext()).remove("au_token");
        }
        // AS102 is logged out before AS101. Either context may be absent, in which case its step
        // is skipped.
        Optional.ofNullable(GsApplication.getApplication().getAs102ClientContext())
                .ifPresent(as102ClientContext -> as102ClientContext.logout(logoutReason));

        Optional.ofNullable(GsApplication.getApplication().getAs101ClientContext())
                .ifPresent(as101ClientContext -> {
                    // The 0x0095 message is pushed only for a normal logout, and before the
                    // client's own logout call.
                    if (logoutReason == LogoutReasonEnum.LOGOUT_REASON_NORMAL) {
                        // 发送 0x0095
                        as101ClientContext.push(new As101Body0x0095());
                    }
                    as101ClientContext.logout(logoutReason);
                });

        // Runs for every reason, even when neither client context exists.
        ActivityUtil.startRootActivity(GsApplication.getContext(), LoginSplashActivity.class);
    }
}
