/*
 * Answers connectivity questions from the Android ConnectivityManager and WifiManager system
 * services: whether the active network is usable, what type it is, and the current Wi-Fi SSID and
 * DHCP gateway. Every method is static and takes a Context. isNetworkConnected checks the SSID
 * through checkWifiIsLTE_LINK first and reports no connection while a CUAVLTE_ Wi-Fi is joined.
 */
package net.brinelia.cuavgs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Objects;

/**
 * 网络工具类
 */
public final class NetworkUtils {

    public static final NetworkUtils INSTANCE = new NetworkUtils();

    private NetworkUtils() {
    }


    /**
     * 检查网络是可以用
     *
     * @param context 上下文
     * @return true: 是; false: 否
     */
    public static boolean isNetworkConnected(Context context) {
        // 当前连接的是 LTE_LINK 的 wifi 时，直接返回 false
        if (!NetworkUtils.checkWifiIsLTE_LINK(context)) {
            // This runs only when the joined Wi-Fi is not a CUAVLTE_ network. With no active
            // network the method falls through to false.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 获取是否WIFI连接
     */
    public static boolean isWifiConnect(Context context) {
        int type = getConnectedType(context);
        return type == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 获取是否移动网络连接
     */
    public static boolean isMobileConnect(Context context) {
        int type = getConnectedType(context);
        return type == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 获取连接网络类型
     */
    public static int getConnectedType(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info == null) {
            // -1 matches no ConnectivityManager TYPE_ constant, so isWifiConnect and
            // isMobileConnect both return false when nothing is connected.
            return -1;
        }
        return info.getType();
    }

    /**
     * 获取网关地址,并转化为IP地址
     *
     * @param context 上下文
     * @return 地址
     */
    public static String getWifiGatewayAddress(Context context) {
        // 获取当前连接的WiFi的网关IP地址
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        long gateway = wifiManager.getDhcpInfo().gateway;
        return (gateway & 0xFF) + "." +
                ((gateway >> 8) & 0xFF) + "." +
                ((gateway >> 16) & 0xFF) + "." +
                (gateway >> 24 & 0xFF);
    }

    /**
     * 获取当前WiFi名字
     *
     * @param context 上下文
     * @return WiFi名字
     */
    public static String getWifiName(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        return info.getSSID();
    }

    /**
     * 检查当前所连接的wifi是否是LTE_LINK
     *
     * @param context 上下文
     * @return true: "CUAVLTE_"; false: 其他
     */
    public static boolean checkWifiIsLTE_LINK(Context context) {
        String wifiName = NetworkUtils.getWifiName(context);
        // Android reports a UTF-8 SSID wrapped in double quotes, so index 0 is skipped and
        // characters 1 to 8 are compared. Names of 9 characters or fewer never match.
        if (wifiName.length() > 9) {
            String substring = wifiName.substring(1, 9);
            return Objects.equals(substring, "CUAVLTE_");
        }
        return false;
    }
}
