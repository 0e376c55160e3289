/*
 * Declares how an adapter's load-more footer is driven: adding data at a position, clearing, and
 * stopping, pausing or resuming loading. The more, no-more and error states each take a View or a
 * layout resource id, with a listener.
 */
package net.brinelia.cuavgs.base.adapter;

import android.view.View;

public interface EventDelegate {
    void addData(final int position);

    void clear();

    void stopLoadMore();

    void pauseLoadMore();

    void resumeLoadMore();

    void setMore(final View view, final RecyclerArrayAdapter.OnMoreListener listener);

    void setNoMore(final View view, RecyclerArrayAdapter.OnNoMoreListener listener);

    void setErrorMore(final View view, RecyclerArrayAdapter.OnErrorListener listener);

    void setMore(final int res, final RecyclerArrayAdapter.OnMoreListener listener);

    void setNoMore(final int res, RecyclerArrayAdapter.OnNoMoreListener listener);

    void setErrorMore(final int res, RecyclerArrayAdapter.OnErrorListener listener);
}
