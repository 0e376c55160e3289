/*
 * Requests a verification code from the server over the As101 link and drives a button's label and
 * clickable state through two LiveData values while the code is pending. applyCaptchaLogin covers
 * the case where no session may exist yet: it sends at once, or it waits for a connection callback
 * before sending through requestCaptcha. applyCaptcha sends on a context the caller already holds.
 * Both paths hand the reply to the processor from getAs101Body0x8099MsgProcessor, which starts a
 * 60 second countdown on success. Each timeout, failure or rejected reply posts true to
 * applyEnableMld so the user can retry, and after a success that happens only when the countdown
 * finishes.
 */
package net.brinelia.cuavgs.utils;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x0099;
import net.brinelia.cdlt.codec.as101.body.certification.As101Body0x8099;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.type.captcha.CaptchaEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.as101.As101ServiceContext;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectStateEnum;
import net.brinelia.cuavgs.cdlt.enumerate.ConnectSuccessEnum;
import net.brinelia.cuavgs.cdlt.response.ResponseProcessor;
import net.brinelia.cuavgs.log.Logger;

/**
 * 获取验证码帮助类
 */
public final class CaptchaHelper {
    private static final String TAG = "CaptchaHelper";

    private CaptchaHelper() {
        throw new AssertionError();
    }

    /**
     * 未连接状态获取验证码
     *
     * @param clientInfo       用户绑定的信息
     * @param captchaTypeEnum  类型
     * @param stringCaptchaMld 按钮展示的内容
     * @param applyEnableMld   是否可点击的状态
     * @param widget           View管理器
     */
    public static void applyCaptchaLogin(UserBindInfo clientInfo, CaptchaEnum captchaTypeEnum, MutableLiveData<CharSequence> stringCaptchaMld,
                                         MutableLiveData<Boolean> applyEnableMld, View widget) {
        As101ServiceContext serviceContext = GsApplication.getApplication().getAs101ServiceContext();
        As101Body0x0099 body0x0099 = new As101Body0x0099()
                .setCaptchaType(captchaTypeEnum)
                .setUserBindInfo(clientInfo);
        // Shared by the immediate and the deferred path: on a timeout it re-enables the button and
        // shows the operator-timeout toast.
        Consumer<As101ClientContext> timeoutProcessor = clientContext -> {
            applyEnableMld.postValue(true);
            ToastUtil.showOperatorTimeout();
        };
        // With auto restart on, the request goes out at once and the connection callbacks are not
        // touched; otherwise sending waits for the next successful connection.
        if (serviceContext.getAutoRestart()) {
            requestCaptcha(body0x0099, timeoutProcessor,
                    captchaTypeEnum, stringCaptchaMld, applyEnableMld, widget);
        } else {
            // The callbacks are installed before start() so that even a quick connection triggers
            // the request. A LOGIN_SUCCESS outcome sends nothing, so only the other success kinds
            // lead to a captcha request.
            serviceContext.getConnectCallback().setConnectionSucceededCallback(connectSuccessEnum -> {
                if (connectSuccessEnum == ConnectSuccessEnum.LOGIN_SUCCESS) {
                    return;
                }
                requestCaptcha(body0x0099, timeoutProcessor,
                        captchaTypeEnum, stringCaptchaMld, applyEnableMld, widget);
            }).setConnectionFailedCallback(e -> {
                applyEnableMld.postValue(true);
                ToastUtil.showNetworkFailed();
            });
            // start() is called only from NOT_CONNECTED; in any other state nothing is started
            // here and the request depends on the installed callbacks firing.
            if (serviceContext.getConnectState().getValue() == ConnectStateEnum.NOT_CONNECTED) {
                serviceContext.start();
            }
        }
    }

    private static void requestCaptcha(As101Body0x0099 body0x0099, Consumer<As101ClientContext> timeoutProcessor,
                                       CaptchaEnum captchaTypeEnum, MutableLiveData<CharSequence> stringCaptchaMld,
                                       MutableLiveData<Boolean> applyEnableMld, View widget) {
        // The client context is read at send time, after any connection has been made, and a null
        // context is handled the same way as a network failure.
        As101ClientContext clientContext = GsApplication.getApplication().getAs101ClientContext();
        if (Objects.nonNull(clientContext)) {
            // Sends body 0x0099 and expects an As101Body0x8099 reply, with 3000L as the timeout
            // argument. exceptionally logs a failed future along with the captcha type, re-enables
            // the button and returns null so the chain completes normally.
            clientContext.request(body0x0099, As101Body0x8099.class,
                    getAs101Body0x8099MsgProcessor(stringCaptchaMld, applyEnableMld, widget),
                    timeoutProcessor, 3000L)
                    .exceptionally(e -> {
                        Logger.e(TAG, "Apply " + captchaTypeEnum + " failed.", e);
                        applyEnableMld.postValue(true);
                        ToastUtil.showNetworkFailed();
                        return null;
                    });
        } else {
            applyEnableMld.postValue(true);
            ToastUtil.showNetworkFailed();
        }
    }

