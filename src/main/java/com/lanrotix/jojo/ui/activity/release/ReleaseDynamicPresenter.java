/*
 * Publishes a post, either a set of images or one video, in two network steps. Type 0 uploads the
 * album files as one multipart request. Any other type first re-encodes the first album item to a
 * fixed file on external storage, then uploads that file. On status 8201 each upload passes the
 * returned references to the second releaseDynamic overload, which posts the post itself as JSON.
 * One loading dialog covers the whole chain and is dismissed on each error path or after the final
 * post answers.
 */
package com.lanrotix.jojo.ui.activity.release;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.SearchTipInfo;
import com.lanrotix.jojo.bean.request.TrendInfo;
import com.lanrotix.jojo.bean.response.TopicBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.ui.base.BaseView;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.TrinityVideoUtil;
import com.lanrotix.jojo.util.log.LogUtil;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.trinity.listener.OnExportListener;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.clip.UIUtil;
import com.yanzhenjie.album.clip.VideoData;
import com.yanzhenjie.album.util.AlbumUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseDynamicPresenter extends ReleaseDynamicContract.Presenter {
    private File mCacheDir = AlbumUtils.getAlbumRootPath(App.getInstance());

    @Override
    void releaseDynamic(TopicBean topicBean, String groupId, int type, ArrayList<AlbumFile> mAlbumFiles, SearchTipInfo location, String content, String time, String groupName) {
        // Every type other than 0 takes the video branch, which reads only the first album file.
        if (type == 0) {
            mView.showLoadDialog();
            final LinkedHashMap<String, RequestBody> params = new LinkedHashMap<>();
            // Each image becomes its own part, and the LinkedHashMap keeps the list order in the
            // request.
            for (int i = 0; i < mAlbumFiles.size(); i++) {
                AlbumFile file = mAlbumFiles.get(i);
                File file1 = new File(file.getPath());
                // The map key is the part name. Embedding ";filename=" in it adds a filename to
                // the part's Content-Disposition header; the list index in front keeps files with
                // the same name apart.
                params.put("file\";filename=\"" + i + "_" + file1.getName(), RequestBody.create(MediaType.parse("image/*"), file1));
            }
            params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
            params.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), DemoCache.getAccount()));
            mCompositeSubscription.add(ApiFactory.updateImages(params).subscribe(new BaseSubscriber<String>(mView, false) {
                @Override
                public void onBaseSucceed(LzyResponse<String> info) {
                    LogUtil.i(this, "xiucai:info:" + info);
                    // On 8201, info.data holds the uploaded image references and is passed on as
                    // imgs with an empty video field. groupId is forwarded as the second
                    // overload's bgType argument. The loading dialog stays up until that final
                    // request answers.
                    if (info.statusCode == 8201) {
                        releaseDynamic(topicBean, groupId, info.data, "", location, content, time, groupName);
                    } else {
                        mView.dismissLoadDialog();
                        mView.onError(info.statusCode, info.message);
                    }
                }

                @Override
                public void onBaseError(Throwable t) {
                    mView.dismissLoadDialog();
                    // Transport failures are reported with code 0 and a fixed message, apart from
                    // server status codes.
                    mView.onError(0, "网络异常,请稍后再试");
                }
            }));
        } else {
            mView.showCompresVidoDialog();
            AlbumFile file = mAlbumFiles.get(0);
            String path = file.getPath();

            FileUtil.getFileNameNoEx(path);
            VideoData info = UIUtil.getVideoInfo(path);
            // Example, rotation "0" and a 1920x1080 width x height: h becomes 1920 and w 1080, hh
            // = (int)(1080 * 480 / 1920.0) = 270, and 270 - 270 % 16 = 256, so the export is
            // 480x256. With rotation "90" on the same stored size: h = 1080, w = 1920, hh = 853,
            // rounded down to 848.
            int w = info.getWidth();
            int h = info.getHeight();
            int ww = 480;
            int hh = 480;
            // scale the height to a width of 480, keeping the aspect ratio and a multiple of 16
            if (info.getRotation().equals("90") || info.getRotation().equals("270")) {
                h = info.getHeight();
                w = info.getWidth();
                hh = (int) (w * (hh / (double) h));
                hh = hh - hh % 16;
            } else {
                h = info.getWidth();
                w = info.getHeight();
                hh = (int) (w * (hh / (double) h));
                hh = hh - hh % 16;
            }
            // The output always goes to export_ukr.mp4 in the external storage root, so each
            // export replaces the previous one. The upload in onExportComplete reads back that
            // same path.
            new TrinityVideoUtil.Builder()
                    .setmContex(App.getInstance().getApplicationContext())
                    .setFile(path)
                    .setDistFile(new File(Environment.getExternalStorageDirectory(), "export_ukr.mp4").getPath())
                    .setMediaCodecDecode(true)
                    .setMediaCodecEncode(true)
                    .setVideoWidth(ww)
                    .setVideoHeight(hh)
                    .setFrameRate(30)
                    .setAudioBitRate(50)
                    .setVideoBitRate(2 * 1000)
                    .setListener(new
                            OnExportListener() {
                        @Override
                        public void onExportProgress(float progress) {
                        }

                        @Override
                        public void onExportComplete() {
                            Log.e("[Vidoe]", "完成");
                            // Swaps the compress dialog for the normal loading dialog while the
                            // file uploads.
                            mView.dismissLoadDialog();
                            mView.showLoadDialog();
                            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", new File(Environment.getExternalStorageDirectory(), "export_ukr.mp4").getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"), new File(Environment.getExternalStorageDirectory(), "export_ukr.mp4")));
                            //注意这里：视频压缩完毕后再上传。
                            mCompositeSubscription.add(ApiFactory.uploadFile(filePart).subscribe(new BaseSubscriber<String>((BaseView) mView, false) {
                                @Override
                                public void onBaseSucceed(LzyResponse<String> info) {
                                    LogUtil.i(this, "xiucai:info:" + info);
                                    // The returned data must hold at least two comma-separated
                                    // values. The first is passed on as imgs and the second as
                                    // video.
                                    if (info.statusCode == 8201) {
                                        releaseDynamic(topicBean, groupId, info.data.split(",")[0], info.data.split(",")[1], location, content, time, groupName);
                                    } else {
                                        mView.dismissLoadDialog();
                                        mView.onError(info.statusCode, info.message);
                                    }
                                }

                                @Override
                                public void onBaseError(Throwable t) {
                                    mView.dismissLoadDialog();
                                    mView.onError(0, "网络异常,请稍后再试");
                                }
                            }));
                        }

                        @Override
                        public void onExportFailed(int errorCode) {
                            // Export failures are reported with the exporter's error code and a
                            // fixed message.
                            Log.e("[Vidoe]failed", "" + errorCode);
                            mView.dismissLoadDialog();
                            mView.onError(errorCode, "视频压缩失败");
                        }

                        @Override
                        public void onExportCanceled() {
                            Log.e("[Vidoe]", "取消");
                        }
                    }).build().startExport();
        }
    }

    private File randomPath(String path) {
        String md5 = AlbumUtils.getMD5ForString(path) + ".jpg";
        return new File(mCacheDir, md5);
    }

    /**
     * Builds a TrendInfo from the upload results and the form fields and posts it as JSON. The
     * location name is left blank when no location is given, or when it is the "不显示地点" entry that
     * SelectLocationActivity puts first in its list. Coordinates come from the location when one
     * is given, and that entry carries 0 and 0. Otherwise they come from the stored current
     * latitude and longitude, with fixed defaults when nothing is stored.
     */
    @Override
    void releaseDynamic(TopicBean topicBean, String bgType, String imgs, String video, SearchTipInfo location, String content, String time, String groupName) {
        TrendInfo info;
        info = new TrendInfo(imgs, video,
                location == null ? "" : location.getName().equals("不显示地点") ? "" : location.getName(),
                content, time,
                location == null ? PreferenceHelper.getString("currentLatitude","30.84001") : String.valueOf(location.getLatitude()),
                location == null ? PreferenceHelper.getString("currentLongitude","121.55001") : String.valueOf(location.getLongitude()), DemoCache.getAccount(), bgType);
        // The group id is taken from groupName, not bgType, and is set only when it is non-empty.
        if (!TextUtils.isEmpty(groupName)) {
            info.setGroupId(groupName);
        }
        if (topicBean != null) {
            info.setTopicId(topicBean.getTopicId() + "");
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(info));
        mCompositeSubscription.add(ApiFactory.releaseDynamic(body).subscribe(new BaseSubscriber<String>(mView, false) {
            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "xiucai:info:" + info);
                if (info.statusCode == 8201) {
                    mView.onSuccess();
                } else {
                    mView.onError(info.statusCode, info.message);
                }
                // Dismissed after either outcome, which ends the loading started by the first
                // overload.
                mView.dismissLoadDialog();
            }

            @Override
            public void onBaseError(Throwable t) {
                mView.dismissLoadDialog();
                mView.onError(0, "网络异常,请稍后再试");
            }
        }));
    }
}
