/*
 * Supplies version and settings data for the app. getVersion reads the installed version name, and
 * compareVersion orders two dotted numeric version strings. checkUpdate downloads and parses the
 * update JSON on a new thread and reports the result through the listener.
 * coordinateCorrectionState reads a flag from the flight-config preferences.
 */
package net.brinelia.cuavgs.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Objects;

import net.brinelia.cuavgs.BuildConfig;
import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.helper.UpdateJsonBean;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.main.CheckUpdateListener;
import net.brinelia.cuavgs.sp.SpHelper;

/**
 * 设置项工具类
 */
public final class SettingsUtils {
    private static final String TAG = "SettingsUtils";

    public static final SettingsUtils INSTANCE = new SettingsUtils();

    private SettingsUtils() {
    }

    /**
     * 获取当前版本号
     */
    public static String getVersion(Context context) {
        // This is returned unchanged as an empty string when the package lookup throws.
        String version = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            Logger.e(TAG, "Get version failed", e);
        }
        return version;
    }

    /**
     * 比较版本号
     *
     * @return 为零相等; 为1时, 第二个版本号低; 为-1时, 第一个版本号低
     */
    public static int compareVersion(String appVersion, String fileVersion) {
        if (Objects.equals(appVersion, fileVersion))
            return 0;
        // Unless the two strings are equal, both must be non-null and every dot-separated part
        // must parse as an int, or parseInt throws NumberFormatException.
        String[] appVersionParts = appVersion.trim().split("\\.");
        String[] fileVersionParts = fileVersion.trim().split("\\.");
        int idx = 0;
        int minLength = Math.min(appVersionParts.length, fileVersionParts.length);
        int diff = Integer.parseInt(appVersionParts[idx]) - Integer.parseInt(fileVersionParts[idx]);
        // The loop walks the shared parts until two of them differ; when all shared parts match,
        // idx ends at minLength. Tracing "1.2.3" against "1.2": parts 0 and 1 match, idx stops at
        // 2, and the extra "3" is positive, so the result is 1.
        while (idx < minLength && diff == 0 && (++idx) < minLength) {
            diff = Integer.parseInt(appVersionParts[idx]) - Integer.parseInt(fileVersionParts[idx]);
        }
        if (diff == 0) {
            // Only non-zero extra parts count, so "1.2.0" and "1.2" compare as 0.
            for (int i = idx; i < appVersionParts.length; i++) {
                if (Integer.parseInt(appVersionParts[i]) > 0) {
                    return 1;
                }
            }
            for (int i = idx; i < fileVersionParts.length; i++) {
                if (Integer.parseInt(fileVersionParts[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * 检查更新
     */
    public static void checkUpdate(CheckUpdateListener updateListener) {
        final String url = BuildConfig.UPDATE_JSON_URL;
        // The listener runs on this worker thread, not the UI thread. A null parse result, or any
        // exception during download or parsing, reports false with a null bean.
        new Thread(() -> {
            try {
                String s = GsonUtils.getJsonFile(url);
                UpdateJsonBean bean = GsonUtils.jsonToBean(s, UpdateJsonBean.class);
                if (bean != null) {
                    updateListener.checkUpdateResult(true, bean);
                    Logger.v("GeneralLog", "升级信息url:{}\n;version:{};contentChinese:{}",
                                bean.getUrl(), bean.getVersion(), bean.getContentChinese());
                } else {
                    updateListener.checkUpdateResult(false, null);
                }
            } catch (Exception e) {
                updateListener.checkUpdateResult(false, null);
                Logger.e("GeneralLog", "升级信息获取异常！！！", e);
            }
        }).start();
    }

    /**
     * 坐标纠偏状态
     */
    public static boolean coordinateCorrectionState() {
        // This is false when the key has never been stored.
        return SpHelper.getFlightConfigSp(GsApplication.getContext()).getBoolean("enable_coordinate_correction", false);
    }
}
