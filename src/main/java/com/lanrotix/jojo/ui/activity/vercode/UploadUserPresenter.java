/*
 * Sends the new user's profile to the server in one or two requests. upload decides by the image
 * value. A value containing "http" goes straight to registerInfo. Anything else is read as a local
 * file and uploaded as multipart first, and the URL returned in response.data takes its place.
 * registerInfo combines the profile with the stored AppLoginInfo, posts it as JSON, and on status
 * 8201 calls the view's loginIm, which continues the login.
 */
package com.lanrotix.jojo.ui.activity.vercode;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.DemoCache;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.RegisterInfo;
import com.lanrotix.jojo.bean.response.AppLoginInfo;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadUserPresenter extends UploadUserContract.Presenter {


    @Override
    void upload(String imgUrl, String sex, String nickName, String signatrue, String age) {
        // imgUrl must not be null, since contains is called on it. A local file path has no "http"
        // in it and takes the upload branch.
        if (imgUrl.contains("http")) {
            registerInfo(imgUrl, sex, nickName, signatrue, age);
        } else {
            File file = new File(imgUrl);

            HashMap<String, RequestBody> map = new HashMap<>();
            // the part name carries the file name for the multipart upload
            map.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            // Both form fields are plain text parts; id is the account that DemoCache cached at
            // login.
            map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), DemoCache.getAccount()));
            mCompositeSubscription.add(ApiFactory.updateImages(map)
                    .subscribe(new BaseSubscriber<String>(mView) {
                        @Override
                        public void onBaseSucceed(LzyResponse<String> response) {
                            LogUtil.i(this, "xiucai:info:" + response);
                            // Only status 8201 moves on to registerInfo, with the uploaded image's
                            // URL from response.data in place of the local path.
                            if (response.statusCode == 8201) {
                                registerInfo(response.data, sex, nickName, signatrue, age);
                            }
                        }

                        @Override
                        public void onBaseError(Throwable t) {

                        }
                    }));
        }

    }

    @Override
    void registerInfo(String imgUrl, String sex, String nickName, String signatrue, String age) {
        AppLoginInfo loginInfo = UDBHelp.getInstall().getVo(AppLoginInfo.class, AppLoginInfo.class);
        // sub and id come from the AppLoginInfo saved during the code check; concatenating id with
        // an empty string turns it into a String.
        RegisterInfo registerInfo = new RegisterInfo(imgUrl, sex, nickName, signatrue, age, loginInfo.getSub(), loginInfo.getId() + "");
        LogUtil.i(this, "xiucai:" + JSON.toJSONString(registerInfo));
        // The same JSON string that is logged above becomes the request body.
        mCompositeSubscription.add(ApiFactory.registerInfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(registerInfo)))
                .subscribe(new BaseSubscriber<String>(mView) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "xiucai:info:" + response);
                        // Only 8201 hands control back to the activity through loginIm.
                        if (response.statusCode == 8201) {
                            mView.loginIm();
                        }
                    }

                    @Override
                    public void onBaseError(Throwable t) {
                        LogUtil.i(this, "xiucai:" + t.toString());
                    }
                }));
    }
}
