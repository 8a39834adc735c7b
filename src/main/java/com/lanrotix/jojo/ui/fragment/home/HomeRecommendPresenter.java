/*
 * Loads home screen data through ApiFactory and passes results to mView, adding each subscription
 * to mCompositeSubscription. The nearby query takes coordinates from preferences, with fixed
 * defaults. The paged information query takes province and city from the stored LocationBean,
 * falling back to a Shanghai entry from the location database. The nearby, default and paged
 * requests tell the view they ended on both success and error. The message request calls back only
 * on success with status 8201.
 */
package com.lanrotix.jojo.ui.fragment.home;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.MsgBean;
import com.lanrotix.jojo.bean.response.NearbyBean;
import com.lanrotix.jojo.bean.response.ZixunListBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.network.BaseObjectSubscriber;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.network.RequestParams;
import com.lanrotix.jojo.util.PreferenceHelper;
import com.lanrotix.jojo.util.UDBHelp;
import com.lanrotix.jojo.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeRecommendPresenter extends HomeRecommendContract.Presenter{
    @Override
    public void getHomeRemindData() {
        LocationBean location = UDBHelp.getInstall().getVo(LocationBean.class,LocationBean.class);
        if (location==null||TextUtils.isEmpty(location.getName())){
            location = LocationDBHelper.getDataForName(App.getInstance(),"上海",2);
        }
        // When no coordinates are stored, these fixed values are used; note that longitude is
        // passed before latitude.
        final String lat = PreferenceHelper.getString("currentLatitude", "30.84001");
        final String lon = PreferenceHelper.getString("currentLongitude", "121.55001");
        mCompositeSubscription.add(ApiFactory.getPeopleNearby("", lon, lat, 1, C.SIZE).subscribe(new BaseObjectSubscriber(mView) {
            @Override
            public void onBaseSucceed(LzyResponse response) {
                // Only a non-empty list whose first element is a NearbyBean reaches
                // onSuccessNearby. An empty result still ends with onBaseCompleted.
                if (((List) response.data).size() != 0 && ((List) response.data).get(0) instanceof NearbyBean) {
                    HomeRecommendPresenter.this.mView.onSuccessNearby((ArrayList<NearbyBean>) response.data);
                }
                HomeRecommendPresenter.this.mView.onBaseCompleted();
            }

            @Override
            public void onBaseError(Throwable t) {
                // Completion is signalled on failure too, so the view's end-of-load handling runs
                // either way.
                HomeRecommendPresenter.this.mView.onBaseCompleted();
                LogUtil.i(this, "xiucai:" + t.toString());
            }
        }));
    }

    @Override
    public void getDefaultHomeRemindData() {
        RequestParams requestParams = new RequestParams();
        // The default list always asks for page 1 with fixed province and city ids, not the stored
        // location.
        requestParams.put("page",1);
        requestParams.put("pageSize",C.SIZE);
        requestParams.put("provinceId",9);
        requestParams.put("cityId",107);
        mCompositeSubscription.add(ApiFactory.getZiXunList( requestParams.getUrlParams()).subscribe(new BaseObjectSubscriber(mView) {
            @Override
            public void onBaseError(Throwable t) {
                LogUtil.i(this, "xiucai:" + t.toString());
                // Reports false on error, while onBaseCompleted below reports true.
                HomeRecommendPresenter.this.mView.onGetDefaultHomeRemindDataComplete(false);

            }

            @Override
            public void onBaseCompleted() {
                HomeRecommendPresenter.this.mView.onGetDefaultHomeRemindDataComplete(true);
            }

            @Override
            public void onBaseSucceed(LzyResponse response) {
                if (((List) response.data).size()!=0&&((List) response.data).get(0) instanceof ZixunListBean){
                    HomeRecommendPresenter.this.mView.onSuccessDefaultInformation((ArrayList<ZixunListBean>) response.data);
                }
            }
        }));
    }

    @Override
    public void getInformationList(final int page, String mStoreId, boolean isRefresh) {
        LocationBean location = UDBHelp.getInstall().getVo(LocationBean.class,LocationBean.class);
        // If no named location is stored, the Shanghai entry from LocationDBHelper is used
        // instead, so the location is set before its ids are read.
        if (location==null||TextUtils.isEmpty(location.getName())){
            location = LocationDBHelper.getDataForName(App.getInstance(),"上海",2);
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("page",page);
        requestParams.put("pageSize",C.SIZE);
        // A store filter is sent only for a non-empty id, and it always comes paired with type
        // "store".
        if (!TextUtils.isEmpty(mStoreId)){
            requestParams.put("storeId",mStoreId);
            requestParams.put("type","store");
        }
        // The location's parent id is sent as the province and its own id as the city.
        requestParams.put("provinceId",location.getParentId());
        requestParams.put("cityId",location.getId());
        mCompositeSubscription.add(ApiFactory.getZiXunList( requestParams.getUrlParams()).subscribe(new BaseObjectSubscriber(mView) {
            @Override
            public void onBaseSucceed(LzyResponse response) {
                LogUtil.i(this,"xiucai:info:"+response);
                // Only status 8201 delivers the list. With page 1, isMore is false; with page 2 or
                // later it is true. onGetInformationCompleted follows in every case.
                if (response.statusCode== 8201){
                    HomeRecommendPresenter.this.mView.onSuccessInformation((ArrayList<ZixunListBean>) response.data,page!=1);
                }
                HomeRecommendPresenter.this.mView.onGetInformationCompleted();
            }

            @Override
            public void onBaseError(Throwable t) {
                LogUtil.i(this,"xiucai:"+t.toString());
                HomeRecommendPresenter.this.mView.onGetInformationCompleted();
            }
        }));
    }

    @Override
    public void getMessageClassCount() {
        // The message request is sent with no parameters.
        final HashMap<String,String> param = new HashMap<>();
        mCompositeSubscription.add(ApiFactory.getMsgInfo(param).subscribe(new BaseSubscriber<String>(mView) {

            @Override
            public void onBaseSucceed(LzyResponse<String> response) {
                LogUtil.i(this,"xiucai:info:"+response);
                if (response.statusCode==8201){
                    // The response data is a JSON string, parsed with fastjson into a MsgBean
                    // list.
                    HomeRecommendPresenter.this.mView.onSuccessMessageList(JSON.parseArray(response.data,MsgBean.class));
                }
            }

            @Override
            public void onBaseError(Throwable t) {

            }
        }));
    }
}
