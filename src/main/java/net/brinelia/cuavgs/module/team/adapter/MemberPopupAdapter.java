/*
 * Lists the member names of one TeamModel for a popup. The count and items are read live from the
 * model's member list, so the adapter keeps no copy and always reflects the list the model
 * currently holds. Each row shows only a name.
 */
package net.brinelia.cuavgs.module.team.adapter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseDataBindingAdapter;
import net.brinelia.cuavgs.databinding.TeamMemberPopupAdapterBinding;
import net.brinelia.cuavgs.module.team.model.TeamMemberInfoModel;
import net.brinelia.cuavgs.module.team.model.TeamModel;

public class MemberPopupAdapter extends BaseDataBindingAdapter<TeamMemberPopupAdapterBinding> {

    private TeamModel vm;

    public MemberPopupAdapter(Context context, LifecycleOwner lifecycleOwner, TeamModel vm) {
        super(context, lifecycleOwner);
        this.vm = vm;
    }

    @Override
    protected void initDataBindingProperties(TeamMemberPopupAdapterBinding binding, int position) {
        binding.tvMemberName.setText(getItem(position));
    }

    @Override
    public int getCount() {
        // A member list that is not set yet counts as zero rows.
        return Optional.ofNullable(vm.getTeamMemberList().getValue())
                .map(List::size)
                .orElse(0);
    }

    @Override
    public String getItem(int position) {
        // The element is cast to TeamMemberInfoModel and its current name value is returned; with
        // no list the item is null.
        return Optional.ofNullable(vm.getTeamMemberList().getValue())
                .map(teamMemberInfoModels -> ((TeamMemberInfoModel) teamMemberInfoModels.get(position)).getMemberName().getValue())
                .orElse(null);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    protected int layoutId() {
        return R.layout.team_member_popup_adapter;
    }
}
