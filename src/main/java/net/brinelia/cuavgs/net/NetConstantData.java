/*
 * Collects fixed values for the networking code: FTP login settings and remote folder names, three
 * FTP connection-state codes, an app update file name, three hole-server ports, key names, and two
 * time intervals in milliseconds. The private constructor keeps the class from being instantiated.
 */
package net.brinelia.cuavgs.net;

/**
 * 网络常量类，封装了网络通信中需要用到的常量数据，如FTP端口等
 */
public final class NetConstantData {
    //连接FTP服务器
    public static final int FtpPort = 21;
    public static final String FtpPassword = "";

    public static final String FtpUser  = "anonymous";
    /**
     * isLTELinkWiFi compares characters 1 to 8 of an SSID against these eight characters.
     */
    public static final String FtpWifiPrefix = "CUAVLTE_";
    public static final String File_Video = "video";
    public static final String File_Photo = "photo";

    // FTP网络连接状态常量值(0:未连接,1:连接中,2:已连接)
    public static final int DisConnection = 0X00;
    public static final int CONNECTING = 0X01;
    public static final int CONNECTED = 0X02;

    //与应用更新相关的网络常量
    public static final String AppUpdateDownloadFileName="CUAV GS.apk";

    //打洞服务器实时通信的服务器端口
    public  static final int HoleServerPort1=43481;
    public  static final int HoleServerPort2=43482;
    public  static final int HoleServerPort3=43483;

    public static final String DeviceId="deviceId";
    public static final String AuToken="auToken";
    public static final String ExToken="exToken";
    public static final long SendHearbeatTime=20*1000;
    /**重新连接服务器的时间间隔*/
    public static final long Reconnection=5*1000;

    private NetConstantData(){  }
}
