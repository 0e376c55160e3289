/*
 * Removes data left by older app versions. It carries selected pre-v2 preference values into their
 * newer stores, then deletes that file. It also deletes expired logs and, where permitted, old
 * external log folders.
 */
package net.brinelia.cuavgs.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Locale;

import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.model.ApplicationModel;
import net.brinelia.cuavgs.sp.Sp;
import net.brinelia.cuavgs.sp.SpHelper;
import net.brinelia.cuavgs.sp.SpSystemConfigModel;
import net.brinelia.cuavgs.utils.FileUtils;

public final class DataClean {

    private static final String TAG = "DataClean";

    public static void cleanSharedPreferences(Context context) {
        cleanSpBeforeV2(context);
    }

    // Migrates values from the pre-v2 default preferences, then deletes that file
    private static void cleanSpBeforeV2(Context context) {
        Sp sp = SpHelper.getDefaultSp(context);
        // With nothing stored there is nothing to migrate, and the file is left alone.
        if (sp.getAll().isEmpty()) {
            return;
        }
        ApplicationModel applicationModel = ApplicationModel.getInstance();
        if (sp.contains(Constant.SP_KEY_LANGUAGE)) {
            int language = sp.getInt(Constant.SP_KEY_LANGUAGE);
            SpSystemConfigModel spSystemConfigModel = applicationModel.getSpSystemConfigModel();
            // A stored value of 0 becomes Simplified Chinese; any other value becomes English.
            if (language == 0) {
                spSystemConfigModel.setLanguage(Locale.SIMPLIFIED_CHINESE.getLanguage());
            } else {
                spSystemConfigModel.setLanguage(Locale.ENGLISH.getLanguage());
            }
        }
        // The token moves to the cdlt store under the key au_token.
        if (sp.contains("auToken")) {
            String verificationCode = sp.getString("auToken");
            Sp cdltSp = SpHelper.getCdltSp(context);
            cdltSp.put("au_token", verificationCode);
        }

        // Copied into the flight config store under enable_coordinate_correction.
        if (sp.contains("CoordinateCorrection")) {
            boolean coordinateCorrection = sp.getBoolean("CoordinateCorrection");
            Sp flightConfigSp = SpHelper.getFlightConfigSp(context);
            flightConfigSp.put("enable_coordinate_correction", coordinateCorrection);
            sp.remove("auToken");
        }

        // Deletes the default preferences file, named after the package, once the copies are made;
        // deleteSharedPreferences needs API 24.
        context.deleteSharedPreferences(context.getPackageName() + "_preferences");
    }

    public static void deleteLogFile(Context context) {
        Logger.deleteExpireLogFiles();
        // Old folders are removed only with write permission; expired log cleanup runs regardless.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            deleteLogDirBeforeV2(context);
        }
    }

    private static void deleteLogDirBeforeV2(Context context) {
        // From Android 10 on, the old external paths are skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return;
        }
        //noinspection deprecation
        try {
            FileUtils.deleteDir(new File(Environment.getExternalStorageDirectory(), "CUAV_GS_Log"));
            FileUtils.deleteDir(new File(Environment.getExternalStorageDirectory(), "CUAV/CUAV_GS_Log"));
        } catch (Exception e) {
            Logger.d(TAG, "Delete CUAV_GS_Log dir before v2 failed",e);
        }
    }
}
