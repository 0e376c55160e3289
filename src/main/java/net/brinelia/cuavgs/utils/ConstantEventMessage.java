/*
 * Holds string constants used as event names and log tags, grouped by the comments beside them,
 * and the private constructor prevents instances. Most values equal their field names, but several
 * do not: UpdateConnectStatus is "updateConnectStatus" and UTILS is "UTILS_log". Code that matches
 * on these values therefore has to use the constant instead of retyping the field name.
 */
package net.brinelia.cuavgs.utils;

/**
 * 事件常量
 */
public final class ConstantEventMessage {

    /**
     * Private and empty, so the strings are reached only statically.
     */
    private ConstantEventMessage() {

    }

    //连接消息
    public static final String UpdateUserAboutUsFragmentTitle = "UpdateUserAboutUsFragmentTitle";
    public static final String ServiceEventMsg = "ServiceEventMsg";
    public static final String EventMsg = "EventMsg";
    public static final String DeleteAllMessageEvent = "DeleteAllMessageEvent";
    public static final String LogMessageEvent = "LogMessageEvent";


    //屏幕
    public static final String hideAllUI = "hideAllUI";
    public static final String showAllUI = "showAllUI";


    //ToastLog
    public static final String ShowToast = "ShowToast";
    public static final String GeneralLog = "GeneralLog";//无人机数据接收
    public static final String SendMavLinkData = "SendMavLinkData";//无人机数据
    public static final String DroneDebugLog = "DroneDebugLog";


    //网络影像
    public static final String FTPLog = "FTPLog";//网络影像模块
    public static final String NetVideoLog = "NetVideoLog";//网络影像模块
    public static final String NettyServerLog = "NettyServerLog";//网络影像模块
    public static final String TakeVideoLog = "TakeVideoLog";//网络影像模块
    public static final String Gallery_LOG = "Gallery_LOG";//网络影像模块


    //WebView
    public static final String WebViewLog = "WebViewLog";

    //底部工具栏
    public static final String UpdateFlightBottomInfoCoordinate = "UpdateFlightBottomInfoCoordinate";//经纬度坐标系转换


    //连接状态
    public static final String UpdateConnectStatus = "updateConnectStatus";
    /**
     * The Fail variant starts with a capital letter, while UpdateConnectStatus starts in
     * lowercase, so the two differ in more than the suffix.
     */
    public static final String UpdateConnectStatusFail = "UpdateConnectStatusFail";

    //编辑航迹
    public static final String pullRouteEdit = "pullRouteEdit";
    public static final String pushRouteEdit = "pushRouteEdit";
    /**
     * Both values write "bitmap" in lowercase, unlike the field names, so listeners must compare
     * against the constant.
     */
    public static final String UpdateMissionItem_Bitmap_True = "UpdateMissionItem_bitmap_True";
    public static final String UpdateMissionItem_Bitmap_False = "UpdateMissionItem_bitmap_False";
    public static final String UpdateAllMissionItem_Bitmap = "UpdateAllMissionItem_Bitmap";
    public static final String DeleteFlightPath = "DeleteFlightPath";
    public static final String QuitMainFlight = "QuitMainFlight";//退出全局信息界面，清除数据
    public static final String MapLog = "MapLog";//地图
    public static final String Main_Log = "Main_Log";//主界面

    //测试相关
    public static final String TestLog = "TestLog";


    /**
     * The value carries a _log suffix that the field name lacks.
     */
    public static final String UTILS = "UTILS_log";

    //私钥共享
    public static final String NetworkConnectErr = "NetworkConnectErr";
    public static final String NetworkConnectSuccess = "NetworkConnectSuccess";
    public static final String TCPKeyShareFinish = "TCPKeyShareFinish";
    public static final String UDPKeyShareFinish = "UDPKeyShareFinish";

    /**
     * The value is in mixed case, unlike the upper-case field name.
     */
    public static final String SETTING_POPUP_LOG = "Setting_Popup_log";
    public static final String AuTokenLoginResult = "AuTokenLoginResult";
    public static final String UpdateExToken = "UpdateExToken";


    public static final String MessageFactory = "MessageFactory";


}
