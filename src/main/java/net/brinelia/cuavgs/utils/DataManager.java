/*
 * Measures and empties the app's internal and external cache directories, and turns a byte count
 * into short text. getCacheSizeFormat adds up getFolderSize over both directories and passes the
 * total to formatSize, while cleanCache runs cleanDir on each directory. Both walks are
 * breadth-first over a queue rather than recursive, so deep trees do not grow the call stack.
 */
package net.brinelia.cuavgs.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;

import net.brinelia.cuavgs.log.Logger;

/**
 * 数据管理类
 */
public final class DataManager {

    private static final String TAG = "DataManager";

    private DataManager() {

    }


    /**
     * 获取文件夹大小
     *
     * @param directory File实例 指代文件夹
     * @return long 表示文件夹的大小
     */
    public static long getFolderSize(File directory) {
        // Null and missing paths count as 0 and a plain file returns its own length, so any File
        // may be passed.
        if (Objects.isNull(directory)) {
            return 0;
        }
        if (directory.isFile()) {
            return directory.length();
        }
        if (!directory.exists()) {
            return 0;
        }
        long size = 0;
        LinkedList<File> queue = new LinkedList<>();
        queue.add(directory);
        // Each directory taken from the queue adds the lengths of its files and queues its
        // subdirectories; entries that are neither file nor directory add nothing.
        while (!queue.isEmpty()) {
            File root = queue.removeFirst();
            File[] files = root.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    queue.add(file);
                } else if (file.isFile()) {
                    size += file.length();
                }
            }
        }
        return size;
    }

    /**
     * 清空cache目录
     *
     * @param context Context 应用程序上下文
     */
    public static void cleanCache(Context context) {
        cleanDir(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable, and cleanDir
        // returns early on null.
        cleanDir(context.getExternalCacheDir());
    }

    /**
     * 获取cache目录大小
     *
     * @param context Context
     * @return long Cache目录大小
     */
    public static long getCacheSize(Context context) {
        // An exception in either walk is logged and the whole size is reported as 0, not as a
        // partial sum.
        try {
            long cacheDir = getFolderSize(context.getCacheDir());
            long externalCacheDir = getFolderSize(context.getExternalCacheDir());
            return cacheDir + externalCacheDir;
        } catch (Exception e) {
            Logger.e(TAG, "Get cache size causes an exception.", e);
            return 0;
        }
    }

    /**
     * 获取格式化的cache目录大小
     *
     * @param context Context
     * @return String Cache目录大小
     */
    public static String getCacheSizeFormat(Context context) {
        long cacheSize = getCacheSize(context);
        return formatSize(cacheSize);
    }

    /**
     * Deletes files first and removes each directory once it is empty, including the top directory
     * itself. With A holding B holding f, the queue goes [A], [B, A], [A, B] (f deleted), [B, A]
     * (B deleted as an empty child), and then A is deleted.
     */
    private static void cleanDir(File directory) {
        if (Objects.isNull(directory)) {
            return;
        }
        if (!directory.exists() || !directory.isDirectory()) {
            return;
        }
        LinkedList<File> queue = new LinkedList<>();
        queue.add(directory);
        // Directories that can never become empty because an entry inside failed to delete.
        Set<File> stuck = new HashSet<>();
        try {
            while (!queue.isEmpty()) {
                File root = queue.removeFirst();
                // A directory can sit in the queue more than once, like B in the trace above, so
                // one copy may already be gone by its turn.
                if (!root.exists()) {
                    continue;
                }
                File[] files = root.listFiles();
                // An emptied directory is removed and not re-queued, which is how the loop ends; a
                // directory holding an entry that cannot be deleted is not re-queued either.
                if (files.length == 0) {
                    root.delete();
                    continue;
                }
                // Marks a root holding an undeletable entry or a stuck subdirectory, so the stuck
                // state spreads upward and the loop ends instead of re-queuing the same directory
                // forever.
                boolean failed = false;
                for (final File file : files) {
                    if (file.isDirectory()) {
                        if (stuck.contains(file)) {
                            failed = true;
                        } else if (file.listFiles().length == 0) {
                            if (!file.delete()) {
                                failed = true;
                            }
                        } else {
                            queue.add(file);
                        }
                    } else if (file.isFile()) {
                        if (!file.delete()) {
                            failed = true;
                        }
                    }
                }
                if (failed) {
                    stuck.add(root);
                    continue;
                }
                // 重新入队，待子项删除后再删除本目录
                queue.addLast(root);
            }
        } catch (Exception e) {
            Logger.e(TAG, "Clean dir[" + directory + "] causes an exception.", e);
        }
    }

    /**
     * 格式化文件大小
     *
     * @param size long 文件大小
     * @return String 格式化后的文件大小
     */
    private static String formatSize(long size) {
        // Uses two significant digits for every unit above bytes, and each unit is chosen by
        // shifting: 5000000 >>> 20 is 4 and >>> 30 is 0, so the result is "4.8 MB".
        MathContext mc = new MathContext(2);

        if (size >>> 10 == 0) {
            return size + " Byte";
        }
        if (size >>> 20 == 0) {
            // E.g. 1536 gives "1.5 KB" and 123456 gives "120 KB".
            return new BigDecimal(size / 1024.0, mc).toPlainString() + " KB";
        }
        if (size >>> 30 == 0) {
            return new BigDecimal(size / 1024.0 / 1024.0, mc).toPlainString() + " MB";
        }

        return new BigDecimal(size / 1024.0 / 1024.0 / 1024.0, mc).toPlainString() + " GB";
    }
}
