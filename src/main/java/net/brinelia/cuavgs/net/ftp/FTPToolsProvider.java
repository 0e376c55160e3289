/*
 * Ties the gallery's photo and video download queues to the shared FTP session. getInstance lazily
 * builds one provider, whose constructor creates a photo queue and a video queue of file groups
 * and starts one download handler thread for each. Connecting goes through asynConnectFTP or
 * createFtp, which hand the login to MyFTPClient on the global executor. startDownload then posts
 * every file item of the chosen queue as a message to the matching thread, and the folder listings
 * read from the same MyFTPClient session. An int type chooses between the two: Gallery.PHOTO means
 * photo and any other value means video.
 */
package net.brinelia.cuavgs.net.ftp;

import android.os.Bundle;
import android.os.Message;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.base.BaseHandlerThread;
import net.brinelia.cuavgs.base.GlobalExecutor;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;
import net.brinelia.cuavgs.module.gallery.base.FtpDownloadPhotoThread;
import net.brinelia.cuavgs.module.gallery.base.FtpDownloadVideoThread;
import net.brinelia.cuavgs.module.gallery.base.Gallery;
import net.brinelia.cuavgs.net.FTPInterface;
import net.brinelia.cuavgs.net.NetConstantData;
import net.brinelia.cuavgs.utils.MathUtils;
import net.brinelia.cuavgs.utils.NetworkUtils;

import org.apache.commons.net.ftp.FTPFile;

/**
 * 提供FTP服务，包括FTP连接的创建，以及下载等功能
 */
public final class FTPToolsProvider implements FTPInterface {
    private static final String TAG = "FTPToolsProvider";
    private static FTPToolsProvider ftpTools;

    // 照片、视频下载线程
    private FtpDownloadPhotoThread photoDownloadThread;
    private FtpDownloadVideoThread videoDownloadThread;

    // 本地任务组
    private FileGroupList photoFileGroup;
    private final FileGroupList videoFileGroup;

    /**
     * createFtp passes this list to MyFTPClient.initData, so these listeners receive the connect
     * result. Replacing the list through the setter changes which listeners later connections
     * notify.
     */
    private List<Gallery.DownloadStateListener> downloadStateListener;

    public FTPToolsProvider() {
        photoFileGroup = new FileGroupList();
        videoFileGroup = new FileGroupList();
        downloadStateListener = new LinkedList<>();

        photoDownloadThread = new FtpDownloadPhotoThread("photo");
        videoDownloadThread = new FtpDownloadVideoThread("video");
        photoDownloadThread.start();
        videoDownloadThread.start();
        Logger.w("FTPLog","startProcess");
    }

    /**
     * Lazily creates the single provider on the first call; later calls return the same object,
     * with its threads already running.
     */
    public static FTPToolsProvider getInstance() {
        if(ftpTools == null){
            ftpTools = new FTPToolsProvider();
        }
        return ftpTools;
    }

    public final List<Gallery.DownloadStateListener> getDownloadStateListener() {
        return downloadStateListener;
    }

    public final void setDownloadStateListener(List<Gallery.DownloadStateListener> downloadStateListener) {
        this.downloadStateListener = downloadStateListener;
    }

