/*
 * Gathers the gallery's media type codes and its callback interfaces for download progress and FTP
 * connection state, media player events, item selection and taps. DownloadStateListener is the
 * type that the photo and video download threads hold and pass to MyFTPClient with each file.
 */
package net.brinelia.cuavgs.module.gallery.base;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

/**
 * 图片列表数据
 */
public final class Gallery {

    /**
     * Matches the fileType code that FileItem.set treats as a photo; any other value is stored
     * under the video directory and the remote video folder.
     */
    public static final int PHOTO = 0;

    /**
     * This is the only code for which FileItem.set reads the play time from the local file.
     */
    public static final int VIDEO = 1;



    /**
     * 图片下载拉取状态的监听
     */
    public interface DownloadStateListener {
        void updateDownloadProgres(String name, int state);

        /**
         * 更新照片的下载结果
         */
        void updateDownloadState(String name, boolean path);

        /**
         * FTP 连接状态更新通知
         */
        void connectStateResultListener(boolean state);
    }

    /**
     * 播放状态的改变回调
     */
    public interface PlayerCallback {
        void onPrepared(MediaPlayer mediaPlayer);

        /**
         * 播放状态发生改变
         * @param state 当前状态
         */
        void onStateChange(int state);

        //错误打印 ERROR类型  错误值

        void onError(MediaPlayer mediaPlayer, int what, int extra);

        void onCompletion(MediaPlayer mediaPlayer);

        void onBufferingUpdate(MediaPlayer mediaPlayer, int percent);

        void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height);

        void onLoadingChanged(boolean isLoading);

    }

    /**
     * 播放图片界面监听
     */
    public interface GalleryItemListener {
        void updateProgress(String name, int state);

        /**
         * 设置选择的文件
         * @param filePath 添加所有
         */
        void changeSelectStatus(boolean filePath);

        void downloadResult(String name, boolean path);

        void switchSelectStatus(boolean state);
    }

    public interface OnSingleTapListener {
        /**
         * 单击的方式
         */
        void onSingleTap();
    }

    /**
     * 图片列表监听
     */
    public interface GallerySelectListener {
        void selectResult(FileGroup.FileItem fileItem, boolean isSelect);

        void switchSelectStatus(boolean state);

        void onImageItemClick(View view, Bundle bundle);
    }


}
