/*
 * Handles a user-info request event by sending an As101Body0x00b0 request over the current AS101
 * client context. When the As101Body0x80b0 response arrives, it copies the user fields into the
 * shared application model. The request goes out only when a client context exists and reports it
 * is logged in; otherwise a warning is logged and the method returns. Send failures are logged,
 * and the exceptionally stage returns null so the failure goes no further.
 */
package net.brinelia.cuavgs.cdlt.as101.processor;

import java.util.Objects;
import java.util.function.BiConsumer;

import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x00b0;
import net.brinelia.cdlt.codec.as101.body.inquiry.As101Body0x80b0;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.body.UserInfo;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.event.UserInfoRequestEvent;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.UserInfoModel;

public final class UserInfoRequestEventProcessor implements BiConsumer<As101ServiceContext, UserInfoRequestEvent> {
    
    private static final String TAG = "User-Info";
    
    @Override
    public void accept(As101ServiceContext context, UserInfoRequestEvent userInfoRequestEvent) {
        As101ClientContext as101ClientContext = context.getClientContext();
        // A null client context means there is no AS101 connection yet, so there is nothing to
        // send the request over.
        if (Objects.isNull(as101ClientContext)) {
            Logger.w(TAG, "The as101 not connect, can't request user info.");
            return;
        }
        // Connected is not enough: the request is sent only after login has completed on this
        // client context.
        if (!as101ClientContext.isLogged()) {
            Logger.w(TAG, "The as101 not login, can't request user info.");
            return;
        }
        UserInfoRequestEventProcessor processor = this;
        // The expected body class tells request which response type to hand to the callback, and
        // the lambda routes that response into expectationResponse.
        as101ClientContext.request(new As101Body0x00b0(), As101Body0x80b0.class, (responseContext, responseMessage, responseBody) -> processor.expectationResponse(responseContext, responseMessage, responseBody)).exceptionally(e -> {
            Logger.e(TAG, "Send AS101-0x00B0 failed.", e);
            return null;
        });
    }
    
    /**
     * Nickname, email address, area code and mobile number are posted to their observable fields,
     * while the user Cid is stored through a plain setter. The numeric area code is turned into
     * text with String.valueOf, so 86 is posted as "86".
     */
    private void expectationResponse(As101ClientContext clientContext, Message<As101Body0x80b0> response, As101Body0x80b0 responseBody) {
        UserInfoModel userInfoModel = ApplicationModel.getInstance().getUserInfo();
        UserInfo userInfo = responseBody.getUserInfo();
        userInfoModel.getNickname().postValue(userInfo.getNicknameString());
        userInfoModel.getEmailAddress().postValue(userInfo.getEmailAddressString());
        userInfoModel.getAreaCode().postValue(String.valueOf(userInfo.getAreaCode()));
        userInfoModel.getMobileNumber().postValue(userInfo.getMobileNumberString());
        userInfoModel.setUserCid(userInfo.getUserCidString());
    }
}