    @Override
    public void createFtp(final String ip, final int port, final String userName, final String pass) {
        // The login runs on the shared executor, so the caller does no network I/O itself. The
        // outcome reaches the listeners, not a return value.
        GlobalExecutor.getExecutor().execute(()->{
            MyFTPClient.getInstance().initData(ip, port, userName, pass, getDownloadStateListener());
        });
        try {
            // awaitTermination does not shut the executor down. It only blocks the calling thread
            // for up to 700 ms, and an interrupt is swallowed.
            GlobalExecutor.getExecutor().awaitTermination(700, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignore) { }
    }

    @Override
    public boolean isConnect() {
        // This reads the socket state of the static FTPClient shared by every MyFTPClient
        // instance, so the answer does not depend on which wrapper getInstance returns.
        return MyFTPClient.getInstance().getFtpClient().isConnected();
    }

    @Override
    public void disConnect() {
        MyFTPClient.getInstance().disConnect();
    }

    @Override
    public void startDownload(int type) {
        FileGroupList fileGroup = getFileGroup(type);
        // 分组bean对象
        FileGroup groupMessage;
        // 文件集合
        List<FileGroup.FileItem> fileItems;
        //文件对象
        FileGroup.FileItem fileMessage;


        BaseHandlerThread fileDownloadThread = getFileDownloadThread(type);
        // size(false) counts groups, not files. The inner loop posts one message per file item, so
        // a queue of two groups holding 3 and 2 files sends five messages.
        for (int i = 0; i < fileGroup.size(false); i++) {
            groupMessage = fileGroup.get(i);
            fileItems = groupMessage.getItems();

            for (int j = 0; j < fileItems.size(); j++) {
                fileMessage = fileItems.get(j);
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putParcelable("fileItem", fileMessage);
                message.setData(bundle);
                fileDownloadThread.sendMessage(message);
                Logger.w("FTPLog","sendMessage");
            }

            if (Logger.isWarnEnabled()) {
                Logger.w("FTPLog", "{}, ,size: {}", MathUtils.stampToData(fileGroup.get(i).getTime(), "yyyy-MM-dd"), getFileGroup(type).size(false));
            }


        }
    }

    @Override
    public FTPFile[] getPhotoFolderContent() {
        return getFolderContent(NetConstantData.File_Photo);
    }

    @Override
    public FTPFile[] getVideoFolderContent() {
        return getFolderContent(NetConstantData.File_Video);
    }

    @Override
    public void cancelDownload(int type) {

    }

    @Override
    public void stopDownload(int type) {

    }

    private FTPFile[] getFolderContent(String type) {
        FTPFile[] ftpFiles;
        try {
            ftpFiles = MyFTPClient.getInstance().getFtpClient().listFiles(type);
            return ftpFiles;

        } catch (Exception e) {
            Logger.e(TAG, "Get ftp folder content failed", e);
        }
        // Any failure, including a lost connection, is logged and turned into an empty array.
        // Callers therefore cannot tell an empty folder from a failed listing.
        return new FTPFile[0];
    }

    public final void setPhotoDownloadStateListener(Gallery.DownloadStateListener listener) {
        photoDownloadThread.setDownloadStateListener(listener);
    }

    public final void setVideoDownloadStateListener(Gallery.DownloadStateListener listener) {
        videoDownloadThread.setDownloadStateListener(listener);
    }

    public final FileGroupList getFileGroup(int type) {
        // Gallery.PHOTO selects photos; every other value selects videos.
        return type == Gallery.PHOTO ? photoFileGroup : videoFileGroup;
    }

    public final BaseHandlerThread getFileDownloadThread(int type) {
        return type == Gallery.PHOTO ? photoDownloadThread : videoDownloadThread;
    }

    /**
     * 异步连接ftp
     * @param ssid wifi名
     * @return 是否是连接ltelink的wifi
     */
    public final boolean asynConnectFTP(final String ssid) {
        // Only a matching SSID starts a connection, made to the Wi-Fi gateway address with the
        // anonymous FTP account. A true result means a connection attempt was started, not that
        // login succeeded.
        if (isLTELinkWiFi(ssid)) {
            String ip = NetworkUtils.getWifiGatewayAddress(GsApplication.getContext());
            // 异步访问ftp服务器
            createFtp(ip, NetConstantData.FtpPort, NetConstantData.FtpUser, NetConstantData.FtpPassword);
            Logger.w("FTPLog", "异步访问FTP服务器");
            return true;
        }
        return false;
    }

    public final boolean isLTELinkWiFi(final String ssid) {
        // The SSID needs more than nine characters. substring(1, 9) skips the first character and
        // takes the next eight, which is the prefix's length. So a ten-character SSID whose
        // characters 1 to 8 equal the prefix matches, while the prefix starting at position 0 does
        // not.
        if (ssid.length() > 9) {
            return Objects.equals(ssid.substring(1, 9), NetConstantData.FtpWifiPrefix);
        }
        return false;
    }

}
