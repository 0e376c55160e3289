/*
 * Handles the 0x8092 login reply for an AS102 client. If the result is a success and the client
 * context accepts login(), a fixed-rate 0x0082 heartbeat starts and the connect promise succeeds
 * with LOGIN_SUCCESS. A negative result fails the promise, and a missing reply fails it with a
 * TimeoutException. The heartbeat's cancel is registered as a clean task on the same context.
 */
package net.brinelia.cuavgs.cdlt.as102.processor;

import io.netty.util.concurrent.ScheduledFuture;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.brinelia.cdlt.codec.as102.body.certification.As102Body0x8092;
import net.brinelia.cdlt.codec.as102.body.general.As102Body0x0082;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cuavgs.cdlt.as102.As102ClientContext;
import net.brinelia.cuavgs.cdlt.as102.As102MsgResponseProcessor;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectSuccessEnum;
import net.brinelia.cuavgs.log.Logger;

public final class LoginResponseProcessor implements As102MsgResponseProcessor<As102Body0x8092> {

    private static final String TAG = "As102-Login";

    @Override
    public void processMsg(As102ClientContext clientContext, Message<As102Body0x8092> msg, As102Body0x8092 transBody) {

        if (transBody.getLoginResultEnum().isLoginSuccess()) {
            // If login() returns false, the branches below only log and leave the connect promise
            // unsettled.
            if (clientContext.login()) {
                // 开始发送心跳包
                startHeartbeat(clientContext);

                clientContext.getConnectPromise().connectSucceeded(ConnectSuccessEnum.LOGIN_SUCCESS);

            } else if (clientContext.isLogged()) {
                Logger.a(TAG, "The as102-client already login, can't login again.");
            } else if (clientContext.isLogout()) {
                Logger.a(TAG, "The as102-client already logout, can't login.");
            } else {
                Logger.a(TAG, "The as102-client login failed.");
            }
        } else {
            // 登陆失败
            clientContext.getConnectPromise().connectFailed(new RuntimeException());
        }
    }

    @Override
    public void timeout(As102ClientContext context) {
        // Runs when no 0x8092 reply arrived in time; the connect promise fails rather than being
        // left pending.
        context.getConnectPromise().connectFailed(new TimeoutException("Login response timeout"));
    }

    private void startHeartbeat(As102ClientContext clientContext) {
        long heartbeatCycle = clientContext.getServiceContext().getConfig().getHeartbeatCycle(); // 心跳包发送周期
        // Initial delay and period are both heartbeatCycle seconds, so a cycle of 20 sends 0x0082
        // at 20, 40, 60 seconds after login.
        ScheduledFuture<?> future = clientContext.executor().scheduleAtFixedRate(
                () -> clientContext.request(new As102Body0x0082()), heartbeatCycle, heartbeatCycle, TimeUnit.SECONDS
        );

        // Cancelling with true also interrupts a heartbeat that is running at that moment.
        clientContext.addCleanTask(() -> future.cancel(true));
    }
}
