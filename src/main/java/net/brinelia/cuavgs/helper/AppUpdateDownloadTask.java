/*
 * Downloads an update APK through the system DownloadManager and, when the download finishes,
 * starts installing it from the current activity. downloadFile enqueues the request and registers
 * a completion receiver on the application. The receiver calls checkStatus, which looks up the
 * stored downloadId, shows a toast and may start installation, then unregisters itself. installAPK
 * opens the package installer only for an existing file named CUAV GS.apk in the public Downloads
 * folder whose package name and signature set equal the running app's. On Android 8.0 and later,
 * if the app lacks permission to install packages, the user is sent to the settings screen
 * instead.
 */
package net.brinelia.cuavgs.helper;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.utils.ConstantData;
import net.brinelia.cuavgs.utils.ToastUtil;

//更新使用
public final class AppUpdateDownloadTask {

    private final DownloadManager downloadManager;
    private final Activity activity;
    /**
     * -1 until downloadFile enqueues a request; checkStatus ignores broadcasts while it is still
     * -1.
     */
    private long downloadId;
    /**
     * Ignores the broadcast's contents and re-queries by downloadId, so any completion broadcast
     * triggers a status check.
     */
    private final BroadcastReceiver downloadReceiver;

    public AppUpdateDownloadTask(Activity activity) {
        this.activity = Objects.requireNonNull(activity);
        // Fails at construction, rather than at the first download, if the system download service
        // is unavailable.
        downloadManager = Objects.requireNonNull(
                (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE), "DownloadManager is null");
        downloadId = -1;
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkStatus();
            }
        };
    }

    public final void downloadFile(String url, String fileName) {
        // The destination puts the file at Downloads/fileName, the same folder installAPK reads
        // from. With roaming disallowed, the download does not proceed over a roaming connection.
        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
        req.setAllowedOverRoaming(false)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setTitle("CUAV GS新版本安装包下载")
                .setDescription("Apk Downloading")
                .setVisibleInDownloadsUi(true)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .allowScanningByMediaScanner();

        // Enqueue before registering so downloadId is already set when the first broadcast
        // arrives. The receiver is registered on the application, so it outlives the activity.
        // Remove an earlier file of the same name so the new download is stored under this name.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName).delete();
        downloadId = downloadManager.enqueue(req);
        // ACTION_DOWNLOAD_COMPLETE is broadcast whether a download ends successfully or by
        // failure.
        GsApplication.getApplication().registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void checkStatus() {
        // Guards against a broadcast arriving before any request was enqueued.
        if (downloadId == -1) {
            return;
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // Filtering by id yields at most one row. An empty cursor, for example after the download
        // was removed, skips straight to cleanup.
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Statuses other than failed and successful cause no toast and no install. The
            // receiver is still unregistered below, so later completion broadcasts are not seen.
            switch (status) {
                case DownloadManager.STATUS_FAILED:
                    ToastUtil.showShortToast(GsApplication.getApplication().getCurrentActivity(),R.string.main_download_failed);
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //下载完成安装APK
                    //兼容Android 8.0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // canRequestPackageInstalls reports whether the user has allowed this app
                        // to install packages.
                        if (GsApplication.getApplication().getPackageManager().canRequestPackageInstalls()) {
                            installAPK(GsApplication.getApplication().getCurrentActivity());
                        } else {
                            Uri packageUri = Uri.parse("package:" + GsApplication.getApplication().getPackageName());
                            // Without this permission on Android 8.0 and later, the installer
                            // cannot be launched. The result goes to the current activity with
                            // request code autoInstallCode, and installation does not continue here.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                            GsApplication.getApplication().getCurrentActivity().startActivityForResult(intent, ConstantData.autoInstallCode);
                        }
                    } else {
                        installAPK(GsApplication.getApplication().getCurrentActivity());
                    }
                    // Shown in both branches, including when the user was only sent to the
                    // permission screen.
                    ToastUtil.showShortToast(GsApplication.getApplication().getCurrentActivity(),R.string.main_download_successful);
                    break;
            }
        }
        c.close();
        // Runs after every status check that gets past the downloadId guard, so each registration
        // handles one completion broadcast.
        GsApplication.getApplication().unregisterReceiver(downloadReceiver);
    }

    public static void installAPK(Context context) {
        // The file name is fixed, so only a download saved as CUAV GS.apk is installed;
        // downloadFile's fileName must match it for the automatic install to find the file.
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "CUAV GS.apk");
        if (!apkFile.exists()) {
            return;
        }
        // Returning here gives the user no message when the file is missing or does not match.
        if (!hasInstalledAppSignature(context, apkFile)) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addCategory("android.intent.category.DEFAULT");
        Uri uri;
        // From Android 7.0 a file URI may not be shared with another app, so FileProvider supplies
        // a content URI. getUriForFile throws IllegalArgumentException if the authority or path is
        // not configured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "net.brinelia.cuavgs" + ".fileProvider.-_-", apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        // NEW_TASK is needed because the installer is started from the application context below,
        // not from an activity. The grant flags let the installer open the content URI.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (uri != null) {
            GsApplication.getApplication().startActivity(i.setDataAndType(uri, "application/vnd.android.package-archive"));
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean hasInstalledAppSignature(Context context, File apkFile) {
        PackageManager pm = context.getPackageManager();
        // GET_SIGNATURES reads the signing certificates from the archive without installing it.
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Rejects unreadable archives, archives without signatures and archives for another
        // package before any comparison.
        if (archive == null || archive.signatures == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            // Sets ignore order and duplicates: archive {A, B} against installed {B, A} matches,
            // while {A} against {A, B} does not.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // Treated as a mismatch, so installAPK returns without starting the installer.
            return false;
        }
    }
}
