package net.brinelia.cuavgs.log;

import android.util.Log;

import io.netty.util.concurrent.DefaultThreadFactory;

import java.io.File;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import net.brinelia.cuavgs.GsApplication;
import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.MathUtils;

/**
 * Static logging facade. LEVEL (INFO) and FILE_LEVEL (ERROR) are fixed when the class loads. Every
 * enabled message goes to logcat, and those at FILE_LEVEL or above also go to LOG_FILE when
 * RECORDING is true. All output happens on one background thread; the public methods only check
 * the level, build a Message and queue it.
 */
public final class Logger {
    /** 常量 Log TAG */
    private static final String TAG = "Logger";
    /** 单线程日志执行器 */
    private static final Executor LOG_EXECUTOR = Executors.newSingleThreadExecutor(new DefaultThreadFactory(TAG));
    /** LOG 文件名正则 */
    private static final Pattern LOG_FILE_PATTERN = Pattern.compile("^CUAV_GS_\\d{8}_\\d{4}\\.log$");
    /** 日志等级 */
    private static final Level LEVEL = Level.getLevel("INFO");
    /** 文件记录等级 */
    private static final Level FILE_LEVEL = Level.getLevel("ERROR");
    /** 日志文件路径 */
    private static final File LOGGER_DIR = GsApplication.getApplication().getExternalFilesDir("log");
    /** 日志文件句柄 */
    private static final File LOG_FILE = newLogFile();
    /** 日志文件句柄是否存在 */
    private static final boolean RECORDING = Objects.nonNull(LOG_FILE) && LOG_FILE.exists();

    /**
     * Throwing here means no instance can be created, even through reflection.
     */
    private Logger() {
        throw new AssertionError();
    }

    /**
     * 新建日志文件
     * @return 新的日志文件句柄
     */
    private static File newLogFile() {
        // LOGGER_DIR must stay declared above LOG_FILE. Static fields are initialized in textual
        // order, and this method runs during that initialization; if LOGGER_DIR were moved below,
        // it would read null here and file logging would be off. A null directory also occurs when
        // getExternalFilesDir has no shared storage to return. RECORDING is then false for the
        // whole process, because these fields are final.
        if (Objects.isNull(LOGGER_DIR) || !LOGGER_DIR.exists()) {
            return null;
        }
        // 格式化系统时间作为文件名
        final String timestamp = "CUAV_GS_" + MathUtils.stampToData(System.currentTimeMillis(), "yyyyMMdd_HHmm") + ".log";
        // 生成新日志文件的句柄
        final File newLogFile = new File(LOGGER_DIR, timestamp);
        // The name has minute resolution: CUAV_GS_ plus 8 digits, an underscore, 4 digits and
        // .log, so a start at 14:05 ends in _1405.log. It must keep matching LOG_FILE_PATTERN, or
        // deleteExpireLogFiles will remove it as a foreign file. Two starts in the same minute get
        // the same name; the exists() check reuses that file instead of treating createNewFile's
        // false as a failure.
        try {
            // 日志文件不存在 && 无法新建日志文件
            if (!newLogFile.exists() && !newLogFile.createNewFile()) {
                // createNewFile returns false only if the file appeared after the exists() check;
                // that case is treated as a failure and turns file output off.
                return null;
            }
            // 返回新建的日志文件句柄
            return newLogFile;
        } catch (Exception e) {
            // 捕获文件创建异常
            Log.e(TAG, "Create log file:[" + newLogFile.getAbsolutePath() + "] failed", e);
            // This uses android.util.Log directly because it runs inside Logger's own static
            // initialization, while LOG_FILE and RECORDING are still unset. Any failure here
            // leaves LOG_FILE null, which only disables file output; logcat output is unaffected.
            return null;
        }
    }

