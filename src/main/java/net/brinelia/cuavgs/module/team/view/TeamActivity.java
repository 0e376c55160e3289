/*
 * Shows the user's teams in a grid and lets them create a new team. The team list LiveData from
 * ApplicationModel drives three things: the empty-state background, the cached teamListSize and
 * the adapter refresh. The toolbar's more button opens a select popup. Its first item checks
 * teamListSize against a limit of two before asking for a name. createNewTeam sends AS101 0x00d0,
 * and expectation80d0Response turns the 0x80d0 result into a toast. On success it also raises a
 * team info request event, and the new list then arrives through the observer.
 */
package net.brinelia.cuavgs.module.team.view;

import android.content.res.Configuration;
import android.view.View;
import android.widget.AdapterView;

import net.brinelia.cdlt.codec.as101.body.team.As101Body0x00d0;
import net.brinelia.cdlt.codec.as101.body.team.As101Body0x80d0;
import net.brinelia.cdlt.codec.msg.Message;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.base.BaseSelectPopupWindow;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.cdlt.event.TeamInfoRequestEvent;
import net.brinelia.cuavgs.databinding.TeamActivityBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.ToolbarMoreBean;
import net.brinelia.cuavgs.module.team.adapter.TeamAdapter;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

/**
 * 团队列表
 */
public final class TeamActivity extends BaseActivity<TeamActivityBinding> {
    private static final String TAG = "TeamActivity";

    private BaseSelectPopupWindow<String> toolbarPopup;

    /**
     * The size of the last non-null list the observer received. It starts at 0, so creating a team
     * is allowed before the first list arrives.
     */
    private int teamListSize;

    private AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        // Only the first menu entry has an action; any other position just closes the popup.
        if (position == 0) {
            // A local check against two teams. The server can still refuse with its own limit
            // result, which is handled in expectation80d0Response.
            if (teamListSize >= 2) {
                ToastUtil.showShortToastN(this, R.string.team_create_limit);
            } else {
                // The dialog opens with an empty name. The entered name is trimmed before sending,
                // so surrounding spaces never reach the request.
                DialogUtils.showEditTextDialog(
                        this,
                        getString(R.string.team_create_dialog_title),
                        getString(R.string.team_create_dialog_hint),
                        "",
                        teamName -> createNewTeam(teamName.trim()));
            }
        }
        // Runs for every position, including after the limit toast. toolbarPopup is never null
        // here because this listener is attached only to the popup built in more().
        toolbarPopup.dismiss();
    };

    @Override
    protected void initDataBindingProperties(TeamActivityBinding dataBinding) {
        dataBinding.setToolbar(new ToolbarMoreBean(getString(R.string.team_management), v -> finish(), view -> more(view)));
        // 判断横竖屏，设置ListView的列数
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            dataBinding.lvTeamList.setNumColumns(1);
        } else {//横屏
            // Landscape uses two columns with a 12dp gap between them; portrait uses one column
            // and the default spacing.
            dataBinding.lvTeamList.setNumColumns(2);
            dataBinding.lvTeamList.setHorizontalSpacing((int) MathUtils.scaleDpToPixels(this, 12));
        }
        TeamAdapter adapter = new TeamAdapter(this);
        // The adapter gets no list here; the observer below only tells it that the data changed.
        dataBinding.lvTeamList.setAdapter(adapter);
        // 观察团队列表变化
        ApplicationModel.getInstance().getTeamList().observe(this, models -> {
            // A null or empty list shows the empty-state background.
            if (null == models || models.size() == 0) {
                dataBinding.rlNullBg.setVisibility(View.VISIBLE);
            } else {
                dataBinding.rlNullBg.setVisibility(View.GONE);
            }
            // A null list leaves teamListSize at its previous value instead of resetting it to 0.
            if (null != models) {
                teamListSize = models.size();
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * 点击更多
     */
    private void more(View view) {
        // The popup is built once on the first tap and reused on later taps.
        if (null == toolbarPopup) {
            toolbarPopup = new BaseSelectPopupWindow<>(this, this, getResources().getStringArray(R.array.team_create_button), onItemClickListener);
        }
        // Shifts the popup 120dp left and 10dp up from the anchor's lower-left corner.
        toolbarPopup.showAsDropDown(view, -(int) MathUtils.scaleDpToPixels(this, 120), -(int) MathUtils.scaleDpToPixels(this, 10));
    }

    /**
     * 创建新的团队
     */
    private void createNewTeam(final String teamName) {
        final As101ClientContext as101ClientContext = GsApplication.getApplication().getAs101ClientContext();
        // Without a client context, only the network-failure toast is shown and the dialog's name
        // is discarded.
        if (null != as101ClientContext) {
            as101ClientContext.request(
                            new As101Body0x00d0().setTeamName(teamName),
                            As101Body0x80d0.class,
                            (as101Context, as101Msg, as101Body) -> expectation80d0Response(as101Context, as101Msg, as101Body))
                    .exceptionally(e -> {
                        Logger.e(TAG, "Send AS101-0x00d0 failed.", e);
                        return null;
                    });
        } else {
            ToastUtil.showNetworkFailed();
        }
    }


    private void expectation80d0Response(
            As101ClientContext context,
            Message<As101Body0x80d0> msg,
            As101Body0x80d0 body) {

        // Any result not listed below falls through to the common error toast.
        switch (body.getTeamCreateResultEnum()) {
            case TEAM_CREATE_RESULT_SUCCESS:
                // 刷新团队列表
                context.getServiceContext().process(TeamInfoRequestEvent.INSTANCE);
                ToastUtil.showShortToastY(this, getString(R.string.team_create_success));
                break;
            case TEAM_CREATE_RESULT_LIMIT:
                // The server-side limit can apply even when the local count was under two.
                ToastUtil.showShortToastN(this, getString(R.string.team_create_limit));
                break;
            case TEAM_CREATE_RESULT_NAME_EXIST:
                ToastUtil.showShortToastN(this, getString(R.string.team_create_name_exist));
                break;
            default:
                ToastUtil.showShortToastN(this, getString(R.string.team_common_error));
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.team_activity;
    }
}
