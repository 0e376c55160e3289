/*
 * Shows the drone's photos or videos as date-grouped lists and lets the user refresh, download,
 * select and delete them. A pull-to-refresh either reads the local media directory or, on the
 * drone's WiFi, connects over FTP and then lists, sorts and downloads the remote folder. The
 * `refreshAfterConnect` flag links `onRefresh` to the asynchronous connect result. Download
 * callbacks count finished files into `index` against the remote listing. Selection mode gathers
 * file names in `selectList`, and deleting them updates the shared file groups before the list is
 * redrawn. The fragment registers as a download listener when its view is created and unregisters
 * when the view is destroyed.
 */
package net.brinelia.cuavgs.module.gallery.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.base.BaseFragment;
import net.brinelia.cuavgs.base.GlobalExecutor;
import net.brinelia.cuavgs.databinding.GalleryContentFragmentBinding;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.adapter.GalleryRecyclerAdapter;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;
import net.brinelia.cuavgs.module.gallery.base.Gallery;
import net.brinelia.cuavgs.net.ftp.FTPToolsProvider;
import net.brinelia.cuavgs.net.ftp.FileGroupList;
import net.brinelia.cuavgs.net.ftp.MyFTPClient;
import net.brinelia.cuavgs.utils.AnimationUtils;
import net.brinelia.cuavgs.utils.DialogUtils;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.NetworkUtils;
import net.brinelia.cuavgs.utils.ToastUtil;

import org.apache.commons.net.ftp.FTPFile;

