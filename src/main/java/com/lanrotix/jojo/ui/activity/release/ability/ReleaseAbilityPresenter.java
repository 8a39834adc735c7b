/*
 * Sends the ability form's media and record to the server through ApiFactory calls and reports
 * each outcome to mView. uploadImage gathers the album entries that are not yet URLs into
 * multipart parts and uploads them. It then writes the returned URLs back into those same list
 * entries in order and hands the joined path string to saveInfo; when nothing is local it goes
 * straight to saveInfo. saveInfoAble, getCapableList and deleteAbility each make a single request.
 * Every subscription is added to mCompositeSubscription, and in each callback only status 8201
 * takes the success path.
 */
package com.lanrotix.jojo.ui.activity.release.ability;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.UserInfoRequest;
import com.lanrotix.jojo.bean.response.AbilityBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.log.LogUtil;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseAbilityPresenter extends ReleaseAbilityContract.Presenter {

    @Override
    public void uploadImage(final ArrayList<AlbumFile> mAlbumFiles) {
        // LinkedHashMap keeps the parts in the order the files are visited, which is the same
        // order as uploadPosition.
        Map<String, RequestBody> map = new LinkedHashMap<>();
        final List<Integer> uploadPosition = new ArrayList<>();
        // Set when any local file is a video, which sends the upload through the single-part
        // uploadFile request instead of the map.
        boolean hasVideo = false;
        for (int i = 0; i < mAlbumFiles.size(); i++) {
            // skip files that are already uploaded
            if (mAlbumFiles.get(i).getPath().contains("http")) {
                continue;
            }
            File file = new File(mAlbumFiles.get(i).getPath());
            if (mAlbumFiles.get(i).getMediaType() == AlbumFile.TYPE_VIDEO) {
                // The map key puts the file name into the part header, with the list index in
                // front so that two files with the same name keep their own keys.
                map.put("file\";filename=\"" + i + "_" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                hasVideo = true;
            } else {
                map.put("file\";filename=\"" + i + "_" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
            // Added only for files that got a part, so uploadPosition.get(k) is the list index of
            // the k-th upload.
            uploadPosition.add(i);
        }

        // Nothing to upload (the list is empty or every entry is already a URL), so the
        // current paths are saved directly.
        if (uploadPosition.size() == 0) {
            UserInfoRequest requestUserInfo = new UserInfoRequest();
            requestUserInfo.setCapableUrl(PublicMethod.listToAlbumFileString(mAlbumFiles));
            saveInfo(requestUserInfo);
        } else {
            // The type field is added only when there is something to upload, as a plain form-data
            // string.
            map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "7"));
            if (hasVideo) {
                // Builds one octet-stream part named file from the path of the list's first entry
                // and sends it alone through uploadFile.
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", new File(mAlbumFiles.get(0).getPath()).getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), new File(mAlbumFiles.get(0).getPath())));
                mCompositeSubscription.add(ApiFactory.uploadFile(filePart)
                        .subscribe(new BaseSubscriber<String>(mView, false) {
                            @Override
                            public void onBaseSucceed(LzyResponse<String> info) {
                                LogUtil.i(this, "xiucai:info:" + info);
                                // On success, data is read as a comma-separated list of URLs, and
                                // a value without a comma yields one URL; "u1,u2" becomes [u1,
                                // u2].
                                if (info.statusCode == 8201) {
                                    List<String> uploadPath = new ArrayList<>();
                                    if (info.data.contains(",")) {
                                        String[] strings = info.data.split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            uploadPath.add(strings[i]);
                                        }
                                    } else {
                                        uploadPath.add(info.data);
                                    }
                                    // The k-th returned URL replaces the path at index
                                    // uploadPosition.get(k). In the example, u1 goes to index 1
                                    // and u2 to index 2, while index 0 keeps its URL.
                                    for (int i = 0; i < uploadPosition.size(); i++) {
                                        mAlbumFiles.get(uploadPosition.get(i)).setPath(uploadPath.get(i));
                                    }
                                    // The paths are rewritten first, so the joined string sent to
                                    // saveInfo holds only URLs, old and new.
                                    UserInfoRequest requestUserInfo = new UserInfoRequest();
                                    requestUserInfo.setCapableUrl(PublicMethod.listToAlbumFileString(mAlbumFiles));
                                    saveInfo(requestUserInfo);
                                } else {
                                    (mView).dismissLoadDialog();
                                    (mView).onError(info.statusCode, info.message);
                                }

                            }


                            // Network failures are reported with code -1 and a fixed message after
                            // the loading dialog is closed.
                            @Override
                            public void onBaseError(Throwable t) {
                                (mView).dismissLoadDialog();
                                (mView).onError(-1, "网络异常,请稍后再试");
                            }
                        }));
            } else {
                // An image-only upload sends the whole map: one part per local file plus the type
                // field.
                mCompositeSubscription.add(ApiFactory.updateImages(map)
                        .subscribe(new BaseSubscriber<String>(mView) {
                            @Override
                            public void onBaseSucceed(LzyResponse<String> info) {
                                LogUtil.i(this, "xiucai:info:" + info);
                                // As in the video branch, other status codes and network errors
                                // close the loading dialog and show an error.
                                if (info.statusCode == 8201) {
                                    List<String> uploadPath = new ArrayList<>();
                                    if (info.data.contains(",")) {
                                        String[] strings = info.data.split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            uploadPath.add(strings[i]);
                                        }
                                    } else {
                                        uploadPath.add(info.data);
                                    }
                                    for (int i = 0; i < uploadPosition.size(); i++) {
                                        mAlbumFiles.get(uploadPosition.get(i)).setPath(uploadPath.get(i));
                                    }
                                    UserInfoRequest requestUserInfo = new UserInfoRequest();
                                    requestUserInfo.setCapableUrl(PublicMethod.listToAlbumFileString(mAlbumFiles));
                                    saveInfo(requestUserInfo);
                                } else {
                                    (mView).dismissLoadDialog();
                                    (mView).onError(info.statusCode, info.message);
                                }
                            }

                            @Override
                            public void onBaseError(Throwable t) {
                                // Same handling as the video branch, but the throwable is logged
                                // first.
                                LogUtil.i(this, "xiucai:" + t.toString());
                                (mView).dismissLoadDialog();
                                (mView).onError(-1, "网络异常,请稍后再试");
                            }
                        }));
            }
        }
    }

    /**
     * Posts the request as a JSON body and, on success, passes urlLogo to onSuccessUpload. urlLogo
     * is read before the empty check, so the view gets the original null or empty value while the
     * server gets the substituted text.
     */
    @Override
    public void saveInfo(UserInfoRequest requestUserInfo) {
        final String urlLogo = requestUserInfo.getCapableUrl();
        // TextUtils.isEmpty is true for both null and "", so either one is sent as the literal
        // string null.
        if (TextUtils.isEmpty(requestUserInfo.getCapableUrl())) {
            requestUserInfo.setCapableUrl("null");
        }
        mCompositeSubscription.add(ApiFactory.saveInfo(RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"),
                        JSON.toJSONString(requestUserInfo)))
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            (mView).onSuccessUpload(urlLogo);
                        } else {
                            (mView).onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        (mView).onError(-1, "网络异常,请稍后再试");
                    }
                }));
    }

    /**
     * The same JSON post as saveInfo, but the request is serialized as given, with no empty-URL
     * substitution, and success calls the plain onSuccess.
     */
    @Override
    public void saveInfoAble(UserInfoRequest requestUserInfo) {
        mCompositeSubscription.add(ApiFactory.saveInfo(RequestBody
                .create(MediaType.parse("application/json;charset=UTF-8"),
                        JSON.toJSONString(requestUserInfo)))
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            (mView).onSuccess();
                        } else {
                            (mView).onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        (mView).onError(-1, "网络异常,请稍后再试");
                    }
                }));
    }

    /**
     * Loads the list for DemoCache's account; data is a JSON array parsed into AbilityBean
     * objects. Any other status and any network error end silently, with no view callback.
     */
    @Override
    public void getCapableList() {
        mCompositeSubscription.add(ApiFactory.getMyCapableList(DemoCache.getAccount())
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            List<AbilityBean> beanList = JSON.parseArray(info.data, AbilityBean.class);
                            (mView).onSuccessList(beanList);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                    }
                }));
    }

    /**
     * Deletes by server id. position is only carried through the closure so the view knows which
     * row to remove on success, and a network failure reports -1 with its own fixed message.
     */
    @Override
    public void deleteAbility(int id, final int position) {
        mCompositeSubscription.add(ApiFactory.deleteAbility(id)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            (mView).onSuccessDelete(position);
                        } else {
                            (mView).onError(info.statusCode, info.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        (mView).onError(-1, "删除失败");
                    }
                }));
    }


}
