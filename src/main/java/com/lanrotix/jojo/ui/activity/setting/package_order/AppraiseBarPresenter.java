/*
 * Submits a store appraisal for an order. Any picked photos are first uploaded together as one
 * multipart request, and the upload's returned data then becomes the images value of the appraisal
 * post. When no photos are picked, the upload is skipped and the images value is an empty string.
 * Both requests report to the same view: onSuccess only after the appraisal call succeeds, onError
 * otherwise.
 */
package com.lanrotix.jojo.ui.activity.setting.package_order;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppraiseBarPresenter extends AppraiseBarContract.Presenter {

    @Override
    public void appraiseAdviser(String orderNo, int rating,ArrayList<AlbumFile> mAlbumFiles,String content,boolean isCheck) {
        Map<String, RequestBody> params = new HashMap<>();
        // An empty list goes straight to the appraisal call; a null list would throw here on
        // size().
        if (mAlbumFiles.size() == 0) {
            appraiseAdviser1(orderNo, rating, "",content,isCheck);
        } else {
            for (int i = 0; i < mAlbumFiles.size(); i++) {
                File file = new File(mAlbumFiles.get(i).getPath());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // The key carries the filename into the part header, so each file becomes its own
                // "file" part. Files with the same name get the file's index put in front of the
                // name to keep keys apart.
                String name = file.getName();
                while (params.containsKey("file\";filename=\"" + name)) {
                    // Example: two files named a.jpg at indexes 0 and 1 give keys ending in a.jpg
                    // and 1_a.jpg; the loop keeps adding the prefix until the key is unused.
                    name = i + "_" + name;
                }
                params.put("file\";filename=\"" + name, requestFile);
            }
            params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "14"));
            params.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), DemoCache.getAccount()));
            mCompositeSubscription.add(ApiFactory.updateImages(params)
                    .subscribe(new BaseSubscriber<String>(mView, false) {
                        @Override
                        public void onBaseSucceed(LzyResponse<String> response) {
                            LogUtil.i(this, "xiucai:info:" + response);
                            // Only status 8201 counts as success, and the response data then
                            // becomes the images argument, so the appraisal starts only after the
                            // upload finishes.
                            if (response.statusCode == 8201) {
                                appraiseAdviser1(orderNo, rating, response.data,content,isCheck);
                            } else {
                                mView.onError(response.statusCode, response.message);
                            }
                        }

                        @Override
                        public void onBaseError(Throwable e) {
                            // Failures that reach onBaseError surface as code -1 with a fixed
                            // message rather than a server status.
                            mView.onError(-1, "评价门店失败");
                        }
                    }));

        }

    }

    /**
     * Posts the appraisal itself; images is either empty or the upload's response data, and only
     * status 8201 leads to onSuccess.
     */
    private void appraiseAdviser1(String orderNo, int rating,String images,String content,boolean isCheck) {
        mCompositeSubscription.add(ApiFactory.appraiseStore(orderNo, rating,images,content,isCheck)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        if (response.statusCode == 8201) {
                            mView.onSuccess();
                        } else {
                            mView.onError(response.statusCode, response.message);
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onError(-1, "评价门店失败");
                    }
                }));
    }
}
