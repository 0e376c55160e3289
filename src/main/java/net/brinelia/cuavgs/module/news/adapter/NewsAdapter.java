/*
 * Lists the push messages held in ApplicationModel's shared LiveData list, reading its current
 * value on each count and item request rather than keeping a copy. Each row binds the whole
 * message model, and tapping a row opens the read dialog with that message's type and content.
 */
package net.brinelia.cuavgs.module.news.adapter;

import android.content.Context;

import java.util.List;
import java.util.Optional;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseDataBindingAdapter;
import net.brinelia.cuavgs.databinding.NewsAdapterBinding;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.module.news.model.PushNewsModel;
import net.brinelia.cuavgs.utils.DialogUtils;

/**
 * 消息列表Adapter: one row per message of the shared push news list; tapping a row opens it in
 * the read dialog.
 */
public final class NewsAdapter extends BaseDataBindingAdapter<NewsAdapterBinding> {

    public NewsAdapter(Context context) {
        // The row binding observes no LiveData, so it needs no lifecycle owner.
        super(context, null);
    }

    @Override
    protected void initDataBindingProperties(NewsAdapterBinding binding, int position) {
        // The layout reads all displayed fields from the bound model.
        binding.setMessageModel(getItem(position));
    }

    @Override
    protected void initDataBindingListener(NewsAdapterBinding binding, int position) {
        // Captured when the listener is set, so a later change at this index opens the old message
        // until the row is bound again.
        PushNewsModel model = getItem(position);
        // The dialog callbacks are empty, so neither button changes the message or the list.
        binding.rlNewListItem.setOnClickListener(v -> DialogUtils.showReadNewsDialog(getContext(),
                model.getMessageEnum(), model.getMessageContent(),
                getContext().getString(R.string.cancel), getContext().getString(R.string.ok), 0,
                new DialogUtils.DialogImp() {
                    @Override
                    public void onOk() {
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
    }

    @Override
    public int getCount() {
        // A null list value counts as zero rows.
        return Optional.ofNullable(ApplicationModel.getInstance().getPushNewsList().getValue()).map(List::size).orElse(0);
    }

    @Override
    public PushNewsModel getItem(int position) {
        // Unlike getCount, this does not check for a null list value.
        return ApplicationModel.getInstance().getPushNewsList().getValue().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, not message ids.
        return position;
    }

    @Override
    protected int layoutId() {
        return R.layout.news_adapter;
    }
}
