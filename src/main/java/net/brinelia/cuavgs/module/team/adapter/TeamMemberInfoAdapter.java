/*
 * Lists the members of one team and lets the team's owner remove a member through
 * As101ClientContext. refreshData swaps in the member list and redraws, and getView binds each
 * member model and wires its manage icon. For an owner, the icon opens a popup whose first entry
 * asks for confirmation; removeMember then sends a request carrying the team and member
 * identifiers, and expectation80d5Response handles the reply. On success the member is dropped
 * from this adapter's list, and that same list is posted to the matching team in ApplicationModel,
 * so both views share the change.
 */
package net.brinelia.cuavgs.module.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d5;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d5;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseSelectPopupWindow;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.databinding.TeamMemberInfoAdapterBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

public final class TeamMemberInfoAdapter extends BaseAdapter {
    private static final String TAG = "TeamMemberInfoAdapter";

    private final FragmentActivity activity;

    /**
     * Selects the team in ApplicationModel's team list that receives the updated members after a
     * removal.
     */
    private String teamCid;

    /**
     * Set only by refreshData and null until then, which getCount treats as empty; after a
     * successful removal this same list object is edited in place.
     */
    private List<TeamMemberInfoModel> teamMemberList;

    /**
     * 当前账号在这个编队是否是拥有者
     */
    private MutableLiveData<Boolean> iAmOwner;

    /**
     * Replaced with a new popup on every click by an owner.
     */
    private BaseSelectPopupWindow<String> manageMemberPopup;

    public TeamMemberInfoAdapter(FragmentActivity activity, MutableLiveData<Boolean> iAmOwner, String teamCid) {
        this.activity = activity;
        this.iAmOwner = iAmOwner;
        this.teamCid = teamCid;
    }

    public void refreshData(List<TeamMemberInfoModel> teamMemberInfoList) {
        this.teamMemberList = teamMemberInfoList;
        // Redraws all rows; passing null empties the list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return teamMemberList != null ? teamMemberList.size() : 0;
    }

    @Override
    public TeamMemberInfoModel getItem(int position) {
        return teamMemberList != null ? teamMemberList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeamMemberInfoModel data = getItem(position);
        TeamMemberInfoAdapterBinding adapterBinding;
        // A new row stores its binding in the view tag so a recycled view can be rebound without
        // inflating again.
        if (convertView == null) {
            // 首次创建item
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            adapterBinding = TeamMemberInfoAdapterBinding.inflate(inflater);
            convertView = adapterBinding.rlMemberListItem;
            convertView.setTag(adapterBinding);
            // 添加观察者
            adapterBinding.setLifecycleOwner(activity);
        } else {
            // 复用item
            adapterBinding = (TeamMemberInfoAdapterBinding) convertView.getTag();
        }
        // bind model
        adapterBinding.setMemberModel(data);
        // Rebinding the listener on each call keeps it pointed at the member this recycled row now
        // shows.
        setManageMemberClickListener(adapterBinding, data);
        return convertView;
    }

    /**
     * 设置管理下拉监听
     */
    private void setManageMemberClickListener(TeamMemberInfoAdapterBinding binding, TeamMemberInfoModel model) {
        binding.ivManageMember.setOnClickListener(v -> {
            // While ownership is unknown, the click is ignored instead of showing either the popup
            // or the permission toast.
            if (iAmOwner.getValue() == null) {
                return;
            }
            if (iAmOwner.getValue()) {
                manageMemberPopup = new BaseSelectPopupWindow<>(activity, activity,
                        activity.getResources().getStringArray(R.array.team_member_remove), (parent, view, position, id) -> {
                    // Only the first popup entry acts: it opens a confirmation dialog naming the
                    // member, and removal happens only on OK.
                    if (position == 0) {
                        DialogUtils.showCommonDialog(activity,
                                activity.getString(R.string.team_member_remove_title),
                                activity.getString(R.string.team_member_remove_content, model.getMemberName().getValue()),
                                new DialogUtils.DialogImp() {
                                    @Override
                                    public void onOk() {
                                        removeMember(model);
                                    }
                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                });
                // Offsets of 130 dp to the left and 10 dp upward, converted to pixels, place the
                // popup relative to the icon.
                manageMemberPopup.showAsDropDown(binding.ivManageMember,
                        -(int) MathUtils.scaleDpToPixels(activity, 130.0),
                        -(int) MathUtils.scaleDpToPixels(activity, 10.0));
            } else {
                // Non-owners get a no-permission toast instead.
                ToastUtil.showOperatorNotPermission();
            }
        });
    }

    /**
     * 移除成员
     */
    final void removeMember(final TeamMemberInfoModel model) {
        As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        // Without a client context, no request is sent and a network failure toast is shown.
        if (as101ClientContext != null) {
            As101Body0x00d5 requestBody = new As101Body0x00d5();
            requestBody.setTeamCid(model.getTeamCid()).setMemberCid(model.getMemberCid());
            // The reply handler gets the response body and the model captured here; if the
            // returned future fails, the error is only logged and the user sees no message.
            as101ClientContext.request(requestBody, As101Body0x80d5.class,
                    (context, msg, body) -> expectation80d5Response(context, body, model))
                    .exceptionally(throwable -> {
                        Logger.e(TAG, "Send AS101-0x00d5 failed.", throwable);
                        return null;
                    });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }

    /**
     * 处理成员移除结果
     */
    private void expectation80d5Response(As101ClientContext context, As101Body0x80d5 body, final TeamMemberInfoModel model) {
        // Turns the removal result into a toast; only a success result changes any data.
        switch (body.getMemberRemovedResultEnum()) {
            case TEAM_MEMBER_REMOVED_RESULT_SUCCESS:
                ToastUtil.showShortToastY(activity, activity.getString(R.string.team_member_remove_success, model.getMemberName().getValue()));
                // The list edit and the redraw run on the UI thread; with no team list, nothing
                // changes.
                activity.runOnUiThread(() -> Optional.ofNullable(ApplicationModel.getInstance().getTeamList().getValue()).ifPresent(teamList -> {
                    for (TeamModel team : teamList) {
                        // Only the team whose identifier equals this adapter's teamCid is updated.
                        if (Objects.equals(team.getTeamCid(), teamCid)) {
                            Optional.ofNullable(teamMemberList).ifPresent(new Consumer<List<TeamMemberInfoModel>>() {

                                @Override
                                public void accept(List<TeamMemberInfoModel> teamMemberList) {
                                    Iterator<TeamMemberInfoModel> iterator = teamMemberList.iterator();
                                    while (iterator.hasNext()) {
                                        TeamMemberInfoModel teamMember = iterator.next();
                                        // Members are matched by identifier, and the loop stops at
                                        // the first match, so at most one entry is removed.
                                        if (Objects.equals(teamMember.getMemberCid(), model.getMemberCid())) {
                                            iterator.remove();
                                            notifyDataSetChanged();
                                            // Publishes the edited list, which is the same object
                                            // this adapter holds, as the team's member list.
                                            team.getTeamMemberList().postValue(teamMemberList);
                                            break;
                                        }
                                    }
                                }
                            });
                        }
                    }
                }));
                break;
            case TEAM_MEMBER_REMOVED_RESULT_NOT_EXIST:
                // A not-exist result shows its own message and leaves the list unchanged.
                ToastUtil.showShortToastN(activity, R.string.team_invite_result_not_exist);
                break;
            default:
                // Any other result shows a generic error message.
                ToastUtil.showShortToastN(activity, R.string.team_common_error);
                break;
        }
    }
}
