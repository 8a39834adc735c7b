/*
 * Publishes an activity to the server and fetches wallet info for the release screen. The image
 * overload of pushActivityInfo uploads local images as multipart parts and replaces their paths
 * with the returned URLs. It then writes the list into the request bean and calls the JSON
 * overload. The JSON overload posts the bean and picks a view callback from its pay type. Every
 * request's subscription is added to mCompositeSubscription.
 */
package com.lanrotix.jojo.ui.activity.release;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.WXpayBean;
import com.lanrotix.jojo.bean.enumbean.PayEnum;
import com.lanrotix.jojo.bean.request.ActivityRequestBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.log.LogUtil;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReleaseActivityPresenter extends ReleaseActivityContract.Presenter {

    @Override
    void getMyWalletInfo() {
        // Sends an empty parameter map. Errors are ignored, and any status other than 8201
        // produces no callback at all.
        mCompositeSubscription.add(ApiFactory.getBalanceAndIntegral(new HashMap<>())
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseError(Throwable e) {

                    }

                    @Override
                    public void onBaseSucceed(LzyResponse<String> stringLzyResponse) {
                        LogUtil.i(this, "xiucai:info:" + stringLzyResponse);
                        if (stringLzyResponse.statusCode == 8201) {
                            // Hands the raw response data string to the view without parsing it.
                            mView.onSuccessInfo(stringLzyResponse.data);
                        }
                    }
                }));
    }

    @Override
    void pushActivityInfo(ArrayList<AlbumFile> listImg, ActivityRequestBean pushActivityBean) {
        //上传
        Map<String, RequestBody> map = new LinkedHashMap<>();
        // Indexes in listImg of the images actually uploaded, in upload order. The returned URLs
        // are later written back through these indexes.
        List<Integer> uploadPosition = new ArrayList<>();
        // local images are uploaded, already-remote paths are skipped
        for (int i = 0; i < listImg.size(); i++) {
            // Any path that contains "http" anywhere is skipped. For a list [local a, remote,
            // local b], images 0 and 2 are uploaded and uploadPosition becomes [0, 2].
            if (listImg.get(i).getPath().contains("http")) {
                continue;
            }
            File file = new File(listImg.get(i).getPath());
            // The key closes the part name and appends a filename attribute, so the multipart part
            // header carries the file's name. The list index prefixes the name so that each image
            // keeps its own map entry.
            map.put("file\";filename=\"" + i + "_" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            uploadPosition.add(i);
        }

        // With nothing local to upload, the bean is submitted as given, and its images field is
        // not rewritten from listImg here.
        if (uploadPosition.size() == 0) {
            pushActivityInfo(pushActivityBean);
            return;
        }

        // Extra form fields sent with the files. The LinkedHashMap keeps the file parts ahead of
        // these in the order they were added.
        map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), DemoCache.getAccount()));
        mCompositeSubscription.add(ApiFactory.updateImages(map)
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "xiucai:" + e.toString());
                        // Upload failures are reported with code -1 and a fixed message, and no
                        // submission follows.
                        mView.onError(-1, "发布活动失败");
                    }

                    @Override
                    public void onBaseSucceed(LzyResponse<String> stringLzyResponse) {
                        LogUtil.i(this, "xiucai:info:" + stringLzyResponse);
                        List<String> urlArr = new ArrayList<>();
                        if (stringLzyResponse.statusCode == 8201) {
                            // Response data holds one URL, or several joined by commas; "u1,u2"
                            // becomes [u1, u2].
                            if (stringLzyResponse.data.contains(",")) {
                                String[] urls = stringLzyResponse.data.split(",");
                                for (int i = 0; i < urls.length; i++) {
                                    String item_url = urls[i];
                                    urlArr.add(item_url);
                                }
                            } else {
                                urlArr.add(stringLzyResponse.data);
                            }
                            // URLs are paired with uploaded images by order. With uploadPosition
                            // [0, 2] and URLs [u1, u2], listImg[0] gets u1 and listImg[2] gets u2.
                            for (int i = 0; i < uploadPosition.size(); i++) {
                                int position = uploadPosition.get(i);
                                listImg.get(position).setPath(urlArr.get(i));
                            }
                            // listImg is changed in place, so the caller's list now holds remote
                            // URLs for the uploaded entries as well.
                            pushActivityBean.getActivityInfo().setImages(PublicMethod.listToAlbumFileString(listImg));
                            // The activity is submitted only after the upload has succeeded.
                            pushActivityInfo(pushActivityBean);
                        } else {
                            mView.onError(stringLzyResponse.statusCode, stringLzyResponse.message);
                        }
                    }
                }));
    }

    @Override
    void pushActivityInfo(ActivityRequestBean pushActivityBean) {
        // The whole request bean is serialized by fastjson as the JSON body.
        mCompositeSubscription.add(ApiFactory.releaseActivity(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(pushActivityBean)))
                .subscribe(new BaseSubscriber<String>(mView) {

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onError(-1, "发布活动失败");
                    }

                    @Override
                    public void onBaseSucceed(LzyResponse<String> stringLzyResponse) {
                        LogUtil.i(this, "xiucai:info:" + stringLzyResponse);
                        if (stringLzyResponse.statusCode == 8201) {
                            // A null pay type is handled like wallet payment: onSuccess with type
                            // 0 and the activity's status.
                            if (pushActivityBean.getPayType() == null) {
                                mView.onSuccess(JSON.parseObject(stringLzyResponse.data).getIntValue("activityId"), 0, pushActivityBean.getActivityInfo().getStatus());
                            } else {
                                // The pay type is compared with three PayEnum values. A pay type
                                // that matches none of them produces no view callback.
                                if (pushActivityBean.getPayType().equals(PayEnum.QIANBAO.getValue().getType())) {
                                    mView.onSuccess(JSON.parseObject(stringLzyResponse.data).getIntValue("activityId"), 0, pushActivityBean.getActivityInfo().getStatus());
                                } else if (pushActivityBean.getPayType().equals(PayEnum.WEIXIN.getValue().getType())) {
                                    // For this pay type the whole data string is parsed into a
                                    // WXpayBean for the view.
                                    mView.onSuccessWechat(JSON.parseObject(stringLzyResponse.data, WXpayBean.class));
                                } else if (pushActivityBean.getPayType().equals(PayEnum.ZHIFUBAO.getValue().getType())) {
                                    // The data is parsed twice, once for out_trade_no and once for
                                    // activityId, and both are passed as strings.
                                    mView.onSuccessAli(JSON.parseObject(stringLzyResponse.data).getString("out_trade_no"), JSON.parseObject(stringLzyResponse.data).getString("activityId"));

                                }
                            }
                        } else {
                            // Server-side failures forward the server's own status code and
                            // message to the view.
                            mView.onError(stringLzyResponse.statusCode, stringLzyResponse.message);
                        }
                    }
                }));
    }
}
