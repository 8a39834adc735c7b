/*
 * Loads one page of a store's images or videos through ApiFactory and hands the result to the
 * attached view. The subscription is kept in mCompositeSubscription.
 */
package com.lanrotix.jojo.ui.fragment.video_pic;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.StoreVideoBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.log.LogUtil;

public class PicVideoPresenter extends PicVideoContract.Presenter{
    @Override
    public void getListRequest(RequestParams params,int index, boolean isShowLoading) {
        mCompositeSubscription.add(ApiFactory.getImgAndVideoList(params.getUrlParams(),index, C.SIZE).subscribe(new BaseSubscriber<String>(mView,isShowLoading) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this, "xiucai:info:" + response);
                // The list is parsed and delivered only for this status code. index != 1 marks the
                // result as a load-more.
                if (response.statusCode == 8201) {
                    mView.onSucceedList(JSON.parseArray(response.data, StoreVideoBean.class), index != 1);
                }
                // Called on success whatever the status code, and also from onBaseError, so the
                // view always stops its indicators.
                mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable ex) {
                mView.onBaseCompleted();
            }
        }));
    }
}
