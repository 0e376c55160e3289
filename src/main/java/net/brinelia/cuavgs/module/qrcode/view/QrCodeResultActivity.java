/*
 * Shows the outcome of a scan and, on success, asks the server to bind the scanned terminal.
 * getQrCodeResultViewModel reads the extras into the ViewModel and starts requestBindTrml. That
 * method builds a 0x00a2 request for either a person or a team and starts a 30-second countdown
 * once the send succeeds. Depending on the 0x80a2 reply, it then triggers a terminal-info refresh,
 * a pilot assignment via 0x01d1, or a failure toast, and finishes the screen.
 */
package net.brinelia.cuavgs.module.qrcode.view;

import static net.brinelia.cuavgs.module.qrcode.model.QrCodeConst.BIND_TIMEOUT;
import static net.brinelia.cuavgs.module.qrcode.model.QrCodeConst.QR_CODE_RESULT_CID;
import static net.brinelia.cuavgs.module.qrcode.model.QrCodeConst.QR_CODE_RESULT_SUCCESS;
import static net.brinelia.cuavgs.module.qrcode.model.QrCodeConst.TEAM_CID;
import static net.brinelia.cuavgs.module.qrcode.model.QrCodeConst.TEAM_MEMBER_CID;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a2;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a2;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x01d1;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x81d1;
import net.brinelia.cdlt.codec.msg.body.RequestBody;
import net.brinelia.cdlt.codec.type.team.AccessTrmlRoleEnum;
import net.brinelia.cdlt.codec.type.trml.TrmlHolderEnum;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.event.TrmlInfoRequestEvent;
import net.brinelia.cuavgs.databinding.QrCodeResultActivityBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.qrcode.model.QrCodeResultViewModel;
import net.brinelia.cuavgs.utils.ToastUtil;

