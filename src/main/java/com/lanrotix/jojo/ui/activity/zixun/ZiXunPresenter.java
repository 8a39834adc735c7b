/*
 * Builds the query for one page of news and maps the reply to the view. With a storeId it asks for
 * that store's news. Without one it uses the saved location, or the city named 上海 from the local
 * location database, and sends that city and its parent province. Both the success and error paths
 * end in onBaseCompleted, so the list indicators stop.
 */
package com.lanrotix.jojo.ui.activity.zixun;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.ZixunListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;

public class ZiXunPresenter extends ZiXunContract.Presenter {

    @Override
    void getInformationList(int page, String storeId, boolean showDialog) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page);
        requestParams.put("pageSize", C.SIZE);
        // TextUtils.isEmpty is true for both null and empty, so either one takes the city branch.
        if (!TextUtils.isEmpty(storeId)) {
            requestParams.put("storeId", storeId);
            requestParams.put("type", "store");
        } else {
            LocationBean location = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
            // The saved location is used only when it has a name; otherwise the local database
            // entry for 上海 is looked up.
            if (location == null || TextUtils.isEmpty(location.getName())) {
                location = LocationDBHelper.getDataForName(App.getInstance(), "上海", 2);
            }
            // The location's parent id is sent as the province and its own id as the city.
            requestParams.put("provinceId", location.getParentId());
            requestParams.put("cityId", location.getId());
        }
        mCompositeSubscription.add(ApiFactory.getRecommendInformationList(requestParams.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView, showDialog) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        if (info.statusCode == 8201) {
                            // isMore is page != 1, so page 1 replaces the list and any later page
                            // appends. A code other than 8201 sends no rows and only completes.
                            mView.onSuccessInformation(JSON.parseArray(info.data, ZixunListBean.class), page != 1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Errors are only logged; the view gets no message, just the completion
                        // signal to stop its indicators.
                        LogUtil.i(this, "xiucai:" + e.toString());
                        mView.onBaseCompleted();
                    }
                }));
    }
}
