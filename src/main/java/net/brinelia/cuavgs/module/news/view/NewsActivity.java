/*
 * Shows the pushed news list and swaps it for an empty-state background whenever the shared
 * push-news LiveData is null or empty. initDataBindingProperties sets up the toolbar, adapter,
 * orientation-dependent padding and the observer. When the screen is torn down, onDestroyHandle
 * sends an AS101 0x00e2 request, and an ACK in the 0x8081 reply resets the shared unread count to
 * zero.
 */
package net.brinelia.cuavgs.module.news.view;

import android.content.res.Configuration;
import android.view.View;

import java.util.Objects;

import net.brinelia.cdlt.codec.as101.body.general.As101Body0x8081;
import net.brinelia.cdlt.codec.as101.body.message.As101Body0x00e2;
import net.brinelia.cdlt.codec.type.ResponseResultEnum;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseActivity;
import net.brinelia.cuavgs.cdlt.as101.As101ClientContext;
import net.brinelia.cuavgs.databinding.NewsActivtyBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.model.ToolbarBean;
import net.brinelia.cuavgs.module.news.adapter.NewsAdapter;
import net.brinelia.cuavgs.utils.MathUtils;

public final class NewsActivity
        extends BaseActivity<NewsActivtyBinding> {

    private static final String TAG = "PushNewsActivity";

    @Override
    protected int layoutId() {
        return R.layout.news_activty;
    }

    @Override
    protected void initDataBindingProperties(NewsActivtyBinding binding) {
        binding.setToolbar(new ToolbarBean(getString(R.string.news_toolbar), view -> finish()));
        NewsAdapter adapter = new NewsAdapter(this);
        binding.lvPushNews.setAdapter(adapter);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.lvPushNews.setPadding(
                    0,
                    0,
                    0,
                    0
            );
        } else {
            // In landscape the list gets an 80 dp inset on the left and right; in portrait it uses
            // zero padding.
            int w = (int) MathUtils.scaleDpToPixels(this, 80);
            binding.lvPushNews.setPadding(
                    w,
                    0,
                    w,
                    0
            );
        }

        ApplicationModel.getInstance().getPushNewsList().observe(this, list -> {
            // Null and empty are treated alike, so a list that has not been loaded yet also shows
            // the empty background.
            if (list == null || list.size() == 0) {
                binding.lvPushNews.setVisibility(View.GONE);
                binding.rlNewsNullBg.setVisibility(View.VISIBLE);
            } else {
                binding.rlNewsNullBg.setVisibility(View.GONE);
                binding.lvPushNews.setVisibility(View.VISIBLE);
                // The list is not handed to the adapter here; the adapter is only asked to redraw.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroyHandle() {
        super.onDestroyHandle();
        // Runs after the base teardown. If no client context exists, nothing is sent and the
        // unread count stays as it was.
        allMessageRead();
    }

    /**
     * 发送0xe2指令
     */
    private void allMessageRead() {
        As101ClientContext as101ClientContext = getGsApplication().getAs101ClientContext();
        if(Objects.nonNull(as101ClientContext)) {
            as101ClientContext.request(
                    new As101Body0x00e2(),
                    As101Body0x8081.class,
                    (ctx, response, body) -> expectation8081Response(ctx, body)
            )
                    .exceptionally(throwable -> {
                        // A failed send is only logged, so the unread count is not reset.
                        Logger.e(TAG, "Send AS101-0x00e02 failed.", throwable);
                        return null;
                    });
        }
    }

    /**
     * 服务器响应消息
     * AS101-0x8081
     */
    private void expectation8081Response(As101ClientContext context, As101Body0x8081 body) {
        // Any result other than ACK leaves the unread count unchanged.
        if (body.getResult() == ResponseResultEnum.RESPONSE_RESULT_ACK) {
            // postValue can be called from whatever thread delivers this response.
            ApplicationModel.getInstance().getNumberOfUnread().postValue(0);
        }
    }
}
