/*
 * Creates a group in two network steps: an image upload whose returned data becomes the group's
 * images, then a JSON post of the request bean. Both requests are added to mCompositeSubscription.
 * The loading dialog shown when the upload starts stays up across both steps, and the success and
 * error callbacks of either step dismiss it. Results reach the view only through onBuildSuccess
 * with the new group's tid, or onBuildError. checkGroupName sends a name check whose reply is only
 * logged.
 */
package com.lanrotix.jojo.ui.activity.message.create;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.GroupRequestBean;
import com.lanrotix.jojo.bean.response.GroupListInfo;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateGroupPresenter extends CreateGroupContract.Presenter {
    @Override
    void buildGroup(GroupRequestBean bean,String path) {

        // Builds a multipart map: the image part, whose key carries a filename clause built from
        // the file's name after the part name, and a fixed "type" part of "3".
        Map<String, RequestBody> params = new HashMap<>();
        File file=new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        params.put("file\";filename=\"" + file.getName(), requestBody);
        RequestBody srcDescription = RequestBody.create(MediaType.parse("multipart/form-data"), "3");//标识
        params.put("type", srcDescription);

        mCompositeSubscription.add(ApiFactory.updateImages(params)
                .subscribe(new BaseSubscriber<String>(mView, false) {
                    @Override
                    public void onBaseStart() {
                        super.onBaseStart();
                        mView.showLoadDialog();
                    }

                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // Only status 8201 counts as success; any other code ends the flow with
                        // code -1 and a fixed network-error text, not the server's own code or
                        // message.
                        if (info.statusCode == 8201) {
                            // The upload's returned data is stored on the same bean before
                            // buildGroupNext serializes it.
                            bean.setImages(info.data);
                            buildGroupNext(bean);
                        } else {
                            mView.dismissLoadDialog();
                            mView.onBuildError(-1, "网络异常,请稍后再试");
                        }
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // An upload error closes the dialog and reports onBuildError to the view.
                        mView.dismissLoadDialog();
                        mView.onBuildError(-1, "网络异常,请稍后再试");
                    }
                }));

    }


    @Override
    public void checkGroupName(String groupName) {
        // The reply is only logged and the view is not notified on success or error.
        mCompositeSubscription.add(ApiFactory.checkGroupName(groupName)
                .subscribe(new BaseSubscriber<String>(mView) {

                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                    }

                    @Override
                    public void onBaseError(Throwable e) {

                    }
                }));

    }

    private void buildGroupNext(GroupRequestBean groupRequestBean) {
        // Sets status "1" on the caller's bean itself, so the bean passed to buildGroup is changed
        // in place before serialization.
        groupRequestBean.setStatus("1");
        // Sends the whole bean, now holding images and status, as a UTF-8 JSON body.
        mCompositeSubscription.add(ApiFactory.buildGroup(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                        , JSON.toJSONString(groupRequestBean)))
                .subscribe(new BaseSubscriber<String>(mView,false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            // On 8201 the data string is parsed as GroupListInfo and only its tid
                            // is passed on; other codes forward the server's own code and message,
                            // unlike the upload step.
                            GroupListInfo groupListInfo = JSON.parseObject(info.data, GroupListInfo.class);
                            mView.onBuildSuccess(groupListInfo.getTid());

                        } else {
                            mView.onBuildError(info.statusCode, info.message);
                        }
                        // Closes the dialog opened at upload start after either outcome of this
                        // step.
                        mView.dismissLoadDialog();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.dismissLoadDialog();
                        mView.onBuildError(-1, "网络异常,请稍后再试");
                    }
                }));
    }

}
