/*
 * Sends email or mobile bind and unbind requests over the AS101 client and handles the
 * As101Body0x8081 reply. bind and unbind share one response processor, and a boolean tells it
 * which action it is answering. On an acknowledgement it updates the cached user info, shows a
 * success toast and closes the matching bind screen. Other results and failed requests show an
 * error toast.
 */
package net.brinelia.cuavgs.utils;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8081;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a6;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a7;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.type.user.info.UserBindingEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.UserInfoModel;
import net.brinelia.cuavgs.module.user.view.UserEmailBindActivity;
import net.brinelia.cuavgs.module.user.view.UserMobileBindActivity;

/**
 * 用户绑定启动帮助类
 */
public final class UserBindHelper {

    private UserBindHelper() {
        // Throwing keeps the class from being instantiated, even through reflection.
        throw new AssertionError();
    }

    /**
     * 绑定用户名
     * @param body 数据体
     */
    public static void bind(As101Body0x00a6 body) {
        As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        // With no client context the request is skipped and no toast is shown.
        if(Objects.nonNull(as101ClientContext)) {
            // This waits at most 15000 ms (15 s) for the As101Body0x8081 reply. Failures of the
            // returned future, such as a timeout, show the bind failure message.
            as101ClientContext.request(body, As101Body0x8081.class,
                            as101Body0x8081MsgProcessor(body.getBindingTypeEnum(), body.getUserBindInfo(), true),
                            context -> { }, 15000L)
                            .exceptionally(e -> {
                                ToastUtil.showShortToastN(R.string.user_bind_fail);
                                return null;
                            });
        }
    }

    /**
     * 解绑用户名
     * @param body 数据体
     */
    public static void unbind(As101Body0x00a7 body) {
        As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        if(Objects.nonNull(as101ClientContext)) {
            // This uses the same 15000 ms wait as bind, and the processor gets false so the reply
            // is handled as an unbind.
            as101ClientContext.request(body, As101Body0x8081.class,
                    as101Body0x8081MsgProcessor(body.getBindingTypeEnum(), body.getUserBindInfo(), false),
                            context -> { }, 15000L)
                            .exceptionally(e -> {
                                ToastUtil.showShortToastN(R.string.user_unbind_fail);
                                return null;
                            });
        }
    }

    /**
     * result is true for bind and false for unbind. type selects email handling, and every other
     * binding type is handled as mobile.
     */
    private static ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8081> as101Body0x8081MsgProcessor(UserBindingEnum type, UserBindInfo userBindInfo, boolean result) {
        return (context, message, body) -> {
            switch (body.getResult()) {
                case RESPONSE_RESULT_ACK:
                    UserInfoModel userInfo = ApplicationModel.getInstance().getUserInfo();
                    if (type == UserBindingEnum.USER_BINDING_TYPE_EMAIL) {
                        if (result) {
                            // A bind stores the address submitted in the request, not a value
                            // taken from the reply.
                            userInfo.getEmailAddress().postValue(userBindInfo.getEmailAddress().getString());
                            ToastUtil.showShortToastY(R.string.user_email_bind_success);
                        } else {
                            // Unbinding clears the stored address to an empty string.
                            userInfo.getEmailAddress().postValue("");
                            ToastUtil.showShortToastY(R.string.user_email_unbind_success);
                        }
                        // The email bind screen is closed if it is still open; its static
                        // instance is cleared when it is destroyed.
                        Optional.ofNullable(UserEmailBindActivity.instance).ifPresent(UserEmailBindActivity::finish);
                    } else {
                        if (result) {
                            // The area code goes through String.valueOf before it is stored; a
                            // mobile bind stores both the area code and the number from the
                            // request.
                            userInfo.getAreaCode().postValue(String.valueOf(userBindInfo.getAreaCode()));
                            userInfo.getMobileNumber().postValue(userBindInfo.getMobileNumber().getString());
                            ToastUtil.showShortToastY(R.string.user_mobile_bind_success);
                        } else {
                            // Unbinding clears both the area code and the number.
                            userInfo.getAreaCode().postValue("");
                            userInfo.getMobileNumber().postValue("");
                            ToastUtil.showShortToastY(R.string.user_mobile_unbind_success);
                        }
                        // As with email, the mobile bind screen is closed if it is still open.
                        Optional.ofNullable(UserMobileBindActivity.instance).ifPresent(UserMobileBindActivity::finish);
                    }
                    break;
                case RESPONSE_RESULT_FAIL:
                    // The same captcha message is shown for failures of both bind and unbind.
                    ToastUtil.showShortToastN(R.string.user_captcha_fail);
                    break;
                case RESPONSE_RESULT_EXCEPTION:
                    // An exception result on bind shows the change-binding message rather than the
                    // plain bind failure.
                    if (result) {
                        ToastUtil.showShortToastN(R.string.user_changeBinding_fail);
                    } else {
                        ToastUtil.showShortToastN(R.string.user_unbind_fail);
                    }
                    break;
                default:
                    // Any other result value, including unknown ones, ends up here.
                    if (result) {
                        ToastUtil.showShortToastN(R.string.user_bind_fail);
                    } else {
                        ToastUtil.showShortToastN(R.string.user_unbind_fail);
                    }
            }
        };
    }
}
