/*
 * Holds gallery files grouped by day: a FileGroup keeps the day as a stamp and as its yyyy-MM-dd
 * string, plus an ordered list of FileItem records. Each FileItem is filled from an FTP listing
 * entry by set, which builds the local path under the photo or video directory and the remote
 * path, and for videos reads the play time from the local file. FileItem is Parcelable so it can
 * travel inside a Bundle. Its parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package net.brinelia.cuavgs.module.gallery.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import net.brinelia.cuavgs.utils.FileUtils;
import net.brinelia.cuavgs.utils.MathUtils;

import org.apache.commons.net.ftp.FTPFile;

/**
 * 文件分组记录信息
 */
public final class FileGroup {
    /**
     * Day of the group as a stamp parsed from timeStr; it stays 0 until setData is called.
     */
    private long time;
    private String timeStr = "";
    /**
     * Starts as an empty LinkedList; setItems replaces the list object itself, so later setData
     * calls add to whatever list was passed in.
     */
    private List<FileItem> items = new LinkedList<>();

    public void setItems(List<FileItem> items) {
        this.items = items;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public List<FileItem> getItems() {
        return items;
    }


    /**
     * 设置数据
     * @param groupTimeStr 分组时间
     * @param item FileItem对象
     */
    public final void setData(String groupTimeStr,  FileItem item) {
        // Each call parses the date again and overwrites time and timeStr, so the group keeps the
        // date of its most recent setData call.
        time = MathUtils.dataToStamp(groupTimeStr, "yyyy-MM-dd");
        timeStr = groupTimeStr;
        items.add(item);
    }

    /**
     * 判断当前文件组是否有文件名相同的文件
     * @param fileName 文件名
     * @return  是否有文件名相同的文件
     */
    public final boolean checkHasFileNameIdentical(String fileName) {
        // Linear scan in list order: an empty list returns false at once, and the first item whose
        // name equals fileName ends the loop with true. Objects.equals lets a null name match a
        // null fileName.
        Iterator<FileItem> iterator = items.iterator();
        FileItem item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = iterator.next();
        } while (!Objects.equals(item.getFName(), fileName));

        return true;
    }

    public static final class FileItem implements Parcelable {
        /**
         * Rebuilds items through the Parcel constructor when a FileItem is read back, for example
         * from the Bundle key fileItem used by the download threads.
         */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator<FileItem>() {
            @Override
            public FileItem createFromParcel(Parcel parcel) {
                return new FileItem(parcel);
            }

            @Override
            public FileItem[] newArray(int size) {
                return new FileItem[size];
            }
        };

        //文件路径
        private String fPath;
        //文件名
        private String fName;
        //文件大小
        private long fSize;
        //是否文件
        private boolean fIsFile;
        //ftp中的文件大小
        private long fFtpFileSize;
        //ftp中的文件路径
        private String fRemotePath;
        //文件类型
        private int fileType;
        //文件最后修改的时间
        private long fLastChangeTime;
        //最后更改时间字符串
        private String fLastChangeTimeStr;
        //创建时间
        private long fCreateTime;
        //视频的播放时间
        private long fPlayTime;
        //视频的播放时间字符串
        private String fPlayTimeStr;

        public void setFCreateTime(long fCreateTime) {
            this.fCreateTime = fCreateTime;
        }

        public void setFFtpFileSize(long fFtpFileSize) {
            this.fFtpFileSize = fFtpFileSize;
        }

        public void setFIsFile(boolean fIsFile) {
            this.fIsFile = fIsFile;
        }

        public void setFLastChangeTime(long fLastChangeTime) {
            this.fLastChangeTime = fLastChangeTime;
        }

        public void setFLastChangeTimeStr(String fLastChangeTimeStr) {
            this.fLastChangeTimeStr = fLastChangeTimeStr;
        }

        public void setFName(String fName) {
            this.fName = fName;
        }

        public void setFPath(String fPath) {
            this.fPath = fPath;
        }

        public void setFPlayTime(long fPlayTime) {
            this.fPlayTime = fPlayTime;
        }

        public void setFPlayTimeStr(String fPlayTimeStr) {
            this.fPlayTimeStr = fPlayTimeStr;
        }

        public void setFRemotePath(String fRemotePath) {
            this.fRemotePath = fRemotePath;
        }

