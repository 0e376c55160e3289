/*
 * Binds one gallery entry per row: a thumbnail loaded with Glide from the entry's local path, plus
 * its name, size and change time, and for videos its play time. Each holder registers itself with
 * the photo or video page's static listener list. Through that list it later gets download
 * progress, download results and select-mode changes. A tap either opens the entry through the
 * shared select listener or, while that page is in select mode, ticks its checkbox and reports the
 * choice. A long press asks the listener to enter select mode.
 */
package net.brinelia.cuavgs.module.gallery.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.Objects;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.adapter.BaseViewHolder;
import net.brinelia.cuavgs.base.adapter.RecyclerArrayAdapter;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;
import net.brinelia.cuavgs.module.gallery.base.Gallery;
import net.brinelia.cuavgs.module.gallery.ui.PhotoPageFragment;
import net.brinelia.cuavgs.module.gallery.ui.VideoPageFragment;
import net.brinelia.cuavgs.net.ftp.MyFTPClient;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.ToastUtil;
import net.brinelia.cuavgs.utils.ViewUtils;

/**
 * Each outer date-group row holder owns one of these, and every row holder it creates gets the
 * same select listener.
 */
public final class GalleryItemRecyclerAdapter extends RecyclerArrayAdapter<FileGroup.FileItem> {

    private final Context mContext;
    private final Gallery.GallerySelectListener gsl;

    public GalleryItemRecyclerAdapter(Context context, Gallery.GallerySelectListener gsl) {
        super(context);
        this.mContext = context;
        this.gsl = gsl;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the layout's params apply, while attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.gallery_context_item_fragment, parent, false);
        return new ViewHolder(view, gsl);
    }

