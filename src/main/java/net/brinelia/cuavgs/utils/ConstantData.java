/*
 * Holds string keys, folder names and int codes shared across the app, grouped by the comments
 * beside them. None of the values is computed; every one is a compile-time constant, so using code
 * gets them inlined. The private constructor leaves static access as the only way to reach them.
 */
package net.brinelia.cuavgs.utils;

/**
 * 常量数据
 */
public final class ConstantData {

    /**
     * Private and empty, so no instance is ever created and every member is read statically.
     */
    private ConstantData() {

    }

    //通用相关
    public static final String EmptyStr = "N/A";
    public static final float ScrollMinValue = 25f;

    //地图相关
    public static final String MapType = "MapType";
    /**
     * Latitude and longitude are lowercase keys, while most other keys here match their field
     * names in capitalization.
     */
    public static final String Latitude = "latitude";
    public static final String Longitude = "longitude";

    //界面相关
    public static final String FlightLatLongWidget = "flightLatLongWidget";
    public static final String FlightAttitudeWidget = "flightAttitudeWidget";
    public static final String FlightSpeedAndDistanceWidget = "flightSpeedAndDistanceWidget ";
    public static final String FlightTimeWidget = "flightTimeWidget";

    //用户登录信息相关
    public static final String AutoLoginFlag = "AutoLogin";
    public static final String SaveName = "SaveName";
    public static final String SavePhone = "SavePhone";
    public static final String SaveEmail = "SaveEmail";
    public static final String SaveUserName = "SaveUserName";
    public static final String SavePassword = "SavePassword";
    public static final String SavePasswordFlag = "SavePasswordFlag";

    //语言
    public static final String Language = "Language";

    //视频质量
    public static final String VideoQualityEnum = "VideoQualityEnum";

    public static final String KeepLight = "KeepLight";

    //任务文件夹名称
    public static final String MissionSaveFolderName = "MissionSaveFile";

    //日志
    public static final String CUAVLogFile = "CUAV_GS_Log";

    //云台控制
    public static final String GimbalControlFlag = "GimbalControlFlag";

    //坐标转换
    public static final String CoordinateCorrection = "CoordinateCorrection";

    //航迹参数保存文件
    public static final String ParameterSaveFolderName = "ParameterSaveFolder";

    //执行、暂停到第N个任务
    public static final String MissionItemIndex = "MissionItemIndex";

    //任务相关
    public static final int NullValue = 2333;

    //权限码
    public static final int requestCode = 100;//定位、读取权限
    /**
     * Together with requestCode above and the QR and gallery codes below, the codes 100 to 105 are
     * all distinct, so one result callback can tell them apart; a new code needs a value outside
     * that run.
     */
    public static final int autoInstallCode = 101;//任意应用安装未知权限
    public static final int locationCode = 102;
    public static final int activityResult = 103;

    //FPV图传
    public static final int SwitchViewTime = 180;
    /**
     * The two FPV values are plain ints whose unit is set by the code that reads them.
     */
    public static final int SwitchMaxViewSleepTime = 1;

    //Zxing
    public static final int requestCode_QRCore = 104;

    //摇杆控制
    public static final String VirtualControlFlag = "VirtualControlFlag";
    public static final int requestCode_Gallery = 105;

}
