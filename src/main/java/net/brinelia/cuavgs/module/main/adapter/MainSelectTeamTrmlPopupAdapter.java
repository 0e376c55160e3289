/*
 * Backs a popup list of team terminals with the shared list in ApplicationModel, reading that
 * LiveData's current value each time a count or row is asked for. A missing list counts as empty.
 * Each row is forced to the height given at construction and filled from one terminal's remark and
 * online state.
 */
package net.brinelia.cuavgs.module.main.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseDataBindingAdapter;
import net.brinelia.cuavgs.databinding.MainSelectTrmlPopupAdapterBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.team.model.TeamTrmlInfoModel;

/**
 * 主界面选择终端下拉列表适配器
 */
public final class MainSelectTeamTrmlPopupAdapter extends BaseDataBindingAdapter<MainSelectTrmlPopupAdapterBinding> {

    /**
     * Row height in pixels, applied to each row's remark view.
     */
    private int itemHeight;

    public MainSelectTeamTrmlPopupAdapter(Context context, LifecycleOwner viewLifecycleOwner, int itemHeight) {
        super(context, viewLifecycleOwner);
        this.itemHeight = itemHeight;
    }

    @Override
    protected int layoutId() {
        return R.layout.main_select_trml_popup_adapter;
    }

    @Override
    public int getCount() {
        // Rows come from getAllTeamTrmlList, not from getTrmlInfoList as in the other popup
        // adapter.
        return Optional.ofNullable(ApplicationModel.getInstance().getAllTeamTrmlList().getValue())
                .map(List::size)
                .orElse(0);
    }

    @Override
    public TeamTrmlInfoModel getItem(int position) {
        // A null list gives null. A position beyond a list that shrank after getCount throws from
        // list.get instead.
        return Optional.ofNullable(ApplicationModel.getInstance().getAllTeamTrmlList().getValue())
                .map(list -> list.get(position))
                .orElse(null);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay attached to a terminal when the list
        // changes.
        return position;
    }

    @Override
    protected void initDataBindingProperties(MainSelectTrmlPopupAdapterBinding binding, int position) {
        TextView tvTrmlRemark = binding.tvTrmlRemark;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTrmlRemark.getLayoutParams();
        // The cast requires the remark's parent to be a LinearLayout. The height is set before the
        // null check, so even rows with no item get it.
        layoutParams.height = itemHeight;
        tvTrmlRemark.setLayoutParams(layoutParams);

        TeamTrmlInfoModel item = getItem(position);
        // A null item leaves remark and online unset, with no empty-list tip.
        if (Objects.isNull(item)) {
            return;
        }

        // Only the current LiveData values are passed, so later changes show up only after the row
        // is bound again.
        binding.setRemark(item.getRemark().getValue());
        binding.setOnline(item.getOnline().getValue());
    }

}
