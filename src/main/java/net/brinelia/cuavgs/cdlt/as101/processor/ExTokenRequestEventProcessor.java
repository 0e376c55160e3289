/*
 * Handles an ex-token request event. When an AS101 client context exists and is logged in, it
 * sends an AS101-0x009B request. On a successful 0x809B reply it posts an As102ConnectEvent,
 * carrying the service's au-token and the returned ex-token, to the AS102 service. A missing
 * connection, a missing login, a failed update result and a failed send are only logged.
 */
package net.brinelia.cuavgs.cdlt.as101.processor;

import java.util.Objects;
import java.util.function.BiConsumer;

import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x009b;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x809b;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.event.As102ConnectEvent;
import net.brinelia.cuavgs.cdlt.event.ExTokenRequestEvent;
import net.brinelia.cuavgs.log.Logger;

public final class ExTokenRequestEventProcessor implements BiConsumer<As101ServiceContext, ExTokenRequestEvent> {
    private static final String TAG = "Ex-Token-Request";

    /**
     * As101 请求 Ex-Token 事件处理函数。
     *
     * @param as101ServiceContext 上下文。
     * @param exTokenRequestEvent 事件。
     */
    @Override
    public void accept(As101ServiceContext as101ServiceContext, ExTokenRequestEvent exTokenRequestEvent) {
        final As101ClientContext as101ClientContext = as101ServiceContext.getClientContext();
        // A null context means no AS101 connection is current, so nothing is sent.
        if (Objects.isNull(as101ClientContext)) {
            Logger.w(TAG, "The as101 not connect, can't request ex-token.");
            return;
        }

        if (!as101ClientContext.isLogged()) {
            Logger.w(TAG, "The as101 not login, can't request ex-token.");
            return;
        }

        final As101Body0x009b as101Body0x009b = new As101Body0x009b();
        // The handler is registered for an As101Body0x809b reply; a false update result leaves the
        // AS102 service untouched.
        as101ClientContext.request(
                        as101Body0x009b,
                        As101Body0x809b.class,
                        (context, as101Message, as101Body0x809b) -> {
                            if (as101Body0x809b.getUpdateExTokenResult()) {
                                context.postToAs102Service(new As102ConnectEvent(as101ServiceContext.getAuToken(), as101Body0x809b.getExToken()));
                            } else {
                                Logger.w(TAG, "Request ex-token failed.");
                            }
                        }
                )
                .exceptionally(cause -> {
                    Logger.e(TAG, "Send AS101-0x009B failed.", cause);
                    return null;
                });
    }

}
