/*
 * Fetches pages of stores for the search screen and forwards the outcome to the attached view.
 * Both request methods resolve a city from the stored location, falling back to a database lookup
 * by name. They build paging, search-word, province, city and coordinate parameters, then
 * subscribe to the same API call, adding the subscription to mCompositeSubscription. Every
 * response ends in onSuccessJiuBa or onErrorJiuba followed by onBaseCompleted, so the view can
 * stop its loading indicators whatever the outcome.
 */
package com.lanrotix.jojo.ui.activity.store;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.List;

public class StoreSearchPresenter extends StoreSearchContract.Presenter {

    @Override
    public void getListRequest(String searchWord,final int page,boolean ifShow) {
        LocationBean firstBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        String firstName = "上海";
        // The fallback runs when nothing is stored or the stored entry has no name; its result is
        // used below without a null check, so the lookup must return a row.
        if (firstBean == null || TextUtils.isEmpty(firstBean.getName())) {
            //默认定位为上海
            firstBean = LocationDBHelper.getDataForName(App.getInstance(), firstName, 2);
        }
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageSize", C.SIZE);
        params.put("searchWord", searchWord);
        // The province id comes from the city's parentId and the city id from its own id.
        params.put("provinceId", firstBean.getParentId());
        params.put("cityId", firstBean.getId());
        //定位
        params.put("lng", PreferenceHelper.getString("currentLongitude","121.55001"));
        params.put("lat", PreferenceHelper.getString("currentLatitude","30.84001"));

        mCompositeSubscription.add(ApiFactory.getHomeJiuBa(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView,ifShow) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this,"tracer:info:"+response);
                        // Only status code 8201 counts as success; any other code in a delivered
                        // response is reported as an error. data holds a JSON object whose
                        // resultList field is parsed into store beans.
                        if(response.statusCode==8201){
                            List<StoreDetailBean> result =  JSON.parseArray(JSONObject.parseObject(response.data).getString("resultList"),StoreDetailBean.class);
                            // page is final so the callback can read it: page 1 gives ifLoadMore
                            // false (replace the list), and page 2 or later gives true (append).
                            mView.onSuccessJiuBa(result,page!=1);
                        }else {
                            mView.onErrorJiuba();
                        }
                        mView.onBaseCompleted();
                    }
                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this,"tracer:"+e.toString());
                        // On errors the view is told of the failure, then finishes loading.
                        mView.onErrorJiuba();
                        mView.onBaseCompleted();
                    }
                }));
    }
    @Override
    public void getListV2Request( String searchWord,final int page,long sortType,long townId,long districtId,boolean ifShow) {
        RequestParams params = new RequestParams();
        LocationBean firstBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
        String firstName = "上海";
        if (firstBean == null || TextUtils.isEmpty(firstBean.getName())) {
            //默认定位为上海
            firstBean = LocationDBHelper.getDataForName(App.getInstance(), firstName, 2);
        }
        params.put("page", page);
        params.put("pageSize", C.SIZE);
        params.put("sortType", sortType);
        // Zero means no filter, so these keys are sent only for non-zero ids; the townId argument
        // goes out under the key countyId.
        if(townId!=0)
            params.put("countyId", townId);//区
        if(districtId!=0)
            params.put("districtId", districtId);
        params.put("searchWord", searchWord);
        params.put("provinceId", firstBean.getParentId());
        params.put("cityId", firstBean.getId());
        //定位
        params.put("lng", PreferenceHelper.getString("currentLongitude","121.55001"));
        params.put("lat", PreferenceHelper.getString("currentLatitude","30.84001"));

        // Same endpoint and response handling as getListRequest; only the sortType and area
        // parameters differ.
        mCompositeSubscription.add(ApiFactory.getHomeJiuBa(params.getUrlParams())
                .subscribe(new BaseSubscriber<String>(mView,ifShow) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> response) {
                        LogUtil.i(this,"tracer:info:"+response);
                        if(response.statusCode==8201){
                            List<StoreDetailBean> result =  JSON.parseArray(JSONObject.parseObject(response.data).getString("resultList"),StoreDetailBean.class);
                            mView.onSuccessJiuBa(result,page!=1);
                        }else {
                            mView.onErrorJiuba();
                        }
                        mView.onBaseCompleted();
                    }
                    @Override
                    public void onBaseError(Throwable e) {
                        LogUtil.i(this,"tracer:"+e.toString());
                        mView.onErrorJiuba();
                        mView.onBaseCompleted();
                    }
                }));
    }

}