    /**
     * 清理过期日志文件
     */
    public static void deleteExpireLogFiles() {
        // Returns quietly, with nothing logged, when the directory is null, missing, not a
        // directory or empty.
        if (Objects.isNull(LOGGER_DIR)) {
            return;
        }
        // 日志文件不存在 || 不是文件夹
        if (!LOGGER_DIR.exists() || !LOGGER_DIR.isDirectory()) {
            return;
        }
        // listFiles() returns null on an I/O error as well as for a non-directory, so the null
        // check also covers a directory that vanished after the checks above.
        final File[] fileArray = LOGGER_DIR.listFiles();
        // 目录下无文件
        if (Objects.isNull(fileArray) || fileArray.length == 0) {
            return;
        }
        // 以30天前的日志为过期日志
        final long expiredTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30);
        // 遍历目录下的所有文件
        for (final File file : fileArray) {
            // Each file is handled in its own try, so one failing deletion does not stop the rest
            // of the directory from being processed.
            try {
                // Every subdirectory and every name not matching LOG_FILE_PATTERN is removed
                // regardless of age. Matching files are kept until their last-modified time is
                // more than 30 days (2,592,000,000 ms) before the moment this method started. The
                // current session's file also matches the pattern, so only the age rule applies to
                // it.
                if (file.isDirectory()) {
                    // 文件为文件夹 删除
                    FileUtils.deleteDir(file);
                } else if (!LOG_FILE_PATTERN.matcher(file.getName()).matches()) {
                    // 文件不是日志文件 删除
                    file.delete();
                } else if (file.lastModified() < expiredTime) {
                    // 指定日志文件 && 时间为过期日志时 删除
                    file.delete();
                }
            } catch (Exception e) {
                // This goes through the normal asynchronous path at DEBUG, so whether it appears
                // depends on LEVEL.
                Logger.d(TAG, "Delete log file failed", e);
            }
        }

    }

    /**
     * 获取日志等级
     * @return {@link Level}
     */
    public static Level getLevel() {
        return LEVEL;
    }

    /**
     * 是否允许打印等级的日志
     * @param level {@link Level} 需要判断的日志等级
     * @return true允许该等级的日志打印
     */
    public static boolean isEnabled(final Level level) {
        // A null level returns false, so a message logged with a null level is dropped silently
        // rather than throwing. Every isXxxEnabled method below applies the same comparison
        // against the fixed LEVEL.
        return level != null && LEVEL.isLessSpecificThan(level);
    }

    /**
     * 是否允许打印VERBOSE等级的日志
     * @return true允许
     */
    public static boolean isVerboseEnabled() {
        return LEVEL.isLessSpecificThan(Level.VERBOSE);
    }

    /**
     * 是否允许打印DEBUG等级的日志
     * @return true允许
     */
    public static boolean isDebugEnabled() {
        return LEVEL.isLessSpecificThan(Level.DEBUG);
    }

    /**
     * 是否允许打印INFO等级的日志
     * @return true允许
     */
    public static boolean isInfoEnabled() {
        return LEVEL.isLessSpecificThan(Level.INFO);
    }

    /**
     * 是否允许打印WARN等级的日志
     * @return true允许
     */
    public static boolean isWarnEnabled() {
        return LEVEL.isLessSpecificThan(Level.WARN);
    }

    /**
     * 是否允许打印ERROR等级的日志
     * @return true允许
     */
    public static boolean isErrorEnabled() {
        return LEVEL.isLessSpecificThan(Level.ERROR);
    }

    /**
     * 是否允许打印ASSERT等级的日志
     * @return true允许
     */
    public static boolean isAssertEnabled() {
        return LEVEL.isLessSpecificThan(Level.ASSERT);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    public static void v(final String tag, final Object msg) {
        // The cast selects the Object/Throwable overload of logIfEnabled; a null msg later prints
        // as "null".
        logIfEnabled(Level.VERBOSE, tag, msg, (Throwable) null);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     * @param t 堆栈信息
     */
    public static void v(final String tag, final Object msg, final Throwable t) {
        logIfEnabled(Level.VERBOSE, tag, msg, t);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    public static void v(final String tag, final String message) {
        // The String overload hands the text to Message as it is, not through Objects.toString, so
        // a null message stays null here.
        logIfEnabled(Level.VERBOSE, tag, message, (Throwable) null);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param params 参数
     */
    public static void v(final String tag, final String message, final Object... params) {
        // Java picks fixed-arity overloads before varargs. A call with one Throwable after the
        // message therefore binds to the Throwable overload, and the Throwable becomes the stack
        // trace, not a format parameter.
        logIfEnabled(Level.VERBOSE, tag, message, params);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param paramSuppliers 参数
     */
    public static void v(final String tag, final String message, final Supplier<?>... paramSuppliers) {
        // The suppliers run only when the level is enabled, and all of them are evaluated in
        // getAll before the hand-off.
        logIfEnabled(Level.VERBOSE, tag, message, paramSuppliers);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param t 堆栈信息
     */
    public static void v(final String tag, final String message, final Throwable t) {
        logIfEnabled(Level.VERBOSE, tag, message, t);
    }


    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     */
    public static void v(final String tag, final Supplier<?> msgSupplier) {
        // The bare null resolves to the Supplier/Throwable overload, the most specific one that
        // accepts a Supplier argument.
        logIfEnabled(Level.VERBOSE, tag, msgSupplier, null);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     * @param t 堆栈信息
     */
    public static void v(final String tag, final Supplier<?> msgSupplier, final Throwable t) {
        logIfEnabled(Level.VERBOSE, tag, msgSupplier, t);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     */
    public static void v(final String tag, final String message, final Object p0) {
        // A single Supplier passed here binds as a plain Object, because this fixed-arity overload
        // wins over the Supplier varargs form; it is passed on without being called. All the p0 to
        // p9 forms end in the Object... path, with parameters kept in the same order.
        logIfEnabled(Level.VERBOSE, tag, message, p0);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     */
    public static void v(final String tag, final String message, final Object p0, final Object p1) {
        logIfEnabled(Level.VERBOSE, tag, message, p0, p1);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     */
    public static void v(final String tag, final String message, final Object p0, final Object p1, final Object p2) {
        logIfEnabled(Level.VERBOSE, tag, message, p0, p1, p2);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     */
    public static void v(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3) {
        logIfEnabled(Level.VERBOSE, tag, message, p0, p1, p2, p3);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     */
    public static void v(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4) {
        logIfEnabled(Level.VERBOSE, tag, message, p0, p1, p2, p3, p4);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     */
    public static void v(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        logIfEnabled(Level.VERBOSE, tag, message, p0, p1, p2, p3, p4, p5);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     */
    public static void v(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        logIfEnabled(Level.VERBOSE, tag, message, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     */
    public static void v(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        logIfEnabled(Level.VERBOSE, tag, message, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     */
    public static void v(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        logIfEnabled(Level.VERBOSE, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * VERBOSE等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     * @param p9 参数
     */
    public static void v(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        logIfEnabled(Level.VERBOSE, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    public static void d(final String tag, final Object msg) {
        logIfEnabled(Level.DEBUG, tag, msg, (Throwable) null);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     * @param t 堆栈信息
     */
    public static void d(final String tag, final Object msg, final Throwable t) {
        logIfEnabled(Level.DEBUG, tag, msg, t);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    public static void d(final String tag, final String message) {
        logIfEnabled(Level.DEBUG, tag, message, (Throwable) null);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param params 参数
     */
    public static void d(final String tag, final String message, final Object... params) {
        logIfEnabled(Level.DEBUG, tag, message, params);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param paramSuppliers 参数
     */
    public static void d(final String tag, final String message, final Supplier<?>... paramSuppliers) {
        logIfEnabled(Level.DEBUG, tag, message, paramSuppliers);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param t 堆栈信息
     */
    public static void d(final String tag, final String message, final Throwable t) {
        logIfEnabled(Level.DEBUG, tag, message, t);
    }


    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     */
    public static void d(final String tag, final Supplier<?> msgSupplier) {
        logIfEnabled(Level.DEBUG, tag, msgSupplier, null);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     * @param t 堆栈信息
     */
    public static void d(final String tag, final Supplier<?> msgSupplier, final Throwable t) {
        logIfEnabled(Level.DEBUG, tag, msgSupplier, t);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     */
    public static void d(final String tag, final String message, final Object p0) {
        logIfEnabled(Level.DEBUG, tag, message, p0);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     */
    public static void d(final String tag, final String message, final Object p0, final Object p1) {
        logIfEnabled(Level.DEBUG, tag, message, p0, p1);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     */
    public static void d(final String tag, final String message, final Object p0, final Object p1, final Object p2) {
        logIfEnabled(Level.DEBUG, tag, message, p0, p1, p2);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     */
    public static void d(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3) {
        logIfEnabled(Level.DEBUG, tag, message, p0, p1, p2, p3);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     */
    public static void d(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4) {
        logIfEnabled(Level.DEBUG, tag, message, p0, p1, p2, p3, p4);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     */
    public static void d(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        logIfEnabled(Level.DEBUG, tag, message, p0, p1, p2, p3, p4, p5);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     */
    public static void d(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        logIfEnabled(Level.DEBUG, tag, message, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     */
    public static void d(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        logIfEnabled(Level.DEBUG, tag, message, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     */
    public static void d(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        logIfEnabled(Level.DEBUG, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * DEBUG等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     * @param p9 参数
     */
    public static void d(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        logIfEnabled(Level.DEBUG, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    public static void i(final String tag, final Object msg) {
        logIfEnabled(Level.INFO, tag, msg, (Throwable) null);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     * @param t 堆栈信息
     */
    public static void i(final String tag, final Object msg, final Throwable t) {
        logIfEnabled(Level.INFO, tag, msg, t);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    public static void i(final String tag, final String message) {
        logIfEnabled(Level.INFO, tag, message, (Throwable) null);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param params 参数
     */
    public static void i(final String tag, final String message, final Object... params) {
        logIfEnabled(Level.INFO, tag, message, params);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param paramSuppliers 参数
     */
    public static void i(final String tag, final String message, final Supplier<?>... paramSuppliers) {
        logIfEnabled(Level.INFO, tag, message, paramSuppliers);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param t 堆栈信息
     */
    public static void i(final String tag, final String message, final Throwable t) {
        logIfEnabled(Level.INFO, tag, message, t);
    }


    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     */
    public static void i(final String tag, final Supplier<?> msgSupplier) {
        logIfEnabled(Level.INFO, tag, msgSupplier, null);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     * @param t 堆栈信息
     */
    public static void i(final String tag, final Supplier<?> msgSupplier, final Throwable t) {
        logIfEnabled(Level.INFO, tag, msgSupplier, t);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     */
    public static void i(final String tag, final String message, final Object p0) {
        logIfEnabled(Level.INFO, tag, message, p0);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     */
    public static void i(final String tag, final String message, final Object p0, final Object p1) {
        logIfEnabled(Level.INFO, tag, message, p0, p1);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     */
    public static void i(final String tag, final String message, final Object p0, final Object p1, final Object p2) {
        logIfEnabled(Level.INFO, tag, message, p0, p1, p2);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     */
    public static void i(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3) {
        logIfEnabled(Level.INFO, tag, message, p0, p1, p2, p3);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     */
    public static void i(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4) {
        logIfEnabled(Level.INFO, tag, message, p0, p1, p2, p3, p4);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     */
    public static void i(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        logIfEnabled(Level.INFO, tag, message, p0, p1, p2, p3, p4, p5);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     */
    public static void i(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        logIfEnabled(Level.INFO, tag, message, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     */
    public static void i(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        logIfEnabled(Level.INFO, tag, message, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     */
    public static void i(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        logIfEnabled(Level.INFO, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * INFO等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     * @param p9 参数
     */
    public static void i(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        logIfEnabled(Level.INFO, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    public static void w(final String tag, final Object msg) {
        logIfEnabled(Level.WARN, tag, msg, (Throwable) null);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     * @param t 堆栈信息
     */
    public static void w(final String tag, final Object msg, final Throwable t) {
        logIfEnabled(Level.WARN, tag, msg, t);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    public static void w(final String tag, final String message) {
        logIfEnabled(Level.WARN, tag, message, (Throwable) null);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param params 参数
     */
    public static void w(final String tag, final String message, final Object... params) {
        logIfEnabled(Level.WARN, tag, message, params);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param paramSuppliers 参数
     */
    public static void w(final String tag, final String message, final Supplier<?>... paramSuppliers) {
        logIfEnabled(Level.WARN, tag, message, paramSuppliers);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param t 堆栈信息
     */
    public static void w(final String tag, final String message, final Throwable t) {
        logIfEnabled(Level.WARN, tag, message, t);
    }


    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     */
    public static void w(final String tag, final Supplier<?> msgSupplier) {
        logIfEnabled(Level.WARN, tag, msgSupplier, null);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     * @param t 堆栈信息
     */
    public static void w(final String tag, final Supplier<?> msgSupplier, final Throwable t) {
        logIfEnabled(Level.WARN, tag, msgSupplier, t);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     */
    public static void w(final String tag, final String message, final Object p0) {
        logIfEnabled(Level.WARN, tag, message, p0);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     */
    public static void w(final String tag, final String message, final Object p0, final Object p1) {
        logIfEnabled(Level.WARN, tag, message, p0, p1);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     */
    public static void w(final String tag, final String message, final Object p0, final Object p1, final Object p2) {
        logIfEnabled(Level.WARN, tag, message, p0, p1, p2);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     */
    public static void w(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3) {
        logIfEnabled(Level.WARN, tag, message, p0, p1, p2, p3);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     */
    public static void w(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4) {
        logIfEnabled(Level.WARN, tag, message, p0, p1, p2, p3, p4);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     */
    public static void w(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        logIfEnabled(Level.WARN, tag, message, p0, p1, p2, p3, p4, p5);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     */
    public static void w(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        logIfEnabled(Level.WARN, tag, message, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     */
    public static void w(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        logIfEnabled(Level.WARN, tag, message, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     */
    public static void w(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        logIfEnabled(Level.WARN, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * WARN等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     * @param p9 参数
     */
    public static void w(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        logIfEnabled(Level.WARN, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    public static void e(final String tag, final Object msg) {
        logIfEnabled(Level.ERROR, tag, msg, (Throwable) null);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     * @param t 堆栈信息
     */
    public static void e(final String tag, final Object msg, final Throwable t) {
        logIfEnabled(Level.ERROR, tag, msg, t);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    public static void e(final String tag, final String message) {
        logIfEnabled(Level.ERROR, tag, message, (Throwable) null);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param params 参数
     */
    public static void e(final String tag, final String message, final Object... params) {
        logIfEnabled(Level.ERROR, tag, message, params);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param paramSuppliers 参数
     */
    public static void e(final String tag, final String message, final Supplier<?>... paramSuppliers) {
        logIfEnabled(Level.ERROR, tag, message, paramSuppliers);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param t 堆栈信息
     */
    public static void e(final String tag, final String message, final Throwable t) {
        logIfEnabled(Level.ERROR, tag, message, t);
    }


    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     */
    public static void e(final String tag, final Supplier<?> msgSupplier) {
        logIfEnabled(Level.ERROR, tag, msgSupplier, null);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     * @param t 堆栈信息
     */
    public static void e(final String tag, final Supplier<?> msgSupplier, final Throwable t) {
        logIfEnabled(Level.ERROR, tag, msgSupplier, t);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     */
    public static void e(final String tag, final String message, final Object p0) {
        logIfEnabled(Level.ERROR, tag, message, p0);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     */
    public static void e(final String tag, final String message, final Object p0, final Object p1) {
        logIfEnabled(Level.ERROR, tag, message, p0, p1);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     */
    public static void e(final String tag, final String message, final Object p0, final Object p1, final Object p2) {
        logIfEnabled(Level.ERROR, tag, message, p0, p1, p2);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     */
    public static void e(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3) {
        logIfEnabled(Level.ERROR, tag, message, p0, p1, p2, p3);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     */
    public static void e(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4) {
        logIfEnabled(Level.ERROR, tag, message, p0, p1, p2, p3, p4);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     */
    public static void e(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        logIfEnabled(Level.ERROR, tag, message, p0, p1, p2, p3, p4, p5);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     */
    public static void e(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        logIfEnabled(Level.ERROR, tag, message, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     */
    public static void e(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        logIfEnabled(Level.ERROR, tag, message, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     */
    public static void e(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        logIfEnabled(Level.ERROR, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * ERROR等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     * @param p9 参数
     */
    public static void e(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        logIfEnabled(Level.ERROR, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    public static void a(final String tag, final Object msg) {
        logIfEnabled(Level.ASSERT, tag, msg, (Throwable) null);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param msg 日志内容
     * @param t 堆栈信息
     */
    public static void a(final String tag, final Object msg, final Throwable t) {
        logIfEnabled(Level.ASSERT, tag, msg, t);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     */
    public static void a(final String tag, final String message) {
        logIfEnabled(Level.ASSERT, tag, message, (Throwable) null);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param params 参数
     */
    public static void a(final String tag, final String message, final Object... params) {
        logIfEnabled(Level.ASSERT, tag, message, params);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param paramSuppliers 参数
     */
    public static void a(final String tag, final String message, final Supplier<?>... paramSuppliers) {
        logIfEnabled(Level.ASSERT, tag, message, paramSuppliers);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param t 堆栈信息
     */
    public static void a(final String tag, final String message, final Throwable t) {
        logIfEnabled(Level.ASSERT, tag, message, t);
    }


    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     */
    public static void a(final String tag, final Supplier<?> msgSupplier) {
        logIfEnabled(Level.ASSERT, tag, msgSupplier, null);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param msgSupplier 日志内容
     * @param t 堆栈信息
     */
    public static void a(final String tag, final Supplier<?> msgSupplier, final Throwable t) {
        logIfEnabled(Level.ASSERT, tag, msgSupplier, t);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     */
    public static void a(final String tag, final String message, final Object p0) {
        logIfEnabled(Level.ASSERT, tag, message, p0);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     */
    public static void a(final String tag, final String message, final Object p0, final Object p1) {
        logIfEnabled(Level.ASSERT, tag, message, p0, p1);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     */
    public static void a(final String tag, final String message, final Object p0, final Object p1, final Object p2) {
        logIfEnabled(Level.ASSERT, tag, message, p0, p1, p2);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     */
    public static void a(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3) {
        logIfEnabled(Level.ASSERT, tag, message, p0, p1, p2, p3);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     */
    public static void a(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4) {
        logIfEnabled(Level.ASSERT, tag, message, p0, p1, p2, p3, p4);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     */
    public static void a(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        logIfEnabled(Level.ASSERT, tag, message, p0, p1, p2, p3, p4, p5);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     */
    public static void a(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        logIfEnabled(Level.ASSERT, tag, message, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     */
    public static void a(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        logIfEnabled(Level.ASSERT, tag, message, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     */
    public static void a(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        logIfEnabled(Level.ASSERT, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * ASSERT等级日志打印
     *
     * @param tag 日志标签
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     * @param p9 参数
     */
    public static void a(final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        logIfEnabled(Level.ASSERT, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param msg 日志内容
     */
    public static void println(final Level level, final String tag, final Object msg) {
        logIfEnabled(level, tag, msg, (Throwable) null);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param msg 日志内容
     * @param t 堆栈信息
     */
    public static void println(final Level level, final String tag, final Object msg, final Throwable t) {
        logIfEnabled(level, tag, msg, t);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     */
    public static void println(final Level level, final String tag, final String message) {
        logIfEnabled(level, tag, message, (Throwable) null);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param params 参数
     */
    public static void println(final Level level, final String tag, final String message, final Object... params) {
        logIfEnabled(level, tag, message, params);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param paramSuppliers 参数
     */
    public static void println(final Level level, final String tag, final String message, final Supplier<?>... paramSuppliers) {
        logIfEnabled(level, tag, message, paramSuppliers);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param t 堆栈信息
     */
    public static void println(final Level level, final String tag, final String message, final Throwable t) {
        logIfEnabled(level, tag, message, t);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param msgSupplier 日志内容
     */
    public static void println(final Level level, final String tag, final Supplier<?> msgSupplier) {
        logIfEnabled(level, tag, msgSupplier, null);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param msgSupplier 日志内容
     * @param t 堆栈信息
     */
    public static void println(final Level level, final String tag, final Supplier<?> msgSupplier, final Throwable t) {
        logIfEnabled(level, tag, msgSupplier, t);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param p0 参数
     */

    public static void println(final Level level, final String tag, final String message, final Object p0) {
        logIfEnabled(level, tag, message, p0);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     */
    public static void println(final Level level, final String tag, final String message, final Object p0, final Object p1) {
        logIfEnabled(level, tag, message, p0, p1);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     */
    public static void println(final Level level, final String tag, final String message, final Object p0, final Object p1, final Object p2) {
        logIfEnabled(level, tag, message, p0, p1, p2);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     */
    public static void println(final Level level, final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3) {
        logIfEnabled(level, tag, message, p0, p1, p2, p3);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     */
    public static void println(final Level level, final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4) {
        logIfEnabled(level, tag, message, p0, p1, p2, p3, p4);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     */
    public static void println(final Level level, final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        logIfEnabled(level, tag, message, p0, p1, p2, p3, p4, p5);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     */
    public static void println(final Level level, final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        logIfEnabled(level, tag, message, p0, p1, p2, p3, p4, p5, p6);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     */
    public static void println(final Level level, final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7) {
        logIfEnabled(level, tag, message, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     */
    public static void println(final Level level, final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8) {
        logIfEnabled(level, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * 动态指定日志等级打印
     * @param level 日志等级
     * @param message 日志内容
     * @param p0 参数
     * @param p1 参数
     * @param p2 参数
     * @param p3 参数
     * @param p4 参数
     * @param p5 参数
     * @param p6 参数
     * @param p7 参数
     * @param p8 参数
     * @param p9 参数
     */
    public static void println(final Level level, final String tag, final String message, final Object p0, final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6, final Object p7, final Object p8, final Object p9) {
        logIfEnabled(level, tag, message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    /**
     * 条件打印
     *
     * @param level 日志等级
     * @param msg 日志内容
     * @param t 堆栈信息
     */
    private static void logIfEnabled(final Level level, final String tag, final Object msg, final Throwable t) {
        // The level is checked before any Message is built, so a disabled call creates no Message
        // and calls no supplier.
        if (isEnabled(level)) {
            logMessage(level, tag, msg, t);
        }
    }

    /**
     * 条件打印
     *
     * @param level 日志等级
     * @param msgSupplier 日志内容
     * @param t 堆栈信息
     */
    private static void logIfEnabled(final Level level, final String tag, final Supplier<?> msgSupplier, final Throwable t) {
        if (isEnabled(level)) {
            logMessage(level, tag, msgSupplier, t);
        }
    }

    /**
     * 条件打印
     *
     * @param level 日志等级
     * @param message 日志内容
     * @param t 堆栈信息
     */
    private static void logIfEnabled(final Level level, final String tag, final String message, final Throwable t) {
        if (isEnabled(level)) {
            logMessage(level, tag, message, t);
        }
    }

    /**
     * 条件打印
     *
     * @param level 日志等级
     * @param message 日志内容
     * @param params 参数
     */
    private static void logIfEnabled(final Level level, final String tag, final String message, final Object... params) {
        if (isEnabled(level)) {
            logMessage(level, tag, message, params);
        }
    }

    /**
     * 条件打印
     *
     * @param level 日志等级
     * @param message 日志内容
     * @param paramSuppliers 参数
     */
    private static void logIfEnabled(final Level level, final String tag, final String message, final Supplier<?>... paramSuppliers) {
        if (isEnabled(level)) {
            logMessage(level, tag, message, paramSuppliers);
        }
    }

    /**
     * 日志打印
     *
     * @param level 日志等级
     * @param msg 日志内容
     * @param t 堆栈信息
     */
    private static void logMessage(final Level level, final String tag, final Object msg, final Throwable t) {
        // Objects.toString turns a null msg into the text "null".
        Logger.logMessageAsync(level, tag, new Message(Objects.toString(msg), null, t));
    }

    /**
     * 日志打印
     *
     * @param level 日志等级
     * @param msgSupplier 日志内容
     * @param t 堆栈信息
     */
    private static void logMessage(final Level level, final String tag, final Supplier<?> msgSupplier, final Throwable t) {
        // The supplier is called on the calling thread and only after the level check has passed,
        // so a disabled level never runs it. A null supplier throws NullPointerException here in
        // the caller, not on the logger thread.
        Logger.logMessageAsync(level, tag, new Message(Objects.toString(msgSupplier.get()), null, t));
    }

    /**
     * 日志打印
     *
     * @param level 日志等级
     * @param message 日志内容
     * @param t 堆栈信息
     */
    private static void logMessage(final Level level, final String tag, final String message, final Throwable t) {
        Logger.logMessageAsync(level, tag, new Message(message, null, t));
    }

    /**
     * 日志打印
     *
     * @param level 日志等级
     * @param message 日志内容
     * @param params 参数
     */
    private static void logMessage(final Level level, final String tag, final String message, final Object... params) {
        // This form passes no separate throwable, so a Throwable among params reaches Message only
        // as an ordinary parameter.
        Logger.logMessageAsync(level, tag, new Message(message, params, null));
    }

    /**
     * 日志打印
     *
     * @param level 日志等级
     * @param message 日志内容
     * @param paramSuppliers 参数
     */
    private static void logMessage(final Level level, final String tag, final String message, final Supplier<?>... paramSuppliers) {
        // Parameter suppliers are also evaluated now, on the calling thread. Their values
        // therefore reflect the state at the call, not the state when the executor runs the task.
        Logger.logMessageAsync(level, tag, new Message(message, Logger.getAll(paramSuppliers), null));
    }

    /**
     * 异步日志打印
     *
     * @param level 日志等级
     * @param message 日志
     */
    private static void logMessageAsync(Level level, String tag, Message message) {
        // 获取 tag
        final String logTag = Optional.ofNullable(tag).orElseGet(() -> Thread.currentThread().getName());
        // The tag fallback is taken on the calling thread, before this hand-off. Inside the task,
        // Thread.currentThread() would name the logger's own executor thread instead of the
        // caller. The executor has a single thread, so messages reach logcat and the file in the
        // order execute() was called, across all calling threads.
        LOG_EXECUTOR.execute(() -> {
            // logcat 日志打印
            message.writeToLogCat(level, logTag);
            // 文件日志打印
            if (RECORDING && level.getIntLevel() >= FILE_LEVEL.getIntLevel()) {
                // RECORDING is decided once at class load, so a log file removed later is not
                // noticed here. Only levels whose getIntLevel() is at least that of FILE_LEVEL
                // (ERROR) go to the file; every enabled level goes to logcat.
                message.writeToFile(level, logTag, LOG_FILE);
            }
        });
    }

    private static Object[] getAll(final Supplier<?>... suppliers) {
        // A null array, as from an explicit null varargs argument, yields null params. Otherwise
        // the result has the same length and order as the suppliers, and an empty varargs call
        // gives an empty array, not null.
        if (suppliers == null) {
            return null;
        }
        final int length = suppliers.length;
        final Object[] result = new Object[length];
        for (int i = 0; i < length; ++i) {
            result[i] = Logger.get(suppliers[i]);
        }
        return result;
    }

    private static Object get(final Supplier<?> supplier) {
        // A null supplier yields a null parameter instead of throwing, and its position in the
        // array is kept.
        if (supplier == null) {
            return null;
        }
        final Object result = supplier.get();
        // A supplier that returns a Message is replaced by that Message's formatted text, so the
        // outer Message receives the text rather than the Message object.
        return result instanceof Message ? ((Message) result).getFormattedMessage() : result;
    }
}
