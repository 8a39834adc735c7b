/*
 * Lets the album picker library draw its thumbnails with Glide, tying each request to the
 * ImageView's own context.
 */
package com.lanrotix.jojo.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class MediaLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // AlbumFile loads go through the path overload, so both calls share one request setup.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String s) {
        Glide.with(imageView.getContext())
                .load(s)
                .into(imageView);
    }
}
