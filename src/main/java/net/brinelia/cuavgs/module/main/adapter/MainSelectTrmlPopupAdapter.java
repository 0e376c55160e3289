/*
 * Drop-down list adapter showing the terminals held by the application-wide model. The count and
 * the items are read from that model's terminal list on every call, so the popup reflects its
 * current value without keeping a copy. Each row is bound through data binding with a remark text
 * and an online flag, and is forced to a fixed height passed in by the caller.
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
import net.brinelia.cuavgs.model.TrmlInfoModel;

/**
 * 主界面选择终端下拉列表适配器
 */
public final class MainSelectTrmlPopupAdapter extends BaseDataBindingAdapter<MainSelectTrmlPopupAdapterBinding> {

    /**
     * Height in pixels written into the remark view's layout params for every row, so all rows
     * match whatever the caller measured.
     */
    private int itemHeight;

    public MainSelectTrmlPopupAdapter(Context context, LifecycleOwner viewLifecycleOwner, int itemHeight) {
        super(context, viewLifecycleOwner);
        this.itemHeight = itemHeight;
    }

    @Override
    protected int layoutId() {
        return R.layout.main_select_trml_popup_adapter;
    }

    @Override
    public int getCount() {
        // A list that has not been set yet counts as empty, so the popup shows no rows instead of
        // failing.
        return Optional.ofNullable(ApplicationModel.getInstance().getTrmlInfoList().getValue())
                .map(List::size)
                .orElse(0);
    }

    @Override
    public TrmlInfoModel getItem(int position) {
        return Optional.ofNullable(ApplicationModel.getInstance().getTrmlInfoList().getValue())
                .map(list -> list.get(position))
                .orElse(null);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void initDataBindingProperties(MainSelectTrmlPopupAdapterBinding binding, int position) {
        TextView tvTrmlRemark = binding.tvTrmlRemark;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTrmlRemark.getLayoutParams();
        layoutParams.height = itemHeight;
        tvTrmlRemark.setLayoutParams(layoutParams);

        TrmlInfoModel item = getItem(position);
        // getItem yields null when the model's list is unset; the row then shows the
        // empty-terminal tip and the online flag is not touched.
        if (Objects.isNull(item)) {
            binding.setRemark(getContext().getText(R.string.main_flight_trml_empty_tips));
        } else {
            binding.setRemark(item.getRemark());
            binding.setOnline(item.isOnline());
        }
    }

}
