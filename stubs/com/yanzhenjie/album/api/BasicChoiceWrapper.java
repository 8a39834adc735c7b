// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album.api;

import android.content.Context;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

/**
 * Settings of one choice of images or videos; start() opens the system picker (with the camera
 * offered too when asked) and the chosen files come back through onResult.
 */
@SuppressWarnings("unchecked")
public abstract class BasicChoiceWrapper<Returner extends BasicChoiceWrapper<Returner>> {
    final Context mContext;
    final int mMediaType;
    final boolean mMultiple;
    boolean mCamera;
    Widget mWidget;
    int mColumnCount = 2;
    int mLimitCount = Integer.MAX_VALUE;
    ArrayList<AlbumFile> mChecked;
    Filter<Long> mDurationFilter;
    long mVideoInterval;
    int mQuality = 1;
    Action<ArrayList<AlbumFile>> mResult;
    Action<String> mCancel;

    BasicChoiceWrapper(Context context, int mediaType, boolean multiple) {
        mContext = context;
        mMediaType = mediaType;
        mMultiple = multiple;
    }

    /** Offer the camera besides the picker. */
    public Returner camera(boolean camera) {
        mCamera = camera;
        return (Returner) this;
    }

    /** Look of the album screen; the system picker takes its title. */
    public Returner widget(Widget widget) {
        mWidget = widget;
        return (Returner) this;
    }

    /** Columns of the album grid; the system picker lays out its own. */
    public Returner columnCount(int count) {
        mColumnCount = count;
        return (Returner) this;
    }

    /** At most this many files in the result, the already checked ones included. */
    public Returner selectCount(int count) {
        mLimitCount = count;
        return (Returner) this;
    }

    /** Files already chosen: the result holds them too, before the new ones. */
    public Returner checkedList(ArrayList<AlbumFile> checked) {
        mChecked = checked;
        return (Returner) this;
    }

    /** Videos whose duration (ms) the filter accepts are left out. */
    public Returner filterDuration(Filter<Long> filter) {
        mDurationFilter = filter;
        return (Returner) this;
    }

    /** Longest video the camera records, in ms. */
    public Returner setVideoInterval(long interval) {
        mVideoInterval = interval;
        return (Returner) this;
    }

    /** Quality of a video the camera records: 0 low, 1 high. */
    public Returner quality(int quality) {
        mQuality = quality;
        return (Returner) this;
    }

    public Returner onResult(Action<ArrayList<AlbumFile>> result) {
        mResult = result;
        return (Returner) this;
    }

    public Returner onCancel(Action<String> cancel) {
        mCancel = cancel;
        return (Returner) this;
    }

    public void start() {
        AlbumPickerActivity.start(mContext, this, null);
    }
}
