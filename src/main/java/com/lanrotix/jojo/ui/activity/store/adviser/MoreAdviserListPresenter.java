/*
 * Fetches one page of advisers for the stored location and reports it to the view. The location
 * comes from local storage and falls back to a lookup by city name. The filters become request
 * parameters, and the subscription is added to mCompositeSubscription so the presenter holds it.
 */
package com.lanrotix.jojo.ui.activity.store.adviser;

import android.text.TextUtils;

import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.AdviserListBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.List;

public class MoreAdviserListPresenter extends MoreAdviserListContract.Presenter {

    @Override
    public void getAdvisetList( final int pageIndex, int orderBy, String sex, String searchText, boolean shouldShowLoading) {
        LocationBean locationBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        // A missing bean, or one without a name, falls back to a lookup by city name, so the
        // province and city ids below then come from that result.
        if (locationBean == null || TextUtils.isEmpty(locationBean.getName())) {
            locationBean = LocationDBHelper.getDataForName(App.getInstance(),
                    "上海", 2);
        }
        RequestParams params = new RequestParams();
        params.put("page", pageIndex);
        params.put("pageSize", C.SIZE);
        params.put("orderBy", orderBy);
        params.put("onLine", "true");
        params.put("isShow", "true");
        params.put("provinceId", locationBean.getParentId());
        params.put("cityId", locationBean.getId());
        params.put("searchText", searchText);
        // Empty sex means no filter, so the key is left out instead of being sent empty.
        if (!TextUtils.isEmpty(sex)) {
            params.put("sex",sex);
        }
        mCompositeSubscription.add(ApiFactory.getAllV2AdviserList(params.getUrlParams())
                .subscribe(new BaseSubscriber<List<AdviserListBean>>(mView, shouldShowLoading) {
                    @Override
                    public void onBaseSucceed(LzyResponse<List<AdviserListBean>> info) {
                        LogUtil.i(this, "xiucai:info:" + info);
                        // Data reaches the view only when statusCode is 8201. pageIndex 1 is
                        // reported as a fresh list and any other index as load-more, so page 3,
                        // for example, is appended.
                        if (info.statusCode == 8201) {
                            mView.onSuccsess(info.data, pageIndex != 1);
                        }
                        // Called on success whatever the status code, and also on error, so the
                        // view stops its refresh and load-more indicators in both cases.
                        mView.onBaseCompleted();
                    }

                    @Override
                    public void onBaseError(Throwable error) {
                        mView.onBaseCompleted();
                    }

                }));
    }

}
