/*
 * Exports one source video to a target file using the Trinity editor and exporter, with its
 * settings taken from a Builder. The constructor creates the editor and the exporter from the
 * Builder's context and copies every encoding setting into a VideoExportInfo. It also sets up one
 * internal listener that passes each export event on to a list of listeners, and that list starts
 * with the Builder's listener. startExport adds the source file as one clip and starts the export;
 * a failure, cancellation or completion calls release() before the listeners hear of it. Set the
 * context, files and listener on the Builder before build(), then call startExport.
 */
package com.lanrotix.jojo.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.trinity.core.TrinityCore;
import com.trinity.editor.MediaClip;
import com.trinity.editor.TimeRange;
import com.trinity.editor.TrinityVideoEditor;
import com.trinity.editor.VideoExport;
import com.trinity.editor.VideoExportInfo;
import com.trinity.listener.OnExportListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频工具类
 *
 * 步骤：创建工具类-》添加视频路径-》 设置监听-》 导出视频
 */
public class TrinityVideoUtil {
    /**
     * Log tag used by startExport.
     */
    public static String TAG = "com.lanrotix.jojo.util.TrinityVideoUtil";

    /**
     * getFile and getDistFile read from this Builder on every call, so a source path set on it
     * after build() still reaches startExport.
     */
    private Builder builder;

    private TrinityVideoEditor videoEditor = null;
    private VideoExport export = null;
    private VideoExportInfo exportVideoInfo = null;
    private OnExportListener listener;
    /**
     * Gets every event from the internal listener, in the order it was added; it is filled only in
     * the constructor.
     */
    private List<OnExportListener> listeners;


    /**
     * Reads the Builder once here; the context must already be set because it is passed to
     * createEditor and createExport.
     */
    public TrinityVideoUtil(Builder builder) {
        this.builder = builder;
        // The context is the one set on this Builder.
        videoEditor = TrinityCore.INSTANCE.createEditor(this.builder.getmContex());
        export = TrinityCore.INSTANCE.createExport(this.builder.getmContex());
        // The target path is fixed at this point, so calling setDistFile on the Builder later does
        // not change where the export is written.
        exportVideoInfo = new VideoExportInfo(this.builder.getDistFile());
        exportVideoInfo.setMediaCodecDecode(this.builder.isMediaCodecDecode());
        exportVideoInfo.setMediaCodecEncode(this.builder.isMediaCodecEncode());
        exportVideoInfo.setWidth(this.builder.getVideoWidth());
        exportVideoInfo.setHeight(this.builder.getVideoHeight());
        exportVideoInfo.setFrameRate(this.builder.getFrameRate());
        exportVideoInfo.setVideoBitRate(this.builder.getVideoBitRate());
        exportVideoInfo.setSampleRate(this.builder.getSampleRate());
        exportVideoInfo.setChannelCount(this.builder.getChannelCount());
        exportVideoInfo.setAudioBitRate(this.builder.getAudioBitRate());

        listeners = new ArrayList<>();

        if (this.builder.getListener() != null) {
            listeners.add(this.builder.getListener());
        }

        // The one listener given to export() and also called directly when export() returns a
        // nonzero code.
        listener = new OnExportListener() {
            @Override
            public void onExportProgress(float progress) {
                for (OnExportListener listener : listeners) {
                    listener.onExportProgress(progress);
                }
            }

            @Override
            public void onExportFailed(int errorCode) {
                // release() runs before the listeners are notified, and the same order holds for
                // cancel and complete.
                release();
                for (OnExportListener listener : listeners) {
                    listener.onExportFailed(errorCode);
                }
            }

            @Override
            public void onExportCanceled() {
                release();
                for (OnExportListener listener : listeners) {
                    listener.onExportCanceled();
                }
            }

            @Override
            public void onExportComplete() {
                release();
                for (OnExportListener listener : listeners) {
                    listener.onExportComplete();
                }
            }
        };

    }

    /**
     * Forwards to the exporter's cancel.
     */
    public void cancle() {
        export.cancel();
    }

