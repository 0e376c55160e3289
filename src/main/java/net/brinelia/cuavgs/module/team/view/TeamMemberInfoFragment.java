/*
 * Shows the members of one team, picked by the teamCid argument, in a grid whose column count
 * follows screen orientation, and lets the team owner invite a new member by phone number or
 * email. initDataBindingProperties reads teamCid and teamOwnerCid from the arguments, sets
 * iAmOwner by comparing the owner id with the current user's id, and observes that team's member
 * list held in the shared ApplicationModel. The invite button reads iAmOwner and ignores taps
 * while it is still null. An invitation goes out as an As101Body0x00d2 request, and
 * expectation80d2Response turns the reply's result into a toast.
 */
package net.brinelia.cuavgs.module.team.view;

import android.content.res.Configuration;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;
import java.util.Optional;

import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d2;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d2;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.msg.body.UserBindInfo;
import net.brinelia.cdlt.codec.type.user.info.UserBindingEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.databinding.TeamMemberInfoFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.team.adapter.TeamMemberInfoAdapter;
import net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ValidateUtils;

/**
 * 队员信息
 */
public final class TeamMemberInfoFragment extends BaseFragment<TeamMemberInfoFragmentBinding> {
    private static final String TAG = "MemberInfoFragment";
    /**
     * Stays null when the fragment has no arguments; the team lookup then matches only a team
     * whose id is also null.
     */
    private String teamCid;
    private String teamOwnerCid;
    /**
     * Passed to TeamMemberInfoAdapter, so the adapter and the invite button read the same
     * ownership flag; it holds null until initDataBindingProperties sets it.
     */
    private MutableLiveData<Boolean> iAmOwner = new MutableLiveData<>();

    public TeamMemberInfoFragment() {
    }

