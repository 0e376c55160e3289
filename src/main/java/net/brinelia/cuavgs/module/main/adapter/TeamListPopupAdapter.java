/*
 * Popup list adapter over the team list held by the application-wide model, re-reading that list
 * on each count and item call. Each row binds only the team name, taken from the team's own
 * observable name value.
 */
package net.brinelia.cuavgs.module.main.adapter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseDataBindingAdapter;
import net.brinelia.cuavgs.databinding.TeamListDialogAdapterBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;

public class TeamListPopupAdapter extends BaseDataBindingAdapter<TeamListDialogAdapterBinding> {
    public TeamListPopupAdapter(Context context, LifecycleOwner viewLifecycleOwner) {
        super(context, viewLifecycleOwner);
    }

    @Override
    protected int layoutId() {
        return R.layout.team_list_dialog_adapter;
    }

    @Override
    protected void initDataBindingProperties(TeamListDialogAdapterBinding binding, int position) {
        // A null item, as when the model's list is unset, leaves the row's name text as it was
        // from any earlier binding.
        TeamModel item = getItem(position);
        if (item != null) {
            binding.tvTeamName.setText(item.getTeamName().getValue());
        }
    }

    @Override
    public int getCount() {
        // An unset list counts as zero teams.
        return Optional.ofNullable(ApplicationModel.getInstance().getTeamList().getValue())
                .map(List::size)
                .orElse(0);
    }

    @Override
    public TeamModel getItem(int position) {
        return Optional.ofNullable(ApplicationModel.getInstance().getTeamList().getValue())
                .map(list -> list.get(position))
                .orElse(null);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
