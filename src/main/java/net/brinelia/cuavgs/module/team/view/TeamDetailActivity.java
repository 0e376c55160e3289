/*
 * Team detail screen with two pages, members and terminals, plus actions that depend on the user's
 * role. It reads the team name and cids from the launching intent. It decides iAmOwner by
 * comparing the owner cid with the logged-in user's cid. Both cids are passed to the member and
 * terminal fragments, which sit in a ViewPager, and listeners on the ViewPager and the RadioGroup
 * keep the page and the tab in step. The toolbar menu offers rename and disband to the owner, or
 * leave to a member. Each choice sends an AS101 request and shows a toast for the reply. Closing
 * the screen is left to the team list observer, which finishes the activity once this team's cid
 * is no longer in the list.
 */
package net.brinelia.cuavgs.module.team.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d1;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d6;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d7;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d1;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d6;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d7;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cdlt.codec.type.team.TeamMemberLeftResultEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.base.BaseSelectPopupWindow;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.databinding.TeamDetailedActivityBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.ToolbarMoreBean;
import net.brinelia.cuavgs.module.team.adapter.TeamViewPagerAdapter;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

/**
 * 团队详情：1. 团队成员 2. 团队终端列表
 */
public final class TeamDetailActivity extends BaseActivity<TeamDetailedActivityBinding> implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "TeamDetailActivity";

    /**
     * Filled from the intent extras. They stay null if there are no extras or a key is missing.
     * teamName keeps the intent value even after a rename; the observer updates only the toolbar
     * title.
     */
    private String teamName, teamCid, teamOwnerCid;

    private BaseSelectPopupWindow<String> toolbarPopup;

    /**
     * 我是否是团队所有者
     */
    private MutableLiveData<Boolean> iAmOwner = new MutableLiveData<>();

    /**
     * Owner menu: position 0 renames the team and position 1 disbands it after a confirmation.
     */
    private AdapterView.OnItemClickListener ownerOnItemClickListener = (parent, view, position, id) -> {
        if (position == 0) {
            // The dialog is prefilled with teamName. The input is compared with Objects.equals and
            // without trimming, so "Alpha" against "Alpha" shows the no-change toast, while "Alpha
            // " is sent as a rename.
            DialogUtils.showEditTextDialog(
                    this,
                    getString(R.string.team_name_modify_dialog_title),
                    getString(R.string.team_name_modify_dialog_hint),
                    teamName,
                    teamNameModify -> {
                        if (Objects.equals(teamNameModify, teamName))
                            ToastUtil.showShortToastN(this, R.string.team_name_no_change);
                        else modifyTeamName(teamNameModify);
                    });
        } else if (position == 1) {
            // The team name is formatted into the confirmation text. Only OK sends the disband
            // request; cancel does nothing.
            DialogUtils.showCommonDialog(this,
                    "",
                    getString(R.string.team_dismiss_dialog_title, teamName),
                    new DialogUtils.DialogImp() {
                        @Override
                        public void onOk() {
                            dissolutionTeam();
                        }

                        @Override
                        public void onCancel() {
                            // do nothing
                        }
                    });
        }
        // Runs for every position, so the popup also closes when a dialog opens.
        toolbarPopup.dismiss();
    };

    /**
     * Member menu: its only action, at position 0, is leaving the team after a confirmation.
     */
    private AdapterView.OnItemClickListener memberOnItemClickListener = (parent, view, position, id) -> {
        if (position == 0) {
            DialogUtils.showCommonDialog(this,
                    "",
                    getString(R.string.team_quit_dialog_title, teamName),
                    new DialogUtils.DialogImp() {
                        @Override
                        public void onOk() {
                            leaveTeam();
                        }

                        @Override
                        public void onCancel() {
                            // do nothing
                        }
                    });
        }
        toolbarPopup.dismiss();
    };

    @Override
    protected void initDataBindingProperties(TeamDetailedActivityBinding dataBinding) {
        // The extras must be read before the owner check and the fragment arguments below, because
        // both use these cids.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            teamName = bundle.getString("teamName");
            teamCid = bundle.getString("teamCid");
            teamOwnerCid = bundle.getString("teamOwnerCid");
        }
        // 判断我是否是团队所有者
        iAmOwner.setValue(Objects.equals(teamOwnerCid, ApplicationModel.getInstance().getUserInfo().getUserCid()));
        // The title starts as the intent's team name; the team list observer replaces it with the
        // model's current name.
        dataBinding.setToolbar(new ToolbarMoreBean(teamName, v -> finish(), view -> this.more(view)));
        // 设置团队成员、团队终端滑动的左右边距
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.rlTeamDetail.getLayoutParams();
        // Horizontal margin around the pager: 16dp in portrait and 50dp in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.leftMargin = (int) MathUtils.scaleDpToPixels(this, 16);
            layoutParams.rightMargin = (int) MathUtils.scaleDpToPixels(this, 16);
        } else {//横屏
            layoutParams.leftMargin = (int) MathUtils.scaleDpToPixels(this, 50);
            layoutParams.rightMargin = (int) MathUtils.scaleDpToPixels(this, 50);
        }
        // ViewPager 管理两个详情 Fragment
        List<BaseFragment> fragments = new ArrayList<>();
        TeamMemberInfoFragment memberFragment = new TeamMemberInfoFragment();
        TeamTrmlInfoFragment trmlFragment = new TeamTrmlInfoFragment();
        // 传递团队的 cid 和 团队拥有者 cid
        Bundle arguments = new Bundle();
        // One Bundle is shared by both fragments, so both receive the same team cid and owner cid.
        arguments.putString("teamCid", teamCid);
        arguments.putString("teamOwnerCid", teamOwnerCid);
        memberFragment.setArguments(arguments);
        trmlFragment.setArguments(arguments);
        fragments.add(memberFragment);
        fragments.add(trmlFragment);
        // The page order is fixed: index 0 is members and index 1 is terminals. onPageSelected and
        // onCheckedChanged both depend on this order.
        dataBinding.teamViewPager.setAdapter(
                new TeamViewPagerAdapter(
                        fragments,
                        getSupportFragmentManager()));
        // Starts on the member tab, matching page 0.
        dataBinding.rgTeam.check(dataBinding.memberBtn.getId());
    }

    @Override
    protected void initDataBindingListener(TeamDetailedActivityBinding dataBinding) {
        dataBinding.teamViewPager.addOnPageChangeListener(this);
        dataBinding.rgTeam.setOnCheckedChangeListener(this);
        // 观察团队列表变化
        ApplicationModel.getInstance().getTeamList().observe(this, models -> {
            // A null or empty team list means this team is gone, so the screen closes.
            if (null == models || models.size() == 0) {
                finish();
            } else {
                // 如果当前的团队被删除了，则关闭页面
                boolean isDelete = true;
                for (TeamModel model : models) {
                    if (Objects.equals(model.getTeamCid(), teamCid)) {
                        isDelete = false;
                        // Refreshes the title with the model's current name, so a successful
                        // rename shows here.
                        dataBinding.toolbarInclude.tvToolbarTitle.setText(model.getTeamName().getValue());
                        break;
                    }
                }
                // The cid is not found in the list after a disband or a leave, and that closes the
                // screen.
                if (isDelete)
                    finish();
            }
        });
    }

    /**
     * 点击更多
     */
    private void more(View view) {
        // 判断我是不是团队的拥有者
        if (null == toolbarPopup && null != iAmOwner.getValue()) {
            // The popup is built once. The menu and listener are chosen from iAmOwner at the first
            // tap and kept for the rest of the screen's life.
            toolbarPopup = new BaseSelectPopupWindow<>(this, this,
                    iAmOwner.getValue() ? getResources().getStringArray(R.array.team_owner_manage) : getResources().getStringArray(R.array.team_member_quit),
                    iAmOwner.getValue() ? ownerOnItemClickListener : memberOnItemClickListener);
        }
        // Same offset as on the team list screen: 120dp left and 10dp up from the anchor.
        toolbarPopup.showAsDropDown(view, -(int) MathUtils.scaleDpToPixels(this, 120), -(int) MathUtils.scaleDpToPixels(this, 10));
    }

    /**
     * 修改团队名称
     */
    private void modifyTeamName(final String name) {
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        if (null != as101ClientContext) {
            // The rename request carries both the team cid and the new name.
            as101ClientContext.request(
                            new As101Body0x00d1().setTeamCid(teamCid).setTeamName(name),
                            As101Body0x80d1.class,
                            (as101Context, as101Msg, as101Body) -> expectation80d1Response(as101Context, as101Msg, as101Body))
                    .exceptionally(e -> {
                        Logger.e(TAG, "Send AS101-0x00d1 failed.", e);
                        return null;
                    });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }

    private void expectation80d1Response(
            As101ClientContext context,
            Message<As101Body0x80d1> msg,
            As101Body0x80d1 body) {

        // Results not listed here show the common error toast.
        switch (body.getTeamNameModifyResultEnum()) {
            case TEAM_NAME_MODIFIED_RESULT_SUCCESS:
                ToastUtil.showShortToastY(this, R.string.team_modify_success);
                break;
            case TEAM_NAME_MODIFIED_RESULT_TEAM_NOT_EXIST:
                ToastUtil.showShortToastN(this, R.string.team_not_exist);
                break;
            case TEAM_NAME_MODIFIED_RESULT_NAME_EXIST:
                ToastUtil.showShortToastN(this, R.string.team_create_name_exist);
                break;
            default:
                ToastUtil.showShortToastN(this, R.string.team_common_error);
                break;
        }
    }

    /**
     * 解散团队
     */
    private void dissolutionTeam() {
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        if (null != as101ClientContext) {
            // The disband request carries only the team cid.
            as101ClientContext.request(
                            new As101Body0x00d7().setTeamCid(teamCid),
                            As101Body0x80d7.class,
                            (as101Context, as101Msg, as101Body) -> expectation80d7Response(as101Context, as101Msg, as101Body))
                    .exceptionally(e -> {
                        Logger.e(TAG, "Send AS101-0x00d7 failed.", e);
                        return null;
                    });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }

    private void expectation80d7Response(
            As101ClientContext context,
            Message<As101Body0x80d7> msg,
            As101Body0x80d7 body) {

        // 页面关闭由团队列表监听处理
        switch (body.getDisbandedResultEnum()) {
            // Only the toast is shown here; the screen closes once the refreshed list no longer
            // contains this team.
            case TEAM_DISBANDED_RESULT_SUCCESS:
                ToastUtil.showShortToastY(this, R.string.team_disband_success);
                break;
            case TEAM_DISBANDED_RESULT_NO_PERMISSION:
                ToastUtil.showShortToastN(this, R.string.team_operate_not_permission);
                break;
            case TEAM_DISBANDED_RESULT_NOT_EXIST:
                ToastUtil.showShortToastN(this, R.string.team_not_exist);
                break;
            case TEAM_DISBANDED_RESULT_FAILED:
                ToastUtil.showShortToastN(this, R.string.team_disband_fail);
                break;
            default:
                ToastUtil.showShortToastN(this, R.string.team_common_error);
                break;
        }
    }

    /**
     * 退出团队
     */
    private void leaveTeam() {
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        if (null != as101ClientContext) {
            // The leave request carries only the team cid, like the disband request.
            as101ClientContext.request(
                            new As101Body0x00d6().setTeamCid(teamCid),
                            As101Body0x80d6.class,
                            (as101Context, as101Msg, as101Body) -> expectation80d6Response(as101Context, as101Msg, as101Body))
                    .exceptionally(e -> {
                        Logger.e(TAG, "Send AS101-0x00d6 failed.", e);
                        return null;
                    });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }

    private void expectation80d6Response(
            As101ClientContext context,
            Message<As101Body0x80d6> msg,
            As101Body0x80d6 body) {

        // 页面关闭由团队列表监听处理
        if (TeamMemberLeftResultEnum.TEAM_MEMBER_LEFT_RESULT_SUCCESS == body.getLeftResultEnum()) {
            // Any result other than success gets the common error toast.
            ToastUtil.showShortToastY(this, R.string.team_leave_success);
        } else ToastUtil.showShortToastN(this, R.string.team_common_error);
    }

    @Override
    public void onPageSelected(int i) {
        // Page 0 checks the member tab, and every other page checks the terminal tab.
        if (i == 0) {
            requireBinding().memberBtn.setChecked(true);
        } else {
            requireBinding().trmlBtn.setChecked(true);
        }
    }

    /**
     * Required by ViewPager.OnPageChangeListener; nothing to do while a page is scrolling.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Required by the same interface; scroll state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        final TeamDetailedActivityBinding binding = requireBinding();
        // This listener and onPageSelected trigger each other, but the loop stops after one round.
        // setCurrentItem on the page already shown fires no new selection, and setChecked on a
        // button that is already checked fires no new change.
        if (i == R.id.memberBtn) {
            binding.teamViewPager.setCurrentItem(0);
            // The checked tab gets the primary colour and the other tab gets gray.
            binding.memberBtn.setTextColor(ContextCompat.getColor(this, R.color.primary_normal));
            binding.trmlBtn.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
        } else {
            binding.teamViewPager.setCurrentItem(1);
            binding.memberBtn.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            binding.trmlBtn.setTextColor(ContextCompat.getColor(this, R.color.primary_normal));
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.team_detailed_activity;
    }
}