    /**
     * data/view 绑定，初始化数据，初始化组件元素
     * 尽量不要有逻辑处理
     */
    @Override
    protected void initDataBindingProperties(TeamMemberInfoFragmentBinding binding) {
        // Portrait gives one column; any other orientation gives two columns with 12dp of spacing,
        // converted to pixels for the current display.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            binding.lvMemberList.setNumColumns(1);
        } else {//横屏
            binding.lvMemberList.setNumColumns(2);
            binding.lvMemberList.setHorizontalSpacing((int) MathUtils.scaleDpToPixels(requireActivity(), 12f));
        }
        if (getArguments() != null) {
            // The argument keys must match the ones the caller puts in the bundle, and the values
            // are cast to String.
            teamCid = (String) getArguments().get("teamCid");
            teamOwnerCid = (String) getArguments().get("teamOwnerCid");
        }
        // Objects.equals lets a missing owner id compare safely: with teamOwnerCid null and a
        // non-null user id the flag becomes false, so the user is treated as a non-owner.
        iAmOwner.setValue(Objects.equals(teamOwnerCid, ApplicationModel.getInstance().getUserInfo().getUserCid()));
        String userCid = ApplicationModel.getInstance().getUserInfo().getUserCid();
        // 加载当前队伍下的队员信息列表
        Optional.ofNullable(ApplicationModel.getInstance().getTeamList().getValue()).ifPresent(teamList -> {
            // The loop does not stop at the first match, so every team with this id gets its own
            // adapter and observer, and the last adapter set stays on the grid.
            for (TeamModel team : teamList) {
                if (Objects.equals(team.getTeamCid(), teamCid)) {
                    TeamMemberInfoAdapter adapter = new TeamMemberInfoAdapter(requireActivity(),
                            iAmOwner, teamCid);
                    binding.lvMemberList.setAdapter(adapter);
                    // Bound to this fragment's view lifecycle, so updates stop once the view is destroyed.
                    // When the current user is no longer in the member list, the hosting activity
                    // is closed instead of refreshing the list.
                    team.getTeamMemberList().observe(getViewLifecycleOwner(), memberList -> {
                        // Scans the whole list for the current user's id; the outcome does not
                        // depend on where that id appears.
                        boolean isMeInList = false;
                        for (TeamMemberInfoModel o : memberList) {
                            if (Objects.equals(o.getMemberCid(), userCid)) {
                                isMeInList = true;
                            }
                        }
                        if (isMeInList) {
                            adapter.refreshData(memberList);
                        } else if (getActivity() != null) {
                            getActivity().finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * set data/view 动作监听
     */
    @Override
    protected void initDataBindingListener(TeamMemberInfoFragmentBinding binding) {
        super.initDataBindingListener(binding);
        // 邀请成员
        binding.fabInvitationMember.setOnClickListener(v -> {
            // A null value means ownership has not been set yet, so the tap does nothing.
            if (iAmOwner.getValue() == null) {
                return;
            }
            if (iAmOwner.getValue()) {
                // The dialog starts with empty text, and the entered string is handed to
                // invitationMember.
                DialogUtils.showEditTextDialog(getContext(),
                        getString(R.string.team_member_add_title),
                        getString(R.string.team_member_add_hint),
                        "",
                        this::invitationMember);
            } else {
                // Non-owners get a permission toast and no dialog.
                ToastUtil.showOperatorNotPermission();
            }
        });
    }

    /**
     * 邀请成员加入
     *
     * @param account 手机号或邮箱
     */
    private void invitationMember(String account) {
        As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        UserBindInfo userBindInfo = new UserBindInfo();
        UserBindingEnum userBindingType = null;
        // The mobile check runs first, so input that passes both checks is sent as a mobile
        // number, with area code 86 set alongside it.
        if (ValidateUtils.validMobileNumber(account)) {
            userBindInfo.setAreaCode(86).setMobileNumber(account);
            userBindingType = UserBindingEnum.USER_BINDING_TYPE_MOBILE;
        } else if (ValidateUtils.validEmailAddress(account)) {
            userBindInfo.setEmailAddress(account);
            userBindingType = UserBindingEnum.USER_BINDING_TYPE_EMAIL;
        } else {
            // Input that is neither a mobile number nor an email stops here with an error toast
            // and sends nothing.
            ToastUtil.showShortToastN(getContext(), R.string.team_account_input_error);
            return;
        }
        // Without a client context there is no request to send, so the user only sees the network
        // failure toast.
        if (as101ClientContext != null) {
            as101ClientContext.request(new As101Body0x00d2()
                            .setTeamCid(teamCid)
                            .setUserBindInfo(userBindInfo)
                            .setUserBindingType(userBindingType),
                    As101Body0x80d2.class,
                    this::expectation80d2Response
            ).exceptionally(t -> {
                Logger.e(TAG, "Send AS101-0x00d2 failed.", t);
                ToastUtil.showNetworkFailed();
                return null;
            });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }

    /**
     * Only the result enum of the reply is read; ctx and rspMsg are accepted to match the response
     * callback shape.
     */
    private void expectation80d2Response(As101ClientContext ctx, Message<As101Body0x80d2> rspMsg, As101Body0x80d2 rsp) {
        switch (rsp.getInvitationResultEnum()) {
            case TEAM_INVITATION_RESULT_SUCCESSFULLY_SENT_INVITATION: {
                ToastUtil.showShortToastY(getContext(), R.string.team_invite_result_success);
                break;
            }
            case TEAM_INVITATION_RESULT_HAS_BEEN_SENT: {
                ToastUtil.showShortToastN(getContext(), R.string.team_invite_result_has_been_send);
                break;
            }
            case TEAM_INVITATION_RESULT_USER_NOT_EXIST: {
                ToastUtil.showShortToastN(getContext(), R.string.team_invite_result_not_exist);
                break;
            }
            case TEAM_INVITATION_RESULT_USER_HAS_JOINED: {
                ToastUtil.showShortToastN(getContext(), R.string.team_invite_result_has_joined);
                break;
            }
            case TEAM_INVITATION_RESULT_USER_JOIN_TEAM_LIMIT: {
                ToastUtil.showShortToastN(getContext(), R.string.team_invite_result_limit);
                break;
            }
            // Any result not listed above shows the generic team error toast.
            default: {
                ToastUtil.showShortToastN(getContext(), R.string.team_common_error);
                break;
            }
        }
    }

    /**
     * 根据当前fragment的ui id 返回
     */
    @Override
    protected int layoutId() {
        return R.layout.team_member_info_fragment;
    }
}
