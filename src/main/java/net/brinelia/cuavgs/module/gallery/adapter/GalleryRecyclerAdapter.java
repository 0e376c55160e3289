/*
 * Lists gallery entries grouped by date: each outer row shows the group's date text above a nested
 * vertical list whose rows GalleryItemRecyclerAdapter binds. The select listener given here is
 * passed unchanged to every inner adapter. Item taps, selections and select-mode changes therefore
 * all reach the same receiver.
 */
package net.brinelia.cuavgs.module.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.adapter.BaseViewHolder;
import net.brinelia.cuavgs.base.adapter.RecyclerArrayAdapter;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;
import net.brinelia.cuavgs.module.gallery.base.Gallery;

public final class GalleryRecyclerAdapter extends RecyclerArrayAdapter<FileGroup> {

    private final Context mContext;
    private final Gallery.GallerySelectListener gsl;

    public GalleryRecyclerAdapter(Context context, Gallery.GallerySelectListener gsl) {
        super(context);
        this.mContext = context;
        this.gsl = gsl;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.gallery_item_adapter, parent, false);
        return new ViewHolder(view, gsl);
    }

    public static final class ViewHolder extends BaseViewHolder<FileGroup> {

        private final TextView fileGroupDate;
        private final RecyclerView fileGroupContent;
        /**
         * Created once per outer holder and reused for whichever group the holder is bound to
         * next.
         */
        private final GalleryItemRecyclerAdapter galleryItemRecyclerAdapter;

        public ViewHolder(View itemView, Gallery.GallerySelectListener gsl) {
            super(itemView);
            fileGroupDate = itemView.findViewById(R.id.fileGroupDate);
            fileGroupContent = itemView.findViewById(R.id.fileGroupContent);
            galleryItemRecyclerAdapter = new GalleryItemRecyclerAdapter(getContext(), gsl);
        }

        @Override
        public void setData(FileGroup data) {
            Logger.w("setData", data.getItems().size());
            super.setData(data);
            // The adapter and a fresh vertical LinearLayoutManager are set again on every bind.
            fileGroupContent.setAdapter(galleryItemRecyclerAdapter);
            fileGroupContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // Clearing before addAll keeps a recycled holder from mixing in the previous group's
            // entries; a holder that showed 5 items and is then bound to a 3-item group shows
            // exactly 3.
            galleryItemRecyclerAdapter.clear();
            galleryItemRecyclerAdapter.addAll(data.getItems());
            galleryItemRecyclerAdapter.notifyDataSetChanged();

            fileGroupDate.setText(data.getTimeStr());
        }
    }
}
