/*
 * Runs photo downloads on its own handler thread. Each message carries a FileItem under the Bundle
 * key fileItem, which is handed, with the stored listener, to the shared MyFTPClient instance. A
 * message handled before setDownloadStateListener passes a null listener.
 */
package net.brinelia.cuavgs.module.gallery.base;

import android.os.Bundle;
import android.os.Message;

import net.brinelia.cuavgs.base.BaseHandlerThread;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.net.ftp.MyFTPClient;

import org.apache.commons.net.ftp.FTPClient;

public final class FtpDownloadPhotoThread extends BaseHandlerThread {
    private final FTPClient ftpClient = new FTPClient();
    private static final String TAG = "FtpDownloadPhotoThread";
    private Gallery.DownloadStateListener listener;

    @Override
    public boolean handleMessage(Message message) {
        Bundle data = message.getData();
        FileGroup.FileItem fileItem = data.getParcelable("fileItem");
        //图片的下载
        Logger.w("FTPLog", "开始下载图片-name: {}", fileItem.getFName());
        // Any exception from the download is logged with the file name and not rethrown, so the
        // thread goes on handling later messages and still returns true.
        try {
            MyFTPClient.getInstance().startDownLoadFile(fileItem, listener);
        } catch (Exception e) {
            Logger.e(TAG, "Download file:["+fileItem.getFName()+"] failed", e);
        }
        return true;
    }

    public FtpDownloadPhotoThread(String name) {
        super(name);
    }

    /**
     * 设置图片下载状态监听
     * @param listener listener
     */
    public final void setDownloadStateListener(Gallery.DownloadStateListener listener) {
        this.listener = listener;
        Logger.w(TAG, "DownLoadPhotoListener");
    }

}
