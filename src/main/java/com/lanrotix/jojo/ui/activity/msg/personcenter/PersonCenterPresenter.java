/*
 * Talks to the server through ApiFactory and reports each result to the attached view.
 * getOtherInfo is a single request. uploadImage may chain two: local photos go up in one multipart
 * request, the addresses that come back replace their local paths in the same list, and saveImages
 * then sends the whole list as the user's logo string. Every subscription is added to
 * mCompositeSubscription, and each path through the chain ends in onSuccess, onSuccessUpload or
 * onError on the view.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.bean.response.OtherInfoBigBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.log.LogUtil;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonCenterPresenter extends PersonCenterContract.Presenter {

    @Override
    public void getOtherInfo(String userId, boolean showDialog) {
        // Sends the stored current latitude and longitude as strings, with fixed defaults when
        // none have been saved.
        mCompositeSubscription.add(ApiFactory.getOtherInfo(userId,
                PreferenceHelper.getString("currentLatitude", "30.84001"),
                PreferenceHelper.getString("currentLongitude", "121.55001"))
                .subscribe(new BaseSubscriber<String>(mView, showDialog) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // Only status 8201 counts as success, and only then is data parsed into
                        // OtherInfoBigBean with fastjson; any other status goes to the view with
                        // the server's message.
                        if (info.statusCode == 8201) {
                            mView.onSuccess(JSON.parseObject(info.data, OtherInfoBigBean.class));
                        } else {
                            mView.onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                        // -1 marks a failure that produced no server status, with a fixed message
                        // in place of one from the server.
                        mView.onError(-1, "加载失败");
                    }
                }));
    }

    @Override
    public void uploadImage(ArrayList<AlbumFile> albumFiles) {
        // LinkedHashMap keeps insertion order, so the file parts are added in the same order as
        // uploadPosition.
        Map<String, RequestBody> map = new LinkedHashMap<>();
        // Indices in albumFiles of the photos being sent, in part order; the i-th returned address
        // belongs to the photo at the i-th index here.
        List<Integer> uploadPosition = new ArrayList<>();
        // Photos that already have an address are kept as they are; only local files are sent.
        for (int i = 0; i < albumFiles.size(); i++) {
            // This is a substring test, so a path with "http" anywhere in it counts as already
            // uploaded.
            if (albumFiles.get(i).getPath().contains("http")) {
                continue;
            }
            File file = new File(albumFiles.get(i).getPath());
            // The key becomes the part's header: it closes the name quote and adds a filename, so
            // /sdcard/a.jpg gives the key file";filename="a.jpg.
            String key = "file\";filename=\"" + file.getName();
            // A second local file with the same name would overwrite the first entry in the map,
            // so its list index is appended, e.g. file";filename="a.jpg";index="3.
            if (map.containsKey(key)) {
                key += "\";index=\"" + i;
            }
            map.put(key, RequestBody.create(MediaType.parse("image/*"), file));
            uploadPosition.add(i);
        }
        // When the list is empty or every path is already remote, the upload is skipped and the
        // list is saved as it is.
        if (uploadPosition.size() == 0) {
            saveImages(albumFiles);
            return;
        }
        // The type and id fields go in the same multipart request as the files; id is the
        // signed-in account.
        map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), DemoCache.getAccount()));
        mCompositeSubscription.add(ApiFactory.updateImages(map)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            // The returned addresses come back comma-separated in upload order.
                            String[] urls = info.data.split(",");
                            // Writes each address back into the caller's AlbumFile objects.
                            // Example: local photos at indices 1 and 3 with data "u1,u2" set index
                            // 1 to u1 and index 3 to u2.
                            for (int i = 0; i < uploadPosition.size(); i++) {
                                albumFiles.get(uploadPosition.get(i)).setPath(urls[i]);
                            }
                            saveImages(albumFiles);
                        } else {
                            mView.onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                        // A failed upload ends the chain here: saveImages is not called and the
                        // list keeps its local paths.
                        mView.onError(-1, "上传失败");
                    }
                }));
    }

    /**
     * Builds a UserInfoRequest with only the logo field set, from the whole list via
     * PublicMethod.listToAlbumFileString, and posts it as a JSON body; the view gets
     * onSuccessUpload only when this save returns 8201.
     */
    private void saveImages(ArrayList<AlbumFile> albumFiles) {
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.setUrlLogo(PublicMethod.listToAlbumFileString(albumFiles));
        mCompositeSubscription.add(ApiFactory.saveInfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(userInfoRequest)))
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            mView.onSuccessUpload();
                        } else {
                            mView.onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // This failure is not logged, unlike the other error callbacks; the view
                        // still gets -1.
                        mView.onError(-1, "保存失败");
                    }
                }));
    }
}
