/*
 * Loads one page of stores that match a name and filters, for the search screen. getListRequest
 * builds the parameters and calls ApiFactory.getStorePeopleList with the page, C.SIZE and
 * coordinate strings from preferences. The subscriber delivers the parsed list to addList and then
 * calls onBaseCompleted.
 */
package com.lanrotix.jojo.ui.activity.store.search;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.log.LogUtil;

public class SearchAttendPresenter extends SearchAttendContract.Presenter {

    @Override
    public void getListRequest(String storeName,String sex, int orderBy, int page, boolean showLoading) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderBy", orderBy);
        // storeName is sent even when empty, while sex is added only when non-empty.
        requestParams.put("storeName", storeName);
        if (!TextUtils.isEmpty(sex))
            requestParams.put("sex", sex);
        mCompositeSubscription.add(ApiFactory.getStorePeopleList(requestParams.getUrlParams(), page, C.SIZE,
                PreferenceHelper.getString("currentLongitude", "121.55001"),
                PreferenceHelper.getString("currentLatitude", "30.84001"))
                .subscribe(new BaseSubscriber<String>(mView, showLoading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> value) {
                        LogUtil.i(this, "xiucai:info:" + value);
                        if (value.statusCode == 8201) {
                            // Items are added only for status 8201; page 1 replaces the list and
                            // any other page appends.
                            mView.addList(JSON.parseArray(value.data, StoreDetailBean.StorePeoplesBean.class), page != 1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // Errors still end the refresh and load-more indicators through
                        // onBaseCompleted.
                        mView.onBaseCompleted();
                    }
                }));
    }
}
