/*
 * Image tab of the gallery list, using GalleryBaseFragment with type 0. It registers itself as the
 * provider's photo download listener and relays download progress, download results, select mode
 * and select-all to every entry of the static galleryItemListeners list. Deleting removes the
 * selected names from the shared file group and drops emptied groups before the base class
 * finishes the delete.
 */
package net.brinelia.cuavgs.module.gallery.ui;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.LinkedList;
import java.util.List;

import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.base.Gallery;
import net.brinelia.cuavgs.net.ftp.FTPToolsProvider;

/**
 * 图片分页
 */
public final class PhotoPageFragment extends GalleryBaseFragment {
    /**
     * Static, so it holds the last select mode passed to switchSelectStatus across all instances.
     */
    public static boolean selectStatus = false;
    /**
     * Static and filled outside this class; every relay loop below walks it in insertion order.
     */
    public static final List<Gallery.GalleryItemListener> galleryItemListeners = new LinkedList<>();

    @Override
    protected void onViewCreatedEach(View view, Bundle savedInstanceState) {
        super.onViewCreatedEach(view, savedInstanceState);
        // Type is set before readLocalFiles so getType already returns 0 when the files are read.
        setType(0);
        readLocalFiles(getType());
        FTPToolsProvider.getInstance().setPhotoDownloadStateListener(this);//注册监听事件
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more refreshes the list with the whole image group.
        refreshList(getFileGroup(getType()).get(), true);
    }

    @Override
    public void updateDownloadProgres(String fileName, int progress) {
        super.updateDownloadProgres(fileName, progress);
        for (Gallery.GalleryItemListener galleryItemListener : galleryItemListeners) {//更新进度
            galleryItemListener.updateProgress(fileName, progress);
        }
    }

    @Override
    public void updateDownloadState(String fileName, boolean state) {
        super.updateDownloadState(fileName, state);
        for (Gallery.GalleryItemListener galleryItemListener : galleryItemListeners) {//更新结果
            galleryItemListener.downloadResult(fileName, state);
        }
    }

    @Override
    public void connectStateResultListener(boolean state) {
        super.connectStateResultListener(state);
        Logger.w("FTPLog", "---connectStateResultListener: {}", PhotoPageFragment.class.getSimpleName());
    }

    @Override
    public void switchSelectStatus(boolean selectStatus) {
        super.switchSelectStatus(selectStatus);
        PhotoPageFragment.selectStatus = selectStatus;
        for (Gallery.GalleryItemListener galleryItemListener : galleryItemListeners) {
            galleryItemListener.switchSelectStatus(selectStatus);
        }
        Logger.w("FTPLog 监听到的子项数目", galleryItemListeners.size());
    }

    @Override
    protected void allSelect() {
        super.allSelect();
        for (Gallery.GalleryItemListener galleryItemListener : galleryItemListeners) {
            galleryItemListener.changeSelectStatus(allSelectFlag);
        }
    }

    @Override
    protected void deleteListFile(boolean delete) {
        // Each selected name is removed from the group one at a time, and removeNullGroup runs
        // only after all removals so groups left empty are dropped.
        for (String name : selectList) {
            getFileGroup(type).removeNameItem(name);
        }
        getFileGroup(getType()).removeNullGroup();
        super.deleteListFile(delete);
    }


}