public final class QrCodeResultActivity
        extends BaseActivity<QrCodeResultActivityBinding> {

    @Override
    protected int layoutId() {
        return R.layout.qr_code_result_activity;
    }

    @Override
    protected void onDestroyHandle() {
        super.onDestroyHandle();
        // The timer is null when recognition failed or no bind was attempted, hence the Optional.
        Optional.ofNullable(requireBinding().getVm().getCountDownTimer()).ifPresent(CountDownTimer::cancel);
    }

    @Override
    protected void initDataBindingProperties(QrCodeResultActivityBinding binding) {
        binding.setToolbar(new ToolbarBean(getString(R.string.trml_wait_binding), view -> finish()));
        // Creating the ViewModel here also fires the bind request as a side effect.
        binding.setVm(getQrCodeResultViewModel());
    }

    private QrCodeResultViewModel getQrCodeResultViewModel() {
        QrCodeResultViewModel vm = new ViewModelProvider(this).get(QrCodeResultViewModel.class);
        Bundle bundle = getIntent().getExtras();
        if (Objects.isNull(bundle)) {
            return vm;
        }
        // Without extras or the success key, the ViewModel stays at its defaults and no request is
        // sent.
        if (!bundle.containsKey(QR_CODE_RESULT_SUCCESS)) {
            return vm;
        }
        if (bundle.getBoolean(QR_CODE_RESULT_SUCCESS)) {
            vm.setRecognitionSuccess(true);
            vm.setTrmlCid(bundle.getString(QR_CODE_RESULT_CID));
            // Missing team and member keys default to "", and an empty team CID later selects a
            // personal binding. QrCodeActivity sends only the success flag and CID, so scans from
            // there bind to a person.
            vm.setMemberCid(bundle.getString(TEAM_MEMBER_CID, ""));
            vm.setTeamCid(bundle.getString(TEAM_CID, ""));
            requestBindTrml(vm);
        } else {
            vm.setRecognitionSuccess(false);
        }
        return vm;
    }

    public void toQrCodeActivity(View view) {
        startActivity(QrCodeActivity.class, Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    private void requestBindTrml(QrCodeResultViewModel vm) {
        // Cancels any earlier timer before installing a new one so two countdowns never run at
        // once.
        if (Objects.nonNull(vm.getCountDownTimer())) {
            vm.getCountDownTimer().cancel();
        }
        // The timer is created but not started; it starts only in whenComplete below. Ticks fall
        // every second over BIND_TIMEOUT (30000 ms); 29500 ms left shows 29 because the division
        // rounds down. When it runs out, the screen closes with a timeout toast.
        vm.setCountDownTimer(new CountDownTimer(BIND_TIMEOUT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vm.getCountdown().setValue(getString(R.string.global_countdown_sec_format, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                ToastUtil.showShortToastN(R.string.qr_code_bind_timeout);
                finish();
            }
        });
        As101ClientContext context = getGsApplication().getAs101ServiceContext().getClientContext();
        // With no client context, only a network-failure toast is shown; the countdown never
        // starts and the screen stays open.
        if (Objects.isNull(context)) {
            ToastUtil.showNetworkFailed();
            return;
        }
        As101Body0x00a2 request;
        if (Objects.equals(vm.getTeamCid(), "")) {
            request = (As101Body0x00a2) new As101Body0x00a2()
                    .setTrmlCid(vm.getTrmlCid())
                    .setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_PERSON);
        } else {
            request = (As101Body0x00a2) new As101Body0x00a2()
                    .setTrmlCid(vm.getTrmlCid())
                    .setTeamCid(vm.getTeamCid())
                    .setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_TEAM);
        }
        // The request is given the same BIND_TIMEOUT as the countdown.
        context.request(
                request,
                As101Body0x80a2.class,
                (ctx, rspMsg, rspBody) -> {
                    switch (rspBody.getBindTrmlResultEnum()) {
                        case BIND_TRML_RESULT_SUCCESS:
                            // Personal binding refreshes terminal info through the service
                            // context. A team binding with a member CID also makes that member the
                            // pilot. A team binding without a member shows only the toast.
                            if (Objects.equals(vm.getTeamCid(), "")) {
                                ctx.getServiceContext().process(TrmlInfoRequestEvent.INSTANCE);
                            } else if (!Objects.equals(vm.getMemberCid(), "")) {
                                requestChangePilot(
                                        ctx,
                                        vm.getTeamCid(),
                                        vm.getTrmlCid(),
                                        vm.getMemberCid()
                                );
                            }
                            ToastUtil.showShortToastY(this, R.string.qr_code_bind_success);
                            break;
                        case BIND_TRML_RESULT_OFFLINE:
                            ToastUtil.showShortToastN(this, R.string.qr_code_bind_fail_offline);
                            break;
                        case BIND_TRML_RESULT_LIMIT:
                            ToastUtil.showShortToastN(this, R.string.qr_code_bind_fail_limit);
                            break;
                        default:
                            ToastUtil.showShortToastN(this, R.string.qr_code_bind_fail);
                    }
                    // Every reply, success or failure, closes the screen; finish is posted to the
                    // UI thread.
                    runOnUiThread(this::finish);
                },
                ctx -> {
                    // This toast appears only when the activity is already finishing, for example
                    // after the countdown's onFinish.
                    if (this.isFinishing()) {
                        ToastUtil.showOperatorTimeout();
                    }
                },
                BIND_TIMEOUT
        ).whenComplete(
                (res, e) -> {
                    // If the future completes with an error, a network toast is shown and the
                    // countdown is not started.
                    if (Objects.nonNull(e)) {
                        ToastUtil.showNetworkFailed();
                    } else {
                        vm.getCountDownTimer().start();
                    }
                }
        );
    }

    /**
     * Sends 0x01d1 giving the member the pilot role for the terminal in the team; only a failed
     * send is logged.
     */
    private void requestChangePilot(As101ClientContext context, String groupId, String usvCID, String teamMemberCID) {
        if (Objects.isNull(context)) {
            return;
        }
        context.request(
                (RequestBody) new As101Body0x01d1()
                        .setTeamCid(groupId)
                        .setTrmlCid(usvCID)
                        .setMemberCid(teamMemberCID)
                        .setAccessTrmlRole(AccessTrmlRoleEnum.ACCESS_TRML_ROLE_PILOT),
                As101Body0x81d1.class,
                (ctx, response, body) -> expectation81d1Response(ctx, body)
        )
                .exceptionally(throwable -> {
                    Logger.e("QrCodeResultActivity", "Send AS101-0x01d1 failed.", throwable);
                    return null;
                });
    }

    /**
     * 服务器响应消息
     * AS101-0x81d1
     */
    private void expectation81d1Response(As101ClientContext context, As101Body0x81d1 body) {
        body.getRoleModifyResultEnum().ordinal();
    }
}
