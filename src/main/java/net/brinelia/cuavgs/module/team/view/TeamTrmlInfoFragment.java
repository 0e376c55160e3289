/*
 * Lists the Trml entries of one team, picked by the teamCid argument, shows an empty-state
 * background when that list is empty, and starts binding a new Trml to the team. The bind button
 * offers a QR scan when the device has a back-facing camera and otherwise opens the manual bind
 * dialog directly. A scan opens QrCodeActivity for a result, and onActivityResult reopens the same
 * bind dialog with the scanned cid filled in. Both dialog paths end in startCountDownActivity,
 * which opens QrCodeResultActivity with the Trml, member and team ids. The static INSTANCE points
 * at the latest fragment whose properties were set up.
 */
package net.brinelia.cuavgs.module.team.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.databinding.TeamTrmlInfoFragmentBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.qrcode.view.QrCodeActivity;
import net.brinelia.cuavgs.module.qrcode.view.QrCodeResultActivity;
import net.brinelia.cuavgs.module.team.adapter.TeamTrmlInfoAdapter;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.utils.ActivityUtil;
import net.brinelia.cuavgs.utils.CameraUtil;
import net.brinelia.cuavgs.utils.DialogUtils;

/**
 * 车载台
 */
public final class TeamTrmlInfoFragment extends BaseFragment<TeamTrmlInfoFragmentBinding> {
    private static final String TAG = "TrmlInfoFragment";
    private String teamCid;
    /**
     * Set only when a team with teamCid is found; otherwise it stays null and is passed to the
     * bind dialog as null.
     */
    private TeamModel vm;
    /**
     * Cached during property setup so the click listener, dialogs and result handling share one
     * context.
     */
    private Context currentContext;
    /**
     * Replaced by every fragment that runs initDataBindingProperties, and cleared only by the
     * fragment it still points at.
     */
    public static TeamTrmlInfoFragment INSTANCE;
    private String userName;

    public TeamTrmlInfoFragment() {
    }

    @Override
    protected void onDestroyHandle() {
        // The identity check keeps an older fragment's destroy from clearing a newer fragment that
        // has already taken INSTANCE.
        if (INSTANCE == this) {
            INSTANCE = null;
        }
    }

    /**
     * data/view 绑定，初始化数据，初始化组件元素
     * 尽量不要有逻辑处理
     */
    @Override
    protected void initDataBindingProperties(TeamTrmlInfoFragmentBinding binding) {
        INSTANCE = this;
        if (getArguments() != null) {
            teamCid = (String) getArguments().get("teamCid");
        }
        // requireContext throws if the fragment is not attached, so this step needs an attached
        // fragment.
        currentContext = requireContext();
        // 加载当前队伍下的车载台信息列表
        Optional.ofNullable(ApplicationModel.getInstance().getTeamList().getValue()).ifPresent(teamList -> {
            for (TeamModel team : teamList) {
                if (Objects.equals(team.getTeamCid(), teamCid)) {
                    TeamTrmlInfoAdapter adapter = new TeamTrmlInfoAdapter(requireActivity(), team);
                    binding.lvTrmlList.setAdapter(adapter);
                    this.vm = team;
                    // Taken from the nickname LiveData's current value, which may be null, and
                    // used as the default name in the bind dialog.
                    this.userName = ApplicationModel.getInstance().getUserInfo().getNickname().getValue();
                    team.getTeamTrmlList().observe(getViewLifecycleOwner(), trmlList -> {
                        //无数据，提示添加
                        if (trmlList == null || trmlList.size() == 0) {
                            binding.rlNullBg.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlNullBg.setVisibility(View.GONE);
                        }
                        adapter.refreshData(trmlList);
                    });
                }
            }
        });
    }

    /**
     * set data/view 动作监听
     */
    @Override
    protected void initDataBindingListener(TeamTrmlInfoFragmentBinding binding) {
        super.initDataBindingListener(binding);
        // 绑定车载台
        binding.fabInvitationMember.setOnClickListener(v -> {
            if (CameraUtil.hasBackFacingCamera(currentContext)) {
                // The choice dialog routes to the scanner or to the manual dialog through these
                // two method references.
                DialogUtils.showTrmlChoiceDialog(currentContext, this::toQrCodeActivity, this::showBindTrmlPopup);
            } else {
                showBindTrmlPopup();
            }
        });
    }

    private void showBindTrmlPopup() {
        // The manual path passes empty strings where onActivityResult passes the scanned cid, so
        // the user types the Trml id.
        DialogUtils.showTeamTrmlCommonDialog(currentContext,
                this,
                currentContext.getString(R.string.team_bind_trml_dialog_title),
                "",
                "",
                currentContext.getString(R.string.team_bind_trml_dialog_label),
                userName,
                this::startCountDownActivity,
                vm);
    }

    public void toQrCodeActivity() {
        // Without camera permission the call only requests it with code 0x68 and does not open the
        // scanner this time.
        int checkHasPermission = ContextCompat.checkSelfPermission(currentContext, Manifest.permission.CAMERA);
        if (PackageManager.PERMISSION_GRANTED == checkHasPermission) {
            // startActivityForResult needs the fragment attached, so a detached fragment skips the
            // launch.
            if (isAdded()) {
                Intent intent = new Intent();
                intent.setClass(currentContext, QrCodeActivity.class);
                Bundle bundle = new Bundle();
                //是否是 车载台绑定 操作
                bundle.putBoolean("bind_team_trml", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }
        } else {
            // The cast requires currentContext to be an Activity.
            ActivityCompat.requestPermissions((Activity) currentContext, new String[]{Manifest.permission.CAMERA}, 0x68);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 is handled; any other result, or missing data or extras, leaves
        // the screen unchanged.
        if (resultCode == 1000) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // A result without trmlCid gives an empty string, which then fills both cid
                    // fields of the dialog.
                    String cid = bundle.getString("trmlCid", "");
                    DialogUtils.showTeamTrmlCommonDialog(currentContext,
                            this,
                            currentContext.getString(R.string.team_bind_trml_dialog_title),
                            cid,
                            cid,
                            currentContext.getString(R.string.team_bind_trml_dialog_label),
                            userName,
                            this::startCountDownActivity,
                            vm);
                }
            }
        }
    }

    /**
     * Called back from the bind dialog with the chosen Trml and member ids; the team id comes from
     * this fragment's argument.
     */
    private void startCountDownActivity(String trmlCid, String teamMemberCid) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", true);
        bundle.putString("cid", trmlCid);
        bundle.putString("team_member_cid", teamMemberCid);
        bundle.putString("team_cid", teamCid);

        // FLAG_ACTIVITY_NO_HISTORY keeps the result screen out of the back stack once the user
        // leaves it.
        ActivityUtil.startActivity(currentContext, QrCodeResultActivity.class, bundle, Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    /**
     * 根据当前fragment的ui id 返回
     */
    @Override
    protected int layoutId() {
        return R.layout.team_trml_info_fragment;
    }

    /**
     * put takes the Trml cid and a member cid, the same parameter shape as startCountDownActivity.
     */
    public interface PopupCallback {
        //回调，返回车载台cid
        void put(String cid, String memberCid);
    }
}
