/*
 * Supplies one shared GlideImageLoader, created when the class loads, so all image loading goes
 * through a single loader.
 */
package com.lanrotix.jojo;

import com.lanrotix.jojo.loader.GlideImageLoader;
import com.lanrotix.jojo.loader.ImageLoader;

/**
 * The image loader every screen uses.
 */
public class ImageManager {
    private static final ImageLoader imageLoader = new GlideImageLoader();

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }
}
