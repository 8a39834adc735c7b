/*
 * Submits a report in one or two network steps. Without images it calls the report API directly
 * with an empty image value. With images it first uploads them as a multipart map and passes the
 * upload's returned data to the same report call. A final status of 8201 leads to onSuccess; any
 * other status or an error leads to onError. Each request is added to mCompositeSubscription, so
 * unsubscribing that composite cancels it.
 */
package com.lanrotix.jojo.ui.activity.msg.personcenter.more;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class ReportPresenter extends ReportContract.Presenter {
    @Override
    public void submitReport(ArrayList<AlbumFile> mAlbumFiles, String type, String userId, String requestName, String content) {
        // No images: skip the upload and pass an empty string where the uploaded-image value would
        // go.
        if (mAlbumFiles.size() == 0) {
            mCompositeSubscription.add(ApiFactory.report("", type, userId, requestName, content)
                    .subscribe(new BaseSubscriber<String>(mView) {
                        @Override
                        public void onBaseSucceed(final LzyResponse<String> response) {
                            // Only status 8201 counts as success. Any other status passes the
                            // server's own code and message to the view.
                            if (response.statusCode == 8201) {
                                mView.onSuccess();
                            } else {
                                mView.onError(response.statusCode, response.message);
                            }

                        }

                        @Override
                        public void onBaseError(Throwable e) {
                            // Transport or parsing failures get code -1 and a fixed failure text.
                            mView.onError(-1, "举报失败");
                        }
                    }));

        } else {
            // Part names are map keys, so two equal keys would overwrite each other; this is why
            // the loop below renames.
            Map<String, RequestBody> params = new HashMap<>();
            for (int i = 0; i < mAlbumFiles.size(); i++) {
                File file = new File(mAlbumFiles.get(i).getPath());
                // The key closes the quoted part name and appends a filename, so each image is
                // sent as a "file" part carrying its own name. Files with the same name get the
                // image's index put in front of the name to keep keys apart.
                String name = file.getName();
                // The check repeats after each rename. Three files named a.jpg at indexes 0, 1 and
                // 2 become a.jpg, 1_a.jpg and 2_a.jpg.
                while (params.containsKey("file\";filename=\"" + name)) {
                    name = i + "_" + name;
                }
                params.put("file\";filename=\"" + name, RequestBody.create(MediaType.parse("image/*"), file));
            }
            // Two text fields travel with the images: a fixed type value and the current account
            // from DemoCache.
            params.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "13"));
            params.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), DemoCache.getAccount()));
            mCompositeSubscription.add(ApiFactory.updateImages(params)
                    .flatMap(lzyResponse -> {
                        if (lzyResponse.statusCode == 8201) {
                            return ApiFactory.report(lzyResponse.data, type, userId, requestName, content);
                        } else {
                            mView.onError(-1, "举报失败");
                        }
                        return Observable.<LzyResponse<String>>empty();
                    })
                    .subscribe(new BaseSubscriber<String>(mView) {
                        @Override
                        public void onBaseSucceed(final LzyResponse<String> response) {
                            if (response.statusCode == 8201) {
                                mView.onSuccess();
                            } else {
                                mView.onError(response.statusCode, response.message);
                            }

                        }

                        @Override
                        public void onBaseError(Throwable e) {
                            mView.onError(-1, "举报失败");
                        }
                    }));

        }

    }
}
