/*
 * Loads store data through ApiFactory and reports the results to the contract's View.
 * getStoreDetailInfo chains two requests: inside flatMap it pushes the store detail to the view,
 * then it fetches that store's activity list for the cached or fallback city. getAppraiseList
 * fetches one page of appraisals and tells the view whether to append them. Both paths call
 * onBaseCompleted on success and on error.
 */
package com.lanrotix.jojo.ui.activity.store;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lanlaza.ApiFactory;
import com.lanrotix.jojo.App;
import com.lanrotix.jojo.C;
import com.lanrotix.jojo.bean.LzyResponse;
import com.lanrotix.jojo.bean.enumbean.ActiveEnum;
import com.lanrotix.jojo.bean.request.ActivityInfoPara;
import com.lanrotix.jojo.bean.response.ActivityListBean;
import com.lanrotix.jojo.bean.response.LocationBean;
import com.lanrotix.jojo.bean.response.StoreAppraiseBean;
import com.lanrotix.jojo.bean.response.StoreDetailBean;
import com.lanrotix.jojo.dao.LocationDBHelper;
import com.lanrotix.jojo.network.BaseSubscriber;
import com.lanrotix.jojo.util.PublicMethod;
import com.lanrotix.jojo.util.UDBHelp;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StoreDetailPresenter extends StoreDetailContract.Presenter {

    @Override
    void getStoreDetailInfo(int storeId, boolean isShowDialog ) {
        // The subscription is added to mCompositeSubscription, which comes from BasePresenter.
        mCompositeSubscription.add(ApiFactory.getStoreDetail(storeId, PublicMethod.getDate())
                .flatMap(wrapperHttpResultDataFunc1 -> {
                    // The detail is shown only when statusCode is 8201. For any other code the
                    // activity-list request still runs.
                    if (wrapperHttpResultDataFunc1.statusCode == 8201){
                        mView.onSuccessDetail(JSON.parseObject(wrapperHttpResultDataFunc1.data,StoreDetailBean.class));
                    }
                    // The city comes from the cached LocationBean. With no cache, or a cached
                    // entry with an empty name, it falls back to the lookup for "上海" with argument
                    // 2.
                    LocationBean locationBean = UDBHelp.getInstall().getVo(LocationBean.class, LocationBean.class);
                    if (locationBean==null||TextUtils.isEmpty(locationBean.getName())) {
                        locationBean = LocationDBHelper.getDataForName(App.getInstance(), "上海", 2);
                    }
                    ActivityInfoPara infoPara = new ActivityInfoPara();
                    // The store id is sent as a string, and the location ids are narrowed to int.
                    infoPara.setRelationStoreId(storeId+"");
                    infoPara.setCityId((int) locationBean.getId());
                    infoPara.setProvinceId((int) locationBean.getParentId());
                    // Only activities in these three states are requested.
                    infoPara.setStatus(Arrays.asList(ActiveEnum.RECRUITMENT.getValue(),
                            ActiveEnum.RECRUITCOMPLETED.getValue(),
                            ActiveEnum.INPROGRESS.getValue()));
                    // Sends infoPara as a UTF-8 JSON body and asks for page 1 of C.SIZE items; an
                    // error in either request reaches onBaseError.
                    return  ApiFactory.getActivityAllList(  RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(infoPara)),1,C.SIZE);
                })
                .subscribe(new BaseSubscriber<List<ActivityListBean>>(mView,isShowDialog) {
                    @Override
                    public void onBaseSucceed(LzyResponse<List<ActivityListBean>> listLzyResponse) {
                        // The result is always page 1, so isLoadMore is false and the view
                        // replaces its list.
                        if (listLzyResponse.statusCode == 8201){
                            mView.addList(listLzyResponse.data,false);
                        }
                        mView.onBaseCompleted();
                    }
                    @Override
                    public void onBaseError(Throwable e) {
                        mView.onBaseCompleted();
                    }
                }));

    }

    @Override
    public void getAppraiseList(int storeId, final int page) {
        // Appraisals arrive as a raw JSON string and are parsed into StoreAppraiseBean only when
        // the status is 8201.
        mCompositeSubscription.add(ApiFactory.getStoreAppraiseList(storeId, page, C.SIZE)
                .subscribe(new BaseSubscriber<String>(mView,false) {
                    @Override
                    public void onBaseSucceed(LzyResponse<String> listLzyResponse) {
                        if (listLzyResponse.statusCode == 8201){
                            // Page 1 replaces the list and any other page appends; for example,
                            // page 2 gives isLoadMore true.
                            mView.addAppraiseList(JSON.parseArray(listLzyResponse.data,StoreAppraiseBean.class),page !=1);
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
