/*
 * Shows each team gimbal terminal (trml) as a list row bound through TeamTrmlInfoAdapterBinding.
 * From each row's manage icon it offers a popup menu to rename the terminal, unbind it, or
 * reassign its pilot or manager role. refreshData swaps in the list and redraws, while getView
 * reuses row views through their tag and rebinds the model and click listener on every call. Each
 * menu action opens a dialog whose confirmation sends one AS101 request through the application's
 * As101ClientContext, and the matching expectation method turns the typed response into a toast.
 * The shown response handlers change no local state; the list only changes through refreshData.
 */
package net.brinelia.cuavgs.module.team.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a4;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x00a5;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a4;
import net.brinelia.cdlt.codec.as101.body.management.As101Body0x80a5;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x01d1;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x81d1;
import net.brinelia.cdlt.codec.type.team.AccessTrmlRoleEnum;
import net.brinelia.cdlt.codec.type.trml.TrmlHolderEnum;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseSelectPopupWindow;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.databinding.TeamTrmlInfoAdapterBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.team.AccessTrmlRole;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

public final class TeamTrmlInfoAdapter extends BaseAdapter {

    private static final String TAG = "TeamTrmlInfoAdapter";

    private final FragmentActivity activity;
    /**
     * Only handed on to the role-change dialogs, never read directly here.
     */
    private TeamModel teamModel;
    /**
     * Caller-owned list held by reference; null until the first refreshData and treated as empty.
     */
    private List<TeamTrmlInfoModel> teamTrmlList;

    /**
     * Recreated on every manage-icon click; the menu callback dismisses whichever popup this field
     * holds at selection time.
     */
    private BaseSelectPopupWindow<String> manageTrmlPopup;

