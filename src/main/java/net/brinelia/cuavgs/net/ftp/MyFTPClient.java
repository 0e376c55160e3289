/*
 * Wraps one static Apache Commons FTPClient that every wrapper instance shares, and hands out a
 * wrapper through a lazily created singleton. initData connects, logs in and configures the
 * session, then reports the outcome to the listeners it was given. disConnect logs out, closes the
 * socket and clears the singleton, so the next getInstance builds a new wrapper around the same
 * FTPClient. startDownLoadFile runs a whole transfer as one session: it calls initData itself,
 * downloads or resumes one file while reporting progress, and disconnects on the paths that reach
 * its returns or finally block.
 */
package net.brinelia.cuavgs.net.ftp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.List;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;
import net.brinelia.cuavgs.module.gallery.base.Gallery;
import net.brinelia.cuavgs.net.NetConstantData;
import net.brinelia.cuavgs.utils.NetworkUtils;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public final class MyFTPClient {
    private static final String TAG="MyFTPClient";
    // 本类实例
    private static MyFTPClient myFTPClient;

    // FTPClient客户端
    private static final FTPClient ftpClient = new FTPClient();
    //用于通知Activitu当前的状态。
    private LinkedList<Gallery.DownloadStateListener> downloadStateListeners;

    public static MyFTPClient getInstance() {
        if (myFTPClient == null) {
            myFTPClient = new MyFTPClient();
            Logger.w("FTPLog","创建新的ftp客户端");
        }
        return myFTPClient;
    }


    public MyFTPClient(){
        this.downloadStateListeners =new LinkedList<>();
    }
    /**
     * @param ip       ftp ip地址
     * @param port     ftp 端口
     * @param userName ftp用户名
     * @param pass     ftp密码
     */
    public final void initData(String ip, int port, String userName, String pass, List<Gallery.DownloadStateListener> downloadStateListeners) {
        // 是否成功连接并登录Ftp服务器
        boolean isConnected = false;
        try {
            // Connecting and logging in happen only when the socket is closed. login returns false
            // for rejected credentials without throwing, which leaves isConnected false.
            if (!ftpClient.isConnected()) {
                // 连接ftp服务器
                ftpClient.connect(ip, port);
                // 登录登录用户名密码
                isConnected = ftpClient.login(userName, pass);
            }
            // Transfer settings are applied only after a successful login, so a failed login
            // leaves the client with its default settings.
            if (isConnected && ftpClient.isConnected()) {
                // 设置连接属性
                ftpClient.setFileTransferMode(FTP.STREAM_TRANSFER_MODE);
                // 设置以passive模式传输数据
                ftpClient.enterLocalPassiveMode();
                // 设置文件类型为二进制类型
                ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
                // 设置读取缓存,优化读取速度
                ftpClient.setBufferSize(1024);
                // 重新设置编码
                ftpClient.setControlEncoding("GBK");
                // 设置连接超时时间
                ftpClient.setConnectTimeout(60 * 1000);
                // 设置服务器超时时间
                ftpClient.setDataTimeout(60 * 1000);
            }
        } catch (Exception e) {
            // Any exception during connect, login or setup tears the session down and clears the
            // singleton; the reply check below still runs afterwards.
            disConnect();
            Logger.e("FTPLog", "连接ftp异常！！");
        }
        // 回应捕获的代码
        int reply = ftpClient.getReplyCode();

        // 判断是否成功
        if (!FTPReply.isPositiveCompletion(reply)) {
            // A reply code outside the 2xx range, such as 530 for a refused login, also ends the
            // session.
            disConnect();
        }

            // 将连接成功结果发送给ui
        try {
            Thread.sleep(300);
        } catch (InterruptedException ignore) {
        }
        for (Gallery.DownloadStateListener listener : downloadStateListeners
        ) {
            // The loop reads the method's parameter, which shadows the field of the same name.
            // Each listener gets true only if login succeeded and the socket is still open.
            listener.connectStateResultListener(isConnected && ftpClient.isConnected());
        }

    }

    /**
     * 获取 FTPClient 客户端
     *
     * @return ftpClient
     */
    public final FTPClient getFtpClient() {
        return ftpClient;
    }

    /**
     * 断开连接
     */
    public final void disConnect() {
        // logout sends QUIT and can fail on a dead connection. Either way, the finally block still
        // closes the socket and clears the singleton.
        try {
            ftpClient.logout();
            Logger.w("FTPLog","logout");
        } catch (Exception e) {
            Logger.e(TAG, "Logout ftp causes an exception" ,e);
        } finally {
            try {
                // 如果未关闭
                if (ftpClient.isConnected()) {
                    ftpClient.disconnect();
                }
                // 清空实例
                myFTPClient = null;
            } catch (Exception e) {
                Logger.e(TAG, "Disconnect ftp causes an exception" ,e);
            }
            myFTPClient = null;
            Logger.w("FTPLog","disconnect");
        }

    }


    /**
     * 从FTP服务器上下载文件
     *
     * @param fileMessage 文件对象
     * @throws Exception 文件下载失败异常
     */
    public final void startDownLoadFile(FileGroup.FileItem fileMessage, Gallery.DownloadStateListener listener) throws Exception {
        // 初始化连接ftp
        initData(NetworkUtils.getWifiGatewayAddress(GsApplication.getContext()), NetConstantData.FtpPort, NetConstantData.FtpUser, NetConstantData.FtpPassword,downloadStateListeners);

        // The remote path below is rebuilt from its GBK bytes as an ISO-8859-1 string with one
        // character per byte. That same string is used for both the listing and the retrieval.
        InputStream inputStream = null;
        OutputStream outputStream = null;
        // 得到文件服务器路径名,对文件名进行编码
        String remoteFilePath = new String(fileMessage.getFRemotePath().getBytes(Charset.forName("GBK")), Charset.forName("iso-8859-1"));
        // 获得此路径下的文件列表
        FTPFile[] files = ftpClient.listFiles(remoteFilePath);
        // 当前本地文件
        File locFile = new File(fileMessage.getFPath());
        // 已经下载了多大内容
        long downloadSize = locFile.length();
        // 服务器上下载的文件大小
        long downloadFileSize = 0;

        //建立缓冲区
        byte[] buffer = new byte[1024];
        // 服务器给文件大小赋值
        if (files.length != 0 && files[0].getSize() != 0) {
            downloadFileSize = files[0].getSize();
        } else {
            // An empty listing or a zero-byte remote file ends the call here. The session is
            // closed and no listener is told.
            disConnect();
            return;
        }

        // 如果本地已经存在当前下载文件
        if (locFile.exists() && downloadSize >= files[0].getSize()) {
            // Reaching here means the local copy is at least as large as the remote file, so it
            // counts as complete. The listener, if any, is told the file succeeded without any
            // transfer.
            if (listener!=null) {
                listener.updateDownloadState(fileMessage.getFName(), true);
            }
            disConnect();
            return;
        } else {

            // 已经下载的进度
            long currentPro = 0;
            //定义文件的偏移量
            long skip = 0;
            try {
                //使用输出缓冲区写入数据
                //如果下载过就接着写入(true)，断点续传
                if (locFile.exists()) {
                    // Appending, combined with setRestartOffset(local length), makes the server
                    // send only the missing tail, which is written after the bytes already on
                    // disk.
                    outputStream = new FileOutputStream(locFile, true);
                    //计算偏移量
                    skip = downloadSize;
                    //设置下载位置
                    ftpClient.setRestartOffset(skip);
                    //现在从FTP Serve下载文件
                    inputStream = ftpClient.retrieveFileStream(remoteFilePath);
                    // A return here still runs the finally block: the listener is told the
                    // download failed and the session is closed.
                    if (inputStream ==null) {
                        return;
                    }
                    // 设置已经下载进度
                    currentPro = skip * 100 / downloadFileSize;
                    Logger.w("FTPLog","正在断点续传");
                }
                //第一次下载，新文件
                else {
                    // Here the local file does not exist yet, so the stream creates it and the
                    // transfer starts at byte 0.
                    outputStream = new FileOutputStream(locFile);
                    // 获取下载流
                    inputStream = ftpClient.retrieveFileStream(remoteFilePath);
                    if (inputStream == null) {
                        return;
                    }
                    Logger.w("FTPLog","新文件下载中");
                }

                //现在把文件写入到相应的偏移量
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    // skip counts from the resume offset, so progress measures the whole file
                    // rather than only the bytes fetched in this session.
                    skip += len;
                    // Progress is whole percent. For a 5,000,000-byte file, resuming at 1,250,000
                    // bytes starts at 25.
                    long progress = skip * 100 / downloadFileSize;
                    // A callback fires only when the whole percentage grows. That means at most
                    // one call per percent, however many 1024-byte reads occur.
                    if (progress > currentPro) {
                        currentPro = progress;

                        // 将已经下载进度发送给ui
                        if (listener!=null) {
                            listener.updateDownloadProgres(fileMessage.getFName(), (int) progress);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e("FTPLog", fileMessage.getFName() + "文件下载失败", e);
            } finally {
                if (inputStream != null || outputStream != null) {
                    try {
                        // Each stream that was opened is closed.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        Logger.w("FTPLog","关闭了文件流");
                    } catch (Exception e) {
                        Logger.w("FTPLog", "关闭文件流异常！",e);
                    }
                }

                if (listener != null) {
                    // The streams are closed before completePendingCommand, which Commons Net
                    // requires in order to read the server's transfer-complete reply. A null input
                    // stream short-circuits the call and reports failure.
                    listener.updateDownloadState(fileMessage.getFName(), inputStream != null && ftpClient.completePendingCommand());
                }

                // Every transfer that reaches the finally block ends the session, so the call for
                // the next file connects again.
                disConnect();
            }


        }
    }
}
