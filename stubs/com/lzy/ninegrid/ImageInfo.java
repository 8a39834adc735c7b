// Stand-in for the NineGridView library (com.lzy.ninegrid), not served by the registry.
package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * One image of a grid: its thumbnail and its full-size URL. Serializable, as the preview screen
 * receives a list of them in its intent.
 */
public class ImageInfo implements Serializable {
    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
