/*
 * Loads one page of the list. The request is sent as a JSON body with the page number and page
 * size C.SIZE, and the subscription is kept in mCompositeSubscription. A reply with status 8201 is
 * parsed into HomeDarenListBean rows. isCache is true for any page other than 1, so later pages
 * append and page 1 replaces.
 */
package com.lanrotix.jojo.ui.fragment.activity;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.request.DarenRequest;
import com.lanrotix.jojo.bean.response.HomeDarenListBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.log.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AskAboutPresenter extends AskAboutContract.Presenter {


    @Override
    void getListRequest(DarenRequest request, int page) {
        mCompositeSubscription.add(ApiFactory.getCapableList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(request)), page, C.SIZE).subscribe(new BaseSubscriber<String>(mView, false) {

            @Override
            public void onBaseSucceed(LzyResponse<String> info) {
                LogUtil.i(this, "dev:info:" + info);
                if (info.statusCode == 8201) {
                    mView.addAboutList(JSON.parseArray(info.data, HomeDarenListBean.class), page != 1);


                }
                // Runs for every successful reply, even when the status is not 8201, and
                // onBaseError also calls it. This way the view's indicators always stop.
                mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable e) {
                mView.onBaseCompleted();
            }
        }));
    }

}