    /**
     * 已连接状态获取验证码
     *
     * @param clientContext    clientContext
     * @param clientInfo       用户绑定的信息
     * @param captchaTypeEnum  类型
     * @param stringCaptchaMld 按钮展示的内容
     * @param applyEnableMld   是否可点击的状态
     * @param widget           View管理器
     */
    public static void applyCaptcha(As101ClientContext clientContext, UserBindInfo clientInfo, CaptchaEnum captchaTypeEnum,
                                    MutableLiveData<CharSequence> stringCaptchaMld, MutableLiveData<Boolean> applyEnableMld, View widget) {
        // Uses the same request and the same failure handling as requestCaptcha, but on the
        // caller's context, with no null check and no connection step.
        clientContext.request(new As101Body0x0099()
                        .setCaptchaType(captchaTypeEnum)
                        .setUserBindInfo(clientInfo),
                As101Body0x8099.class, getAs101Body0x8099MsgProcessor(stringCaptchaMld, applyEnableMld, widget), timeoutContext -> {
                    applyEnableMld.postValue(true);
                    ToastUtil.showOperatorTimeout();
                }, 3000L).exceptionally(e -> {
                    Logger.e(TAG, "Apply " + captchaTypeEnum + " failed.", e);
                    applyEnableMld.postValue(true);
                    ToastUtil.showNetworkFailed();
                    return null;
                }
        );
    }

    /**
     * 获取验证码结果处理
     *
     * @param stringCaptchaMld 按钮展示的内容
     * @param applyEnableMld   是否可点击的状态
     * @param widget           View管理器
     * @return messageProcessor
     */
    private static ResponseProcessor<As101ClientContext, As101ServiceContext, As101Body0x8099>
    getAs101Body0x8099MsgProcessor(MutableLiveData<CharSequence> stringCaptchaMld, MutableLiveData<Boolean> applyEnableMld, View widget) {
        // Runs when the 0x8099 reply arrives; the result enum decides between starting the
        // countdown and showing an error toast.
        return (clientContext, sendMessage, receiveBody) -> {
            if (receiveBody.getCaptchaApplicationResultEnum().isSuccess()) {
                ToastUtil.showShortToastY(R.string.global_captcha_send_success);
                // The CountDownTimer is created inside runOnUiThread, so its Handler, and with it
                // each tick, runs on the main looper.
                GsApplication.getApplication().runOnUiThread(() -> new CountDownTimer(60 * 1000L, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // toSeconds truncates, so 59400 ms left shows "59 s". Labels are
                                // sent with postValue, which may be called from any thread.
                                long time = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                                stringCaptchaMld.postValue(time + " s");
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, the label goes back to the send text
                                // and the button becomes clickable again.
                                stringCaptchaMld.postValue(GsApplication.getContext().getText(R.string.global_captcha_send));
                                applyEnableMld.postValue(true);
                            }
                        }.start()
                );
            } else {
                // Each listed failure code maps to its own toast, and any other failing code gets
                // the generic apply-fail text.
                switch (receiveBody.getCaptchaApplicationResultEnum()) {
                    case CAPTCHA_RESULT_MOBILE_ALREADY_REGISTERED:
                        ToastUtil.showShortToastN(R.string.global_captcha_mobile_already_register);
                        break;
                    case CAPTCHA_RESULT_EMAIL_ALREADY_REGISTERED:
                        ToastUtil.showShortToastN(R.string.global_captcha_email_already_register);
                        break;
                    case CAPTCHA_RESULT_FAIL_SEND:
                        ToastUtil.showShortToastN(R.string.global_captcha_mobile_not_register);
                        break;
                    case CAPTCHA_RESULT_EMAIL_NOT_REGISTERED:
                        ToastUtil.showShortToastN(R.string.global_captcha_email_not_register);
                        break;
                    case CAPTCHA_RESULT_LIMIT_CONTROL:
                        ToastUtil.showShortToastN(R.string.global_captcha_limit);
                        break;
                    case CAPTCHA_RESULT_UNSUPPORTED_UNBIND:
                        ToastUtil.showShortToastN(R.string.global_captcha_notSupport_unbinding);
                        break;
                    default:
                        ToastUtil.showShortToastN(R.string.global_captcha_apply_fail);
                        break;
                }
                // Re-enabled right away after any failing result, with no countdown.
                applyEnableMld.postValue(true);
            }
        };
    }

}