    public static final class ViewHolder extends BaseViewHolder<FileGroup.FileItem> implements View.OnClickListener,
            View.OnLongClickListener, Gallery.GalleryItemListener {

        /**
         * Entry bound most recently; the click and download callbacks match against its name and
         * read its type and path.
         */
        private FileGroup.FileItem fileItem;

        private ImageView galleryItemBg;
        private ImageView fileLoadFail;
        private TextView fileLoadProgress;
        private ImageView nullBackground;
        private TextView fileItemName;
        private TextView fileItemSize;
        private TextView fileItemTime;
        private TextView galleryItemTime;
        private CheckBox galleryCheckbox;
        private final Gallery.GallerySelectListener gsl;
        private final int widthPixels = ViewUtils.getWindowWidthOrHeight(getContext(), true);

        public ViewHolder(View itemView, Gallery.GallerySelectListener gsl) {
            super(itemView);
            this.gsl = gsl;
            galleryItemBg = itemView.findViewById(R.id.galleryItemBg);
            nullBackground = itemView.findViewById(R.id.nullBackground);
            fileLoadFail = itemView.findViewById(R.id.fileLoadFail);
            galleryCheckbox = itemView.findViewById(R.id.galleryCheckbox);
            galleryItemTime = itemView.findViewById(R.id.galleryItemTime);
            fileLoadProgress = itemView.findViewById(R.id.fileLoadProgress);
            fileItemName = itemView.findViewById(R.id.FileItemName);
            fileItemSize = itemView.findViewById(R.id.FileItemSize);
            fileItemTime = itemView.findViewById(R.id.FileItemTime);
            galleryItemBg.getLayoutParams();
        }

        @Override
        public void setData(FileGroup.FileItem data) {
            super.setData(data);
            // file type 0 is a photo, anything else a video
            if (data.getFileType() == 0) {
                // Registering lets the page push progress, download results and select-mode
                // changes to this holder; the list is chosen by file type the same way
                // getSelectStatus chooses its flag.
                PhotoPageFragment.galleryItemListeners.add(this);
            } else {
                VideoPageFragment.galleryItemListeners.add(this);
            }
            this.fileItem = data;

            galleryCheckbox.setOnClickListener(this);
            nullBackground.setOnClickListener(this);
            nullBackground.setOnLongClickListener(this);

            fileItemName.setText(fileItem.getFName());
            fileItemSize.setText(MathUtils.formatDataSize(fileItem != null ? fileItem.getFSize() : 0L));
            fileItemTime.setText(fileItem.getFLastChangeTimeStr());

            // getFPath is the local cache path: if the file is already there it is shown now,
            // otherwise the progress label stays up until downloadResult reports on this name.
            File cacheFile = new File(fileItem.getFPath());
            if (cacheFile.exists()) {
                loadData(cacheFile);
            } else {
                AnimationUtils.isVisibility(fileLoadProgress, View.VISIBLE);
                Logger.e("FTP", "{} 文件不存在等待下载完成加载", fileItem.getFName());
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.nullBackground) {
                if (fileItem == null) {
                    return;
                }
                // In select mode a tap flips the tick, so an unticked row becomes ticked and
                // selectResult gets true; outside select mode the tap goes to gsl with the name
                // and type so the page can open the entry.
                if (getSelectStatus(fileItem.getFileType())) {
                    galleryCheckbox.setChecked(!galleryCheckbox.isChecked());
                    changeFileSelectStatus(galleryCheckbox.isChecked());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileName", fileItem.getFName());
                    bundle.putInt("type", fileItem.getFileType());
                    gsl.onImageItemClick(v, bundle);
                }
            } else if (v.getId() == R.id.galleryCheckbox) {
                if (fileItem != null) {
                    gsl.selectResult(fileItem, galleryCheckbox.isChecked());
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Select mode is entered only while the FTP client is not connected; while it is
            // connected a short toast is shown instead.
            if (!MyFTPClient.getInstance().getFtpClient().isConnected()) {
                Logger.w("FTPLog", "进入编辑状态");
                // Already in select mode: nothing more to do, and gsl is not called again.
                if (getSelectStatus(fileItem.getFileType())) {
                    return true;
                }
                gsl.switchSelectStatus(true);
            } else {
                ToastUtil.showShortToast("正在下载，稍后再试试吧");
            }
            // Returning true in every case consumes the long press, so no ordinary click follows
            // it.
            return true;
        }

        @Override
        public void updateProgress(String fileName, int progress) {
            if (Objects.equals(fileItem.getFName(), fileName)) {
                GsApplication.getApplication().runOnUiThread(() -> {
                    AnimationUtils.isVisibility(fileLoadProgress, View.VISIBLE);
                    AnimationUtils.isVisibility(galleryItemTime, View.GONE);
                    fileLoadProgress.setText(progress + "%");
                });
                Logger.e("FTPLog", "ViewHolder---下载文件名：{},下载进度: {}" + fileName, progress);
            }
        }

        @Override
        public void downloadResult(String fileName, boolean isDownloadSuccess) {
            if (Objects.equals(fileItem.getFName(), fileName)) {
                GsApplication.getApplication().runOnUiThread(() -> {
                    if (isDownloadSuccess && fileItem != null) {
                        File cacheFile = new File(fileItem.getFPath());
                        loadData(cacheFile);
                        AnimationUtils.isVisibility(fileLoadProgress, View.GONE);
                    } else {
                        AnimationUtils.isVisibility(fileLoadFail, View.VISIBLE);
                    }
                    Logger.e("FTPLog", "downloadResult没有加载");
                });
                Logger.e("FTPLog", "ViewHolder---下载文件名：{},下载是否成功: {}", fileName, isDownloadSuccess);
            }
        }

        @Override
        public void changeSelectStatus(boolean selected) {
            changeFileSelectStatus(selected);
        }

        @Override
        public void switchSelectStatus(boolean selected) {
            if (!selected) {
                galleryCheckbox.setChecked(false);
            }
            AnimationUtils.isVisibility(galleryCheckbox, selected ? View.VISIBLE : View.GONE);
        }

        /**
         * Hides the fail icon first, so a later successful load clears an earlier failure. Type 1
         * rows also show their play time, and other types get only the thumbnail.
         */
        private void loadData(File file) {
            AnimationUtils.isVisibility(fileLoadFail, View.GONE);
            if (fileItem.getFileType() == 1) {
                galleryItemTime.setVisibility(View.VISIBLE);
                String time;
                if (Objects.equals(fileItem.getFPlayTimeStr(), "00:00")) {
                    // play time not known yet, let the item read it from the video first
                    fileItem.getVideoPlayTime();
                    time = fileItem.getFPlayTimeStr();
                } else {
                    time = fileItem.getFPlayTimeStr();
                }
                galleryItemTime.setText(time);
            }
            // Disk caching is turned off because the source is already a local file; Glide still
            // decodes the file and sets it into galleryItemBg.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(getContext())
                    .load(file)
                    .apply(options)
                    .into(galleryItemBg);
        }

        /**
         * Sets the box explicitly, so both the tap path and page-driven changeSelectStatus end
         * with the box matching the value sent to selectResult.
         */
        private void changeFileSelectStatus(boolean selected) {
            galleryCheckbox.setChecked(selected);
            if (fileItem != null) {
                gsl.selectResult(fileItem, selected);
            }
        }

        /**
         * Select mode is a static flag held by the page for the file type: type 0 reads the photo
         * page, and every other type reads the video page.
         */
        private boolean getSelectStatus(int fileType) {
            if (fileType == 0) {
                return PhotoPageFragment.selectStatus;
            } else {
                return VideoPageFragment.selectStatus;
            }
        }
    }
}
