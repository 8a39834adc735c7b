/*
 * Fetches one page of a store's packages, with the page size taken from C.SIZE, and reports the
 * result to the view. The request's subscription is added to mCompositeSubscription held by the
 * base presenter.
 */
package com.lanrotix.jojo.ui.activity.store.more;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.PackageBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;

public class PackageMorePresenter extends PackageMoreContract.Presenter {
    @Override
    public void getList(int storeId,int page,boolean showDialog) {
        RequestParams builder = new RequestParams();
        builder.put("page", page);
        builder.put("pageSize", C.SIZE);
        builder.put("storeId",storeId);
        mCompositeSubscription.add(ApiFactory.getPackageList(builder.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView,showDialog) {
            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                // Data reaches the view only with status 8201. In every case onBaseCompleted
                // follows, so the refresh animations stop.
                if (response.statusCode == 8201) {
                    // isMore comes from the requested page, not the view's counter: a request for
                    // page 1 replaces the list, while a request for page 3 appends.
                    mView.onSuccessPackage(JSON.parseArray(response.data, PackageBean.class),page!=1);
                }
                mView.onBaseCompleted();
            }
            @Override
            public void onBaseError(Throwable e) {
                // On error the view gets only the completion call, so its page counter stays
                // unchanged and the next load more repeats the same page.
                mView.onBaseCompleted();
            }
        }));
    }
}
