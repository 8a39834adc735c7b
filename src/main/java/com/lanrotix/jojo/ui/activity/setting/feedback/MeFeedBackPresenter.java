/*
 * Submits user feedback with optional images. With no images it posts the text and contact at
 * once; otherwise it uploads every image in one multipart request and chains the feedback post
 * onto the upload result. Both paths report to the view through onSuccess or onError. Status code
 * 8201 counts as success, and any other code or a thrown error counts as failure. Each request is
 * added to mCompositeSubscription, held by the base presenter.
 */
package com.lanrotix.jojo.ui.activity.setting.feedback;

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

public class MeFeedBackPresenter extends MeFeedBackContract.Presenter {

    @Override
    public void submitFeedBack(ArrayList<AlbumFile> imgList, String content, String contact) {
        // imgList must not be null. An empty list skips the upload and sends an empty string in
        // place of image data.
        if (imgList.size() == 0) {
            mCompositeSubscription.add(ApiFactory.feedbackOpinion(content, "", contact)
                    .subscribe(new BaseSubscriber<String>(mView) {
                        @Override
                        public void onBaseSucceed(LzyResponse<String> response) {
                            if (response.statusCode == 8201) {
                                mView.onSuccess();
                            } else {
                                mView.onError(response.statusCode, response.message);
                            }
                        }

                        @Override
                        public void onBaseError(Throwable e) {
                            // Any thrown error becomes code -1 with a fixed message, whatever the
                            // cause.
                            mView.onError(-1, "反馈失败");
                        }
                    }));
        } else {
            // Each image becomes one file part in this map, next to two plain text fields added
            // after the loop.
            Map<String, RequestBody> map = new HashMap<>();
            for (int i = 0; i < imgList.size(); i++) {
                File file = new File(imgList.get(i).getPath());
                // Retrofit writes a part-map key into the Content-Disposition header, so this key
                // names the part "file" and sets the filename to the image's own name. Images with
                // the same file name get the image's index put in front of the name to keep keys apart.
                String name = file.getName();
                // Example: two images both named a.jpg at indexes 0 and 1 give keys ending in
                // a.jpg and 1_a.jpg. The loop keeps adding the prefix until the key is unused.
                while (map.containsKey("file\";filename=\"" + name)) {
                    name = i + "_" + name;
                }
                map.put("file\";filename=\"" + name, RequestBody.create(MediaType.parse("image/*"), file));
            }
            // The type field carries the fixed value 16 and id carries the logged-in account, both
            // sent as text parts.
            map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "16"));
            map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), DemoCache.getAccount()));
            // upload the images first, then submit the feedback with the returned image data
            mCompositeSubscription.add(ApiFactory.updateImages(map).flatMap(imgDto -> {
                        // On a failed upload the error is shown here and an empty observable is
                        // returned, so no feedback request is made.
                        if (imgDto.statusCode == 8201) {
                            return ApiFactory.feedbackOpinion(content, imgDto.data, contact);
                        } else {
                            mView.onError(-1, "反馈失败");
                        }
                        return Observable.<LzyResponse<String>>empty();
                    })
                    .subscribe(new BaseSubscriber<String>(mView) {
                        @Override
                        public void onBaseSucceed(LzyResponse<String> response) {
                            if (response.statusCode == 8201) {
                                mView.onSuccess();
                            } else {
                                mView.onError(response.statusCode, response.message);
                            }
                        }

                        @Override
                        public void onBaseError(Throwable e) {
                            mView.onError(-1, "反馈失败");
                        }
                    }));
        }
    }
}
