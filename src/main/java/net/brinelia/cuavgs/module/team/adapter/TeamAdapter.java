/*
 * Backs the user's team list. Rows come straight from the application-wide team list in
 * ApplicationModel; each row is bound to a TeamAdapterBinding and made clickable to open
 * TeamDetailActivity. Row views are recycled through the view tag, and each binding gets the
 * activity as its lifecycle owner so live values in the team model update the row.
 */
package net.brinelia.cuavgs.module.team.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Optional;

import net.brinelia.cuavgs.databinding.TeamAdapterBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;
import net.brinelia.cuavgs.module.team.view.TeamDetailActivity;
import net.brinelia.cuavgs.utils.ActivityUtil;

/**
 * 我的编队列表适配器
 */
public class TeamAdapter extends BaseAdapter {
    private final FragmentActivity activity;

    public TeamAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // No list yet counts as zero rows.
        return Optional.ofNullable(ApplicationModel.getInstance().getTeamList().getValue())
                .map(List::size)
                .orElse(0);
    }

    @Override
    public TeamModel getItem(int position) {
        return Optional.ofNullable(ApplicationModel.getInstance().getTeamList().getValue())
                .map(teamModels -> teamModels.get(position))
                .orElse(null);
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeamModel data = getItem(position);
        TeamAdapterBinding adapterBinding;
        // A new row stores its binding in the view tag, which the else branch reads back when a
        // recycled view is handed in.
        if (convertView == null) {
            // 首次创建item
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            adapterBinding = TeamAdapterBinding.inflate(inflater);
            convertView = adapterBinding.rlmyTeamListItem;
            convertView.setTag(adapterBinding);
            // 添加观察者
            adapterBinding.setLifecycleOwner(activity);
        } else {
            // 复用item
            adapterBinding = (TeamAdapterBinding) convertView.getTag();
        }
        // bind model
        adapterBinding.setTeamModel(data);
        // 添加点击事件
        addItemClickListener(adapterBinding, data);
        return convertView;
    }

    private void addItemClickListener(TeamAdapterBinding adapterBinding, TeamModel data) {
        // The listener is replaced on every bind, so a recycled row opens the team it now shows,
        // not the one it first held.
        adapterBinding.rlmyTeamListItem.setOnClickListener(v -> {
            // The bundle carries the team's current name value and its two identifiers under fixed
            // string keys.
            Bundle bundle = new Bundle();
            bundle.putString("teamName", data.getTeamName().getValue());
            bundle.putString("teamCid", data.getTeamCid());
            bundle.putString("teamOwnerCid", data.getTeamOwnerCid());
            ActivityUtil.startActivity(activity, TeamDetailActivity.class, bundle);
        });
    }
}
