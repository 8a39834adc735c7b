/*
 * Builds the query for one page of store packages from the stored city, the saved coordinates and
 * the filters passed in, then sends it and reports the result to the view. The view is told to
 * append whenever the page is not 1.
 */
package com.lanrotix.jojo.ui.activity.store.package_more;

import android.text.TextUtils;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.PackageListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;

import java.util.List;

public class MorePackagePresenter extends MorePackageContract.Presenter {
    @Override
    public void getListRequest(int page, long sortType, long countyId, long districtId, int priceStart,int priceEnd, String searchText, boolean isShowProgress) {
        // Falls back to looking up a fixed city by name in the local location database when no
        // city is stored or its name is empty.
        LocationBean locationBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        if (locationBean == null || TextUtils.isEmpty(locationBean.getName())) {
            locationBean = LocationDBHelper.getDataForName(App.getInstance(), "上海", 2);
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page);
        requestParams.put("pageSize", C.SIZE);
        // Coordinates come from preferences, with fixed default strings when none are saved.
        requestParams.put("lng", PreferenceHelper.getString("currentLongitude", "121.55001"));
        requestParams.put("lat", PreferenceHelper.getString("currentLatitude", "30.84001"));
        requestParams.put("cityId", locationBean.getId());
        requestParams.put("provinceId", locationBean.getParentId());
        requestParams.put("sortType", sortType);
        requestParams.put("searchText", searchText);
        // A countyId or districtId of 0 means no area filter, so the key is left out.
        if (countyId != 0) {
            requestParams.put("countyId", countyId);
        }
        if (districtId != 0) {
            requestParams.put("districtId", districtId);
        }
        // Price bounds are sent only when they differ from the full range (0..1000 here, 0..10000
        // on the home tab). For example, 0..500 sends both bounds and 0..1000 sends neither.
        if (priceStart != 0 || (priceEnd != 1000 && priceEnd != 10000)) {
            requestParams.put("priceStart", priceStart);
            requestParams.put("priceEnd", priceEnd);
        }
        // The request is kept in mCompositeSubscription along with the presenter's other requests.
        mCompositeSubscription.add(ApiFactory.getAllStorePackage(requestParams.getUrlParams())
                .subscribe(new BaseSubscriber<List<PackageListBean>>(mView, isShowProgress) {
                    @Override
                    public void onBaseSucceed(LzyResponse<List<PackageListBean>> response) {
                        // Only status code 8201 passes data to the view. Any other code leaves the
                        // list as it is but still reaches onBaseCompleted.
                        switch (response.statusCode) {
                            case 8201:
                                // page != 1 tells the view to append rather than replace. For
                                // example, a load-more for page 3 appends, and a refresh for page
                                // 1 replaces.
                                mView.setDetail(response.data, page != 1);
                                break;
                        }
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));
    }
}
