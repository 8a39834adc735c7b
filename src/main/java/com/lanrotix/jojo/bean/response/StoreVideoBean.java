/*
 * Plain holder of one bar media entry as three strings: url, firstImg and videoName. Nothing is
 * checked or defaulted, so any of them may be null.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 酒吧图片/视频
 */
public class StoreVideoBean {

    private String url;
    private String firstImg;
    private String videoName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFirstImg() {
        return firstImg;
    }

    public void setFirstImg(String firstImg) {
        this.firstImg = firstImg;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
