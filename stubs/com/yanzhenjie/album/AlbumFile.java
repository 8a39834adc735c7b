// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked image or video: its local path (or a URL the app put there), thumbnail, kind and
 * whether it is checked.
 */
public class AlbumFile implements Parcelable {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private String path;
    private String thumbPath;
    private int mediaType;
    private boolean checked;

    public AlbumFile() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    protected AlbumFile(Parcel in) {
        path = in.readString();
        thumbPath = in.readString();
        mediaType = in.readInt();
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(thumbPath);
        dest.writeInt(mediaType);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlbumFile> CREATOR = new Creator<AlbumFile>() {
        @Override
        public AlbumFile createFromParcel(Parcel in) {
            return new AlbumFile(in);
        }

        @Override
        public AlbumFile[] newArray(int size) {
            return new AlbumFile[size];
        }
    };
}
