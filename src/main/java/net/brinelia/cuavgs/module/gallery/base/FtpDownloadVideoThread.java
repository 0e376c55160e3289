/*
 * Runs video downloads on its own handler thread. Each message carries a FileItem under the Bundle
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

public final class FtpDownloadVideoThread extends BaseHandlerThread {

    private static final String TAG = "FtpDownloadVideoThread";
    private Gallery.DownloadStateListener listener;
    private final FTPClient ftpClient = new FTPClient();

    @Override
    public boolean handleMessage(Message message) {
        Bundle data = message.getData();
        FileGroup.FileItem fileItem = data.getParcelable("fileItem");
        //视频的下载
        Logger.w("FTPLog","开始下载视频-name: {}", fileItem.getFName());
        // Any exception from the download is logged with the file name and not rethrown, so the
        // thread goes on handling later messages and still returns true.
        try {
            MyFTPClient.getInstance().startDownLoadFile(fileItem, listener);
        } catch (Exception e) {
            Logger.e(TAG, "Download file:["+fileItem.getFName()+"] failed", e);
        }
        return true;
    }

    /**
     * 设置视频下载监听
     * @param listener listener
     */
    public final void setDownloadStateListener(Gallery.DownloadStateListener listener) {
        this.listener = listener;
        Logger.w("FTPLog", "DownLoadVideoListener");
    }

    public FtpDownloadVideoThread(String name) {
        super(name);
    }
}
