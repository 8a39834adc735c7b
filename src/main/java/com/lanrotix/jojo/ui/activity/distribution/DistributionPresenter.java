/*
 * Fetches one page of the store list for the current area and hands it to the view. The query
 * takes the city from the stored location, or from a fixed fallback when none is stored, and the
 * coordinates from preferences. The subscription is added to mCompositeSubscription. The view gets
 * onBaseCompleted after every success or error, so its loading state always ends.
 */
package com.lanrotix.jojo.ui.activity.distribution;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.StoreListBean;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;

public class DistributionPresenter extends DistributionContract.Presenter {
    @Override
    public void getListRequest(String searchWord, int page, long sortType, long countyId, long districtId, boolean loadBase) {
        // The stored location supplies provinceId (from getParentId) and cityId (from getId)
        // below.
        LocationBean location = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        // Fall back to a default city when no location has been stored
        if (location == null || TextUtils.isEmpty(location.getName()))
            location = new LocationBean(107L, 9L, 2, "上海");
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageSize", C.SIZE);
        params.put("sortType", sortType);
        // A zero id is treated as "no filter", so the key is left out of the query entirely.
        if (countyId != 0) {
            params.put("countyId", countyId);
        }
        if (districtId != 0) {
            params.put("districtId", districtId);
        }
        params.put("searchWord", searchWord);
        params.put("provinceId", location.getParentId());
        params.put("cityId", location.getId());
        // Coordinates are sent as the strings saved in preferences, with fixed defaults used when
        // none were saved.
        params.put("lng", PreferenceHelper.getString("currentLongitude", "121.55001"));
        params.put("lat", PreferenceHelper.getString("currentLatitude", "30.84001"));
        mCompositeSubscription.add(ApiFactory.getAssignStoreList(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView, loadBase) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this, "applog:info:" + response);
                        // Only status 8201 delivers a list; any other code skips the view update
                        // but still completes.
                        if (response.statusCode == 8201) {
                            // The flag is false for page 1 and true for every later page, e.g.
                            // page 3 gives true.
                            mView.onSuccessJiuBa(JSON.parseArray(response.data, StoreListBean.class), page != 1);
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this, "applog:" + e.toString());
                        mView.onBaseCompleted();
                    }
                }));
    }

}
