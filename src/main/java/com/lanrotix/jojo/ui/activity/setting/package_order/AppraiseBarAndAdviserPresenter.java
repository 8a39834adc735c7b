/*
 * Submits an order's store and adviser appraisals. appraise first uploads any photos in one
 * multipart request tagged with type 14 and the cached account id. Only a 8201 status lets it
 * continue, and the returned data string is then passed to the store appraisal. appraiseAll posts
 * the store appraisal and, if that returns 8201, the adviser appraisal; the view's onSuccess is
 * called only when this second request also returns 8201. Any other status, or an error, ends the
 * chain with onError.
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

public class AppraiseBarAndAdviserPresenter extends AppraiseBarAndAdviserContract.Presenter {

    @Override
    public void appraise(String orderNo, int adviserScore, String adviserContent, boolean isGone, int storeScore, ArrayList<AlbumFile> mAlbumFiles, String content1, boolean isGone1) {
        Map<String, RequestBody> map = new HashMap<>();
        // With no photos the upload is skipped, and an empty string goes to the store appraisal as
        // its image data.
        if (mAlbumFiles.size() == 0) {
            appraiseAll(orderNo, adviserScore, adviserContent, isGone, storeScore, "", content1, isGone1);
        } else {
            //传图
            for (int i = 0; i < mAlbumFiles.size(); i++) {
                File file = new File(mAlbumFiles.get(i).getPath());
                // The key closes the part name and appends a filename, so each photo goes as its
                // own "file" part. Photos with the same file name get the photo's index put in
                // front of the name to keep keys apart.
                String name = file.getName();
                while (map.containsKey("file\";filename=\"" + name)) {
                    // Example: if photos 0 and 1 are both a.jpg, photo 1 is keyed as 1_a.jpg. The
                    // loop repeats until the key is unused, so a further clash gains another
                    // prefix.
                    name = i + "_" + name;
                }
                map.put("file\";filename=\"" + name, RequestBody.create(MediaType.parse("image/*"), file));
            }
            map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "14"));
            map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), DemoCache.getAccount()));
            mCompositeSubscription.add(ApiFactory.updateImages(map)
                    .subscribe(new BaseSubscriber<String>(mView, false) {
                        @Override
                        public void onBaseError(Throwable e) {
                            // Errors raised by the request become a fixed message with code -1;
                            // the server's own message is used only when a response arrives with a
                            // different status.
                            mView.onError(-1, "评价失败");
                        }

                        @Override
                        public void onBaseSucceed(LzyResponse<String> info) {
                            LogUtil.i(this, "xiucai:info:" + info);
                            if (info.statusCode == 8201) {
                                appraiseAll(orderNo, adviserScore, adviserContent, isGone, storeScore, info.data, content1, isGone1);
                            } else {
                                mView.onError(info.statusCode, info.message);
                            }
                        }
                    }));
        }

    }

    private void appraiseAll(String orderNo, int adviserScore, String adviserContent, boolean isGone, int storeScore, String data, String content1, boolean isGone1) {
        // The store is appraised first, then the adviser
        mCompositeSubscription.add(ApiFactory.appraiseStore(orderNo, storeScore, data, content1, isGone1).flatMap(createOrder -> {
            // A store failure is reported and the empty stream completes without a value, so the
            // adviser request is never sent and onSuccess is not reached.
            if (createOrder.statusCode != 8201) {
                mView.onError(createOrder.statusCode, createOrder.message);
                return rx.Observable.empty();
            }
            return ApiFactory.appraiseAdviser(orderNo,
                    adviserScore,
                    adviserContent,
                    isGone);
        }).subscribe(new BaseSubscriber<String>(mView) {
            @Override
            public void onBaseError(Throwable e) {
                mView.onError(-1, "评价失败");
            }

            @Override
            public void onBaseSucceed(LzyResponse<String> statusResponse) {
                if (statusResponse.statusCode == 8201) {
                    mView.onSuccess();
                } else {
                    mView.onError(statusResponse.statusCode, statusResponse.message);
                }
            }
        }));
    }
}