        public void setFSize(long fSize) {
            this.fSize = fSize;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getFPath() {
            return fPath;
        }

        public String getFName() {
            return fName;
        }

        public long getFSize() {
            return fSize;
        }

        public boolean isFIsFile() {
            return fIsFile;
        }

        public long getFFtpFileSize() {
            return fFtpFileSize;
        }

        public String getFRemotePath() {
            return fRemotePath;
        }

        public int getFileType() {
            return fileType;
        }

        public long getFLastChangeTime() {
            return fLastChangeTime;
        }

        public String getFLastChangeTimeStr() {
            return fLastChangeTimeStr;
        }

        public long getFCreateTime() {
            return fCreateTime;
        }

        public long getFPlayTime() {
            return fPlayTime;
        }

        public String getFPlayTimeStr() {
            return fPlayTimeStr;
        }

        /**
         * Defaults are empty strings for path, name and remote path, fIsFile true, and fileType
         * -1, which is neither photo 0 nor video 1. The play time text is 00:00 until a positive
         * play time is read.
         */
        public FileItem() {
            fPath = "";
            fName = "";
            fIsFile = true;
            fRemotePath = "";
            //文件类型
            fileType = -1;
            //日期默认格式
            fLastChangeTimeStr = "";
            //默认播放时间
            fPlayTimeStr = "00:00";
        }

        /**
         * Reads fields in the same order writeToParcel writes them, ending with a byte for fIsFile
         * where 1 means true, then the FTP size. Reordering either side shifts every later field.
         */
        public FileItem( Parcel parcel) {
            //文件类型
            fileType = parcel.readInt();
            //最后修改时间
            fLastChangeTime = parcel.readLong();
            //最后修改时间
            fLastChangeTimeStr = parcel.readString();
            //创建时间
            fCreateTime = parcel.readLong();
            //文件名
            fName = parcel.readString();
            //文件大小
            fSize = parcel.readLong();
            //文件路径
            fPath = parcel.readString();
            //远程路径
            fRemotePath = parcel.readString();
            //视频播放时间
            fPlayTime = parcel.readLong();
            //视频播放时间
            fPlayTimeStr = parcel.readString();
            //是否文件
            fIsFile = parcel.readByte() == 1;
            //ftp中的文件大小
            fFtpFileSize = parcel.readLong();

        }

        /**
         * 设置图像等的各项参数
         * @param ftpFile        FTPFile对象
         * @param lastChangeTime 文件上次修改时间
         * @param createTime     文件创建时间，-1 时使用上次修改时间
         * @param fileName       文件名
         * @param fileSize       文件大小
         * @param type           文件类型
         */
        public final void set(FTPFile ftpFile, long lastChangeTime, long createTime, String fileName, long fileSize, int type) {
            //是否文件
            fIsFile = ftpFile.isFile();
            //ftp中的文件大小
            fFtpFileSize = ftpFile.getSize();
            //最后修改时间
            fLastChangeTime = lastChangeTime;
            //最后修改时间
            fLastChangeTimeStr = MathUtils.stampToData(lastChangeTime, "yyyy-MM-dd");
            //创建时间
            fCreateTime = createTime != -1L ? createTime : lastChangeTime;
            //文件名
            fName = fileName;
            //文件大小
            fSize = fileSize;
            //文件类型
            fileType = type;

            // fileType 0 (Gallery.PHOTO) goes under the photo directory; every other value,
            // including the default -1, goes under the video directory. For example, type 0 and
            // name a.jpg give photoDir/a.jpg.
            if (fileType == 0) {
                fPath = FileUtils.getPhotoDirecotry().getPath() + "/" + fName;
            } else {
                fPath = FileUtils.getVideoDirecotry().getPath() + "/" + fName;
            }

            // The remote folder follows the same rule, so the same example ends as photo/a.jpg
            // once the name is appended below.
            if (fileType == 0) {
                fRemotePath = "photo";
            } else {
                fRemotePath = "video";
            }

            fRemotePath = fRemotePath + "/" + fName;
            // Only videos (type 1) get a play time, and it is read from the local copy, so an item
            // whose file is not on disk keeps 00:00.
            if (fileType == 1 && !fPath.isEmpty()) {
                getVideoPlayTime();
            }

        }

        /**
         * Returns 0 because no file descriptors are written to the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here is the contract with the Parcel constructor; fIsFile goes through
         * writeByte as 1 or 0.
         */
        @Override
        public void writeToParcel( Parcel parcel, int flags) {
            //文件类型
            parcel.writeInt(fileType);
            //最后修改时间
            parcel.writeLong(fLastChangeTime);
            //最后修改时间
            parcel.writeString(fLastChangeTimeStr);
            //创建时间
            parcel.writeLong(fCreateTime);
            //文件名
            parcel.writeString(fName);
            //文件大小
            parcel.writeLong(fSize);
            //文件路径
            parcel.writeString(fPath);
            //远程路径
            parcel.writeString(fRemotePath);
            //视频播放时间
            parcel.writeLong(fPlayTime);
            //视频播放时间
            parcel.writeString(fPlayTimeStr);
            //是否文件
            parcel.writeByte((byte) (fIsFile?1:0));
            //ftp中的文件大小
            parcel.writeLong(fFtpFileSize);
        }

        /**
         * 获取视频的播放时间
         */
        public final void getVideoPlayTime() {

            // With no local file there is nothing to read, so fPlayTime and fPlayTimeStr keep
            // their current values.
            if (!new File(fPath).exists()) {
                return;
            }

            long playTime = FileUtils.getVideoFirstBitmap(fPath);
            // A result of 0 or less is ignored, leaving the previous play time and its text, such
            // as the default 00:00.
            if (playTime > 0L) {
                fPlayTime = playTime;
                fPlayTimeStr = MathUtils.dataSwitching(fPlayTime);
            }
        }


    }
}
