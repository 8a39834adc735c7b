// Stand-in for the Trinity video editor (com.trinity), not served by the registry: a plain stand-in whose export
// copies the timeline's first clip to the output path, so that the app's flow goes on.
package com.trinity.editor;

/**
 * Output file and encoding settings of an export. The stand-in export copies the source as it is,
 * so only the path is used.
 */
public class VideoExportInfo {
    final String path;
    private boolean mediaCodecDecode;
    private boolean mediaCodecEncode;
    private int width;
    private int height;
    private int frameRate;
    private int videoBitRate;
    private int sampleRate;
    private int channelCount;
    private int audioBitRate;

    public VideoExportInfo(String path) {
        this.path = path;
    }

    public void setMediaCodecDecode(boolean mediaCodecDecode) {
        this.mediaCodecDecode = mediaCodecDecode;
    }

    public void setMediaCodecEncode(boolean mediaCodecEncode) {
        this.mediaCodecEncode = mediaCodecEncode;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setVideoBitRate(int videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }
}
