/*
 * Fetches one page of a store's people list and hands it to the view. getList builds the query
 * parameters and calls ApiFactory.getStorePeopleList with the page, C.SIZE and two coordinate
 * strings read from preferences. The subscriber passes the parsed items to addList and then ends
 * the view's loading state.
 */
package com.lanrotix.jojo.ui.activity.store.people;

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

public class StorePeoplePresenter extends StorePeopleContract.Presenter {
    @Override
    public void getList(String sex, int orderBy, int storeId, int page, boolean showLoading) {
        /** 组装参数**/
        RequestParams requestParams = new RequestParams();
        requestParams.put("orderBy", orderBy);
        requestParams.put("storeId", storeId);
        // Sex is sent only when non-empty, so null or "" requests the list without that filter.
        if (!TextUtils.isEmpty(sex))
            requestParams.put("sex", sex);
        /** 构造observable对象，并执行请求**/
        mCompositeSubscription.add(ApiFactory.getStorePeopleList(requestParams.getUrlParams(), page, C.SIZE,
                PreferenceHelper.getString("currentLongitude", "121.55001"),
                PreferenceHelper.getString("currentLatitude", "30.84001"))
                .subscribe(new BaseSubscriber<String>(mView, showLoading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> value) {
                        LogUtil.i(this, "xiucai:info:" + value);
                        if (value.statusCode == 8201) {
                            // page != 1 marks the result as a load-more: page 1 replaces the list,
                            // while page 3 appends to it.
                            mView.addList(JSON.parseArray(value.data, StoreDetailBean.StorePeoplesBean.class), page != 1);
                        }
                        // Runs for every successful response, including other status codes, so the
                        // view's indicators stop either way.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }
}