    public TeamTrmlInfoAdapter(FragmentActivity activity, TeamModel teamModel) {
        this.activity = activity;
        this.teamModel = teamModel;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(final List<TeamTrmlInfoModel> teamTrmlList) {
        // Replaces the whole list reference and invalidates every row, since no per-item diff is
        // computed; passing null empties the list.
        this.teamTrmlList = teamTrmlList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so nothing is drawn before data arrives.
        if (teamTrmlList != null) {
            return teamTrmlList.size();
        }
        return 0;
    }

    @Override
    public TeamTrmlInfoModel getItem(int position) {
        // Returns null only when no list is set; an out-of-range position still throws from
        // List.get.
        if (teamTrmlList != null) {
            return teamTrmlList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TeamTrmlInfoModel model = getItem(position);
        TeamTrmlInfoAdapterBinding teamTrmlInfoAdapterBinding;

        // The first use of a slot inflates the binding, uses its cvTrmlInfo root as the row and
        // stores the binding in the view tag. Making the activity the lifecycle owner lets the
        // model's LiveData fields update the row.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            teamTrmlInfoAdapterBinding = TeamTrmlInfoAdapterBinding.inflate(inflater);
            view = teamTrmlInfoAdapterBinding.cvTrmlInfo;
            view.setTag(teamTrmlInfoAdapterBinding);
            teamTrmlInfoAdapterBinding.setLifecycleOwner(activity);
        } else {
            // A recycled row gets its binding back from the tag and skips inflation.
            teamTrmlInfoAdapterBinding = (TeamTrmlInfoAdapterBinding) view.getTag();
        }

        // Both the model and the listener are rebound on every call because a recycled view may
        // have shown another terminal; the new listener closes over the current model.
        if (teamTrmlInfoAdapterBinding != null && model != null) {
            teamTrmlInfoAdapterBinding.setTeamTrmlModel(model);
            setManageTmlClickListener(teamTrmlInfoAdapterBinding, model);
        }

        return view;
    }

    private void setManageTmlClickListener(TeamTrmlInfoAdapterBinding teamTrmlInfoAdapterBinding, final TeamTrmlInfoModel model) {
        teamTrmlInfoAdapterBinding.ivManageTrml.setOnClickListener(view -> {
            AccessTrmlRole accessTrmlRole = model.getAccessTrmlRole().getValue();
            // Only these two roles are turned away with a no-permission toast; any other role,
            // including a null value, opens the menu.
            if (accessTrmlRole == AccessTrmlRole.PILOT || accessTrmlRole == AccessTrmlRole.OBSERVER) {
                // 飞手和观察者无管理操作权限
                ToastUtil.showOperatorNotPermission();
                return;
            }
            // Menu entries come from R.array.team_trml_manage, so their order must match the case
            // numbers below: 0 rename, 1 unbind, 2 change pilot, 3 change manager.
            manageTrmlPopup = new BaseSelectPopupWindow<>(activity,
                    activity,
                    activity.getResources().getStringArray(R.array.team_trml_manage),
                    (parent, itemView, position, id) -> {
                        switch (position) {
                            // Prefills the dialog with the current remark and trims surrounding
                            // whitespace from the entered text before sending it.
                            case 0: {
                                // 修改备注
                                DialogUtils.showEditTextDialog(activity,
                                        activity.getString(R.string.team_modify_remark),
                                        activity.getString(R.string.team_modify_remark_hint),
                                        model.getRemark().getValue(),
                                        editResult -> modifyTrmlRemark(model.getTrmlCid(), editResult.trim()));
                                break;
                            }
                            // The confirmation text names the current remark; only onOk sends the
                            // unbind request, and cancel does nothing.
                            case 1: {
                                // 解除绑定
                                DialogUtils.showCommonDialog(activity,
                                        activity.getString(R.string.team_unbind_trml_title),
                                        activity.getString(R.string.team_unbind_trml_hint, model.getRemark().getValue()),
                                        new DialogUtils.DialogImp() {

                                            @Override
                                            public void onOk() {
                                                unbindTrml(model);
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                break;
                            }
                            case 2: {
                                // Shows the current pilot name both as the former value and as the
                                // default entry. The second callback value becomes the member id
                                // in the request, and the terminal id the callback supplies is
                                // ignored in favour of the model's.
                                DialogUtils.showTeamTrmlCommonDialog(activity,
                                        activity,
                                        activity.getString(R.string.team_trml_change_pilot),
                                        activity.getString(R.string.team_trml_former_pilot, model.getPilotName().getValue()),
                                        model.getTrmlCid(),
                                        activity.getString(R.string.team_trml_new_pilot),
                                        model.getPilotName().getValue(),
                                        (trmlCid, newPilotMemberName) -> changeTrmlRole(model, newPilotMemberName, true),
                                        teamModel);
                                break;
                            }
                            case 3: {
                                // Same dialog as case 2 but with manager strings; false selects
                                // the manager role in changeTrmlRole.
                                DialogUtils.showTeamTrmlCommonDialog(activity,
                                        activity,
                                        activity.getString(R.string.team_trml_change_manager),
                                        activity.getString(R.string.team_trml_former_manager, model.getManagerName().getValue()),
                                        model.getTrmlCid(),
                                        activity.getString(R.string.team_trml_new_manager),
                                        model.getManagerName().getValue(),
                                        ((trmlCid, newManagerMemberName) -> changeTrmlRole(model, newManagerMemberName, false)),
                                        teamModel);
                                break;
                            }
                            // Positions outside 0 to 3 do nothing but still close the menu.
                            default: {
                                break;
                            }
                        }

                        // Runs after any selection, so the popup closes while the chosen dialog
                        // stays open.
                        manageTrmlPopup.dismiss();
                    });

            // Anchored to the manage icon and moved 130 dp left and 10 dp up from the default
            // drop-down spot, with both offsets converted to pixels for the current screen.
            manageTrmlPopup.showAsDropDown(teamTrmlInfoAdapterBinding.ivManageTrml,
                    -(int) MathUtils.scaleDpToPixels(activity, 130.0),
                    -(int) MathUtils.scaleDpToPixels(activity, 10.0));
        });
    }

    /**
     * 修改云台备注名 AS101-00a5
     *
     * @param trmlCid 云台设备号
     * @param remark  备注
     */
    private void modifyTrmlRemark(String trmlCid, String remark) {
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        // Without a client context nothing is sent and the user only sees a network-failure toast.
        if (as101ClientContext != null) {
            // Sends AS101-00a5 and routes the 80a5 reply to expectation80A5Response.
            as101ClientContext.request(new As101Body0x00a5().setTrmlCid(trmlCid).setRemark(remark),
                            As101Body0x80a5.class, (responsiveContext, requestMessage, responseBody) ->
                                    expectation80A5Response(as101ClientContext, responseBody))
                    .exceptionally(throwable -> {
                        // Send failures are only logged; returning null completes the chained
                        // future normally and shows no toast.
                        Logger.e(TAG, "Send AS101-0x00a5 failed.", throwable);
                        return null;
                    });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }

    /**
     * Maps the boolean update result to a success or failure toast; the context argument is not
     * read.
     */
    private void expectation80A5Response(As101ClientContext as101ClientContext, As101Body0x80a5 responseBody) {
        if (responseBody.getUpdateResult()) {
            ToastUtil.showShortToastY(activity, R.string.team_modify_success);
        } else {
            ToastUtil.showShortToastN(activity, R.string.team_modify_failed);
        }
    }

    /**
     * 解绑云台请求 AS101-00a4
     *
     * @param model 云台关联model
     */
    final void unbindTrml(TeamTrmlInfoModel model) {
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        // Same null-context rule as modifyTrmlRemark.
        if (as101ClientContext != null) {
            // Built from the row model's team and terminal ids, with the holder type fixed to
            // team.
            as101ClientContext.request(
                    new As101Body0x00a4().setTeamCid(model.getTeamCid())
                            .setTrmlCid(model.getTrmlCid())
                            .setTrmlHolderType(TrmlHolderEnum.TRML_HOLDER_TYPE_TEAM),
                    As101Body0x80a4.class,
                    (responsiveContext, requestMessage, responseBody) ->
                            expectation80A4Response(as101ClientContext, responseBody, model))
                    .exceptionally(throwable -> {
                        // As in modifyTrmlRemark, a failure is logged without any toast.
                        Logger.e(TAG, "Send AS101-0x00a4 failed.", throwable);
                        return null;
                    });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }

    /**
     * Gives each known unbind result its own toast, and any other result falls through to a
     * generic error toast; the row is not removed here.
     */
    private void expectation80A4Response(As101ClientContext as101ClientContext, As101Body0x80a4 responseBody, TeamTrmlInfoModel model) {
        switch (responseBody.getUnbindTrmlResultEnum()) {
            case UNBIND_TRML_RESULT_SUCCESS: {
                ToastUtil.showShortToastY(activity, R.string.team_unbind_success);
                break;
            }
            case UNBIND_TRML_RESULT_NO_PERMISSION: {
                ToastUtil.showShortToastN(activity, R.string.team_operate_not_permission);
                break;
            }
            case UNBIND_TRML_RESULT_FAIL: {
                ToastUtil.showShortToastN(activity, R.string.team_unbind_fail);
                break;
            }
            default:
                ToastUtil.showShortToastN(activity, R.string.team_common_error);
                break;
        }
    }

    /**
     * isChangePilot picks the pilot role when true and the manager role otherwise; for example,
     * menu case 3 passes false, so the request carries ACCESS_TRML_ROLE_MANAGER for the chosen
     * member.
     */
    private void changeTrmlRole(TeamTrmlInfoModel model, String newRoleMemberCid, boolean isChangePilot) {
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        // Same null-context rule as the other requests.
        if (as101ClientContext != null) {
            as101ClientContext.request(
                    new As101Body0x01d1().setTeamCid(model.getTeamCid())
                            .setTrmlCid(model.getTrmlCid())
                            .setMemberCid(newRoleMemberCid)
                            .setAccessTrmlRole(isChangePilot ? AccessTrmlRoleEnum.ACCESS_TRML_ROLE_PILOT
                                    : AccessTrmlRoleEnum.ACCESS_TRML_ROLE_MANAGER),
                    As101Body0x81d1.class,
                    (responsiveContext, requestMessage, responseBody) ->
                            expectation81d1Response(responsiveContext, responseBody, model))
                    .exceptionally(throwable -> {
                        Logger.e(TAG, "Send AS101-0x01d1 failed.", throwable);
                        return null;
                    });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }

    /**
     * Maps the four handled role-change results to toasts and everything else to the generic
     * error; a missing team and a missing terminal get separate messages.
     */
    private void expectation81d1Response(As101ClientContext as101ClientContext, As101Body0x81d1 responseBody, TeamTrmlInfoModel model) {
        switch (responseBody.getRoleModifyResultEnum()) {
            case ACCESS_TRML_ROLE_MODIFIED_RESULT_SUCCESS: {
                ToastUtil.showShortToastY(activity, R.string.team_modify_success);
                break;
            }
            case ACCESS_TRML_ROLE_MODIFIED_RESULT_TRML_NO_PERMISSION: {
                ToastUtil.showShortToastN(activity, R.string.team_operate_not_permission);
                break;
            }
            case ACCESS_TRML_ROLE_MODIFIED_RESULT_TEAM_NOT_EXIST: {
                ToastUtil.showShortToastN(activity, R.string.team_not_exist);
                break;
            }
            case ACCESS_TRML_ROLE_MODIFIED_RESULT_TRML_NOT_EXIST: {
                ToastUtil.showShortToastN(activity, R.string.team_trml_not_exist);
                break;
            }
            default:
                ToastUtil.showShortToastN(activity, R.string.team_common_error);
                break;
        }
    }
}
