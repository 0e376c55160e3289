package net.brinelia.cuavgs.net;

import org.apache.commons.net.ftp.FTPFile;

/**
 * 提供FTP接口
 */
public interface FTPInterface {

    /**
     * 创建FTP服务器
     * @param ip      服务器IP地址
     * @param port    服务器端口
     * @param userName 登录用户名
     * @param pass    登录密码
     */
    void createFtp(String ip, int port, String userName, String pass);

    /**
     * 判断是否已经连接上Ftp服务器
     * @return  true:已经建立连接
     */
    boolean isConnect();

    /**
     * 断开与Ftp服务器连接
     */
    void disConnect();

    /**
     * 开始下载
     * @param type 下载类型（照片或视频）
     */
    void startDownload(int type);

    /**
     * 停止下载
     * @param type 下载类型（照片或者视频）
     */
    void stopDownload(int type);

    /**
     * 取消下载
     * @param type 下载类型（照片或者视频）
     */
    void cancelDownload(int type);

    /**
     * 返回ftp服务器photo目录下的所有FTP文件
     * @return FTP文件的数组
     */
    FTPFile[] getPhotoFolderContent();

    /**
     * 返回ftp服务器video目录下的所有FTP文件
     * @return FTP文件的数组
     */
    FTPFile[] getVideoFolderContent();


}