public abstract class GalleryBaseFragment extends BaseFragment<GalleryContentFragmentBinding>
        implements OnRefreshListener, OnLoadMoreListener, Gallery.DownloadStateListener, Gallery.GallerySelectListener, View.OnClickListener {

    private static final String TAG = "GalleryBaseFragment";

    protected GalleryRecyclerAdapter galleryRecyclerAdapter;

    /**
     * Toggled by `allSelect`. Reset to false whenever selection mode is entered or left.
     */
    protected boolean allSelectFlag;

    /**
     * Holds bare file names, not paths. The delete code joins each name with the photo or video
     * directory. Entries are unique, because `selectResult` removes duplicates.
     */
    protected final List<String> selectList = new ArrayList<>();

    /**
     * 0 selects the photo directory and photo FTP folder; any other value selects videos. It stays
     * -1 until a subclass calls `setType`.
     */
    protected int type = -1;

    /**
     * Counts download-state callbacks since the last refresh reset it to 0. It is compared with
     * the remote file count to detect the last download.
     */
    protected int index;

    /**
     * Number of entries in the local photo or video directory, captured in `onRefresh`.
     * `updateDownloadState` compares it with the count after downloading.
     */
    protected Integer localFileSizeBefore;

    /**
     * Set by `onRefresh` before an asynchronous connect. Whichever of `onRefresh` or
     * `connectStateResultListener` first sees a live connection clears it and refreshes, so the
     * refresh runs once. It is volatile so writes from the connect callback are seen by the other
     * thread.
     */
    private volatile boolean refreshAfterConnect;

    protected void setAllSelectFlag(boolean allSelectFlag) {
        this.allSelectFlag = allSelectFlag;
    }

    protected void setIndex(int index) {
        this.index = index;
    }

    protected void setLocalFileSizeBefore(Integer localFileSizeBefore) {
        this.localFileSizeBefore = localFileSizeBefore;
    }

    protected void setType(int type) {
        this.type = type;
    }

    protected boolean isAllSelectFlag() {
        return allSelectFlag;
    }

    protected List<String> getSelectList() {
        return this.selectList;
    }

    protected int getType() {
        return type;
    }

    protected int getIndex() {
        return index;
    }

    protected Integer getLocalFileSizeBefore() {
        return localFileSizeBefore;
    }

    @Override
    protected int layoutId() {
        return R.layout.gallery_content_fragment;
    }

    @Override
    protected void initDataBindingListener(GalleryContentFragmentBinding dataBinding) {
        super.initDataBindingListener(dataBinding);
        // Only the refresh listener is attached here. The three buttons share this fragment's
        // `onClick`.
        dataBinding.galleryRefreshLayout.setOnRefreshListener(this);
        dataBinding.cancelSelect.setOnClickListener(this);
        dataBinding.isAllSelect.setOnClickListener(this);
        dataBinding.deleteSelect.setOnClickListener(this);
    }

    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        // Paired with the removal in `onDestroyViewHandle`. Without that removal, the provider
        // would keep calling a fragment whose view is gone.
        FTPToolsProvider.getInstance().getDownloadStateListener().add(this);
        galleryRecyclerAdapter = new GalleryRecyclerAdapter(requireContext(), this);
        requireBinding().galleryRecycler.setAdapter(galleryRecyclerAdapter);
        requireBinding().galleryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        requireBinding().deleteSelect.setText(getString(R.string.deleteSelect, selectList.size()));
        requireBinding().galleryRefreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void onDestroyViewHandle() {
        FTPToolsProvider.getInstance().getDownloadStateListener().remove(this);
        super.onDestroyViewHandle();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.isAllSelect:
                allSelect();
                break;
            case R.id.deleteSelect:
                if (selectList.size() != 0) {
                    // The dialog's OK action deletes local copies only. Its cancel action deletes
                    // both the local and the remote copies, through `deleteListFile(true)`.
                    DialogUtils.showCommonDialog(requireContext(),
                            getString(R.string.acceptDeleteFilesTitle),
                            getString(R.string.acceptDeleteFiles),
                            getString(R.string.deleteLocateFile),
                            getString(R.string.deleteRemoteFile),
                            new DialogUtils.DialogImp() {
                                @Override
                                public void onOk() {
                                    deleteListFile(false);
                                }

                                @Override
                                public void onCancel() {
                                    deleteListFile(true);
                                }
                            });
                } else {
                    ToastUtil.showShortToast(R.string.nullFileDelete);
                }
                break;
            case R.id.cancelSelect:
                switchSelectStatus(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getFileGroup(type).removeNullGroup();
        refreshList(getFileGroup(type).get(), false);
        Logger.e("FTPLog", "onActivityResult,requestCode: {}, resultCode: {}", requestCode, resultCode);
        if (resultCode == 0) {
            if (galleryRecyclerAdapter != null) {
                galleryRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        index = 0;
        File[] photos = FileUtils.getPhotoDirecotry().listFiles();
        File[] videos = FileUtils.getVideoDirecotry().listFiles();
        localFileSizeBefore = type == 0 ? ((photos == null) ? 0 : photos.length)
                : ((videos == null) ? 0 : videos.length);
        if (!NetworkUtils.checkWifiIsLTE_LINK(requireContext())) {
            readLocalFiles(type);
            ToastUtil.showShortToastN(R.string.connectUAVWiFi);
        } else {
            if (!FTPToolsProvider.getInstance().isConnect()) {
                try {
                    refreshAfterConnect = true;
                    FTPToolsProvider.getInstance().asynConnectFTP(NetworkUtils.getWifiName(requireContext()));
                    // The connect call is asynchronous. If the client is already connected when it
                    // returns, the refresh happens here; otherwise `connectStateResultListener`
                    // does it when the result arrives.
                    if (refreshAfterConnect && MyFTPClient.getInstance().getFtpClient().isConnected()) {
                        refreshAfterConnect = false;
                        refreshData(type);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "Connect and refresh ftp data failed", e);
                }
            } else {
                ToastUtil.showShortToast(R.string.downLoading);
            }
        }
        // Ends the refresh spinner after 1500 ms on every branch, whatever the connect or load
        // outcome.
        requireBinding().galleryRefreshLayout.finishRefresh(1500);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (galleryRecyclerAdapter != null) {
            galleryRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateDownloadProgres(String fileName, int progres) {
    }

    @Override
    public void updateDownloadState(String fileName, boolean state) {
        index++;
        FTPFile[] files = type == 0 ? FTPToolsProvider.getInstance().getPhotoFolderContent() :
                FTPToolsProvider.getInstance().getVideoFolderContent();
        int ftpCloudFileSize = files.length;
        // Both conditions must hold: a failed last file shows no completion toast, and an earlier
        // success does not either.
        if (state && (index == ftpCloudFileSize)) {
            ToastUtil.showShortToastY(R.string.downLoadComplete);
            int localFileSizeAfter = type == 0 ? FileUtils.getPhotoDirecotry().listFiles().length :
                    FileUtils.getVideoDirecotry().listFiles().length;
            if (localFileSizeBefore == localFileSizeAfter) {
                ToastUtil.showShortToast(R.string.NoUpdate);
            }
        }
    }

    @Override
    public void connectStateResultListener(boolean connectState) {
        // A failed connect clears the pending-refresh flag, so a later successful connect does not
        // trigger an unrequested refresh.
        if (!connectState) {
            refreshAfterConnect = false;
            connectFTPErr();
        } else if (refreshAfterConnect) {
            refreshAfterConnect = false;
            refreshData(type);
        }
    }

    @Override
    public void selectResult(FileGroup.FileItem fileItem, boolean isSelect) {
        if (isSelect) {
            File file = new File(fileItem.getFPath());
            if (file.exists()) {
                selectList.add(fileItem.getFName());
            }
            // Removes later duplicates of each earlier entry, scanning from the end so removals
            // don't shift unvisited indices. Example: ["a","b","a"] — i=0, j=2 matches and is
            // removed, leaving ["a","b"].
            for (int i = 0; i < selectList.size() - 1; i++) {
                for (int j = selectList.size() - 1; j >= i + 1; j--) {
                    if (selectList.get(j).equals(selectList.get(i))) {
                        selectList.remove(j);
                    }
                }
            }
        } else {
            selectList.remove(fileItem.getFName());
        }
        requireBinding().deleteSelect.setText(getString(R.string.deleteSelect, (selectList.size())));
    }

    @Override
    public void switchSelectStatus(boolean isSwitchToSelect) {
        if (isSwitchToSelect) {
            AnimationUtils.isVisibility(requireBinding().galleryBottomLayout, View.VISIBLE);
            Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(300);
            requireBinding().galleryRefreshLayout.setEnableRefresh(false);
            if (FTPToolsProvider.getInstance().isLTELinkWiFi(NetworkUtils.getWifiName(requireContext())) &&
                    !MyFTPClient.getInstance().getFtpClient().isConnected()) {
                FTPToolsProvider.getInstance().asynConnectFTP(NetworkUtils.getWifiName(requireContext()));
            }
        } else {
            GlobalExecutor.getExecutor().execute(() -> {
                if (FTPToolsProvider.getInstance().isConnect()) {
                    FTPToolsProvider.getInstance().disConnect();
                }
            });
            AnimationUtils.isVisibility(requireBinding().galleryBottomLayout, View.GONE);
            requireBinding().galleryRefreshLayout.setEnableRefresh(true);
        }
        selectList.clear();
        allSelectFlag = false;
        requireBinding().deleteSelect.setText(getString(R.string.deleteSelect, (selectList.size())));
    }

    /**
     * 排序文件按照日期先后
     */
    protected final void sortFile(int type) {
        // Appends the current remote listing to the shared groups without clearing them first.
        // `addItem` skips names already present in the same day's group.
        FTPFile[] files = type == 0 ? FTPToolsProvider.getInstance().getPhotoFolderContent() :
                FTPToolsProvider.getInstance().getVideoFolderContent();
        for (FTPFile file : files) {

            // Used only as a fallback time when the file name carries no parseable timestamp.
            long utc = MathUtils.UTCTimeToLocalTime(file.getTimestamp().getTimeInMillis());
            FileGroup.FileItem fileItem = new FileGroup.FileItem();
            fileItem.set(file,
                    fileNameToTime(file.getName(), utc),
                    -1L, file.getName(), file.getSize(), type);
            addItem(fileItem);
        }

        //----------按时间降序排序-------//
        int len = getFileGroup(type).size(false) - 1;
        for (int i = 0; i < len; i++) {
            int s = getFileGroup(type).size(false);
            for (int j = i + 1; j < s; j++) {
                if (getFileGroup(type).get(i).getTime() < getFileGroup(type).get(j).getTime()) {
                    FileGroup f = getFileGroup(type).get(j);
                    getFileGroup(type).set(j, getFileGroup(type).get(i));
                    getFileGroup(type).set(i, f);
                }
            }
        }
    }

    /**
     * 添加文件
     *
     * @param FL FileGroup.FileItem
     */
    private void addItem(FileGroup.FileItem FL) {
        // Groups items by calendar day. An item joins the first group whose day string matches,
        // unless a file with the same name is already there. Otherwise a new group is appended at
        // the end, and the caller's sort then puts it in order.
        String timeStr = MathUtils.stampToData(FL.getFLastChangeTime(), "yyyy-MM-dd");
        for (int j = 0, s = getFileGroup(FL.getFileType()).size(false); j < s; j++) {
            if (Objects.equals(getFileGroup(FL.getFileType()).get(j).getTimeStr(), timeStr)) {
                if (!getFileGroup(FL.getFileType()).get(j).checkHasFileNameIdentical(FL.getFName())) {
                    getFileGroup(FL.getFileType()).get(j).getItems().add(FL);
                }
                return;
            }
        }
        FileGroup fileGroup = new FileGroup();
        fileGroup.setData(timeStr, FL);
        getFileGroup(FL.getFileType()).add(fileGroup);
    }

    protected final FileGroupList getFileGroup(int type) {
        return FTPToolsProvider.getInstance().getFileGroup(type);
    }

    /**
     * Posts to the UI thread, so background callers such as `refreshData` can use it. With
     * `isSelect` true the adapter keeps its data, but the empty-list view is still updated from
     * the group list.
     */
    protected final void refreshList(List<FileGroup> data, boolean isSelect) {
        runOnUiThread(() -> {
            if (!isSelect && galleryRecyclerAdapter != null) {
                galleryRecyclerAdapter.clear();
                galleryRecyclerAdapter.addAll(data);
                galleryRecyclerAdapter.notifyDataSetChanged();
            }
            if (!getFileGroup(getType()).isEmpty()) {
                AnimationUtils.isVisibility(requireBinding().galleryNullFileView, View.GONE);
            } else {
                AnimationUtils.isVisibility(requireBinding().galleryNullFileView, View.VISIBLE);
            }
        });
    }

    private void refreshData(int type) {
        // Runs on the executor because listing, sorting and starting downloads touch the network.
        // An empty remote folder shows a toast and drops the connection instead of downloading.
        GlobalExecutor.getExecutor().execute(() -> {
            FTPFile[] files = type == 0 ? FTPToolsProvider.getInstance().getPhotoFolderContent() :
                    FTPToolsProvider.getInstance().getVideoFolderContent();
            if (files.length == 0) {
                ToastUtil.showShortToastN(R.string.nullFile);
                if (FTPToolsProvider.getInstance().isConnect()) {
                    FTPToolsProvider.getInstance().disConnect();
                }
                return;
            }
            ToastUtil.showShortToast(R.string.downLoading);
            sortFile(type);
            FTPToolsProvider.getInstance().startDownload(type);
            refreshList(getFileGroup(type).get(), false);
        });
    }

    protected void deleteListFile(boolean isRemote) {
        // The "photo"/"video" folder name and the local directory both follow `type`.
        String fileType = type == 0 ? "photo" : "video";
        String filePath = type == 0 ? FileUtils.getPhotoDirecotry().getPath()
                : FileUtils.getVideoDirecotry().getPath();
        // A local-only delete needs no network. A remote delete requires the drone's WiFi and also
        // removes each local copy. Off that WiFi it returns early, leaving the selection and
        // groups untouched.
        if (!isRemote) {
            for (String fName : selectList) {
                FileUtils.deleteFile(filePath, fName);
            }
            ToastUtil.showShortToastY(R.string.deleteLocalFiles);
        } else {
            if (FTPToolsProvider.getInstance().isLTELinkWiFi(NetworkUtils.getWifiName(requireContext()))) {
                for (String fName : selectList) {
                    FileUtils.deleteFile(filePath, fName);
                    FileUtils.deleteRemoteFile(fileType, fName);
                }
                ToastUtil.showShortToastY(R.string.deleteFiles);
            } else {
                ToastUtil.showShortToastN(R.string.connectUAVWiFi);
                return;
            }
        }

        // Runs only after a successful delete branch. It removes the names from the shared groups,
        // drops groups left empty, redraws, and leaves selection mode.
        for (String fName : selectList) {
            getFileGroup(type).removeNameItem(fName);
        }
        selectList.clear();
        getFileGroup(type).removeNullGroup();
        refreshList(getFileGroup(type).get(), false);
        requireBinding().deleteSelect.setText(getString(R.string.deleteSelect, (selectList.size())));
        switchSelectStatus(false);
    }

    @Override
    public void onImageItemClick(View view, Bundle bundle) {
        // Request code 103 brings control back to `onActivityResult`, which rebuilds the list in
        // case the media screen changed files.
        Intent intent = new Intent(getContext(), GalleryPlayMediaActivity.class);
        intent.putExtra("fileItemData", bundle);
        startActivityForResult(intent, 103);
    }

    /**
     * 读取本地照片和视频
     *
     * @param type 0照片列表 1视频列表
     */
    protected final void readLocalFiles(int type) {
        File[] files = (type == 0) ?
                FileUtils.getPhotoDirecotry().listFiles() :
                FileUtils.getVideoDirecotry().listFiles();
        if (files == null) {
            return;
        }
        if (files.length == 0) {
            Logger.w("FTPLog", "本地文件：{},目录下为空！！停止加载操作", type);
            return;
        }
        if (!getFileGroup(type).isEmpty()) {
            getFileGroup(type).clear();
        }
        for (File file : files) {
            FileGroup.FileItem fileItem = new FileGroup.FileItem();
            long tmUtc = file.lastModified();
            // Local files have no FTP entry, but `set` takes one, so an empty `FTPFile` is passed.
            // The time comes from the name, or else from the file's last-modified time.
            fileItem.set(new FTPFile(),
                    fileNameToTime(file.getName(), tmUtc), -1L,
                    file.getName(), file.length(), type);
            addItem(fileItem);
        }

        //----------按时间降序排序-------//
        int len = getFileGroup(type).size(false) - 1;
        for (int i = 0; i < len; i++) {
            int s = getFileGroup(type).size(false);
            for (int j = i + 1; j < s; j++) {
                if (getFileGroup(type).get(i).getTime() < getFileGroup(type).get(j).getTime()) {
                    FileGroup f = getFileGroup(type).get(j);
                    getFileGroup(type).set(j, getFileGroup(type).get(i));
                    getFileGroup(type).set(i, f);
                }
            }
        }
        refreshList(getFileGroup(type).get(), false);
    }

    /**
     * Names of at least 20 characters are read as a timestamp: characters 6–9 give the year, 10–11
     * the month, 12–13 the day, and 14–19 the hour, minute and second. A result of 0, or a shorter
     * name, falls back to `timeStr`.
     */
    private long fileNameToTime(String fileName, long timeStr) {
        long fTime = 0L;

        if (fileName.length() >= 20) {
            String DateTime = fileName.substring(6, 10) + "-"
                    + fileName.substring(10, 12) + "-"
                    + fileName.substring(12, 14) + " "
                    + fileName.substring(14, 16) + ":"
                    + fileName.substring(16, 18) + ":"
                    + fileName.substring(18, 20);
            fTime = MathUtils.dataToStamp(DateTime, "yyyy-MM-dd HH:mm:ss");

        }

        if (fTime != 0) {
            return fTime;
        } else {
            return timeStr;
        }
    }

    private void connectFTPErr() {
        ToastUtil.showShortToastN(GsApplication.getContext(),
                getString(R.string.connectFtpErr, (NetworkUtils.getWifiName(requireContext()))));
    }

    protected void allSelect() {
        // Each press flips the flag and empties the selection, so the delete label always shows 0
        // afterwards.
        allSelectFlag = !allSelectFlag;
        selectList.clear();
        requireBinding().deleteSelect.setText(getString(R.string.deleteSelect, (selectList.size())));
        if (!allSelectFlag) {
            selectList.clear();
            requireBinding().deleteSelect.setText(getString(R.string.deleteSelect, (selectList.size())));
        }
    }

    /**
     * Unlike the single setter used elsewhere, this toggles refresh and load-more together.
     */
    protected final void controlRefreshLayout(boolean isEnable) {
        requireBinding().galleryRefreshLayout.setEnableRefresh(isEnable);
        requireBinding().galleryRefreshLayout.setEnableLoadMore(isEnable);
    }
}
