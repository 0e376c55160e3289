/*
 * Carries an update's version, English and Chinese notes and APK download link, and can be passed
 * between components as a Parcelable. The only constructor is private and reads from a Parcel, so
 * outside this class instances are obtained through CREATOR and then filled or read through the
 * accessors.
 */
package net.brinelia.cuavgs.helper;

import android.os.Parcel;
import android.os.Parcelable;

public final class UpdateJsonBean implements Parcelable {

    private String version;

    private String contentEnglish;//english主要解释
    private String contentChinese;//中文主要解释
    private String url;//使用downloadmanager  直接更新apk

    /**
     * Reads in the exact order that writeToParcel writes: version, English, Chinese, url.
     * Reordering either side would shift every field into the wrong slot.
     */
    private UpdateJsonBean(Parcel in) {
        version = in.readString();
        contentEnglish = in.readString();
        contentChinese = in.readString();
        url = in.readString();
    }

    /**
     * Required by Parcelable; newArray only allocates an array of nulls.
     */
    public static final Creator<UpdateJsonBean> CREATOR = new Creator<UpdateJsonBean>() {
        @Override
        public UpdateJsonBean createFromParcel(Parcel in) {
            return new UpdateJsonBean(in);
        }

        @Override
        public UpdateJsonBean[] newArray(int size) {
            return new UpdateJsonBean[size];
        }
    };

    public void setContentChinese(String contentChinese) {
        this.contentChinese = contentChinese;
    }

    public void setContentEnglish(String contentEnglish) {
        this.contentEnglish = contentEnglish;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContentChinese() {
        return contentChinese;
    }

    public String getContentEnglish() {
        return contentEnglish;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings survive the round trip, since Parcel's writeString and readString both
        // handle null.
        dest.writeString(version);
        dest.writeString(contentEnglish);
        dest.writeString(contentChinese);
        dest.writeString(url);
    }
}
