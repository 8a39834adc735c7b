// Stand-in for the Album library API the app calls (com.yanzhenjie.album, a modified 2.x with initTools and clip.*),
// which the served 2.1.3 lacks; media are picked and captured through the Android system picker and camera.
package com.yanzhenjie.album.api;

import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

/**
 * Reviews a list of picked files one by one from a position; when checkable, each can be
 * unchecked, and the files still checked come back through onResult.
 */
public final class GalleryAlbumWrapper {
    final Context mContext;
    boolean mCheckable;
    ArrayList<AlbumFile> mChecked;
    int mCurrentPosition;
    Action<ArrayList<AlbumFile>> mResult;

    public GalleryAlbumWrapper(Context context) {
        mContext = context;
    }

    public GalleryAlbumWrapper checkable(boolean checkable) {
        mCheckable = checkable;
        return this;
    }

    public GalleryAlbumWrapper checkedList(ArrayList<AlbumFile> checked) {
        mChecked = checked;
        return this;
    }

    public GalleryAlbumWrapper currentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
        return this;
    }

    public GalleryAlbumWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        mResult = result;
        return this;
    }

    public void start() {
        GalleryActivity.sRequest = this;
        Intent intent = new Intent(mContext, GalleryActivity.class);
        if (!(mContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