    /**
     * 导出视频
     */
    public void startExport() {
        // The source path is read from the Builder at call time.
        String file = getFile();
        String distFile = getDistFile();
        // A null or empty source returns at once without notifying any listener.
        if (TextUtils.isEmpty(file)) {
            Log.e(TAG, "file is null:" + file);
            return;
        }

        if (TextUtils.isEmpty(distFile)) {
            distFile = new File(file).getPath();
        }
        // One clip with the time range 0 to 999999, as given.
        MediaClip clip = new MediaClip(file, new TimeRange(0, 999999));
        videoEditor.insertClip(clip);

        //开始导出视频
        int ret = export.export(exportVideoInfo, listener);
        // A nonzero result is logged and reported to the listeners as a failure.
        if (ret != 0) {
            Log.e(TAG, "导出视频失败:" + ret);
            listener.onExportFailed(ret);
        }
    }

    public void addListener() {

    }

    public void release() {

    }

    /**
     * Fluent builder whose setters each return this; fields not set keep the defaults written
     * below.
     */
    public static class Builder {
        /**
         * Held per builder.
         */
        private Context mContex;
        /**
         * Path of the source video that startExport inserts as a clip.
         */
        private String file;
        private String distFile;//导出的视频文件路径
        private boolean mediaCodecDecode = false;//硬编解码，强制解码开关，默认关闭 true开启
        private boolean mediaCodecEncode = false;//硬编解码，强制编码开关，默认关闭
        /**
         * Default output size is 720 wide by 1080 high.
         */
        private int videoWidth = 720;//视频分辨率宽度
        private int videoHeight = 1080;//视频分辨率高度
        private int frameRate = 25;//视频帧率
        private int videoBitRate = 2000;//视频码率 默认值为2000
        /**
         * Default audio is 44100 Hz with one channel.
         */
        private int sampleRate = 44100;//采样率
        private int channelCount = 1;//通道数
        private int audioBitRate = 128;//音频码率 默认值为128

        /**
         * Left null, the constructor adds no listener and events reach no one outside this class.
         */
        @Nullable
        private OnExportListener listener;

        public Context getmContex() {
            return mContex;
        }

        public Builder setmContex(Context mContex) {
            this.mContex = mContex;

            return this;
        }

        public String getFile() {
            return file;
        }

        public Builder setFile(String file) {
            this.file = file;

            return this;
        }

        public boolean isMediaCodecDecode() {
            return mediaCodecDecode;
        }

        public Builder setMediaCodecDecode(boolean mediaCodecDecode) {
            this.mediaCodecDecode = mediaCodecDecode;

            return this;
        }

        public boolean isMediaCodecEncode() {
            return mediaCodecEncode;
        }

        public Builder setMediaCodecEncode(boolean mediaCodecEncode) {
            this.mediaCodecEncode = mediaCodecEncode;

            return this;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        public Builder setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;

            return this;

        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public Builder setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;

            return this;
        }

        public int getFrameRate() {
            return frameRate;
        }

        public Builder setFrameRate(int frameRate) {
            this.frameRate = frameRate;

            return this;
        }

        public int getVideoBitRate() {
            return videoBitRate;
        }

        public Builder setVideoBitRate(int videoBitRate) {
            this.videoBitRate = videoBitRate;

            return this;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;

            return this;
        }

        public int getChannelCount() {
            return channelCount;
        }

        public Builder setChannelCount(int channelCount) {
            this.channelCount = channelCount;

            return this;
        }

        public int getAudioBitRate() {
            return audioBitRate;
        }

        public Builder setAudioBitRate(int audioBitRate) {
            this.audioBitRate = audioBitRate;

            return this;
        }

        @Nullable
        public OnExportListener getListener() {
            return listener;
        }

        public Builder setListener(@Nullable OnExportListener listener) {
            this.listener = listener;

            return this;
        }

        public Builder setDistFile(String distFile) {
            this.distFile = distFile;
            return this;
        }

        public String getDistFile() {
            return distFile;
        }

        /**
         * Builds straight away, so the editor and exporter are created here with the context set
         * so far.
         */
        public TrinityVideoUtil build() {
            return new TrinityVideoUtil(this);
        }

    }

    /**
     * Read through the Builder, not saved at construction.
     */
    public String getFile() {
        return builder.getFile();
    }

    public String getDistFile() {
        return builder.getDistFile();
    }

    public TrinityVideoEditor getVideoEditor() {
        return videoEditor;
    }

    public VideoExport getExport() {
        return export;
    }

    public VideoExportInfo getExportVideoInfo() {
        return exportVideoInfo;
    }
}
