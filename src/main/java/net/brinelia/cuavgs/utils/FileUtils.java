package net.brinelia.cuavgs.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.base.GlobalExecutor;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.net.NetConstantData;
import net.brinelia.cuavgs.net.ftp.MyFTPClient;

/**
 * 文件工具类: the app's folders (gallery photos and videos, mission and parameter files) live in
 * its external files directory; mission and parameter files are lists written with object
 * serialisation.
 */
public final class FileUtils {

    private static final String TAG = "FileUtils";

    private FileUtils() {
    }

    public static ArrayList<String> getStringsArray(Context context, int res) {
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(res)));
    }

    /**
     * Local copies of the drone's photo folder; named like the remote folder.
     */
    public static File getPhotoDirecotry() {
        return GsApplication.getContext().getExternalFilesDir(NetConstantData.File_Photo);
    }

    public static File getVideoDirecotry() {
        return GsApplication.getContext().getExternalFilesDir(NetConstantData.File_Video);
    }

    public static boolean deleteFile(String directory, String fileName) {
        return new File(directory, fileName).delete();
    }

    /**
     * Deletes the directory with everything in it.
     */
    public static boolean deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file);
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }

    /**
     * Deletes type/fileName ("photo" or "video") on the drone's FTP server through the session
     * the gallery opened when it entered select mode. The command runs on the executor, off the
     * UI thread, and this waits for it so that the disconnect the gallery posts afterwards comes
     * after it.
     */
    public static boolean deleteRemoteFile(String type, String fileName) {
        try {
            return GlobalExecutor.getExecutor().submit(() ->
                    MyFTPClient.getInstance().getFtpClient().deleteFile(type + "/" + fileName)).get();
        } catch (Exception e) {
            Logger.e(TAG, "Delete remote file " + type + "/" + fileName + " failed", e);
            return false;
        }
    }

    public static File getFolderDirectory(Context context, String folderName) {
        return context.getExternalFilesDir(folderName);
    }

    /**
     * Saved as fileName.txt: the saved-route list shows each name without its four-character
     * extension.
     */
    public static boolean saveDataToFile(File folder, String fileName, List<? extends Serializable> data) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, fileName + ".txt")))) {
            out.writeObject(data);
            return true;
        } catch (IOException e) {
            Logger.e(TAG, "Save data to file " + fileName + " failed", e);
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getDataFromFile(Context context, String folderName, String fileName) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(getFolderDirectory(context, folderName), fileName)))) {
            return (List<T>) in.readObject();
        }
    }

    /**
     * The folder's files, oldest first.
     */
    public static File[] getFileList(Context context, String folderName) {
        File[] files = getFolderDirectory(context, folderName).listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        return files;
    }

    /**
     * The default name offered when saving: the prefix and the time, e.g. "route_20240131_154500".
     */
    public static String getSaveMissionFileName(String prefix) {
        return prefix + "_" + MathUtils.stampToData(System.currentTimeMillis(), "yyyyMMdd_HHmmss");
    }

    public static boolean deleteMissionDataFile(Context context, String folderName, String fileName) {
        return new File(getFolderDirectory(context, folderName), fileName).delete();
    }

    /**
     * The video's play time in seconds, read from its metadata; 0 when it cannot be read.
     */
    public static long getVideoFirstBitmap(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration) / 1000;
        } catch (RuntimeException e) {
            Logger.e(TAG, "Read video duration of " + path + " failed", e);
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }
}
